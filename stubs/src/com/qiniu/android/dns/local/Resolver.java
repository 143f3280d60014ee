package com.qiniu.android.dns.local;

import com.qiniu.android.dns.IResolver;

import java.io.IOException;
import java.net.InetAddress;

/**
 * Stand-in for Qiniu happy-dns (not served by any registry): a resolver that asks the given DNS server over UDP. The stand-in sends no query and
 * reports that the server could not be asked, so DnsManager goes on to the next resolver.
 */
public class Resolver implements IResolver {
    private final InetAddress address;

    public Resolver(InetAddress address) {
        this.address = address;
    }

    @Override
    public String[] resolve(String domain) throws IOException {
        throw new IOException("DNS server " + address + " not reachable in the stand-in");
    }
}
