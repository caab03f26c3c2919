/* Part of the stand-in backend (see BackendServer): filling stations and fuel orders (api.md 2.8 G2-G10, G13-G18, G20 and 2.9
 * K3). Stations are the catalogue's "home.stations" (the nearby list, G1, is HomeRoutes'); "fuel.stations" adds per
 * station the guns of each oil number, the gun prices and the activity, over "fuel.stationDefaults" (pay distance,
 * texts, services). A coupon can be used once a day per scene (K3). An order keeps the prices
 * the app showed when they match the station's; a coupon or red packet of the user's Wallet is spent with it, or the
 * E-card / enterprise main card pays part or all of it. It is paid through PaymentRoutes (type 7): only an order with
 * nothing left to pay can be settled here; a paid order's card money is recorded as E-card spending. An unpaid order is
 * cancelled after 30 minutes; a cancel gives back what it spent. Its owner gets an order message when it is made, paid
 * or cancelled. The H5 stations' orders are paid on the partner's cashier page, which tells this server nothing: an
 * order is recorded (station, gun, no amount) when its page is handed out. Distances are great-circle distances from
 * the caller's position. */
package backend;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonNull;
import com.google.gson.JsonObject;

import java.time.LocalDate;
import java.time.LocalDateTime;
import java.time.format.DateTimeFormatter;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.WeakHashMap;

public class FuelRoutes implements Routes {

    static final int PAY_TYPE = 7;
    private static final long UNPAID_MINUTES = 30;
    static final DateTimeFormatter TIME = DateTimeFormatter.ofPattern("yyyy-MM-dd HH:mm:ss");
    private static final Map<Store, List<Order>> ORDERS = new WeakHashMap<>();
    private static final Map<Store, Map<User, List<JsonObject>>> H5_ORDERS = new WeakHashMap<>();

    /** One fuel order; status 0 unpaid, 1 paid, 6 cancelled. */
    static class Order implements Payments.Order {
        final int id;
        final Store store;
        final User user;
        final Wallet wallet;
        final JsonObject station;
        final String oilName;
        final int gunNo;
        final double amountGun, priceGun, priceUnit, realPrice;
        final int discountType;
        final LocalDateTime createdAt = LocalDateTime.now();
        JsonObject coupon, redPacket;
        double cardMoney;
        int status;
        int paymentType;
        LocalDateTime paymentAt;
        int stars;
        String commentIds = "";
        String ticketNum = "";

        Order(int id, Store store, User user, JsonObject station, String oilName, int gunNo, double amountGun,
              double priceGun, double priceUnit, double realPrice, int discountType) {
            this.id = id;
            this.store = store;
            this.user = user;
            this.wallet = Wallet.of(store, user);
            this.station = station;
            this.oilName = oilName;
            this.gunNo = gunNo;
            this.amountGun = amountGun;
            this.priceGun = priceGun;
            this.priceUnit = priceUnit;
            this.realPrice = realPrice;
            this.discountType = discountType;
        }

        @Override public User owner() { return user; }
        @Override public double payable() { return realPrice; }
        @Override public boolean isPaid() { return status == 1; }
        @Override public boolean isOpen() { expire(); return status == 0; }
        @Override public void paying(int paymentType) { this.paymentType = paymentType; }

        @Override
        public void settle() {
            status = 1;
            paymentAt = LocalDateTime.now();
            if (paymentMode() == 1) ticketNum = VoucherRoutes.ticketNumber();
            tell("已支付");
            if (discountType != 2 && discountType != 3) return;
            JsonObject spent = new JsonObject();
            spent.addProperty("outTradeNo", orderNo());
            spent.add("gasName", station.get("gasName"));
            spent.addProperty("oilType", oilName.equals("0#") ? 2 : 1);
            spent.addProperty("amountGun", amountGun);
            spent.addProperty("realPrice", realPrice);
            spent.addProperty("cardDeductionMoney", cardMoney);
            spent.addProperty("balanceMoney", discountType == 2 ? wallet.eCardMoney : wallet.enterpriseMoney);
            spent.addProperty("source", 1);
            spent.addProperty("paymentType", discountType == 2 ? "E卡" : "企业主卡");
            WalletRoutes.addECardSpending(store, user, spent);
        }

