/* Part of the stand-in backend (see BackendServer): the shop (api.md 2.4 S1-S19 and C20: catalogue, goods, cart,
 * pricing (a store may spend one of the user's shop coupons, Wallet coupons of used 3), shop orders and their logistics, cars for sale), the goods search (the unused /search/* paths of
 * UrlConstant) and the delivery addresses (2.3 A1-A4). Data: catalogue keys "shop" and "specialCars".
 * State per server: stock per SKU, and per user the cart (specId -> count) and the addresses; the shop orders are
 * User.shopOrders, paid through PaymentRoutes (type 1). Orders: status 0 unpaid, 1 to ship, 2 shipped, 3 done,
 * 6 cancelled, -1 deleted (hidden); cancel needs 0, remind 1, confirm receipt 2, delete 3 or 6. Shipping (status 2
 * with an "invoiceNo") is done by the seller, outside the app. The order list's "status" is a tab: 0 all, n the
 * orders of status n-1. The buyer gets a shop message (type 4, opening the order's first goods) when an order is made,
 * paid or cancelled. */
package backend;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;

import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Date;
import java.util.HashMap;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Locale;
import java.util.Map;
import java.util.regex.Pattern;

public class ShopRoutes implements Routes {

    private static final Pattern MOBILE = Pattern.compile("1\\d{10}");
    private static final int SHOP_ORDER_TYPE = 1;

