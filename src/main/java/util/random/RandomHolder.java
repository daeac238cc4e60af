package util.random;

import java.util.Random;

/** One Random for each thread, made the first time that thread asks. */
public final class RandomHolder extends ThreadLocal<Object> {
    @Override
    protected Object initialValue() {
        return new Random();
    }
}
