/* Part of the stand-in backend (see BackendServer): the all-orders centre (api.md 2.11 O1), newest first, over the
 * user's fuel (type 7), car-wash (10) and e-voucher (11) orders of FuelRoutes, CarWashRoutes and VoucherRoutes.
 * A row has the order's status (0 unpaid, 1 paid, 6 cancelled); "status" filters by it, empty lists all. */
package backend;

import com.google.gson.JsonArray;
import com.google.gson.JsonObject;

import java.util.ArrayList;
import java.util.List;

public class OrderRoutes implements Routes {

    @Override
    public void register(BackendServer server) {
        Store store = server.store();

        server.route("/v1/app/user/getAllOrderList", call -> {
            User user = call.user();
            String status = call.param("status") == null ? "" : call.param("status");
            int page = Math.max(1, integer(call.param("page"), 1));
            int size = Math.max(1, integer(call.param("size"), 10));
            List<JsonObject> all = new ArrayList<>(CarWashRoutes.ordersOf(store, user));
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
