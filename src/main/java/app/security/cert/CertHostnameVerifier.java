/*
 * Checks that a server's certificate covers the host being connected to, using only its subject
 * alternative names. IP literals are checked against IP entries, other hosts against DNS entries,
 * and a single leading wildcard label is allowed. The session form takes the first peer
 * certificate and turns SSL errors into false. subjectAltNamesOfType does the extraction that both
 * matching paths and allSubjectAltNames rely on.
 */
package app.security.cert;

import java.security.cert.CertificateParsingException;
import java.security.cert.X509Certificate;
import java.util.ArrayList;
import java.util.Collection;
import java.util.Collections;
import java.util.List;
import java.util.Locale;

import javax.net.ssl.HostnameVerifier;
import javax.net.ssl.SSLException;
import javax.net.ssl.SSLSession;

public final class CertHostnameVerifier implements HostnameVerifier {
    public static final CertHostnameVerifier INSTANCE = new CertHostnameVerifier();

    @Override
    public boolean verify(String host, SSLSession session) {
        try {
            // The first peer certificate is the server's own; an SSLException, including an
            // unverified peer, yields false.
            return verify(host, (X509Certificate) session.getPeerCertificates()[0]);
        } catch (SSLException unused) {
            return false;
        }
    }

    public boolean verify(String host, X509Certificate certificate) {
        // IP addresses are compared with the IP entries (type 7), host names with the DNS entries (type 2)
        if (c.f0.c_2.h_2.matcher(host).matches()) {
            for (String ipAddress : subjectAltNamesOfType(certificate, 7)) {
                if (host.equalsIgnoreCase(ipAddress)) {
                    return true;
                }
            }
            return false;
        }
        String hostname = host.toLowerCase(Locale.US);
        for (String pattern : subjectAltNamesOfType(certificate, 2)) {
            // Empty names, names starting with a dot and names ending in two dots are skipped
            // entry by entry, so an invalid host never matches.
            if (hostname == null || hostname.length() == 0 || hostname.startsWith(".") || hostname.endsWith("..")
                    || pattern == null || pattern.length() == 0 || pattern.startsWith(".") || pattern.endsWith("..")) {
                continue;
            }
            // Adding a trailing dot to both sides makes "example.com" and "example.com." compare
            // as equal.
            String absoluteHostname = hostname.endsWith(".") ? hostname : hostname + ".";
            if (!pattern.endsWith(".")) {
                pattern = pattern + ".";
            }
            String lowerPattern = pattern.toLowerCase(Locale.US);
            if (!lowerPattern.contains("*")) {
                if (absoluteHostname.equals(lowerPattern)) {
                    return true;
                }
                continue;
            }
            // Only a leading "*." with no second "*" is accepted, the host must be at least as
            // long as the pattern, and a bare "*." never matches.
            if (!lowerPattern.startsWith("*.") || lowerPattern.indexOf('*', 1) != -1
                    || absoluteHostname.length() < lowerPattern.length() || "*.".equals(lowerPattern)) {
                continue;
            }
            String suffix = lowerPattern.substring(1);
            if (!absoluteHostname.endsWith(suffix)) {
                continue;
            }
            // the wildcard may only stand for a single label
            int prefixLength = absoluteHostname.length() - suffix.length();
            if (prefixLength <= 0 || absoluteHostname.lastIndexOf('.', prefixLength - 1) == -1) {
                return true;
            }
        }
        return false;
    }

    public static List<String> allSubjectAltNames(X509Certificate certificate) {
        List<String> ipAddresses = subjectAltNamesOfType(certificate, 7);
        List<String> dnsNames = subjectAltNamesOfType(certificate, 2);
        // IP entries come before DNS names in the combined list, sized up front for both.
        List<String> names = new ArrayList<>(ipAddresses.size() + dnsNames.size());
        names.addAll(ipAddresses);
        names.addAll(dnsNames);
        return names;
    }

    /**
     * Returns an unmodifiable empty list when the certificate has no alternative names or they
     * cannot be parsed. Otherwise it returns a new list of the values of that type.
     */
    public static List<String> subjectAltNamesOfType(X509Certificate certificate, int type) {
        List<String> names = new ArrayList<>();
        try {
            Collection<List<?>> subjectAlternativeNames = certificate.getSubjectAlternativeNames();
            if (subjectAlternativeNames == null) {
                return Collections.emptyList();
            }
            for (List<?> entry : subjectAlternativeNames) {
                // Each entry is a list whose first item is the numeric name type and whose second
                // is the value; entries lacking either, or of another type, are skipped.
                if (entry != null && entry.size() >= 2) {
                    Integer entryType = (Integer) entry.get(0);
                    if (!(entryType == null || entryType != type || entry.get(1) == null)) {
                        names.add((String) entry.get(1));
                    }
                }
            }
            return names;
        } catch (CertificateParsingException unused) {
            return Collections.emptyList();
        }
    }
}
