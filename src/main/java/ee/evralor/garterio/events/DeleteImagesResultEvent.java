/*
 * Immutable value reporting the outcome of a delete request: the request code it answers and the
 * result code returned, with equality and hashing over both.
 */
package ee.evralor.garterio.events;

public final class DeleteImagesResultEvent {
    /**
     * requestCode is a boxed Integer and may be null; equals and hashCode go through Objects, so a
     * null code compares and hashes without error.
     */
    public DeleteImagesResultEvent(Integer requestCode, int resultCode) {
        this.requestCode = requestCode;
        this.resultCode = resultCode;
    }

    @Override
    public boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof DeleteImagesResultEvent)) {
            return false;
        }
        DeleteImagesResultEvent deleteImagesResultEvent = (DeleteImagesResultEvent) obj;
        if (!java.util.Objects.equals(this.requestCode, deleteImagesResultEvent.requestCode)) {
            return false;
        }
        return this.resultCode == deleteImagesResultEvent.resultCode;
    }

    @Override
    public int hashCode() {
        return Integer.hashCode(this.resultCode) + (java.util.Objects.hashCode(this.requestCode) * 31);
    }

    @Override
    public String toString() {
        return "DeleteImagesResultEvent(requestCode=" + this.requestCode + ", resultCode=" + this.resultCode + ")";
    }

    public final Integer requestCode;
    public final int resultCode;
}
