package android.app.wallpaper;

/**
 * Device-side fix for the tests: Robolectric 4.18.1's ShadowWallpaperManager names this Android 16
 * class, which android-all 15 lacks, so WallpaperManager fails to load on SDK 35 without it.
 */
public final class WallpaperDescription {
}
