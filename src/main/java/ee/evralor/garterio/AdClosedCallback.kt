/*
 * A Unit callback that only logs what closed: kind 0 logs the interstitial ad, and any other value
 * logs the consent form. The two shared companion instances cover both cases.
 */
package ee.evralor.garterio

import android.util.Log

class AdClosedCallback : Function0<Unit> {
    private val kind: Int

    constructor(kind: Int) {
        this.kind = kind
    }

    override fun invoke() {
        if (kind == 0) {
            Log.d("MainActivity", "Interstitial ad closed")
        } else {
            Log.d("MainActivity", "Consent form closed")
        }
    }

    companion object {
        val interstitialClosed: AdClosedCallback = AdClosedCallback(0)
        val consentFormClosed: AdClosedCallback = AdClosedCallback(1)
    }
}
