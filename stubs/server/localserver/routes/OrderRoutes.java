// Stands in for the product's servers (main-v1, main-v2) for local runs: the member panel's products, orders, WeChat pay's prepay.
package localserver.routes;

import com.google.gson.JsonObject;

import java.math.BigDecimal;
import java.util.List;
import java.util.UUID;

import localserver.ApiError;
import localserver.Req;
import localserver.Router;
import localserver.Store;

/**
 * The member panel lists data.json's "vipSkus"; buying one keeps an order in "orders", created unpaid (status 1)
 * and left so: no route here pays it (the pay SDKs never report back), so nothing unlocks a member's content.
 */
public final class OrderRoutes {

    private static final int UNPAID = 1;

    private OrderRoutes() {
    }

    public static void register(Router r, Store s) {
        // VIPApi.getVIPPanelInfo: the products, the first one stored as selected comes selected.
        r.get("/api/sparta/user/member/app/sku/v2", q -> {
            JsonObject o = new JsonObject();
            o.addProperty("desc", Store.str(s.object("vipPanel"), "desc"));
            o.addProperty("type", q.intParam("type", 0));
            o.add("skuPrices", s.section("vipSkus"));
            return o;
        });
        // CommonApi.makeOrder (the member panel's buy button), then the confirm page's submit: the user's unpaid order
        // for that product, made at the first of them.
        r.post("/order/v2", q -> view(order(s, q, q.param("itemIdStr"), q.param("itemTypeValue"))));
        r.get("/order/show-confirm", q -> {
            q.requireUser();
            JsonObject sku = sku(s, q.param("itemId"), q.param("itemType"));
            JsonObject o = new JsonObject();
            o.addProperty("itemName", Store.str(sku, "itemName"));
            o.addProperty("price", new BigDecimal(Store.str(sku, "price")));
            o.addProperty("originalPrice", new BigDecimal(Store.str(sku, "price")));
            o.addProperty("groupBuyingPrice", new BigDecimal(Store.str(sku, "price")));
            JsonObject info = new JsonObject();
            info.addProperty("note", Store.str(sku, "pricePerDayDesc"));
            o.add("itemInfo", info);
            return o;
        });
        r.post("/order", q -> view(order(s, q, q.param("itemId"), q.param("itemType"))));
        // WeChat pay: the prepay fields of the user's unpaid order; the order stays unpaid.
        r.post("/payment/wxpay/pay", q -> {
            JsonObject order = own(s, q, q.param("orderId"));
            if (Store.num(order, "status") != UNPAID) {
                throw new ApiError(ApiError.BAD_REQUEST, "订单状态异常");
            }
            order.addProperty("prepayId", "prepay-" + Store.num(order, "id"));
            JsonObject o = new JsonObject();
            o.addProperty("appid", "local");
            o.addProperty("partnerid", "local");
            o.addProperty("prepayid", Store.str(order, "prepayId"));
            o.addProperty("noncestr", UUID.randomUUID().toString().replace("-", ""));
            o.addProperty("timestamp", String.valueOf(System.currentTimeMillis() / 1000));
            o.addProperty("package", "Sign=WXPay");
            // The sign is left empty and appid and partnerid are the fixed "local", whereas WeChat
            // Pay's app payment takes fields signed with a merchant key, so the WeChat app cannot
            // start a payment from them.
            o.addProperty("sign", "");
            return o;
        });
    }

    private static JsonObject sku(Store s, String itemId, String itemType) {
        for (JsonObject sku : s.all("vipSkus")) {
            if (Store.str(sku, "itemId").equals(itemId) && Store.str(sku, "itemType").equals(itemType)) {
                return sku;
            }
        }
        throw ApiError.notFound("vipSkus", itemId);
    }

    private static JsonObject order(Store s, Req q, String itemId, String itemType) {
        long user = Store.num(q.requireUser(), "id");
        JsonObject sku = sku(s, itemId, itemType);
        List<JsonObject> open = s.where("orders", o -> Store.num(o, "ownerId") == user && Store.num(o, "status") == UNPAID
                && Store.str(o, "itemId").equals(itemId) && Store.str(o, "itemType").equals(itemType));
        if (!open.isEmpty()) {
            return open.get(0);
        }
        JsonObject order = new JsonObject();
        order.addProperty("ownerId", user);
        order.addProperty("itemId", itemId);
        order.addProperty("itemType", itemType);
        order.addProperty("itemName", Store.str(sku, "itemName"));
        order.addProperty("price", Store.str(sku, "price"));
        order.addProperty("status", UNPAID);
        return s.insert("orders", order);
    }

    private static JsonObject own(Store s, Req q, String orderId) {
        JsonObject order = s.get("orders", orderId);
        if (Store.num(order, "ownerId") != Store.num(q.requireUser(), "id")) {
            throw ApiError.notFound("orders", orderId);
        }
        return order;
    }

    /** The order in the shape of the code's Order beans (no dates: the beans read them as Date). */
    private static JsonObject view(JsonObject order) {
        JsonObject o = new JsonObject();
        o.addProperty("id", Store.num(order, "id"));
        o.addProperty("orderId", Store.num(order, "id"));
        o.addProperty("ownerId", Store.num(order, "ownerId"));
        o.addProperty("status", Store.num(order, "status"));
        o.addProperty("itemId", Long.parseLong(Store.str(order, "itemId")));
        o.addProperty("itemType", Integer.parseInt(Store.str(order, "itemType")));
        o.addProperty("itemName", Store.str(order, "itemName"));
        o.addProperty("itemPrice", new BigDecimal(Store.str(order, "price")));
        o.addProperty("paymentTotal", new BigDecimal(Store.str(order, "price")));
        o.addProperty("supportFenqile", false);
        return o;
    }
}
