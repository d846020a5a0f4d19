/*
 * Holds string constants for the app's name, its package, the file name used for sharing, the
 * share text and a store page. shareText and developerUrl are not final, so any code can reassign
 * them at runtime.
 */
package belratra.gif.christmas.utils;

public class AppConstants {
    public static final String appName = "Christmas GIFs - Best Christmas GIF";
    public static final String shareFileName = "ChristmasGIFs-BestChristmasGIF.gif";
    public static final String packageName = "belratra.gif.christmas";
    public static String shareText = "Created via - https://play.google.com/store/apps/details?id=belratra.gif.christmas";
    public static String developerUrl = "https://play.google.com/store/apps/developer?id=Example+Studio";
}
