package p2;

import h5.Prefs;

/** Daily riddle settings, kept in Prefs. Riddles stay off until the user or a migration turns them on. */
public class RiddleSettings
{
    public static boolean isEnabled()
    {
        return Prefs.getInstance().getBoolean("riddles_enabled", false);
    }

    public static void setEnabled(boolean enabled)
    {
        Prefs.getInstance().putBoolean("riddles_enabled", enabled);
    }

    /**
     * Marks that the one-time start migration ran; once set, a later start does not turn riddles
     * back on.
     */
    public static boolean isConfigured()
    {
        return Prefs.getInstance().getBoolean("riddles_configured", false);
    }

    public static void markConfigured()
    {
        Prefs.getInstance().putBoolean("riddles_configured", true);
    }

    public static long getLastPushTime()
    {
        return Prefs.getInstance().getLong("riddles_last_push", 0);
    }

    /**
     * Milliseconds since the epoch, as System.currentTimeMillis gives; the tests compare against
     * that.
     */
    public static void setLastPushTime(long time)
    {
        Prefs.getInstance().putLong("riddles_last_push", time);
    }
}
