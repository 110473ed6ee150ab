package ee.evralor.garterio;

import androidx.compose.runtime.o1_2;

public abstract class AppCompositionLocals {
    /**
     * One shared composition local, constructed with DefaultLocalValue.INSTANCE.
     */
    public static final o1_2 localCompositionValue = new o1_2(DefaultLocalValue.INSTANCE);
}
