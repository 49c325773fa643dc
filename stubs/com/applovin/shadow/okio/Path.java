// Stand-in for the okio path type that the AppLovin SDK relocates (not served on Maven Central); the app's merged
// helpers (functions2/LayoutHelpers) only append it to text.
package com.applovin.shadow.okio;

public final class Path {
}
