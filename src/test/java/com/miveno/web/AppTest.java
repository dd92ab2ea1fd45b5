/*
 * Robolectric tests drive the app through its screens: the launcher opens Splash, which must hand
 * over to MainActivity. Each MainActivity button opens a screen whose first view shows its string.
 * Interstitial ads are counted by log entries under the tag InterstitialAd, which only appear once
 * the main looper runs the posted load callbacks. Back in MainActivity raises an exit dialog.
 */
package com.miveno.web;

import static org.junit.Assert.*;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.AlertDialog;
import android.content.Intent;
import android.os.Looper;
import android.view.ViewGroup;
import android.widget.TextView;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowAlertDialog;
import org.robolectric.shadows.ShadowLog;

@RunWith(RobolectricTestRunner.class)
public class AppTest {
    /**
     * Assumes the content view's first child is a TextView; any other layout makes the cast throw
     * and fails the test.
     */
    private static String text(Activity activity) {
        return ((TextView) ((ViewGroup) activity.findViewById(android.R.id.content)).getChildAt(0)).getText().toString();
    }

    private static int adsShown() {
        // Runs tasks queued on the paused main looper, such as the loads that InterstitialAd
        // posts, so ads shown after loading are counted.
        shadowOf(Looper.getMainLooper()).idle();
        // Each log entry under this tag is one call to show().
        return ShadowLog.getLogsForTag("InterstitialAd").size();
    }

    @Test
    public void launcherShowsSplashThenMainScreen() throws Exception {
        // The launcher entry in the manifest must resolve to Splash, not MainActivity.
        Intent launch = RuntimeEnvironment.getApplication().getPackageManager().getLaunchIntentForPackage("com.miveno.web");
        assertEquals(Splash.class.getName(), launch.getComponent().getClassName());
        Splash splash = Robolectric.buildActivity(Splash.class, launch).setup().get();
        assertEquals(splash.getString(R.string.app_name), text(splash));
        // This second Splash is destroyed at once, and the assertion on it further down requires
        // that destroying it cancels its hand-over.
        Splash left = Robolectric.buildActivity(Splash.class).setup().destroy().get();
        // No looper is idled after this real-time wait, so Splash must switch on real elapsed
        // time, within 8.5 seconds.
        Thread.sleep(8500);
        assertTrue(splash.isFinishing());
        Intent next = shadowOf(splash).getNextStartedActivity();
        assertEquals(MainActivity.class.getName(), next.getComponent().getClassName());
        assertNull(shadowOf(left).getNextStartedActivity());
        // The intent Splash sent must start a MainActivity that actually displays Button1.
        assertTrue(Robolectric.buildActivity(MainActivity.class, next).setup().get().findViewById(R.id.Button1).isShown());
    }

    @Test
    public void splashShowsInterstitialOnceLoaded() {
        Robolectric.buildActivity(Splash.class).setup();
        // Exactly one ad is shown, and only after the posted load completes.
        assertEquals(1, adsShown());
    }

    @Test
    public void eachButtonOpensItsScreenWithItsText() throws Exception {
        MainActivity main = Robolectric.buildActivity(MainActivity.class).setup().get();
        // The two arrays pair by index: for example button3 must open a screen showing on_pc.
        int[] buttons = {R.id.Button1, R.id.button2, R.id.button3, R.id.button4};
        int[] texts = {R.string.on_mobile, R.string.on_tab, R.string.on_pc, R.string.on_web};
        for (int i = 0; i < 4; i++) {
            // Each click starts one activity on the same main, and getNextStartedActivity consumes
            // these in click order.
            main.findViewById(buttons[i]).performClick();
            Intent intent = shadowOf(main).getNextStartedActivity();
            // The target class is read from the intent, so the test accepts whichever activity the
            // button names.
            Class<?> screen = Class.forName(intent.getComponent().getClassName());
            Activity shown = Robolectric.buildActivity(screen.asSubclass(Activity.class), intent).setup().get();
            assertEquals(main.getString(texts[i]), text(shown));
        }
    }

    @Test
    public void buttonShowsSharedInterstitialOnlyOnceLoaded() {
        MainActivity main = Robolectric.buildActivity(MainActivity.class).setup().get();
        main.findViewById(R.id.button3).performClick();
        // Before idling, the stub's load has not run, so clicking must not show an ad yet.
        assertTrue(ShadowLog.getLogsForTag("InterstitialAd").isEmpty());
        assertEquals(1, adsShown());
    }

    @Test
    public void backAsksBeforeExit() {
        MainActivity main = Robolectric.buildActivity(MainActivity.class).setup().get();
        main.onBackPressed();
        AlertDialog dialog = ShadowAlertDialog.getLatestAlertDialog();
        assertEquals("Do you want to Exit?", shadowOf(dialog).getMessage().toString());
        // A back press must not dismiss the dialog.
        dialog.onBackPressed();
        assertTrue(dialog.isShowing());
        dialog.getButton(AlertDialog.BUTTON_NEGATIVE).performClick();
        shadowOf(Looper.getMainLooper()).idle();
        // No must leave both the dialog closed and main still running.
        assertFalse(dialog.isShowing() || main.isFinishing());
        main.onBackPressed();
        // Yes on a fresh dialog must finish main.
        ShadowAlertDialog.getLatestAlertDialog().getButton(AlertDialog.BUTTON_POSITIVE).performClick();
        shadowOf(Looper.getMainLooper()).idle();
        assertTrue(main.isFinishing());
    }
}
