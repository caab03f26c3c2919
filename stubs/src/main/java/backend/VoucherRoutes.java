/* Part of the stand-in backend (see BackendServer): electronic fuel vouchers of the coupon stations (platform 4, api.md
 * 2.9 K5-K8). Denominations per station are the catalogue's "fuel.vouchers"; an order's price is the face value times
 * its discount, less a coupon of the user's Wallet (scene 1 or 4) which the order spends. It is paid through
 * PaymentRoutes (type 11); once paid it carries a voucher code valid for "fuel.voucherDays" days. orderStatus: 0 unpaid,
 * 1 paid, 2 cancelled; status: 1 unused, 2 used. Its owner gets an order message (type 7) when it is made, paid or
 * cancelled. The cashier asks a paid one for its share poster and, once shared, the reward (2.8 G11, G12). */
package backend;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;

import java.security.SecureRandom;
import java.time.LocalDate;
import java.time.LocalDateTime;
import java.time.format.DateTimeFormatter;
import java.util.ArrayList;
import java.util.List;
import java.util.Map;
import java.util.WeakHashMap;

public class VoucherRoutes implements Routes {

    static final int PAY_TYPE = 11;
    private static final long UNPAID_MINUTES = 30;
    private static final SecureRandom RANDOM = new SecureRandom();
    private static final Map<Store, List<Order>> ORDERS = new WeakHashMap<>();

    static class Order implements Payments.Order {
        final int id;
        final User user;
        final JsonObject station, voucher, coupon;
        final double realPrice;
        final String name, remarks;
        final int days;
        final LocalDateTime createdAt = LocalDateTime.now();
        int orderStatus;
        int status;
        boolean shared;
        String ticketNum = "";
        LocalDateTime paymentAt;

        Order(int id, User user, JsonObject station, JsonObject voucher, JsonObject coupon, double realPrice, JsonObject fuel) {
            this.id = id;
            this.user = user;
            this.station = station;
            this.voucher = voucher;
            this.coupon = coupon;
            this.realPrice = realPrice;
            this.name = fuel.get("voucherName").getAsString() + voucher.get("price").getAsInt() + "元";
            this.remarks = fuel.get("voucherRemarks").getAsString();
            this.days = fuel.get("voucherDays").getAsInt();
        }

        @Override public User owner() { return user; }
        @Override public double payable() { return realPrice; }
        @Override public boolean isPaid() { return orderStatus == 1; }
        @Override public boolean isOpen() { expire(); return orderStatus == 0; }

        @Override
        public void settle() {
            orderStatus = 1;
            status = 1;
            paymentAt = LocalDateTime.now();
            ticketNum = ticketNumber();
            tell("已支付");
        }

        void tell(String what) {
            MessageRoutes.send(user, 7, "电子券订单" + what, station.get("gasName").getAsString() + " " + name + "，实付"
                    + realPrice + "元", String.valueOf(id), 0);
        }

        void expire() {
            if (orderStatus == 0 && createdAt.plusMinutes(UNPAID_MINUTES).isBefore(LocalDateTime.now())) cancel();
        }

        void cancel() {
            orderStatus = 2;
            if (coupon != null) Wallet.spend(coupon, false);
            tell("已取消");
        }

        /** The order as K7 answers it (ElectronicVoucherDetailEntity / OrderElectronicEntity). */
        JsonObject detail() {
            expire();
            double amount = voucher.get("price").getAsDouble();
            JsonObject o = new JsonObject();
            o.addProperty("id", String.valueOf(id));
            o.addProperty("orderNo", "E" + createdAt.format(DateTimeFormatter.ofPattern("yyyyMMddHHmmss")) + String.format("%05d", id));
            o.addProperty("type", PAY_TYPE);
            o.addProperty("title", name);
            o.addProperty("orderStatus", orderStatus);
            o.addProperty("status", status);
            o.addProperty("ticketNum", ticketNum);
            o.add("gasId", station.get("gasId"));
            o.add("gasName", station.get("gasName"));
            o.add("provinceCode", station.get("provinceCode"));
            o.addProperty("areaName", station.get("cityName").getAsString() + station.get("countyName").getAsString());
            o.addProperty("name", name);
            o.addProperty("amount", amount);
            o.addProperty("amountGun", amount);
            o.addProperty("realPrice", realPrice);
            o.addProperty("discountPrice", FuelRoutes.round(amount - realPrice));
            o.addProperty("remarks", remarks);
            LocalDate from = paymentAt == null ? null : paymentAt.toLocalDate();
            o.addProperty("effectiveDate", from == null ? "" : from.atStartOfDay().format(FuelRoutes.TIME));
            o.addProperty("expiredDate", from == null ? "" : from.plusDays(days).atTime(23, 59, 59).format(FuelRoutes.TIME));
            o.addProperty("createdAt", createdAt.format(FuelRoutes.TIME));
            o.addProperty("paymentAt", paymentAt == null ? "" : paymentAt.format(FuelRoutes.TIME));
            o.add("list", new JsonArray());
            return o;
        }
    }

    /** A 16-digit voucher code. */
    static String ticketNumber() {
        StringBuilder code = new StringBuilder();
        for (int i = 0; i < 16; i++) code.append(RANDOM.nextInt(10));
        return code.toString();
    }

    /** The user's voucher orders on this server, newest first, in the K7 shape (for the order centre). */
    public static List<JsonObject> ordersOf(Store store, User user) {
        List<JsonObject> list = new ArrayList<>();
        for (Order order : orders(store)) {
            if (order.user == user) list.add(0, order.detail());
        }
        return list;
    }

