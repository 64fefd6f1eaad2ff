/*
 * Subscriber for streams that must never end. It requests items as soon as it starts, ignores each
 * item, and throws if the stream either fails or completes.
 */
package com.eldevex.mvvm_ui;

import io.reactivex.exceptions.OnErrorNotImplementedException;
import io.reactivex.subscribers.DefaultSubscriber;

public class FailOnErrorSubscriber extends DefaultSubscriber
{

    @Override
    protected void onStart()
    {
        // Requests Integer.MAX_VALUE items.
        request(Integer.MAX_VALUE);
    }

    @Override
    public void onNext(Object o)
    {

    }

    @Override
    public void onError(Throwable t)
    {
        // Keeps the original error as the cause, so the stream's failure is rethrown instead of
        // passing silently.
        throw new OnErrorNotImplementedException("This should never finish with error", t);
    }

    @Override
    public void onComplete()
    {
        throw new OnErrorNotImplementedException("This should never complete", new RuntimeException());
    }
}
