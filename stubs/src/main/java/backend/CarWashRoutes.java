/* Part of the stand-in backend (see BackendServer): car-wash districts, ticket packages, ticket orders and the service
 * tickets they give (api.md 2.10 CW1, CW4-CW8; the stores and the city price tables, CW2/CW3, are HomeRoutes', data
 * "home.washStores" and "home.washPrices"). Data: catalogue key "carWash" - "areas" (districts per 4-digit city id),
 * "packages", "ticketDays" (validity of a ticket) and "qrcodeBase". An order's price is the package's price in the
 * price table the app names (ctpId), less the Wallet coupon it spends; ordersOf gives the user's orders for the order
 * centre (type 10), and they are paid through the payment calls (Payments, type 10): paying makes one ticket per
 * wash of the package. An unpaid order is cancelled after 30 minutes; a cancel gives back its coupon. Its owner gets
 * an order message (type 5, no target: message screens open fuel orders only) when it is made, paid or cancelled. */
package backend;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;

import java.security.SecureRandom;
import java.time.LocalDateTime;
import java.time.format.DateTimeFormatter;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Locale;
import java.util.Map;
import java.util.WeakHashMap;

public class CarWashRoutes implements Routes {

    static final int PAY_TYPE = 10;
    private static final long UNPAID_MINUTES = 30;
    private static final DateTimeFormatter TIME = DateTimeFormatter.ofPattern("yyyy-MM-dd HH:mm:ss");
    private static final Map<Store, Map<String, Order>> ORDERS = new WeakHashMap<>();
    private static final Map<Store, Map<String, List<JsonObject>>> TICKETS = new WeakHashMap<>();
    private static final SecureRandom RANDOM = new SecureRandom();

    /** The user's service tickets on this server (CW8 item shape; "dateOutTime" decides whether one is overdue). */
    public static synchronized List<JsonObject> tickets(Store store, User user) {
        return TICKETS.computeIfAbsent(store, s -> new HashMap<>()).computeIfAbsent(user.id, id -> new ArrayList<>());
    }

    /** The user's ticket orders on this server, newest first, in the CW6 shape (for the order centre). */
    public static synchronized List<JsonObject> ordersOf(Store store, User user) {
        List<JsonObject> list = new ArrayList<>();
        for (Order order : ORDERS.computeIfAbsent(store, s -> new HashMap<>()).values()) {
            order.expire();
            if (order.user == user) list.add(order.json);
        }
        list.sort((a, b) -> b.get("createdAt").getAsString().compareTo(a.get("createdAt").getAsString()));
        return list;
    }

    /** One ticket order: its CW6 data (status 0 unpaid, 1 paid, 6 cancelled) and what it spent. */
    private static class Order implements Payments.Order {
        final Store store;
        final User user;
        final JsonObject json;
        final JsonObject coupon;
        final int washes;
        final int days;
        final String qrcodeBase;
        final LocalDateTime createdAt = LocalDateTime.now();

        Order(Store store, User user, JsonObject json, JsonObject coupon, int washes, int days, String qrcodeBase) {
            this.store = store;
            this.user = user;
            this.json = json;
            this.coupon = coupon;
            this.washes = washes;
            this.days = days;
            this.qrcodeBase = qrcodeBase;
        }

        @Override public User owner() { return user; }
        @Override public double payable() { return json.get("realPrice").getAsDouble(); }
        @Override public boolean isPaid() { return status() == 1; }
        @Override public boolean isOpen() { expire(); return status() == 0; }

        int status() {
            return json.get("status").getAsInt();
        }

        void expire() {
            if (status() == 0 && createdAt.plusMinutes(UNPAID_MINUTES).isBefore(LocalDateTime.now())) cancel();
        }

        void cancel() {
            json.addProperty("status", 6);
            if (coupon != null) Wallet.spend(coupon, false);
            tell("已取消");
        }

        void tell(String what) {
            MessageRoutes.send(user, 5, "洗车订单" + what, json.get("title").getAsString() + "，实付"
                    + json.get("realPrice").getAsString() + "元", "", 0);
        }

