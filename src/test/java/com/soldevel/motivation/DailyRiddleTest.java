/*
 * Robolectric tests of the daily riddle feature: the one-time migration on upgrade, the opt-in
 * screen, when MotivationApplication.pushDailyRiddle starts the riddle screen, and that screen's
 * buttons. Each test gets a fresh application with empty preferences, so riddles start disabled
 * and unconfigured. Tests shape the state through RiddleSettings, Prefs and Analytics flags, and
 * pushAt fixes the local hour so the results do not depend on when the test runs.
 */
package com.soldevel.motivation;

import static org.junit.Assert.*;
import static org.robolectric.Shadows.shadowOf;

import android.content.DialogInterface;
import android.content.Intent;
import android.os.Looper;
import android.widget.TextView;

import androidx.appcompat.app.AlertDialog;

import h5.Analytics;
import h5.Prefs;

import java.util.Calendar;
import java.util.TimeZone;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowDialog;

import p2.RiddleSettings;

@RunWith(RobolectricTestRunner.class)
public class DailyRiddleTest
{
    private final MotivationApplication app = (MotivationApplication)RuntimeEnvironment.getApplication();

    /** Pushes at the given local hour, whatever the time of day the test runs at. */
    private Intent pushAt(int hour)
    {
        int utcHour = Calendar.getInstance(TimeZone.getTimeZone("UTC")).get(Calendar.HOUR_OF_DAY);
        // Shifts the default zone so local time reads the given hour: at 10 UTC, hour 21 gives
        // GMT+11 and hour 7 gives GMT-3.
        TimeZone.setDefault(TimeZone.getTimeZone(String.format("GMT%+d", hour - utcHour)));
        app.pushDailyRiddle();
        // Work posted to the main looper runs only when it idles, so any started activity shows up
        // only after this.
        shadowOf(Looper.getMainLooper()).idle();
        return shadowOf(app).getNextStartedActivity();
    }

    private static ActivityController<DailyRiddleActivity> riddleScreen(String riddle)
    {
        Intent intent = new Intent().putExtra("EXTRA_KEY_RIDDLE", riddle);
        return Robolectric.buildActivity(DailyRiddleActivity.class, intent).setup();
    }

    @Test public void startMigratesOnceAndOnlyFromListedVersions()
    {
        assertFalse(RiddleSettings.isConfigured());
        assertFalse(RiddleSettings.isEnabled());

        // A stored version unlike the running one makes onCreate record 2.0 as the previous
        // version; the test expects that to switch riddles on and mark them configured.
        Prefs.getInstance().putString("version", "2.0");
        Prefs.getInstance().putBoolean("upgrade_to_manual_enable", false);
        app.onCreate();
        assertTrue(RiddleSettings.isConfigured());
        assertTrue(RiddleSettings.isEnabled());

        // A second upgrade from 2.0 must not switch riddles on again once they are configured, so
        // the user's choice stands.
        RiddleSettings.setEnabled(false);
        Prefs.getInstance().putString("version", "2.0");
        app.onCreate();
        assertFalse(RiddleSettings.isEnabled());
    }

    @Test public void optInEnablesOrSkipsAndCloses()
    {
        DailyRiddleEnableActivity skip = Robolectric.buildActivity(DailyRiddleEnableActivity.class).setup().get();
        skip.findViewById(R.id.secondary_button).performClick();
        assertTrue(skip.isFinishing());
        assertFalse(RiddleSettings.isEnabled());

        DailyRiddleEnableActivity enable = Robolectric.buildActivity(DailyRiddleEnableActivity.class).setup().get();
        enable.findViewById(R.id.primary_button).performClick();
        assertTrue(enable.isFinishing());
        assertTrue(RiddleSettings.isEnabled());
    }

    @Test public void pushStartsRiddleScreenWithNextRiddleWhenDue()
    {
        RiddleSettings.setEnabled(true);
        // Riddles are enabled, the local hour is 21, and no push has happened yet (last push time
        // 0), so the push is due.
        Intent intent = pushAt(21);
        assertEquals(DailyRiddleActivity.class.getName(), intent.getComponent().getClassName());
        // The stored riddle position starts at 0 in fresh preferences, so the first riddle goes
        // out.
        assertEquals(app.getResources().getStringArray(R.array.riddles)[0], intent.getStringExtra("EXTRA_KEY_RIDDLE"));
        assertTrue(System.currentTimeMillis() - RiddleSettings.getLastPushTime() < 60000);
    }

    @Test public void pushWaitsForEnabledHoursBackgroundAndInterval()
    {
        assertNull(pushAt(14));
        RiddleSettings.setEnabled(true);
        // Hours 7 and 22 fall outside the push hours; hours 14 and 21 lie inside them.
        assertNull(pushAt(7));
        assertNull(pushAt(22));

        // 419 minutes since the last push is too soon and 421 minutes is enough, so the minimum
        // gap lies between the two.
        RiddleSettings.setLastPushTime(System.currentTimeMillis() - 419 * 60000L);
        assertNull(pushAt(14));
        RiddleSettings.setLastPushTime(System.currentTimeMillis() - 421 * 60000L);

        // A started MainActivity puts the app in the foreground; the opt-in screen it opens on
        // first launch is drained, so only a push could show up next.
        Robolectric.buildActivity(MainActivity.class).setup();
        shadowOf(app).getNextStartedActivity();
        assertNull(pushAt(14));
        // The force_push flag lets the push through while the app is in the foreground.
        Analytics.setFlag("force_push");
        assertNotNull(pushAt(14));
    }

    @Test public void riddleScreenShowsClosesAndTakesNewRiddle()
    {
        ActivityController<DailyRiddleActivity> controller = riddleScreen("First?");
        TextView text = controller.get().findViewById(R.id.riddle_text);
        assertEquals("First?", text.getText().toString());

        controller.newIntent(new Intent().putExtra("EXTRA_KEY_RIDDLE", "Second?"));
        assertEquals("Second?", text.getText().toString());

        controller.get().findViewById(R.id.close_button).performClick();
        assertTrue(controller.get().isFinishing());

        // Without the riddle extra, the screen finishes at once.
        assertTrue(Robolectric.buildActivity(DailyRiddleActivity.class).setup().get().isFinishing());
    }

    @Test public void disableYesTurnsRiddlesOffScreenStaysAndViewMoreOpensMain()
    {
        RiddleSettings.setEnabled(true);
        DailyRiddleActivity screen = riddleScreen("Riddle?").get();
        // The disable button opens a dialog; its positive button turns riddles off but leaves the
        // screen open.
        screen.findViewById(R.id.disable_button).performClick();
        ((AlertDialog)ShadowDialog.getLatestDialog()).getButton(DialogInterface.BUTTON_POSITIVE).performClick();
        shadowOf(Looper.getMainLooper()).idle();
        assertFalse(RiddleSettings.isEnabled());
        assertFalse(screen.isFinishing());

        // View more opens MainActivity marked as coming from the daily riddle and closes this
        // screen.
        screen.findViewById(R.id.view_more_button).performClick();
        Intent intent = shadowOf(screen).getNextStartedActivity();
        assertEquals(MainActivity.class.getName(), intent.getComponent().getClassName());
        assertTrue(intent.getBooleanExtra("is_open_from_daily_fact", false));
        assertTrue(screen.isFinishing());
    }
}
