package app.billing.ops;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertSame;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class DispatchRunnableTest {
    @Test
    public void kind10HandsOnThePendingValueAndLeavesTheSentinel() {
        d0.K_2 live = new d0.K_2();
        live.f = "posted";
        new DispatchRunnable(10, live).run();
        assertEquals("posted", live.value);
        assertSame(d0.K_2.k, live.f);
    }

    @Test
    public void kind18ReportsTheTimeoutAndDropsTheConnection() {
        q0.q_2.Client client = new q0.q_2.Client();
        client.a = 2;
        client.g = new Object();
        q0.q_2 connection = new q0.q_2(client);
        new DispatchRunnable(18, connection).run();
        assertEquals(0, client.a);
        assertNull(client.g);
        assertSame(q0.t_2.k, connection.results.get(0));
        assertEquals(24, ((q0.r_2) client.logged.get(0)).reason);
    }

    @Test
    public void kind12FadesOutOnlyFromShownOrFadingIn() {
        j0.l_2 scroller = new j0.l_2();
        scroller.A = 0;
        new DispatchRunnable(12, scroller).run();
        assertEquals(0, scroller.A);
        scroller.A = 2;
        new DispatchRunnable(12, scroller).run();
        assertEquals(3, scroller.A);
        assertEquals(500, scroller.z.getDuration());
    }
}
