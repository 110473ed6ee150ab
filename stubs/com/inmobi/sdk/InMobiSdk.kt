// Stand-in for the InMobi SDK (com.inmobi.sdk.InMobiSdk): the key of the GDPR consent flag in the
// consent object the app hands to InMobi.
package com.inmobi.sdk

object InMobiSdk {
    const val IM_GDPR_CONSENT_AVAILABLE = "gdpr_consent_available"
}
