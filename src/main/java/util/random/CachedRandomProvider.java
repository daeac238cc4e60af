package util.random;

import java.util.Random;

/**
 * Hands out whatever its own holder returns. The cast fails with ClassCastException if the holder
 * yields a non-Random object.
 */
public final class CachedRandomProvider extends RandomProvider {
    public final RandomHolder holder = new RandomHolder();

    @Override
    public final Random getRandom() {
        Object obj = this.holder.get();
        return (Random) obj;
    }
}
