/*
 * Built once from the trusted certificates, it answers issuer lookups in two steps: it groups
 * certificates under their subject name, then checks signatures. Two certificates with the same
 * subject but different keys are therefore both kept and both tried.
 */
package app.security.cert;

import java.security.GeneralSecurityException;
import java.security.cert.X509Certificate;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import javax.security.auth.x500.X500Principal;

/** Index of the trusted certificates, keyed by subject. */
public final class TrustedCertIndex {
    public final Map<X500Principal, List<X509Certificate>> bySubject = new HashMap<>();

    public TrustedCertIndex(X509Certificate... trusted) {
        for (X509Certificate cert : trusted) {
            // computeIfAbsent makes the subject's list the first time that subject is seen. Later
            // certificates with the same subject are appended in argument order, which is the
            // order findIssuer tries them.
            bySubject.computeIfAbsent(cert.getSubjectX500Principal(), k -> new ArrayList<>()).add(cert);
        }
    }

    // Returns the trusted certificate that issued cert: its subject is cert's issuer and its key
    // verifies cert's signature. Null when there is none.
    public X509Certificate findIssuer(X509Certificate cert) {
        List<X509Certificate> candidates = bySubject.get(cert.getIssuerX500Principal());
        if (candidates == null) {
            return null;
        }
        for (X509Certificate candidate : candidates) {
            try {
                // verify throws when this candidate's key did not sign cert, which sends the loop
                // on to the next certificate with the same subject.
                cert.verify(candidate.getPublicKey());
                return candidate;
            } catch (GeneralSecurityException ignored) {
                // not this one
            }
        }
        return null;
    }
}
