package binding;

import android.view.View;

import java.util.List;

/** Makes the binding for an inflated layout from its root view. */
public abstract class DataBinderMapper {
    public abstract List collectDependencies();

    public abstract LayoutBinding getDataBinder(View view);

    public abstract LayoutBinding getDataBinderForViews(View[] views);
}
