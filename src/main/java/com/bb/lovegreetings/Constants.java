/*
 * Shared static values for the app: the package string, store and developer web links, a download
 * folder name, the list of drawable ids for the image pager, and the interstitial ad unit id.
 * FullImage indexes mThumbIds by the position passed in its launch Intent and hands the whole
 * array to its pager adapter, so the page index and the array index are the same number. The array
 * holds 188 entries, so valid positions run from 0 to 187. FullImage reads currentAppPlayStoreLink
 * first and falls back to currentAppBrowserLink when rating.
 */
package com.bb.lovegreetings;

/**
 * Holds only static fields, so callers read them without creating an instance. None of the fields
 * is final, so any code can reassign them at runtime.
 */
public class Constants {

	/**
	 * Same package string that appears as the id inside both store links below. They are separate
	 * literals, so renaming the package means editing all three.
	 */
	public static String packagename = "com.bb.lovegreetings";

	/**
	 * Developer listing page on the store, kept as a plain web address string rather than a market
	 * scheme link.
	 */
	public static String moreAppsLink = "https://play.google.com/store/apps/developer?id=example+developer";
	
	/**
	 * Folder name for saved images. It contains a space, so any path built from it has to allow
	 * spaces.
	 */
	public static String downloadFolderName = "Love Images";
	
	// Play Store link used for the user rating functionality
	public static String currentAppPlayStoreLink = "market://details?id=com.bb.lovegreetings";
	// Browser link to the Play Store, used when the Play Store app can't be opened
	public static String currentAppBrowserLink = "https://play.google.com/store/apps/details?id=com.bb.lovegreetings";
	
