// Test-side stand-in for android.app.wallpaper.WallpaperDescription, an SDK 36 class that the SDK 35 runtime
// (android-all 15) lacks. Robolectric 4.18.1's ShadowWallpaperManager names it in its method signatures, so without
// it WallpaperManager can't load under SDK 35; a Gradle build gets it from the compile SDK's android.jar. Nothing calls it on SDK 35.
package android.app.wallpaper;

public final class WallpaperDescription {
}
