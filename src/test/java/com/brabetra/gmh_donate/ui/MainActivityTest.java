package com.brabetra.gmh_donate.ui;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertSame;

import android.os.Looper;

import com.brabetra.gmh_donate.MyApplication;
import com.brabetra.gmh_donate.R;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import databinding.MainBindingImpl;

import static org.robolectric.Shadows.shadowOf;

@RunWith(RobolectricTestRunner.class)
public class MainActivityTest {
    @Test
    public void startsAndBindsTheMainScreen() {
        assertSame(MyApplication.class, RuntimeEnvironment.getApplication().getClass());
        MainActivity activity = Robolectric.buildActivity(MainActivity.class).setup().get();
        shadowOf(Looper.getMainLooper()).idle();
        MainBindingImpl binding = (MainBindingImpl) activity.mainBinding;
        assertNotNull(activity.getViewModel());
        assertSame(binding, binding.root.getTag(R.id.dataBinding));
        assertEquals(activity.getString(R.string.donate), binding.actionButton.getText().toString());
        assertEquals(activity.getString(R.string.copy_code), binding.button2.getText().toString());
    }
}
