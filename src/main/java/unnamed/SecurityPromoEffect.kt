/*
 * Handles a click on the security promo. It logs an analytics event with promo id, medium, term
 * and device language, then opens a store URL carrying the same values as referrer parameters.
 * Finally it marks the promo closed. It does nothing when no promo is set.
 */
package unnamed

import analytics.AnalyticsEvent
import android.net.Uri
import com.google.firebase.ktx.Firebase
import com.google.firebase.remoteconfig.ktx.remoteConfig
import ee.evralor.garterio.events.EventBus
import ee.evralor.garterio.events.OpenURLEvent
import java.util.Locale
import kotlinx.coroutines.withContext

suspend fun SecurityPromoEffect(
  viewModel: DashboardViewModel,
) {
  val promo = viewModel.mutablePromo.value ?: return

  // The campaign name is read on the IO dispatcher; an empty result falls back to "dpf_organic"
  // for both the event and the URL.
  val medium = withContext(kotlinx.coroutines.Dispatchers.IO) {
    viewModel.loadAdCampaignName()
  }.ifEmpty {
    "dpf_organic"
  }

  viewModel.analytics.logEvent(
    AnalyticsEvent.AV_PROMO_CLICKED.eventName,
    mapOf(
      "promo_id" to Firebase.remoteConfig.getLong("av_promo_content_id").toInt().toString(),
      "medium" to medium,
      "term" to promo.term,
      "content" to Locale.getDefault().language,
    ),
  )

  // Values are Uri.encode'd twice before insertion, as the referrer query itself is encoded once,
  // so spaces or '&' cannot split it once the referrer is decoded.
  val url = "https://play.google.com/store/apps/details?id=com.example.guardapp&referrer=utm_source%3Ddpf_app%26utm_medium%3D{medium}%26utm_term%3D{keyword}%26utm_content%3D{language}%26utm_campaign%3DDPF_Security_Promo"
    .replace("{medium}", Uri.encode(Uri.encode(medium)))
    .replace("{keyword}", Uri.encode(Uri.encode(promo.term)))
    .replace("{language}", Uri.encode(Uri.encode(Locale.getDefault().language)))

  EventBus.sendEvent(OpenURLEvent(Uri.parse(url)))

  // Once this flag is written, PromoCheckCoroutine posts null on later runs; the null posted next
  // clears the current promo.
  viewModel.repo.writePreference("SECURITY_PROMO_CLOSED", true)
  viewModel.mutablePromo.postValue(null)
}
