/* Part of the stand-in backend (see BackendServer): what a user holds that an order can spend, per server - coupons
 * (CouponModel shape, api.md 2.9: "id", "usedAmount", "withAmount", "type", "discount", "used", "isUse" 1 usable / 2
 * spent, "isTodayUse"), red packets (RedpackgeModel shape: "id", "money", "isUse") and the E-card and enterprise
 * main-card balances (yuan, 2.13). Whoever issues them adds them here; an order spends them (isUse 2, balance lowered)
 * and gives them back when it is cancelled. */
package backend;

import com.google.gson.JsonObject;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.WeakHashMap;

public class Wallet {

    private static final Map<Store, Map<String, Wallet>> WALLETS = new WeakHashMap<>();

    public final List<JsonObject> coupons = new ArrayList<>();
    public final List<JsonObject> redPackets = new ArrayList<>();
    public double eCardMoney;
    public double enterpriseMoney;

    /** The user's wallet on the server that owns the store (an empty one at first). */
    public static Wallet of(Store store, User user) {
        synchronized (WALLETS) {
            return WALLETS.computeIfAbsent(store, s -> new HashMap<>()).computeIfAbsent(user.id, id -> new Wallet());
        }
    }

    /** The usable coupon or red packet with this id, or null. */
    public static JsonObject usable(List<JsonObject> items, String id) {
        for (JsonObject item : items) {
            if (item.get("id").getAsString().equals(id) && item.get("isUse").getAsInt() == 1) return item;
        }
        return null;
    }

    /** Marks a coupon or red packet spent (isUse 2) or usable again (isUse 1). */
    public static void spend(JsonObject item, boolean spent) {
        item.addProperty("isUse", spent ? 2 : 1);
    }
}
