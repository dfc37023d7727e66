package p2;

import com.soldevel.motivation.R;

/** The view ids that aapt's R gives. */
public class ViewIds
{
    public static final int container = R.id.container;
    public static final int question = R.id.question;
    public static final int icon = R.id.icon;
    public static final int premiumButton = R.id.premium_button;
    public static final int riddleText = R.id.riddle_text;
    public static final int closeButton = R.id.close_button;
    public static final int disableButton = R.id.disable_button;
    public static final int viewMoreButton = R.id.view_more_button;
    public static final int primaryButton = R.id.primary_button;
    public static final int secondaryButton = R.id.secondary_button;
}
