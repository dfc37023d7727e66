/*
 * Opt-in prompt for the daily riddle, which MainActivity starts on first launch when the setting
 * is still unconfigured. The primary button enables the riddle and closes the prompt. The
 * secondary button closes it and leaves the settings unchanged.
 */
package com.soldevel.motivation;

import android.app.Activity;
import android.os.Bundle;
import android.view.View;

import h5.Analytics;

import p2.RiddleSettings;

public class DailyRiddleEnableActivity extends Activity
{
    @Override protected void onCreate(Bundle savedInstanceState)
    {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.daily_riddle_enable);

        findViewById(R.id.primary_button).setOnClickListener(new View.OnClickListener() {
            @Override public void onClick(View v) {
                Analytics.logEvent("Daily_Riddle_Enable_Clicked");
                RiddleSettings.setEnabled(true);
                finish();
            }
        });

        findViewById(R.id.secondary_button).setOnClickListener(new View.OnClickListener() {
            @Override public void onClick(View v) {
                Analytics.logEvent("Daily_Riddle_Skip");
                finish();
            }
        });
    }
}
