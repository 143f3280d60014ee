package com.zalterix.antique.utils;

import f.g_2;
import f.a.b.a_2;
import f.d.p;

import java.util.concurrent.TimeUnit;

public class Countdown {

    public static g_2<Integer> countdown(int time) {
        // A negative time is clamped so no negative value is ever produced. For example, -5
        // behaves like 0.
        if (time < 0) time = 0;

        final int countTime = time;
        return g_2.a(0L, 1L, TimeUnit.SECONDS)
                .d(a_2.a())
                .a(a_2.a())
                .r(new p<Long, Integer>() {
                    @Override
                    public Integer call(Long increaseTime) {
                        // The value is the start time minus elapsed ticks. With time 3, tick 0
                        // gives 3 and tick 3 gives 0.
                        return countTime - increaseTime.intValue();
                    }
                })
                .j(time + 1);
    }

}
