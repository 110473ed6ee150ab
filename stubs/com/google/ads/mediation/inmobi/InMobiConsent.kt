// Stand-in for the AdMob InMobi mediation adapter's consent hook
// (com.google.ads.mediation.inmobi.InMobiConsent): keeps the last GDPR consent object it was given,
// so a test can read it.
package com.google.ads.mediation.inmobi

import org.json.JSONObject

object InMobiConsent {
    /** The last consent object given to updateGDPRConsent; null until then. */
    @JvmStatic @Volatile var lastConsent: JSONObject? = null
        private set

    @JvmStatic
    fun updateGDPRConsent(consentObject: JSONObject) {
        lastConsent = consentObject
    }
}
