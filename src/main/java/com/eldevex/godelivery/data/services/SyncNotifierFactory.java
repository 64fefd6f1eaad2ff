/*
 * The factory itself is a single instance created lazily in Holder, but get builds a new
 * SyncNotifier on every call, so listeners registered on one notifier are not seen by another.
 */
package com.eldevex.godelivery.data.services;

public final class SyncNotifierFactory implements javax.inject.Provider {
    public static SyncNotifierFactory create() {
        return SyncNotifierFactory.Holder.getInstance();
    }

    public static SyncNotifier newInstance() {
        return new SyncNotifier();
    }

    @Override
    public SyncNotifier get() {
        return newInstance();
    }

    private static final class Holder {
        private static final SyncNotifierFactory INSTANCE = new SyncNotifierFactory();

        static SyncNotifierFactory getInstance() {
            return SyncNotifierFactory.Holder.INSTANCE;
        }
    }
}