    @Override
    public void register(BackendServer server) {
        JsonObject shop = server.store().catalogue().getAsJsonObject("shop");
        JsonArray cars = server.store().catalogue().getAsJsonArray("specialCars");
        Map<String, JsonObject> goodsById = new LinkedHashMap<>();
        Map<String, JsonObject> skuById = new HashMap<>();
        Map<String, String> goodsOfSku = new HashMap<>();
        Map<String, Integer> stock = new HashMap<>();
        for (JsonElement e : shop.getAsJsonArray("goods")) {
            JsonObject goods = e.getAsJsonObject();
            goodsById.put(goods.get("id").getAsString(), goods);
            for (JsonElement p : goods.getAsJsonArray("specPrice")) {
                String specId = p.getAsJsonObject().get("specId").getAsString();
                skuById.put(specId, p.getAsJsonObject());
                goodsOfSku.put(specId, goods.get("id").getAsString());
                stock.put(specId, p.getAsJsonObject().get("stock").getAsInt());
            }
        }
        Map<String, LinkedHashMap<String, Integer>> carts = new HashMap<>();
        Map<String, List<JsonObject>> addresses = new HashMap<>();
        Map<String, User> buyers = new HashMap<>();
        int[] serial = {0};
        Payments.register(server.store(), SHOP_ORDER_TYPE, orderId -> {
            User buyer = buyers.get(orderId);
            if (buyer == null) return null;
            for (JsonObject order : buyer.shopOrders) {
                if (order.get("orderId").getAsString().equals(orderId)) return payable(buyer, order);
            }
            return null;
        });

        // ---- catalogue ----

        server.route("/v1/app/shop/getType", call -> shop.get("types"));

        server.route("/v1/app/shop/getGoodsTypeList", call -> {
            String type = call.require("goodsType");
            for (JsonElement e : shop.getAsJsonArray("categories")) {
                JsonObject parent = e.getAsJsonObject();
                boolean isParent = parent.get("id").getAsString().equals(type);
                JsonArray types = new JsonArray();
                boolean found = isParent;
                for (JsonElement c : parent.getAsJsonArray("children")) {
                    JsonObject child = c.getAsJsonObject();
                    boolean active = child.get("id").getAsString().equals(type) || isParent && types.size() == 0;
                    found |= active;
                    JsonObject t = new JsonObject();
                    t.addProperty("goodsTypeId", child.get("id").getAsString());
                    t.addProperty("goodsTypeName", child.get("name").getAsString());
                    t.addProperty("active", active ? 1 : 0);
                    types.add(t);
                }
                if (found) {
                    JsonObject parentType = new JsonObject();
                    parentType.addProperty("goodsTypeId", parent.get("id").getAsString());
                    parentType.addProperty("goodsTypeName", parent.get("name").getAsString());
                    JsonObject data = new JsonObject();
                    data.add("parentType", parentType);
                    data.add("types", types);
                    return data;
                }
            }
            throw new ApiError(400, "分类不存在");
        });

        server.route("/v1/app/shop/getGoodsListByType", call -> {
            String type = call.require("goodsType");
            List<String> types = new ArrayList<>();
            types.add(type);
            for (JsonElement e : shop.getAsJsonArray("categories")) {
                if (!e.getAsJsonObject().get("id").getAsString().equals(type)) continue;
                for (JsonElement c : e.getAsJsonObject().getAsJsonArray("children")) {
                    types.add(c.getAsJsonObject().get("id").getAsString());
                }
            }
            JsonArray list = new JsonArray();
            for (JsonObject goods : goodsById.values()) {
                if (types.contains(goods.get("typeId").getAsString())) list.add(goodsItem(goods));
            }
            return page(list);
        });

        server.route("/v1/app/goods/getInfo", call -> {
            JsonObject goods = goodsById.get(call.require("goodsId"));
            if (goods == null) throw new ApiError(400, "商品不存在");
            JsonObject info = goods.deepCopy();
            for (JsonElement p : info.getAsJsonArray("specPrice")) {
                JsonObject sku = p.getAsJsonObject();
                sku.addProperty("stock", stock.get(sku.get("specId").getAsString()));
            }
            return info;
        });

        server.route("/v1/app/shop/getHome", call -> {
            JsonObject home = new JsonObject();
            home.add("advert", shop.get("advert"));
            JsonArray goods = new JsonArray();
            for (JsonObject g : goodsById.values()) goods.add(goodsItem(g));
            home.add("goods", goods);
            home.add("car", new JsonArray());
            home.add("carAdvert", new JsonArray());
            home.addProperty("couponImg", "");
            home.addProperty("color", "");
            return home;
        });

        server.route("/v1/app/search/getSearch", call -> shop.get("hotSearch"));

        server.route("/v1/app/search/getInputSearch", call -> {
            String keyword = call.require("keyword").toLowerCase(Locale.ROOT);
            JsonArray names = new JsonArray();
            for (JsonObject goods : goodsById.values()) {
                String name = goods.get("name").getAsString();
                if (name.toLowerCase(Locale.ROOT).contains(keyword)) names.add(name);
            }
            return names;
        });

        server.route("/v1/app/search/search", call -> {
            String keyword = call.require("keyword").toLowerCase(Locale.ROOT);
            JsonArray list = new JsonArray();
            for (JsonObject goods : goodsById.values()) {
                if (goods.get("name").getAsString().toLowerCase(Locale.ROOT).contains(keyword)) list.add(goodsItem(goods));
            }
            return page(list);
        });

        server.route("/v1/app/car/getCarDataList", call -> {
            int page = Math.max(1, integer(call.param("page"), 1));
            int size = Math.max(1, integer(call.param("size"), 10));
            JsonArray list = new JsonArray();
            for (int i = (page - 1) * size; i < Math.min(cars.size(), page * size); i++) {
                JsonObject car = cars.get(i).getAsJsonObject();
                JsonObject item = new JsonObject();
                for (String key : new String[]{"id", "title", "imgUrl", "price", "salePrice"}) item.add(key, car.get(key));
                list.add(item);
            }
            JsonObject data = new JsonObject();
            data.addProperty("total", cars.size());
            data.add("list", list);
            return data;
        });

        server.route("/v1/app/home/getAppHomeCarDetail", call -> {
            String id = call.require("id");
            for (JsonElement e : cars) {
                JsonObject car = e.getAsJsonObject();
                if (!car.get("id").getAsString().equals(id)) continue;
                JsonObject detail = new JsonObject();
                for (String key : new String[]{"brief", "picture", "detail", "share_car", "car_phone"}) detail.add(key, car.get(key));
                return detail;
            }
            throw new ApiError(400, "车辆不存在");
        });

        // ---- cart ----

        server.route("/v1/app/shop/addShoppingCart", call -> {
            String specId = sku(call, skuById);
            int num = count(call);
            carts.computeIfAbsent(call.user().id, id -> new LinkedHashMap<>()).merge(specId, num, Integer::sum);
            return true;
        });

        server.route("/v1/app/shop/updateShoppingCart", call -> {
            String specId = call.require("specId");
            int num = count(call);
            LinkedHashMap<String, Integer> cart = carts.computeIfAbsent(call.user().id, id -> new LinkedHashMap<>());
            if (!cart.containsKey(specId)) throw new ApiError(400, "购物车中没有该商品");
            cart.put(specId, num);
            return true;
        });

        server.route("/v1/app/shop/removeShoppingCart", call -> {
            LinkedHashMap<String, Integer> cart = carts.computeIfAbsent(call.user().id, id -> new LinkedHashMap<>());
            for (String specId : call.require("specIds").split(",")) cart.remove(specId.trim());
            return true;
        });

        server.route("/v1/app/shop/getShoppingCart", call -> {
            LinkedHashMap<String, Integer> cart = carts.computeIfAbsent(call.user().id, id -> new LinkedHashMap<>());
            Map<String, JsonObject> stores = new LinkedHashMap<>();
            for (Map.Entry<String, Integer> line : cart.entrySet()) {
                JsonObject goods = goodsById.get(goodsOfSku.get(line.getKey()));
                JsonObject sku = skuById.get(line.getKey());
                JsonObject item = new JsonObject();
                item.addProperty("specId", line.getKey());
                item.addProperty("goodsName", goods.get("name").getAsString());
                item.addProperty("thumbnail", thumbnail(goods));
                item.addProperty("specs", specText(goods, sku));
                item.add("discountPrice", sku.get("discountPrice"));
                item.addProperty("num", line.getValue());
                item.addProperty("stock", stock.get(line.getKey()));
                storeOf(shop, stores, goods.get("storeId").getAsString(), "children").getAsJsonArray("children").add(item);
            }
            return new ArrayList<>(stores.values());
        });

        // ---- ordering ----

        server.route("/v1/app/shop/preBuy", call -> {
            User user = call.user();
            return priced(call, shop, goodsById, skuById, goodsOfSku, stock, defaultAddress(addresses, user), Wallet.of(server.store(), user));
        });

        server.route("/v1/app/shop/buy", call -> {
            User user = call.user();
            JsonObject address = null;
            for (JsonObject a : addresses.computeIfAbsent(user.id, id -> new ArrayList<>())) {
                if (a.get("id").getAsString().equals(call.param("address"))) address = a;
            }
            if (address == null) throw new ApiError(400, "请选择收货地址");
            JsonObject priced = priced(call, shop, goodsById, skuById, goodsOfSku, stock, address, Wallet.of(server.store(), user));
            String now = now();
            JsonObject payType = new JsonObject();
            for (JsonElement e : priced.getAsJsonArray("list")) {
                JsonObject store = e.getAsJsonObject();
                JsonArray info = new JsonArray();
                int num = 0;
                for (JsonElement g : store.getAsJsonArray("goods")) {
                    JsonObject goods = g.getAsJsonObject();
                    String specId = goods.get("specId").getAsString();
                    int count = goods.get("number").getAsInt();
                    stock.merge(specId, -count, Integer::sum);
                    carts.computeIfAbsent(user.id, id -> new LinkedHashMap<>()).remove(specId);
                    JsonObject line = new JsonObject();
                    line.add("name", goods.get("name"));
                    line.add("imgUrl", goods.get("imgUrl"));
                    line.add("price", goods.get("discountPrice"));
                    line.addProperty("num", count);
                    line.addProperty("specId", specId);
                    line.addProperty("goodsId", goodsOfSku.get(specId));
                    info.add(line);
                    num += count;
                }
                String orderId = String.valueOf(++serial[0]);
                JsonObject order = new JsonObject();
                order.addProperty("orderId", orderId);
                order.addProperty("orderNo", "SO" + now.replaceAll("\\D", "") + orderId);
                order.addProperty("type", SHOP_ORDER_TYPE);
                order.addProperty("status", 0);
                order.add("storeId", store.get("storeId"));
                order.add("name", store.get("storeName"));
                order.add("info", info);
                order.addProperty("num", num);
                order.add("totalPrice", store.get("discountPrice"));
                order.add("postage", store.get("postage"));
                order.add("postageText", store.get("postageText"));
                order.add("discountPrice", store.get("discount"));
                if (store.has("couponId")) {
                    order.add("couponId", store.get("couponId"));
                    Wallet.spend(Wallet.usable(Wallet.of(server.store(), user).coupons, store.get("couponId").getAsString()), true);
                }
                order.addProperty("realPrice", money(store.get("discountPrice").getAsDouble()
                        + store.get("postage").getAsDouble() - store.get("discount").getAsDouble()));
                order.add("description", store.get("description"));
                order.add("address", address.deepCopy());
                order.addProperty("createdAt", now);
                order.addProperty("paymentAt", "");
                order.addProperty("deliveryAt", "");
                order.addProperty("receiveAt", "");
                order.addProperty("invoiceNo", "");
                order.addProperty("reminded", false);
                user.shopOrders.add(order);
                buyers.put(orderId, user);
                tell(user, order);
                if (payType.size() == 0) {
                    payType.addProperty("orderId", orderId);
                    payType.addProperty("type", SHOP_ORDER_TYPE);
                }
            }
            return payType;
        });

        server.route("/v1/app/shop/getOrderList", call -> {
            User user = call.user();
            int tab = integer(call.param("status"), 0);
            int page = Math.max(1, integer(call.param("page"), 1));
            int size = Math.max(1, integer(call.param("size"), 10));
            List<JsonObject> shown = new ArrayList<>();
            for (int i = user.shopOrders.size() - 1; i >= 0; i--) {
                JsonObject order = user.shopOrders.get(i);
                int status = order.get("status").getAsInt();
                if (status != -1 && (tab <= 0 || status == tab - 1)) shown.add(order);
            }
            JsonArray list = new JsonArray();
            for (int i = (page - 1) * size; i < Math.min(shown.size(), page * size); i++) list.add(shown.get(i));
            return page(list);
        });

        server.route("/v1/app/shop/getOrderInfo", call -> {
            JsonObject order = order(call);
            JsonObject detail = order.deepCopy();
            int status = order.get("status").getAsInt();
            JsonObject state = new JsonObject();
            state.addProperty("status", status);
            state.addProperty("text", statusText(status));
            state.addProperty("remark", status == 1 && order.get("reminded").getAsBoolean() ? "已提醒卖家发货" : "");
            detail.add("status", state);
            detail.addProperty("number", order.get("num").getAsInt());
            detail.addProperty("outTradeNo", "");
            if (!order.get("invoiceNo").getAsString().isEmpty()) {
                JsonArray data = new JsonArray();
                for (JsonElement t : traces(order)) {
                    JsonObject single = new JsonObject();
                    single.add("billCode", order.get("invoiceNo"));
                    single.add("traces", t);
                    data.add(single);
                }
                JsonObject logistics = new JsonObject();
                logistics.add("data", data);
                detail.add("logistics", logistics);
            }
            return detail;
        });

        server.route("/v1/app/shop/cancelOrder", call -> {
            JsonObject order = order(call);
            requireStatus(order, "取消", 0);
            for (JsonElement g : order.getAsJsonArray("info")) {
                JsonObject line = g.getAsJsonObject();
                stock.merge(line.get("specId").getAsString(), line.get("num").getAsInt(), Integer::sum);
            }
            order.addProperty("status", 6);
            for (JsonObject coupon : Wallet.of(server.store(), call.user()).coupons) {
                if (coupon.get("id").equals(order.get("couponId"))) Wallet.spend(coupon, false);
            }
            tell(call.user(), order);
            return true;
        });

        server.route("/v1/app/shop/remindShipment", call -> {
            JsonObject order = order(call);
            requireStatus(order, "提醒发货", 1);
            order.addProperty("reminded", true);
            return true;
        });

        server.route("/v1/app/shop/confirmReceipt", call -> {
            JsonObject order = order(call);
            requireStatus(order, "确认收货", 2);
            order.addProperty("status", 3);
            order.addProperty("receiveAt", now());
            return true;
        });

        server.route("/v1/app/shop/deleteOrder", call -> {
            JsonObject order = order(call);
            requireStatus(order, "删除", 3, 6);
            order.addProperty("status", -1);
            return true;
        });

        server.route("/v1/app/shop/getLogistics", call -> {
            String invoiceNo = call.require("invoiceNo");
            for (JsonObject order : call.user().shopOrders) {
                if (!order.get("invoiceNo").getAsString().equals(invoiceNo)) continue;
                JsonObject info = shop.getAsJsonObject("express").deepCopy();
                info.addProperty("number", invoiceNo);
                JsonObject data = new JsonObject();
                data.addProperty("billCode", invoiceNo);
                data.add("traces", traces(order));
                JsonObject result = new JsonObject();
                result.add("info", info);
                result.add("data", data);
                return result;
            }
            throw new ApiError(400, "暂无物流信息");
        });

        // ---- addresses ----

        server.route("/v1/app/user/address/getList", call -> addresses.computeIfAbsent(call.user().id, id -> new ArrayList<>()));

        server.route("/v1/app/user/address/getInfo", call -> address(addresses, call));

        server.route("/v1/app/user/address/save", call -> {
            User user = call.user();
            List<JsonObject> list = addresses.computeIfAbsent(user.id, id -> new ArrayList<>());
            boolean isNew = call.param("addressId") == null || call.param("addressId").isEmpty();
            JsonObject address = isNew ? new JsonObject() : address(addresses, call);
            String mobile = call.require("mobile");
            if (!MOBILE.matcher(mobile).matches()) throw new ApiError(400, "手机号格式错误");
            for (String key : new String[]{"province", "city", "county", "address", "consignee"}) {
                address.addProperty(key, call.require(key));
            }
            if (isNew) address.addProperty("id", String.valueOf(++serial[0]));
            address.addProperty("mobile", mobile);
            address.addProperty("addressId", address.get("id").getAsString());
            address.addProperty("personName", call.param("consignee"));
            address.addProperty("phoneNum", mobile);
            address.addProperty("pccStr", call.param("province") + " " + call.param("city") + " " + call.param("county"));
            address.addProperty("addressStr", call.param("province") + call.param("city") + call.param("county") + call.param("address"));
            if (isNew) list.add(address);
            boolean current = "1".equals(call.param("current"));
            for (JsonObject a : list) {
                if (current || a == address) a.addProperty("current", 0);
            }
            address.addProperty("current", current ? 1 : 0);
            // Exactly one address is the default: without one, the first address becomes it.
            if (defaultAddress(addresses, user) == null) list.get(0).addProperty("current", 1);
            return true;
        });

        server.route("/v1/app/user/address/delete", call -> {
            JsonObject address = address(addresses, call);
            List<JsonObject> list = addresses.get(call.user().id);
            list.remove(address);
            if (address.get("current").getAsInt() == 1 && !list.isEmpty()) list.get(0).addProperty("current", 1);
            return true;
        });
    }

