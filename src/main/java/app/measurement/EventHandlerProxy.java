/*
 * Handles events by counting them, without reading the name, payload, bundle or time.
 */
package app.measurement;

import android.os.Bundle;

import java.util.concurrent.atomic.AtomicInteger;

/** The event handler: counts the events it gets. */
public final class EventHandlerProxy extends EventHandlerProxyStub {

    /**
     * Atomic, so concurrent onEvent calls are never lost and getHandledCount can read the count
     * without a lock.
     */
    private final AtomicInteger handledCount = new AtomicInteger();

    @Override
    public int getHandledCount() {
        return handledCount.get();
    }

    @Override
    public void onEvent(String eventName, String event, Bundle bundle, long time) {
        handledCount.incrementAndGet();
    }
}
