/*
 * Builds one d_2 at class load around the favorite icon content from DialogContentLambda.
 */
package ee.evralor.garterio.ui.components.dialogs;

public abstract class ConfirmDialogComposables {
    public static final androidx.compose.runtime.internal.d_2 dialogLambda = new androidx.compose.runtime.internal.d_2(1753669835,
            DialogContentLambda.FavoriteIconContent, false);
}
