/*
 * Builds one public d_2 at class load around DialogContentLambda.CloseIconContent. The static
 * block also constructs d_2 objects for the boxed and review close icons during the same
 * initialization.
 */
package ee.evralor.garterio.ui.components.dialogs;

public abstract class ChoiceDialogComposables {
    public static final androidx.compose.runtime.internal.d_2 dialogLambda = new androidx.compose.runtime.internal.d_2(470492967,
            DialogContentLambda.CloseIconContent, false);

    static {
        new androidx.compose.runtime.internal.d_2(-2044473301,
                DialogContentLambda.BoxedCloseIconContent, false);
        new androidx.compose.runtime.internal.d_2(-473553985,
                DialogContentLambda.ReviewCloseIconContent, false);
    }
}
