/*
 * Holds the suspended state of NotificationWorker.doWork, with saved reference, int and long
 * fields for that method. Each resume records the incoming result and re-enters doWork with this
 * same object.
 */
package ee.evralor.garterio.features.settings.workers;

import java.text.ParseException;

import coroutines.ContinuationBase;

public final class NotificationWorkerContinuation extends ContinuationBase {
    Object result;
    int label;

    final NotificationWorker worker;

    Object savedRef0;
    Object savedRef1;
    Object savedRef2;
    int savedInt0;
    long savedLong0;

    public NotificationWorkerContinuation(NotificationWorker worker, ContinuationBase completion) {
        super(completion);
        this.worker = worker;
    }

    @Override
    public final Object invokeSuspend(Object result) throws ParseException {
        this.result = result;
        // Sets the top bit of label and leaves its lower bits unchanged before handing control
        // back to doWork.
        this.label |= Integer.MIN_VALUE;
        return worker.doWork(this);
    }
}
