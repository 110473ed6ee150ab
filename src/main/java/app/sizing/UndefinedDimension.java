/*
 * Stateless singleton reached through INSTANCE. It has no equals override, so it is equal only to
 * itself, and toString gives a fixed label.
 */
package app.sizing;

import androidx.work.z_2;

public final class UndefinedDimension extends z_2 {
    public static final UndefinedDimension INSTANCE = new UndefinedDimension();

    @Override
    public final String toString() {
        return "Dimension.Undefined";
    }
}
