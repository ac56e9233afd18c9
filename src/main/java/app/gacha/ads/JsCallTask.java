/*
 * Sends a named call with arguments to a vs target and returns a qo that completes later. A j6
 * holding the qo is registered under a fresh id from kl.J(), and that id travels with the
 * arguments in the JSON passed to r. Any exception while building or sending is handed to the qo
 * instead of being thrown.
 */
package app.gacha.ads;

import app.gacha.ads.cp1;
import app.gacha.ads.eo1;
import app.gacha.ads.j6;
import app.gacha.ads.k6;
import app.gacha.ads.kl;
import app.gacha.ads.ok0;
import app.gacha.ads.qo;
import app.gacha.ads.t8;
import app.gacha.ads.vs;

import org.json.JSONObject;

public final class JsCallTask implements eo1 {
    public final ok0 owner;
    public final String eventName;
    public final JSONObject args;

    public JsCallTask(ok0 owner, String eventName, JSONObject args) {
        this.owner = owner;
        this.eventName = eventName;
        this.args = args;
    }

    @Override
    public final cp1 b(Object target) {
        t8 jsBridge = (vs) target;

        k6 callbackEngine = owner.g;
        if (callbackEngine == null) {
            throw null;
        }
        qo promise = new qo<>();

        String uniqueId = kl.J();

        j6 callback = new j6(promise);

        // Registered before sending, so the id is already paired with its callback.
        callbackEngine.b(uniqueId, callback);

        try {
            JSONObject jsonObject = new JSONObject();
            jsonObject.put("", uniqueId);
            jsonObject.put("args", args);
            jsBridge.r(eventName, jsonObject);
        } catch (Exception ex) {
            promise.c(ex);
        }

        return promise;
    }
}