    static List<Order> orders(Store store) {
        synchronized (ORDERS) {
            return ORDERS.computeIfAbsent(store, s -> new ArrayList<>());
        }
    }

    @Override
    public void register(BackendServer server) {
        Store store = server.store();
        JsonObject fuel = store.catalogue().getAsJsonObject("fuel");
        List<Order> orders = orders(store);
        Payments.register(store, PAY_TYPE, orderId -> find(orders, orderId));

        server.route("/v1/app/coupon/getElectronicConfig", call -> {
            JsonObject station = FuelRoutes.station(store, call.require("gasId"));
            JsonArray list = fuel.getAsJsonObject("vouchers").getAsJsonArray(station.get("gasId").getAsString());
            return list == null ? new JsonArray() : list;
        });

        server.route("/v1/app/coupon/submitOrder", call -> {
            User user = call.user();
            JsonObject station = FuelRoutes.station(store, call.require("gasId"));
            JsonObject voucher = null;
            JsonArray list = fuel.getAsJsonObject("vouchers").getAsJsonArray(station.get("gasId").getAsString());
            if (list != null) {
                for (JsonElement e : list) {
                    if (e.getAsJsonObject().get("id").getAsString().equals(call.require("eId"))) voucher = e.getAsJsonObject();
                }
            }
            if (voucher == null) throw new ApiError(400, "电子券不存在");
            double price = voucher.get("price").getAsDouble() * voucher.get("discount").getAsDouble();
            JsonObject coupon = null;
            String couponId = call.param("newCouponId");
            if (couponId != null && !couponId.isEmpty()) {
                coupon = Wallet.usable(Wallet.of(store, user).coupons, couponId);
                int used = coupon == null ? 0 : coupon.get("used").getAsInt();
                if (used != 1 && used != 4) throw new ApiError(400, "优惠券不可用");
                if (coupon.get("type").getAsInt() == 3) {
                    if (price > coupon.get("withAmount").getAsDouble()) price = price * coupon.get("discount").getAsDouble();
                } else {
                    price = price - coupon.get("usedAmount").getAsDouble();
                }
                price = Math.max(price, 0.01);
            }
            double realPrice = FuelRoutes.number(call.require("realPrice"));
            if (Math.abs(realPrice - FuelRoutes.round(price)) > 0.011) throw new ApiError(400, "支付金额错误");
            Order order = new Order(orders.size() + 1, user, station, voucher, coupon, FuelRoutes.round(price), fuel);
            if (coupon != null) Wallet.spend(coupon, true);
            orders.add(order);
            order.tell("已提交");
            JsonObject pay = new JsonObject();
            pay.addProperty("orderId", String.valueOf(order.id));
            pay.addProperty("type", PAY_TYPE);
            pay.addProperty("realPrice", String.valueOf(order.realPrice));
            pay.addProperty("rprice", String.valueOf(order.realPrice));
            pay.addProperty("paymentMode", 1);
            pay.add("gasId", station.get("gasId"));
            pay.add("name", station.get("gasName"));
            pay.add("platform", station.get("platform"));
            return pay;
        });

        server.route("/v1/app/coupon/getOrderDetail", call -> own(orders, call).detail());

        // the cashier's share poster and its reward, asked for electronic (voucher) orders only
        server.route("/v1/app/newGasStation/paySuccessShare", call -> {
            Order order = own(orders, call);
            if (!order.isPaid()) throw new ApiError(400, "订单未支付");
            JsonObject share = fuel.getAsJsonObject("share");
            double price = order.voucher.get("price").getAsDouble();
            JsonObject data = new JsonObject();
            data.add("images", share.get("images"));
            data.add("info", share.get("info"));
            data.addProperty("recommendUrl", share.get("recommendUrl").getAsString() + "?recommend=" + order.user.recommend);
            data.addProperty("oilAmount", Math.rint(order.realPrice * 0.1));
            data.add("platform", order.station.get("platform"));
            data.addProperty("price", price);
            data.addProperty("realPrice", order.realPrice);
            data.addProperty("totalDiscount", FuelRoutes.round(price - order.realPrice));
            return data;
        });

        server.route("/v1/app/newGasStation/paySuccessShareNotify", call -> {
            Order order = own(orders, call);
            if (!order.isPaid()) throw new ApiError(400, "订单未支付");
            if (order.shared) throw new ApiError(400, "该订单已分享");
            order.shared = true;
            JsonObject data = new JsonObject();
            data.addProperty("orderId", String.valueOf(order.id));
            data.addProperty("oilAmount", Math.rint(order.realPrice * 0.1));
            return data;
        });

        server.route("/v1/app/coupon/cancelOrder", call -> {
            Order order = own(orders, call);
            if (!order.isOpen()) throw new ApiError(400, order.isPaid() ? "订单已支付，不能取消" : "订单已取消");
            order.cancel();
            return true;
        });
    }

    private static Order own(List<Order> orders, Call call) {
        User user = call.user();
        Order order = find(orders, call.require("orderId"));
        if (order == null || order.user != user) throw new ApiError(400, "订单不存在");
        return order;
    }

    private static Order find(List<Order> orders, String orderId) {
        for (Order order : orders) {
            if (String.valueOf(order.id).equals(orderId)) return order;
        }
        return null;
    }
}
