/*
 * One class backs two composable lambdas, picked by switchIndex. Index 0 (textLambda) resolves the
 * review_dialog_rating_explanation_text string and passes it to p3.b, together with a value read
 * through the composer from t0_2.a. Any other index (paddingLambda) returns an N_2 built from four
 * zeros. ReviewDialogSingletons wraps textLambda in its textContent instance.
 */
package ee.evralor.components.reviewmodule;

import androidx.compose.foundation.layout.N_2;
import androidx.compose.material3.p3;
import androidx.compose.material3.r0_2;
import androidx.compose.material3.t0_2;
import androidx.compose.runtime.o1_2;

public final class ReviewDialogComposables implements s5.e_2 {
    public static final ReviewDialogComposables textLambda = new ReviewDialogComposables(0);
    public static final ReviewDialogComposables paddingLambda = new ReviewDialogComposables(1);
    public final int switchIndex;

    public ReviewDialogComposables(int switchIndex) { this.switchIndex = switchIndex; }

    @Override
    public final Object invoke(Object composerArg, Object changedArg) {
        // Only 0 has its own case, so paddingLambda's index 1, or any other index, takes the
        // default branch.
        switch (this.switchIndex) {
            case 0: {
                androidx.compose.runtime.n_2 composer = (androidx.compose.runtime.n_2) composerArg;
                // Skip recomposition when nothing changed and the composer allows skipping
                if ((((Number) changedArg).intValue() & 0xb) == 2) {
                    androidx.compose.runtime.r composerImpl = (androidx.compose.runtime.r) composer;
                    if (composerImpl.x()) {
                        composerImpl.L();
                        return h5.B_2.a;
                    }
                }
                // The string is looked up anew on every run that the check above does not skip.
                String stringResource = u5.a_2.S(R.string.review_dialog_rating_explanation_text, composer);
                o1_2 local = t0_2.a;
                p3.b(stringResource, null, ((r0_2) ((androidx.compose.runtime.r) composer).k(local)).g, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, null, composer, 0, 0, 131066);
                return h5.B_2.a;
            }
            default: {
                androidx.compose.runtime.n_2 composer = (androidx.compose.runtime.n_2) composerArg;
                ((Number) changedArg).intValue();
                androidx.compose.runtime.r composerImpl = (androidx.compose.runtime.r) composer;
                composerImpl.Q(-1518353812);
                // The same zero f is passed for all four arguments.
                float f = 0;
                N_2 padding = new N_2(f, f, f, f);
                composerImpl.p(false);
                return padding;
            }
        }
    }
}
