/* Part of the stand-in backend (see BackendServer): the wallet (api.md 2.2 W1-W9: balance, withdrawals, bank cards),
 * the coupon list and counts (2.9 K1, K2), red packets (R1, R2), team earnings (2.13 T1, T2) and the E-cards (E1-E6).
 * Coupons, red packets and the E-card / main-card balances live in the user's Wallet; the rest of a user's money is
 * an Account here. The balance grows by the commission each payment of an invitee earns (addIncome, called by
 * Payments); a fuel order paid with card money records E-card spending (addECardSpending); a withdrawal moves
 * the amount from the balance to the frozen amount and is recorded "审核中". Data: catalogue key "wallet" (banks,
 * withdrawal fee rate, commission rate, the share red packets by id). */
package backend;

import com.google.gson.JsonArray;
import com.google.gson.JsonObject;

import java.time.LocalDate;
import java.time.LocalDateTime;
import java.time.format.DateTimeFormatter;
import java.util.ArrayList;
import java.util.Collections;
import java.util.HashMap;
import java.util.HashSet;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.Set;
import java.util.WeakHashMap;
import java.util.regex.Pattern;

public class WalletRoutes implements Routes {

    static final DateTimeFormatter TIME = DateTimeFormatter.ofPattern("yyyy-MM-dd HH:mm:ss");
    private static final Pattern MOBILE = Pattern.compile("1\\d{10}");
    private static final Pattern CARD_NUMBER = Pattern.compile("\\d{15,19}");
    private static final int ECARD_NOT_ACTIVATED = 2;
    private static final int ECARD_ACTIVATED = 3;
    private static final Map<Store, Map<String, Account>> ACCOUNTS = new WeakHashMap<>();

    /** What a user holds besides the Wallet: balance, withdrawals, bank cards, earnings, E-cards. */
    public static class Account {
        public double balance;
        /** All commission ever earned ("累计收入"). */
        public double incomeBalance;
        /** Withdrawals under review. */
        public double freezeBalance;
        /** W5 shape, oldest first. */
        public final List<JsonObject> withdrawals = new ArrayList<>();
        /** W6 shape; the first is the default card. */
        public final List<JsonObject> bankCards = new ArrayList<>();
        /** Commission records (T2 list shape plus "nickName", "avatar"), oldest first. */
        public final List<JsonObject> incomes = new ArrayList<>();
        /** E-cards: "id", "money", "status" (2 not activated, 3 activated), "businessName". */
        public final List<JsonObject> eCards = new ArrayList<>();
        /** E-card spending (E3 shape plus "id"). */
        public final List<JsonObject> eCardSpending = new ArrayList<>();
        /** The company whose main card the user holds ("id" int, "businessName"), or null. */
        public JsonObject enterprise;
        private final Set<String> sharedOrders = new HashSet<>();
        private int lastId;
    }

    public static Account account(Store store, User user) {
        synchronized (ACCOUNTS) {
            return ACCOUNTS.computeIfAbsent(store, s -> new HashMap<>()).computeIfAbsent(user.id, id -> new Account());
        }
    }

    /** Credits the consumer's inviter (if any) with the commission on an amount the consumer paid. */
    public static void addIncome(Store store, User consumer, double price, int type, String typeName) {
        if (consumer.inviter == null) return;
        double rate = store.catalogue().getAsJsonObject("wallet").get("commissionRate").getAsDouble();
        double commission = round(price * rate);
        Account account = account(store, consumer.inviter);
        account.balance = round(account.balance + commission);
        account.incomeBalance = round(account.incomeBalance + commission);
        JsonObject income = new JsonObject();
        income.addProperty("consumer", consumer.id);
        income.addProperty("consumerMobile", consumer.mobile);
        income.addProperty("nickName", consumer.nickName);
        income.addProperty("avatar", consumer.avatar);
        income.addProperty("incomeBalance", commission);
        income.addProperty("price", price);
        income.addProperty("type", type);
        income.addProperty("typeName", typeName);
        income.addProperty("createdAt", LocalDateTime.now().format(TIME));
        account.incomes.add(income);
    }

