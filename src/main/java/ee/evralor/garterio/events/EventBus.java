package ee.evralor.garterio.events;

import common.UnitValue;

import kotlinx.coroutines.H_2;
import kotlinx.coroutines.P_2;
import kotlinx.coroutines.channels.t_2;
import kotlinx.coroutines.flow.K_2;
import kotlinx.coroutines.flow.Q_2;
import kotlinx.coroutines.flow.k_2;

import coroutines.CoroutineLambda;

public abstract class EventBus {

    public static final kotlinx.coroutines.channels.e_2 eventChannel;
    public static final Q_2 sharedEvents;
    public static final K_2 readonlyEvents;

    static {
        // The channel is created before the forwarder starts, so no send can see a null field.
        eventChannel = t_2.a(-2, 6, null);
        sharedEvents = k_2.a(0, 1, null, 5);
        // sharedEvents must be built first, because the read-only view wraps it.
        readonlyEvents = new K_2(sharedEvents);
        // Start the forwarder coroutine
        ChannelForwarder forwarder = new ChannelForwarder(2, null);
        // Runs once, on first use of the class, and the forwarder lives for the whole process.
        H_2.u(H_2.a(P_2.a), null, null, forwarder, 3);
    }

    public static Object sendEvent(Object object, CoroutineLambda coroutineLambda) {
        Object sendResult = eventChannel.w(object, coroutineLambda);
        // A suspended send returns its marker, so the caller suspends too; otherwise the call is
        // complete.
        if (sendResult == kotlin.coroutines.intrinsics.a_2.COROUTINE_SUSPENDED) {
            return sendResult;
        }
        return UnitValue.INSTANCE;
    }
}
