/*
 * Builds three d_2 values at class load. The clean button comes from DialogButtonContent, and the
 * messages for selected pictures and for all pictures come from DialogContentLambda. Each has its
 * own numeric key.
 */
package ee.evralor.garterio.ui.components.dialogs;

public abstract class ProgressDialogComposables {
    public static final androidx.compose.runtime.internal.d_2 firstLambda = new androidx.compose.runtime.internal.d_2(1383643870,
            DialogButtonContent.CleanButtonContent, false);
    public static final androidx.compose.runtime.internal.d_2 secondLambda = new androidx.compose.runtime.internal.d_2(-299074889,
            DialogContentLambda.SelectedPicturesMessageContent, false);
    public static final androidx.compose.runtime.internal.d_2 thirdLambda = new androidx.compose.runtime.internal.d_2(1039688534,
            DialogContentLambda.AllPicturesMessageContent, false);
}
