/*
 * Pushes one kind of billing value into the activity's main data binding, or starts follow-up
 * work. Binding updates follow one pattern: store the value in a MainBindingImpl field, set its
 * dirty bit under the binding's monitor, notify the property, then request a rebind. Kind 2 and
 * the default kind launch coroutines on the main dispatcher instead of touching the binding. Kinds
 * 3, 4 and 7 also drive the activity's progress indicator. Every branch returns Done, and every
 * binding branch throws if mainBinding is unset.
 */
package app.billing.ui;

import com.brabetra.gmh_donate.ui.MainActivity;

import collections.CollectionSizes;
import core.Done;
import coroutines.GlobalJobScope;
import coroutines.Launcher;
import databinding.MainBinding;
import databinding.MainBindingImpl;
import guards.Checks;
import kotlin.jvm.functions.Function1;
import kotlinx.coroutines.internal.MainDispatcherLoader;
import ranges.IntSpan;
import ranges.Progression;
import sequences.SequenceIterable;
import text.DelimiterMatcher;
import text.RangeIterator;
import text.RangeSequence;
import text.TextSearch;
import util.Helpers;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

/**
 * A single function whose action depends on kind. 0 billing ready, 1 status text, 2 code present or
 * missing, 3 loading, 4 title, 5 description, 6 price, 7 purchasing; any other kind applies a
 * code.
 */
public final class MainActivityCallback implements Function1<Object, Object> {
    /**
     * The kind is fixed at construction, so one instance always handles the same kind of value.
     */
    public final int kind;
    public final MainActivity activity;

    public MainActivityCallback(MainActivity activity, int kind) {
        this.kind = kind;
        this.activity = activity;
    }

    /**
     * Kind 6 stores the price string, which may be null, in productPrice and schedules a rebind.
     */
    private Object applyPrice(Object obj) {
        MainActivity mainActivity = activity;
        String price = (String) obj;
        MainBinding binding = mainActivity.mainBinding;
        if (binding == null) {
            // Even if throwUninitialized returned normally, throw null would still end the method
            // with a NullPointerException, so no path continues without a binding.
            Checks.throwUninitialized("mainBinding");
            throw null;
        }
        MainBindingImpl bindingImpl = (MainBindingImpl) binding;
        bindingImpl.productPrice = price;
        // The bit is ORed into dirtyFlags under the binding's monitor, so bits set by other
        // updates to the same field are kept.
        synchronized (bindingImpl) {
            bindingImpl.dirtyFlags |= 0x80L;
        }
        bindingImpl.notifyPropertyChanged(8);
        bindingImpl.requestRebind();
        return Done.INSTANCE;
    }

    /**
     * Kind 7 reflects a purchase in progress. True disables the action button and passes true to
     * showProgress; false re-enables the button and passes false.
     */
    private Object applyPurchasing(Object obj) {
        MainActivity mainActivity = activity;
        Boolean purchasing = (Boolean) obj;
        MainBinding binding = mainActivity.mainBinding;
        if (binding == null) {
            Checks.throwUninitialized("mainBinding");
            throw null;
        }
        // A null value throws NullPointerException when it is unboxed for the negation.
        binding.actionButton.setEnabled(!purchasing);
        MainBinding binding2 = mainActivity.mainBinding;
        if (binding2 == null) {
            Checks.throwUninitialized("mainBinding");
            throw null;
        }
        MainBindingImpl bindingImpl = (MainBindingImpl) binding2;
        bindingImpl.purchasing = purchasing;
        synchronized (bindingImpl) {
            bindingImpl.dirtyFlags |= 8L;
        }
        bindingImpl.notifyPropertyChanged(2);
        bindingImpl.requestRebind();
        mainActivity.showProgress(purchasing);
        return Done.INSTANCE;
    }

