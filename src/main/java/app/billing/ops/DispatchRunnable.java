/*
 * Runs one of many unrelated jobs that other code posts as a Runnable. The job is chosen by the
 * int kind fixed at construction and acts on the Object target, whose required type changes with
 * the kind. The jobs include connection steps (connect, disconnect after sign-out, a
 * sign-in-required result, a billing service timeout), a per-frame list auto-scroll loop, and a
 * data-binding pass that turns dirty bits into view text and visibility. Others cover transition
 * and dismiss callbacks, delivery of a pending value, bottom sheet settling, a scrollbar fade,
 * batched RecyclerView item animations and small view updates. Only kind 4 reposts this same
 * instance, so it doubles as a frame loop until its scroller stops. Kind and target must match,
 * because most cases cast target without a check and a mismatch throws ClassCastException.
 */
package app.billing.ops;

import android.animation.ValueAnimator;
import android.content.Context;
import android.content.res.Resources;
import android.os.SystemClock;
import android.util.Log;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewPropertyAnimator;
import android.view.animation.AnimationUtils;
import android.view.inputmethod.InputMethodManager;

import androidx.appcompat.widget.SearchView;
import androidx.appcompat.widget.Toolbar;
import androidx.databinding.adapters.TextViewBindingAdapter;
import androidx.recyclerview.widget.RecyclerView;
import androidx.recyclerview.widget.StaggeredGridLayoutManager;

import com.brabetra.gmh_donate.R;
import com.google.android.gms.common.ConnectionResult;
import com.google.android.material.bottomsheet.BottomSheetBehavior;
import com.google.android.material.textfield.TextInputLayout;

import billing.BillingResponse;
import billing.BillingResponses;
import billing.ConnectionAttempt;
import billing.ResultLogRecord;
import binding.BindingBase;
import binding.RebindOnAttach;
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
import recycler.BatchStarter;
import recycler.BatchedItemAnimator;
import recycler.ChangeInfo;
import recycler.MoveInfo;
import recycler.RemoveEndListener;
import widget.DragHelper;
import widget.FastScrollFade;
import widget.ListAutoScroller;
import widget.PressableView;
import widget.ScrollRamp;
import widget.SheetSettleTracker;

import java.util.ArrayList;
import java.util.Iterator;

/**
 * Both fields are final, so an instance keeps one kind and one target for life, and posting it
 * again always repeats the same case.
 */