        /** Sends the owner an order message (type 6 for a voucher-code station, else 5; target the order id). */
        void tell(String what) {
            MessageRoutes.send(user, paymentMode() == 1 ? 6 : 5, "加油订单" + what, station.get("gasName").getAsString() + " "
                    + oilName + " " + gunNo + "号枪，加油" + amountGun + "元，实付" + realPrice + "元", String.valueOf(id), 0);
        }

        /** 1 for the stations that pay out a voucher code (platform 6). */
        int paymentMode() {
            return station.get("platform").getAsInt() == 6 ? 1 : 0;
        }

        /** An unpaid order past its 30 minutes is cancelled. */
        void expire() {
            if (status == 0 && createdAt.plusMinutes(UNPAID_MINUTES).isBefore(LocalDateTime.now())) cancel();
        }

        /** Cancels an unpaid order and gives back its coupon, red packet and card money. */
        void cancel() {
            status = 6;
            if (coupon != null) Wallet.spend(coupon, false);
            if (redPacket != null) Wallet.spend(redPacket, false);
            if (discountType == 2) wallet.eCardMoney = round(wallet.eCardMoney + cardMoney);
            if (discountType == 3) wallet.enterpriseMoney = round(wallet.enterpriseMoney + cardMoney);
            tell("已取消");
        }

        String orderNo() {
            return "Y" + createdAt.format(DateTimeFormatter.ofPattern("yyyyMMddHHmmss")) + String.format("%05d", id);
        }

        double couponMoney() {
            return coupon == null ? 0 : coupon.get("usedAmount").getAsDouble();
        }

        double redPacketMoney() {
            return redPacket == null ? 0 : redPacket.get("money").getAsDouble();
        }

        /** The order as G16 "info" (OilOrderModel; id and gunNo as digit strings for the ResponseEntity readers). */
        JsonObject info() {
            expire();
            JsonObject o = new JsonObject();
            o.addProperty("id", String.valueOf(id));
            o.addProperty("orderNo", orderNo());
            o.addProperty("czbOrderId", "");
            o.addProperty("type", PAY_TYPE);
            o.addProperty("title", station.get("gasName").getAsString());
            for (String key : new String[]{"gasId", "gasName", "gasAddress", "gasLogoSmall", "gasType", "platform", "provinceCode"}) {
                o.add(key, station.get(key));
            }
            o.add("imgUrl", station.get("gasLogoBig"));
            o.addProperty("oilName", oilName);
            o.addProperty("gunNo", String.valueOf(gunNo));
            o.addProperty("amountGun", amountGun);
            o.addProperty("priceGun", priceGun);
            o.addProperty("priceUnit", priceUnit);
            o.addProperty("litre", round(amountGun / priceGun));
            o.addProperty("realPrice", realPrice);
            o.addProperty("truePrice", realPrice);
            o.addProperty("discountType", discountType);
            o.addProperty("discountPrice", round(amountGun - realPrice));
            o.addProperty("totalDiscount", round(amountGun - realPrice));
            o.addProperty("newCouponPrice", couponMoney());
            o.addProperty("couponPrice", couponMoney());
            o.addProperty("redPacketMoney", redPacketMoney());
            o.addProperty("discountMoney", cardMoney);
            o.addProperty("otherDiscount", round(amountGun - realPrice - couponMoney() - redPacketMoney() - cardMoney));
            o.addProperty("deductionOil", 0);
            o.addProperty("deductionMoney", 0);
            o.addProperty("status", status);
            o.addProperty("orderStatus", status);
            o.addProperty("outStatus", 0);
            o.addProperty("paymentType", status == 1 ? paymentType : 0);
            o.addProperty("paymentMode", paymentMode());
            o.addProperty("isComment", stars > 0 ? 1 : 0);
            o.addProperty("ticketNum", ticketNum);
            o.addProperty("createdAt", createdAt.format(TIME));
            o.addProperty("paymentAt", paymentAt == null ? "" : paymentAt.format(TIME));
            o.addProperty("refundAt", "");
            o.addProperty("startAt", "");
            o.addProperty("czbRefundOrderNo", "");
            o.addProperty("refundOrderNo", "");
            return o;
        }
    }

