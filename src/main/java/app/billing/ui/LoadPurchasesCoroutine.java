/*
 * Coroutine body that connects the activity's UI to billing streams for the stored code. It turns
 * the source's state stream and the code's purchase and product streams into LiveData and observes
 * each with the activity as lifecycle owner. Each value is passed to a MainActivityCallback of the
 * matching kind, or to PurchaseStateListener for purchases. invoke creates a fresh instance
 * holding the job scope and runs execute once.
 */
package app.billing.ui;

import androidx.lifecycle.LiveData;

import com.brabetra.gmh_donate.ui.MainActivity;

import billing.BillingSource;
import billing.StreamMapper;
import continuations.Resumable;
import core.Done;
import coroutines.JobScope;
import data.BillingRepository;
import guards.Checks;
import kotlin.jvm.functions.Function2;
import lifecycle.LiveDataHelpers;
import streams.StateStream;
import streams.Stream;
import streams.StreamAdapter;
import suspending.SuspendBlock;
import util.Helpers;

public final class LoadPurchasesCoroutine extends SuspendBlock implements Function2<Object, Object, Object> {
    /**
     * Holds the job scope passed to create, because execute receives only the resume value and
     * PurchaseStateListener needs the scope to launch work.
     */
    public Object scope;
    public final MainActivity activity;

    public LoadPurchasesCoroutine(MainActivity mainActivity, Resumable resumable) {
        super(2, resumable);
        this.activity = mainActivity;
    }

    @Override
    public final Resumable create(Resumable resumable, Object scope) {
        LoadPurchasesCoroutine coroutine = new LoadPurchasesCoroutine(this.activity, resumable);
        coroutine.scope = scope;
        return coroutine;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        JobScope jobScope = (JobScope) obj;
        LoadPurchasesCoroutine coroutine = (LoadPurchasesCoroutine) this.create((Resumable) obj2, jobScope);
        Done done = Done.INSTANCE;
        coroutine.execute(done);
        return done;
    }

    @Override
    public final Object execute(Object obj) {
        Helpers.throwOnFailure(obj);
        JobScope jobScope = (JobScope) this.scope;
        MainActivity activity = this.activity;
        StateStream stateStream = activity.getViewModel().billingRepo.source.stateStream;
        LiveData<Object> stateHolder = LiveDataHelpers.fromStream(new StreamAdapter(stateStream));
        // Kind 3 is the loading handler, so state-stream values drive the loading flag and the
        // progress indicator.
        MainActivityCallback loadingCallback = new MainActivityCallback(activity, 3);
        stateHolder.observe(activity, new ObserverAdapter(0, loadingCallback));
        BillingViewModel viewModel = activity.getViewModel();
        // The code is reread from preferences before each lookup. A null code throws here, so this
        // coroutine relies on a code already being stored, as MainActivityCallback kind 2 ensures
        // before launching it.
        String code = viewModel.sharedPreference.getCode();
        Checks.checkNotNull(code);
        BillingRepository repository = viewModel.billingRepo;
        BillingSource source = repository.source;
        // A code with no purchase stream throws here. The state observer registered above stays
        // attached, and none of the later observers are added.
        Object purchaseEntry = source.purchaseStreams.get(code);
        Checks.checkNotNull(purchaseEntry);
        Stream purchaseStream = (Stream) purchaseEntry;
        LiveData<Object> purchaseHolder = LiveDataHelpers.fromStream(new StreamMapper(4, purchaseStream));
        PurchaseStateListener purchaseListener = new PurchaseStateListener(activity, jobScope);
        // Values from the mapped purchase stream reach PurchaseStateListener, which unboxes them
        // as Boolean.
        purchaseHolder.observe(activity, new ObserverAdapter(0, purchaseListener));
        BillingViewModel viewModel2 = activity.getViewModel();
        String code2 = viewModel2.sharedPreference.getCode();
        Checks.checkNotNull(code2);
        BillingRepository repository2 = viewModel2.billingRepo;
        BillingSource source2 = repository2.source;
        // Title, description and price all read the same product-stream entry for the code. Each
        // uses a different StreamMapper selector and feeds kinds 4, 5 and 6 respectively.
        Object titleEntry = source2.productStreams.get(code2);
        Checks.checkNotNull(titleEntry);
        Stream titleStream = (Stream) titleEntry;
        LiveData<Object> titleHolder = LiveDataHelpers.fromStream(new StreamMapper(3, titleStream));
        MainActivityCallback titleCallback = new MainActivityCallback(activity, 4);
        titleHolder.observe(activity, new ObserverAdapter(0, titleCallback));
        BillingViewModel viewModel3 = activity.getViewModel();
        String code3 = viewModel3.sharedPreference.getCode();
        Checks.checkNotNull(code3);
        BillingRepository repository3 = viewModel3.billingRepo;
        BillingSource source3 = repository3.source;
        Object descriptionEntry = source3.productStreams.get(code3);
        Checks.checkNotNull(descriptionEntry);
        Stream descriptionStream = (Stream) descriptionEntry;
        LiveData<Object> descriptionHolder = LiveDataHelpers.fromStream(new StreamMapper(1, descriptionStream));
        MainActivityCallback descriptionCallback = new MainActivityCallback(activity, 5);
        // Every run adds a new set of observers; nothing in this method removes those from an
        // earlier run.
        descriptionHolder.observe(activity, new ObserverAdapter(0, descriptionCallback));
        BillingViewModel viewModel4 = activity.getViewModel();
        String code4 = viewModel4.sharedPreference.getCode();
        Checks.checkNotNull(code4);
        BillingRepository repository4 = viewModel4.billingRepo;
        BillingSource source4 = repository4.source;
        Object priceEntry = source4.productStreams.get(code4);
        Checks.checkNotNull(priceEntry);
        Stream priceStream = (Stream) priceEntry;
        LiveData<Object> priceHolder = LiveDataHelpers.fromStream(new StreamMapper(2, priceStream));
        MainActivityCallback priceCallback = new MainActivityCallback(activity, 6);
        // Because each observer is bound to the activity as lifecycle owner, updates stop when the
        // activity is destroyed.
        priceHolder.observe(activity, new ObserverAdapter(0, priceCallback));
        return Done.INSTANCE;
    }
}
