/*
 * Passes each LiveData change to func and drops whatever func returns; kind is only stored, so it
 * has no effect on onChanged.
 */
package app.billing.ui;

import androidx.lifecycle.Observer;

import kotlin.jvm.functions.Function1;

/** An Observer that hands each value to its function. */
public final class ObserverAdapter implements Observer<Object> {
    public final int kind;
    public final Function1<Object, Object> func;

    public ObserverAdapter(int kind, Function1<Object, Object> func) {
        this.kind = kind;
        this.func = func;
    }

    @Override
    public void onChanged(Object value) {
        func.invoke(value);
    }
}
