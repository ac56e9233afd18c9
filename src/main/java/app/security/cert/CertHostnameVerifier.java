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
    public boolean verify(String str, SSLSession sSLSession) {
        try {
            // Only the first peer certificate is checked. An unverified session yields false, not
            // an exception.
            return verify(str, (X509Certificate) sSLSession.getPeerCertificates()[0]);
        } catch (SSLException unused) {
            return false;
        }
    }

    public boolean verify(String str, X509Certificate x509Certificate) {
        // IP addresses are compared with the IP entries (type 7), host names with the DNS entries (type 2)
        if (c.f0.c_2.h_2.matcher(str).matches()) {
            for (String ipAddress : subjectAltNamesOfType(x509Certificate, 7)) {
                if (str.equalsIgnoreCase(ipAddress)) {
                    return true;
                }
            }
            return false;
        }
        String hostname = str.toLowerCase(Locale.US);
        for (String pattern : subjectAltNamesOfType(x509Certificate, 2)) {
            // An empty name, or one with a leading dot or a trailing "..", never matches, whether
            // it is the host or the pattern.
            if (hostname == null || hostname.length() == 0 || hostname.startsWith(".") || hostname.endsWith("..")
                    || pattern == null || pattern.length() == 0 || pattern.startsWith(".") || pattern.endsWith("..")) {
                continue;
            }
            // Both sides are made to end in a dot, so "example.com" and "example.com." compare
            // equal.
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
            // A wildcard pattern must start with "*.", be no longer than the host, and not be "*."
            // alone.
            if (!lowerPattern.startsWith("*.") || lowerPattern.indexOf(42, 1) != -1
                    || absoluteHostname.length() < lowerPattern.length() || "*.".equals(lowerPattern)) {
                continue;
            }
            String suffix = lowerPattern.substring(1);
            if (!absoluteHostname.endsWith(suffix)) {
                continue;
            }
            // the wildcard may only stand for a single label
            int prefixLength = absoluteHostname.length() - suffix.length();
            if (prefixLength <= 0 || absoluteHostname.lastIndexOf(46, prefixLength - 1) == -1) {
                return true;
            }
        }
        return false;
    }

    public static List<String> allSubjectAltNames(X509Certificate x509Certificate) {
        // The result lists IP entries first, then DNS entries.
        List<String> subjectAltNamesOfType = subjectAltNamesOfType(x509Certificate, 7);
        List<String> subjectAltNamesOfType2 = subjectAltNamesOfType(x509Certificate, 2);
        List<String> arrayList = new ArrayList<>(subjectAltNamesOfType.size() + subjectAltNamesOfType2.size());
        arrayList.addAll(subjectAltNamesOfType);
        arrayList.addAll(subjectAltNamesOfType2);
        return arrayList;
    }

    /**
     * Returns an unmodifiable empty list when the certificate has no alternative names or they
     * cannot be parsed. Otherwise it returns a new list of the values whose type equals i.
     */
    public static List<String> subjectAltNamesOfType(X509Certificate x509Certificate, int i) {
        List<String> arrayList = new ArrayList<>();
        try {
            Collection<List<?>> subjectAlternativeNames = x509Certificate.getSubjectAlternativeNames();
            if (subjectAlternativeNames == null) {
                return Collections.emptyList();
            }
            for (List<?> list : subjectAlternativeNames) {
                // Entries with fewer than two elements, a null type or a null value are skipped.
                if (list != null && list.size() >= 2) {
                    Integer num = (Integer) list.get(0);
                    if (!(num == null || num.intValue() != i || ((String) list.get(1)) == null)) {
                        arrayList.add((String) list.get(1));
                    }
                }
            }
            return arrayList;
        } catch (CertificateParsingException unused) {
            return Collections.emptyList();
        }
    }
}
