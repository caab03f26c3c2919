/* Part of the stand-in backend (see BackendServer): the home tab and the configuration (api.md 2.16 H1-H6), the
 * nearby station and car-wash lists with the city wash-ticket prices (2.8 G1, 2.10 CW2/CW3), the order ticker and the
 * start-up notice with its coupon, which goes to the user's Wallet (2.14 N2, N9, 2.9 K4). Data: catalogue keys "home"
 * and "config". Distances are great-circle distances from the caller's position. */
package backend;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;

import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Comparator;
import java.util.Date;
import java.util.List;
import java.util.Locale;

public class HomeRoutes implements Routes {

    private static final int WASH_PAGE = 10;

    @Override
    public void register(BackendServer server) {
        JsonObject home = server.store().catalogue().getAsJsonObject("home");
        JsonObject config = server.store().catalogue().getAsJsonObject("config");

        server.route("/v1/app/home/getAppHome", call -> {
            JsonObject data = new JsonObject();
            data.add("advert", home.get("advert"));
            return data;
        });

        server.route("/v1/app/home/getAppServiceLogo", call -> {
            JsonObject data = new JsonObject();
            data.add("list", home.get("services"));
            data.add("content", home.get("serviceContent"));
            return data;
        });

        server.route("/v1/app/home/getNewAppHome", call -> {
            JsonObject data = new JsonObject();
            JsonArray advert = new JsonArray();
            for (JsonElement group : home.getAsJsonArray("advert")) {
                JsonObject slot = new JsonObject();
                slot.add("position", group.getAsJsonObject().get("position"));
                slot.add("img", group.getAsJsonObject().get("children"));
                advert.add(slot);
            }
            data.add("advert", advert);
            data.add("goods", new JsonArray());
            data.add("car", new JsonArray());
            data.add("carAdvert", new JsonArray());
            data.addProperty("couponImg", "");
            data.addProperty("color", home.getAsJsonObject("serviceContent").get("background_color").getAsString());
            return data;
        });

        server.route("/v1/app/home/getSideAdvert", call -> home.get("sideAdvert"));

        server.route("/v1/app/home/getAppIndexAdvert", call -> home.get("indexAdvert"));

        server.route("/v1/app/config/getConfig", call -> config);

        server.route("/v1/app/home/getNewOrderList", call -> home.get("recentOrders"));

        server.route("/v1/app/newGasStation/getNearGasStationList", call -> {
            double lng = number(call.param("longitude"));
            double lat = number(call.param("latitude"));
            String cityCode = text(call.param("cityCode"));
            String search = text(call.param("oilName"));
            String oilNo = text(call.param("oilNo"));
            String gasType = text(call.param("gasType"));
            List<JsonObject> found = new ArrayList<>();
            for (JsonElement e : home.getAsJsonArray("stations")) {
                JsonObject station = e.getAsJsonObject();
                if (!cityCode.isEmpty() && !cityCode.equals(station.get("cityCode").getAsString())) continue;
                if (!search.isEmpty() && !station.get("gasName").getAsString().contains(search)
                        && !station.get("gasAddress").getAsString().contains(search)) continue;
                if (!gasType.isEmpty() && !gasType.equals(station.get("gasType").getAsString())) continue;
                JsonObject grade = grade(station, oilNo);
                if (grade == null) continue;
                JsonObject item = station.deepCopy();
                item.remove("oilPrice");
                item.addProperty("distance", round(distance(lng, lat, station.get("gasAddressLongitude").getAsDouble(),
                        station.get("gasAddressLatitude").getAsDouble())));
                item.add("priceYfq", grade.get("priceYfq"));
                item.add("priceOfficial", grade.get("priceOfficial"));
                found.add(item);
            }
            // check: 1 nearest first, 2 cheapest first
            found.sort(Comparator.comparingDouble(item -> item.get("2".equals(call.param("check")) ? "priceYfq" : "distance").getAsDouble()));
            int size = (int) number(call.param("size") == null ? "10" : call.param("size"));
            int page = Math.max(1, (int) number(call.param("page") == null ? "1" : call.param("page")));
            return found.subList(Math.min(found.size(), (page - 1) * size), Math.min(found.size(), page * size));
        });

        server.route("/v1/app/cdd/getNearCarWashStore", call -> {
            double lng = number(call.param("ucoordx"));
            double lat = number(call.param("ucoordy"));
            String cityId = text(call.param("cityId"));
            String districtId = text(call.param("districtId"));
            String keyword = text(call.param("keyword"));
            List<JsonObject> found = new ArrayList<>();
            for (JsonElement e : home.getAsJsonArray("washStores")) {
                JsonObject store = e.getAsJsonObject();
                if (!cityId.isEmpty() && !cityId.equals(store.get("cityId").getAsString())) continue;
                if (!districtId.isEmpty() && !districtId.equals(store.get("districtId").getAsString())) continue;
                if (!keyword.isEmpty() && !store.get("entname").getAsString().contains(keyword)
                        && !store.get("entaddress").getAsString().contains(keyword)) continue;
                JsonObject item = store.deepCopy();
                double km = distance(lng, lat, store.get("lon").getAsDouble(), store.get("lat").getAsDouble());
                item.addProperty("entdistance", String.format(Locale.US, "%.2f", km));
                item.addProperty("entPoint", store.get("lon").getAsString() + "," + store.get("lat").getAsString());
                found.add(item);
            }
            if ("2".equals(call.param("orderType"))) {
                found.sort(Comparator.comparingInt((JsonObject item) -> item.get("norder").getAsInt()).reversed());
            } else {
                found.sort(Comparator.comparingDouble(item -> item.get("entdistance").getAsDouble()));
            }
            // pageIndex is a page number (0, 1, 2...) on the home screens and a row offset (0, 10, 20...) elsewhere
            int pageIndex = (int) number(call.param("pageIndex"));
            int from = pageIndex >= WASH_PAGE && pageIndex % WASH_PAGE == 0 ? pageIndex : pageIndex * WASH_PAGE;
            JsonArray list = new JsonArray();
            for (JsonObject item : found.subList(Math.min(found.size(), from), Math.min(found.size(), from + WASH_PAGE))) {
                list.add(item);
            }
            JsonObject data = new JsonObject();
            data.add("list", list);
            data.addProperty("count", found.size());
            data.addProperty("total", found.size());
            data.addProperty("lastPage", (found.size() + WASH_PAGE - 1) / WASH_PAGE);
            return data;
        });

        server.route("/v1/app/cdd/getCityTicketPrice", call -> {
            // the district's own table, else its city's, else the national one: the home tab asks until it gets one
            JsonObject prices = home.getAsJsonObject("washPrices");
            String code = text(call.param("code"));
            if (prices.has(code)) return prices.get(code);
            if (code.length() >= 4 && prices.has(code.substring(0, 4) + "00")) return prices.get(code.substring(0, 4) + "00");
            return prices.get("default");
        });

        server.route("/v1/app/message/getPopupNotify", call -> {
            JsonObject notice = home.getAsJsonObject("notice").deepCopy();
            notice.remove("coupon");
            return notice;
        });

        server.route("/v1/app/message/receiveCoupon", call -> {
            User user = call.user();
            JsonObject notice = home.getAsJsonObject("notice");
            String target = call.require("target");
            if (!target.equals(notice.get("target").getAsString())) throw new ApiError(400, "优惠券不存在");
            List<JsonObject> coupons = Wallet.of(server.store(), user).coupons;
            int id = 0;
            for (JsonObject held : coupons) {
                if (held.has("couponIds") && held.get("couponIds").getAsString().equals(target)) {
                    throw new ApiError(400, "您已领取过该优惠券");
                }
                id = Math.max(id, held.get("id").getAsInt());
            }
            JsonObject template = notice.getAsJsonObject("coupon");
            JsonObject coupon = template.deepCopy();
            coupon.remove("days");
            coupon.addProperty("id", id + 1);
            coupon.addProperty("couponIds", target);
            coupon.addProperty("isAdd", 0);
            coupon.addProperty("discount", 1);
            coupon.addProperty("isUse", 1);
            coupon.addProperty("isTodayUse", 1);
            SimpleDateFormat format = new SimpleDateFormat("yyyy-MM-dd HH:mm:ss", Locale.US);
            long now = System.currentTimeMillis();
            coupon.addProperty("createdAt", format.format(new Date(now)));
            coupon.addProperty("expireTime", format.format(new Date(now + template.get("days").getAsLong() * 86_400_000L)));
            coupon.addProperty("time", coupon.get("createdAt").getAsString().substring(0, 10) + "-"
                    + coupon.get("expireTime").getAsString().substring(0, 10));
            coupons.add(coupon);
            return true;
        });
    }

