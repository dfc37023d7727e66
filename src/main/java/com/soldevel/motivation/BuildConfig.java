package com.soldevel.motivation;

public final class BuildConfig {
    public static final boolean DEBUG = false;
    public static final String APPLICATION_ID = "com.soldevel.motivation";
    public static final String BUILD_TYPE = "release";
    public static final String REMOTE_CONF_URL = "https://storage.example/motivation/motivation-2.0.bs";
    public static final String REMOTE_PP_URL = "http://studio.example/#portfolio";
    public static final String FLURRY_KEY = "YOUR_FLURRY_KEY";
    public static final String IRONSOURCE_APP_KEY = "YOUR_IRONSOURCE_APP_KEY";
    public static final String SKU_PRO_INAPP = "motivation_pro_upgrade";
    public static final String SUPPORT_EMAIL = "support@studio.example";
    public static final int VERSION_CODE = 18;
    public static final String VERSION_NAME = "4.1";
}
