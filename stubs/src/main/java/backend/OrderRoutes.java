/* Part of the stand-in backend (see BackendServer): the all-orders centre and the payment calls (api.md 2.11 O1,
 * P1-P4). The fuel (type 7), car-wash (10) and e-voucher (11) orders of a user live in orders(store, user): the
 * endpoint groups that create them add them there ({id, type, status, title, orderNo, realPrice, createdAt, ...},
 * status 0 unpaid, 1 paid, 6 cancelled) and change them in place; shop orders (type 1) are User.shopOrders.
 * Payment: an unpaid order gets the data its payment channel's SDK needs; the order stays unpaid (the SDKs cannot
 * pay here), except an order of amount 0, which dshcPayZero marks paid. */
package backend;

import com.google.gson.JsonArray;
import com.google.gson.JsonObject;

import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Date;
import java.util.HashMap;
import java.util.List;
import java.util.Locale;
import java.util.Map;
import java.util.UUID;
import java.util.WeakHashMap;

public class OrderRoutes implements Routes {

    private static final Map<Store, Map<String, List<JsonObject>>> ORDERS = new WeakHashMap<>();

    /** The user's fuel, car-wash and e-voucher orders on this server, oldest first. */
    public static synchronized List<JsonObject> orders(Store store, User user) {
        return ORDERS.computeIfAbsent(store, s -> new HashMap<>()).computeIfAbsent(user.id, id -> new ArrayList<>());
    }

    @Override
    public void register(BackendServer server) {
        Store store = server.store();

        server.route("/v1/app/user/getAllOrderList", call -> {
            String status = call.param("status") == null ? "" : call.param("status");
            int page = Math.max(1, integer(call.param("page"), 1));
            int size = Math.max(1, integer(call.param("size"), 10));
            List<JsonObject> all = orders(store, call.user());
            List<JsonObject> shown = new ArrayList<>();
            for (int i = all.size() - 1; i >= 0; i--) {
                if (status.isEmpty() || all.get(i).get("status").getAsString().equals(status)) shown.add(all.get(i));
            }
            JsonArray list = new JsonArray();
            for (int i = (page - 1) * size; i < Math.min(shown.size(), page * size); i++) list.add(shown.get(i));
            JsonObject data = new JsonObject();
            data.add("list", list);
            data.addProperty("lastPage", Math.max(1, (shown.size() + size - 1) / size));
            data.addProperty("count", shown.size());
            return data;
        });

        server.route("/v1/app/payment/wechatPayment", call -> {
            JsonObject order = unpaid(store, call);
            String orderId = order.get(order.has("orderId") ? "orderId" : "id").getAsString();
            JsonObject pay = new JsonObject();
            pay.addProperty("appid", "YOUR_WECHAT_APP_ID");
            pay.addProperty("partnerid", "0");
            pay.addProperty("prepayid", "wx" + orderId + "_" + System.currentTimeMillis());
            pay.addProperty("package", "Sign=WXPay");
            pay.addProperty("noncestr", UUID.randomUUID().toString().replace("-", ""));
            pay.addProperty("timestamp", String.valueOf(System.currentTimeMillis() / 1000));
            pay.addProperty("paySign", "");
            return pay;
        });

        server.route("/v1/app/payment/aliPayment", call -> {
            JsonObject order = unpaid(store, call);
            JsonObject pay = new JsonObject();
            pay.addProperty("data", "out_trade_no=" + order.get("orderNo").getAsString()
                    + "&total_amount=" + order.get("realPrice").getAsString());
            return pay;
        });

        server.route("/v1/app/payment/allinPayment", call -> {
            JsonObject order = unpaid(store, call);
            JsonObject pay = new JsonObject();
            pay.addProperty("order_pay_info", "https://qr.alipay.com/" + order.get("orderNo").getAsString());
            return pay;
        });

        server.route("/v1/app/payment/dshcPayZero", call -> {
            JsonObject order = unpaid(store, call);
            if (order.get("realPrice").getAsDouble() != 0) throw new ApiError(400, "订单金额不为0");
            order.addProperty("status", 1);
            order.addProperty("paymentAt", new SimpleDateFormat("yyyy-MM-dd HH:mm:ss", Locale.CHINA).format(new Date()));
            JsonObject paid = new JsonObject();
            paid.add("orderId", order.get(order.has("orderId") ? "orderId" : "id"));
            return paid;
        });
    }

    /** The caller's unpaid order named by "orderId", among the shop orders for "type" 1, else the other orders. */
    private static JsonObject unpaid(Store store, Call call) {
        String orderId = call.require("orderId");
        boolean shop = "1".equals(call.require("type"));
        List<JsonObject> orders = shop ? call.user().shopOrders : orders(store, call.user());
        for (JsonObject order : orders) {
            if (!order.get(shop ? "orderId" : "id").getAsString().equals(orderId)) continue;
            if (order.get("status").getAsInt() != 0) throw new ApiError(400, "订单不是待支付状态");
            return order;
        }
        throw new ApiError(400, "订单不存在");
    }

    private static int integer(String text, int fallback) {
        try {
            return text == null || text.isEmpty() ? fallback : Integer.parseInt(text.trim());
        } catch (NumberFormatException e) {
            throw new ApiError(400, "请求参数错误");
        }
    }
}
