package lifecycle;

import androidx.lifecycle.ViewModel;

/** An androidx ViewModel under the name the callers use. */
public abstract class StateModel extends ViewModel {
}
