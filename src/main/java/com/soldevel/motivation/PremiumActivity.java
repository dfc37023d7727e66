/*
 * Upgrade screen. The primary button logs the event and starts a purchase of the pro in-app SKU
 * through the application object. The secondary button logs the event and closes the screen.
 */
package com.soldevel.motivation;

import android.app.Activity;
import android.os.Bundle;
import android.view.View;
import android.widget.TextView;

import h5.AppContext;
import h5.Analytics;

public class PremiumActivity extends Activity
{
    @Override protected void onCreate(Bundle savedInstanceState)
    {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.premium);

        final TextView primaryView = findViewById(R.id.primary_button);
        primaryView.setOnClickListener(new View.OnClickListener() {
            @Override public void onClick(View v) {
                Analytics.logEvent("Premium_Buy_Premium_Clicked");
                // The purchase goes through the application instance. It receives this activity as
                // the host and the SKU constant from BuildConfig.
                MotivationApplication app = (MotivationApplication) AppContext.get();
                app.purchase(PremiumActivity.this, BuildConfig.SKU_PRO_INAPP);
            }
        });

        final TextView secondaryView = findViewById(R.id.secondary_button);
        secondaryView.setOnClickListener(new View.OnClickListener() {
            @Override public void onClick(View v)
            {
                Analytics.logEvent("Premium_Close_Clicked");
                finish();
            }
        });

        // Both buttons load the same bundled font through the analytics helper. Setting it after
        // the listeners has no effect on click handling.
        primaryView.setTypeface(Analytics.loadTypeface("fonts/TradeGothicLTStd-Bold.otf", AppContext.get()));
        secondaryView.setTypeface(Analytics.loadTypeface("fonts/TradeGothicLTStd-Bold.otf", AppContext.get()));
    }
}
