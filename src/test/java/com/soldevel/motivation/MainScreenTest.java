/*
 * Robolectric tests of MainActivity and the premium screen: riddles shown in turn with a one-time
 * opt-in, logging of opens from the daily riddle, back handling with fragments, the purchase path
 * through Billing, and the data-binding mapper list. Each test starts from fresh preferences, so
 * the first launch counts as a first run.
 */
package com.soldevel.motivation;

import static org.junit.Assert.*;
import static org.robolectric.Shadows.shadowOf;

import android.app.FragmentManager;
import android.content.Intent;
import android.os.Looper;
import android.view.View;
import android.widget.TextView;

import androidx.databinding.DataBinderMapper;

import h5.Billing;
import h5.Prefs;

import java.util.List;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowLog;
import org.robolectric.shadows.ShadowToast;

import p2.MotivationFragment;

@RunWith(RobolectricTestRunner.class)
public class MainScreenTest
{
    private static String question(MainActivity main)
    {
        return ((TextView)main.findViewById(R.id.question)).getText().toString();
    }

    @Test public void mainScreenShowsRiddlesInTurnAndOptInOnce()
    {
        MainActivity main = Robolectric.buildActivity(MainActivity.class).setup().get();
        String[] riddles = main.getResources().getStringArray(R.array.riddles);
        // The first launch shows riddle 0 and opens the opt-in screen; the stored position then
        // stands at 1.
        assertEquals(riddles[0], question(main));
        assertEquals(DailyRiddleEnableActivity.class.getName(),
                shadowOf(main).getNextStartedActivity().getComponent().getClassName());

        MainActivity again = Robolectric.buildActivity(MainActivity.class).setup().get();
        // The second launch shows riddle 1 and opens nothing, because the opt-in is shown only
        // once.
        assertEquals(riddles[1], question(again));
        assertNull(shadowOf(again).getNextStartedActivity());
    }

    @Test public void dailyFactOpenIsLoggedAlsoForNewIntent()
    {
        ActivityController<MainActivity> controller = Robolectric.buildActivity(MainActivity.class).setup();
        controller.newIntent(new Intent().putExtra("is_open_from_daily_fact", true));
        // Index 1, not 0: the test expects the daily-fact open from the new intent to be the
        // second analytics entry, after one logged during setup.
        assertEquals("Daily_Motivation_Open_MainActivity", ShadowLog.getLogsForTag("analytics").get(1).msg);
    }

    @Test public void backPopsWholeStackElseClosesAndTellsAds()
    {
        MainActivity main = Robolectric.buildActivity(MainActivity.class).setup().get();
        FragmentManager fm = main.getFragmentManager();
        fm.beginTransaction().replace(R.id.container, new MotivationFragment()).addToBackStack(null).commit();
        fm.beginTransaction().replace(R.id.container, new MotivationFragment()).addToBackStack(null).commit();
        fm.executePendingTransactions();

        // The first back press pops both fragment entries at once rather than one, so the activity
        // stays.
        main.onBackPressed();
        // Back-stack pops run only when the main looper idles.
        shadowOf(Looper.getMainLooper()).idle();
        assertEquals(0, fm.getBackStackEntryCount());
        assertFalse(main.isFinishing());

        main.onBackPressed();
        assertTrue(main.isFinishing());
        // AdsManager logs once per call under the ads tag, so two entries mean both presses
        // reached it.
        assertEquals(2, ShadowLog.getLogsForTag("ads").size());
    }

    @Test public void premiumBuysOnlyWhenBillingAnswersPaid()
    {
        MainActivity main = Robolectric.buildActivity(MainActivity.class).setup().get();
        // Drains the opt-in screen started on first launch so that the next intent is the premium
        // one.
        shadowOf(main).getNextStartedActivity();
        main.findViewById(R.id.premium_button).performClick();
        Intent intent = shadowOf(main).getNextStartedActivity();
        assertEquals(PremiumActivity.class.getName(), intent.getComponent().getClassName());

        PremiumActivity premium = Robolectric.buildActivity(PremiumActivity.class, intent).setup().get();
        String bought = "purchased_" + BuildConfig.SKU_PRO_INAPP;
        View buy = premium.findViewById(R.id.primary_button);
        // Billing answers unpaid by default, so nothing is recorded and a toast is shown.
        buy.performClick();
        assertFalse(Prefs.getInstance().getBoolean(bought, false));
        assertNotNull(ShadowToast.getLatestToast());

        Billing.answerPaidForTest(true);
        buy.performClick();
        // Reset at once so that later purchases answer unpaid again.
        Billing.answerPaidForTest(false);
        assertTrue(Prefs.getInstance().getBoolean(bought, false));

        premium.findViewById(R.id.secondary_button).performClick();
        assertTrue(premium.isFinishing());
    }

    @Test public void dataBinderMapperCollectsBaseAdaptersAndCommons()
    {
        List<DataBinderMapper> mappers = new DataBinderMapperImpl().collectDependencies();
        // The app's mapper is expected to list exactly two dependencies: base adapters first, then
        // the commons library.
        assertEquals(2, mappers.size());
        assertTrue(mappers.get(0) instanceof androidx.databinding.library.baseAdapters.DataBinderMapperImpl);
        assertTrue(mappers.get(1) instanceof com.ht.commons.DataBinderMapperImpl);
    }
}
