package util.random;

import java.util.Random;

/**
 * Subclasses decide which Random instance callers get. RandomSource.provider holds the one chosen
 * for the process.
 */
public abstract class RandomProvider extends RandomSource {
    public abstract Random getRandom();
}