    /** Gives the user a coupon made from a template (CouponModel fields) valid for some days; returns it. */
    public static JsonObject issueCoupon(Store store, User user, JsonObject template, int days) {
        List<JsonObject> coupons = Wallet.of(store, user).coupons;
        JsonObject coupon = template.deepCopy();
        int id = 0;
        for (JsonObject c : coupons) id = Math.max(id, c.get("id").getAsInt());
        LocalDateTime now = LocalDateTime.now();
        coupon.addProperty("id", id + 1);
        coupon.addProperty("isUse", 1);
        coupon.addProperty("isTodayUse", 1);
        coupon.addProperty("createdAt", now.format(TIME));
        coupon.addProperty("expireTime", now.plusDays(days).format(TIME));
        coupon.addProperty("time", now.toLocalDate() + "至" + now.plusDays(days).toLocalDate());
        coupons.add(coupon);
        return coupon;
    }

    /** Gives the user a not yet activated E-card of a company. */
    public static JsonObject issueECard(Store store, User user, double money, String businessName) {
        Account account = account(store, user);
        JsonObject card = new JsonObject();
        card.addProperty("id", ++account.lastId);
        card.addProperty("money", money);
        card.addProperty("status", ECARD_NOT_ACTIVATED);
        card.addProperty("businessName", businessName);
        account.eCards.add(card);
        return card;
    }

    /** Records what an order paid with E-card money (E3 fields: outTradeNo, realPrice, cardDeductionMoney, ...). */
    public static void addECardSpending(Store store, User user, JsonObject record) {
        Account account = account(store, user);
        record.addProperty("id", ++account.lastId);
        if (!record.has("createdAt")) record.addProperty("createdAt", LocalDateTime.now().format(TIME));
        account.eCardSpending.add(record);
    }