	// Drawable resources shown in the image pager
    public static Integer[] mThumbIds = {
            R.drawable.lq_img1, R.drawable.lq_img2,
            R.drawable.lq_img3, R.drawable.lq_img4, R.drawable.lq_img5,
            R.drawable.lq_img6, R.drawable.lq_img7, R.drawable.lq_img8,
            R.drawable.lq_img9, R.drawable.lq_img10, R.drawable.lq_img11,
            R.drawable.lq_img12, R.drawable.lq_img13, R.drawable.lq_img14,
            R.drawable.lq_img15, R.drawable.lq_img16, R.drawable.lq_img17,
            R.drawable.lq_img18, R.drawable.lq_img19, R.drawable.lq_img20,
            R.drawable.lq_img21, R.drawable.lq_img22, R.drawable.lq_img23,
            R.drawable.lq_img24, R.drawable.lq_img25, R.drawable.lq_img26,
            R.drawable.lq_img27, R.drawable.lq_img28, R.drawable.lq_img29,
            R.drawable.lq_img30, R.drawable.lq_img31, R.drawable.lq_img32,
            R.drawable.lq_img33, R.drawable.lq_img34, R.drawable.lq_img35,
            R.drawable.lq_img36, R.drawable.lq_img37, R.drawable.lq_img38,
            R.drawable.lq_img39, R.drawable.lq_img40, R.drawable.lq_img41,
            R.drawable.lq_img42, R.drawable.lq_img43, R.drawable.lq_img44,
            R.drawable.lq_img45, R.drawable.lq_img46, R.drawable.lq_img47,
            R.drawable.lq_img48, R.drawable.lq_img49, R.drawable.lq_img50,
            R.drawable.lq_img51, R.drawable.lq_img52, R.drawable.lq_img53,
            R.drawable.lq_img54, R.drawable.lq_img55, R.drawable.lq_img56,
            R.drawable.lq_img57, R.drawable.lq_img58, R.drawable.lq_img59,
            R.drawable.lq_img60, R.drawable.lq_img61, R.drawable.lq_img62,
            R.drawable.lq_img63, R.drawable.lq_img64, R.drawable.lq_img65,
            R.drawable.lq_img66, R.drawable.lq_img67, R.drawable.lq_img68,
            R.drawable.lq_img69, R.drawable.lq_img70, R.drawable.lq_img71,
            R.drawable.lq_img72, R.drawable.lq_img73, R.drawable.lq_img74,
            R.drawable.lq_img75, R.drawable.lq_img76, R.drawable.lq_img77,
            R.drawable.lq_img78, R.drawable.lq_img79, R.drawable.lq_img80,
            R.drawable.lq_img81, R.drawable.lq_img82, R.drawable.lq_img83,
            R.drawable.lq_img84, R.drawable.lq_img85, R.drawable.lq_img86,
            R.drawable.lq_img87, R.drawable.lq_img88, R.drawable.lq_img89,
            R.drawable.lq_img90, R.drawable.lq_img91, R.drawable.lq_img92,
            R.drawable.lq_img93, R.drawable.lq_img94, R.drawable.lq_img95,
            R.drawable.lq_img96, R.drawable.lq_img97, R.drawable.lq_img98,
            R.drawable.lq_img99, R.drawable.lq_img100, R.drawable.lq_img101,
            R.drawable.lq_img102, R.drawable.lq_img103, R.drawable.lq_img104,
            R.drawable.lq_img105, R.drawable.lq_img106, R.drawable.lq_img107,
            R.drawable.lq_img108, R.drawable.lq_img109, R.drawable.lq_img110,
            R.drawable.lq_img111, R.drawable.lq_img112, R.drawable.lq_img113,
            R.drawable.lq_img114, R.drawable.lq_img115, R.drawable.lq_img116,
            R.drawable.lq_img117, R.drawable.lq_img118, R.drawable.lq_img119,
            R.drawable.lq_img120, R.drawable.lq_img121, R.drawable.lq_img122,
            R.drawable.lq_img123, R.drawable.lq_img124, R.drawable.lq_img125,
            R.drawable.lq_img126, R.drawable.lq_img127, R.drawable.lq_img128,
            R.drawable.lq_img129, R.drawable.lq_img130, R.drawable.lq_img131,
            R.drawable.lq_img132, R.drawable.lq_img133, R.drawable.lq_img134,
            R.drawable.lq_img135, R.drawable.lq_img136, R.drawable.lq_img137,
            R.drawable.lq_img138, R.drawable.lq_img139, R.drawable.lq_img140,
            R.drawable.lq_img141, R.drawable.lq_img142, R.drawable.lq_img143,
            R.drawable.lq_img144, R.drawable.lq_img145, R.drawable.lq_img146,
            R.drawable.lq_img147, R.drawable.lq_img148, R.drawable.lq_img149,
            R.drawable.lq_img150, R.drawable.lq_img151, R.drawable.lq_img152,
            R.drawable.lq_img153, R.drawable.lq_img154, R.drawable.lq_img155,
            R.drawable.lq_img156, R.drawable.lq_img157, R.drawable.lq_img158,
            R.drawable.lq_img159, R.drawable.lq_img160, R.drawable.lq_img161,
            R.drawable.lq_img162, R.drawable.lq_img163, R.drawable.lq_img164,
            R.drawable.lq_img165, R.drawable.lq_img166, R.drawable.lq_img167,
            R.drawable.lq_img168, R.drawable.lq_img169, R.drawable.lq_img170,
            R.drawable.lq_img171, R.drawable.lq_img172, R.drawable.lq_img173,
            R.drawable.lq_img174, R.drawable.lq_img175, R.drawable.lq_img176,
            R.drawable.lq_img177, R.drawable.lq_img178, R.drawable.lq_img179,
            R.drawable.lq_img180, R.drawable.lq_img181, R.drawable.lq_img182,
            R.drawable.lq_img183, R.drawable.lq_img184, R.drawable.lq_img185,
            R.drawable.lq_img186, R.drawable.lq_img187, R.drawable.lq_img188

    };

	// Ad unit ID for the full screen ad
	public static String fullScreenAdId = "ca-app-pub-XXXXXXXXXXXXXXXX/XXXXXXXXXX";

}
