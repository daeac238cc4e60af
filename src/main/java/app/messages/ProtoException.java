/*
 * Checked IOException for a message error, carrying only its text.
 */
package app.messages;

import java.io.IOException;

public class ProtoException extends IOException {
    public ProtoException(String message) {
        super(message);
    }
}
