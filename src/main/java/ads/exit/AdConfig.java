/*
 * Process-wide mutable settings for the ad integration, kept as public static fields that any
 * class can read or overwrite at run time. They are never synchronized, so writes from several
 * threads have no ordering guarantee. Of these fields, ExitAdDialog reads bannerUnitId when it
 * builds its banner.
 */
package ads.exit;

public class AdConfig {
    public static int status = 0;
    /**
     * 86400 seconds is 24 × 60 × 60, one day.
     */
    public static int cacheSeconds = 86400;
    public static int retryCount = 2;
    public static boolean debugEnabled = false;
    public static int logLevel = 1;
    public static int loadType = 2;
    public static boolean testEnabled = false;
    public static boolean autoLoad = true;
    public static int versionCode = 20102;
    public static boolean adEnabled = true;
    public static boolean splashShown = false;
    /**
     * Identifier strings used as given; nothing here checks their format.
     */
    public static String appId = "YOUR_APP_ID";
    public static String appPackage = "ksortobj2a";
    public static String checksum = "YOUR_CHECKSUM";
    public static String splashUnitId = "YOUR_SPLASH_UNIT_ID";
    public static String interstitialUnitId = "YOUR_INTERSTITIAL_UNIT_ID";
    public static String rewardUnitId = "YOUR_REWARD_UNIT_ID";
    public static String nativeUnitId = "YOUR_NATIVE_UNIT_ID";
    public static String bannerUnitId = "YOUR_BANNER_UNIT_ID";
    public static String videoUnitId = "YOUR_VIDEO_UNIT_ID";
    public static boolean exitAdShown = false;
    public static String sdkKey = "YOUR_SDK_KEY";
    public static boolean isLoading = false;
    public static String splashModeKey = "SPLASH_MODE";
    public static int displayMode = 4;
}