        @Override
        public void settle() {
            LocalDateTime now = LocalDateTime.now();
            json.addProperty("status", 1);
            json.addProperty("paymentAt", now.format(TIME));
            List<JsonObject> tickets = tickets(store, user);
            JsonArray list = json.getAsJsonArray("list");
            for (int i = 0; i < washes; i++) {
                String code = String.format(Locale.ROOT, "%06d%06d", RANDOM.nextInt(1_000_000), RANDOM.nextInt(1_000_000));
                JsonObject ticket = new JsonObject();
                ticket.addProperty("id", String.valueOf(tickets.size() + 1));
                ticket.addProperty("ticketId", String.valueOf(tickets.size() + 1));
                ticket.add("orderId", json.get("id"));
                ticket.add("orderNo", json.get("orderNo"));
                ticket.addProperty("serviceName", json.get("title").getAsString());
                ticket.addProperty("yzm", code);
                ticket.addProperty("qrcodeUrl", qrcodeBase + code + ".png");
                ticket.addProperty("status", 1);
                ticket.addProperty("dateBeginTime", now.format(TIME));
                ticket.addProperty("dateOutTime", now.plusDays(days).format(TIME));
                ticket.addProperty("confirmAt", "");
                ticket.addProperty("useTime", "");
                ticket.addProperty("type", 1);
                ticket.addProperty("eleType", 0);
                ticket.addProperty("gasName", "");
                tickets.add(ticket);
                list.add(ticket);
            }
            tell("已支付");
        }
    }

    @Override
    public void register(BackendServer server) {
        Store store = server.store();
        JsonObject wash = store.catalogue().getAsJsonObject("carWash");
        Map<String, Order> orders;
        synchronized (CarWashRoutes.class) {
            orders = ORDERS.computeIfAbsent(store, s -> new HashMap<>());
        }
        Payments.register(store, PAY_TYPE, orders::get);

        server.route("/v1/app/cdd/getAreaCdd", call -> {
            String code = call.require("code");
            JsonObject areas = wash.getAsJsonObject("areas");
            String city = code.length() >= 4 ? code.substring(0, 4) : code;
            return areas.has(city) ? areas.get(city) : new JsonArray();
        });

        server.route("/v1/app/cdd/getTicketPackage", call -> {
            call.require("code");
            return wash.get("packages");
        });

        server.route("/v1/app/cdd/getCarWashTicket", call -> {
            User user = call.user();
            JsonObject pack = pack(wash, call.require("packageId"));
            JsonObject prices = priceTable(store, call.require("ctpId"));
            double amount = price(prices, pack);
            if (Math.abs(FuelRoutes.number(call.require("amountPrice")) - amount) > 0.001) {
                throw new ApiError(400, "价格已变动，请重新下单");
            }
            JsonObject coupon = null;
            String couponId = call.param("newCouponId");
            if (couponId != null && !couponId.isEmpty()) {
                coupon = Wallet.usable(Wallet.of(store, user).coupons, couponId);
                if (coupon == null || !washCoupon(coupon) || coupon.get("withAmount").getAsDouble() > amount) {
                    throw new ApiError(400, "优惠券不可用");
                }
            }
            double discount = coupon == null ? 0 : Math.min(amount, coupon.get("usedAmount").getAsDouble());
            double realPrice = FuelRoutes.round(amount - discount);
            String id = String.valueOf(orders.size() + 1);
            LocalDateTime now = LocalDateTime.now();
            JsonObject json = new JsonObject();
            json.addProperty("id", id);
            json.addProperty("type", PAY_TYPE);
            json.addProperty("status", 0);
            json.addProperty("title", pack.get("packageName").getAsString());
            json.addProperty("orderNo", now.format(DateTimeFormatter.ofPattern("yyyyMMddHHmmss")) + RANDOM.nextInt(10) + orders.size());
            json.addProperty("carType", pack.get("carType").getAsString());
            json.addProperty("packageNum", pack.get("packageNum").getAsString());
            json.addProperty("num", pack.get("packageNum").getAsInt());
            json.addProperty("amountPrice", amount);
            json.addProperty("discountPrice", FuelRoutes.round(discount));
            json.addProperty("realPrice", realPrice);
            json.addProperty("createdAt", now.format(TIME));
            json.addProperty("paymentAt", "");
            json.add("list", new JsonArray());
            if (coupon != null) Wallet.spend(coupon, true);
            orders.put(id, new Order(store, user, json, coupon, pack.get("packageNum").getAsInt(),
                    wash.get("ticketDays").getAsInt(), wash.get("qrcodeBase").getAsString()));
            orders.get(id).tell("已提交");

            JsonObject pay = new JsonObject();
            pay.addProperty("orderId", id);
            pay.addProperty("realPrice", String.valueOf(realPrice));
            pay.addProperty("amountPrice", String.valueOf(amount));
            pay.add("orderNo", json.get("orderNo"));
            pay.addProperty("mobile", user.mobile);
            pay.addProperty("packageId", pack.get("packageId").getAsString());
            pay.addProperty("remark", "");
            pay.addProperty("carPlate", "");
            pay.addProperty("startDate", "");
            pay.addProperty("endDate", "");
            pay.addProperty("status", "0");
            pay.addProperty("type", PAY_TYPE);
            pay.addProperty("payType", "");
            return pay;
        });

        server.route("/v1/app/user/getOrderInfo", call -> own(orders, call, "orderId").json);

        server.route("/v1/app/cdd/cancelCddTicketOrder", call -> {
            Order order = own(orders, call, "id");
            if (!order.isOpen()) throw new ApiError(400, order.isPaid() ? "订单已支付，不能取消" : "订单已取消");
            order.cancel();
            return true;
        });

        server.route("/v1/app/cdd/getServiceCoupon", call -> {
            User user = call.user();
            boolean overdue = "-2".equals(call.param("status"));
            int page = Math.max(1, (int) FuelRoutes.number(call.param("page")));
            int size = Math.max(1, call.param("size") == null ? 10 : (int) FuelRoutes.number(call.param("size")));
            String now = LocalDateTime.now().format(TIME);
            List<JsonObject> shown = new ArrayList<>();
            List<JsonObject> mine = tickets(store, user);
            for (int i = mine.size() - 1; i >= 0; i--) {
                JsonObject ticket = mine.get(i);
                boolean expired = ticket.get("dateOutTime").getAsString().compareTo(now) < 0;
                if (ticket.get("status").getAsInt() == 1 && expired) ticket.addProperty("status", 3);
                boolean valid = ticket.get("status").getAsInt() <= 1;
                if (valid != overdue) shown.add(ticket);
            }
            JsonArray list = new JsonArray();
            for (int i = (page - 1) * size; i < Math.min(shown.size(), page * size); i++) list.add(shown.get(i));
            JsonObject data = new JsonObject();
            data.add("list", list);
            data.addProperty("lastPage", Math.max(1, (shown.size() + size - 1) / size));
            data.addProperty("count", shown.size());
            return data;
        });
    }

