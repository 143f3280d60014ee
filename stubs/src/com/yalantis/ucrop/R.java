package com.yalantis.ucrop;

/**
 * Stand-in for uCrop's resource class (com.yalantis:ucrop, not served by any registry): the
 * toolbar icons it names, which the app itself provides.
 */
public final class R {
    private R() {
    }

    public static final class drawable {
        public static final int ic_toolbar_cancel = com.zalterix.antique.R.drawable.ic_toolbar_cancel;
        public static final int ic_toolbar_crop = com.zalterix.antique.R.drawable.ic_toolbar_crop;

        private drawable() {
        }
    }
}
