package util.random;

import util.random.compat.ThreadLocalRandomProvider;

import platform.SdkVersion;

/**
 * Both fields are assigned once during class initialization and never change afterwards.
 */
public abstract class RandomSource {
    public static final RandomProvider provider;
    public static final SerializableRandomSource serializable;

    static {
        SerializableRandomSource serializableRandomSource = new SerializableRandomSource();
        serializable = serializableRandomSource;
        RandomProvider randomProvider;
        // A null sdkInt means the version is unknown and takes the else branch.
        Integer num = SdkVersion.sdkInt;
        // Older platforms use a cached per-thread instance; newer or unknown ones use ThreadLocalRandom.
        if (num != null && num.intValue() < 34) {
            CachedRandomProvider cachedRandomProvider = new CachedRandomProvider();
            randomProvider = cachedRandomProvider;
        } else {
            ThreadLocalRandomProvider threadLocalRandomProvider = new ThreadLocalRandomProvider();
            randomProvider = threadLocalRandomProvider;
        }
        provider = randomProvider;
    }
}