    /** The caller's order named by the parameter; unknown or someone else's answers 400. */
    private static Order own(Map<String, Order> orders, Call call, String param) {
        User user = call.user();
        Order order = orders.get(call.require(param));
        if (order == null || order.user != user) throw new ApiError(400, "订单不存在");
        order.expire();
        return order;
    }

    private static JsonObject pack(JsonObject wash, String packageId) {
        for (JsonElement e : wash.getAsJsonArray("packages")) {
            if (e.getAsJsonObject().get("packageId").getAsString().equals(packageId)) return e.getAsJsonObject();
        }
        throw new ApiError(400, "套餐不存在");
    }

    /** The city price table (HomeRoutes' "home.washPrices") whose id the app sends back as ctpId. */
    private static JsonObject priceTable(Store store, String ctpId) {
        JsonObject tables = store.catalogue().getAsJsonObject("home").getAsJsonObject("washPrices");
        for (Map.Entry<String, JsonElement> e : tables.entrySet()) {
            if (e.getValue().getAsJsonObject().get("id").getAsString().equals(ctpId)) return e.getValue().getAsJsonObject();
        }
        throw new ApiError(400, "洗车价格不存在");
    }

    /** The price of a package: its number of washes and car type ("小车" small, else large) pick the table's entry. */
    private static double price(JsonObject prices, JsonObject pack) {
        boolean small = pack.get("carType").getAsString().contains("小车");
        String key;
        switch (pack.get("packageNum").getAsInt()) {
            case 1: key = "one"; break;
            case 3: key = "three"; break;
            case 6: key = "six"; break;
            case 12: key = "twelve"; break;
            default: throw new ApiError(400, "套餐不存在");
        }
        return prices.get(key + (small ? "" : "Big") + "TimePrice").getAsDouble();
    }

    /** Coupons for car wash (scene 2) or for any scene (0). */
    private static boolean washCoupon(JsonObject coupon) {
        int used = coupon.get("used").getAsInt();
        return used == 2 || used == 0;
    }
}