    /** A shop order as PaymentRoutes sees it: paying it moves it from unpaid to "to ship". */
    private static Payments.Order payable(User buyer, JsonObject order) {
        return new Payments.Order() {
            @Override
            public User owner() {
                return buyer;
            }

            @Override
            public double payable() {
                return order.get("realPrice").getAsDouble();
            }

            @Override
            public boolean isPaid() {
                return !order.get("paymentAt").getAsString().isEmpty();
            }

            @Override
            public boolean isOpen() {
                return order.get("status").getAsInt() == 0;
            }

            @Override
            public void settle() {
                order.addProperty("status", 1);
                order.addProperty("paymentAt", now());
                tell(buyer, order);
            }
        };
    }

    /** Tells the buyer the order's new status in a shop message whose target is the order's first goods. */
    private static void tell(User buyer, JsonObject order) {
        MessageRoutes.send(buyer, 4, "商城订单" + statusText(order.get("status").getAsInt()), order.get("name").getAsString()
                        + " 共" + order.get("num").getAsInt() + "件，实付" + order.get("realPrice").getAsString() + "元",
                order.getAsJsonArray("info").get(0).getAsJsonObject().get("goodsId").getAsString(), 2);
    }

    /** SubmitOrderModel: the address and the goods of the "goods" form field priced per store. */
    private static JsonObject priced(Call call, JsonObject shop, Map<String, JsonObject> goodsById,
                                     Map<String, JsonObject> skuById, Map<String, String> goodsOfSku,
                                     Map<String, Integer> stock, JsonObject address, Wallet wallet) {
        JsonArray lines;
        JsonObject descriptions, isCoupon, couponIds;
        try {
            lines = JsonParser.parseString(call.require("goods")).getAsJsonArray();
            descriptions = object(call.param("descriptions"));
            isCoupon = object(call.param("isCoupon"));
            couponIds = object(call.param("couponIds"));
        } catch (RuntimeException e) {
            throw new ApiError(400, "请求参数错误");
        }
        if (lines.size() == 0) throw new ApiError(400, "请选择商品");
        Map<String, JsonObject> stores = new LinkedHashMap<>();
        for (JsonElement e : lines) {
            JsonObject line = e.getAsJsonObject();
            String specId = line.has("specId") ? line.get("specId").getAsString() : "";
            JsonObject sku = skuById.get(specId);
            if (sku == null) throw new ApiError(400, "商品不存在");
            int num = line.has("num") ? line.get("num").getAsInt() : 0;
            if (num < 1) throw new ApiError(400, "购买数量不能小于1");
            if (num > stock.get(specId)) throw new ApiError(400, "库存不足");
            int maxNum = sku.get("maxNum").getAsInt();
            if (maxNum > 0 && num > maxNum) throw new ApiError(400, "超出限购数量");
            JsonObject goods = goodsById.get(goodsOfSku.get(specId));
            JsonObject item = new JsonObject();
            item.add("id", goods.get("id"));
            item.add("name", goods.get("name"));
            item.addProperty("imgUrl", thumbnail(goods));
            item.add("discountPrice", sku.get("discountPrice"));
            item.add("originalPriceStr", sku.get("originalPriceStr"));
            item.addProperty("specs", specText(goods, sku));
            item.addProperty("specId", specId);
            item.addProperty("number", num);
            JsonObject store = storeOf(shop, stores, goods.get("storeId").getAsString(), "goods");
            store.getAsJsonArray("goods").add(item);
            double subtotal = store.has("discountPrice") ? store.get("discountPrice").getAsDouble() : 0;
            store.addProperty("discountPrice", money(subtotal + sku.get("discountPrice").getAsDouble() * num));
        }
        double total = 0;
        for (JsonObject store : stores.values()) {
            JsonObject info = shopStore(shop, store.get("storeId").getAsString());
            double subtotal = store.get("discountPrice").getAsDouble();
            double postage = subtotal >= info.get("freeFrom").getAsDouble() ? 0 : info.get("postage").getAsDouble();
            store.addProperty("price", subtotal);
            store.addProperty("postage", postage);
            store.add("postageText", info.get("postageText"));
            store.addProperty("discount", 0);
            store.add("coupons", coupons(store, wallet, isCoupon, couponIds));
            JsonElement description = descriptions.get(store.get("storeId").getAsString());
            store.addProperty("description", description == null ? "" : description.getAsString());
            total += subtotal + postage - store.get("discount").getAsDouble();
        }
        JsonObject data = new JsonObject();
        data.add("address", address == null ? emptyAddress() : address);
        data.addProperty("totalPrice", money(total));
        JsonArray list = new JsonArray();
        for (JsonObject store : stores.values()) list.add(store);
        data.add("list", list);
        return data;
    }

