// Stand-in for Google Mobile Ads' AdMob adapter (an ad service, not served here): only its class
// is passed, as the key of an ad request's extras.
package com.google.ads.mediation.admob;

public class AdMobAdapter {
}
