package p2;

import com.soldevel.motivation.R;

/** The animation ids that aapt's R gives. */
public class AnimIds
{
    public static final int enter = R.anim.enter;
    public static final int exit = R.anim.exit;
}
