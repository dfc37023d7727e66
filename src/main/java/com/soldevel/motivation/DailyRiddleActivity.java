/*
 * Shows one riddle in a full-screen activity, read from the launching intent's extras. It offers
 * three buttons: close, disable the daily riddle with a confirmation dialog, and open the main
 * screen. loadRiddle runs in onCreate and again in onNewIntent, so an instance that is already
 * running shows the newest riddle. finish is guarded by a flag, so the exit animation and
 * super.finish run at most once per instance.
 */
package com.soldevel.motivation;

import android.app.Activity;
import android.content.DialogInterface;
import android.content.Intent;
import android.content.pm.ActivityInfo;
import android.os.Build;
import android.os.Bundle;
import android.view.View;
import android.widget.TextView;

import androidx.appcompat.app.AlertDialog;

import h5.AppContext;
import h5.Analytics;

import p2.RiddleSettings;

public class DailyRiddleActivity extends Activity
{
    private String riddle;
    private String answer;

    private TextView riddleView;

    void loadRiddle()
    {
        try {
            // When the intent carries no extras, getExtras() returns null and this line throws.
            // The catch logs the event and closes the screen, so a blank riddle is never left on
            // display.
            riddle = getIntent().getExtras().getString("EXTRA_KEY_RIDDLE");
            answer = getIntent().getExtras().getString("EXTRA_KEY_ANSWER");
            riddleView.setText(riddle);
        } catch (Exception ex) {
            Analytics.logEvent("Daily_Refresh_NPE");
            finish();
        }
    }

    /**
     * The flag is set once and never cleared. After the first call, every later finish on this
     * instance returns at once.
     */
    boolean finishRequested;
    @Override public void finish()
    {
        if (finishRequested) {
            return;
        }
        finishRequested = true;

        super.finish();
        // This exit animation pairs with the enter animation in onCreate. It runs only on the
        // first, unguarded finish.
        overridePendingTransition(0, R.anim.exit);
    }

    @Override protected void onCreate(Bundle savedInstanceState)
    {
        super.onCreate(savedInstanceState);

        // Portrait is forced only below API 26 (Android O). From that level on, the orientation
        // request is left untouched.
        if (Build.VERSION.SDK_INT < Build.VERSION_CODES.O) {
            setRequestedOrientation(ActivityInfo.SCREEN_ORIENTATION_PORTRAIT);
        }

        overridePendingTransition(R.anim.enter, 0);

        setContentView(R.layout.daily_riddle);

        riddleView = findViewById(R.id.riddle_text);
        riddleView.setTypeface(Analytics.loadTypeface("fonts/Bitter-Bold.ttf", AppContext.get()));

        findViewById(R.id.close_button).setOnClickListener(new View.OnClickListener() {
            @Override public void onClick(View v)
            {
                finish();
                Analytics.logEvent("Daily_Fact_Close_Clicked");
            }
        });

        findViewById(R.id.disable_button).setOnClickListener(new View.OnClickListener() {
            @Override public void onClick(View v)
            {
                Analytics.logEvent("Disable_Clicked");
                final AlertDialog.Builder builder = new AlertDialog.Builder(DailyRiddleActivity.this);
                builder.setMessage("Are you sure you want to disable Daily Facts?");

                builder.setNegativeButton("No", new DialogInterface.OnClickListener() {
                    @Override public void onClick(DialogInterface dialog, int which) {
                        Analytics.logEvent("Disable_Alert_No_Clicked");
                    }
                });

                builder.setPositiveButton("Yes", new DialogInterface.OnClickListener() {
                    @Override public void onClick(DialogInterface dialog, int which) {
                        // Choosing Yes only turns the setting off. The dialog closes, but the
                        // activity stays open until the user closes it.
                        RiddleSettings.setEnabled(false);
                        Analytics.logEvent("Disable_Alert_Disable_Clicked");
                    }
                });

                builder.create().show();
            }
        });

        findViewById(R.id.view_more_button).setOnClickListener(new View.OnClickListener() {
            @Override public void onClick(View v)
            {
                Analytics.logEvent("Daily_Fact_View_More_Clicked");
                Intent intent = new Intent(DailyRiddleActivity.this, MainActivity.class);
                intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_CLEAR_TOP);
                // MainActivity.checkDailyFactIntent reads this extra to log that it was opened
                // from this screen.
                intent.putExtra("is_open_from_daily_fact", true);
                startActivity(intent);
                finish();
            }
        });

        loadRiddle();
    }

    @Override protected void onNewIntent(Intent newIntent)
    {
        super.onNewIntent(newIntent);
        // Without setIntent, getIntent() in loadRiddle would still return the first intent and
        // show the old riddle.
        setIntent(newIntent);

        loadRiddle();
    }
}
