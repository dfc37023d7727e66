package p2;

import com.soldevel.motivation.R;

/** The layout ids that aapt's R gives. */
public class LayoutIds
{
    public static final int main = R.layout.main;
    public static final int motivation = R.layout.motivation;
    public static final int dailyRiddle = R.layout.daily_riddle;
    public static final int dailyRiddleEnable = R.layout.daily_riddle_enable;
    public static final int premium = R.layout.premium;
}
