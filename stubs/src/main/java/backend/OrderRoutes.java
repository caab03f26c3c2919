/* Part of the stand-in backend (see BackendServer): the all-orders centre (api.md 2.11 O1), newest first, over the
 * user's fuel (type 7) and e-voucher (11) orders of FuelRoutes and VoucherRoutes and the orders other groups keep in
 * orders(store, user) (car wash, 10). A row has the order's status (0 unpaid, 1 paid, 6 cancelled); "status" filters
 * by it, empty lists all. */
package backend;

import com.google.gson.JsonArray;
import com.google.gson.JsonObject;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.WeakHashMap;

public class OrderRoutes implements Routes {

    private static final Map<Store, Map<String, List<JsonObject>>> ORDERS = new WeakHashMap<>();

    /** The user's orders kept here by other groups ({id, type, status, title, orderNo, realPrice, createdAt, ...}),
     * oldest first; those groups change them in place. */
    public static synchronized List<JsonObject> orders(Store store, User user) {
        return ORDERS.computeIfAbsent(store, s -> new HashMap<>()).computeIfAbsent(user.id, id -> new ArrayList<>());
    }

    @Override
    public void register(BackendServer server) {
        Store store = server.store();

        server.route("/v1/app/user/getAllOrderList", call -> {
            User user = call.user();
            String status = call.param("status") == null ? "" : call.param("status");
            int page = Math.max(1, integer(call.param("page"), 1));
            int size = Math.max(1, integer(call.param("size"), 10));
            List<JsonObject> all = new ArrayList<>(orders(store, user));
            all.addAll(FuelRoutes.ordersOf(store, user));
            for (JsonObject voucher : VoucherRoutes.ordersOf(store, user)) {
                // A voucher order's own codes are 0 unpaid, 1 paid, 2 cancelled.
                int orderStatus = voucher.get("orderStatus").getAsInt();
                voucher.addProperty("status", orderStatus == 2 ? 6 : orderStatus);
                all.add(voucher);
            }
            all.sort((a, b) -> b.get("createdAt").getAsString().compareTo(a.get("createdAt").getAsString()));
            List<JsonObject> shown = new ArrayList<>();
            for (JsonObject order : all) {
                if (status.isEmpty() || order.get("status").getAsString().equals(status)) shown.add(order);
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

    private static int integer(String text, int fallback) {
        try {
            return text == null || text.isEmpty() ? fallback : Integer.parseInt(text.trim());
        } catch (NumberFormatException e) {
            throw new ApiError(400, "请求参数错误");
        }
    }
}