    private static JsonObject object(String json) {
        return json == null || json.isEmpty() ? new JsonObject() : JsonParser.parseString(json).getAsJsonObject();
    }

    /** CouponsModel choices of a priced store: the user's usable shop coupons (used 3, 商城通用券); one that the subtotal reaches
     * (withAmount) may be chosen, and the one chosen by isCoupon/couponIds is applied as the store's discount
     * (discountsStr: the coupon line's words). */
    private static JsonArray coupons(JsonObject store, Wallet wallet, JsonObject isCoupon, JsonObject couponIds) {
        String id = store.get("storeId").getAsString();
        boolean on = isCoupon.has(id) && isCoupon.get(id).getAsInt() == 1 && couponIds.has(id);
        double subtotal = store.get("discountPrice").getAsDouble();
        JsonArray choices = new JsonArray();
        store.addProperty("discountsStr", "不使用优惠券");
        for (JsonObject coupon : wallet.coupons) {
            if (coupon.get("used").getAsInt() != 3 || coupon.get("isUse").getAsInt() != 1) continue;
            boolean reached = subtotal >= coupon.get("withAmount").getAsDouble();
            double amount = money(coupon.get("type").getAsInt() == 3 ? subtotal * (1 - coupon.get("discount").getAsDouble())
                    : Math.min(subtotal, coupon.get("usedAmount").getAsDouble()));
            boolean chosen = reached && on && couponIds.get(id).getAsString().equals(coupon.get("id").getAsString());
            JsonObject choice = new JsonObject();
            choice.addProperty("userCouponId", coupon.get("id").getAsString());
            choice.add("name", coupon.get("name"));
            choice.addProperty("type", 2); // 1 is the app's own "no coupon" entry
            choice.addProperty("status", reached ? 1 : 0);
            choice.addProperty("isDefault", chosen ? 1 : 0);
            choice.addProperty("usedAmount", amount);
            choices.add(choice);
            if (chosen) {
                store.addProperty("discount", amount);
                store.addProperty("discountsStr", "-¥" + amount);
                store.add("couponId", coupon.get("id"));
            }
        }
        return choices;
    }

