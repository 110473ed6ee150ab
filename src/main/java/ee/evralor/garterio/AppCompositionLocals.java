package ee.evralor.garterio;

import androidx.compose.runtime.CompositionLocalKt;
import androidx.compose.runtime.ProvidableCompositionLocal;

public abstract class AppCompositionLocals {
    /**
     * One shared composition local, constructed with DefaultLocalValue.INSTANCE.
     */
    public static final ProvidableCompositionLocal<Object> localCompositionValue = CompositionLocalKt.staticCompositionLocalOf(DefaultLocalValue.INSTANCE);
}
