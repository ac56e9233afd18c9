/*
 * Wraps a string as a key whose equality, hash and text all come from that string; equals returns
 * false for any non-StringKey, including null.
 */
package app.gacha.ads;

import app.gacha.ads.oh1;

public final class StringKey
    implements oh1
{
    public final String value;

    public StringKey(String str)
    {
        value = str;
    }

    @Override
    public final boolean equals(Object obj) {
        if (!(obj instanceof StringKey)) {
            return false;
        }
        StringKey otherKey = (StringKey) obj;
        return value.equals(otherKey.value);
    }

    @Override
    public final int hashCode() {
        return value.hashCode();
    }

    @Override
    public final String toString() {
        return value;
    }
}
