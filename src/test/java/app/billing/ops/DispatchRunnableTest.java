package app.billing.ops;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertSame;

import android.app.Activity;
import android.content.Context;
import android.content.DialogInterface;
import android.os.Looper;
import android.text.InputType;
import android.view.MotionEvent;
import android.view.MenuItem;
import android.view.View;
import android.view.ViewGroup;
import android.view.inputmethod.InputMethodManager;
import android.widget.ArrayAdapter;
import android.widget.Button;
import android.widget.EditText;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ListView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.appcompat.view.ContextThemeWrapper;
import androidx.appcompat.widget.SearchView;
import androidx.appcompat.widget.Toolbar;
import androidx.recyclerview.widget.RecyclerView;
import androidx.recyclerview.widget.StaggeredGridLayoutManager;

import com.google.android.material.bottomsheet.BottomSheetBehavior;
import com.google.android.material.textfield.TextInputLayout;

import java.time.Duration;
import java.util.ArrayList;
import java.util.List;

import databinding.ActivityMainBinding;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertThrows;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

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

    @Test
    public void connectionKindsReconnectDropAndReportSignOut() {
        L0.b_2 client = new L0.b_2();
        M0.k_2 manager = new M0.k_2(client);
        new DispatchRunnable(1, new C.h(manager)).run();
        assertFalse(client.connected);
        assertEquals("L0.b_2 disconnecting because it was signed out.", client.disconnectReason);
        new DispatchRunnable(0, manager).run();
        assertTrue(client.connected);
        List<K0.a_2> reported = new ArrayList<>();
        new DispatchRunnable(2, new M0.s_2(reported::add)).run();
        assertEquals(4, reported.get(0).code);
        assertThrows(NullPointerException.class, () -> new DispatchRunnable(new M0.h(), new H.j_2()).run());
    }

    @Test
    public void kind4StartsTheRampCancelsTouchOnceAndStopsAfterTheStopTime() {
        Activity activity = Robolectric.buildActivity(Activity.class).setup().get();
        List<Integer> touches = new ArrayList<>();
        ListView list = new ListView(activity) {
            @Override
            public boolean onTouchEvent(MotionEvent event) {
                touches.add(event.getAction());
                return super.onTouchEvent(event);
            }
        };
        String[] items = new String[100];
        java.util.Arrays.fill(items, "item");
        list.setAdapter(new ArrayAdapter<>(activity, android.R.layout.simple_list_item_1, items));
        activity.setContentView(list, new ViewGroup.LayoutParams(200, 300));
        shadowOf(Looper.getMainLooper()).idle();
        R.g_2 scroller = new R.g_2(list, list);
        scroller.c.d = 2f;
        scroller.c.i = 100;
        scroller.q = scroller.o = scroller.p = true;
        DispatchRunnable tick = new DispatchRunnable(4, scroller);
        tick.run();
        assertFalse(scroller.o);
        assertEquals(-1L, scroller.c.g);
        assertEquals(scroller.c.e, scroller.c.f);
        assertEquals(List.of(3), touches);
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(250));
        assertTrue(list.getFirstVisiblePosition() > 0);
        assertEquals(List.of(3), touches);
        scroller.c.g = android.view.animation.AnimationUtils.currentAnimationTimeMillis() - 200;
        tick.run();
        assertFalse(scroller.q);
        R.g_2 neverStarted = new R.g_2(list, list);
        neverStarted.c.d = -2f;
        neverStarted.q = true;
        assertThrows(RuntimeException.class, new DispatchRunnable(4, neverStarted)::run);
    }

    @Test
    public void dragKindsResetTheHelperAndSettleTheSheet() throws ReflectiveOperationException {
        T.e dragHelper = new T.e();
        dragHelper.state = 1;
        new DispatchRunnable(5, dragHelper).run();
        assertEquals(0, dragHelper.state);
        BottomSheetBehavior<View> behavior = new BottomSheetBehavior<>();
        java.lang.reflect.Field state = BottomSheetBehavior.class.getDeclaredField("state");
        state.setAccessible(true);
        state.setInt(behavior, BottomSheetBehavior.STATE_SETTLING);
        dragHelper.settleSteps = 2;
        Activity activity = Robolectric.buildActivity(Activity.class).setup().get();
        View sheet = new View(activity);
        activity.setContentView(sheet);
        g1.e tracker = new g1.e(behavior, sheet, dragHelper, BottomSheetBehavior.STATE_EXPANDED);
        new DispatchRunnable(11, tracker).run();
        assertEquals(BottomSheetBehavior.STATE_SETTLING, behavior.getState());
        // The next step, posted on the sheet, ends the settling at the target state.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(100));
        assertFalse(tracker.b);
        assertEquals(BottomSheetBehavior.STATE_EXPANDED, behavior.getState());
    }

    @Test
    public void kind6RebindsTheDeviceScreenOnlyWhenDirtyAndAttached() {
        Activity activity = Robolectric.buildActivity(Activity.class).setup().get();
        LinearLayout root = new LinearLayout(activity);
        ActivityMainBinding binding = new ActivityMainBinding(root, new TextView(activity), new ImageView(activity),
                new TextView(activity), new TextView(activity), new TextView(activity), new Button(activity),
                new TextView(activity), new TextView(activity));
        binding.mBleDeviceName = "Ring 2";
        binding.mIsConnected = true;
        binding.mRingCount = "3";
        binding.e = true;
        binding.rebindRunnable.run();
        assertFalse(binding.e);
        assertEquals("", binding.deviceNameView.getText().toString());
        activity.setContentView(root);
        shadowOf(Looper.getMainLooper()).idle();
        assertEquals(0L, binding.mDirtyFlags);
        assertEquals("Ring 2", binding.deviceNameView.getText().toString());
        assertEquals(View.GONE, binding.statusView.getVisibility());
        assertFalse(binding.actionButton.isEnabled());
        assertEquals(activity.getString(com.brabetra.gmh_donate.R.string.action_disconnect), binding.actionButton.getText().toString());
        assertEquals("Measure (3)", binding.measureView.getText().toString());
        assertEquals(activity.getString(com.brabetra.gmh_donate.R.string.source_device), binding.sourceView.getText().toString());
        assertEquals(activity.getString(com.brabetra.gmh_donate.R.string.version_unknown), binding.versionView.getText().toString());
        binding.mBleDeviceName = null;
        binding.mIsSearching = true;
        binding.mSearchingBleDeviceName = "R1";
        binding.mMaxDcaDb = "1.2";
        binding.mDirtyFlags = 0x400L;
        binding.rebindRunnable.run();
        assertEquals(View.VISIBLE, binding.statusView.getVisibility());
        assertEquals(activity.getString(com.brabetra.gmh_donate.R.string.search_searching) + " - R1", binding.statusView.getText().toString());
        assertEquals(activity.getString(com.brabetra.gmh_donate.R.string.measure_searching), binding.measureView.getText().toString());
        assertEquals(activity.getString(com.brabetra.gmh_donate.R.string.action_update), binding.actionButton.getText().toString());
        assertTrue(binding.versionView.getText().toString().endsWith("v1.2 installed"));
        binding.g = true;
        binding.rebindRunnable.run();
        assertEquals(1, binding.reentrantRebinds);
    }

    @Test
    public void handOffKindsEndTheTransitionDismissAndRunPendingOperations() {
        Context context = RuntimeEnvironment.getApplication();
        FrameLayout container = new FrameLayout(context);
        View leaving = new View(context);
        container.addView(leaving);
        container.startViewTransition(leaving);
        container.removeView(leaving);
        int[] done = new int[1];
        new DispatchRunnable(7, new a0.e(container, leaving, () -> done[0]++)).run();
        assertEquals(1, done[0]);
        assertNull(leaving.getParent());
        DialogInterface dialog = new android.app.Dialog(context);
        List<DialogInterface> dismissed = new ArrayList<>();
        new DispatchRunnable(8, new a0.n_2(dismissed::add, dialog)).run();
        assertEquals(List.of(dialog), dismissed);
        a0.K_2 operations = new a0.K_2();
        operations.pending.add(() -> done[0]++);
        new DispatchRunnable(9, operations).run();
        assertEquals(2, done[0]);
        assertTrue(operations.pending.isEmpty());
    }

    @Test
    public void kind13StartsRemovalsAtOnceAndDelaysMovesAndAdditions() {
        Activity activity = Robolectric.buildActivity(Activity.class).setup().get();
        RecyclerView recyclerView = new RecyclerView(activity);
        j0.i animator = new TestAnimator();
        recyclerView.setItemAnimator(animator);
        LinearLayout items = new LinearLayout(activity);
        for (int i = 0; i < 3; i++) {
            items.addView(new View(activity));
        }
        activity.setContentView(items);
        j0.W_2 removed = new j0.W_2(items.getChildAt(0));
        j0.W_2 moved = new j0.W_2(items.getChildAt(1));
        j0.W_2 added = new j0.W_2(items.getChildAt(2));
        animator.h.add(removed);
        animator.j.add(new j0.h(moved, 0, 0, 10, 10));
        animator.i.add(added);
        new DispatchRunnable(13, recyclerView).run();
        assertTrue(animator.h.isEmpty() && animator.j.isEmpty() && animator.i.isEmpty());
        assertEquals(List.of(removed), animator.q);
        assertEquals(1, animator.m.size());
        assertEquals(1, animator.l.size());
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(400));
        assertTrue(animator.m.isEmpty() && animator.l.isEmpty() && animator.q.isEmpty());
        // Without removals, moves start at once.
        animator.j.add(new j0.h(moved, 10, 10, 0, 0));
        new DispatchRunnable(13, recyclerView).run();
        assertTrue(animator.m.isEmpty());
        assertEquals(1f, added.a.getAlpha(), 0f);
    }

    @Test
    public void viewKindsRelayoutReleaseShowKeyboardAndOverflow() {
        Activity activity = Robolectric.buildActivity(Activity.class).setup().get();
        Context themed = new ContextThemeWrapper(activity, com.brabetra.gmh_donate.R.style.AppTheme);
        RecyclerView recyclerView = new RecyclerView(activity);
        StaggeredGridLayoutManager grid = new StaggeredGridLayoutManager(2, StaggeredGridLayoutManager.VERTICAL);
        recyclerView.setLayoutManager(grid);
        activity.setContentView(recyclerView);
        shadowOf(Looper.getMainLooper()).idle();
        new DispatchRunnable(14, grid).run();
        assertTrue(recyclerView.isLayoutRequested());
        l.s0_2 pressed = new l.s0_2(activity);
        pressed.n = new Object();
        new DispatchRunnable(15, pressed).run();
        assertNull(pressed.n);
        assertEquals(1, pressed.stateRefreshes);
        InputMethodManager keyboard = (InputMethodManager) activity.getSystemService(Context.INPUT_METHOD_SERVICE);
        new DispatchRunnable(16, new SearchView.SearchAutoComplete(themed)).run();
        assertFalse(shadowOf(keyboard).isSoftInputVisible());
        SearchView search = new SearchView(themed);
        search.setIconified(false);
        activity.setContentView(search);
        SearchView.SearchAutoComplete field = search.findViewById(androidx.appcompat.R.id.search_src_text);
        keyboard.hideSoftInputFromWindow(field.getWindowToken(), 0);
        field.requestFocus();
        new DispatchRunnable(16, field).run();
        assertTrue(shadowOf(keyboard).isSoftInputVisible());
        Toolbar toolbar = new Toolbar(themed);
        new DispatchRunnable(17, toolbar).run();
        assertFalse(toolbar.isOverflowMenuShowing());
        toolbar.getMenu().add("More").setShowAsAction(MenuItem.SHOW_AS_ACTION_NEVER);
        activity.setContentView(toolbar);
        shadowOf(Looper.getMainLooper()).idle();
        new DispatchRunnable(17, toolbar).run();
        shadowOf(Looper.getMainLooper()).idle();
        assertTrue(toolbar.isOverflowMenuShowing());
    }

    @Test
    public void kind19StopsExceptionsButNotErrors() {
        new DispatchRunnable(19, (Runnable) () -> { throw new IllegalStateException(); }).run();
        assertThrows(AssertionError.class, new DispatchRunnable(19, (Runnable) () -> { throw new AssertionError(); })::run);
    }

    @Test
    public void otherKindsToggleTheEndIconOfATextField() {
        Context themed = new ContextThemeWrapper(RuntimeEnvironment.getApplication(), com.brabetra.gmh_donate.R.style.AppTheme);
        TextInputLayout layout = new TextInputLayout(themed);
        EditText password = new EditText(themed);
        password.setInputType(InputType.TYPE_CLASS_TEXT | InputType.TYPE_TEXT_VARIATION_PASSWORD);
        layout.addView(password);
        layout.setEndIconMode(TextInputLayout.END_ICON_PASSWORD_TOGGLE);
        assertNotNull(password.getTransformationMethod());
        new DispatchRunnable(-1, layout).run();
        assertNull(password.getTransformationMethod());
    }

    /** A default item animator with nothing of its own to run. */
    private static final class TestAnimator extends j0.i {
        @Override public boolean animateDisappearance(@NonNull RecyclerView.ViewHolder h, @NonNull ItemHolderInfo p, ItemHolderInfo q) { return false; }
        @Override public boolean animateAppearance(@NonNull RecyclerView.ViewHolder h, ItemHolderInfo p, @NonNull ItemHolderInfo q) { return false; }
        @Override public boolean animatePersistence(@NonNull RecyclerView.ViewHolder h, @NonNull ItemHolderInfo p, @NonNull ItemHolderInfo q) { return false; }
        @Override public boolean animateChange(@NonNull RecyclerView.ViewHolder o, @NonNull RecyclerView.ViewHolder n, @NonNull ItemHolderInfo p, @NonNull ItemHolderInfo q) { return false; }
        @Override public void runPendingAnimations() { }
        @Override public void endAnimation(@NonNull RecyclerView.ViewHolder item) { }
        @Override public void endAnimations() { }
        @Override public boolean isRunning() { return false; }
    }
}
