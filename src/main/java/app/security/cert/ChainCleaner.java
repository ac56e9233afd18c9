/*
 * Implementations get the chain as presented plus the host name, and throw
 * SSLPeerUnverifiedException when no chain to a trusted root can be formed.
 */
package app.security.cert;

import java.security.cert.Certificate;
import java.util.List;

import javax.net.ssl.SSLPeerUnverifiedException;

/** Cleans a presented certificate chain down to the chain that leads to a trusted root. */
public abstract class ChainCleaner {
    public abstract List<Certificate> clean(List<Certificate> chain, String hostname) throws SSLPeerUnverifiedException;
}