    /** The store's entry of the map, made on first use with an empty array under the key of its goods. */
    private static JsonObject storeOf(JsonObject shop, Map<String, JsonObject> stores, String storeId, String goodsKey) {
        return stores.computeIfAbsent(storeId, id -> {
            JsonObject store = new JsonObject();
            store.addProperty("storeId", id);
            store.add("storeName", shopStore(shop, id).get("name"));
            store.add(goodsKey, new JsonArray());
            return store;
        });
    }

    private static JsonObject shopStore(JsonObject shop, String storeId) {
        for (JsonElement e : shop.getAsJsonArray("stores")) {
            if (e.getAsJsonObject().get("id").getAsString().equals(storeId)) return e.getAsJsonObject();
        }
        throw new IllegalStateException("store " + storeId);
    }

    /** GoodsModel as listed: the lowest price of the goods' SKUs. */
    private static JsonObject goodsItem(JsonObject goods) {
        JsonObject cheapest = null;
        for (JsonElement p : goods.getAsJsonArray("specPrice")) {
            JsonObject sku = p.getAsJsonObject();
            if (cheapest == null || sku.get("discountPrice").getAsDouble() < cheapest.get("discountPrice").getAsDouble()) {
                cheapest = sku;
            }
        }
        JsonObject item = new JsonObject();
        item.add("id", goods.get("id"));
        item.add("name", goods.get("name"));
        item.addProperty("imgUrl", thumbnail(goods));
        item.add("discountPrice", cheapest.get("discountPrice"));
        item.add("originalPriceStr", cheapest.get("originalPriceStr"));
        item.addProperty("specs", "");
        item.addProperty("specId", "");
        item.addProperty("number", 0);
        return item;
    }

