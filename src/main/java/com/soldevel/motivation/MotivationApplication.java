/*
 * Application entry point. On start it runs a one-time settings migration, initializes the riddle
 * repository and registers itself as the reminder listener. pushDailyRiddle is that listener's
 * callback. It checks four gates in order: riddle enabled, daytime hour, app in background or push
 * forced, and interval elapsed. It then records the push time and posts work to the main thread
 * that opens DailyRiddleActivity with the next riddle.
 */
package com.soldevel.motivation;

import android.content.Intent;
import android.os.Build;
import android.os.Handler;
import android.os.Looper;

import h5.AppContext;
import h5.Analytics;
import h5.Logger;
import h5.Prefs;
import h5.RemoteConfig;

import i5.BaseApplication;

import java.util.ArrayList;
import java.util.Calendar;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import p2.RiddleSettings;
import p2.Riddle;
import p2.RiddleRepository;

import com.ht.commons.reminder.ReminderManager;

public class MotivationApplication extends BaseApplication implements ReminderManager.ReminderListener
{
    public static MotivationApplication getInstance()
    {
        // The cast succeeds only when the running application object is this class. Otherwise it
        // throws ClassCastException.
        return (MotivationApplication)AppContext.get();
    }

    @Override public void onCreate()
    {
        super.onCreate();

        // One-time settings migration
        migrateToManualEnable();

        // Initialize RiddleRepository when app starts
        RiddleRepository.get();

        ReminderManager.getInstance().setListener(this).start();
    }

    @Override public void pushDailyRiddle()
    {
        if (!RiddleSettings.isEnabled()) {
            return;
        }

        Calendar calendar = Calendar.getInstance();
        int currentHour = calendar.get(Calendar.HOUR_OF_DAY);

        // Hours 8 through 21 pass. For example, 21:59 is allowed (hour 21), while 22:00 and 07:59
        // return.
        if (currentHour < 8 || currentHour > 21) {
            return;
        }

        boolean pushAllowed = Analytics.isForcePushEnabled() || !AppContext.isInForeground();

        if (!pushAllowed) {
            return;
        }

        long now = System.currentTimeMillis();
        long timeSinceLastMessage = now - RiddleSettings.getLastPushTime();
        // The config value is treated as minutes. For a value of 420, the threshold is 420*60*1000
        // = 25,200,000 ms, so pushes are at least 7 hours apart.
        if (timeSinceLastMessage > RemoteConfig.getInstance().getInt(420, "Data", "DailyFactInterval") * 60 * 1000) {
            // The time is stored before a riddle is fetched. A missing riddle or a failed start
            // still restarts the interval.
            RiddleSettings.setLastPushTime(System.currentTimeMillis());
        } else {
            return;
        }

        (new Handler(Looper.getMainLooper())).post(new Runnable() {
            @Override public void run()
            {
                Logger.debug("reminder:", "reminder work start");
                final Intent intent = new Intent(AppContext.get(), DailyRiddleActivity.class);
                Riddle riddle = RiddleRepository.get().getNextRiddle();
                // With no riddle available, nothing is shown. The event is only logged.
                if (riddle == null) {
                    Logger.debug("dailyriddle", "riddle = null");
                    Analytics.logEvent("No_Riddle_To_Push");
                    return;
                }
                intent.putExtra("EXTRA_KEY_RIDDLE", riddle.text());
                // NEW_TASK is required because the activity is started from the application
                // context, not from an activity.
                intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
                Logger.debug("dailyriddle", "riddle = " + riddle.text());
                try {
                    AppContext.get().startActivity(intent);
                    Map<String, String> args = new HashMap<String, String>();
                    args.put("OS_Version", Build.VERSION.SDK_INT + "");
                    Analytics.logEventWithParams("Daily_Fun_Fact_Pushed_Work_Runtime_2_0", args);
                } catch (Exception ex) {
                    Analytics.logEvent("Start_Activity_Failed");
                }
            }
        });
    }

    void migrateToManualEnable()
    {
        // The marker is written before any work, so the migration runs once per set of stored
        // preferences.
        if (Prefs.getInstance().getBoolean("upgrade_to_manual_enable", false)) {
            return;
        }

        Prefs.getInstance().putBoolean("upgrade_to_manual_enable", true);

        List<String> ignoreVersions = new ArrayList<>();

        ignoreVersions.add("1.0");
        ignoreVersions.add("1.1");
        ignoreVersions.add("1.2");
        ignoreVersions.add("1.3");
        ignoreVersions.add("2.0");
        ignoreVersions.add("2.1");

        // Only upgrades from the listed versions carry over the old "dl_e" value (default true)
        // and are marked configured. Other installs stay unconfigured, so MainActivity shows the
        // opt-in prompt.
        if (RemoteConfig.getInstance().isUpgradeFrom(ignoreVersions)) {
            RiddleSettings.markConfigured();
            RiddleSettings.setEnabled(Prefs.getInstance().getBoolean("dl_e", true));
        }
    }
}
