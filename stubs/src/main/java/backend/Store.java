/* Part of the stand-in backend (see BackendServer): the in-memory state - users by mobile, login tokens, SMS codes -
 * and the catalogue data read from resources/backend/catalogue.json. No SMS can be sent: the code issued for a
 * mobile is printed and can be read with lastCode(mobile). */
package backend;

import com.google.gson.JsonObject;
import com.google.gson.JsonParser;

import java.io.IOException;
import java.io.InputStream;
import java.io.InputStreamReader;
import java.io.Reader;
import java.nio.charset.StandardCharsets;
import java.security.SecureRandom;
import java.util.HashMap;
import java.util.Map;
import java.util.UUID;

public class Store {

    /** How long an SMS code can be used. */
    private static final long CODE_LIFETIME_MS = 5 * 60 * 1000;
    /** How long a login token is accepted. */
    private static final long TOKEN_LIFETIME_MS = 30L * 24 * 60 * 60 * 1000;
    private static final String REFERRAL_CHARS = "ABCDEFGHJKLMNPQRSTUVWXYZ23456789";

    private static class Code {
        final String value;
        final String type;
        final long expiresAt;
        boolean used;

        Code(String value, String type, long expiresAt) {
            this.value = value;
            this.type = type;
            this.expiresAt = expiresAt;
        }
    }

    private final Map<String, User> usersByMobile = new HashMap<>();
    private final Map<String, User> usersById = new HashMap<>();
    private final Map<String, User> usersByReferral = new HashMap<>();
    private final Map<String, User> tokens = new HashMap<>();
    private final Map<String, Long> tokenExpiry = new HashMap<>();
    private final Map<String, Code> codes = new HashMap<>();
    private final SecureRandom random = new SecureRandom();
    private final JsonObject catalogue;
    private int lastUserId;

    Store() {
        try (InputStream in = Store.class.getResourceAsStream("/backend/catalogue.json");
             Reader reader = new InputStreamReader(in, StandardCharsets.UTF_8)) {
            catalogue = JsonParser.parseReader(reader).getAsJsonObject();
        } catch (IOException e) {
            throw new IllegalStateException("backend/catalogue.json", e);
        }
    }

    /** The data file's content (global settings and catalogues). */
    public JsonObject catalogue() {
        return catalogue;
    }

    public synchronized User user(String mobile) {
        return usersByMobile.get(mobile);
    }

    public synchronized User userById(String id) {
        return usersById.get(id);
    }

    public synchronized User userByReferral(String recommend) {
        return usersByReferral.get(recommend);
    }

    public synchronized User userByToken(String token) {
        if (token == null || System.currentTimeMillis() > tokenExpiry.getOrDefault(token, 0L)) return null;
        return tokens.get(token);
    }

    /** A new user with the first member level; inviter may be null. */
    public synchronized User createUser(String mobile, User inviter) {
        String referral;
        do {
            StringBuilder b = new StringBuilder();
            for (int i = 0; i < 6; i++) b.append(REFERRAL_CHARS.charAt(random.nextInt(REFERRAL_CHARS.length())));
            referral = b.toString();
        } while (usersByReferral.containsKey(referral));
        String level = catalogue.getAsJsonArray("memberLevels").get(0).getAsString();
        User user = new User(String.valueOf(++lastUserId), mobile, referral, inviter, level);
        usersByMobile.put(mobile, user);
        usersById.put(user.id, user);
        usersByReferral.put(referral, user);
        return user;
    }

    /** A new opaque token for the user, accepted for TOKEN_LIFETIME_MS; earlier tokens stay valid. */
    public synchronized String issueToken(User user) {
        String token = UUID.randomUUID().toString().replace("-", "");
        tokens.put(token, user);
        tokenExpiry.put(token, System.currentTimeMillis() + TOKEN_LIFETIME_MS);
        return token;
    }

    /** Ends the user's sessions now: requests with their tokens get 1003. */
    public synchronized void expireTokens(User user) {
        for (Map.Entry<String, User> e : tokens.entrySet()) {
            if (e.getValue() == user) tokenExpiry.put(e.getKey(), 0L);
        }
    }

    /** Issues a 6-digit code for the mobile (type "" when the app sent none); it replaces the earlier one. */
    public synchronized String issueCode(String mobile, String type) {
        String value = String.format("%06d", random.nextInt(1_000_000));
        codes.put(mobile, new Code(value, type, System.currentTimeMillis() + CODE_LIFETIME_MS));
        System.out.println("[backend] SMS code for " + mobile + ": " + value);
        return value;
    }

    /** The last code issued for the mobile (what the SMS would carry), or null. */
    public synchronized String lastCode(String mobile) {
        Code code = codes.get(mobile);
        return code == null ? null : code.value;
    }

    /** Uses up the mobile's code if it is the given one, unused, unexpired and of the type (or typeless). */
    public synchronized boolean useCode(String mobile, String value, String type) {
        Code code = codes.get(mobile);
        if (code == null || code.used || System.currentTimeMillis() > code.expiresAt || !code.value.equals(value)) {
            return false;
        }
        if (!code.type.isEmpty() && !type.isEmpty() && !code.type.equals(type)) return false;
        code.used = true;
        return true;
    }
}
