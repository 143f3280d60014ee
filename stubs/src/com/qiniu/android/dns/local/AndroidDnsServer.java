/*
 * Resolves through InetAddress.getAllByName, where an unknown host throws UnknownHostException, an
 * IOException.
 */
package com.qiniu.android.dns.local;

import com.qiniu.android.dns.IResolver;

import java.io.IOException;
import java.net.InetAddress;

/**
 * Stand-in for Qiniu happy-dns (not served by any registry): the system resolver.
 */
public class AndroidDnsServer {
    public static IResolver defaultResolver() {
        return new IResolver() {
            @Override
            public String[] resolve(String domain) throws IOException {
                InetAddress[] all = InetAddress.getAllByName(domain);
                String[] ips = new String[all.length];
                for (int i = 0; i < all.length; i++) ips[i] = all[i].getHostAddress();
                return ips;
            }
        };
    }
}
