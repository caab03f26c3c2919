/* Part of the stand-in backend (see BackendServer): WeChat login and registration, login/payment passwords set with an
 * SMS code, the account security summary and the real-name submission (api.md 2.1 U5, U6, U9, U10, U16-U18), which
 * is reviewed at once: an 18-digit ID number whose GB 11643 check digit is right passes (auth 2), else it is rejected.
 * The stand-in cannot ask WeChat for the account behind an OAuth code, so the code itself stands for the WeChat
 * account: appWechatRegister links it to a phone user and appWechatLogin with the same code finds that user. */
package backend;

import com.google.gson.JsonObject;

import java.util.HashMap;
import java.util.Map;
import java.util.regex.Pattern;

public class AccountRoutes implements Routes {

    private static final Pattern MOBILE = Pattern.compile("1\\d{10}");
    private static final Pattern ID_CARD = Pattern.compile("\\d{15}|\\d{17}[\\dXx]");
    private static final Pattern PAYMENT_PWD = Pattern.compile("\\d{6}");
    private static final String REGISTER = "1";
    private static final String FORGET = "2";

    /** A real-name submission; status 1 under review, 2 approved, -1 rejected. */
    private static class RealName {
        final String id;
        int status = 1;
        String remark = "";

        RealName(String id) {
            this.id = id;
        }
    }

    @Override
    public void register(BackendServer server) {
        Store store = server.store();
        Map<String, User> weChatUsers = new HashMap<>();
        Map<String, RealName> realNames = new HashMap<>();

        server.route("/v1/app/login/appWechatLogin", call -> {
            User user = weChatUsers.get(call.require("code"));
            if (user == null) throw new ApiError(1005, "未注册");
            return token(store, user);
        });

        server.route("/v1/app/login/appWechatRegister", call -> {
            String weChat = call.require("wechatCode");
            String mobile = call.require("mobile");
            if (!MOBILE.matcher(mobile).matches()) throw new ApiError(400, "手机号格式错误");
            String code = call.require("code");
            if (weChatUsers.containsKey(weChat)) throw new ApiError(400, "该微信已绑定");
            User user = store.user(mobile);
            User inviter = null;
            String recommend = call.param("recommend");
            if (user == null && recommend != null && !recommend.isEmpty()) {
                inviter = store.userByReferral(recommend);
                if (inviter == null) throw new ApiError(400, "邀请码不存在");
            }
            checkCode(store, mobile, code, REGISTER);
            if (user == null) user = store.createUser(mobile, inviter);
            weChatUsers.put(weChat, user);
            return token(store, user);
        });

        server.route("/v1/app/user/setPassword", call -> {
            User user = call.user();
            String password = call.require("password");
            checkCode(store, user.mobile, call.require("code"), FORGET);
            user.setPassword(password);
            return true;
        });

        server.route("/v1/app/user/setPaymentPwd", call -> {
            User user = call.user();
            String password = call.require("paymentPwd");
            if (!PAYMENT_PWD.matcher(password).matches()) throw new ApiError(400, "支付密码为6位数字");
            checkCode(store, user.mobile, call.require("code"), FORGET);
            user.setPaymentPassword(password);
            return true;
        });

        server.route("/v1/app/user/getSecurity", call -> {
            User user = call.user();
            JsonObject security = new JsonObject();
            security.addProperty("password", user.hasPassword() ? 1 : 0);
            security.addProperty("paymentPwd", user.hasPaymentPassword() ? 1 : 0);
            security.addProperty("auth", user.auth);
            return security;
        });

        server.route("/v1/app/user/getRealName", call -> {
            RealName realName = realNames.get(call.user().id);
            JsonObject answer = new JsonObject();
            answer.addProperty("id", realName == null ? "" : realName.id);
            answer.addProperty("status", realName == null ? 0 : realName.status);
            answer.addProperty("remark", realName == null ? "" : realName.remark);
            return answer;
        });

        server.route("/v1/app/user/setRealName", call -> {
            User user = call.user();
            RealName earlier = realNames.get(user.id);
            if (earlier != null && earlier.status != -1) throw new ApiError(400, "已提交实名认证");
            String name = call.require("realName");
            String idCard = call.require("idCard");
            if (!ID_CARD.matcher(idCard).matches()) throw new ApiError(400, "身份证号码格式错误");
            Call.Upload front = call.file("main");
            Call.Upload back = call.file("back");
            if (front == null || front.bytes.length == 0 || back == null || back.bytes.length == 0) {
                throw new ApiError(400, "请上传身份证正反面照片");
            }
            RealName review = new RealName(String.valueOf(realNames.size() + 1));
            review.status = checkDigitRight(idCard) ? 2 : -1;
            if (review.status == -1) review.remark = "身份证号码校验不通过";
            realNames.put(user.id, review);
            user.realName = name;
            user.auth = review.status;
            return true;
        });
    }

    /** GB 11643: the sum of the first 17 digits, each times 2^(17-i) mod 11, picks the 18th from "10X98765432". */
    private static boolean checkDigitRight(String idCard) {
        if (idCard.length() != 18) return false;
        int sum = 0;
        for (int i = 0; i < 17; i++) sum += (idCard.charAt(i) - '0') * ((1 << (17 - i)) % 11);
        return "10X98765432".charAt(sum % 11) == Character.toUpperCase(idCard.charAt(17));
    }

    private static void checkCode(Store store, String mobile, String code, String type) {
        if (!store.useCode(mobile, code, type)) throw new ApiError(400, "验证码错误或已过期");
    }

    /** TokenModel: {token, jpushAlias, isRegister}. */
    private static JsonObject token(Store store, User user) {
        JsonObject token = new JsonObject();
        token.addProperty("token", store.issueToken(user));
        token.addProperty("jpushAlias", "user_" + user.id);
        token.addProperty("isRegister", 0);
        return token;
    }
}
