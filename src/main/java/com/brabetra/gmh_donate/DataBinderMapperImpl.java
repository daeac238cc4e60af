package com.brabetra.gmh_donate;

import layouts.MetadataBinding;

import binding.LayoutBinding;
import binding.DataBinderMapper;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.Space;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.coordinatorlayout.widget.CoordinatorLayout;

import com.google.android.material.button.MaterialButton;

import java.util.ArrayList;
import java.util.List;

public class DataBinderMapperImpl extends DataBinderMapper {
    /**
     * The only entry maps the activity_main layout to 1. SparseIntArray.get returns 0 for a missing key.
     */
    public static final SparseIntArray LAYOUT_IDS;

    static {
        SparseIntArray sparseIntArray = new SparseIntArray(1);
        LAYOUT_IDS = sparseIntArray;
        sparseIntArray.put(R.layout.activity_main, 1);
    }

    @Override
    public final List collectDependencies() {
        ArrayList arrayList = new ArrayList(1);
        arrayList.add(new androidx.databinding.library.baseAdapters.DataBinderMapperImpl());
        return arrayList;
    }

    @Override
    public final LayoutBinding getDataBinder(View view) {
        // Always looks up the same fixed key, whatever view is passed in.
        int i = LAYOUT_IDS.get(R.layout.activity_main);
        if (i <= 0) {
            return null;
        }
        Object tag = view.getTag();
        if (tag == null) {
            throw new RuntimeException("view must have a tag");
        }
        if (i != 1) {
            return null;
        }
        // Any other tag value, including one for a different variant, ends in
        // IllegalArgumentException.
        if ("layout/activity_main_0".equals(tag)) {
            SparseIntArray viewsWithIds = MetadataBinding.viewsWithIds;
            // Sized to 13 because the indices read below run from 0 to 12.
            Object[] bindings = new Object[13];
            LayoutBinding.mapBindings(view, bindings, viewsWithIds, true);
            MaterialButton button = (MaterialButton) bindings[5];
            ConstraintLayout layout = (ConstraintLayout) bindings[9];
            ImageView image = (ImageView) bindings[10];
            TextView text1 = (TextView) bindings[1];
            MaterialButton button1 = (MaterialButton) bindings[8];
            MaterialButton button2 = (MaterialButton) bindings[2];
            Space space = (Space) bindings[11];
            MaterialButton button3 = (MaterialButton) bindings[3];
            TextView text3 = (TextView) bindings[7];
            TextView text4 = (TextView) bindings[4];
            TextView text5 = (TextView) bindings[12];
            TextView text6 = (TextView) bindings[6];
            MetadataBinding c = new MetadataBinding(view, button, image, text1, button1, button2, button3, text3, text4, text6);
            c.dirtyFlags = -1L;
            // Clears the tags used to locate views so that later binding passes do not treat them
            // as unbound roots.
            c.button5.setTag(null);
            c.text1.setTag(null);
            c.button8.setTag(null);
            c.button2.setTag(null);
            ((CoordinatorLayout) bindings[0]).setTag(null);
            c.button3.setTag(null);
            c.text7.setTag(null);
            c.text4.setTag(null);
            c.text6.setTag(null);
            // Stores the binding on the root view so it can be fetched from the view later.
            view.setTag(R.id.dataBinding, c);
            // The initial dirty state is set under the binding's own lock before requestRebind
            // schedules the first bind.
            synchronized (c) {
                c.dirtyFlags = 1024L;
            }
            c.requestRebind();
            return c;
        }
        throw new IllegalArgumentException("The tag for activity_main is invalid. Received: ".concat(String.valueOf(tag)));
    }

    @Override
    public final LayoutBinding getDataBinderForViews(View[] viewArr) {
        if (viewArr.length == 0) {
            return null;
        }
        int i = LAYOUT_IDS.get(R.layout.activity_main);
        if (i > 0 && viewArr[0].getTag() == null) {
            throw new RuntimeException("view must have a tag");
        }
        return null;
    }
}
