package lifecycle;

import androidx.lifecycle.ViewModelProvider;

/** A ViewModelProvider.Factory under the name the callers use. */
public interface ModelFactory extends ViewModelProvider.Factory {
}
