package layouts;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import com.brabetra.gmh_donate.R;
import com.google.android.material.button.MaterialButton;

import databinding.MainBindingImpl;

/** The binding that DataBinderMapperImpl makes for layout/activity_main_0. */
public final class MetadataBinding extends MainBindingImpl {
    /** The views found by id rather than by binding tag, with their index in the bindings array. */
    public static final SparseIntArray viewsWithIds = new SparseIntArray();

    static {
        viewsWithIds.put(R.id.content, 9);
        viewsWithIds.put(R.id.progress, 10);
        viewsWithIds.put(R.id.space, 11);
        viewsWithIds.put(R.id.hint, 12);
    }

    public MetadataBinding(View root, MaterialButton button5, ImageView image, TextView text1, MaterialButton button8,
            MaterialButton button2, MaterialButton button3, TextView text7, TextView text4, TextView text6) {
        super(root, button5, image, text1, button8, button2, button3, text7, text4, text6);
    }
}
