/*
 * Exposes a static composition local. Compose reads its default from
 * MissingManagerFallback.INSTANCE whenever no provider above the caller supplies a value.
 */
package ee.evralor.garterio.iap;

import androidx.compose.runtime.CompositionLocalKt;
import androidx.compose.runtime.ProvidableCompositionLocal;

/** Purchase flow helper and its composition local. */
public abstract class PurchaseHelper {
    public static final ProvidableCompositionLocal<Object> purchaseState =
            CompositionLocalKt.staticCompositionLocalOf(MissingManagerFallback.INSTANCE);
}
