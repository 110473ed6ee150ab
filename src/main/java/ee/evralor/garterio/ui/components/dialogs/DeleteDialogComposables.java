/*
 * Builds five d_2 values once, during class initialization, for the delete dialog. The confirm and
 * dismiss button contents come from DialogButtonContent, and the selected-folders message and the
 * plain delete and close icons come from DialogContentLambda.
 */
package ee.evralor.garterio.ui.components.dialogs;

public abstract class DeleteDialogComposables {
    public static final androidx.compose.runtime.internal.d_2 firstLambda = new androidx.compose.runtime.internal.d_2(-505337135,
            DialogButtonContent.ConfirmButtonContent, false);
    public static final androidx.compose.runtime.internal.d_2 secondLambda = new androidx.compose.runtime.internal.d_2(-32997489,
            DialogButtonContent.DismissButtonContent, false);
    /**
     * Unlike the two button fields above, this field and the remaining ones take their content
     * from DialogContentLambda rather than DialogButtonContent.
     */
    public static final androidx.compose.runtime.internal.d_2 thirdLambda = new androidx.compose.runtime.internal.d_2(-370686403,
            DialogContentLambda.SelectedFoldersMessageContent, false);
    public static final androidx.compose.runtime.internal.d_2 fourthLambda = new androidx.compose.runtime.internal.d_2(-1156617461,
            DialogContentLambda.PlainDeleteIconContent, false);
    public static final androidx.compose.runtime.internal.d_2 fifthLambda = new androidx.compose.runtime.internal.d_2(-1447000621,
            DialogContentLambda.PlainCloseIconContent, false);
}