    @Override
    public void register(BackendServer server) {
        Store store = server.store();
        JsonObject config = store.catalogue().getAsJsonObject("wallet");

        server.route("/v1/app/user/getBalance", call -> {
            Account account = account(store, call.user());
            JsonObject data = new JsonObject();
            data.addProperty("balance", account.balance);
            data.addProperty("incomeBalance", account.incomeBalance);
            data.addProperty("freezeBalance", account.freezeBalance);
            return data;
        });

        server.route("/v1/app/user/getIncomeList", call -> account(store, call.user()).incomes);

        server.route("/v1/app/user/cashOut", call -> {
            User user = call.user();
            Account account = account(store, user);
            if (!call.isPost()) {
                JsonObject data = new JsonObject();
                data.addProperty("userBalance", account.balance);
                if (!account.bankCards.isEmpty()) {
                    JsonObject card = account.bankCards.get(0);
                    JsonObject bank = new JsonObject();
                    bank.addProperty("bankCardId", card.get("id").getAsString());
                    bank.addProperty("bankCard", "****" + last4(card));
                    bank.addProperty("bankName", card.getAsJsonObject("bank").get("name").getAsString());
                    data.add("bank", bank);
                }
                return data;
            }
            if (user.auth != 2) throw new ApiError(400, "请先完成实名认证");
            JsonObject card = bankCard(account, call.require("bankCardId"));
            double amount = amount(call.require("cashBalance"));
            if (amount <= 0) throw new ApiError(400, "提现金额不得小于0");
            if (amount > account.balance) throw new ApiError(400, "可提现余额不足");
            double commission = round(amount * config.get("withdrawFeeRate").getAsDouble());
            account.balance = round(account.balance - amount);
            account.freezeBalance = round(account.freezeBalance + amount);
            JsonObject status = new JsonObject();
            status.addProperty("text", "审核中");
            status.addProperty("color", "#FF8C19");
            JsonObject record = new JsonObject();
            record.addProperty("balance", String.format("%.2f", amount));
            record.addProperty("commission", commission);
            record.addProperty("money", round(amount - commission));
            record.addProperty("time", LocalDateTime.now().format(TIME));
            record.add("status", status);
            record.addProperty("bankNamep", card.getAsJsonObject("bank").get("name").getAsString() + "(" + last4(card) + ")");
            record.addProperty("reason", "");
            account.withdrawals.add(record);
            return true;
        });

        server.route("/v1/app/user/getCashOutList", call -> {
            String month = call.require("month");
            if (!month.matches("\\d{4}-\\d{1,2}")) throw new ApiError(400, "月份格式错误");
            String prefix = month.length() == 6 ? month.substring(0, 5) + "0" + month.substring(5) : month;
            JsonArray list = new JsonArray();
            List<JsonObject> withdrawals = account(store, call.user()).withdrawals;
            for (int i = withdrawals.size() - 1; i >= 0; i--) {
                if (withdrawals.get(i).get("time").getAsString().startsWith(prefix + "-")) list.add(withdrawals.get(i));
            }
            return list;
        });

        server.route("/v1/app/user/bank/getList", call -> account(store, call.user()).bankCards);

        server.route("/v1/app/user/bank/bind", call -> {
            User user = call.user();
            if (!call.isPost()) return config.get("banks");
            if (user.auth != 2) throw new ApiError(400, "请先完成实名认证");
            String cardholder = call.require("cardholder");
            String number = call.require("bankCard");
            if (!validCardNumber(number)) throw new ApiError(400, "银行卡号有误");
            JsonObject bank = null;
            for (int i = 0; i < config.getAsJsonArray("banks").size(); i++) {
                JsonObject b = config.getAsJsonArray("banks").get(i).getAsJsonObject();
                if (b.get("id").getAsString().equals(call.param("bankId"))) bank = b;
            }
            if (bank == null) throw new ApiError(400, "请选择银行");
            String mobile = call.require("mobile");
            if (!MOBILE.matcher(mobile).matches()) throw new ApiError(400, "手机号格式有误");
            Account account = account(store, user);
            for (JsonObject card : account.bankCards) {
                if (card.get("bankCard").getAsString().equals(number)) throw new ApiError(400, "该银行卡已绑定");
            }
            JsonObject card = new JsonObject();
            card.addProperty("id", String.valueOf(++account.lastId));
            card.addProperty("bankCard", number);
            card.addProperty("bankId", bank.get("id").getAsString());
            card.addProperty("cardholder", cardholder);
            card.addProperty("mobile", mobile);
            card.add("bank", bank);
            account.bankCards.add(card);
            return true;
        });

        server.route("/v1/app/user/bank/unbind", call -> {
            Account account = account(store, call.user());
            account.bankCards.remove(bankCard(account, call.require("bankCardId")));
            return true;
        });

        server.route("/v1/app/coupon/getUserCouponList", call -> {
            User user = call.user();
            String isUse = call.param("isUse") == null ? "" : call.param("isUse");
            String used = call.param("used") == null ? "" : call.param("used");
            List<JsonObject> list = new ArrayList<>();
            for (JsonObject coupon : Wallet.of(store, user).coupons) {
                boolean usable = usable(coupon, "expireTime");
                if (isUse.equals("1") && !usable || isUse.equals("2") && usable) continue;
                if (!used.isEmpty() && !coupon.get("used").getAsString().equals(used)) continue;
                JsonObject item = coupon.deepCopy();
                item.addProperty("isUse", usable ? 1 : 2);
                if (!usable) item.addProperty("isTodayUse", 0);
                list.add(item);
            }
            return page(list, call);
        });

        server.route("/v1/app/user/getServiceCouponCount", call -> {
            User user = call.user();
            int coupons = 0;
            for (JsonObject coupon : Wallet.of(store, user).coupons) {
                if (usable(coupon, "expireTime")) coupons++;
            }
            JsonObject data = new JsonObject();
            data.addProperty("couponCount", coupons);
            data.addProperty("ticketCount", validTickets(store, user));
            data.addProperty("ecardCount", account(store, user).eCards.size());
            return data;
        });

        server.route("/v1/app/newGasStation/getUserRedPacketList", call -> {
            boolean wantUsable = !"2".equals(call.param("isUse"));
            JsonArray list = new JsonArray();
            for (JsonObject packet : Wallet.of(store, call.user()).redPackets) {
                boolean usable = usable(packet, "expireTime");
                if (usable != wantUsable) continue;
                JsonObject item = packet.deepCopy();
                item.addProperty("isUse", usable ? 1 : 0);
                item.addProperty("isTodayUse", usable ? 1 : 0);
                list.add(item);
            }
            JsonObject data = new JsonObject();
            data.add("list", list);
            return data;
        });

        server.route("/v1/app/newGasStation/userShareRedPacket", call -> {
            User user = call.user();
            String orderId = call.require("orderId");
            JsonObject offer = config.getAsJsonObject("shareRedPackets").getAsJsonObject(call.require("redPacketId"));
            if (offer == null) throw new ApiError(400, "红包活动不存在");
            Account account = account(store, user);
            if (!account.sharedOrders.add(orderId)) throw new ApiError(400, "该订单已领取过分享红包");
            List<JsonObject> packets = Wallet.of(store, user).redPackets;
            int id = 0;
            for (JsonObject p : packets) id = Math.max(id, p.get("id").getAsInt());
            LocalDate expires = LocalDate.now().plusDays(offer.get("days").getAsInt());
            JsonObject packet = new JsonObject();
            packet.addProperty("id", id + 1);
            packet.add("money", offer.get("money"));
            packet.addProperty("time", expires.toString());
            packet.addProperty("expireTime", expires + " 23:59:59");
            packet.addProperty("isUse", 1);
            packet.addProperty("isTodayUse", 1);
            packets.add(packet);
            JsonObject data = new JsonObject();
            data.add("title", offer.get("title"));
            data.add("content", offer.get("content"));
            data.addProperty("recommendUrl", offer.get("recommendUrl").getAsString() + "?recommend=" + user.recommend);
            data.add("redPacket", offer.get("money"));
            return data;
        });

        server.route("/v1/app/team/getIncomeList", call -> {
            String year = call.require("year");
            Map<Integer, List<JsonObject>> byMonth = new LinkedHashMap<>();
            double totalPrice = 0, totalIncome = 0;
            List<JsonObject> incomes = account(store, call.user()).incomes;
            for (int i = incomes.size() - 1; i >= 0; i--) {
                JsonObject income = incomes.get(i);
                String at = income.get("createdAt").getAsString();
                if (!at.startsWith(year + "-")) continue;
                byMonth.computeIfAbsent(Integer.parseInt(at.substring(5, 7)), m -> new ArrayList<>()).add(income);
                totalPrice += income.get("price").getAsDouble();
                totalIncome += income.get("incomeBalance").getAsDouble();
            }
            JsonArray months = new JsonArray();
            for (Map.Entry<Integer, List<JsonObject>> month : byMonth.entrySet()) {
                Map<String, JsonObject> byConsumer = new LinkedHashMap<>();
                double monthPrice = 0, monthIncome = 0;
                for (JsonObject income : month.getValue()) {
                    JsonObject member = byConsumer.computeIfAbsent(income.get("consumer").getAsString(), c -> {
                        JsonObject m = new JsonObject();
                        for (String key : new String[]{"consumer", "consumerMobile", "nickName", "avatar"}) m.add(key, income.get(key));
                        m.addProperty("incomeBalance", 0.0);
                        m.addProperty("price", 0.0);
                        return m;
                    });
                    member.addProperty("incomeBalance", round(member.get("incomeBalance").getAsDouble() + income.get("incomeBalance").getAsDouble()));
                    member.addProperty("price", round(member.get("price").getAsDouble() + income.get("price").getAsDouble()));
                    monthPrice += income.get("price").getAsDouble();
                    monthIncome += income.get("incomeBalance").getAsDouble();
                }
                JsonObject item = new JsonObject();
                item.addProperty("month", String.valueOf(month.getKey()));
                item.addProperty("totalIncome", round(monthIncome));
                item.addProperty("totalPrice", round(monthPrice));
                JsonArray members = new JsonArray();
                byConsumer.values().forEach(members::add);
                item.add("list", members);
                months.add(item);
            }
            JsonObject data = new JsonObject();
            data.addProperty("totalPrice", round(totalPrice));
            data.addProperty("totalIncome", round(totalIncome));
            data.add("month", months);
            return data;
        });

        server.route("/v1/app/team/getIncomeListByRecommend", call -> {
            String year = call.require("year");
            int month = (int) amount(call.require("month"));
            String consumer = call.require("userId");
            String prefix = String.format("%s-%02d-", year, month);
            JsonArray list = new JsonArray();
            JsonObject userInfo = new JsonObject();
            double totalPrice = 0, totalIncome = 0;
            List<JsonObject> incomes = account(store, call.user()).incomes;
            for (int i = incomes.size() - 1; i >= 0; i--) {
                JsonObject income = incomes.get(i);
                if (!income.get("consumer").getAsString().equals(consumer) || !income.get("createdAt").getAsString().startsWith(prefix)) continue;
                userInfo.add("consumerMobile", income.get("consumerMobile"));
                userInfo.add("avatar", income.get("avatar"));
                totalPrice += income.get("price").getAsDouble();
                totalIncome += income.get("incomeBalance").getAsDouble();
                list.add(income);
            }
            if (list.size() == 0) throw new ApiError(400, "暂无收益记录");
            JsonObject data = new JsonObject();
            data.add("userInfo", userInfo);
            data.addProperty("totalIncome", round(totalIncome));
            data.addProperty("totalPrice", round(totalPrice));
            data.addProperty("date", year + "年" + month + "月");
            data.addProperty("month", String.valueOf(month));
            data.add("list", list);
            return data;
        });

        server.route("/v1/app/user/getEcardList", call -> {
            String status = call.param("status") == null ? "0" : call.param("status");
            List<JsonObject> list = new ArrayList<>();
            for (JsonObject card : account(store, call.user()).eCards) {
                if (status.equals("0") || status.isEmpty() || card.get("status").getAsString().equals(status)) list.add(card);
            }
            return page(list, call);
        });

        server.route("/v1/app/user/activateEcard", call -> {
            User user = call.user();
            JsonObject card = null;
            for (JsonObject c : account(store, user).eCards) {
                if (c.get("id").getAsString().equals(call.require("id"))) card = c;
            }
            if (card == null) throw new ApiError(400, "E卡不存在");
            if (card.get("status").getAsInt() == ECARD_ACTIVATED) throw new ApiError(400, "E卡已激活");
            card.addProperty("status", ECARD_ACTIVATED);
            Wallet wallet = Wallet.of(store, user);
            wallet.eCardMoney = round(wallet.eCardMoney + card.get("money").getAsDouble());
            return true;
        });

        server.route("/v1/app/user/getEcardMoneyInfo", call -> {
            User user = call.user();
            double activated = 0;
            for (JsonObject card : account(store, user).eCards) {
                if (card.get("status").getAsInt() == ECARD_ACTIVATED) activated += card.get("money").getAsDouble();
            }
            double canUse = Wallet.of(store, user).eCardMoney;
            return money(user, "", 0, activated, canUse);
        });

        server.route("/v1/app/user/getEnterpriseMoneyInfo", call -> {
            User user = call.user();
            JsonObject enterprise = account(store, user).enterprise;
            if (enterprise == null) return money(user, "", 0, 0, 0);
            double canUse = Wallet.of(store, user).enterpriseMoney;
            return money(user, enterprise.get("businessName").getAsString(), enterprise.get("id").getAsInt(), canUse, canUse);
        });

        server.route("/v1/app/user/getEcardConsumeList", call -> {
            List<JsonObject> spending = new ArrayList<>(account(store, call.user()).eCardSpending);
            Collections.reverse(spending);
            return page(spending, call);
        });

        server.route("/v1/app/user/getEcardConsumeInfo", call -> {
            for (JsonObject record : account(store, call.user()).eCardSpending) {
                if (record.get("id").getAsString().equals(call.require("id"))) return record;
            }
            throw new ApiError(400, "记录不存在");
        });
    }

