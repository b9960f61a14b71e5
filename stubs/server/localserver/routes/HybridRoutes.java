// Stands in for the product's CDN for local runs: the pictures the web pages and the picture viewer show.
package localserver.routes;

import com.google.gson.JsonObject;

import localserver.Router;
import localserver.Store;

/**
 * A stored picture (section "images": id, type, base64 data) by its id, sent as its bytes; an unknown id is the
 * store's not-found error.
 */
public final class HybridRoutes {

    private HybridRoutes() {
    }

    public static void register(Router r, Store s) {
        r.get("/img/{id}", req -> {
            JsonObject image = s.get("images", req.param("id"));
            return new Router.Page("data:" + Store.str(image, "type") + ";base64," + Store.str(image, "data"));
        });
    }
}
