/*
 * A lambda target for work whose checked exceptions reach the caller.
 */
package com.eldevex.common.utils;

/**
 * A Runnable whose run() may throw.
 */
public interface ThrowingRunnable {
    void run() throws Exception;
}
