// Stand-in for the HTTP client's pattern of IP address text.
package c.f0;

import java.util.regex.Pattern;

public final class c_2 {
    // IPv4 as four dotted numbers; IPv6 as hex groups joined by colons (empty groups allow "::"),
    // optionally ending in an IPv4 part.
    public static final Pattern h_2 = Pattern.compile(
            "(\\d{1,3}\\.){3}\\d{1,3}"
                    + "|[0-9a-fA-F]{0,4}(:[0-9a-fA-F]{0,4}){1,7}(:(\\d{1,3}\\.){3}\\d{1,3})?");
}
