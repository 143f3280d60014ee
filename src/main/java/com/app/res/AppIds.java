/*
 * Groups fixed integer resource ids into nested holder classes by kind; StringIds holds none.
 */
package com.app.res;

public final class AppIds {
    public static final class StringIds{
    }

    public static final class DrawableIds{
        public static final int drawableId = 2130837504;
    }
    public static final class LayoutIds{
        public static final int layoutId = 2130903040;
    }
}
