package app.billing.ops;

import L.Q_2;

import M0.h;
import M0.k_2;
import M0.s_2;

import a0.K_2;

import android.animation.ValueAnimator;
import android.content.res.Resources;
import android.os.SystemClock;
import android.util.Log;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewPropertyAnimator;
import android.view.animation.AnimationUtils;
import android.view.inputmethod.InputMethodManager;

import androidx.appcompat.widget.ActionMenuView;
import androidx.appcompat.widget.SearchView;
import androidx.appcompat.widget.Toolbar;
import androidx.recyclerview.widget.RecyclerView;
import androidx.recyclerview.widget.StaggeredGridLayoutManager;

import com.google.android.material.bottomsheet.BottomSheetBehavior;
import com.google.android.material.textfield.TextInputLayout;

import databinding.ActivityMainBinding;

import j0.D_2;
import j0.W_2;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.WeakHashMap;

import l.s0_2;

/**
 * Runs one of several unrelated callbacks chosen by kind. target must be of the type that kind
 * casts it to. A mismatched pair fails with ClassCastException when run, not when constructed.
 */
public final class DispatchRunnable
    implements Runnable {

    public final int kind;
    public final Object target;

    public DispatchRunnable(int kind, Object target) {
        this.kind = kind;
        this.target = target;
    }

    /**
     * owner is not stored, and this constructor always sets kind 3.
     */
    public DispatchRunnable(h owner, H.j_2 target) {
        this.kind = 3;
        this.target = target;
    }

    @Override
    public final void run() {
        switch (this.kind) {
            // Any kind not listed, including negative values, treats target as a TextInputLayout.
            // It clicks the end icon view, then jumps its drawables so the new state shows without
            // animation.
            default: {
                final View v1 = ((TextInputLayout) this.target)
                    .findViewById(com.google.android.material.R.id.text_input_end_icon);
                v1.performClick();
                v1.jumpDrawablesToCurrentState();
                return;
            }
            case 0:
                ((k_2) this.target).h();
                return;
            case 1: {
                final L0.b_2 client = ((k_2) ((C.h) this.target).d).b;
                // The message is the client's runtime class name followed by fixed text.
                client.e(client.getClass()
                    .getName()
                    .concat(" disconnecting because it was signed out."));
                return;
            }
            case 2:
                ((s_2) this.target).g.a(
                    new K0.a_2(4));
                return;
            case 3:
                throw null;
            case 4: {
                final R.g_2 autoScroller = (R.g_2) this.target;
                // When q is false nothing happens and nothing is reposted, which ends the loop.
                if (autoScroller.q) {
                    final boolean needsStart = autoScroller.o;
                    final R.a_2 scroller = autoScroller.c;
                    // This runs only on the first tick after a start request. e and f share one
                    // timestamp so the first delta is measured from the start, and g = -1 marks
                    // that no stop time is set.
                    if (needsStart) {
                        autoScroller.o = false;
                        final long startTime = scroller.e = AnimationUtils.currentAnimationTimeMillis();
                        scroller.g = -1L;
                        scroller.f = startTime;
                        scroller.h = 0.5F;
                    }
                    // && binds before ||. Scrolling stops once the stop time g is set and g + i
                    // has passed, or whenever e() returns false. Setting g to -1 at start keeps
                    // the first test false until a stop time is recorded.
                    if (scroller.g > 0L
                        && AnimationUtils.currentAnimationTimeMillis() > scroller.g + scroller.i || !autoScroller.e()) {
                        autoScroller.q = false;
                    } else {
                        final boolean needsCancel = autoScroller.p;
                        final View targetView = autoScroller.e;
                        // Sends one ACTION_CANCEL (action 3) so the view drops its own touch
                        // handling before it is scrolled. Clearing p limits this to once per
                        // request. The event is recycled after use.
                        if (needsCancel) {
                            autoScroller.p = false;
                            final long uptimeMillis = SystemClock.uptimeMillis();
                            final MotionEvent obtain = MotionEvent.obtain(uptimeMillis, uptimeMillis, 3, 0.0f, 0.0f, 0);
                            targetView.onTouchEvent(obtain);
                            obtain.recycle();
                        }
                        // f is set by the start step, so zero here means the scroller was never
                        // started.
                        if (scroller.f == 0L) {
                            throw new RuntimeException(
                                "Cannot compute scroll delta before calling start()");
                        }
                        final long currentAnimationTimeMillis = AnimationUtils.currentAnimationTimeMillis();
                        final float value = scroller.a(currentAnimationTimeMillis);
                        final long elapsed = currentAnimationTimeMillis - scroller.f;
                        // f moves forward every tick, so each delta covers only the time since the
                        // previous frame.
                        scroller.f = currentAnimationTimeMillis;
                        // The rate factor is 4v(1 - v). It is zero at v = 0 and v = 1 and peaks at
                        // 1 when v = 0.5. Example: 16 ms elapsed, v = 0.25 and d = 2 give 16 *
                        // 0.75 * 2 = 24 pixels. The int cast truncates toward zero.
                        final int delta = (int) (elapsed * (value * 4.0f + -4.0f * value * value) * scroller.d);
                        autoScroller.s.scrollListBy(delta);
                        final WeakHashMap viewMap = Q_2.a;
                        // Reposts itself every frame until the stop branch clears q.
                        targetView.postOnAnimation(this);
                    }
                }
                return;
            }
            case 5:
                ((T.e) this.target).m(0);
                return;
            case 6:
                synchronized (this) {
                    ((U.i) this.target).e = false;
                }
                // discard every queued entry
                while (U.i.l.poll() != null) {
                }
                // While the root view is detached nothing is bound. The attach listener is removed
                // before it is added, so it is never registered twice.
                if (!((U.i) this.target).f.isAttachedToWindow()) {
                    final View root = ((U.i) this.target).f;
                    final U.g_2 attachListener = U.i.m;
                    root.removeOnAttachStateChangeListener(attachListener);
                    ((U.i) this.target).f.addOnAttachStateChangeListener(attachListener);
                } else {
                    final U.i owner = (U.i) this.target;
                    if (owner.g) {
                        owner.c();
                    } else {
                        final ActivityMainBinding binding = (ActivityMainBinding) owner;
                        // The snapshot and the reset of mDirtyFlags happen under the binding's
                        // lock. A zero snapshot means nothing changed, and the method returns
                        // before g is set.
                        synchronized (binding) {
                            if (binding.mDirtyFlags == 0L) {
                                return;
                            }
                        }
                        // g marks a rebind in progress. A reentrant run sees it and calls c()
                        // instead.
                        owner.g = true;
                        long mDirtyFlags;
                        synchronized (binding) {
                            mDirtyFlags = binding.mDirtyFlags;
                            binding.mDirtyFlags = 0L;
                        }
                        final String mBleDeviceName = binding.mBleDeviceName;
                        final Boolean mIsSearching = binding.mIsSearching;
                        final Boolean mIsConnected = binding.mIsConnected;
                        final Boolean mIsRecognizing = binding.mIsRecognizing;
                        final String mBatteryText = binding.mBatteryText;
                        final String mRssiText = binding.mRssiText;
                        final String mSearchingBleDeviceName = binding.mSearchingBleDeviceName;
                        final String mRingCount = binding.mRingCount;
                        final String mMaxDcaDb = binding.mMaxDcaDb;
                        int statusVisibility;
                        int deviceNameVisibility;
                        int hasDeviceName;
                        // The high bits OR-ed into mDirtyFlags below record which side of each
                        // null or boolean test won, so the later text steps build only the chosen
                        // alternative. The masks 0x51B, 0x503, 0x401, 0x519, 0x404, 0x4A2, 0x604
                        // and 0x600 all include 0x400, so that bit alone refreshes every view.
                        if ((mDirtyFlags & 0x51BL) != 0x0L) {
                            if (mBleDeviceName != null) {
                                hasDeviceName = 1;
                            } else {
                                hasDeviceName = 0;
                            }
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
                            if ((mDirtyFlags & 0x519L) != 0x0L) {
                                if (hasDeviceName != 0) {
                                    mDirtyFlags |= 0x400000000L;
                                } else {
                                    mDirtyFlags |= 0x200000000L;
                                }
                            }
                            final long visibilityFlags = mDirtyFlags & 0x401L;
                            final int gone = 8;
                            // 8 is View.GONE and 0 is View.VISIBLE. The device-name view is hidden
                            // when mBleDeviceName is null, while the status, status icon and hint
                            // views are shown only in that case.
                            if (visibilityFlags != 0x0L && hasDeviceName == 0) {
                                deviceNameVisibility = 8;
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
                        if ((mDirtyFlags & 0x404L) != 0x0L) {
                            boolean connected;
                            // A null Boolean counts as false here, and likewise for mIsSearching
                            // and mIsRecognizing.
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
                            // The action button is enabled only while not connected.
                            actionEnabled = !connected;
                        } else {
                            actionEnabled = false;
                        }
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
                                    searchStateText = binding.statusView.getResources().getString(2131755076);
                                } else {
                                    searchStateText = binding.statusView.getResources().getString(2131755091);
                                }
                            } else {
                                searchStateText = null;
                            }
                            if ((mDirtyFlags & 0x800L) != 0x0L) {
                                measureLabel = searching ? binding.measureView.getResources().getString(2131755084) : "";
                            } else {
                                measureLabel = null;
                            }
                        } else {
                            searchStateText = null;
                            measureLabel = null;
                        }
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
                                resId = 2131755078;
                            } else {
                                resources = binding.actionButton.getResources();
                                resId = 2131755088;
                            }
                            actionLabel = resources.getString(resId);
                        } else {
                            actionLabel = null;
                        }
                        String versionWithSuffix;
                        if ((mDirtyFlags & 0x100000000L) != 0x0L) {
                            final String versionPrefix = "Galaxy Max Hz v" + mMaxDcaDb;
                            versionWithSuffix = versionPrefix + binding.versionView.getResources().getString(2131755089);
                        } else {
                            versionWithSuffix = null;
                        }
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
                        final String searchingSuffix = (mDirtyFlags & 0x1000000L) != 0x0L ? " - " + mSearchingBleDeviceName : null;
                        String measureWithRingCount;
                        if ((mDirtyFlags & 0x1000L) != 0x0L) {
                            measureWithRingCount = O0.b_2.g(binding.measureView.getResources().getString(2131755077) + "(" + mRingCount, ")");
                        } else {
                            measureWithRingCount = null;
                        }
                        // With a device name, the measure view gets the text built from a resource
                        // string and mRingCount. Without one it gets the searching text or "".
                        if ((mDirtyFlags & 0x503L) != 0x0L) {
                            if (hasDeviceName != 0) {
                                measureLabel = measureWithRingCount;
                            }
                        } else {
                            measureLabel = null;
                        }
                        // The status text prefers mRssiText over the search-state text. The suffix
                        // is " - " plus mSearchingBleDeviceName when that name is non-null, and ""
                        // otherwise.
                        final String statusLabel = (mDirtyFlags & 0x4A2L) != 0x0L
                            ? O0.b_2.g(hasRssiText != 0 ? mRssiText : searchStateText, hasSearchingName == 0 ? "" : searchingSuffix)
                            : null;
                        // A non-null mMaxDcaDb replaces the connection-based label with a fixed
                        // resource string.
                        if ((mDirtyFlags & 0x604L) != 0x0L) {
                            if (noMaxDcaDb == 0) {
                                actionLabel = binding.actionButton.getResources().getString(2131755193);
                            }
                        } else {
                            actionLabel = null;
                        }
                        // A null mMaxDcaDb shows a fixed resource string. Otherwise the version
                        // text is a fixed prefix, the value and a resource suffix.
                        final String versionLabel = (mDirtyFlags & 0x600L) != 0x0L
                            ? hasMaxDcaDb == 0 ? binding.versionView.getResources().getString(2131755192) : versionWithSuffix
                            : null;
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
                        // The source text is settled in steps, each later step overriding the
                        // earlier one. First comes the battery text with the ring count, or ""
                        // when mBatteryText is null. Then the recognizing text when mIsRecognizing
                        // is true. Last, the device-name text whenever mBleDeviceName is non-null.
                        String sourceLabel = (mDirtyFlags & 0x4000000000L) != 0x0L
                            ? O0.b_2.g(O0.b_2.g(mBatteryText, ": "), mRingCount)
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
                                sourceLabel = binding.sourceView.getResources().getString(2131755039);
                            }
                        } else {
                            sourceLabel = null;
                        }
                        final long sourceTextFlags = mDirtyFlags & 0x519L;
                        if (sourceTextFlags != 0x0L) {
                            if (hasDeviceName != 0) {
                                sourceLabel = binding.sourceView.getResources().getString(2131755208);
                            }
                        } else {
                            sourceLabel = null;
                        }
                        // Each view is written only when a mask covering its inputs is dirty, so
                        // unchanged views keep their current text.
                        if ((mDirtyFlags & 0x4A2L) != 0x0L) {
                            a.a_2.I(binding.statusView, statusLabel);
                        }
                        if ((mDirtyFlags & 0x401L) != 0x0L) {
                            binding.statusView.setVisibility(statusVisibility);
                            binding.statusIconView.setVisibility(statusVisibility);
                            a.a_2.I(binding.deviceNameView, mBleDeviceName);
                            binding.deviceNameView.setVisibility(deviceNameVisibility);
                            binding.statusHintView.setVisibility(statusVisibility);
                        }
                        if ((mDirtyFlags & 0x600L) != 0x0L) {
                            a.a_2.I(binding.versionView, versionLabel);
                        }
                        if ((mDirtyFlags & 0x404L) != 0x0L) {
                            binding.actionButton.setEnabled(actionEnabled);
                        }
                        if ((mDirtyFlags & 0x604L) != 0x0L) {
                            a.a_2.I(binding.actionButton, actionLabel);
                        }
                        if ((mDirtyFlags & 0x503L) != 0x0L) {
                            a.a_2.I(binding.measureView, measureLabel);
                        }
                        if (sourceTextFlags != 0x0L) {
                            a.a_2.I(binding.sourceView, sourceLabel);
                        }
                        // g is cleared only when the rebind completes normally.
                        owner.g = false;
                    }
                }
                return;
            case 7: {
                final a0.e transitionEnd = (a0.e) this.target;
                // The view transition is ended before d.d() is called.
                transitionEnd.b.endViewTransition(transitionEnd.c);
                transitionEnd.d.d();
                return;
            }
            case 8: {
                final a0.n_2 dialogFragment = (a0.n_2) this.target;
                dialogFragment.Y.onDismiss(dialogFragment.g0);
                return;
            }
            case 9:
                ((K_2) this.target).y(true);
                return;
            case 10: {
                Object pendingData;
                // The pending value is taken and replaced by the sentinel k while holding a. i()
                // is then called after the lock is released.
                synchronized (((d0.K_2) this.target).a) {
                    pendingData = ((d0.K_2) this.target).f;
                    ((d0.K_2) this.target).f = d0.K_2.k;
                }
                ((d0.K_2) this.target).i(pendingData);
                return;
            }
            case 11: {
                final g1.e settleTracker = (g1.e) this.target;
                // b is cleared first. While the drag helper is still settling (f() is true), c is
                // passed to b(). Otherwise state 2 is finished by moving to c.
                settleTracker.b = false;
                final BottomSheetBehavior bottomSheetBehavior = (BottomSheetBehavior) settleTracker.e;
                final T.e dragHelper = settleTracker.d;
                if (dragHelper != null && dragHelper.f()) {
                    settleTracker.b(settleTracker.c);
                } else if (bottomSheetBehavior.getState() == 2) {
                    bottomSheetBehavior.setState(settleTracker.c);
                }
                return;
            }
            case 12: {
                final j0.l_2 fastScroller = (j0.l_2) this.target;
                final int animationState = fastScroller.A;
                final ValueAnimator animator = fastScroller.z;
                // Only state 1 (animator running, cancelled first) and state 2 go on. Any other
                // state returns unchanged. The fade then runs from the current animated value to 0
                // over 500 ms, with the state set to 3.
                if (animationState != 1) {
                    if (animationState != 2) {
                        return;
                    }
                } else {
                    animator.cancel();
                }
                fastScroller.A = 3;
                animator.setFloatValues((Float) animator.getAnimatedValue(), 0.0F);
                animator.setDuration(500);
                animator.start();
                return;
            }
            case 13: {
                final RecyclerView recyclerView = (RecyclerView) this.target;
                final D_2 itemAnimator = (D_2) recyclerView.getItemAnimator();
                if (itemAnimator != null) {
                    final j0.i defaultAnimator = (j0.i) itemAnimator;
                    final ArrayList pendingRemovals = defaultAnimator.h;
                    final boolean removalsPending = !pendingRemovals.isEmpty();
                    final ArrayList pendingMoves = defaultAnimator.j;
                    final boolean movesPending = !pendingMoves.isEmpty();
                    final ArrayList pendingChanges = defaultAnimator.k;
                    final boolean changesPending = !pendingChanges.isEmpty();
                    final ArrayList pendingAdditions = defaultAnimator.i;
                    final boolean additionsPending = !pendingAdditions.isEmpty();
                    if (removalsPending || movesPending || additionsPending || changesPending) {
                        final Iterator iterator = pendingRemovals.iterator();
                        long removeDuration;
                        while (true) {
                            final boolean hasNext = iterator.hasNext();
                            // Read on every pass, so removeDuration is set even when there are no
                            // removals.
                            removeDuration = defaultAnimator.d;
                            if (!hasNext) {
                                break;
                            }
                            final W_2 holder = (W_2) iterator.next();
                            final View itemView = holder.a;
                            final ViewPropertyAnimator animation = itemView.animate();
                            // Each removed holder stays in q while its fade to alpha 0 runs.
                            defaultAnimator.q.add(holder);
                            animation.setDuration(removeDuration).alpha(0.0F).setListener(new j0.d_2(defaultAnimator, holder, animation, itemView))
                                .start();
                        }
                        pendingRemovals.clear();
                        // Moves and changes start at once unless removals are pending, in which
                        // case they wait removeDuration. Each batch is copied into a new list that
                        // is registered in m, n or l, and then the pending list is cleared. get(0)
                        // is safe because the batch is only built when its pending flag showed
                        // entries.
                        if (movesPending) {
                            final ArrayList moves = new ArrayList<>();
                            moves.addAll(pendingMoves);
                            defaultAnimator.m.add(moves);
                            pendingMoves.clear();
                            final j0.c_2 mover = new j0.c_2(defaultAnimator, moves, 0);
                            if (removalsPending) {
                                final View itemView = ((j0.h) moves.get(0)).a.a;
                                final WeakHashMap viewMap = Q_2.a;
                                itemView.postOnAnimationDelayed(mover, removeDuration);
                            } else {
                                mover.run();
                            }
                        }
                        if (changesPending) {
                            final ArrayList changes = new ArrayList<>();
                            changes.addAll(pendingChanges);
                            defaultAnimator.n.add(changes);
                            pendingChanges.clear();
                            final j0.c_2 changer = new j0.c_2(defaultAnimator, changes, 1);
                            if (removalsPending) {
                                final View itemView = ((j0.g_2) changes.get(0)).a.a;
                                final WeakHashMap viewMap = Q_2.a;
                                itemView.postOnAnimationDelayed(changer, removeDuration);
                            } else {
                                changer.run();
                            }
                        }
                        if (additionsPending) {
                            final ArrayList additions = new ArrayList<>();
                            additions.addAll(pendingAdditions);
                            defaultAnimator.l.add(additions);
                            pendingAdditions.clear();
                            final j0.c_2 adder = new j0.c_2(defaultAnimator, additions, 2);
                            if (!removalsPending && !movesPending && !changesPending) {
                                adder.run();
                            } else {
                                // Additions wait for the removals plus the longer of the move and
                                // change durations. Example: remove 120, move 250 and change 250,
                                // with all of them pending, give 120 + 250 = 370 ms. With only
                                // moves pending the delay is 250.
                                final long removeDelay = !removalsPending ? 0L : removeDuration;
                                final long totalDelay = Math.max(movesPending ? defaultAnimator.e : 0L, changesPending ? defaultAnimator.f : 0L) + removeDelay;
                                final View itemView = ((W_2) additions.get(0)).a;
                                final WeakHashMap viewMap = Q_2.a;
                                itemView.postOnAnimationDelayed(adder, totalDelay);
                            }
                        }
                    }
                }
                return;
            }
            case 14:
                ((StaggeredGridLayoutManager) this.target).invalidateSpanAssignments();
                return;
            case 15:
                ((s0_2) this.target).n = null;
                ((s0_2) this.target).drawableStateChanged();
                return;
            case 16: {
                final SearchView.SearchAutoComplete searchAutoComplete = (SearchView.SearchAutoComplete) this.target;
                // The keyboard is shown only while the field has focus.
                if (searchAutoComplete.hasFocus()) {
                    ((InputMethodManager) searchAutoComplete.getContext().getSystemService("input_method")).showSoftInput(searchAutoComplete, 0);
                }
                return;
            }
            case 17: {
                // Shows the overflow menu; without a menu view nothing happens.
                ((Toolbar) this.target).showOverflowMenu();
                return;
            }
            case 18: {
                final q0.q_2 connection = (q0.q_2) this.target;
                // The state is reset to 0 and g is dropped before the timeout result is reported
                // through c.g and then to the connection.
                connection.c.a = 0;
                connection.c.g = null;
                final q0.e timeoutResult = q0.t_2.k;
                connection.c.g(q0.r_2.a(24, 6, timeoutResult));
                connection.a(timeoutResult);
                return;
            }
            case 19:
                // Any Exception from the wrapped runnable stops here and is not rethrown. Errors
                // still propagate.
                try {
                    ((Runnable) this.target).run();
                } catch (Exception e) {
                    Log.isLoggable("TRuntime.".concat("Executor"), 6);
                }
                return;
        }
    }
}
