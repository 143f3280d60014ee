package com.zalterix.antique.bus;

import f.g_2;
import f.k.c_2;
import f.k.e_2;
import f.k.f_2;

/**
 * rx事件总线工具类，以单例方式使用
 */
public class RxBus {
    /**
     * volatile is needed so the double-checked lock in getInstance never hands another thread a
     * partly constructed instance.
     */
    private static volatile RxBus instance;

    private final f_2 subject = new e_2<>(c_2.K());

    public Throwable lastError;

    public static RxBus getInstance() {
        //双重检查 避免性能消耗
        if (instance == null) {
            synchronized (RxBus.class) {
                if (instance == null) {
                    instance = new RxBus();
                }
            }
        }
        return instance;
    }

    public void post(Object evnet) {
        subject.onNext(evnet);
    }

    public <T> g_2<T> observe(Class<T> eventType) {
        return subject.b(eventType);
    }
}
