package com.soldevel.motivation;

import android.app.Activity;
import android.os.Bundle;
import android.view.View;

import h5.Analytics;

import p2.RiddleSettings;
import p2.LayoutIds;
import p2.ViewIds;

/**
 * Opt-in screen for daily riddles. Both buttons close it, but only the primary one enables
 * riddles.
 */
public class DailyRiddleEnableActivity extends Activity
{
    @Override protected void onCreate(Bundle savedInstanceState)
    {
        super.onCreate(savedInstanceState);
        setContentView(LayoutIds.dailyRiddleEnable);

        findViewById(ViewIds.primaryButton).setOnClickListener(new View.OnClickListener() {
            @Override public void onClick(View v) {
                Analytics.logEvent("Daily_Riddle_Enable_Clicked");
                RiddleSettings.setEnabled(true);
                finish();
            }
        });

        findViewById(ViewIds.secondaryButton).setOnClickListener(new View.OnClickListener() {
            @Override public void onClick(View v) {
                Analytics.logEvent("Daily_Riddle_Skip");
                finish();
            }
        });
    }
}
