/*
 * Declares the composition local for MainActivity's AdViewModel. Because it is a static local, a
 * newly provided value recomposes all content under the provider, not just the code that reads it.
 */
package ee.evralor.garterio;

import androidx.compose.runtime.CompositionLocalKt;
import androidx.compose.runtime.ProvidableCompositionLocal;

public abstract class AppCompositionLocals {
    /**
     * MainActivity's AdViewModel; DefaultLocalValue.INSTANCE fails when none is provided.
     */
    public static final ProvidableCompositionLocal<Object> LocalAdViewModel = CompositionLocalKt.staticCompositionLocalOf(DefaultLocalValue.INSTANCE);
}
