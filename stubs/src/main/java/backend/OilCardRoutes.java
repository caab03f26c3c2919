/* Part of the stand-in backend (see BackendServer): PetroChina / Sinopec fuel-card top-ups (api.md 2.12 F1-F6). Card
 * types, top-up denominations and texts are the catalogue's "fuel.oilCards"; a card number's type is found by its
 * prefix and length. A top-up order costs the denomination's price plus the service fee and is paid through
 * PaymentRoutes (type 4); record status 0 awaiting payment, 1 paid, 2 cancelled (unpaid after 30 minutes). */
package backend;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;

import java.time.LocalDateTime;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

public class OilCardRoutes implements Routes {

    static final int PAY_TYPE = 4;
    private static final long UNPAID_MINUTES = 30;

    private static class Card {
        final String id, number;
        final JsonObject type;

        Card(String id, String number, JsonObject type) {
            this.id = id;
            this.number = number;
            this.type = type;
        }
    }

    private static class TopUp implements Payments.Order {
        final String id;
        final User user;
        final Card card;
        final JsonObject charge;
        final double price;
        final LocalDateTime createdAt = LocalDateTime.now();
        int status;

        TopUp(String id, User user, Card card, JsonObject charge, double price) {
            this.id = id;
            this.user = user;
            this.card = card;
            this.charge = charge;
            this.price = price;
        }

        @Override public User owner() { return user; }
        @Override public double payable() { return price; }
        @Override public boolean isPaid() { return status == 1; }

        @Override
        public boolean isOpen() {
            if (status == 0 && createdAt.plusMinutes(UNPAID_MINUTES).isBefore(LocalDateTime.now())) status = 2;
            return status == 0;
        }

        @Override
        public void settle() {
            status = 1;
        }
    }

