/*
 * Builds BillingViewModel instances for a ViewModelProvider from the repository and preference
 * store given at construction. Each create call makes a new view model that shares those two
 * objects, and any requested class that BillingViewModel cannot be assigned to is rejected.
 */
package app.billing.ui;

import androidx.lifecycle.ViewModel;
import androidx.lifecycle.ViewModelProvider;

import data.BillingRepository;
import data.PreferenceStore;
import guards.Checks;

public final class BillingViewModelFactory implements ViewModelProvider.Factory {
    public final BillingRepository repository;
    public final PreferenceStore sharedPreference;

    public BillingViewModelFactory(BillingRepository repository, PreferenceStore mSharedPreference) {
        // Both dependencies are checked up front, so a missing one fails here rather than on the
        // provider's first request.
        Checks.checkParameter(repository, "repository");
        Checks.checkParameter(mSharedPreference, "mSharedPreference");
        this.repository = repository;
        this.sharedPreference = mSharedPreference;
    }

    @Override
    public final ViewModel create(Class cls) {
        // isAssignableFrom also accepts supertypes of BillingViewModel, such as ViewModel. Any
        // other class throws.
        if (cls.isAssignableFrom(BillingViewModel.class)) {
            return new BillingViewModel(this.repository, this.sharedPreference);
        }
        throw new IllegalArgumentException("Unknown ViewModel class");
    }
}
