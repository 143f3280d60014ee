package com.qiniu.android.dns;

import java.io.IOException;

/**
 * Stand-in for Qiniu happy-dns (not served by any registry): asks its resolvers in order and returns the first answer.
 */
public class DnsManager {
    private final NetworkInfo info;
    private final IResolver[] resolvers;

    public DnsManager(NetworkInfo info, IResolver[] resolvers) {
        this.info = info;
        this.resolvers = resolvers;
    }

    public String[] query(String domain) throws IOException {
        IOException last = null;
        for (IResolver r : resolvers) {
            if (r == null) continue;
            try {
                String[] ips = r.resolve(domain);
                if (ips != null && ips.length > 0) return ips;
            } catch (IOException e) {
                last = e;
            }
        }
        if (last != null) throw last;
        return new String[0];
    }
}
