/*
 * Runs MainActivity under Robolectric and checks the screen it binds, its buttons, the install
 * receiver and its network-driven billing and code flows. Tests that need the backend start a
 * local API server process on the api_url port and stop it in finally. goOnline marks the active
 * network as having internet. waitFor alternates real sleeps, which let background work progress,
 * with idling the paused main looper. Products and purchases are added through the billing
 * client's test methods.
 */
package com.brabetra.gmh_donate.ui;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;

import android.content.ClipboardManager;
import android.content.Context;
import android.content.Intent;
import android.content.pm.ActivityInfo;
import android.content.pm.ResolveInfo;
import android.net.ConnectivityManager;
import android.net.NetworkCapabilities;
import android.net.Uri;
import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.android.billingclient.api.ProductDetails;
import com.android.billingclient.api.Purchase;
import com.brabetra.gmh_donate.MyApplication;
import com.brabetra.gmh_donate.R;

import java.io.BufferedReader;
import java.io.IOException;
import java.io.InputStreamReader;
import java.time.Duration;
import java.util.function.BooleanSupplier;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowNetworkCapabilities;

import billing.BillingSource;

import databinding.MainBindingImpl;

import static org.robolectric.Shadows.shadowOf;

@RunWith(RobolectricTestRunner.class)
public class MainActivityTest {
    @Test
    public void startsAndBindsTheMainScreen() {
        // The activity runs inside the app's own MyApplication class.
        assertSame(MyApplication.class, RuntimeEnvironment.getApplication().getClass());
        MainActivity activity = Robolectric.buildActivity(MainActivity.class).setup().get();
        shadowOf(Looper.getMainLooper()).idle();
        MainBindingImpl binding = (MainBindingImpl) activity.mainBinding;
        assertNotNull(activity.getViewModel());
        // Data binding stores the binding as the root view's tag under R.id.dataBinding, so the
        // same object must come back.
        assertSame(binding, binding.root.getTag(R.id.dataBinding));
        assertEquals(activity.getString(R.string.donate), binding.actionButton.getText().toString());
        assertEquals(activity.getString(R.string.copy_code), binding.button2.getText().toString());
        // Prints the bound view tree to standard output for the test log; it asserts nothing.
        printScreen(binding.root, "");
    }

    @Test
    public void selectedCodeIsShownAndCopiedAndThePaymentPageOpens() {
        MainActivity activity = Robolectric.buildActivity(MainActivity.class).setup().get();
        MainBindingImpl binding = (MainBindingImpl) activity.mainBinding;
        // Setting the view model's codeStatus and idling the looper shows the code in text1, and
        // button2 then copies it as the clipboard's first item.
        activity.getViewModel().codeStatus.setValue("ABC123");
        shadowOf(Looper.getMainLooper()).idle();
        assertEquals("ABC123", binding.text1.getText().toString());
        binding.button2.performClick();
        ClipboardManager clipboard = (ClipboardManager) activity.getSystemService(Context.CLIPBOARD_SERVICE);
        assertEquals("ABC123", clipboard.getPrimaryClip().getItemAt(0).getText().toString());
        // text7 opens the payment page as an ACTION_VIEW intent with that host.
        binding.text7.performClick();
        Intent opened = shadowOf(activity).getNextStartedActivity();
        assertEquals(Intent.ACTION_VIEW, opened.getAction());
        assertEquals("pay.google.com", opened.getData().getHost());
    }

    @Test
    public void addedCompanionAppGetsTheSavedCodeBroadcast() throws InterruptedException {
        MainActivity activity = Robolectric.buildActivity(MainActivity.class).setup().get();
        activity.getPrefs().prefs.edit().putString("acode", "SAVED1").commit();
        // A package-added intent whose package: data names the companion app, in the form the
        // system sends when a package is installed.
        Intent added = new Intent(Intent.ACTION_PACKAGE_ADDED, Uri.parse("package:com.example.gmh"));
        new app.billing.ui.AppInstallReceiver(0, activity).onReceive(activity, added);
        Intent[] donated = new Intent[1];
        // The broadcast may come only after background work, so the loop scans every broadcast
        // sent so far and keeps the one with the donated action.
        waitFor(() -> {
            for (Intent sent : shadowOf(RuntimeEnvironment.getApplication()).getBroadcastIntents()) {
                if ("com.example.gmh.action_DONATED".equals(sent.getAction())) {
                    donated[0] = sent;
                }
            }
            return donated[0] != null;
        });
        // The saved code SAVED1 travels in the dc extra.
        assertEquals("SAVED1", donated[0].getStringExtra("dc"));
    }

    @Test
    public void updateCheckWithoutAServerOpensTheReleasesPage() throws InterruptedException {
        MainActivity activity = Robolectric.buildActivity(MainActivity.class).setup().get();
        // When the device is online but no server is listening, the update check falls back to
        // opening the releases page on its download host.
        goOnline(activity);
        ((MainBindingImpl) activity.mainBinding).button3.performClick();
        Intent[] opened = new Intent[1];
        waitFor(() -> (opened[0] = shadowOf(activity).getNextStartedActivity()) != null);
        assertEquals("downloads.example", opened[0].getData().getHost());
    }

