package app.gacha.ads;

import java.util.Map;
import java.util.concurrent.ConcurrentHashMap;

/** Stand-in for the protobuf-lite message base. */
public abstract class jz1<M extends jz1<M, B>, B> implements Cloneable {
    public static final Map<Object, Object> zzije = new ConcurrentHashMap<>();

    public abstract Object n(int action, Object a, Object b);

    @SuppressWarnings("unchecked")
    final M copy() {
        try {
            return (M) clone();
        } catch (CloneNotSupportedException e) {
            throw new AssertionError(e);
        }
    }

    /** Stand-in for the message builder: edits a copy once the message has been built. */
    public static class b_2<M extends jz1<M, B>, B> {
        public M b_4;
        public boolean c;

        public b_2(M defaultInstance) {
            b_4 = defaultInstance.copy();
        }

        public void n() {
            b_4 = b_4.copy();
        }

        public M j() {
            c = true;
            return b_4;
        }
    }

    /** Stand-in for the message parser. */
    public static class a_2<M> implements e12<M> {
        public final M a;

        public a_2(M defaultInstance) {
            a = defaultInstance;
        }
    }
}
