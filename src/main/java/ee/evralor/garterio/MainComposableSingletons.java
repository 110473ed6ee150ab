/*
 * Holds one static d_2 wrapping EmptyPreviewContent.INSTANCE, built once at class load.
 */
package ee.evralor.garterio;

public abstract class MainComposableSingletons {
    public static final androidx.compose.runtime.internal.d_2 emptyPreviewLambda = new androidx.compose.runtime.internal.d_2(535120393, EmptyPreviewContent.INSTANCE, false);
}