    @Test
    public void updateCheckOpensTheAddressThatTheServerGives() throws Exception {
        Process server = startApiServer();
        try {
            MainActivity activity = Robolectric.buildActivity(MainActivity.class).setup().get();
            goOnline(activity);
            ((MainBindingImpl) activity.mainBinding).button3.performClick();
            Intent[] opened = new Intent[1];
            waitFor(() -> (opened[0] = shadowOf(activity).getNextStartedActivity()) != null);
            assertEquals("/releases", opened[0].getData().getPath());
        } finally {
            // Destroying the process and then waiting for it to exit frees its port before the
            // next test starts another server.
            server.destroy();
            server.waitFor();
        }
    }

    @Test
    public void startUpSyncsTheSkuNameAndFetchesTheActivationCode() throws Exception {
        Process server = startApiServer();
        try {
            MainActivity activity = Robolectric.buildActivity(MainActivity.class).setup().get();
            MainBindingImpl binding = (MainBindingImpl) activity.mainBinding;
            goOnline(activity);
            // text1 fills once the activation code arrives. The same code must then be in the
            // acode preference, and the SKU name must be saved as Donation.
            waitFor(() -> binding.text1.getText().length() > 0);
            assertEquals("Donation", binding.text7.getText().toString());
            assertEquals(binding.text1.getText().toString(), activity.getPrefs().prefs.getString("acode", null));
            assertEquals("Donation", activity.getPrefs().getSkuName());
        } finally {
            server.destroy();
            server.waitFor();
        }
    }

    @Test
    public void firstStartOfflineSyncsTheSkuNameOnceTheNetworkIsBack() throws Exception {
        Throwable[] thrown = new Throwable[1];
        // Uncaught exceptions on this thread are captured instead of ending the run, so the final
        // assertion can check that the offline start threw none.
        Thread.currentThread().setUncaughtExceptionHandler((thread, e) -> thrown[0] = e);
        // Offline at start, the request for the SKU name can't reach the server.
        MainActivity activity = Robolectric.buildActivity(MainActivity.class).setup().get();
        MainBindingImpl binding = (MainBindingImpl) activity.mainBinding;
        // Ten seconds of looper time let the offline attempt run its course, and no SKU name may
        // be stored.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(10));
        assertEquals(null, activity.getPrefs().getSkuName());
        Process server = startApiServer();
        try {
            // Going online after the server has started must trigger the sync on its own, without
            // restarting the activity.
            goOnline(activity);
            waitFor(() -> "Donation".equals(binding.text7.getText().toString()) && binding.text1.getText().length() > 0);
            assertEquals("Donation", activity.getPrefs().getSkuName());
            assertEquals(binding.text1.getText().toString(), activity.getPrefs().prefs.getString("acode", null));
            assertEquals(null, thrown[0]);
        } finally {
            // Clearing the handler stops the capturing handler from reaching later tests on the
            // same thread.
            Thread.currentThread().setUncaughtExceptionHandler(null);
            server.destroy();
            server.waitFor();
        }
    }

