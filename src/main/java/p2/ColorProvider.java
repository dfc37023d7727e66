package p2;

import android.content.Context;

import com.soldevel.motivation.R;

/** Picks an icon colour from the shipped colour array, the same one for the same seed. */
public class ColorProvider
{
    private final int color;

    public ColorProvider(Context context, int seed)
    {
        int[] colors = context.getResources().getIntArray(R.array.icon_colors);
        // floorMod keeps negative seeds in range: seed -1 with 5 colours picks index 4.
        color = colors[Math.floorMod(seed, colors.length)];
    }

    public int getColor()
    {
        return color;
    }
}
