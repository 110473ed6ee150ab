/*
 * Cleaner list item that marks an ad slot by index, with value equality: two markers are equal
 * exactly when their adIndex values match.
 */
package ee.evralor.garterio.features.cleaner.viewmodel;

public final class AdMarker extends CleanerItem {
    public AdMarker(final int adIndex) {
        this.adIndex = adIndex;
    }

    @Override
    public boolean equals(final Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof AdMarker)) {
            return false;
        }
        final AdMarker that = (AdMarker) other;
        return this.adIndex == that.adIndex;
    }

    @Override
    public int hashCode() {
        // Hashes only adIndex, which matches equals, so equal markers always share a hash.
        return Integer.hashCode(this.adIndex);
    }

    @Override
    public String toString() {
        return "AdMarker(adIndex=" + this.adIndex + ")";
    }

    public final int adIndex;
}
