package util.random;

import java.io.Serializable;

/**
 * Has no members of its own. RandomSource.serializable is the single shared instance.
 */
public final class SerializableRandomSource extends RandomSource implements Serializable {
}