    /** The E5/E6 BalanceModel shape. */
    private static JsonObject money(User user, String businessName, int id, double money, double canUse) {
        JsonObject data = new JsonObject();
        data.addProperty("businessName", businessName);
        data.addProperty("id", id);
        data.addProperty("userId", Integer.parseInt(user.id));
        data.addProperty("money", round(money));
        data.addProperty("accountMoney", round(money));
        data.addProperty("canUseMoney", round(canUse));
        data.addProperty("useMoney", round(money - canUse));
        data.addProperty("consumMoney", round(money - canUse));
        data.addProperty("billMoney", 0);
        data.addProperty("freezeMoney", 0);
        data.addProperty("chargeMoney", 0);
        return data;
    }

    /** The user's service tickets of CarWashRoutes that can still be used (status 0/1, not past dateOutTime). */
    private static int validTickets(Store store, User user) {
        String now = LocalDateTime.now().format(TIME);
        int n = 0;
        for (JsonObject ticket : CarWashRoutes.tickets(store, user)) {
            if (ticket.get("status").getAsInt() <= 1 && ticket.get("dateOutTime").getAsString().compareTo(now) >= 0) n++;
        }
        return n;
    }

    /** Unspent (isUse 1) and, when it has an expiry time, not past it. */
    private static boolean usable(JsonObject item, String expiryKey) {
        if (item.get("isUse").getAsInt() != 1) return false;
        return !item.has(expiryKey) || LocalDateTime.parse(item.get(expiryKey).getAsString(), TIME).isAfter(LocalDateTime.now());
    }

