/*
 * Loads PEM test certificates from the /cert resources and checks the chain cleaner and the
 * hostname verifier against them.
 */
package app.security.cert;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import java.security.cert.Certificate;
import java.security.cert.CertificateFactory;
import java.security.cert.X509Certificate;
import java.util.Arrays;
import java.util.List;

import javax.net.ssl.SSLPeerUnverifiedException;

import org.junit.Test;

public class CertTest {
    private X509Certificate load(String name) throws Exception {
        return (X509Certificate) CertificateFactory.getInstance("X.509")
                .generateCertificate(getClass().getResourceAsStream("/cert/" + name + ".pem"));
    }

    @Test
    public void cleanerOrdersShuffledChainAndDropsExtra() throws Exception {
        X509Certificate root = load("root"), inter = load("intermediate"), leaf = load("leaf");
        // The input is shuffled and contains an unrelated extra certificate. The result must be
        // leaf, intermediate, root in that order, with extra dropped.
        List<Certificate> in = Arrays.asList(leaf, load("extra"), root, inter);
        assertEquals(Arrays.asList(leaf, inter, root), new CertChainCleaner(new TrustedCertIndex(root)).clean(in, "exact.test"));
    }

    @Test(expected = SSLPeerUnverifiedException.class)
    public void cleanerRejectsUntrustedRoot() throws Exception {
        List<Certificate> in = Arrays.asList(load("leaf"), load("intermediate"), load("root"));
        // The index trusts only extra, so this otherwise complete chain must be rejected.
        new CertChainCleaner(new TrustedCertIndex(load("extra"))).clean(in, "exact.test");
    }

    @Test
    public void hostnameVerifier() throws Exception {
        X509Certificate leaf = load("leaf");
        CertHostnameVerifier v = CertHostnameVerifier.INSTANCE;
        // The cases fix the expected matching. Letter case and a trailing dot are ignored. One
        // label before example.test matches, but two labels or none do not. An IP address must
        // match exactly.
        assertTrue(v.verify("exact.test", leaf));
        assertTrue(v.verify("EXACT.test.", leaf));
        assertTrue(v.verify("a.example.test", leaf));
        assertFalse(v.verify("a.b.example.test", leaf));
        assertFalse(v.verify("example.test", leaf));
        assertTrue(v.verify("127.0.0.1", leaf));
        assertFalse(v.verify("127.0.0.2", leaf));
        assertFalse(v.verify("wrong.test", leaf));
    }
}
