/* Part of the stand-in backend (see BackendServer): the profile edits, the invite code page, about, feedback and
 * agreements (api.md 2.1 U12-U14, 2.16 H7-H9). Data: catalogue keys "inviteUrl" (the link behind the invite QR
 * code, given the user's referral code), "about" and "agreements" (by type: {remarks, content}). Uploaded files are
 * kept in memory under a new name (the URL returned names them; this server answers JSON only and does not serve
 * them back); feedback is kept as sent, see feedback(store). */
package backend;

import com.google.gson.JsonObject;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.UUID;
import java.util.WeakHashMap;

public class ProfileRoutes implements Routes {

    private static final Map<Store, List<JsonObject>> FEEDBACK = new WeakHashMap<>();
    private static final Map<Store, Map<String, byte[]>> FILES = new WeakHashMap<>();

    /** The feedback sent to the server that owns the store: {user, title, type, content}. */
    public static List<JsonObject> feedback(Store store) {
        synchronized (FEEDBACK) {
            return FEEDBACK.computeIfAbsent(store, s -> new ArrayList<>());
        }
    }

    @Override
    public void register(BackendServer server) {
        Store store = server.store();

        server.route("/v1/app/user/updUserInfo", call -> {
            User user = call.user();
            String username = call.param("username");
            String avatar = call.param("avatar");
            if ((username == null) == (avatar == null)) throw new ApiError(400, "请求参数错误");
            if (username != null) {
                if (username.trim().isEmpty()) throw new ApiError(400, "昵称不能为空");
                user.nickName = username;
            } else {
                if (avatar.isEmpty()) throw new ApiError(400, "头像不能为空");
                user.avatar = avatar;
            }
            return true;
        });

        server.route("/v1/app/files/upload", call -> {
            call.user();
            Call.Upload file = call.file("file");
            if (file == null || file.bytes.length == 0) throw new ApiError(400, "请选择文件");
            int dot = file.fileName.lastIndexOf('.');
            String name = UUID.randomUUID().toString().replace("-", "") + (dot < 0 ? "" : file.fileName.substring(dot));
            synchronized (FILES) {
                FILES.computeIfAbsent(store, s -> new HashMap<>()).put(name, file.bytes);
            }
            JsonObject data = new JsonObject();
            data.addProperty("url", server.url() + "/files/" + name);
            return data;
        });

        server.route("/v1/app/user/getUserCode", call -> {
            User user = call.user();
            JsonObject data = new JsonObject();
            data.addProperty("recommendUrl", store.catalogue().get("inviteUrl").getAsString() + "?recommend=" + user.recommend);
            data.addProperty("isRecommend", user.inviter == null ? "0" : "1");
            data.addProperty("mobile", user.mobile);
            return data;
        });

        server.route("/v1/app/other/getAbout", call -> {
            JsonObject data = new JsonObject();
            data.add("description", store.catalogue().get("about"));
            return data;
        });

        server.route("/v1/app/other/userProblem", call -> {
            User user = call.user();
            JsonObject problem = new JsonObject();
            problem.addProperty("user", user.id);
            problem.addProperty("title", call.param("title") == null ? "" : call.param("title"));
            problem.addProperty("type", call.param("type") == null ? "3" : call.param("type"));
            problem.addProperty("content", call.require("content"));
            feedback(store).add(problem);
            return true;
        });

        server.route("/v1/app/other/getAgreement", call -> {
            JsonObject agreement = store.catalogue().getAsJsonObject("agreements").getAsJsonObject(call.require("type"));
            if (agreement == null) throw new ApiError(400, "协议不存在");
            return agreement;
        });
    }
}