    @Override
    public void register(BackendServer server) {
        Store store = server.store();
        JsonObject cards = store.catalogue().getAsJsonObject("fuel").getAsJsonObject("oilCards");
        Map<String, List<Card>> cardsByUser = new HashMap<>();
        List<TopUp> topUps = new ArrayList<>();
        Payments.register(store, PAY_TYPE, orderId -> {
            for (TopUp topUp : topUps) {
                if (topUp.id.equals(orderId)) return topUp;
            }
            return null;
        });

        server.route("/v1/app/oilCard/getChargeList", call -> {
            List<Card> mine = cardsByUser.computeIfAbsent(call.user().id, id -> new ArrayList<>());
            Card card = mine.isEmpty() ? null : mine.get(0);
            for (Card c : mine) {
                if (c.id.equals(call.param("oilCardId"))) card = c;
            }
            JsonObject model = new JsonObject();
            model.addProperty("oilCardId", card == null ? "" : card.id);
            model.addProperty("oilCardNumber", card == null ? "" : card.number);
            model.addProperty("oilCardRemark", card == null ? "" : card.type.get("typeName").getAsString());
            for (String key : new String[]{"typeName", "typeLogo", "typeId", "typeBackground"}) {
                model.addProperty(key, card == null ? "" : card.type.get(key).getAsString());
            }
            String typeId = card == null ? cards.getAsJsonArray("types").get(0).getAsJsonObject().get("typeId").getAsString()
                    : card.type.get("typeId").getAsString();
            JsonArray list = new JsonArray();
            for (JsonElement e : cards.getAsJsonArray("charges")) {
                if (e.getAsJsonObject().get("typeId").getAsString().equals(typeId)) list.add(e);
            }
            JsonObject data = new JsonObject();
            data.add("oilCardModel", model);
            data.add("list", list);
            data.add("description", cards.get("description"));
            data.add("hotline", store.catalogue().get("hotline"));
            data.add("serviceFeeRate", cards.get("serviceFeeRate"));
            return data;
        });

        server.route("/v1/app/oilCard/charge", call -> {
            User user = call.user();
            Card card = null;
            for (Card c : cardsByUser.computeIfAbsent(user.id, id -> new ArrayList<>())) {
                if (c.id.equals(call.require("oilCardId"))) card = c;
            }
            if (card == null) throw new ApiError(400, "请先绑定加油卡");
            JsonObject charge = null;
            for (JsonElement e : cards.getAsJsonArray("charges")) {
                JsonObject c = e.getAsJsonObject();
                if (c.get("chargeId").getAsString().equals(call.require("oilCardChargeId"))
                        && c.get("typeId").getAsString().equals(card.type.get("typeId").getAsString())) charge = c;
            }
            if (charge == null) throw new ApiError(400, "充值面额不存在");
            double real = charge.get("chargeRealPrice").getAsDouble();
            TopUp topUp = new TopUp(String.valueOf(topUps.size() + 1), user, card, charge,
                    FuelRoutes.round(real + real * cards.get("serviceFeeRate").getAsDouble()));
            topUps.add(topUp);
            JsonObject data = new JsonObject();
            data.addProperty("orderId", topUp.id);
            data.addProperty("type", PAY_TYPE);
            return data;
        });

        server.route("/v1/app/oilCard/getMyOilCardList", call -> {
            JsonArray list = new JsonArray();
            for (Card card : cardsByUser.computeIfAbsent(call.user().id, id -> new ArrayList<>())) {
                JsonObject item = new JsonObject();
                item.addProperty("id", card.id);
                item.addProperty("oilCardNumber", card.number);
                item.add("remark", card.type.get("typeName"));
                for (String key : new String[]{"typeId", "typeName", "typeLogo", "typeBackground"}) {
                    item.add(key, card.type.get(key));
                }
                list.add(item);
            }
            JsonObject data = new JsonObject();
            data.add("list", list);
            data.add("tips", cards.get("listTips"));
            data.add("maxBindNum", cards.get("maxBindNum"));
            return data;
        });

        server.route("/v1/app/oilCard/getBindOilCard", call -> {
            JsonObject data = new JsonObject();
            data.add("tips", cards.get("bindTips"));
            return data;
        });

        server.route("/v1/app/oilCard/bindOilCard", call -> {
            User user = call.user();
            String number = call.require("oilCardNumber").replace(" ", "");
            JsonObject type = null;
            for (JsonElement e : cards.getAsJsonArray("types")) {
                JsonObject t = e.getAsJsonObject();
                if (number.matches("\\d+") && number.length() == t.get("length").getAsInt()
                        && number.startsWith(t.get("prefix").getAsString())) type = t;
            }
            if (type == null) throw new ApiError(400, "请输入正确的加油卡卡号");
            List<Card> mine = cardsByUser.computeIfAbsent(user.id, id -> new ArrayList<>());
            for (Card c : mine) {
                if (c.number.equals(number)) throw new ApiError(400, "该加油卡已绑定");
            }
            if (mine.size() >= cards.get("maxBindNum").getAsInt()) throw new ApiError(400, "绑定数量已达上限");
            mine.add(new Card(user.id + "-" + (mine.size() + 1) + "-" + number.substring(number.length() - 4), number, type));
            JsonObject data = new JsonObject();
            data.addProperty("isSurcharge", 0);
            data.addProperty("orderId", "");
            data.addProperty("type", 0);
            return data;
        });

        server.route("/v1/app/oilCard/getChargeOrderList", call -> {
            User user = call.user();
            JsonArray list = new JsonArray();
            for (int i = topUps.size() - 1; i >= 0; i--) {
                TopUp topUp = topUps.get(i);
                if (topUp.user != user) continue;
                topUp.isOpen();
                JsonObject item = new JsonObject();
                item.addProperty("title", topUp.card.type.get("typeName").getAsString() + "充值");
                item.addProperty("status", topUp.status);
                item.addProperty("cardNum", topUp.card.number.replaceAll("(.{4})", "$1 ").trim());
                item.addProperty("price", topUp.charge.get("chargePrice").getAsString());
                item.addProperty("time", topUp.createdAt.format(FuelRoutes.TIME));
                list.add(item);
            }
            return list;
        });
    }
}
