package ee.evralor.garterio.databinding

import android.view.View
import android.view.ViewGroup

/** View binding's lookup (androidx.viewbinding.ViewBindings): a view below rootView, or null. */
object ViewBindings {
    fun <T : View> findChildViewById(rootView: View, id: Int): T? {
        if (rootView !is ViewGroup) return null
        for (i in 0 until rootView.childCount) {
            val view = rootView.getChildAt(i).findViewById<T>(id)
            if (view != null) return view
        }
        return null
    }
}
