/*
 * Starts the app: onCreate hands the Application to AppContext, then records a version change so
 * RemoteConfig can tell which version ran before. purchase asks Billing and either records the SKU
 * in Prefs or shows a toast.
 */
package i5;

import android.app.Activity;
import android.app.Application;
import android.content.pm.PackageManager;
import android.widget.Toast;

import h5.AppContext;
import h5.Billing;
import h5.Logger;
import h5.Prefs;

public class BaseApplication extends Application
{
    @Override public void onCreate()
    {
        super.onCreate();
        // Must come before any Prefs call below, since Prefs reaches the preferences through
        // AppContext.
        AppContext.init(this);

        // When the version changes, the one that ran before is kept for RemoteConfig.isUpgradeFrom.
        try {
            String version = getPackageManager().getPackageInfo(getPackageName(), 0).versionName;
            String lastVersion = Prefs.getInstance().getString("version", null);
            // Example: with 2.0 stored and 2.1 running, previous_version becomes 2.0 and version
            // becomes 2.1. On a first install lastVersion is null, and an unchanged version leaves
            // both keys alone.
            if (!version.equals(lastVersion)) {
                Prefs.getInstance().putString("previous_version", lastVersion);
                Prefs.getInstance().putString("version", version);
            }
        } catch (PackageManager.NameNotFoundException ex) {
            Logger.debug("app", "no package info: " + ex);
        }
    }

    /** A paid purchase is recorded in Prefs; otherwise the user is told. */
    public void purchase(Activity activity, String sku)
    {
        if (Billing.purchase(activity, sku)) {
            Prefs.getInstance().putBoolean("purchased_" + sku, true);
        } else {
            Toast.makeText(activity, "Purchase not completed", Toast.LENGTH_SHORT).show();
        }
    }
}
