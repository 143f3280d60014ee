package com.qiniu.android.dns.http;

import com.qiniu.android.dns.IResolver;

import java.io.IOException;

/**
 * Stand-in for Qiniu happy-dns (not served by any registry): DNSPod's HTTP DNS. The stand-in makes no HTTP request and reports that the service could
 * not be asked, so DnsManager goes on to the next resolver.
 */
public class DnspodFree implements IResolver {
    @Override
    public String[] resolve(String domain) throws IOException {
        throw new IOException("HTTP DNS not reachable in the stand-in");
    }
}