public final class DispatchRunnable
    implements Runnable {

    /**
     * Selects the case in run(); values 0 through 19 each have their own case.
     */
    public final int kind;
    /**
     * Its required type follows kind: ConnectionManager for 0, ListAutoScroller for 4, BindingBase
     * for 6 and RecyclerView for 13, for example. A null target makes most cases throw
     * NullPointerException; under kind 19 that exception is caught.
     */
    public final Object target;

    /**
     * Stores the pair without any validation, so a wrong kind or target only shows up when run()
     * executes.
     */
    public DispatchRunnable(int kind, Object target) {
        this.kind = kind;
        this.target = target;
    }

    /**
     * Fixes kind at 3 and keeps only the step as target; the owner argument is not stored.
     */
    public DispatchRunnable(StepOwner owner, UnrunnableStep target) {
        this.kind = 3;
        this.target = target;
    }

    /**
     * Cases that touch views, animators or bindings rely on being run on the thread that owns
     * those views, as Android view code requires.
     */
    @Override
    public final void run() {
        // Every case ends in return or throw, so control never falls from one case into the next
        // and nothing runs after the switch.
        switch (this.kind) {
            // Any kind not listed, including negative values, treats target as a TextInputLayout.
            // It clicks the end icon view, then jumps its drawables so the new state shows without
            // animation.
            default: {
                // The end icon must exist under this id inside the layout, since the view found is
                // used without a null check.
                final View v1 = ((TextInputLayout) this.target)
                    .findViewById(com.google.android.material.R.id.text_input_end_icon);
                v1.performClick();
                v1.jumpDrawablesToCurrentState();
                return;
            }
            // Target must be a ConnectionManager, and this case only calls its connect().
            case 0:
                ((ConnectionManager) this.target).connect();
                return;
            case 1: {
                // The client is reached through the signed-out wrapper's manager field, cast to
                // ConnectionManager. The reason passed is the client's runtime class name followed
                // by the fixed sentence, so a client of class a.B gives "a.B disconnecting because
                // it was signed out."
                final ApiClientConnection client = ((ConnectionManager) ((SignedOutClient) this.target).manager).client;
                client.disconnect(client.getClass()
                    .getName()
                    .concat(" disconnecting because it was signed out."));
                return;
            }
            // The listener gets a newly built ConnectionResult that carries only the
            // SIGN_IN_REQUIRED status code and no resolution PendingIntent.
            case 2:
                ((SignInStep) this.target).listener.onResult(
                    new ConnectionResult(ConnectionResult.SIGN_IN_REQUIRED));
                return;
            case 3:
                throw null;
            case 4: {
                // One tick of the auto-scroll loop. It reads and updates the ListAutoScroller's
                // running, needsStart and needsCancel flags and its ramp in place, so whatever
                // this tick changes is what the next tick sees.
                final ListAutoScroller autoScroller = (ListAutoScroller) this.target;
                // When running is false nothing happens and nothing is reposted, which ends the loop.
                if (autoScroller.running) {
                    final boolean needsStart = autoScroller.needsStart;
                    final ScrollRamp scroller = autoScroller.ramp;
                    // This runs only on the first tick after a start request. The start and the
                    // last delta time share one timestamp so the first delta is measured from the
                    // start, and a stop time of -1 marks that none is set.
                    if (needsStart) {
                        autoScroller.needsStart = false;
                        final long startTime = scroller.startTime = AnimationUtils.currentAnimationTimeMillis();
                        scroller.stopTime = -1L;
                        scroller.lastDeltaTime = startTime;
                        scroller.stopValue = 0.5F;
                    }
                    // && binds before ||. Scrolling stops once the stop time is set and the stop
                    // time plus the ramp-down has passed, or whenever canScroll() returns false.
                    // Setting it to -1 at start keeps the first test false until one is recorded.
                    if (scroller.stopTime > 0L
                        && AnimationUtils.currentAnimationTimeMillis() > scroller.stopTime + scroller.rampDownDuration || !autoScroller.canScroll()) {
                        // Clearing running keeps this tick from reposting, and any later run of
                        // this instance returns at once.
                        autoScroller.running = false;
                    } else {
                        final boolean needsCancel = autoScroller.needsCancel;
                        final View targetView = autoScroller.target;
                        // Sends one ACTION_CANCEL (action 3) so the view drops its own touch
                        // handling before it is scrolled. Clearing needsCancel limits this to once per
                        // request. The event is recycled after use.
                        if (needsCancel) {
                            autoScroller.needsCancel = false;
                            final long uptimeMillis = SystemClock.uptimeMillis();
                            // Both times are the same uptime and the coordinates and meta state
                            // are 0, so the cancel event has no duration or position.
                            final MotionEvent obtain = MotionEvent.obtain(uptimeMillis, uptimeMillis, MotionEvent.ACTION_CANCEL, 0.0f, 0.0f, 0);
                            targetView.onTouchEvent(obtain);
                            obtain.recycle();
                        }
                        // lastDeltaTime is set by the start step, so zero here means the scroller was never
                        // started.
                        if (scroller.lastDeltaTime == 0L) {
                            throw new RuntimeException(
                                "Cannot compute scroll delta before calling start()");
                        }
                        // Start, stop and delta times all come from
                        // AnimationUtils.currentAnimationTimeMillis, so they share one clock and
                        // can be subtracted directly.
                        final long currentAnimationTimeMillis = AnimationUtils.currentAnimationTimeMillis();
                        // v is the ramp value at the current time and feeds the rate factor below.
                        final float value = scroller.valueAt(currentAnimationTimeMillis);
                        final long elapsed = currentAnimationTimeMillis - scroller.lastDeltaTime;
                        // lastDeltaTime moves forward every tick, so each delta covers only the time since the
                        // previous frame.
                        scroller.lastDeltaTime = currentAnimationTimeMillis;
                        // The rate factor is 4v(1 - v). It is zero at v = 0 and v = 1 and peaks at
                        // 1 when v = 0.5. Example: 16 ms elapsed, v = 0.25 and speed 2 give 16 *
                        // 0.75 * 2 = 24 pixels. The int cast truncates toward zero.
                        final int delta = (int) (elapsed * (value * 4.0f + -4.0f * value * value) * scroller.speed);
                        // Short frames can truncate to zero: 2 ms at v = 0.1 and speed 1 gives 2 *
                        // 0.36 = 0.72, which becomes 0, and the loop still reposts and tries again
                        // on the next frame.
                        autoScroller.list.scrollListBy(delta);
                        // Reposts itself every frame until the stop branch clears running.
                        targetView.postOnAnimation(this);
                    }
                }
                return;
            }
            case 5:
                ((DragHelper) this.target).setDragState(0);
                return;
            case 6:
                // pendingRebind is cleared before the attach check, so it ends false on both the
                // detached and the attached path. The queue drained next is a static field, so the
                // loop empties entries left by any binding, not only by target.
                synchronized (this) {
                    ((BindingBase) this.target).pendingRebind = false;
                }
                // discard every queued entry
                while (BindingBase.referenceQueue.poll() != null) {
                }
                // With the root detached, no views are touched now. The shared static listener is
                // removed before it is added, so repeated detached runs leave it registered once
                // instead of stacking copies.
                if (!((BindingBase) this.target).root.isAttachedToWindow()) {
                    final View root = ((BindingBase) this.target).root;
                    final RebindOnAttach attachListener = BindingBase.attachListener;
                    root.removeOnAttachStateChangeListener(attachListener);
                    ((BindingBase) this.target).root.addOnAttachStateChangeListener(attachListener);
                } else {
                    final BindingBase owner = (BindingBase) this.target;
                    // If a pass is already in progress on this binding, it is signalled with
                    // requestRebindAgain() and this run does no view work.
                    if (owner.rebinding) {
                        owner.requestRebindAgain();
                    } else {
                        // The rebind body below is specific to ActivityMainBinding, so a
                        // BindingBase of any other class fails this cast.
                        final ActivityMainBinding binding = (ActivityMainBinding) owner;
                        // The snapshot and the reset of mDirtyFlags happen under the binding's
                        // lock. A zero snapshot means nothing changed, and the method returns
                        // before rebinding is set.
                        synchronized (binding) {
                            if (binding.mDirtyFlags == 0L) {
                                return;
                            }
                        }
                        // rebinding marks a rebind in progress. A reentrant run sees it and calls requestRebindAgain()
                        // instead.
                        owner.rebinding = true;
                        long mDirtyFlags;
                        // This second block reads the flags again, so bits set after the zero
                        // check and before this lock are included. The binding's field is zeroed
                        // while the local copy keeps them.
                        synchronized (binding) {
                            mDirtyFlags = binding.mDirtyFlags;
                            binding.mDirtyFlags = 0L;
                        }
                        // The nine bound values are read once here, outside the lock, and every
                        // later step uses these locals instead of the fields.
                        final String mBleDeviceName = binding.mBleDeviceName;
                        final Boolean mIsSearching = binding.mIsSearching;
                        final Boolean mIsConnected = binding.mIsConnected;
                        final Boolean mIsRecognizing = binding.mIsRecognizing;
                        final String mBatteryText = binding.mBatteryText;
                        final String mRssiText = binding.mRssiText;
                        final String mSearchingBleDeviceName = binding.mSearchingBleDeviceName;
                        final String mRingCount = binding.mRingCount;
                        final String mMaxDcaDb = binding.mMaxDcaDb;
                        // The local mDirtyFlags works as a bit set that grows during the pass.
                        // Early steps test snapshot bits and OR in extra bits that record which
                        // branch was taken, and later steps test those added bits to pick texts.
                        // Locals left at 0, false or null belong to steps whose mask was clear.
                        int statusVisibility;
                        int deviceNameVisibility;
                        int hasDeviceName;
                        // Example: a snapshot of 0x1 with mBleDeviceName "X" passes this mask.
                        // hasDeviceName becomes 1, the 0x503 step adds 0x1000 and the 0x519 step
                        // adds 0x400000000. deviceNameVisibility stays 0 (VISIBLE), and
                        // noDeviceName 0 makes statusVisibility GONE and adds 0x8000.
                        if ((mDirtyFlags & 0x51BL) != 0x0L) {
                            if (mBleDeviceName != null) {
                                hasDeviceName = 1;
                            } else {
                                hasDeviceName = 0;
                            }
                            // The 0x1000 bit later selects the ring count measure text, and 0x800
                            // later selects the searching measure text.
                            if ((mDirtyFlags & 0x503L) != 0x0L) {
                                if (hasDeviceName != 0) {
                                    mDirtyFlags |= 0x1000L;
                                } else {
                                    mDirtyFlags |= 0x800L;
                                }
                            }
                            if ((mDirtyFlags & 0x401L) != 0x0L) {
                                mDirtyFlags |= hasDeviceName != 0 ? 4194304L : 2097152L;
                            }
                            // With a device name, 0x400000000 is added. Without one, 0x200000000
                            // is added, and that bit is what lets the recognizing and battery
                            // steps further down run.
                            if ((mDirtyFlags & 0x519L) != 0x0L) {
                                if (hasDeviceName != 0) {
                                    mDirtyFlags |= 0x400000000L;
                                } else {
                                    mDirtyFlags |= 0x200000000L;
                                }
                            }
                            final long visibilityFlags = mDirtyFlags & 0x401L;
                            final int gone = View.GONE;
                            // 0 is View.VISIBLE. The device name and the status views are shown
                            // alternately: a name shows the name view and hides the status views,
                            // and no name does the reverse.
                            if (visibilityFlags != 0x0L && hasDeviceName == 0) {
                                deviceNameVisibility = View.GONE;
                            } else {
                                deviceNameVisibility = 0;
                            }
                            if (visibilityFlags != 0x0L) {
                                int noDeviceName;
                                if (mBleDeviceName == null) {
                                    noDeviceName = 1;
                                } else {
                                    noDeviceName = 0;
                                }
                                if (visibilityFlags != 0x0L) {
                                    mDirtyFlags |= noDeviceName != 0 ? 65536L : 32768L;
                                }
                                statusVisibility = noDeviceName != 0 ? 0 : gone;
                            } else {
                                statusVisibility = 0;
                            }
                        } else {
                            statusVisibility = 0;
                            deviceNameVisibility = 0;
                            hasDeviceName = 0;
                        }
                        boolean actionEnabled;
                        // A null mIsConnected counts as not connected, so the action button is
                        // enabled; a true value disables it.
                        if ((mDirtyFlags & 0x404L) != 0x0L) {
                            boolean connected;
                            if (mIsConnected == null) {
                                connected = false;
                            } else {
                                connected = mIsConnected;
                            }
                            if ((mDirtyFlags & 0x10000000L) != 0x0L) {
                                if (connected) {
                                    mDirtyFlags |= 0x40000L;
                                } else {
                                    mDirtyFlags |= 0x20000L;
                                }
                            }
                            if ((mDirtyFlags & 0x404L) != 0x0L) {
                                if (connected) {
                                    mDirtyFlags |= 0x100000L;
                                } else {
                                    mDirtyFlags |= 0x80000L;
                                }
                            }
                            actionEnabled = !connected;
                        } else {
                            actionEnabled = false;
                        }
                        // RSSI presence picks 0x4000 or 0x2000, and 0x2000 is what later loads the
                        // idle or searching status string. A searching device name adds 0x1000000,
                        // which builds the " - name" suffix.
                        final long statusFlags = mDirtyFlags & 0x4A2L;
                        int hasRssiText;
                        int hasSearchingName;
                        if (statusFlags != 0x0L) {
                            if (mRssiText != null) {
                                hasRssiText = 1;
                            } else {
                                hasRssiText = 0;
                            }
                            if (mSearchingBleDeviceName != null) {
                                hasSearchingName = 1;
                            } else {
                                hasSearchingName = 0;
                            }
                            if (statusFlags != 0x0L) {
                                if (hasRssiText != 0) {
                                    mDirtyFlags |= 0x4000L;
                                } else {
                                    mDirtyFlags |= 0x2000L;
                                }
                            }
                            if ((mDirtyFlags & 0x4A2L) != 0x0L) {
                                if (hasSearchingName != 0) {
                                    mDirtyFlags |= 0x1000000L;
                                } else {
                                    mDirtyFlags |= 0x800000L;
                                }
                            }
                        } else {
                            hasRssiText = 0;
                            hasSearchingName = 0;
                        }
                        // A null mMaxDcaDb adds 0x10000000, which enables the connect or
                        // disconnect label step. With a value present that step stays off and the
                        // update label is used later.
                        final long actionTextFlags = mDirtyFlags & 0x604L;
                        int noMaxDcaDb;
                        int hasMaxDcaDb;
                        if (actionTextFlags != 0x0L) {
                            if (mMaxDcaDb == null) {
                                noMaxDcaDb = 1;
                            } else {
                                noMaxDcaDb = 0;
                            }
                            if (actionTextFlags != 0x0L) {
                                if (noMaxDcaDb != 0) {
                                    mDirtyFlags |= 0x10000000L;
                                } else {
                                    mDirtyFlags |= 0x8000000L;
                                }
                            }
                            // Inside that, a present value adds 0x100000000, which builds the
                            // version text further down.
                            final long versionFlags = mDirtyFlags & 0x600L;
                            if (versionFlags != 0x0L) {
                                if (mMaxDcaDb != null) {
                                    hasMaxDcaDb = 1;
                                } else {
                                    hasMaxDcaDb = 0;
                                }
                                if (versionFlags != 0x0L) {
                                    if (hasMaxDcaDb != 0) {
                                        mDirtyFlags |= 0x100000000L;
                                    } else {
                                        mDirtyFlags |= 0x80000000L;
                                    }
                                }
                            } else {
                                hasMaxDcaDb = 0;
                            }
                        } else {
                            noMaxDcaDb = 0;
                            hasMaxDcaDb = 0;
                        }
                        String measureLabel;
                        String searchStateText;
                        // A null mIsSearching counts as not searching. Each text is loaded from
                        // the resources of the view it is written to.
                        if ((mDirtyFlags & 0x2800L) != 0x0L) {
                            boolean searching;
                            if (mIsSearching == null) {
                                searching = false;
                            } else {
                                searching = mIsSearching;
                            }
                            if ((mDirtyFlags & 0x2000L) != 0x0L) {
                                mDirtyFlags |= searching ? 67108864L : 33554432L;
                            }
                            if ((mDirtyFlags & 0x800L) != 0x0L) {
                                mDirtyFlags |= searching ? 1073741824L : 536870912L;
                            }
                            if ((mDirtyFlags & 0x2000L) != 0x0L) {
                                if (searching) {
                                    searchStateText = binding.statusView.getResources().getString(R.string.search_searching);
                                } else {
                                    searchStateText = binding.statusView.getResources().getString(R.string.search_idle);
                                }
                            } else {
                                searchStateText = null;
                            }
                            // While not searching, the measure text is the empty string, which
                            // clears the view's text when written.
                            if ((mDirtyFlags & 0x800L) != 0x0L) {
                                measureLabel = searching ? binding.measureView.getResources().getString(R.string.measure_searching) : "";
                            } else {
                                measureLabel = null;
                            }
                        } else {
                            searchStateText = null;
                            measureLabel = null;
                        }
                        // Reached through the null-mMaxDcaDb branch or through a snapshot that
                        // already held this bit. The label reads disconnect while connected and
                        // connect otherwise.
                        final long actionStateFlags = mDirtyFlags & 0x10000000L;
                        String actionLabel;
                        if (actionStateFlags != 0x0L) {
                            boolean connected;
                            if (mIsConnected == null) {
                                connected = false;
                            } else {
                                connected = mIsConnected;
                            }
                            if (actionStateFlags != 0x0L) {
                                if (connected) {
                                    mDirtyFlags |= 0x40000L;
                                } else {
                                    mDirtyFlags |= 0x20000L;
                                }
                            }
                            if ((mDirtyFlags & 0x404L) != 0x0L) {
                                if (connected) {
                                    mDirtyFlags |= 0x100000L;
                                } else {
                                    mDirtyFlags |= 0x80000L;
                                }
                            }
                            final Resources resources;
                            final int resId;
                            if (connected) {
                                resources = binding.actionButton.getResources();
                                resId = R.string.action_disconnect;
                            } else {
                                resources = binding.actionButton.getResources();
                                resId = R.string.action_connect;
                            }
                            actionLabel = resources.getString(resId);
                        } else {
                            actionLabel = null;
                        }
                        String versionWithSuffix;
                        // The version text is the fixed prefix literal, then mMaxDcaDb, then the
                        // version_suffix string; a value of "2.1" gives the prefix, then "2.1",
                        // then the suffix.
                        if ((mDirtyFlags & 0x100000000L) != 0x0L) {
                            final String versionPrefix = "Galaxy Max Hz v" + mMaxDcaDb;
                            versionWithSuffix = versionPrefix + binding.versionView.getResources().getString(R.string.version_suffix);
                        } else {
                            versionWithSuffix = null;
                        }
                        // When 0x200000000 is set, a true mIsRecognizing picks 0x1000000000. A
                        // null or false one picks 0x800000000, which lets the battery step run.
                        final long sourceFlags = mDirtyFlags & 0x200000000L;
                        int recognizing;
                        if (sourceFlags != 0x0L) {
                            if (mIsRecognizing == null ? false : mIsRecognizing.booleanValue()) {
                                recognizing = 1;
                            } else {
                                recognizing = 0;
                            }
                            if (sourceFlags != 0x0L) {
                                if (recognizing != 0) {
                                    mDirtyFlags |= 0x1000000000L;
                                } else {
                                    mDirtyFlags |= 0x800000000L;
                                }
                            }
                        } else {
                            recognizing = 0;
                        }
                        // The suffix is built only when a searching device name was found;
                        // otherwise it is null, and the status step below leaves it out.
                        final String searchingSuffix = (mDirtyFlags & 0x1000000L) != 0x0L ? " - " + mSearchingBleDeviceName : null;
                        String measureWithRingCount;
                        // Example: a ring count of "7" gives the measure_prefix string followed by
                        // "(7)". A null count becomes "(null)" through string concatenation.
                        if ((mDirtyFlags & 0x1000L) != 0x0L) {
                            measureWithRingCount = binding.measureView.getResources().getString(R.string.measure_prefix) + "(" + mRingCount + ")";
                        } else {
                            measureWithRingCount = null;
                        }
                        // With a device name, the ring count text replaces the searching text
                        // picked above. Without one, the searching text or "" stays. A clear mask
                        // sets null, and then the view is not written.
                        if ((mDirtyFlags & 0x503L) != 0x0L) {
                            if (hasDeviceName != 0) {
                                measureLabel = measureWithRingCount;
                            }
                        } else {
                            measureLabel = null;
                        }
                        // RSSI text wins over the search state text, and the suffix is added only
                        // with a searching name. Example: no RSSI, searching, and searching name
                        // "A" give the search_searching string followed by " - A".
                        final String statusLabel = (mDirtyFlags & 0x4A2L) != 0x0L
                            ? (hasRssiText != 0 ? mRssiText : searchStateText) + (hasSearchingName == 0 ? "" : searchingSuffix)
                            : null;
                        // A present mMaxDcaDb replaces the connect or disconnect label with the
                        // action_update string, so that label wins whenever a value exists.
                        if ((mDirtyFlags & 0x604L) != 0x0L) {
                            if (noMaxDcaDb == 0) {
                                actionLabel = binding.actionButton.getResources().getString(R.string.action_update);
                            }
                        } else {
                            actionLabel = null;
                        }
                        // No mMaxDcaDb shows the version_unknown string; a value shows the text
                        // built above.
                        final String versionLabel = (mDirtyFlags & 0x600L) != 0x0L
                            ? hasMaxDcaDb == 0 ? binding.versionView.getResources().getString(R.string.version_unknown) : versionWithSuffix
                            : null;
                        // Present battery text picks 0x4000000000, which builds battery text + ":
                        // " + ring count. Absent text picks 0x2000000000, and the label becomes
                        // "".
                        final long batteryFlags = mDirtyFlags & 0x800000000L;
                        int hasBatteryText;
                        if (batteryFlags != 0x0L) {
                            if (mBatteryText != null) {
                                hasBatteryText = 1;
                            } else {
                                hasBatteryText = 0;
                            }
                            if (batteryFlags != 0x0L) {
                                if (hasBatteryText != 0) {
                                    mDirtyFlags |= 0x4000000000L;
                                } else {
                                    mDirtyFlags |= 0x2000000000L;
                                }
                            }
                        } else {
                            hasBatteryText = 0;
                        }
                        // The source text is built in layers, and each later layer overrides the
                        // earlier ones: battery and ring count, then "" without battery text, then
                        // the recognizing string, then the device string when a name exists. Each
                        // layer also sets null when its bit is clear. Example: with a device name
                        // set, the result is the source_device string whatever the other values
                        // are.
                        String sourceLabel = (mDirtyFlags & 0x4000000000L) != 0x0L
                            ? mBatteryText + ": " + mRingCount
                            : null;
                        if ((mDirtyFlags & 0x800000000L) != 0x0L) {
                            if (hasBatteryText == 0) {
                                sourceLabel = "";
                            }
                        } else {
                            sourceLabel = null;
                        }
                        if ((mDirtyFlags & 0x200000000L) != 0x0L) {
                            if (recognizing != 0) {
                                sourceLabel = binding.sourceView.getResources().getString(R.string.source_recognizing);
                            }
                        } else {
                            sourceLabel = null;
                        }
                        final long sourceTextFlags = mDirtyFlags & 0x519L;
                        if (sourceTextFlags != 0x0L) {
                            if (hasDeviceName != 0) {
                                sourceLabel = binding.sourceView.getResources().getString(R.string.source_device);
                            }
                        } else {
                            sourceLabel = null;
                        }
                        // Each view is written only when its own mask has a bit set, so views
                        // outside the snapshot keep their old state. Example: a snapshot of 0x4
                        // only reaches the 0x404 and 0x604 writes, which update the action
                        // button's enabled state and text and nothing else.
                        if ((mDirtyFlags & 0x4A2L) != 0x0L) {
                            TextViewBindingAdapter.setText(binding.statusView, statusLabel);
                        }
                        // The device name text and all four visibilities change together under the
                        // 0x401 mask.
                        if ((mDirtyFlags & 0x401L) != 0x0L) {
                            binding.statusView.setVisibility(statusVisibility);
                            binding.statusIconView.setVisibility(statusVisibility);
                            TextViewBindingAdapter.setText(binding.deviceNameView, mBleDeviceName);
                            binding.deviceNameView.setVisibility(deviceNameVisibility);
                            binding.statusHintView.setVisibility(statusVisibility);
                        }
                        if ((mDirtyFlags & 0x600L) != 0x0L) {
                            TextViewBindingAdapter.setText(binding.versionView, versionLabel);
                        }
                        if ((mDirtyFlags & 0x404L) != 0x0L) {
                            binding.actionButton.setEnabled(actionEnabled);
                        }
                        if ((mDirtyFlags & 0x604L) != 0x0L) {
                            TextViewBindingAdapter.setText(binding.actionButton, actionLabel);
                        }
                        if ((mDirtyFlags & 0x503L) != 0x0L) {
                            TextViewBindingAdapter.setText(binding.measureView, measureLabel);
                        }
                        if (sourceTextFlags != 0x0L) {
                            TextViewBindingAdapter.setText(binding.sourceView, sourceLabel);
                        }
                        // rebinding is cleared only when the rebind completes normally.
                        owner.rebinding = false;
                    }
                }
                return;
            // endViewTransition runs first, so the container has released the view before the
            // callback is told the transition ended.
            case 7: {
                final TransitionEnd transitionEnd = (TransitionEnd) this.target;
                transitionEnd.container.endViewTransition(transitionEnd.view);
                transitionEnd.callback.onEnd();
                return;
            }
            // The dialog stored next to the listener is the one passed to onDismiss.
            case 8: {
                final DialogDismissal dialogFragment = (DialogDismissal) this.target;
                dialogFragment.listener.onDismiss(dialogFragment.dialog);
                return;
            }
            case 9:
                ((PendingOperations) this.target).execPendingActions(true);
                return;
            case 10: {
                Object pendingData;
                // The pending value is taken and replaced by the sentinel NOT_SET while holding
                // dataLock. setValue() is then called after the lock is released.
                synchronized (((PostedValue) this.target).dataLock) {
                    pendingData = ((PostedValue) this.target).pendingData;
                    ((PostedValue) this.target).pendingData = PostedValue.NOT_SET;
                }
                ((PostedValue) this.target).setValue(pendingData);
                return;
            }
            case 11: {
                final SheetSettleTracker settleTracker = (SheetSettleTracker) this.target;
                // pending is cleared first. While the drag helper is still settling, the target state
                // is passed on to continueSettlingToState(). Otherwise settling ends at the target.
                settleTracker.pending = false;
                final BottomSheetBehavior bottomSheetBehavior = (BottomSheetBehavior) settleTracker.behavior;
                final DragHelper dragHelper = settleTracker.dragHelper;
                if (dragHelper != null && dragHelper.continueSettling()) {
                    settleTracker.continueSettlingToState(settleTracker.targetState);
                } else if (bottomSheetBehavior.getState() == BottomSheetBehavior.STATE_SETTLING) {
                    bottomSheetBehavior.setState(settleTracker.targetState);
                }
                return;
            }
            case 12: {
                // Starts hiding the fast-scroll bar by animating its value toward 0.
                final FastScrollFade fastScroller = (FastScrollFade) this.target;
                final int animationState = fastScroller.state;
                final ValueAnimator animator = fastScroller.animator;
                // State 1 cancels the running animator first, and state 2 starts the fade straight
                // from its current value. Any other state returns and leaves the animator alone.
                if (animationState != 1) {
                    if (animationState != 2) {
                        return;
                    }
                } else {
                    animator.cancel();
                }
                fastScroller.state = 3;
                // The fade starts from the current animated value, which must be a Float, and runs
                // to 0 over 500 ms. A bar at 0.6 fades from 0.6 instead of jumping.
                animator.setFloatValues((Float) animator.getAnimatedValue(), 0.0F);
                animator.setDuration(500);
                animator.start();
                return;
            }
            case 13: {
                // Starts every pending item animation in one pass: removals first, then moves and
                // changes, then additions, with later groups delayed to follow earlier ones.
                final RecyclerView recyclerView = (RecyclerView) this.target;
                final RecyclerView.ItemAnimator itemAnimator = recyclerView.getItemAnimator();
                if (itemAnimator != null) {
                    // The item animator must be a BatchedItemAnimator; a null animator skips all
                    // the work.
                    final BatchedItemAnimator defaultAnimator = (BatchedItemAnimator) itemAnimator;
                    final ArrayList pendingRemovals = defaultAnimator.pendingRemovals;
                    final boolean removalsPending = !pendingRemovals.isEmpty();
                    final ArrayList pendingMoves = defaultAnimator.pendingMoves;
                    final boolean movesPending = !pendingMoves.isEmpty();
                    final ArrayList pendingChanges = defaultAnimator.pendingChanges;
                    final boolean changesPending = !pendingChanges.isEmpty();
                    final ArrayList pendingAdditions = defaultAnimator.pendingAdditions;
                    final boolean additionsPending = !pendingAdditions.isEmpty();
                    // When all four pending lists are empty, nothing is started.
                    if (removalsPending || movesPending || additionsPending || changesPending) {
                        final Iterator iterator = pendingRemovals.iterator();
                        long removeDuration;
                        while (true) {
                            final boolean hasNext = iterator.hasNext();
                            // getRemoveDuration is read on every pass, including the last one.
                            // removeDuration therefore holds the current duration even when there
                            // were no removals, and the delays below use it.
                            removeDuration = defaultAnimator.getRemoveDuration();
                            if (!hasNext) {
                                break;
                            }
                            final RecyclerView.ViewHolder holder = (RecyclerView.ViewHolder) iterator.next();
                            final View itemView = holder.itemView;
                            final ViewPropertyAnimator animation = itemView.animate();
                            // Each removed holder stays in removeAnimations while its fade to alpha 0 runs.
                            defaultAnimator.removeAnimations.add(holder);
                            animation.setDuration(removeDuration).alpha(0.0F).setListener(new RemoveEndListener(defaultAnimator, holder, animation, itemView))
                                .start();
                        }
                        // The pending list is cleared only after every removal in it has been
                        // started.
                        pendingRemovals.clear();
                        // Moves and changes start at once unless removals are pending, in which
                        // case they wait removeDuration. Each batch is copied into a new list that
                        // is registered in movesList, changesList or additionsList, and then the
                        // pending list is cleared. get(0) is safe because the batch is only built
                        // when its pending flag showed entries.
                        if (movesPending) {
                            final ArrayList moves = new ArrayList<>();
                            moves.addAll(pendingMoves);
                            defaultAnimator.movesList.add(moves);
                            pendingMoves.clear();
                            // The last argument differs per batch: 0 for moves, 1 for changes and
                            // 2 for additions.
                            final BatchStarter mover = new BatchStarter(defaultAnimator, moves, 0);
                            if (removalsPending) {
                                // The delayed start is posted on the first move's item view and
                                // fires removeDuration ms later, once the removal fades have had
                                // their full time.
                                final View itemView = ((MoveInfo) moves.get(0)).holder.itemView;
                                itemView.postOnAnimationDelayed(mover, removeDuration);
                            } else {
                                mover.run();
                            }
                        }
                        if (changesPending) {
                            final ArrayList changes = new ArrayList<>();
                            changes.addAll(pendingChanges);
                            defaultAnimator.changesList.add(changes);
                            pendingChanges.clear();
                            final BatchStarter changer = new BatchStarter(defaultAnimator, changes, 1);
                            if (removalsPending) {
                                final View itemView = ((ChangeInfo) changes.get(0)).oldHolder.itemView;
                                itemView.postOnAnimationDelayed(changer, removeDuration);
                            } else {
                                changer.run();
                            }
                        }
                        if (additionsPending) {
                            final ArrayList additions = new ArrayList<>();
                            additions.addAll(pendingAdditions);
                            defaultAnimator.additionsList.add(additions);
                            pendingAdditions.clear();
                            final BatchStarter adder = new BatchStarter(defaultAnimator, additions, 2);
                            // Additions start at once only when nothing else is pending; otherwise
                            // they wait for the other kinds of work.
                            if (!removalsPending && !movesPending && !changesPending) {
                                adder.run();
                            } else {
                                // The delay is the removal time, if any, plus the longer of the
                                // move and change durations in play. Example: removals, moves and
                                // changes with remove 120, move 250 and change 250 give 120 + 250
                                // = 370 ms; moves alone with move 250 give 250 ms.
                                final long removeDelay = !removalsPending ? 0L : removeDuration;
                                final long totalDelay = Math.max(movesPending ? defaultAnimator.getMoveDuration() : 0L, changesPending ? defaultAnimator.getChangeDuration() : 0L) + removeDelay;
                                final View itemView = ((RecyclerView.ViewHolder) additions.get(0)).itemView;
                                itemView.postOnAnimationDelayed(adder, totalDelay);
                            }
                        }
                    }
                }
                return;
            }
            // Drops the stored span assignments so the layout manager works them out again.
            case 14:
                ((StaggeredGridLayoutManager) this.target).invalidateSpanAssignments();
                return;
            // The pending press is cleared before drawableStateChanged, so the drawable refresh
            // runs with no press pending.
            case 15:
                ((PressableView) this.target).pendingPress = null;
                ((PressableView) this.target).drawableStateChanged();
                return;
            case 16: {
                final SearchView.SearchAutoComplete searchAutoComplete = (SearchView.SearchAutoComplete) this.target;
                // The keyboard is shown only while the field has focus.
                if (searchAutoComplete.hasFocus()) {
                    ((InputMethodManager) searchAutoComplete.getContext().getSystemService(Context.INPUT_METHOD_SERVICE)).showSoftInput(searchAutoComplete, 0);
                }
                return;
            }
            case 17: {
                // Shows the overflow menu; without a menu view nothing happens.
                ((Toolbar) this.target).showOverflowMenu();
                return;
            }
            case 18: {
                final ConnectionAttempt connection = (ConnectionAttempt) this.target;
                // The state is reset to 0 and the service is dropped before the timeout result is
                // logged by the client and then reported to the connection.
                connection.client.state = 0;
                connection.client.service = null;
                final BillingResponse timeoutResult = BillingResponses.SERVICE_TIMEOUT;
                connection.client.log(ResultLogRecord.of(24, 6, timeoutResult));
                connection.report(timeoutResult);
                return;
            }
            case 19:
                // Any Exception from the wrapped Runnable stops here and does not reach the caller
                // of run(); Errors still propagate.
                try {
                    ((Runnable) this.target).run();
                } catch (Exception e) {
                    Log.isLoggable("TRuntime.".concat("Executor"), Log.ERROR);
                }
                return;
        }
    }
}
