package h5;

import android.app.Activity;

/** Stand-in for the app store's billing service: every purchase answers unpaid unless a test sets it. */
public class Billing
{
    private static boolean paid;

    /** For tests only; the app never calls it. */
    public static void answerPaidForTest(boolean value)
    {
        paid = value;
    }

    public static boolean purchase(Activity activity, String sku)
    {
        return paid;
    }
}