    /** The user's fuel orders on this server, newest first, in the G16 "info" shape (for the order centre). */
    public static List<JsonObject> ordersOf(Store store, User user) {
        List<JsonObject> list = new ArrayList<>();
        for (Order order : orders(store)) {
            if (order.user == user) list.add(0, order.info());
        }
        return list;
    }

    /** The user's H5 orders, newest first (OrderOilModel rows). */
    private static List<JsonObject> h5Orders(Store store, User user) {
        synchronized (H5_ORDERS) {
            return H5_ORDERS.computeIfAbsent(store, s -> new HashMap<>()).computeIfAbsent(user, u -> new ArrayList<>());
        }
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

        server.route("/v1/app/newGasStation/selOilName", call -> fuel.get("oilNames"));

        server.route("/v1/app/home/getStationMapList", call -> {
            double lng = number(call.param("longitude"));
            double lat = number(call.param("latitude"));
            double metres = call.param("distance") == null ? 20000 : number(call.param("distance"));
            String name = call.param("gasName") == null ? "" : call.param("gasName");
            int limit = call.param("limit") == null ? Integer.MAX_VALUE : (int) number(call.param("limit"));
            JsonArray list = new JsonArray();
            for (JsonElement e : stations(store)) {
                JsonObject s = e.getAsJsonObject();
                double km = distance(s, lng, lat);
                if (km * 1000 > metres || !s.get("gasName").getAsString().contains(name) || list.size() >= limit) continue;
                JsonObject item = new JsonObject();
                for (String key : new String[]{"gasId", "gasName", "gasType", "gasAddressLongitude", "gasAddressLatitude",
                        "gasAddress", "gasLogoSmall"}) {
                    item.add(key, s.get(key));
                }
                item.addProperty("distance", km);
                list.add(item);
            }
            return list;
        });

        server.route("/v1/app/newGasStation/getListByVersion", call -> {
            JsonObject data = new JsonObject();
            data.add("list", stations(store));
            return data;
        });

        server.route("/v1/app/newGasStation/getGasStationDetail", call -> {
            User user = store.userByToken(call.token()); // a guest (no token) gets no wallet part
            JsonObject s = station(store, call.require("gasId"));
            JsonObject extra = extra(fuel, s);
            boolean inApp = inApp(s);
            JsonObject info = s.deepCopy();
            info.remove("oilPrice");
            info.addProperty("distance", call.param("longitude") == null || call.param("longitude").isEmpty() ? 0
                    : distance(s, number(call.param("longitude")), number(call.param("latitude"))));
            info.add("imgUrl", s.get("gasLogoBig"));
            for (String key : new String[]{"payDistance", "isProrate", "remarks", "startTime", "endTime"}) {
                info.add(key, extra.get(key));
            }
            JsonArray priceList = new JsonArray();
            for (JsonElement e : s.getAsJsonArray("oilPrice")) {
                JsonObject grade = e.getAsJsonObject();
                String no = grade.get("oilNo").getAsString();
                JsonObject price = grade.deepCopy();
                price.addProperty("gasId", s.get("gasId").getAsString());
                price.addProperty("oilType", no.equals("0") ? 2 : 1);
                price.add("priceGun", extra.getAsJsonObject("priceGun").get(no));
                price.add("priceStation", extra.getAsJsonObject("priceGun").get(no));
                price.add("priceYfqOld", grade.get("priceYfq"));
                JsonArray guns = new JsonArray();
                for (JsonElement g : extra.getAsJsonObject("guns").getAsJsonArray(no)) {
                    JsonObject gun = new JsonObject();
                    gun.addProperty("gunNo", g.getAsInt());
                    gun.addProperty("gunNums", g.getAsString());
                    gun.addProperty("goods_name", grade.get("oilName").getAsString());
                    guns.add(gun);
                }
                price.add("gunNos", guns);
                priceList.add(price);
            }
            JsonObject gun = new JsonObject();
            gun.add("oilPriceList", priceList);
            JsonArray gunGroups = new JsonArray();
            gunGroups.add(gun);
            JsonArray presets = new JsonArray();
            for (JsonElement amount : fuel.getAsJsonArray("presetAmounts")) {
                JsonObject preset = new JsonObject();
                preset.add("price", amount);
                presets.add(preset);
            }
            JsonObject data = new JsonObject();
            data.add("info", info);
            data.add("oilPrice", s.get("oilPrice"));
            data.add("gun", gunGroups);
            data.add("priceArray", presets);
            data.add("service", extra.get("service"));
            data.add("comment", new JsonArray());
            data.add("maxDeduction", extra.get("maxDeduction"));
            data.addProperty("oilAmount", 0);
            data.add("platform", s.get("platform"));
            data.addProperty("priceDiscount", inApp ? 1 : 0);
            if (user != null) {
                Wallet wallet = Wallet.of(store, user);
                data.addProperty("couponCount", usableCoupons(wallet));
                data.addProperty("redPacketCount", usable(wallet.redPackets));
                // Whole yuan except for the stations only OilActivityNew opens (its model reads them as double).
                data.addProperty("eCardMoney", inApp ? wallet.eCardMoney : (Number) (long) wallet.eCardMoney);
                data.addProperty("enterpriseMoney", inApp ? wallet.enterpriseMoney : (Number) (long) wallet.enterpriseMoney);
            }
            data.add("activity", extra.has("activity") ? extra.get("activity") : JsonNull.INSTANCE);
            return data;
        });

        server.route("/v1/app/newGasStation/getPriceOilActivity", call -> {
            JsonObject s = station(store, call.require("gasId"));
            JsonObject extra = extra(fuel, s);
            return extra.has("activity") ? extra.get("activity") : JsonNull.INSTANCE;
        });

        server.route("/v1/app/newGasStation/getCzbStraightDownPrice", call -> {
            JsonObject s = station(store, call.require("gasId"));
            String oilNo = call.require("oilNo").replace("#", "");
            double amount = number(call.require("amountGun"));
            JsonObject grade = grade(s, "oilNo", oilNo);
            if (s.get("platform").getAsInt() != 1 || grade == null || amount <= 0) throw new ApiError(400, "价格获取失败");
            double priceGun = priceGun(fuel, s, oilNo);
            double litre = round(amount / priceGun);
            JsonObject data = new JsonObject();
            data.addProperty("liter", litre);
            data.addProperty("depreciateAmount", round(litre * (priceGun - grade.get("priceYfq").getAsDouble())));
            return data;
        });

        server.route("/v1/app/newGasStation/getPayCodeUrl", call -> {
            User user = call.user();
            JsonObject s = station(store, call.require("gasId"));
            String gunNo = call.require("gunNo");
            String oilNo = findGun(fuel, s, gunNo);
            if (oilNo == null) throw new ApiError(400, "油枪号错误");
            JsonObject order = new JsonObject();
            order.add("gasName", s.get("gasName"));
            order.addProperty("gunNo", gunNo);
            order.add("oilNo", grade(s, "oilNo", oilNo).get("oilName"));
            order.addProperty("litre", "0.00");
            order.addProperty("amountPay", "0.00");
            order.addProperty("orderTime", LocalDateTime.now().format(TIME));
            h5Orders(store, user).add(0, order);
            JsonObject data = new JsonObject();
            data.addProperty("url", fuel.get("payCodeUrl").getAsString() + "?gasId=" + s.get("gasId").getAsString() + "&gunNo=" + gunNo);
            return data;
        });

        server.route("/v1/app/newGasStation/checkNewCoupon", call -> {
            // one coupon a day per scene: type 1 fuel and e-vouchers, type 2 car wash
            User user = call.user();
            boolean usedToday = false;
            if ("2".equals(call.param("type"))) {
                for (JsonObject order : CarWashRoutes.ordersOf(store, user)) {
                    if (order.get("discountPrice").getAsDouble() > 0 && order.get("status").getAsInt() != 6
                            && order.get("createdAt").getAsString().startsWith(LocalDate.now().toString())) usedToday = true;
                }
            } else {
                for (Order order : orders) {
                    order.expire();
                    if (order.user == user && order.coupon != null && order.status != 6
                            && order.createdAt.toLocalDate().equals(LocalDate.now())) usedToday = true;
                }
                for (VoucherRoutes.Order order : VoucherRoutes.orders(store)) {
                    order.expire();
                    if (order.user == user && order.coupon != null && order.orderStatus != 2
                            && order.createdAt.toLocalDate().equals(LocalDate.now())) usedToday = true;
                }
            }
            JsonObject data = new JsonObject();
            data.addProperty("isUse", usedToday ? 0 : 1);
            return data;
        });

        server.route("/v1/app/newGasStation/createOrder2", call -> {
            User user = call.user();
            JsonObject s = station(store, call.require("gasId"));
            if (s.get("platform").getAsInt() == 4) throw new ApiError(400, "该油站请购买电子券");
            JsonObject grade = grade(s, "oilName", call.require("oilName"));
            if (grade == null) throw new ApiError(400, "油品不存在");
            String oilNo = grade.get("oilNo").getAsString();
            String gunNo = call.require("gunNo");
            if (findGun(fuel, s, gunNo) == null || !gunsOf(fuel, s, oilNo).contains(Integer.parseInt(gunNo))) {
                throw new ApiError(400, "油枪号错误");
            }
            double amount = number(call.require("amountGun"));
            double priceGun = number(call.require("priceGun"));
            double priceUnit = number(call.require("priceUnit"));
            double realPrice = number(call.require("realPrice"));
            if (amount <= 0) throw new ApiError(400, "请输入加油金额");
            if (Math.abs(priceGun - priceGun(fuel, s, oilNo)) > 0.001
                    || Math.abs(priceUnit - grade.get("priceYfq").getAsDouble()) > 0.001) {
                throw new ApiError(400, "油价已变动，请重新下单");
            }
            if (realPrice < 0 || realPrice > amount) throw new ApiError(400, "支付金额错误");
            int discountType = (int) number(call.require("discountType"));
            Order order = new Order(orders.size() + 1, store, user, s, grade.get("oilName").getAsString(), Integer.parseInt(gunNo),
                    amount, priceGun, priceUnit, realPrice, discountType);
            Wallet wallet = order.wallet;
            if (discountType == 1) {
                String couponId = call.param("newCouponId");
                if (couponId != null && !couponId.isEmpty()) {
                    JsonObject coupon = Wallet.usable(wallet.coupons, couponId);
                    if (coupon == null || !fuelCoupon(coupon) || coupon.get("withAmount").getAsDouble() > amount) {
                        throw new ApiError(400, "优惠券不可用");
                    }
                    order.coupon = coupon;
                }
                String redPacketId = call.param("redPacketId");
                if (redPacketId != null && !redPacketId.isEmpty()) {
                    order.redPacket = Wallet.usable(wallet.redPackets, redPacketId);
                    if (order.redPacket == null) throw new ApiError(400, "红包不可用");
                }
                if (order.coupon != null) Wallet.spend(order.coupon, true);
                if (order.redPacket != null) Wallet.spend(order.redPacket, true);
            } else if (discountType == 2 || discountType == 3) {
                double card = number(call.require("cardDeductionMoney"));
                double balance = discountType == 2 ? wallet.eCardMoney : wallet.enterpriseMoney;
                if (card <= 0 || card > balance + 0.001) throw new ApiError(400, "卡余额不足");
                if (Math.abs(amount - card - realPrice) > 0.011) throw new ApiError(400, "支付金额错误");
                order.cardMoney = round(card);
                if (discountType == 2) wallet.eCardMoney = round(balance - card);
                else wallet.enterpriseMoney = round(balance - card);
            } else {
                throw new ApiError(400, "优惠方式错误");
            }
            orders.add(order);
            order.tell("已提交");
            JsonObject info = order.info();
            JsonObject pay = new JsonObject();
            pay.addProperty("orderId", String.valueOf(order.id));
            pay.addProperty("type", PAY_TYPE);
            pay.addProperty("realPrice", String.valueOf(realPrice));
            pay.addProperty("rprice", String.valueOf(realPrice));
            pay.add("paymentMode", info.get("paymentMode"));
            pay.add("isProrate", extra(fuel, s).get("isProrate"));
            pay.addProperty("wechatStatus", 1);
            pay.addProperty("aliPayStatus", 1);
            for (String key : new String[]{"gasId", "oilName", "gunNo", "amountGun", "priceGun", "priceUnit", "discountPrice",
                    "litre", "platform"}) {
                pay.add(key, info.get(key));
            }
            pay.add("name", info.get("gasName"));
            return pay;
        });

        server.route("/v1/app/newGasStation/payDetail", call -> own(orders, call).info());

        server.route("/v1/app/newGasStation/getGasStationUserOrderDetail", call -> {
            Order order = own(orders, call);
            JsonObject data = new JsonObject();
            data.add("phone", store.catalogue().get("hotline"));
            data.add("info", order.info());
            data.add("comment", comment(order));
            return data;
        });

        server.route("/v1/app/newGasStation/cancelOrder", call -> {
            Order order = own(orders, call);
            if (!order.isOpen()) throw new ApiError(400, order.isPaid() ? "订单已支付，不能取消" : "订单已取消");
            order.cancel();
            JsonObject data = new JsonObject();
            data.addProperty("orderId", String.valueOf(order.id));
            return data;
        });

        server.route("/v1/app/newGasStation/cancelGasOrder", call -> {
            Order order = own(orders, call);
            if (!order.isOpen()) throw new ApiError(400, order.isPaid() ? "订单已支付，不能取消" : "订单已取消");
            order.cancel();
            return true;
        });

        server.route("/v1/app/newGasStation/getCommentWords", call -> {
            Order order = own(orders, call);
            JsonObject share = fuel.getAsJsonObject("share");
            JsonObject data = fuel.getAsJsonObject("commentWords").deepCopy();
            data.addProperty("isShare", 1);
            data.add("redPacketId", share.get("redPacketId"));
            data.add("shareImage", share.get("shareImage"));
            data.add("images", share.get("images"));
            data.add("explain", share.get("explain"));
            return data;
        });

        server.route("/v1/app/newGasStation/selUserComment", call -> comment(own(orders, call)));

        server.route("/v1/app/newGasStation/gasStationOrderCommend", call -> {
            Order order = own(orders, call);
            int stars = (int) number(call.require("start"));
            if (!order.isPaid()) throw new ApiError(400, "订单未支付");
            if (stars < 1 || stars > 5) throw new ApiError(400, "请选择星级");
            order.stars = stars;
            order.commentIds = call.param("commentId") == null ? "" : call.param("commentId");
            return true;
        });

        server.route("/v1/app/newGasStation/getH5payOrderList", call -> {
            // pages of ten, newest first
            List<JsonObject> mine = h5Orders(store, call.user());
            int page = Math.max(1, (int) number(call.param("page")));
            JsonArray list = new JsonArray();
            for (JsonObject order : mine.subList(Math.min((page - 1) * 10, mine.size()), Math.min(page * 10, mine.size()))) list.add(order);
            JsonObject data = new JsonObject();
            data.add("list", list);
            data.addProperty("totalRow", mine.size());
            return data;
        });
    }

