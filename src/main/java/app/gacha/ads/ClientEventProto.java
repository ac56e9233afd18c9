/*
 * Defines a message with optional sub-records and scalar fields, plus a builder that edits it.
 * Static setters store a non-null value and set that field's bit in the zzdw presence mask, and
 * the builder setters delegate to them. The method n answers numbered requests for a new instance,
 * a builder, field metadata, the shared default or a lazily created parser.
 */
package app.gacha.ads;

import app.gacha.ads.cj2;
import app.gacha.ads.di2;
import app.gacha.ads.e12;
import app.gacha.ads.h02;
import app.gacha.ads.i12;
import app.gacha.ads.ii2;
import app.gacha.ads.ji2;
import app.gacha.ads.jj2;
import app.gacha.ads.jz1;
import app.gacha.ads.oi2;
import app.gacha.ads.pi2;
import app.gacha.ads.pj2;
import app.gacha.ads.rz1;
import app.gacha.ads.ui2;
import app.gacha.ads.w02;
import app.gacha.ads.wi2;

public final class ClientEventProto extends jz1<ClientEventProto, ClientEventProto.ClientEventBuilder> implements w02 {
    /**
     * Shared empty instance, registered in jz1.zzije under this class by the static block and
     * returned by n for action 4.
     */
    public static final ClientEventProto defaultInstance = new ClientEventProto();

    // Field names are resolved reflectively by the message info table
    public int zzdw;
    public int zzcbt;
    public wi2 zzccd;
    public ii2 zzcce;
    public ji2 zzccf;
    public di2 zzccc;
    public cj2 zzcbx;
    public oi2 zzcbz;
    public pi2 zzcca;
    public ui2 zzccb;
    public String zzcbu = "";
    public int zzcbv;
    /**
     * Starts at 1000 rather than 0.
     */
    public int zzcbw = 1000;
    public rz1 zzcby = h02.d;

    /**
     * Volatile so that a parser published by the double-checked creation in n is seen fully by
     * every thread.
     */
    public static volatile e12<ClientEventProto> parser;

    static {
        jz1.zzije.put(ClientEventProto.class, defaultInstance);
    }

    public static final class ClientEventBuilder extends jz1.b_2<ClientEventProto, ClientEventBuilder> implements w02 {
        public ClientEventBuilder() {
            super(defaultInstance);
        }

        public ClientEventBuilder(jj2 unused) {
            super(defaultInstance);
        }

        public final di2 getAdSlot() {
            di2 slot = ((ClientEventProto)b_4).zzccc;
            // Unset slots read as di2.zzbyp, so this getter never returns null.
            return slot == null ? di2.zzbyp : slot;
        }

        public final ClientEventBuilder setAdSlot(di2.b_2 slotBuilder) {
            // Every builder setter runs n() and clears c first when c is set, so that step happens
            // at most once until c is set again.
            if (c) {
                n();
                this.c = false;
            }
            ClientEventProto.setAdSlot(b_4,
                    (di2)(jz1)slotBuilder.j());
            return this;
        }

        public final ClientEventBuilder setRequestInfo(ji2 requestInfo) {
            if (c) {
                n();
                this.c = false;
            }
            ClientEventProto.setRequestInfo(b_4, requestInfo);
            return this;
        }

        public final ClientEventBuilder setAppInfo(oi2.a_2 builder) {
            if (c) {
                n();
                this.c = false;
            }
            ClientEventProto.setAppInfo(b_4,
                    (oi2)(jz1)builder.j());
            return this;
        }
    }

    public static void setSessionInfo(ClientEventProto proto, wi2 info) {
        // A null message throws NullPointerException, and getClass() on the argument does the same
        // for a null value, so nulls are never stored.
        if (proto == null) throw null;
        info.getClass();
        proto.zzccd = info;
        // Bit 512 marks session info as set; the other setters use bits 2, 32, 256, 1024 and 2048.
        proto.zzdw |= 512;
    }

    public static void setClientId(ClientEventProto proto, String clientId) {
        if (proto == null) throw null;
        clientId.getClass();
        proto.zzdw |= 2;
        proto.zzcbu = clientId;
    }

    public static void clearEventIds(ClientEventProto proto) {
        if (proto == null) throw null;
        // Resets the list to h02.d without touching zzdw.
        proto.zzcby = h02.d;
    }

    public static void setAdSlot(ClientEventProto proto, di2 slot) {
        if (proto == null) throw null;
        slot.getClass();
        proto.zzccc = slot;
        proto.zzdw |= 256;
    }

    public static void setClientInfo(ClientEventProto proto, ii2 info) {
        if (proto == null) throw null;
        info.getClass();
        proto.zzcce = info;
        proto.zzdw |= 1024;
    }

    public static void setRequestInfo(ClientEventProto proto, ji2 info) {
        if (proto == null) throw null;
        info.getClass();
        proto.zzccf = info;
        proto.zzdw |= 2048;
    }

    public static void setAppInfo(ClientEventProto proto, oi2 info) {
        if (proto == null) throw null;
        info.getClass();
        proto.zzcbz = info;
        proto.zzdw |= 32;
    }

    @Override
    public final Object n(int action, Object dataValue, Object REF) {
        // Actions map through jj2.a at index action - 1, so 0 throws
        // ArrayIndexOutOfBoundsException, and cases outside 1 to 7 fall through to
        // UnsupportedOperationException.
        switch (jj2.a[action - 1]) {
            case 1:
                return new ClientEventProto();
            case 2:
                return new ClientEventBuilder(null);
            case 3:
                Object[] values = { "", "", "", "", "", pj2.a, "", "", "", "", "", "", "", "", "" };
                return new i12(defaultInstance, "", values);
            case 4:
                return defaultInstance;
            case 5:
                e12<ClientEventProto> existingParser = parser;
                // Checked once without the lock and again inside it, so two racing threads create
                // only one parser.
                if (existingParser == null) {
                    synchronized (ClientEventProto.class) {
                        existingParser = parser;
                        if (existingParser == null) {
                            existingParser = new jz1.a_2<>(defaultInstance);
                            parser = existingParser;
                        }
                    }
                }
                return existingParser;
            case 6:
                return (byte) 1;
            case 7:
                return null;
        }
        throw new UnsupportedOperationException();
    }
}
