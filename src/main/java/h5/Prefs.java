/*
 * Wraps the app's private SharedPreferences file with typed getters and setters behind one shared
 * instance. Each call fetches the file again through AppContext, so AppContext.init must have run
 * first. Writes use apply, which changes the in-memory values at once and saves to disk later, so
 * a get right after a put already sees the new value.
 */
package h5;

import android.content.Context;
import android.content.SharedPreferences;

/** The app's SharedPreferences. */
public class Prefs
{
    private static final Prefs instance = new Prefs();

    public static Prefs getInstance()
    {
        return instance;
    }

    private SharedPreferences prefs()
    {
        return AppContext.get().getSharedPreferences("prefs", Context.MODE_PRIVATE);
    }

    public boolean getBoolean(String key, boolean defaultValue)
    {
        return prefs().getBoolean(key, defaultValue);
    }

    public void putBoolean(String key, boolean value)
    {
        prefs().edit().putBoolean(key, value).apply();
    }

    public long getLong(String key, long defaultValue)
    {
        return prefs().getLong(key, defaultValue);
    }

    public void putLong(String key, long value)
    {
        prefs().edit().putLong(key, value).apply();
    }

    public String getString(String key, String defaultValue)
    {
        return prefs().getString(key, defaultValue);
    }

    public void putString(String key, String value)
    {
        prefs().edit().putString(key, value).apply();
    }
}