    @Test
    public void periodicRefreshShowsTheProductAndDonatingGetsTheServersCode() throws Exception {
        Process server = startApiServer();
        try {
            // A saved code and SKU name are written before the activity starts, so it begins with
            // both in place.
            RuntimeEnvironment.getApplication().getSharedPreferences("gmh_donate", Context.MODE_PRIVATE).edit()
                    .putString("acode", "SAVED1").putString("sku_name", "Donation").commit();
            ActivityController<MainActivity> controller = Robolectric.buildActivity(MainActivity.class).setup();
            MainActivity activity = controller.get();
            MainBindingImpl binding = (MainBindingImpl) activity.mainBinding;
            BillingSource source = activity.getViewModel().billingRepo.source;
            source.client.addProductForTest(new ProductDetails("Donation", "Donation (GMH)", "Thanks", "2,00 €"));
            // Five hours of looper time let any scheduled refresh come due, and pause and resume
            // then bring the activity back to the foreground.
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofHours(5));
            controller.pause().resume();
            // The product shows its price, its description, and the title "Donation (GMH)" as
            // "Donation ", with the bracketed part cut and the space before it kept.
            waitFor(() -> "2,00 €".equals(binding.button5.getText().toString()));
            assertEquals("Donation ", binding.text4.getText().toString());
            assertEquals("Thanks", binding.text6.getText().toString());
            // The store stand-in never takes money: the test's own call makes the purchase.
            String json = "{\"productId\":\"Donation\",\"orderId\":\"GPA.1\"}";
            // After the click, the code in the code flow must match the saved acode, the purchase
            // flow must hold the purchase JSON, and purchasing must be back to false.
            source.client.addPurchaseForTest(new Purchase(json));
            binding.actionButton.performClick();
            waitFor(() -> source.getCodeFlow().getValue() != null
                    && source.getCodeFlow().getValue().equals(activity.getPrefs().prefs.getString("acode", null)));
            assertEquals(json, source.getPurchaseFlow().getValue());
            assertEquals(Boolean.FALSE, binding.purchasing);
        } finally {
            server.destroy();
            server.waitFor();
        }
    }

    @Test
    public void startUpRestoresAnOwnedPurchase() throws Exception {
        Process server = startApiServer();
        try {
            MainActivity activity = Robolectric.buildActivity(MainActivity.class).setup().get();
            BillingSource source = activity.getViewModel().billingRepo.source;
            String json = "{\"productId\":\"Donation\",\"acknowledged\":true}";
            // An acknowledged purchase is added before going online, so start-up should find it,
            // report billing as ready and fetch a code for it.
            source.client.addPurchaseForTest(new Purchase(json));
            goOnline(activity);
            waitFor(() -> json.equals(source.getPurchaseFlow().getValue()) && source.getCodeFlow().getValue() != null);
            assertEquals(Boolean.TRUE, ((MainBindingImpl) activity.mainBinding).billingReady);
            // The acode preference may be written after the code flow updates, so the match is
            // waited for in its own step.
            waitFor(() -> source.getCodeFlow().getValue().equals(activity.getPrefs().prefs.getString("acode", null)));
        } finally {
            server.destroy();
            server.waitFor();
        }
    }

    @Test
    public void companionButtonOpensTheCompanionApp() {
        MainActivity activity = Robolectric.buildActivity(MainActivity.class).setup().get();
        // The package manager is taught to resolve the companion's launcher intent to this
        // activity entry, so button8 has something to start.
        Intent launcher = new Intent(Intent.ACTION_MAIN).addCategory(Intent.CATEGORY_LAUNCHER).setPackage("com.example.gmh");
        ResolveInfo info = new ResolveInfo();
        info.activityInfo = new ActivityInfo();
        info.activityInfo.packageName = "com.example.gmh";
        info.activityInfo.name = "com.example.gmh.MainActivity";
        shadowOf(activity.getPackageManager()).addResolveInfoForIntent(launcher, info);
        ((MainBindingImpl) activity.mainBinding).button8.performClick();
        assertEquals("com.example.gmh", shadowOf(activity).getNextStartedActivity().getComponent().getPackageName());
    }

    /** Runs stubs/api-server as the README says, on the port that the api_url setting names. */
    private static Process startApiServer() throws IOException {
        // The port is read from the api_url string resource, so the server listens where the app
        // connects.
        String port = String.valueOf(Uri.parse(RuntimeEnvironment.getApplication().getString(R.string.api_url)).getPort());
        // Given a .java file, the java launcher runs it in single-file source mode on the same JVM
        // installation that runs the tests.
        Process server = new ProcessBuilder(System.getProperty("java.home") + "/bin/java",
                "stubs/api-server/ApiServer.java", port).redirectErrorStream(true).start();
        // The server prints one line once it listens.
        String started = new BufferedReader(new InputStreamReader(server.getInputStream())).readLine();
        assertTrue(started, started.startsWith("API server on"));
        return server;
    }

    private static void goOnline(Context context) {
        ConnectivityManager manager = (ConnectivityManager) context.getSystemService(Context.CONNECTIVITY_SERVICE);
        NetworkCapabilities capabilities = ShadowNetworkCapabilities.newInstance();
        shadowOf(capabilities).addCapability(NetworkCapabilities.NET_CAPABILITY_INTERNET);
        // The active network gets the INTERNET capability, which makes the app treat the device as
        // online.
        shadowOf(manager).setNetworkCapabilities(manager.getActiveNetwork(), capabilities);
    }

    /** Lets background work and the main looper run until done is true, for at most 10 seconds. */
    private static void waitFor(BooleanSupplier done) throws InterruptedException {
        // Each round sleeps 100 ms of real time for background threads, then advances the looper
        // 500 ms. At most 100 rounds give 10 s of real sleep and 50 s of looper time before the
        // assertion fails.
        for (int i = 0; !done.getAsBoolean(); i++) {
            assertTrue(i < 100);
            Thread.sleep(100);
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(500));
        }
    }

    /** Prints what the screen shows: each view, with its text where it has one. */
    private static void printScreen(View view, String indent) {
        // A text view's text is printed in quotes, and any view that is not VISIBLE is marked as
        // hidden.
        String text = view instanceof TextView ? " \"" + ((TextView) view).getText() + "\"" : "";
        String shown = view.getVisibility() == View.VISIBLE ? "" : " (hidden)";
        System.out.println(indent + view.getClass().getSimpleName() + text + shown);
        if (view instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) {
                // Children are printed depth-first, indented two more spaces per level.
                printScreen(((ViewGroup) view).getChildAt(i), indent + "  ");
            }
        }
    }
}