    private static JsonObject comment(Order order) {
        JsonObject comment = new JsonObject();
        comment.addProperty("start", order.stars);
        comment.addProperty("commentId", order.commentIds);
        return comment;
    }

    /** The caller's order of the "orderId" parameter. */
    private static Order own(List<Order> orders, Call call) {
        User user = call.user();
        Order order = find(orders, call.require("orderId"));
        if (order == null || order.user != user) throw new ApiError(400, "订单不存在");
        order.expire();
        return order;
    }

    private static Order find(List<Order> orders, String orderId) {
        for (Order order : orders) {
            if (String.valueOf(order.id).equals(orderId)) return order;
        }
        return null;
    }

    static JsonArray stations(Store store) {
        return store.catalogue().getAsJsonObject("home").getAsJsonArray("stations");
    }

    static JsonObject station(Store store, String gasId) {
        for (JsonElement e : stations(store)) {
            if (e.getAsJsonObject().get("gasId").getAsString().equals(gasId)) return e.getAsJsonObject();
        }
        throw new ApiError(400, "油站不存在");
    }

    /** The station's guns, gun prices, pay distance, texts and activity: "fuel.stationDefaults" with its own entries. */
    private static JsonObject extra(JsonObject fuel, JsonObject station) {
        JsonObject extra = fuel.getAsJsonObject("stationDefaults").deepCopy();
        for (Map.Entry<String, JsonElement> e : fuel.getAsJsonObject("stations").getAsJsonObject(station.get("gasId").getAsString()).entrySet()) {
            extra.add(e.getKey(), e.getValue());
        }
        return extra;
    }

