/*
 * Drives DispatchRunnable through its kinds, the int given to its constructor that picks what run
 * does with the object passed alongside it. Each test builds that object in a known state, calls
 * run directly or lets posted work run on the main looper, and then asserts the change that kind
 * makes. Robolectric supplies real views, a paused main looper that shadowOf(...).idle and idleFor
 * advance, and a shadow keyboard service. One test uses the two-argument constructor instead of a
 * kind, and kind -1 covers the text field end icon.
 */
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

import com.google.android.gms.common.ConnectionResult;
import com.google.android.material.bottomsheet.BottomSheetBehavior;
import com.google.android.material.textfield.TextInputLayout;

import java.time.Duration;
import java.util.ArrayList;
import java.util.List;

import billing.BillingResponses;
import billing.ConnectionAttempt;
import billing.ResultLogRecord;
import connection.ApiClientConnection;
import connection.ConnectionManager;
import connection.SignInStep;
import connection.SignedOutClient;
import connection.StepOwner;
import connection.UnrunnableStep;
import databinding.ActivityMainBinding;
import fragment.DialogDismissal;
import fragment.PendingOperations;
import fragment.TransitionEnd;
import lifecycle.PostedValue;
import recycler.BatchedItemAnimator;
import recycler.MoveInfo;
import widget.DragHelper;
import widget.FastScrollFade;
import widget.ListAutoScroller;
import widget.PressableView;
import widget.SheetSettleTracker;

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
        PostedValue live = new PostedValue();
        live.pendingData = "posted";
        // Kind 10 moves pendingData into value and puts the PostedValue.NOT_SET sentinel back,
        // which is why the test checks identity with assertSame.
        new DispatchRunnable(10, live).run();
        assertEquals("posted", live.value);
        assertSame(PostedValue.NOT_SET, live.pendingData);
    }

    @Test
    public void kind18ReportsTheTimeoutAndDropsTheConnection() {
        ConnectionAttempt.Client client = new ConnectionAttempt.Client();
        // A nonzero state and a non-null service give the run something to reset, so the later 0
        // and null show that kind 18 dropped the connection.
        client.state = 2;
        client.service = new Object();
        ConnectionAttempt connection = new ConnectionAttempt(client);
        // One run both tears the client down and records the timeout: the connection's first
        // result is the shared SERVICE_TIMEOUT object and the client's first log record carries
        // reason 24.
        new DispatchRunnable(18, connection).run();
        assertEquals(0, client.state);
        assertNull(client.service);
        assertSame(BillingResponses.SERVICE_TIMEOUT, connection.results.get(0));
        assertEquals(24, ((ResultLogRecord) client.logged.get(0)).reason);
    }

    @Test
    public void kind12FadesOutOnlyFromShownOrFadingIn() {
        FastScrollFade scroller = new FastScrollFade();
        // In state 0 the fade is neither shown nor fading in, so kind 12 leaves it untouched.
        scroller.state = 0;
        new DispatchRunnable(12, scroller).run();
        assertEquals(0, scroller.state);
        scroller.state = 2;
        // From state 2, shown, kind 12 switches to 3, fading out, and sets the animator to run for
        // 500 ms.
        new DispatchRunnable(12, scroller).run();
        assertEquals(3, scroller.state);
        assertEquals(500, scroller.animator.getDuration());
    }

    @Test
    public void connectionKindsReconnectDropAndReportSignOut() {
        ApiClientConnection client = new ApiClientConnection();
        ConnectionManager manager = new ConnectionManager(client);
        // Kind 1 runs first so connected goes false with the sign-out reason built from the
        // client's class name, and then kind 0 on the manager turns it back to true.
        new DispatchRunnable(1, new SignedOutClient(manager)).run();
        assertFalse(client.connected);
        assertEquals("connection.ApiClientConnection disconnecting because it was signed out.", client.disconnectReason);
        new DispatchRunnable(0, manager).run();
        assertTrue(client.connected);
        List<ConnectionResult> reported = new ArrayList<>();
        // Kind 2 hands the consumer one ConnectionResult whose error code is SIGN_IN_REQUIRED.
        new DispatchRunnable(2, new SignInStep(reported::add)).run();
        assertEquals(ConnectionResult.SIGN_IN_REQUIRED, reported.get(0).getErrorCode());
        // The two-argument constructor pairs an owner with a step, and the test expects run to end
        // in a NullPointerException for this pair.
        assertThrows(NullPointerException.class, () -> new DispatchRunnable(new StepOwner(), new UnrunnableStep()).run());
    }

    @Test
    public void kind4StartsTheRampCancelsTouchOnceAndStopsAfterTheStopTime() {
        Activity activity = Robolectric.buildActivity(Activity.class).setup().get();
        List<Integer> touches = new ArrayList<>();
        // The anonymous ListView records the action of every touch event it receives, so the test
        // can count how many cancels the scroller sends.
        ListView list = new ListView(activity) {
            @Override
            public boolean onTouchEvent(MotionEvent event) {
                touches.add(event.getAction());
                return super.onTouchEvent(event);
            }
        };
        // A hundred rows in a list 300 pixels high leave rows below the bottom edge, so a positive
        // speed has room to scroll down.
        String[] items = new String[100];
        java.util.Arrays.fill(items, "item");
        list.setAdapter(new ArrayAdapter<>(activity, android.R.layout.simple_list_item_1, items));
        activity.setContentView(list, new ViewGroup.LayoutParams(200, 300));
        shadowOf(Looper.getMainLooper()).idle();
        // The same view serves as both target and list. A speed of 2 gives a signum of 1, so
        // canScroll asks the list whether it can still scroll down.
        ListAutoScroller scroller = new ListAutoScroller(list, list);
        scroller.ramp.speed = 2f;
        scroller.ramp.rampDownDuration = 100;
        // With all three flags set, the first tick must both start the ramp and cancel the touch
        // in progress.
        scroller.running = scroller.needsStart = scroller.needsCancel = true;
        DispatchRunnable tick = new DispatchRunnable(4, scroller);
        // After the first tick the ramp has started and is still running: needsStart is cleared,
        // stopTime stays -1 and lastDeltaTime equals startTime.
        tick.run();
        assertFalse(scroller.needsStart);
        assertEquals(-1L, scroller.ramp.stopTime);
        assertEquals(scroller.ramp.startTime, scroller.ramp.lastDeltaTime);
        // Action 3 is MotionEvent.ACTION_CANCEL, and it is sent exactly once.
        assertEquals(List.of(3), touches);
        // After 250 ms of frames the list has scrolled. The touch list still holds only one entry,
        // so the later frames sent no second cancel.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(250));
        assertTrue(list.getFirstVisiblePosition() > 0);
        assertEquals(List.of(3), touches);
        // The stop time is set 200 ms in the past, twice the 100 ms ramp-down. ScrollRamp.valueAt
        // then clamps the ramp-down fraction to 1 and returns (1 - stopValue) + stopValue = 1, and
        // the tick ends with running false.
        scroller.ramp.stopTime = android.view.animation.AnimationUtils.currentAnimationTimeMillis() - 200;
        tick.run();
        assertFalse(scroller.running);
        // This scroller is running but never had needsStart set, so its ramp was never started,
        // and the test expects run to throw.
        ListAutoScroller neverStarted = new ListAutoScroller(list, list);
        neverStarted.ramp.speed = -2f;
        neverStarted.running = true;
        assertThrows(RuntimeException.class, new DispatchRunnable(4, neverStarted)::run);
    }

    @Test
    public void dragKindsResetTheHelperAndSettleTheSheet() throws ReflectiveOperationException {
        DragHelper dragHelper = new DragHelper();
        dragHelper.state = 1;
        // Kind 5 resets the drag helper's state to 0 through setDragState.
        new DispatchRunnable(5, dragHelper).run();
        assertEquals(0, dragHelper.state);
        BottomSheetBehavior<View> behavior = new BottomSheetBehavior<>();
        // Reflection writes BottomSheetBehavior's private state field, so the behavior is settling
        // without a call to setState.
        java.lang.reflect.Field state = BottomSheetBehavior.class.getDeclaredField("state");
        state.setAccessible(true);
        state.setInt(behavior, BottomSheetBehavior.STATE_SETTLING);
        // With 2 settle steps, DragHelper.continueSettling returns true on its first call (2 to 1)
        // and false on its second (1 to 0), and that second call also sets the drag state back to
        // 0.
        dragHelper.settleSteps = 2;
        Activity activity = Robolectric.buildActivity(Activity.class).setup().get();
        View sheet = new View(activity);
        activity.setContentView(sheet);
        SheetSettleTracker tracker = new SheetSettleTracker(behavior, sheet, dragHelper, BottomSheetBehavior.STATE_EXPANDED);
        // The first step still has motion left, so the behavior stays settling and a further step
        // is posted on the sheet.
        new DispatchRunnable(11, tracker).run();
        assertEquals(BottomSheetBehavior.STATE_SETTLING, behavior.getState());
        // The next step, posted on the sheet, ends the settling at the target state.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(100));
        // Once the helper has stopped, pending is cleared and the behavior lands on the target
        // state given to the tracker, STATE_EXPANDED.
        assertFalse(tracker.pending);
        assertEquals(BottomSheetBehavior.STATE_EXPANDED, behavior.getState());
    }

    @Test
    public void kind6RebindsTheDeviceScreenOnlyWhenDirtyAndAttached() {
        Activity activity = Robolectric.buildActivity(Activity.class).setup().get();
        LinearLayout root = new LinearLayout(activity);
        // The binding gets a detached root and fresh views in the constructor's order, so the test
        // can check what a rebind writes into each of them.
        ActivityMainBinding binding = new ActivityMainBinding(root, new TextView(activity), new ImageView(activity),
                new TextView(activity), new TextView(activity), new TextView(activity), new Button(activity),
                new TextView(activity), new TextView(activity));
        binding.mBleDeviceName = "Ring 2";
        binding.mIsConnected = true;
        binding.mRingCount = "3";
        binding.pendingRebind = true;
        // The root isn't attached yet, so this run clears pendingRebind but writes nothing, and
        // the device name stays empty.
        binding.rebindRunnable.run();
        assertFalse(binding.pendingRebind);
        assertEquals("", binding.deviceNameView.getText().toString());
        // Attaching the root and letting the looper run performs the deferred bind, after which
        // every dirty flag is cleared.
        activity.setContentView(root);
        shadowOf(Looper.getMainLooper()).idle();
        assertEquals(0L, binding.mDirtyFlags);
        assertEquals("Ring 2", binding.deviceNameView.getText().toString());
        // With a device name set and connected true, the status line is hidden, the action button
        // reads disconnect and is disabled, and the measure text includes the count 3.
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
        // Only the 0x400 dirty bit is raised here. The test expects that bit alone to rebind the
        // status, measure, action and version views from the new searching values.
        binding.mDirtyFlags = 0x400L;
        binding.rebindRunnable.run();
        assertEquals(View.VISIBLE, binding.statusView.getVisibility());
        // The status text joins the searching label and the name being searched for with " - ".
        assertEquals(activity.getString(com.brabetra.gmh_donate.R.string.search_searching) + " - R1", binding.statusView.getText().toString());
        assertEquals(activity.getString(com.brabetra.gmh_donate.R.string.measure_searching), binding.measureView.getText().toString());
        assertEquals(activity.getString(com.brabetra.gmh_donate.R.string.action_update), binding.actionButton.getText().toString());
        assertTrue(binding.versionView.getText().toString().endsWith("v1.2 installed"));
        // Setting rebinding first makes this run a reentrant one, which the binding counts once.
        binding.rebinding = true;
        binding.rebindRunnable.run();
        assertEquals(1, binding.reentrantRebinds);
    }

    @Test
    public void handOffKindsEndTheTransitionDismissAndRunPendingOperations() {
        Context context = RuntimeEnvironment.getApplication();
        FrameLayout container = new FrameLayout(context);
        View leaving = new View(context);
        container.addView(leaving);
        // Calling startViewTransition before removeView keeps the removed view as a transitioning
        // child with its parent still set. The null parent after kind 7 therefore shows that the
        // transition was ended.
        container.startViewTransition(leaving);
        container.removeView(leaving);
        int[] done = new int[1];
        // Kind 7 also runs the end callback once, which moves done[0] to 1.
        new DispatchRunnable(7, new TransitionEnd(container, leaving, () -> done[0]++)).run();
        assertEquals(1, done[0]);
        assertNull(leaving.getParent());
        DialogInterface dialog = new android.app.Dialog(context);
        List<DialogInterface> dismissed = new ArrayList<>();
        // Kind 8 passes the dialog to the consumer exactly once.
        new DispatchRunnable(8, new DialogDismissal(dismissed::add, dialog)).run();
        assertEquals(List.of(dialog), dismissed);
        PendingOperations operations = new PendingOperations();
        // The pending operation shares the counter, so when kind 9 runs it, done[0] goes from 1 to
        // 2 and the list is left empty.
        operations.pending.add(() -> done[0]++);
        new DispatchRunnable(9, operations).run();
        assertEquals(2, done[0]);
        assertTrue(operations.pending.isEmpty());
    }

    @Test
    public void kind13StartsRemovalsAtOnceAndDelaysMovesAndAdditions() {
        Activity activity = Robolectric.buildActivity(Activity.class).setup().get();
        RecyclerView recyclerView = new RecyclerView(activity);
        // Every animate method of this animator returns false and runPendingAnimations does
        // nothing, so only the batching done by kind 13 changes its lists.
        BatchedItemAnimator animator = new TestAnimator();
        recyclerView.setItemAnimator(animator);
        LinearLayout items = new LinearLayout(activity);
        // The three item views sit in an attached layout, so each holder's view is on screen.
        for (int i = 0; i < 3; i++) {
            items.addView(new View(activity));
        }
        activity.setContentView(items);
        RecyclerView.ViewHolder removed = new RecyclerView.ViewHolder(items.getChildAt(0)) { };
        RecyclerView.ViewHolder moved = new RecyclerView.ViewHolder(items.getChildAt(1)) { };
        RecyclerView.ViewHolder added = new RecyclerView.ViewHolder(items.getChildAt(2)) { };
        animator.pendingRemovals.add(removed);
        animator.pendingMoves.add(new MoveInfo(moved, 0, 0, 10, 10));
        animator.pendingAdditions.add(added);
        // Kind 13 drains all three pending lists in one call. The removal starts at once, while
        // the move and the addition wait in movesList and additionsList.
        new DispatchRunnable(13, recyclerView).run();
        assertTrue(animator.pendingRemovals.isEmpty() && animator.pendingMoves.isEmpty() && animator.pendingAdditions.isEmpty());
        assertEquals(List.of(removed), animator.removeAnimations);
        assertEquals(1, animator.movesList.size());
        assertEquals(1, animator.additionsList.size());
        // After 400 ms of looper time the delayed batches have run and every list is empty again.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(400));
        assertTrue(animator.movesList.isEmpty() && animator.additionsList.isEmpty() && animator.removeAnimations.isEmpty());
        // Without removals, moves start at once.
        animator.pendingMoves.add(new MoveInfo(moved, 10, 10, 0, 0));
        new DispatchRunnable(13, recyclerView).run();
        assertTrue(animator.movesList.isEmpty());
        // The earlier addition finished with its item view at full alpha.
        assertEquals(1f, added.itemView.getAlpha(), 0f);
    }

    @Test
    public void viewKindsRelayoutReleaseShowKeyboardAndOverflow() {
        Activity activity = Robolectric.buildActivity(Activity.class).setup().get();
        // AppCompat widgets need an AppCompat theme, so they are built from a context wrapped in
        // the app's theme.
        Context themed = new ContextThemeWrapper(activity, com.brabetra.gmh_donate.R.style.AppTheme);
        RecyclerView recyclerView = new RecyclerView(activity);
        StaggeredGridLayoutManager grid = new StaggeredGridLayoutManager(2, StaggeredGridLayoutManager.VERTICAL);
        recyclerView.setLayoutManager(grid);
        activity.setContentView(recyclerView);
        shadowOf(Looper.getMainLooper()).idle();
        // The looper was idled after attaching, so no layout is requested until kind 14 on the
        // grid's layout manager asks for one.
        new DispatchRunnable(14, grid).run();
        assertTrue(recyclerView.isLayoutRequested());
        PressableView pressed = new PressableView(activity);
        pressed.pendingPress = new Object();
        // Kind 15 clears the pending press and refreshes the drawable state, which
        // drawableStateChanged counts once.
        new DispatchRunnable(15, pressed).run();
        assertNull(pressed.pendingPress);
        assertEquals(1, pressed.stateRefreshes);
        InputMethodManager keyboard = (InputMethodManager) activity.getSystemService(Context.INPUT_METHOD_SERVICE);
        // A field that is neither attached nor focused gets no keyboard from kind 16.
        new DispatchRunnable(16, new SearchView.SearchAutoComplete(themed)).run();
        assertFalse(shadowOf(keyboard).isSoftInputVisible());
        SearchView search = new SearchView(themed);
        search.setIconified(false);
        activity.setContentView(search);
        SearchView.SearchAutoComplete field = search.findViewById(androidx.appcompat.R.id.search_src_text);
        // The keyboard is hidden first, so any visibility afterward comes from kind 16 acting on
        // the focused, attached search field.
        keyboard.hideSoftInputFromWindow(field.getWindowToken(), 0);
        field.requestFocus();
        new DispatchRunnable(16, field).run();
        assertTrue(shadowOf(keyboard).isSoftInputVisible());
        Toolbar toolbar = new Toolbar(themed);
        // A toolbar with no menu items and no window shows no overflow.
        new DispatchRunnable(17, toolbar).run();
        assertFalse(toolbar.isOverflowMenuShowing());
        // SHOW_AS_ACTION_NEVER puts the item in the overflow, so there is a menu to open once the
        // toolbar is attached.
        toolbar.getMenu().add("More").setShowAsAction(MenuItem.SHOW_AS_ACTION_NEVER);
        activity.setContentView(toolbar);
        shadowOf(Looper.getMainLooper()).idle();
        new DispatchRunnable(17, toolbar).run();
        // The overflow opens on a later looper pass, so the looper is idled before the check.
        shadowOf(Looper.getMainLooper()).idle();
        assertTrue(toolbar.isOverflowMenuShowing());
    }

    @Test
    public void kind19StopsExceptionsButNotErrors() {
        // Kind 19 swallows the IllegalStateException from the wrapped Runnable, but an
        // AssertionError, being an Error, passes through run.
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
        // The password toggle hides the text with a transformation method. Kind -1 toggles it off,
        // leaving none.
        layout.setEndIconMode(TextInputLayout.END_ICON_PASSWORD_TOGGLE);
        assertNotNull(password.getTransformationMethod());
        new DispatchRunnable(-1, layout).run();
        assertNull(password.getTransformationMethod());
    }

    /** A default item animator with nothing of its own to run. */
    private static final class TestAnimator extends BatchedItemAnimator {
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
