/*
 * Runnable for one of two deferred calls, chosen by the constructor used. The first constructor
 * sets kind 0 and stores a crash event, a string and a flag. On run, that variant logs and hands
 * them to the coordinator's persistEvent. The second constructor sets kind 1, and run passes its
 * three objects and the flag to the static U7.a. The fields are untyped and shared by both
 * variants, so their meaning depends on kind.
 */
package app.workers;

import com.google.firebase.crashlytics.internal.Logger;
import com.google.firebase.crashlytics.internal.common.SessionReportingCoordinator;
import com.google.firebase.crashlytics.internal.model.CrashlyticsReport;
import com.inmobi.media.U7;
import com.inmobi.media.W7;
import com.inmobi.media.f8;

public final class DeferredRunnable implements Runnable {
    /**
     * Set only to 0 or 1 by the two constructors. run casts owner, payload and extra according to
     * it.
     */
    public final int kind;
    /**
     * A SessionReportingCoordinator when kind is 0, a W7 when kind is 1. A mismatch would fail its
     * cast in run.
     */
    public final Object owner;
    public final Object payload;
    public final Object extra;
    public final boolean flag;

    /**
     * The string is passed to persistEvent next to the event, and the flag is forwarded to it
     * unchanged.
     */
    public DeferredRunnable(SessionReportingCoordinator sessionReportingCoordinator, CrashlyticsReport.Session.Event event, String str, boolean flag) {
        this.kind = 0;
        this.owner = sessionReportingCoordinator;
        this.payload = event;
        this.extra = str;
        this.flag = flag;
    }

    public DeferredRunnable(W7 owner, boolean flag, U7 payload, f8 extra) {
        this.kind = 1;
        this.owner = owner;
        this.flag = flag;
        this.payload = payload;
        this.extra = extra;
    }

    @Override // java.lang.Runnable
    public final void run() {
        int i = this.kind;
        boolean flag = this.flag;
        Object obj = this.extra;
        Object obj2 = this.owner;
        switch (i) {
            case 0:
                SessionReportingCoordinator sessionReportingCoordinator = (SessionReportingCoordinator) obj2;
                // getClass throws NullPointerException on a null owner before anything is logged
                // or persisted.
                sessionReportingCoordinator.getClass();
                Logger.getLogger().d("disk worker: log non-fatal event to persistence");
                // Goes through the coordinator's b field, so it depends on that field being set
                // when the task runs, not when it was built.
                sessionReportingCoordinator.b.persistEvent((CrashlyticsReport.Session.Event) this.payload, (String) obj, flag);
                return;
            default:
                // The default branch covers kind 1, the only other value the constructors assign.
                U7.a((W7) obj2, flag, (U7) this.payload, (f8) obj);
                return;
        }
    }
}
