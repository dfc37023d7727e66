package h5;

import java.io.IOException;
import java.io.InputStream;
import java.util.List;
import java.util.Properties;

/** Settings from the shipped assets/remote_config.properties, keyed "section.key". */
public class RemoteConfig
{
    private static RemoteConfig instance;
    private final Properties values = new Properties();

    public static RemoteConfig getInstance()
    {
        // Loaded once, on first use; a missing or unreadable file leaves it empty, so every getInt
        // returns its default.
        if (instance == null) {
            instance = new RemoteConfig();
            try (InputStream in = AppContext.get().getAssets().open("remote_config.properties")) {
                instance.values.load(in);
            } catch (IOException ex) {
                Logger.debug("remote_config", "not loaded: " + ex);
            }
        }
        return instance;
    }

    public int getInt(int defaultValue, String section, String key)
    {
        String value = values.getProperty(section + "." + key);
        // A value that is not a whole number throws NumberFormatException rather than falling back
        // to the default.
        return value == null ? defaultValue : Integer.parseInt(value.trim());
    }

    /** True when the version that ran before this one, as BaseApplication records it, is in versions. */
    public boolean isUpgradeFrom(List<String> versions)
    {
        return versions.contains(Prefs.getInstance().getString("previous_version", null));
    }
}