    /** Platforms 2, 3, 5 and 6 order in the app (OilActivityNew). */
    private static boolean inApp(JsonObject station) {
        int platform = station.get("platform").getAsInt();
        return platform == 2 || platform == 3 || platform == 5 || platform == 6;
    }

    private static JsonObject grade(JsonObject station, String key, String value) {
        for (JsonElement e : station.getAsJsonArray("oilPrice")) {
            if (e.getAsJsonObject().get(key).getAsString().equals(value)) return e.getAsJsonObject();
        }
        return null;
    }

    private static double priceGun(JsonObject fuel, JsonObject station, String oilNo) {
        return extra(fuel, station)
                .getAsJsonObject("priceGun").get(oilNo).getAsDouble();
    }

    private static List<Integer> gunsOf(JsonObject fuel, JsonObject station, String oilNo) {
        List<Integer> guns = new ArrayList<>();
        JsonArray list = extra(fuel, station)
                .getAsJsonObject("guns").getAsJsonArray(oilNo);
        if (list != null) for (JsonElement g : list) guns.add(g.getAsInt());
        return guns;
    }

    /** The oil number of the station's gun, or null. */
    private static String findGun(JsonObject fuel, JsonObject station, String gunNo) {
        for (JsonElement e : station.getAsJsonArray("oilPrice")) {
            String oilNo = e.getAsJsonObject().get("oilNo").getAsString();
            for (int gun : gunsOf(fuel, station, oilNo)) {
                if (String.valueOf(gun).equals(gunNo)) return oilNo;
            }
        }
        return null;
    }

