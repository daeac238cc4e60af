package com.brabetra.gmh_donate.ui;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertSame;

import android.content.ClipboardManager;
import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.os.Looper;

import java.time.Duration;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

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
        printScreen(binding.root, "");
    }

    @Test
    public void selectedCodeIsShownAndCopiedAndThePaymentPageOpens() {
        MainActivity activity = Robolectric.buildActivity(MainActivity.class).setup().get();
        MainBindingImpl binding = (MainBindingImpl) activity.mainBinding;
        activity.getViewModel().codeStatus.set("ABC123");
        shadowOf(Looper.getMainLooper()).idle();
        assertEquals("ABC123", binding.text1.getText().toString());
        binding.button2.performClick();
        ClipboardManager clipboard = (ClipboardManager) activity.getSystemService(Context.CLIPBOARD_SERVICE);
        assertEquals("ABC123", clipboard.getPrimaryClip().getItemAt(0).getText().toString());
        binding.text7.performClick();
        Intent opened = shadowOf(activity).getNextStartedActivity();
        assertEquals(Intent.ACTION_VIEW, opened.getAction());
        assertEquals("pay.google.com", opened.getData().getHost());
    }

    @Test
    public void addedCompanionAppGetsTheSavedCodeBroadcast() throws InterruptedException {
        MainActivity activity = Robolectric.buildActivity(MainActivity.class).setup().get();
        activity.getPrefs().prefs.edit().putString("acode", "SAVED1").commit();
        Intent added = new Intent(Intent.ACTION_PACKAGE_ADDED, Uri.parse("package:com.example.gmh"));
        new app.billing.ui.AppInstallReceiver(0, activity).onReceive(activity, added);
        Intent donated = null;
        for (int i = 0; i < 50 && donated == null; i++) {
            Thread.sleep(100);
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(500));
            for (Intent sent : shadowOf(RuntimeEnvironment.getApplication()).getBroadcastIntents()) {
                if ("com.example.gmh.action_DONATED".equals(sent.getAction())) {
                    donated = sent;
                }
            }
        }
        assertNotNull(donated);
        assertEquals("SAVED1", donated.getStringExtra("dc"));
    }

    @Test
    public void updateCheckWithoutAServerOpensTheReleasesPage() throws InterruptedException {
        MainActivity activity = Robolectric.buildActivity(MainActivity.class).setup().get();
        android.net.ConnectivityManager manager =
                (android.net.ConnectivityManager) activity.getSystemService(Context.CONNECTIVITY_SERVICE);
        android.net.NetworkCapabilities capabilities = org.robolectric.shadows.ShadowNetworkCapabilities.newInstance();
        shadowOf(capabilities).addCapability(android.net.NetworkCapabilities.NET_CAPABILITY_INTERNET);
        shadowOf(manager).setNetworkCapabilities(manager.getActiveNetwork(), capabilities);
        ((MainBindingImpl) activity.mainBinding).button3.performClick();
        Intent opened = null;
        for (int i = 0; i < 50 && opened == null; i++) {
            Thread.sleep(100);
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(100));
            opened = shadowOf(activity).getNextStartedActivity();
        }
        assertNotNull(opened);
        assertEquals("downloads.example", opened.getData().getHost());
    }

    /** Prints what the screen shows: each view, with its text where it has one. */
    private static void printScreen(View view, String indent) {
        String text = view instanceof TextView ? " \"" + ((TextView) view).getText() + "\"" : "";
        String shown = view.getVisibility() == View.VISIBLE ? "" : " (hidden)";
        System.out.println(indent + view.getClass().getSimpleName() + text + shown);
        if (view instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) {
                printScreen(((ViewGroup) view).getChildAt(i), indent + "  ");
            }
        }
    }
}
