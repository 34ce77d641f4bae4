/* Stand-in for the Google Mobile Ads SDK (not served by any registry): no ad ever arrives. */
package com.google.ads.mediation.admob;

/** Only its class names the network extras of a request. */
public final class AdMobAdapter {
}
