/*
 * Carries a request to launch an IntentSender together with the request code its result should
 * come back under, as an immutable value. Both fields are compared and hashed, so two events with
 * the same sender and code are equal.
 */
package ee.evralor.garterio.events;

import android.content.IntentSender;

public final class DeleteImagesRequestEvent {
    public DeleteImagesRequestEvent(IntentSender intentSender, int requestCode) {
        this.intentSender = intentSender;
        this.requestCode = requestCode;
    }

    @Override
    public boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof DeleteImagesRequestEvent)) {
            return false;
        }
        DeleteImagesRequestEvent deleteImagesRequestEvent = (DeleteImagesRequestEvent) obj;
        // intentSender must be non-null, because equals and hashCode call its methods directly.
        if (!this.intentSender.equals(deleteImagesRequestEvent.intentSender)) {
            return false;
        }
        return this.requestCode == deleteImagesRequestEvent.requestCode;
    }

    @Override
    public int hashCode() {
        // Combines the fields as 31 times the sender's hash plus the code's hash, so the hash
        // agrees with equals.
        return Integer.hashCode(this.requestCode) + (this.intentSender.hashCode() * 31);
    }

    @Override
    public String toString() {
        return "DeleteImagesRequestEvent(intentSender=" + this.intentSender + ", requestCode=" + this.requestCode + ")";
    }

    public final IntentSender intentSender;
    public final int requestCode;
}
