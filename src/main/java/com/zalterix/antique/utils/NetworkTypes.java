/*
 * Network states with fixed integer codes 0 to 3, which getCode and fromCode convert between.
 */
package com.zalterix.antique.utils;

/**
 * 无网络状态，wifi，手机网络（cmwap/cmnet）
 */
public interface NetworkTypes {

    enum NetType {
        net_null(0), net_wifi(1), net_wap(2), net_unknow(3);

        private final int code;

        NetType(int aCode) {
            this.code = aCode;
        }

        /**
         * Reverses getCode for codes 0 to 3; for example, 2 gives net_wap. Any other code throws a
         * RuntimeException.
         */
        public static NetType fromCode(int code) {
            switch (code) {
                case 0:
                    return net_null;
                case 1:
                    return net_wifi;
                case 2:
                    return net_wap;
                case 3:
                    return net_unknow;
                default:
                    throw new RuntimeException("11");
            }
        }

        public int getCode() {
            return code;
        }
    }

}
