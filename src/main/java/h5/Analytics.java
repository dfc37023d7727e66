package h5;

import android.content.Context;
import android.graphics.Typeface;

import java.util.Map;

/** Events go to the log; flags are kept in Prefs. */
public class Analytics
{
    public static void logEvent(String event)
    {
        Logger.debug("analytics", event);
    }

    public static void logEventWithParams(String event, Map<String, String> params)
    {
        Logger.debug("analytics", event + " " + params);
    }

    public static Typeface loadTypeface(String assetPath, Context context)
    {
        return Typeface.createFromAsset(context.getAssets(), assetPath);
    }

    public static boolean isFlagSet(String flag)
    {
        // Stored under "flag_" plus the name, so force_push lives at flag_force_push; a flag never
        // set reads false.
        return Prefs.getInstance().getBoolean("flag_" + flag, false);
    }

    public static void setFlag(String flag)
    {
        // Flags can only be set here; nothing in this class clears one.
        Prefs.getInstance().putBoolean("flag_" + flag, true);
    }

    /** Pushes daily riddles even while the app is in the foreground. */
    public static boolean isForcePushEnabled()
    {
        return isFlagSet("force_push");
    }
}