    private static String thumbnail(JsonObject goods) {
        return goods.getAsJsonArray("picture").get(0).getAsJsonObject().get("imageUrl").getAsString();
    }

    /** "容量:4L" - the key and value names of the SKU's attribute ids, ";" between keys. */
    private static String specText(JsonObject goods, JsonObject sku) {
        StringBuilder text = new StringBuilder();
        for (String valueId : sku.get("specs").getAsString().split(",")) {
            for (JsonElement k : goods.getAsJsonArray("specList")) {
                for (JsonElement v : k.getAsJsonObject().getAsJsonArray("attrValues")) {
                    if (!v.getAsJsonObject().get("attrValueId").getAsString().equals(valueId)) continue;
                    if (text.length() > 0) text.append(';');
                    text.append(k.getAsJsonObject().get("attrKeyName").getAsString()).append(':')
                            .append(v.getAsJsonObject().get("attrValueName").getAsString());
                }
            }
        }
        return text.toString();
    }

    /** The order's logistics traces, newest first. */
    private static JsonArray traces(JsonObject order) {
        JsonArray traces = new JsonArray();
        if (!order.get("receiveAt").getAsString().isEmpty()) {
            traces.add(trace(order.get("receiveAt").getAsString(), "已签收"));
        }
        traces.add(trace(order.get("deliveryAt").getAsString(), "商家已发货，运单号 " + order.get("invoiceNo").getAsString()));
        return traces;
    }

