package com.qiniu.android.dns;

import java.io.IOException;

/**
 * Stand-in for Qiniu PLDroid MediaStreaming (not served by any registry): one way of resolving a host name to addresses.
 */
public interface IResolver {
    String[] resolve(String domain) throws IOException;
}
