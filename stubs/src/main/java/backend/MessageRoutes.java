/* Part of the stand-in backend (see BackendServer): the user's messages (api.md 2.14 N4-N8; the unread count N1 is
 * in UserRoutes). Whoever has news for a user adds it with send(); types: 1 smart device, 2 system notice,
 * 3 logistics, 4 shop, 5 order, 6 fuel order of a voucher-code station, 7 e-voucher order (6 and 7 are listed
 * with 5; the order screens open them by type). The order areas send their owners news of their orders. A message
 * is unread ("isShowPreview" false) until the user reads it: when a list page is fetched with pageStatus=1 (its
 * messages are shown), when it is fetched alone (getMessage), or when setMessages marks it. */
package backend;

import com.google.gson.JsonArray;
import com.google.gson.JsonObject;

import java.time.LocalDateTime;
import java.time.format.DateTimeFormatter;
import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.atomic.AtomicInteger;

public class MessageRoutes implements Routes {

    private static final AtomicInteger IDS = new AtomicInteger();
    private static final String[] HOME_KEYS = {"device", "system", "logistics", "shop", "gasOrder"};

    /** Adds an unread message for the user; target and appEvent say what a tap opens (api.md 2.16). */
    public static JsonObject send(User user, int type, String title, String content, String target, int appEvent) {
        LocalDateTime now = LocalDateTime.now();
        JsonObject message = new JsonObject();
        message.addProperty("id", IDS.incrementAndGet());
        message.addProperty("title", title);
        message.addProperty("content", content);
        message.addProperty("createdAt", now.format(DateTimeFormatter.ofPattern("yyyy-MM-dd HH:mm:ss")));
        message.addProperty("time", now.format(DateTimeFormatter.ofPattern("MM-dd HH:mm")));
        message.addProperty("type", type);
        message.addProperty("target", target);
        message.addProperty("appEvent", appEvent);
        message.addProperty("imgUrl", "");
        message.addProperty("isShowPreview", false);
        synchronized (user.messages) {
            user.messages.add(message);
        }
        return message;
    }

    @Override
    public void register(BackendServer server) {
        server.route("/v1/app/message/getMessagesByType", call -> {
            User user = call.user();
            int type = Integer.parseInt(call.require("type"));
            int page = Math.max(1, Integer.parseInt(call.param("page") == null ? "1" : call.param("page")));
            int size = Math.max(1, Integer.parseInt(call.param("size") == null ? "10" : call.param("size")));
            List<JsonObject> ofType = new ArrayList<>();
            for (int i = user.messages.size() - 1; i >= 0; i--) {
                if (type(user.messages.get(i)) == type) ofType.add(user.messages.get(i));
            }
            JsonArray list = new JsonArray();
            for (int i = (page - 1) * size; i < Math.min(ofType.size(), page * size); i++) {
                if ("1".equals(call.param("pageStatus"))) ofType.get(i).addProperty("isShowPreview", true);
                list.add(ofType.get(i));
            }
            JsonObject data = new JsonObject();
            data.add("list", list);
            data.addProperty("lastPage", Math.max(1, (ofType.size() + size - 1) / size));
            return data;
        });

        server.route("/v1/app/message/getMessagesHome", call -> {
            User user = call.user();
            JsonObject data = new JsonObject();
            for (int type = 1; type <= HOME_KEYS.length; type++) {
                JsonObject preview = null;
                boolean unread = false;
                for (JsonObject message : user.messages) {
                    if (type(message) != type) continue;
                    preview = message;
                    unread |= !read(message);
                }
                preview = preview == null ? new JsonObject() : preview.deepCopy();
                preview.addProperty("isShowPreview", !unread);
                if (!preview.has("content")) preview.addProperty("content", "暂无消息");
                data.add(HOME_KEYS[type - 1], preview);
            }
            return data;
        });

        server.route("/v1/app/message/getMessage", call -> {
            JsonObject message = own(call);
            message.addProperty("isShowPreview", true);
            return message;
        });

        server.route("/v1/app/message/setMessages", call -> {
            own(call).addProperty("isShowPreview", true);
            return true;
        });

        server.route("/v1/app/message/getGasOrderMsgCount", call -> {
            int unread = 0;
            for (JsonObject message : call.user().messages) {
                if (type(message) == 5 && !read(message)) unread++;
            }
            JsonObject count = new JsonObject();
            count.addProperty("messagesCount", unread);
            return count;
        });
    }

    /** The list a message is in: its type, 5 for the order types 6 and 7. */
    private static int type(JsonObject message) {
        int type = message.has("type") ? message.get("type").getAsInt() : 0;
        return type == 6 || type == 7 ? 5 : type;
    }

    private static boolean read(JsonObject message) {
        return message.has("isShowPreview") && message.get("isShowPreview").getAsBoolean();
    }

    private static JsonObject own(Call call) {
        User user = call.user();
        String id = call.require("id");
        for (JsonObject message : user.messages) {
            if (message.has("id") && message.get("id").getAsString().equals(id)) return message;
        }
        throw new ApiError(400, "消息不存在");
    }
}