    private static JsonObject trace(String time, String address) {
        JsonObject trace = new JsonObject();
        trace.addProperty("time", time);
        trace.addProperty("address", address);
        return trace;
    }

    private static String statusText(int status) {
        switch (status) {
            case 0:
                return "待付款";
            case 1:
                return "待发货";
            case 2:
                return "待收货";
            case 3:
                return "已完成";
            case 6:
                return "已取消";
            default:
                return "退款";
        }
    }

    /** The caller's visible shop order named by "orderId". */
    private static JsonObject order(Call call) {
        String orderId = call.require("orderId");
        for (JsonObject order : call.user().shopOrders) {
            if (order.get("orderId").getAsString().equals(orderId) && order.get("status").getAsInt() != -1) return order;
        }
        throw new ApiError(400, "订单不存在");
    }

    private static void requireStatus(JsonObject order, String action, int... allowed) {
        int status = order.get("status").getAsInt();
        for (int s : allowed) {
            if (s == status) return;
        }
        throw new ApiError(400, "订单" + statusText(status) + "，不能" + action);
    }

    private static JsonObject address(Map<String, List<JsonObject>> addresses, Call call) {
        String id = call.require("addressId");
        for (JsonObject a : addresses.computeIfAbsent(call.user().id, u -> new ArrayList<>())) {
            if (a.get("id").getAsString().equals(id)) return a;
        }
        throw new ApiError(400, "地址不存在");
    }

