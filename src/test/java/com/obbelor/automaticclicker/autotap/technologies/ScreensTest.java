/*
 * Exercises the app's screens under Robolectric by building activities, clicking their views and
 * checking which activity, service, broadcast or toast each action produces. Helpers fake device
 * state: accessibility switches the clicker's accessibility service on or off in secure settings,
 * and offline removes the active network. Delayed work, such as the splash's timed hand-off, runs
 * only when the paused main looper is idled. started reads back each started activity as a class
 * name.
 */
package com.obbelor.automaticclicker.autotap.technologies;

import android.app.ActivityManager;
import android.app.Dialog;
import android.content.ComponentName;
import android.content.Context;
import android.content.Intent;
import android.content.pm.ActivityInfo;
import android.content.pm.ResolveInfo;
import android.net.ConnectivityManager;
import android.os.Looper;
import android.provider.Settings;

import com.obbelor.automaticclicker.autotap.technologies.service.AccessibilityAutoClickService;
import com.obbelor.automaticclicker.autotap.technologies.service.FloatingService;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

import java.time.Duration;
import java.util.Collections;
import java.util.List;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

/** The splash, permission, main, policy and info screens, driven as a user would. */
@RunWith(RobolectricTestRunner.class)
public class ScreensTest {

    private static void accessibility(boolean on) {
        Context context = RuntimeEnvironment.getApplication();
        // An enabled service is listed as package/class; writing an empty string leaves no service
        // enabled.
        Settings.Secure.putString(context.getContentResolver(), Settings.Secure.ENABLED_ACCESSIBILITY_SERVICES,
                on ? context.getPackageName() + "/" + AccessibilityAutoClickService.class.getName() : "");
    }

    private static void offline() {
        Context context = RuntimeEnvironment.getApplication();
        // With no active network info, the screens' connection checks see the device as offline.
        shadowOf((ConnectivityManager) context.getSystemService(Context.CONNECTIVITY_SERVICE)).setActiveNetworkInfo(null);
    }

    private static String started(android.app.Activity activity) {
        return shadowOf(activity).getNextStartedActivity().getComponent().getClassName();
    }

    private static String nextAfterSplash() {
        SplashActivity splash = Robolectric.buildActivity(SplashActivity.class).setup().get();
        // Ten seconds of looper time lets the splash's delayed navigation run before its target is
        // read.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(10));
        assertTrue(splash.isFinishing());
        return started(splash);
    }

