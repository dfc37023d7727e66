/*
 * Main screen. It puts a MotivationFragment into the container and handles back presses across the
 * fragment back stack. It logs when it was opened from the daily riddle screen, both on create and
 * on a new intent. On the first launch that sets the enable_daily_riddle flag, it also opens the
 * opt-in prompt if riddle settings are still unconfigured.
 */
package com.soldevel.motivation;

import android.app.FragmentManager;
import android.app.FragmentTransaction;
import android.content.Intent;
import android.os.Bundle;

import androidx.appcompat.app.AppCompatActivity;

import h5.AdsManager;
import h5.Analytics;

import p2.MotivationFragment;
import p2.RiddleSettings;

public class MainActivity extends AppCompatActivity
{
    public static String marker = "wseo9q#$";
    MotivationFragment motivationFragment;

    @Override protected void onPause()
    {
        super.onPause();
    }

    @Override protected void onDestroy()
    {
        super.onDestroy();
    }

    @Override protected void onResume()
    {
        super.onResume();
    }

    @Override public void onBackPressed()
    {
        try {
            FragmentManager fm = getFragmentManager();
            // With two or more entries, popping with a null name and POP_BACK_STACK_INCLUSIVE
            // clears the whole stack in one press. For example, three entries become zero. With
            // zero or one entry, the default handling runs instead.
            if (fm.getBackStackEntryCount() > 1) {
                fm.popBackStack(null, FragmentManager.POP_BACK_STACK_INCLUSIVE);
            } else {
                super.onBackPressed();
            }
        } catch (Exception ex) {
            Analytics.logEvent("onBackPressed error");
        }
        // The ads manager is notified on every back press, including when the fragment handling
        // above threw.
        AdsManager.getInstance().onBackPressed();
    }

    @Override protected void onCreate(Bundle savedInstanceState)
    {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.main);

        motivationFragment = new MotivationFragment();

        FragmentManager fm = getFragmentManager();
        FragmentTransaction tx = fm.beginTransaction();
        tx.replace(R.id.container, motivationFragment);
        // This commit is allowed after state has been saved, at the risk of losing the transaction
        // on restore. The fragment is replaced on every onCreate, including recreation.
        tx.commitAllowingStateLoss();

        Analytics.logEvent("Main_View_Created");

        checkDailyFactIntent();

        // The flag is set before the check, so the prompt can appear at most once. Later launches
        // skip it even if the user never chose.
        if (!Analytics.isFlagSet("enable_daily_riddle")) {
            Analytics.setFlag("enable_daily_riddle");

            if (!RiddleSettings.isConfigured()) {
                Intent dailyRiddleEnableActIntent = new Intent(this, DailyRiddleEnableActivity.class);
                startActivity(dailyRiddleEnableActIntent);
            }
        }
    }

    @Override protected void onNewIntent(Intent newIntent)
    {
        super.onNewIntent(newIntent);
        // setIntent makes checkDailyFactIntent read the new extras rather than the original launch
        // intent.
        setIntent(newIntent);

        checkDailyFactIntent();
    }

    boolean dailyRiddleChecked = false;

    void checkDailyFactIntent()
    {
        // A plain launch may carry no extras. Returning here avoids calling getBoolean on null.
        if (getIntent().getExtras() == null) {
            return;
        }

        boolean openedFromDailyFact = getIntent().getExtras().getBoolean("is_open_from_daily_fact", false);
        if (openedFromDailyFact) {
            Analytics.logEvent("Daily_Motivation_Open_MainActivity");
        }
    }
}
