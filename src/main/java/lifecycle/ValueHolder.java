package lifecycle;

import androidx.lifecycle.MutableLiveData;

/** A MutableLiveData: set on the main thread, i from any thread. */
public class ValueHolder extends MutableLiveData<Object> {
    public ValueHolder() {
    }

    public ValueHolder(Object value) {
        super(value);
    }

    public void set(Object value) {
        setValue(value);
    }

    public void i(Object value) {
        postValue(value);
    }
}
