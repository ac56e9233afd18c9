package app.gacha.ads;

import android.view.View;

import org.json.JSONObject;

/** Stand-in for the ad SDK's web view: keeps its view and the URL it was asked to load. */
public class vs implements t8 {
    /** Stand-in for the web view's client, which takes a page-load listener. */
    public static class Client {
        public void a(pj0 listener) {
        }
    }

    public final View view;
    public final Client client = new Client();
    public String url;

    public vs(View view) {
        this.view = view;
    }

    public View getView() {
        return view;
    }

    public Client B0() {
        return client;
    }

    /**
     * This only stores the URL and loads no page, unlike a WebView, which starts loading it.
     */
    public void loadUrl(String url) {
        this.url = url;
    }

    @Override
    public void r(String function, JSONObject args) {
    }
}
