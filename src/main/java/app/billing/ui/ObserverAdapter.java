package app.billing.ui;

import androidx.lifecycle.Observer;

import functions.Func;

/** An Observer that hands each value to its Func. */
public final class ObserverAdapter implements Observer<Object> {
    public final int kind;
    public final Func func;

    public ObserverAdapter(int kind, Func func) {
        this.kind = kind;
        this.func = func;
    }

    @Override
    public void onChanged(Object value) {
        func.invoke(value);
    }
}
