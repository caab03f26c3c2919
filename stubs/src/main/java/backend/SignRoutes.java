/* Part of the stand-in backend (see BackendServer): the daily sign-in and its oil points (api.md 2.15 Q1-Q5). Data:
 * catalogue key "sign" - the cycle's day rewards in ml (cycleOil), the share bonus, texts, posters and the link their
 * QR code carries. A user signs in once a day; consecutive days walk the cycle, a missed day or a finished cycle
 * starts it again at day 1. Each sign-in adds that day's reward to the user's oil points; sharing the poster once
 * a day after signing adds the share bonus. Every grant is a ledger row of type 1 (earned); rows of type 2 (used)
 * are added by whoever spends the points. */
package backend;

import com.google.gson.JsonArray;
import com.google.gson.JsonObject;

import java.time.LocalDate;
import java.time.LocalDateTime;
import java.time.format.DateTimeFormatter;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.WeakHashMap;

public class SignRoutes implements Routes {

    private static final DateTimeFormatter TIME = DateTimeFormatter.ofPattern("yyyy-MM-dd HH:mm:ss");
    private static final Map<Store, Map<String, Points>> POINTS = new WeakHashMap<>();

    /** A user's sign-in state and oil points (ml). */
    public static class Points {
        LocalDate lastSign;
        LocalDate lastShare;
        int cycleDay;
        public double total;
        /** Ledger rows {createdAt, msg, type}, newest first. */
        final List<JsonObject> ledger = new ArrayList<>();

        public void add(int type, double amount, String msg) {
            JsonObject row = new JsonObject();
            row.addProperty("createdAt", LocalDateTime.now().format(TIME));
            row.addProperty("msg", msg + (type == 1 ? " +" : " -") + ml(amount) + "ml");
            row.addProperty("type", type);
            ledger.add(0, row);
        }
    }

    /** The user's oil points on the server that owns the store. */
    public static Points of(Store store, User user) {
        synchronized (POINTS) {
            return POINTS.computeIfAbsent(store, s -> new HashMap<>()).computeIfAbsent(user.id, id -> new Points());
        }
    }

    @Override
    public void register(BackendServer server) {
        Store store = server.store();
        JsonObject sign = store.catalogue().getAsJsonObject("sign");
        JsonArray cycle = sign.getAsJsonArray("cycleOil");

        server.route("/v1/app/oilSign/GetSignIn", call -> {
            Points points = of(store, call.user());
            LocalDate today = LocalDate.now();
            JsonObject info = new JsonObject();
            info.addProperty("totalOil", ml(points.total));
            info.addProperty("totalDay", current(points, today) ? points.cycleDay : 0);
            info.addProperty("isSign", today.equals(points.lastSign) ? 1 : 0);
            info.addProperty("isComplete", today.equals(points.lastShare) ? 1 : 0);
            info.add("activity", sign.get("activity"));
            info.add("explain", sign.get("explain"));
            info.add("multiple", sign.get("multiple"));
            JsonObject data = new JsonObject();
            data.add("info", info);
            data.add("cycleOil", cycle);
            return data;
        });

        server.route("/v1/app/oilSign/userSignIn", call -> {
            Points points = of(store, call.user());
            LocalDate today = LocalDate.now();
            if (today.equals(points.lastSign)) throw new ApiError(400, "今日已签到");
            points.cycleDay = current(points, today) && points.cycleDay < cycle.size() ? points.cycleDay + 1 : 1;
            points.lastSign = today;
            double reward = cycle.get(points.cycleDay - 1).getAsJsonObject().get("oilAmount").getAsDouble();
            points.total += reward;
            points.add(1, reward, "第" + points.cycleDay + "天签到");
            JsonObject data = new JsonObject();
            data.addProperty("oilAmount", ml(reward));
            return data;
        });

        server.route("/v1/app/oilSign/getSignInImage", call -> {
            User user = call.user();
            JsonObject data = new JsonObject();
            data.addProperty("recommendUrl", sign.get("recommendUrl").getAsString() + "?recommend=" + user.recommend);
            data.addProperty("recommend", user.recommend);
            data.add("info", sign.get("posters"));
            return data;
        });

        server.route("/v1/app/oilSign/SignInStatus", call -> {
            Points points = of(store, call.user());
            LocalDate today = LocalDate.now();
            if (!today.equals(points.lastSign)) throw new ApiError(400, "请先签到");
            if (today.equals(points.lastShare)) throw new ApiError(400, "今日已分享");
            points.lastShare = today;
            double bonus = sign.get("shareBonus").getAsDouble();
            points.total += bonus;
            points.add(1, bonus, "分享签到海报");
            return true;
        });

        server.route("/v1/app/oilSign/userOilSignDetail", call -> {
            Points points = of(store, call.user());
            int type = Integer.parseInt(call.require("type"));
            int page = Math.max(1, Integer.parseInt(call.param("page") == null ? "1" : call.param("page")));
            int size = Math.max(1, Integer.parseInt(call.param("size") == null ? "10" : call.param("size")));
            List<JsonObject> rows = new ArrayList<>();
            for (JsonObject row : points.ledger) {
                if (row.get("type").getAsInt() == type) rows.add(row);
            }
            JsonArray list = new JsonArray();
            for (int i = (page - 1) * size; i < Math.min(rows.size(), page * size); i++) list.add(rows.get(i));
            JsonObject data = new JsonObject();
            data.add("list", list);
            data.addProperty("lastPage", Math.max(1, (rows.size() + size - 1) / size));
            return data;
        });
    }

    /** Whether the cycle is still running: signed today or yesterday. */
    private static boolean current(Points points, LocalDate today) {
        return points.lastSign != null && !points.lastSign.isBefore(today.minusDays(1));
    }

    private static String ml(double amount) {
        return amount == Math.rint(amount) ? String.valueOf((long) amount) : String.valueOf(amount);
    }
}