    private static JsonObject defaultAddress(Map<String, List<JsonObject>> addresses, User user) {
        for (JsonObject a : addresses.computeIfAbsent(user.id, id -> new ArrayList<>())) {
            if (a.get("current").getAsInt() == 1) return a;
        }
        return null;
    }

    /** An address object with empty fields, for a user without addresses (the app tests id and name for ""). */
    private static JsonObject emptyAddress() {
        JsonObject address = new JsonObject();
        for (String key : new String[]{"id", "addressId", "consignee", "mobile", "province", "city", "county", "address",
                "personName", "phoneNum", "pccStr", "addressStr"}) {
            address.addProperty(key, "");
        }
        address.addProperty("current", 0);
        return address;
    }

    private static String sku(Call call, Map<String, JsonObject> skuById) {
        String specId = call.require("specId");
        if (!skuById.containsKey(specId)) throw new ApiError(400, "商品不存在");
        return specId;
    }

    /** The "num" parameter: a count of at least 1. */
    private static int count(Call call) {
        int num = integer(call.require("num"), 0);
        if (num < 1) throw new ApiError(400, "购买数量不能小于1");
        return num;
    }

    private static JsonObject page(JsonArray list) {
        JsonObject page = new JsonObject();
        page.add("list", list);
        page.addProperty("lastPage", 1);
        page.addProperty("count", list.size());
        return page;
    }

    private static int integer(String text, int fallback) {
        try {
            return text == null || text.isEmpty() ? fallback : Integer.parseInt(text.trim());
        } catch (NumberFormatException e) {
            throw new ApiError(400, "请求参数错误");
        }
    }

    private static double money(double value) {
        return Math.round(value * 100) / 100.0;
    }

    private static String now() {
        return new SimpleDateFormat("yyyy-MM-dd HH:mm:ss", Locale.CHINA).format(new Date());
    }
}
