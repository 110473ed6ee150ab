// Stand-in for Google Mobile Ads initialization (com.google.android.gms.ads.initialization): the
// listener MobileAds.initialize calls once it is done, and the status it hands over.
package com.google.android.gms.ads.initialization

class InitializationStatus

fun interface OnInitializationCompleteListener {
    fun onInitializationComplete(initializationStatus: InitializationStatus)
}
