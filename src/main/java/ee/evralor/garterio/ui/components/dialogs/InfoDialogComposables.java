/*
 * Builds one d_2 at class load around the delete icon content from DialogContentLambda.
 */
package ee.evralor.garterio.ui.components.dialogs;

public abstract class InfoDialogComposables {
    public static final androidx.compose.runtime.internal.d_2 dialogLambda = new androidx.compose.runtime.internal.d_2(251448447,
            DialogContentLambda.DeleteIconContent, false);
}
