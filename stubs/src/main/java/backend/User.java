/* Part of the stand-in backend (see BackendServer): one app user. Passwords are kept as salted SHA-256 hashes. */
package backend;

import com.google.gson.JsonObject;

import java.nio.charset.StandardCharsets;
import java.security.MessageDigest;
import java.security.NoSuchAlgorithmException;
import java.util.ArrayList;
import java.util.List;
import java.util.UUID;

public class User {

    /** Non-empty digits, sent as a JSON string. */
    public final String id;
    public final String mobile;
    /** Own referral code, given to invitees as "recommend". */
    public final String recommend;
    /** The user whose referral code was given at registration, or null. */
    public final User inviter;
    public String nickName;
    public String avatar = "";
    public String realName = "";
    /** -1 rejected, 0 none, 1 under review, 2 verified. */
    public int auth;
    /** Name of the member level shown as the user's identity. */
    public String identity;
    /** Messages to the user, each with at least "isShowPreview" (false = unread). */
    public final List<JsonObject> messages = new ArrayList<>();
    /** Shop orders, each with at least an int "status" (0 unpaid, 1 to ship, 2 shipped, 3 finished, ...). */
    public final List<JsonObject> shopOrders = new ArrayList<>();

    private final String salt = UUID.randomUUID().toString();
    private String passwordHash = "";
    private String paymentPasswordHash = "";

    User(String id, String mobile, String recommend, User inviter, String identity) {
        this.id = id;
        this.mobile = mobile;
        this.recommend = recommend;
        this.inviter = inviter;
        this.identity = identity;
        nickName = mobile.length() == 11 ? mobile.substring(0, 3) + "****" + mobile.substring(7) : mobile;
    }

    public boolean hasPassword() {
        return !passwordHash.isEmpty();
    }

    public void setPassword(String password) {
        passwordHash = hash(password);
    }

    public boolean checkPassword(String password) {
        return hasPassword() && password != null && passwordHash.equals(hash(password));
    }

    public boolean hasPaymentPassword() {
        return !paymentPasswordHash.isEmpty();
    }

    public void setPaymentPassword(String password) {
        paymentPasswordHash = hash(password);
    }

    public boolean checkPaymentPassword(String password) {
        return hasPaymentPassword() && password != null && paymentPasswordHash.equals(hash(password));
    }

    private String hash(String password) {
        try {
            byte[] digest = MessageDigest.getInstance("SHA-256")
                    .digest((salt + password).getBytes(StandardCharsets.UTF_8));
            StringBuilder hex = new StringBuilder();
            for (byte b : digest) hex.append(String.format("%02x", b));
            return hex.toString();
        } catch (NoSuchAlgorithmException e) {
            throw new IllegalStateException(e);
        }
    }
}