    /** 15 to 19 digits whose Luhn check digit is right. */
    static boolean validCardNumber(String number) {
        if (!CARD_NUMBER.matcher(number).matches()) return false;
        int sum = 0;
        for (int i = 0; i < number.length(); i++) {
            int digit = number.charAt(number.length() - 1 - i) - '0';
            if (i % 2 == 1) digit = digit * 2 > 9 ? digit * 2 - 9 : digit * 2;
            sum += digit;
        }
        return sum % 10 == 0;
    }

    private static JsonObject bankCard(Account account, String id) {
        for (JsonObject card : account.bankCards) {
            if (card.get("id").getAsString().equals(id)) return card;
        }
        throw new ApiError(400, "银行卡不存在");
    }

    private static String last4(JsonObject card) {
        String number = card.get("bankCard").getAsString();
        return number.substring(number.length() - 4);
    }

    private static double amount(String text) {
        try {
            return Double.parseDouble(text);
        } catch (NumberFormatException e) {
            throw new ApiError(400, "金额格式错误");
        }
    }

    /** One page {list, lastPage, count, page, size} of page/size (1-based; size 10 when not sent). */
    private static JsonObject page(List<JsonObject> all, Call call) {
        int page = call.param("page") == null ? 1 : Math.max(1, (int) amount(call.param("page")));
        int size = call.param("size") == null ? 10 : Math.max(1, (int) amount(call.param("size")));
        JsonArray list = new JsonArray();
        for (int i = (page - 1) * size; i < Math.min(all.size(), page * size); i++) list.add(all.get(i));
        JsonObject data = new JsonObject();
        data.add("list", list);
        data.addProperty("lastPage", Math.max(1, (all.size() + size - 1) / size));
        data.addProperty("count", all.size());
        data.addProperty("page", page);
        data.addProperty("size", size);
        return data;
    }

    static double round(double value) {
        return Math.round(value * 100) / 100.0;
    }
}
