package app.security.cert;

import java.security.GeneralSecurityException;
import java.security.cert.Certificate;
import java.security.cert.X509Certificate;
import java.util.ArrayDeque;
import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;

import javax.net.ssl.SSLPeerUnverifiedException;

import app.security.cert.c_2;
import app.security.cert.e;

public final class CertChainCleaner extends c_2 {
    public final e rootIndex;

    public CertChainCleaner(e rootIndex) {
        this.rootIndex = rootIndex;
    }

    // Builds the chain from the leaf certificate up to a trusted root, at most 9 steps.
    @Override
    public List<Certificate> a(List<Certificate> list, String str) throws SSLPeerUnverifiedException {
        // Working copy of the presented chain. Certificates are removed from it as they are
        // placed, so none is used twice and the caller's list is not changed.
        ArrayDeque arrayDeque = new ArrayDeque(list);
        List arrayList = new ArrayList();
        // The first entry is taken as the leaf. An empty list makes removeFirst throw
        // NoSuchElementException.
        arrayList.add(arrayDeque.removeFirst());
        boolean foundTrustedCertificate = false;
        for (int i = 0; i < 9; i++) {
            X509Certificate x509Certificate = (X509Certificate) arrayList.get(arrayList.size() - 1);
            X509Certificate trustedCert = this.rootIndex.a(x509Certificate);
            if (trustedCert != null) {
                // When the chain is only the leaf and the leaf equals the trusted certificate, it
                // is not added a second time.
                if (arrayList.size() > 1 || !x509Certificate.equals(trustedCert)) {
                    arrayList.add(trustedCert);
                }
                // Only a self-signed trusted certificate ends the walk. A trusted certificate that
                // is not self-signed keeps the walk climbing.
                if (isSignedBy(trustedCert, trustedCert)) {
                    return arrayList;
                }
                foundTrustedCertificate = true;
            } else {
                boolean signerFound = false;
                Iterator it = arrayDeque.iterator();
                while (it.hasNext()) {
                    X509Certificate x509Certificate2 = (X509Certificate) it.next();
                    if (isSignedBy(x509Certificate, x509Certificate2)) {
                        it.remove();
                        arrayList.add(x509Certificate2);
                        signerFound = true;
                        break;
                    }
                }
                if (!signerFound) {
                    // Once a trusted certificate has been placed, running out of signers still
                    // returns the chain built so far.
                    if (foundTrustedCertificate) {
                        return arrayList;
                    }
                    throw new SSLPeerUnverifiedException("Failed to find a trusted cert that signed " + x509Certificate);
                }
            }
        }
        throw new SSLPeerUnverifiedException("Certificate chain too long: " + arrayList);
    }

    /**
     * True when the second certificate's subject matches the first's issuer and its public key
     * verifies the first's signature. Any verification failure yields false.
     */
    public final boolean isSignedBy(X509Certificate x509Certificate, X509Certificate x509Certificate2) {
        if (!x509Certificate.getIssuerDN().equals(x509Certificate2.getSubjectDN())) {
            return false;
        }
        try {
            x509Certificate.verify(x509Certificate2.getPublicKey());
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
