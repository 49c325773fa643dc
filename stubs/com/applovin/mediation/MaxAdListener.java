// Stand-in for the AppLovin MAX ad listener type (not served on Maven Central). The app's merged runnables and
// helpers only hand it on; no AppLovin ad loads here, so nothing is ever reported to it.
package com.applovin.mediation;

public interface MaxAdListener {
}
