package h5;

/** Stand-in for the ad service: it shows no ads and only logs what it is told. */
public class AdsManager
{
    private static final AdsManager instance = new AdsManager();

    public static AdsManager getInstance()
    {
        return instance;
    }

    public void onBackPressed()
    {
        Logger.debug("ads", "onBackPressed");
    }
}
