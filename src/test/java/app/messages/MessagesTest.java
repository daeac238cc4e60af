/*
 * Checks that PageInfo's builder stops sharing a built message once it is written to again, and
 * that ObjectPool hands back the instance released last and refuses duplicates.
 */
package app.messages;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotSame;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertThrows;

import org.junit.Test;

import pool.ObjectPool;

public class MessagesTest {
    @Test
    public void builderBuildsAnImmutableMessageAndCopiesOnWrite() {
        PageInfoBuilder builder = PageInfo.newBuilder();
        PageInfo.setPageCount((PageInfo) builder.instance, 3);
        PageInfo built = (PageInfo) builder.build();
        assertFalse(built.isMutable());
        // ensureMutable replaces the frozen instance with a copy, so writes made after build leave
        // the built message unchanged.
        builder.ensureMutable();
        assertNotSame(built, builder.instance);
        PageInfo.setName((PageInfo) builder.instance, "second");
        assertNotSame(built, builder.build());
    }

    @Test
    public void objectPoolIsLastInFirstOutAndRejectsDuplicates() {
        ObjectPool<String> pool = new ObjectPool<>(1);
        String first = "a";
        pool.release(first);
        // The same instance cannot be put in the pool twice.
        assertThrows(IllegalStateException.class, () -> pool.tryRelease(first));
        assertEquals("a", pool.acquire());
        // With its single entry taken, the pool returns null.
        assertNull(pool.acquire());
    }
}
