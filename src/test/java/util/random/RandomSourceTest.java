/*
 * Checks that RandomSource.provider gives a ThreadLocalRandom, and that one CachedRandomProvider
 * returns the same Random on repeated calls from one thread but a different one on another thread.
 */
package util.random;

import static org.junit.Assert.assertNotSame;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;

import java.util.Random;
import java.util.concurrent.ThreadLocalRandom;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class RandomSourceTest {
    @Test
    public void eachThreadGetsItsOwnRandom() throws InterruptedException {
        // From API 34 on, ThreadLocalRandom is used; older platforms cache one Random per thread.
        assertTrue(RandomSource.provider.getRandom() instanceof ThreadLocalRandom);
        CachedRandomProvider cached = new CachedRandomProvider();
        Random mine = cached.getRandom();
        assertSame(mine, cached.getRandom());
        // A one-element array lets the lambda store its result, since a captured local must be
        // effectively final.
        Random[] other = new Random[1];
        Thread thread = new Thread(() -> other[0] = cached.getRandom());
        thread.start();
        // join makes the other thread's write visible before the comparison.
        thread.join();
        assertNotSame(mine, other[0]);
    }
}
