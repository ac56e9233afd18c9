/*
 * Exercises single ad SDK classes in isolation under Robolectric, calling each one once and
 * asserting on what it returns, records or changes. Lambdas and anonymous subclasses write into
 * the shared seen list, so a test can check both which values were passed and in what order.
 */
package app.gacha.ads;

import static org.junit.Assert.*;

import android.os.Bundle;
import android.view.View;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.concurrent.Executor;
import java.util.concurrent.ExecutionException;

import org.json.JSONObject;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

/** Runs each ad SDK piece once on the stand-ins and checks its result. */
@RunWith(RobolectricTestRunner.class)
public class AdPiecesTest {
    /**
     * JUnit makes a new instance for each test, so this log starts empty in every test method.
     */
    private final List<Object> seen = new ArrayList<>();

    @Test
    public void adConnectionCallbacksSubmitOnce() {
        oh2 owner = new oh2();
        owner.a = new fh2();
        List<Object> listeners = new ArrayList<>();
        qo<Object> runner = new qo<Object>() {
            @Override public void a(Runnable listener, Executor executor) { listeners.add(listener); }
        };
        // The static ko.a is swapped for a recording subclass and put back in finally, so a
        // failing assertion cannot leak the swap into other tests.
        bp1 saved = ko.a;
        ko.a = new bp1() {
            @Override public cp1<Object> b(Runnable task) { seen.add(task); return super.b(task); }
        };
        try {
            AdConnectionCallbacks callbacks = new AdConnectionCallbacks(owner, new ih2(), runner);
            callbacks.c(null);
            // The second call checks that c acts only once: afterwards there is still one
            // submitted task and one added listener.
            callbacks.c(null);
            assertTrue(owner.b);
            assertEquals(1, seen.size());
            assertSame(callbacks, ((ph2) seen.get(0)).a);
            assertEquals(1, listeners.size());
            assertSame(runner, ((sh2) listeners.get(0)).a);
        } finally {
            ko.a = saved;
        }
    }

    @Test
    public void smallPieces() {
        lj1 status = new lj1();
        new CallbackDispatcher(new wi1(status, "p")).a((uj1) (s, p) -> { seen.add(s); seen.add(p); });
        Bundle bundle = new Bundle();
        new NamedBundleEvent("n", bundle).a((origin, name, b) -> { seen.add(name); seen.add(b); });
        assertEquals(List.of(status, "p", "n", bundle), seen);

        // Codes -1 to 5 are tried, and only 0, 1, 2 and 4 may pass the filter.
        for (int i = -1; i < 6; i++) {
            assertEquals(i == 0 || i == 1 || i == 2 || i == 4, NetworkTypeFilter.INSTANCE.a(i));
        }
        // Keys built from equal strings must be equal, and keys built from different strings
        // unequal.
        assertEquals(new StringKey("k"), new StringKey("k"));
        assertNotEquals(new StringKey("k"), new StringKey("j"));

        ym primary = new ym();
        b.f.b.c.c.q.a_2 clock = new b.f.b.c.c.q.a_2();
        Executor executor = Runnable::run;
        // Each supplier's value must land unchanged in the matching field a, b or c of the built
        // object.
        oi0 made = (oi0) new SchedulerFactory(() -> primary, () -> clock, () -> executor).get();
        assertSame(primary, made.a);
        assertSame(clock, made.b);
        assertSame(executor, made.c);
    }

    @Test
    public void clientEventBuilderSetsFieldsAndBits() {
        ClientEventProto.ClientEventBuilder builder = new ClientEventProto.ClientEventBuilder();
        assertSame(di2.zzbyp, builder.getAdSlot());
        ji2 request = new ji2();
        ClientEventProto built = builder.setRequestInfo(request).setAppInfo(new oi2.a_2()).j();
        assertSame(request, built.zzccf);
        assertNotNull(built.zzcbz);
        // Setting the request and app info sets bits 32 and 2048 of zzdw, giving 2080.
        assertEquals(2048 | 32, built.zzdw);
        ClientEventProto next = builder.setAdSlot(new di2.b_2()).j();
        assertEquals(2048 | 32 | 256, next.zzdw);
        // built keeps 2080 after the builder gains the ad slot, while next has 2336, so later
        // builder calls do not change objects already returned by j.
        assertEquals(2048 | 32, built.zzdw);
        assertEquals(0, ClientEventProto.defaultInstance.zzdw);
    }

    @Test
    public void webViewPieces() throws Exception {
        View view = new View(RuntimeEnvironment.getApplication());
        vs webView = new vs(view) {
            @Override public void r(String function, JSONObject args) {
                seen.add(function);
                if (function.equals("boom")) throw new IllegalStateException();
                seen.add(args.opt("args"));
            }
        };
        ok0 owner = new ok0();
        owner.g = new k6();
        JSONObject args = new JSONObject();
        cp1<?> answer = new JsCallTask(owner, "f", args).b(webView);
        // The answer stays pending after the function runs, and owner.g.a holds it in its single
        // entry.
        assertFalse(answer.isDone());
        assertEquals(List.of("f", args), seen);
        assertEquals(1, owner.g.a.size());
        assertSame(answer, owner.g.a.values().iterator().next().a);
        cp1<?> failed = new JsCallTask(owner, "boom", args).b(webView);
        assertEquals(2, owner.g.a.size());
        // When r throws, the entry is still added, and the returned future fails, so get wraps the
        // error in ExecutionException.
        assertThrows(ExecutionException.class, failed::get);

        nh0 overlay = new nh0();
        overlay.c.f = true;
        new NativeOverlayHider(overlay).a(webView, new HashMap<>());
        assertEquals(View.GONE, view.getVisibility());
        // Hiding sets the view to GONE and clears overlay.c.f.
        assertFalse(overlay.c.f);

        cp1<?> loaded = new WebViewLoaderFactory(new lj0((spec, a, b, c) -> webView)).b(null);
        assertSame(webView, loaded.get());
        // The factory hands back the web view that the lj0 lambda created, and that view's url
        // must equal z.z1.a.
        assertEquals(z.z1.a, webView.url);
    }
}