    @Override
    public final Object invoke(Object obj) {
        switch (kind) {
            case 0:
                {
                    MainActivity mainActivity = activity;
                    // Kind 0 stores the ready flag, which may be null, in billingReady.
                    Boolean ready = (Boolean) obj;
                    MainBinding binding = mainActivity.mainBinding;
                    if (binding == null) {
                        Checks.throwUninitialized("mainBinding");
                        throw null;
                    }
                    MainBindingImpl bindingImpl = (MainBindingImpl) binding;
                    bindingImpl.billingReady = ready;
                    synchronized (bindingImpl) {
                        bindingImpl.dirtyFlags |= 4L;
                    }
                    bindingImpl.notifyPropertyChanged(4);
                    bindingImpl.requestRebind();
                    return Done.INSTANCE;
                }
            case 1:
                {
                    MainActivity mainActivity = activity;
                    String status = (String) obj;
                    MainBinding binding = mainActivity.mainBinding;
                    if (binding == null) {
                        Checks.throwUninitialized("mainBinding");
                        throw null;
                    }
                    MainBindingImpl bindingImpl = (MainBindingImpl) binding;
                    bindingImpl.statusText = status;
                    synchronized (bindingImpl) {
                        bindingImpl.dirtyFlags |= 0x200L;
                    }
                    bindingImpl.notifyPropertyChanged(10);
                    bindingImpl.requestRebind();
                    return Done.INSTANCE;
                }
            case 2:
                {
                    // A null code launches MissingCodeCoroutine and any other code launches
                    // LoadPurchasesCoroutine. Both use the activity as scope and the main
                    // dispatcher, and every emission launches a new coroutine.
                    String code = (String) obj;
                    MainActivity mainActivity = activity;
                    if (code == null) {
                        Launcher.launch(mainActivity, MainDispatcherLoader.dispatcher, 0, new MissingCodeCoroutine(mainActivity, null), 2);
                    } else {
                        Launcher.launch(mainActivity, MainDispatcherLoader.dispatcher, 0, new LoadPurchasesCoroutine(mainActivity, null), 2);
                    }
                    return Done.INSTANCE;
                }
            case 3:
                {
                    Boolean loading = (Boolean) obj;
                    MainActivity mainActivity = activity;
                    MainBinding binding = mainActivity.mainBinding;
                    if (binding == null) {
                        Checks.throwUninitialized("mainBinding");
                        throw null;
                    }
                    // Kind 3 always passes the loading flag to the binding. The progress indicator
                    // follows that flag only while no activation code is shown; otherwise progress
                    // is forced off.
                    binding.setLoading(loading);
                    MainBinding binding2 = mainActivity.mainBinding;
                    if (binding2 == null) {
                        Checks.throwUninitialized("mainBinding");
                        throw null;
                    }
                    if (binding2.activationCode == null) {
                        Checks.checkNotNull(loading);
                        mainActivity.showProgress(loading);
                    } else {
                        mainActivity.showProgress(false);
                    }
                    return Done.INSTANCE;
                }
            case 4:
                {
                    MainActivity mainActivity = activity;
                    String title = (String) obj;
                    Checks.checkNotNull(title);
                    // Keeps only the part of the title before the first "("
                    String[] delimiters = {"("};
                    String delimiter = delimiters[0];
                    List parts;
                    if (delimiter.length() == 0) {
                        List delimiterList = Arrays.asList(delimiters);
                        RangeSequence ranges = new RangeSequence(title, 0, 0, new DelimiterMatcher(delimiterList, false));
                        SequenceIterable iterable = new SequenceIterable(ranges);
                        ArrayList collected = new ArrayList<>(CollectionSizes.sizeOrDefault(iterable));
                        parts = collected;
                        RangeIterator iterator = new RangeIterator(ranges);
                        while (iterator.hasNext()) {
                            Progression range = (IntSpan) iterator.next();
                            int end = range.last + 1;
                            collected.add(title.subSequence(range.first, end).toString());
                        }
                    } else {
                        // The loop splits on every "(" from left to right, then adds the tail
                        // after the last one, so n delimiters give n+1 parts. For "A(B(C" it adds
                        // "A" and then "B", leaving start at 4, and the tail adds "C".
                        int index = TextSearch.indexOf(title, delimiter, 0, false);
                        if (index != -1) {
                            ArrayList collected = new ArrayList<>(10);
                            int start = 0;
                            do {
                                collected.add(title.subSequence(start, index).toString());
                                start = delimiter.length() + index;
                                index = TextSearch.indexOf(title, delimiter, start, false);
                            } while (index != -1);
                            collected.add(title.subSequence(start, title.length()).toString());
                            parts = collected;
                        } else {
                            // With no "(", the whole title becomes the single part; an empty title
                            // gives one empty part.
                            parts = Helpers.listOf(title.toString());
                        }
                    }
                    MainBinding binding = mainActivity.mainBinding;
                    if (binding == null) {
                        Checks.throwUninitialized("mainBinding");
                        throw null;
                    }
                    // Each path above yields at least one part, so index 0 is always present.
                    String shortTitle = (String) parts.get(0);
                    MainBindingImpl bindingImpl = (MainBindingImpl) binding;
                    bindingImpl.productTitle = shortTitle;
                    synchronized (bindingImpl) {
                        bindingImpl.dirtyFlags |= 0x20L;
                    }
                    bindingImpl.notifyPropertyChanged(9);
                    bindingImpl.requestRebind();
                    // A title arriving ends the loading state: progress is hidden and the
                    // binding's loading flag is set to false.
                    mainActivity.showProgress(false);
                    MainBinding binding2 = mainActivity.mainBinding;
                    if (binding2 == null) {
                        Checks.throwUninitialized("mainBinding");
                        throw null;
                    }
                    binding2.setLoading(Boolean.FALSE);
                    return Done.INSTANCE;
                }
            case 5:
                {
                    MainActivity mainActivity = activity;
                    String description = (String) obj;
                    MainBinding binding = mainActivity.mainBinding;
                    if (binding == null) {
                        Checks.throwUninitialized("mainBinding");
                        throw null;
                    }
                    MainBindingImpl bindingImpl = (MainBindingImpl) binding;
                    // Kind 5 stores the description, which may be null, in productDescription and
                    // schedules a rebind.
                    bindingImpl.productDescription = description;
                    synchronized (bindingImpl) {
                        bindingImpl.dirtyFlags |= 0x10L;
                    }
                    bindingImpl.notifyPropertyChanged(7);
                    bindingImpl.requestRebind();
                    return Done.INSTANCE;
                }
            case 6:
                return applyPrice(obj);
            case 7:
                return applyPurchasing(obj);
            default:
                {
                    // Any kind outside 0 to 7 treats the value as a code. A null code is ignored;
                    // otherwise ApplyCodeCoroutine runs on the main dispatcher in GlobalJobScope
                    // rather than in the activity.
                    String code = (String) obj;
                    if (code != null) {
                        MainActivity mainActivity = activity;
                        GlobalJobScope scope = GlobalJobScope.INSTANCE;
                        Launcher.launch(scope, MainDispatcherLoader.dispatcher, 0, new ApplyCodeCoroutine(mainActivity, code, null), 2);
                    }
                    return Done.INSTANCE;
                }
        }
    }
}
