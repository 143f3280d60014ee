/*
 * Process-wide event bus. post pushes any object into one subject, and observe returns a stream
 * filtered to instances of the given type. Subscribers receive only events posted after they
 * subscribe.
 */
package com.zalterix.antique.bus;

import rx.Observable;
import rx.subjects.PublishSubject;
import rx.subjects.SerializedSubject;
import rx.subjects.Subject;

/**
 * rx事件总线工具类，以单例方式使用
 */
public class RxBus {
    private static volatile RxBus instance;

    /**
     * SerializedSubject serializes onNext calls made from several threads before they reach the
     * PublishSubject.
     */
    private final Subject subject = new SerializedSubject<>(PublishSubject.create());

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

    public <T> Observable<T> observe(Class<T> eventType) {
        return subject.ofType(eventType);
    }
}
