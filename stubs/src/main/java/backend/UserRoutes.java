/* Part of the stand-in backend (see BackendServer): SMS codes, login, registration, passwords, the user's profile
 * and unread message count (api.md 2.1 U1-U4, U7, U8, U11 and 2.14 N1). */
package backend;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;

import java.util.regex.Pattern;

public class UserRoutes implements Routes {

    private static final Pattern MOBILE = Pattern.compile("1\\d{10}");
    private static final String REGISTER = "1";
    private static final String FORGET = "2";
    private static final String CODE_LOGIN = "3";

    @Override
    public void register(BackendServer server) {
        Store store = server.store();

        server.route("/v1/app/user/getVerify", call -> {
            String mobile = mobile(call);
            String type = call.param("type") == null ? "" : call.param("type");
            if (type.equals(REGISTER) && store.user(mobile) != null) throw new ApiError(400, "该手机号已注册");
            if (type.equals(FORGET) && store.user(mobile) == null) throw new ApiError(1041, "该手机号未注册");
            store.issueCode(mobile, type);
            return true;
        });

        server.route("/v1/app/user/codeLogin", call -> {
            String mobile = mobile(call);
            checkCode(store, mobile, call.require("code"), CODE_LOGIN);
            User user = store.user(mobile);
            boolean created = user == null;
            if (created) user = store.createUser(mobile, null);
            return token(store, user, created);
        });

        server.route("/v1/app/user/login", call -> {
            String mobile = mobile(call);
            String password = call.require("password");
            User user = store.user(mobile);
            if (user == null) throw new ApiError(1041, "该手机号未注册");
            if (!user.checkPassword(password)) throw new ApiError(400, "密码错误");
            return token(store, user, false);
        });

        server.route("/v1/app/user/register", call -> {
            String mobile = mobile(call);
            String password = call.require("password");
            String code = call.require("code");
            if (store.user(mobile) != null) throw new ApiError(400, "该手机号已注册");
            User inviter = null;
            String recommend = call.param("recommend");
            if (recommend != null && !recommend.isEmpty()) {
                inviter = store.userByReferral(recommend);
                if (inviter == null) throw new ApiError(400, "邀请码不存在");
            }
            checkCode(store, mobile, code, REGISTER);
            User user = store.createUser(mobile, inviter);
            user.setPassword(password);
            return token(store, user, false);
        });

        server.route("/v1/app/user/forget", call -> {
            String mobile = mobile(call);
            String code = call.require("code");
            String password = call.require("password");
            User user = store.user(mobile);
            if (user == null) throw new ApiError(1041, "该手机号未注册");
            checkCode(store, mobile, code, FORGET);
            user.setPassword(password);
            return true;
        });

        server.route("/v1/app/user/updatePassword", call -> {
            User user = call.user();
            String password = call.require("password");
            if (user.hasPassword() && !user.checkPassword(call.param("oldPassword"))) {
                throw new ApiError(400, "原密码错误");
            }
            user.setPassword(password);
            return true;
        });

        server.route("/v1/app/user/getInfo", call -> {
            User user = call.user();
            JsonObject info = new JsonObject();
            info.addProperty("id", user.id);
            info.addProperty("nickName", user.nickName);
            info.addProperty("avatar", user.avatar);
            info.addProperty("phoneNumber", user.mobile);
            info.addProperty("realName", user.realName);
            info.addProperty("recommend", user.recommend);
            info.addProperty("auth", user.auth);
            info.addProperty("hotline", store.catalogue().get("hotline").getAsString());
            JsonObject order = new JsonObject();
            order.addProperty("unpaid", countShopOrders(user, 0));
            order.addProperty("shipped", countShopOrders(user, 2));
            order.addProperty("finish", countShopOrders(user, 3));
            info.add("order", order);
            JsonArray identity = new JsonArray();
            JsonObject level = new JsonObject();
            level.addProperty("name", user.identity);
            identity.add(level);
            info.add("identity", identity);
            return info;
        });

        server.route("/v1/app/message/getMyMessagesCount", call -> {
            User user = call.user();
            int unread = 0;
            for (JsonObject message : user.messages) {
                JsonElement seen = message.get("isShowPreview");
                if (seen == null || !seen.getAsBoolean()) unread++;
            }
            JsonObject count = new JsonObject();
            count.addProperty("messagesCount", unread);
            return count;
        });
    }

    private static String mobile(Call call) {
        String mobile = call.require("mobile");
        if (!MOBILE.matcher(mobile).matches()) throw new ApiError(400, "手机号格式错误");
        return mobile;
    }

    private static void checkCode(Store store, String mobile, String code, String type) {
        if (!store.useCode(mobile, code, type)) throw new ApiError(400, "验证码错误或已过期");
    }

    private static int countShopOrders(User user, int status) {
        int n = 0;
        for (JsonObject order : user.shopOrders) {
            if (order.get("status").getAsInt() == status) n++;
        }
        return n;
    }

    /** TokenModel: {token, jpushAlias, isRegister} (isRegister 1 = account made by this code login). */
    private static JsonObject token(Store store, User user, boolean created) {
        JsonObject token = new JsonObject();
        token.addProperty("token", store.issueToken(user));
        token.addProperty("jpushAlias", "user_" + user.id);
        token.addProperty("isRegister", created ? 1 : 0);
        return token;
    }
}
