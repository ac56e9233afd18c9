/*
 * Orders a peer's certificate chain from the leaf up to a trust anchor. Each issuer comes either
 * from the TrustedCertIndex or from the remaining certificates the peer sent. clean adds one link
 * per step and stops at a self-signed trusted certificate. isSignedBy supplies the link test, and
 * equality and hashing depend only on the index.
 */
package app.security.cert;

import java.security.GeneralSecurityException;
import java.security.cert.Certificate;
import java.security.cert.X509Certificate;
import java.util.ArrayDeque;
import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;

import javax.net.ssl.SSLPeerUnverifiedException;

public final class CertChainCleaner extends ChainCleaner {
    public final TrustedCertIndex rootIndex;

    public CertChainCleaner(TrustedCertIndex rootIndex) {
        this.rootIndex = rootIndex;
    }

    // Builds the chain from the leaf certificate up to a trusted root, at most 9 steps.
    @Override
    public List<Certificate> clean(List<Certificate> chain, String hostname) throws SSLPeerUnverifiedException {
        // An empty chain makes removeFirst throw NoSuchElementException; otherwise the first
        // certificate becomes the leaf and the rest stay queued as candidate issuers.
        ArrayDeque<Certificate> queue = new ArrayDeque<>(chain);
        List<Certificate> result = new ArrayList<>();
        result.add(queue.removeFirst());
        boolean foundTrustedCertificate = false;
        for (int i = 0; i < 9; i++) {
            X509Certificate cert = (X509Certificate) result.get(result.size() - 1);
            X509Certificate trustedCert = this.rootIndex.findIssuer(cert);
            if (trustedCert != null) {
                // A leaf that is itself the trusted certificate is not added a second time.
                if (result.size() > 1 || !cert.equals(trustedCert)) {
                    result.add(trustedCert);
                }
                // A trusted certificate that is not self-signed is an intermediate, so the next
                // step continues from it.
                if (isSignedBy(trustedCert, trustedCert)) {
                    return result;
                }
                foundTrustedCertificate = true;
            } else {
                boolean signerFound = false;
                Iterator<Certificate> it = queue.iterator();
                while (it.hasNext()) {
                    X509Certificate signer = (X509Certificate) it.next();
                    if (isSignedBy(cert, signer)) {
                        // Removing the signer keeps one sent certificate from appearing twice in
                        // the chain.
                        it.remove();
                        result.add(signer);
                        signerFound = true;
                        break;
                    }
                }
                if (!signerFound) {
                    // Once a trusted certificate has been reached, a missing signer ends the chain
                    // there instead of failing.
                    if (foundTrustedCertificate) {
                        return result;
                    }
                    throw new SSLPeerUnverifiedException("Failed to find a trusted cert that signed " + cert);
                }
            }
        }
        throw new SSLPeerUnverifiedException("Certificate chain too long: " + result);
    }

    public final boolean isSignedBy(X509Certificate cert, X509Certificate signer) {
        // Comparing names first skips signature verification for certificates that cannot be the
        // issuer.
        if (!cert.getIssuerDN().equals(signer.getSubjectDN())) {
            return false;
        }
        try {
            // verify throws on a bad signature or an unusable key, which counts as not signed.
            cert.verify(signer.getPublicKey());
            return true;
        } catch (GeneralSecurityException ignored) {
            return false;
        }
    }

    @Override
    public boolean equals(Object obj) {
        if (obj == this) {
            return true;
        }
        return (obj instanceof CertChainCleaner) && ((CertChainCleaner) obj).rootIndex.equals(this.rootIndex);
    }

    @Override
    public int hashCode() {
        return this.rootIndex.hashCode();
    }
}
