/*
 * Turns an install-referrer string into a Bundle of utm values. It accepts either a full http(s)
 * URL or a bare query string.
 */
package ee.evralor.garterio.utils

import android.net.Uri
import android.os.Bundle
import android.util.Log
import androidx.core.net.toUri

suspend fun parseReferrerUrl(referrerUrl: String): Bundle {
    // Decoding first lets a percent-encoded referrer such as utm_source%3Dx pass the prefix check
    // and parse as parameters.
    val decodedUrl: String = Uri.decode(referrerUrl)
    val uri: Uri =
        if (decodedUrl.startsWith("http://") || decodedUrl.startsWith("https://")) {
            decodedUrl.toUri()
        } else {
            "http://dummy.com?$decodedUrl".toUri()
        }

    Log.d("CampaignDataManager", "Query parameters: $uri")

    // Absent parameters are stored as null; the first five keys drop the utm_ prefix while the
    // last four keep it.
    return Bundle().apply {
        putString("campaign", uri.getQueryParameter("utm_campaign"))
        putString("source", uri.getQueryParameter("utm_source"))
        putString("medium", uri.getQueryParameter("utm_medium"))
        putString("content", uri.getQueryParameter("utm_content"))
        putString("term", uri.getQueryParameter("utm_term"))
        putString("utm_id", uri.getQueryParameter("utm_id"))
        putString("utm_adgroup", uri.getQueryParameter("utm_adgroup"))
        putString("utm_creative", uri.getQueryParameter("utm_creative"))
        putString("utm_position", uri.getQueryParameter("utm_position"))
    }
}
