/* Part of the stand-in backend (see BackendServer): the orders the payment endpoints (api.md 2.11 P1-P4) can be asked
 * to pay, per server, by payment "type" (fuel 7, e-voucher 11, oil-card top-up 4, ...) and order id. An area that
 * creates payable orders registers a lookup for its type. No payment gateway answers here: the WeChat, Alipay and
 * Allinpay calls only prepare a payment that never completes, so an order is paid only when the store settles it
 * itself (nothing left to pay, e.g. wholly covered by a card) or when a test calls pay() in the gateway's place. */
package backend;

import java.util.HashMap;
import java.util.Map;
import java.util.WeakHashMap;

public class Payments {

    /** An order as the payment endpoints see it. */
    public interface Order {
        User owner();

        /** Yuan still to pay. */
        double payable();

        boolean isPaid();

        /** True while the order can still be paid (not cancelled or expired). */
        boolean isOpen();

        /** Marks the order paid, with what paying brings (tickets, codes, ...). */
        void settle();

        /** The way the app is paying it (1 WeChat, 2 Alipay, 5 nothing to pay, 6 Allinpay), told before it is paid. */
        default void paying(int paymentType) {
        }
    }

    public interface Lookup {
        /** The order with this id, or null. */
        Order find(String orderId);
    }

    private static final Map<Store, Map<Integer, Lookup>> LOOKUPS = new WeakHashMap<>();

    public static void register(Store store, int type, Lookup lookup) {
        synchronized (LOOKUPS) {
            LOOKUPS.computeIfAbsent(store, s -> new HashMap<>()).put(type, lookup);
        }
    }

    /** The order of this type and id, or null. */
    public static Order find(Store store, int type, String orderId) {
        Lookup lookup;
        synchronized (LOOKUPS) {
            lookup = LOOKUPS.computeIfAbsent(store, s -> new HashMap<>()).get(type);
        }
        return lookup == null || orderId == null ? null : lookup.find(orderId);
    }

    /**
     * What a gateway's "paid" notice would do (the payer's inviter earns commission on it); only tests call it. False
     * when there is no such open, unpaid order.
     */
    public static boolean pay(BackendServer server, int type, String orderId) {
        synchronized (server.store()) {
            Order order = find(server.store(), type, orderId);
            if (order == null || order.isPaid() || !order.isOpen()) return false;
            double paid = order.payable();
            order.settle();
            String name = type == 1 ? "商城" : type == 4 ? "油卡充值" : type == 7 ? "加油" : type == 10 ? "洗车" : "电子券";
            WalletRoutes.addIncome(server.store(), order.owner(), paid, type, name);
            return true;
        }
    }
}
