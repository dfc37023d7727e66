/*
 * Keeps the running Application for code with no Context of its own, such as Prefs, and counts
 * started activities to tell whether the app is in the foreground. init must run first: until then
 * get returns null.
 */
package h5;

import android.app.Activity;
import android.app.Application;
import android.os.Bundle;

/** The running application, and whether any of its activities is started (in the foreground). */
public class AppContext
{
    private static Application application;
    /**
     * When one activity opens another, the new one starts before the old one stops, so the count
     * stays above zero across the switch.
     */
    private static int startedActivities;

    public static Application get()
    {
        return application;
    }

    public static boolean isInForeground()
    {
        return startedActivities > 0;
    }

    public static void init(Application app)
    {
        application = app;
        startedActivities = 0;
        app.registerActivityLifecycleCallbacks(new Application.ActivityLifecycleCallbacks() {
            @Override public void onActivityStarted(Activity activity) { startedActivities++; }
            @Override public void onActivityStopped(Activity activity) { startedActivities--; }
            @Override public void onActivityCreated(Activity activity, Bundle savedInstanceState) {}
            @Override public void onActivityResumed(Activity activity) {}
            @Override public void onActivityPaused(Activity activity) {}
            @Override public void onActivitySaveInstanceState(Activity activity, Bundle outState) {}
            @Override public void onActivityDestroyed(Activity activity) {}
        });
    }
}
