// Stand-in for the host: Robolectric's WallpaperManager shadow names this API 36 class, which
// android-all 15 lacks. Empty on purpose; only its presence is needed.
package android.app.wallpaper;

/**
 * Only the package and class name matter. No member is used.
 */
public class WallpaperDescription {
}