    /** The station's price entry for an oil grade such as "92#"; the first one for ""; null if not sold there. */
    private static JsonObject grade(JsonObject station, String oilNo) {
        for (JsonElement e : station.getAsJsonArray("oilPrice")) {
            if (oilNo.isEmpty() || oilNo.equals(e.getAsJsonObject().get("oilName").getAsString())) return e.getAsJsonObject();
        }
        return null;
    }

    /** Kilometres between two points given in degrees (haversine). */
    static double distance(double lng1, double lat1, double lng2, double lat2) {
        double dLat = Math.toRadians(lat2 - lat1);
        double dLng = Math.toRadians(lng2 - lng1);
        double a = Math.sin(dLat / 2) * Math.sin(dLat / 2)
                + Math.cos(Math.toRadians(lat1)) * Math.cos(Math.toRadians(lat2)) * Math.sin(dLng / 2) * Math.sin(dLng / 2);
        return 6371.0 * 2 * Math.atan2(Math.sqrt(a), Math.sqrt(1 - a));
    }

    private static double round(double km) {
        return Math.round(km * 100) / 100.0;
    }

    private static String text(String value) {
        return value == null ? "" : value.trim();
    }

    private static double number(String value) {
        try {
            return value == null || value.isEmpty() ? 0 : Double.parseDouble(value);
        } catch (NumberFormatException e) {
            throw new ApiError(1020, "请求参数错误");
        }
    }
}
