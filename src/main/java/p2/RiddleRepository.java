package p2;

import h5.AppContext;
import h5.Prefs;

import com.soldevel.motivation.R;

/** The riddles shipped with the app, handed out in turn; the place is kept in Prefs. */
public class RiddleRepository
{
    private static RiddleRepository instance;
    private final String[] riddles;

    private RiddleRepository(String[] riddles)
    {
        this.riddles = riddles;
    }

    public static RiddleRepository get()
    {
        if (instance == null) {
            instance = new RiddleRepository(AppContext.get().getResources().getStringArray(R.array.riddles));
        }
        return instance;
    }

    /** Returns null when no riddles ship. */
    public Riddle getNextRiddle()
    {
        if (riddles.length == 0) {
            return null;
        }
        long next = Prefs.getInstance().getLong("riddles_next", 0);
        // Stored before returning, so the next call moves on.
        Prefs.getInstance().putLong("riddles_next", next + 1);
        // The place only counts up: with 3 riddles, place 4 gives index 1. Taking the modulo on
        // the long keeps the int cast in range.
        return new Riddle(riddles[(int)(next % riddles.length)]);
    }
}
