/*
 * Holds a pixel count above zero. Equality and hashing use only that count, and toString prints
 * the bare number, so new PixelDimension(12) prints as "12".
 */
package app.sizing;

import androidx.work.z_2;

public final class PixelDimension extends z_2 {
    public final int pixels;

    public PixelDimension(int pixels) {
        this.pixels = pixels;
        // A value of 0 or less throws before the constructor returns, so no usable instance can
        // hold one.
        if (pixels <= 0) {
            throw new IllegalArgumentException("px must be > 0.");
        }
    }

    @Override
    public final boolean equals(Object obj) {
        return this == obj || ((obj instanceof PixelDimension) && this.pixels == ((PixelDimension) obj).pixels);
    }

    @Override
    public final int hashCode() {
        return this.pixels;
    }

    @Override
    public final String toString() {
        return String.valueOf(this.pixels);
    }
}
