/*
 * Test helper, not app code: Robolectric 4.18.1's ShadowWallpaperManager names this Android 16
 * class in its method signatures, and the SDK 35 framework lacks it, so WallpaperManager cannot
 * load under Robolectric without a class of this name on the test class path. Nothing uses it.
 */
package android.app.wallpaper;

public final class WallpaperDescription {
}