    /** A coupon for fuel ordered in the app: scene 1, or 5 when usable today. */
    private static boolean fuelCoupon(JsonObject coupon) {
        int used = coupon.get("used").getAsInt();
        return used == 1 || used == 5 && (!coupon.has("isTodayUse") || coupon.get("isTodayUse").getAsInt() == 1);
    }

    private static int usableCoupons(Wallet wallet) {
        int n = 0;
        for (JsonObject coupon : wallet.coupons) {
            if (coupon.get("isUse").getAsInt() == 1 && fuelCoupon(coupon)) n++;
        }
        return n;
    }

    private static int usable(List<JsonObject> items) {
        int n = 0;
        for (JsonObject item : items) {
            if (item.get("isUse").getAsInt() == 1) n++;
        }
        return n;
    }

    static double distance(JsonObject station, double lng, double lat) {
        double lat1 = Math.toRadians(lat), lat2 = Math.toRadians(station.get("gasAddressLatitude").getAsDouble());
        double dLng = Math.toRadians(station.get("gasAddressLongitude").getAsDouble() - lng);
        double a = Math.pow(Math.sin((lat2 - lat1) / 2), 2) + Math.cos(lat1) * Math.cos(lat2) * Math.pow(Math.sin(dLng / 2), 2);
        return round(6371.0 * 2 * Math.asin(Math.sqrt(a)));
    }

    static double number(String text) {
        try {
            return text == null || text.isEmpty() ? 0 : Double.parseDouble(text);
        } catch (NumberFormatException e) {
            throw new ApiError(400, "参数错误");
        }
    }

    static double round(double value) {
        return Math.round(value * 100) / 100.0;
    }
}
