package android.app.wallpaper;

/**
 * Host workaround for the tests only: Robolectric 4.18.1's ShadowWallpaperManager names this
 * SDK 36 class, which android-all 35 lacks; without it any use of WallpaperManager fails.
 */
public class WallpaperDescription {
}
