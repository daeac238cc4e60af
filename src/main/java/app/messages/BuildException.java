/*
 * Unchecked error for building a message without its required fields.
 */
package app.messages;

public final class BuildException extends RuntimeException {
    public BuildException() {
        super("Message was missing required fields.");
    }
}
