/*
 * Holds a single lazily created cached thread pool, shared by the whole process through
 * getInstance.
 */
package com.zalterix.antique.utils;

import java.util.concurrent.Executor;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;

/**
 * One process-wide background executor for requests that Schedulers.from(...) runs on.
 */
public class RxSchedulers {

    /**
     * The field is volatile so that the double-checked locking below publishes a fully built
     * instance.
     */
    private static volatile RxSchedulers instance;

    /**
     * A cached pool starts threads on demand and reuses idle ones.
     */
    private final ExecutorService executor = Executors.newCachedThreadPool();

    private RxSchedulers() {
    }

    public static RxSchedulers getInstance() {
        if (instance == null) {
            synchronized (RxSchedulers.class) {
                if (instance == null) {
                    instance = new RxSchedulers();
                }
            }
        }
        return instance;
    }

    public Executor getExecutor() {
        return executor;
    }
}
