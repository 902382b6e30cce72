// Stand-in for the AdMob SDK's class of the same name: the app only names it as the key of its
// network extras, so it has no members.
package com.google.ads.mediation.admob;

public class AdMobAdapter {
}
