/* Part of the stand-in backend (see BackendServer): payment (api.md 2.11 P1-P4) for the orders registered in Payments.
 * WeChat, Alipay and Allinpay: the order is checked and a payment is prepared (a prepay id, an order string, a QR
 * link, signed with a key of this server), but no gateway exists to take the money, so the order stays unpaid and
 * the app's re-read of the order shows that. dshcPayZero settles an order with nothing left to pay. */
package backend;

import java.nio.charset.StandardCharsets;
import java.security.MessageDigest;
import java.security.NoSuchAlgorithmException;
import java.util.LinkedHashMap;
import java.util.Locale;
import java.util.Map;
import java.util.UUID;

public class PaymentRoutes implements Routes {

    @Override
    public void register(BackendServer server) {
        Store store = server.store();
        String key = UUID.randomUUID().toString();

        server.route("/v1/app/payment/wechatPayment", call -> {
            Payments.Order order = payable(store, call);
            order.paying(1);
            Map<String, String> req = new LinkedHashMap<>();
            req.put("appid", store.catalogue().getAsJsonObject("payment").get("wechatAppId").getAsString());
            req.put("partnerid", store.catalogue().getAsJsonObject("payment").get("wechatPartnerId").getAsString());
            req.put("prepayid", "wx" + UUID.randomUUID().toString().replace("-", ""));
            req.put("package", "Sign=WXPay");
            req.put("noncestr", UUID.randomUUID().toString().replace("-", ""));
            req.put("timestamp", String.valueOf(System.currentTimeMillis() / 1000));
            req.put("paySign", sign(String.join("&", req.values()) + money(order), key));
            return req;
        });

        server.route("/v1/app/payment/aliPayment", call -> {
            Payments.Order order = payable(store, call);
            order.paying(2);
            String info = "out_trade_no=" + call.param("type") + "_" + call.param("orderId") + "&total_amount=" + money(order)
                    + "&timestamp=" + System.currentTimeMillis();
            Map<String, String> data = new LinkedHashMap<>();
            data.put("data", info + "&sign=" + sign(info, key));
            return data;
        });

        server.route("/v1/app/payment/allinPayment", call -> {
            Payments.Order order = payable(store, call);
            order.paying(6);
            String token = sign(call.param("type") + call.param("orderId") + money(order), key).substring(0, 24);
            Map<String, String> data = new LinkedHashMap<>();
            data.put("order_pay_info", store.catalogue().getAsJsonObject("payment").get("allinpayQrBase").getAsString() + token);
            return data;
        });

        server.route("/v1/app/payment/dshcPayZero", call -> {
            Payments.Order order = order(store, call);
            if (order.payable() > 0) throw new ApiError(400, "订单需支付" + money(order) + "元");
            order.paying(5);
            order.settle();
            Map<String, String> data = new LinkedHashMap<>();
            data.put("orderId", call.param("orderId"));
            return data;
        });
    }

    /** The caller's open, unpaid order of the "type" and "orderId" parameters. */
    private static Payments.Order order(Store store, Call call) {
        User user = call.user();
        int type;
        try {
            type = Integer.parseInt(call.require("type"));
        } catch (NumberFormatException e) {
            throw new ApiError(400, "支付类型错误");
        }
        Payments.Order order = Payments.find(store, type, call.require("orderId"));
        if (order == null || order.owner() != user) throw new ApiError(400, "订单不存在");
        if (order.isPaid()) throw new ApiError(400, "订单已支付");
        if (!order.isOpen()) throw new ApiError(400, "订单已取消");
        return order;
    }

    /** As order(), for a gateway: something must be left to pay. */
    private static Payments.Order payable(Store store, Call call) {
        Payments.Order order = order(store, call);
        if (order.payable() <= 0) throw new ApiError(400, "订单无需支付");
        return order;
    }

    private static String money(Payments.Order order) {
        return String.format(Locale.ROOT, "%.2f", order.payable());
    }

    private static String sign(String text, String key) {
        try {
            byte[] digest = MessageDigest.getInstance("SHA-256").digest((text + key).getBytes(StandardCharsets.UTF_8));
            StringBuilder hex = new StringBuilder();
            for (byte b : digest) hex.append(String.format("%02X", b));
            return hex.toString();
        } catch (NoSuchAlgorithmException e) {
            throw new IllegalStateException(e);
        }
    }
}