    @Test
    public void splashGoesToPermissionWithServiceOffAndToMainWithItOn() {
        accessibility(true);
        assertEquals(MainActivity.class.getName(), nextAfterSplash());
        accessibility(false);
        // Offline is also set here. The permission route is still taken, with only a connection
        // toast added.
        offline();
        assertEquals(PermissionActivity.class.getName(), nextAfterSplash());
        assertEquals("Check Your Internet Connection", ShadowToast.getTextOfLatestToast());

        // backed out of: the splash opens nothing
        ActivityController<SplashActivity> splash = Robolectric.buildActivity(SplashActivity.class).setup();
        // Destroying the splash before the ten seconds pass must cancel its pending navigation, so
        // idling afterwards starts nothing.
        splash.pause().stop().destroy();
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(10));
        assertNull(shadowOf(splash.get()).getNextStartedActivity());
    }

    @Test
    public void permissionWantsTheTermsThenOpensAccessibilitySettingsAndGoesToMainOnceOn() {
        accessibility(false);
        ActivityController<PermissionActivity> controller = Robolectric.buildActivity(PermissionActivity.class).setup();
        PermissionActivity activity = controller.get();
        ResolveInfo settings = new ResolveInfo();
        settings.activityInfo = new ActivityInfo();
        settings.activityInfo.packageName = "com.android.settings";
        settings.activityInfo.name = "AccessibilitySettings";
        // Registering a settings activity for ACTION_ACCESSIBILITY_SETTINGS gives that intent
        // something to resolve to in the test package manager.
        shadowOf(activity.getPackageManager()).addResolveInfoForIntent(new Intent(Settings.ACTION_ACCESSIBILITY_SETTINGS), settings);

        activity.binding.ivAllow.performClick();
        assertEquals("Please Check Terms & Condition To Use App", ShadowToast.getTextOfLatestToast());
        assertNull(shadowOf(activity).getNextStartedActivity());

        activity.binding.checkTermsCondition.performClick();
        activity.binding.ivAllow.performClick();
        Intent opened = shadowOf(activity).getNextStartedActivity();
        assertEquals(Settings.ACTION_ACCESSIBILITY_SETTINGS, opened.getAction());
        // The extra carries the service's component name as package/class, the same form the
        // secure setting uses.
        assertEquals(activity.getPackageName() + "/" + AccessibilityAutoClickService.class.getName(),
                opened.getStringExtra(":settings:fragment_args_key"));

        accessibility(true);
        // Pausing and resuming makes the screen check the service again; now that it is on, the
        // screen opens MainActivity and finishes.
        controller.pause().resume();
        assertEquals(MainActivity.class.getName(), started(activity));
        assertTrue(activity.isFinishing());
    }

    @Test
    public void mainSelectsTabsStartsAndStopsTheClickerAndOpensItsScreens() {
        MainActivity activity = Robolectric.buildActivity(MainActivity.class).setup().get();
        // The single-point tab starts selected, and selecting the multi tab clears it.
        assertTrue(activity.binding.ivSinglePont.isSelected());
        activity.binding.ivMultiPont.performClick();
        assertTrue(activity.binding.ivMultiPont.isSelected());
        assertFalse(activity.binding.ivSinglePont.isSelected());

        activity.binding.lottieStart.performClick();
        Intent service = shadowOf(activity).getNextStartedService();
        assertEquals(FloatingService.class.getName(), service.getComponent().getClassName());
        // The multi tab was selected, so the service is asked for multi-point mode with isSingle
        // false.
        assertFalse(service.getBooleanExtra("isSingle", true));
        assertEquals("Stop", activity.binding.tvStart.getText().toString());

        ActivityManager.RunningServiceInfo running = new ActivityManager.RunningServiceInfo();
        running.service = new ComponentName(activity, FloatingService.class);
        // Listing FloatingService as running makes the screen treat the clicker as active, so
        // switching tabs is refused.
        shadowOf((ActivityManager) activity.getSystemService(Context.ACTIVITY_SERVICE)).setServices(Collections.singletonList(running));
        activity.binding.ivSinglePont.performClick();
        assertEquals("Stop service first", ShadowToast.getTextOfLatestToast());
        assertFalse(activity.binding.ivSinglePont.isSelected());

        // With the service running, the start button now sends the RECEIVER broadcast and puts its
        // label back to Start.
        activity.binding.lottieStart.performClick();
        List<Intent> broadcasts = shadowOf(RuntimeEnvironment.getApplication()).getBroadcastIntents();
        assertEquals("RECEIVER", broadcasts.get(broadcasts.size() - 1).getAction());
        assertEquals("Start", activity.binding.tvStart.getText().toString());

        activity.binding.ivInfo.performClick();
        assertEquals(InfoActivity.class.getName(), started(activity));
        activity.binding.ivScripts.performClick();
        assertEquals(ScriptActivity.class.getName(), started(activity));
        activity.binding.ivSetting.performClick();
        assertEquals(SettingActivity.class.getName(), started(activity));

        // exitDialog presses back, which shows the exit dialog, then clicks one of its buttons;
        // "no" only closes the dialog.
        assertFalse(exitDialog(activity, R.id.text_no).isShowing());
        exitDialog(activity, R.id.text_rate);
        // The rate button opens the market: address carrying this package's name.
        assertEquals("market://details?id=" + activity.getPackageName(), shadowOf(activity).getNextStartedActivity().getDataString());
        exitDialog(activity, R.id.text_policy);
        assertEquals(PolicyActivity.class.getName(), started(activity));
        // None of no, rate or policy finishes the activity; only yes does.
        assertFalse(activity.isFinishing());
        exitDialog(activity, R.id.text_yes);
        assertTrue(activity.isFinishing());
    }

    private static Dialog exitDialog(MainActivity activity, int button) {
        // onBackPressed shows a fresh exit dialog, which becomes the latest dialog Robolectric
        // recorded.
        activity.onBackPressed();
        Dialog dialog = ShadowDialog.getLatestDialog();
        assertTrue(dialog.isShowing());
        dialog.findViewById(button).performClick();
        return dialog;
    }

    @Test
    public void policyLoadsItsPageOnlineAndWarnsOffline() {
        PolicyActivity online = Robolectric.buildActivity(PolicyActivity.class).setup().get();
        // Online, the web view's last loaded address is the activity's own url field.
        assertEquals(online.url, shadowOf(online.binding.webView).getLastLoadedUrl());

        offline();
        PolicyActivity offline = Robolectric.buildActivity(PolicyActivity.class).setup().get();
        // Offline, nothing is loaded into the web view and a toast asks for a connection.
        assertNull(shadowOf(offline.binding.webView).getLastLoadedUrl());
        assertEquals("Please Check Your Internet Connection", ShadowToast.getTextOfLatestToast());
    }

    @Test
    public void infoBackClosesIt() {
        InfoActivity info = Robolectric.buildActivity(InfoActivity.class).setup().get();
        // The header's back icon finishes the info screen.
        info.header.ivBack.performClick();
        assertTrue(info.isFinishing());
    }
}
