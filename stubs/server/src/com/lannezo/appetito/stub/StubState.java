// Stand-in for the app's backend (stubs/server): the in-memory state of a small fake server that
// the app and its tests talk to over HTTP on 127.0.0.1. It is not the real backend.
package com.lannezo.appetito.stub;

import com.google.gson.Gson;
import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;

import java.io.InputStream;
import java.io.InputStreamReader;
import java.io.Reader;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.nio.file.Path;
import java.security.SecureRandom;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.LinkedHashMap;
import java.util.LinkedHashSet;
import java.util.LinkedList;
import java.util.List;
import java.util.Map;
import java.util.Set;

/**
 * Everything the stand-in knows: the data file (catalogue and settings, editable by tests) and
 * what it learned from requests while running. Fields are public for tests; lock on this object
 * when reading while the server runs (every request is handled under the same lock).
 */
public final class StubState {
    /** The loaded data file. Tests may change it (see {@link #config()}, {@link #setConfig}). */
    public final JsonObject data;
    public final Map<Integer, User> users = new LinkedHashMap<>();
    /** Issued tokens by value, kept after expiry so that refresh can replace them. */
    public final Map<String, Token> tokens = new LinkedHashMap<>();
    /** Carts, favourites, notify-me flags and recent searches: "user:&lt;id&gt;" or "device:&lt;device-id&gt;". */
    public final Map<String, Session> sessions = new LinkedHashMap<>();
    /** Last code sent, by normalised phone ("+999123456789") or "email:&lt;address&gt;". */
    public final Map<String, SmsCode> smsCodes = new LinkedHashMap<>();
    public final Map<Integer, Order> orders = new LinkedHashMap<>();
    public final Map<Integer, Group> groups = new LinkedHashMap<>();
    /** Units left per product id; products without a "stock" value are not counted. */
    public final Map<Integer, Integer> stock = new HashMap<>();
    /** "METHOD path" of every API request, in order. */
    public final List<String> requestLog = new ArrayList<>();
    /** The headers of each request in {@link #requestLog}, at the same index (names in lower case). */
    public final List<Map<String, List<String>>> headerLog = new ArrayList<>();
    final Map<Integer, JsonObject> products = new LinkedHashMap<>();
    final Map<Integer, JsonObject> categories = new LinkedHashMap<>();
    final Map<Integer, JsonObject> subCategories = new LinkedHashMap<>();
    final Map<Integer, Integer> subCategoryParent = new HashMap<>();
    final Map<Integer, JsonObject> brands = new LinkedHashMap<>();
    final Map<Integer, JsonObject> lists = new LinkedHashMap<>();
    final Map<Integer, JsonObject> areas = new LinkedHashMap<>();
    final SecureRandom random = new SecureRandom();
    private int nextId = 1;

    public StubState(JsonObject data) {
        this.data = data;
        for (JsonElement e : data.getAsJsonArray("categories")) {
            JsonObject c = e.getAsJsonObject();
            categories.put(c.get("id").getAsInt(), c);
            if (c.has("sub_categories")) for (JsonElement s : c.getAsJsonArray("sub_categories")) {
                subCategories.put(s.getAsJsonObject().get("id").getAsInt(), s.getAsJsonObject());
                subCategoryParent.put(s.getAsJsonObject().get("id").getAsInt(), c.get("id").getAsInt());
            }
        }
        index("brands", brands);
        index("lists", lists);
        index("areas", areas);
        index("products", products);
        products.forEach((id, p) -> { if (p.has("stock")) stock.put(id, p.get("stock").getAsInt()); });
    }

    private void index(String key, Map<Integer, JsonObject> into) {
        for (JsonElement e : data.getAsJsonArray(key)) into.put(e.getAsJsonObject().get("id").getAsInt(), e.getAsJsonObject());
    }

    /** Reads the data file from a path, or from the classpath resource backend-stub-data.json. */
    public static StubState load(Path file) {
        try {
            if (file != null) {
                try (Reader r = Files.newBufferedReader(file, StandardCharsets.UTF_8)) {
                    return new StubState(JsonParser.parseReader(r).getAsJsonObject());
                }
            }
            InputStream in = StubState.class.getClassLoader().getResourceAsStream("backend-stub-data.json");
            if (in == null) {
                Path local = Path.of("stubs/server/data/backend-stub-data.json");
                if (!Files.exists(local)) throw new IllegalStateException("backend-stub-data.json not found");
                return load(local);
            }
            try (Reader r = new InputStreamReader(in, StandardCharsets.UTF_8)) {
                return new StubState(JsonParser.parseReader(r).getAsJsonObject());
            }
        } catch (java.io.IOException e) {
            throw new IllegalStateException(e);
        }
    }

    synchronized int nextId() { return nextId++; }
    public long now() { return System.currentTimeMillis(); }

    // ---- test access -------------------------------------------------------------------------

    /** The ConfigBean the server answers to customer/config; edits apply to the next request. */
    public JsonObject config() { return data.getAsJsonObject("config"); }
    public JsonObject settings() { return data.getAsJsonObject("settings"); }
    public synchronized void setConfig(String key, Object value) { config().add(key, new Gson().toJsonTree(value)); }
    public synchronized void setSetting(String key, Object value) { settings().add(key, new Gson().toJsonTree(value)); }
    /** The last sign-in or profile code for a phone (any format with its dial code) or an email. */
    public synchronized String lastSmsCode(String phoneOrEmail) {
        SmsCode c = phoneOrEmail.contains("@") ? smsCodes.get("email:" + phoneOrEmail.trim().toLowerCase())
                : smsCodes.get("+" + phoneOrEmail.replaceAll("\\D", ""));
        return c == null ? null : c.code;
    }

    public synchronized User userByPhone(String phone) {
        String p = "+" + phone.replaceAll("\\D", "");
        return users.values().stream().filter(u -> !u.deleted && p.equals(u.phone)).findFirst().orElse(null);
    }

    public synchronized Session sessionOfUser(int userId) { return session("user:" + userId); }
    /** Makes a token expired: the next request with it gets 401, and refresh replaces it. */
    public synchronized void expireToken(String token) {
        Token t = tokens.get(token);
        if (t != null) t.expiresAt = now() - 1;
    }

    public synchronized void setStock(int productId, int units) { stock.put(productId, units); }
    // ---- internals shared with StubApi ----------------------------------------------------------

    Session session(String key) { return sessions.computeIfAbsent(key, Session::new); }

    List<String> flowKeys() {
        List<String> keys = new ArrayList<>();
        for (JsonElement e : data.getAsJsonArray("order_statuses")) {
            JsonObject s = e.getAsJsonObject();
            if (s.has("flow") && s.get("flow").getAsBoolean()) keys.add(s.get("key").getAsString());
        }
        return keys;
    }

    JsonObject status(String key) {
        for (JsonElement e : data.getAsJsonArray("order_statuses"))
            if (e.getAsJsonObject().get("key").getAsString().equals(key)) return e.getAsJsonObject();
        throw new IllegalStateException("unknown order status " + key);
    }
    JsonArray array(String key) { return data.has(key) ? data.getAsJsonArray(key) : new JsonArray(); }
    JsonObject object(String key) { return data.has(key) ? data.getAsJsonObject(key) : new JsonObject(); }

    String randomDigits(int n) {
        StringBuilder b = new StringBuilder();
        for (int i = 0; i < n; i++) b.append(random.nextInt(10));
        return b.toString();
    }

    String randomCode(int n) {
        String abc = "ABCDEFGHJKLMNPQRSTUVWXYZ23456789";
        StringBuilder b = new StringBuilder();
        for (int i = 0; i < n; i++) b.append(abc.charAt(random.nextInt(abc.length())));
        return b.toString();
    }

    // ---- state records -------------------------------------------------------------------------

    public static final class User {
        public int id;
        public String phone, name, email, birthdate, referralCode;
        public Integer gender;
        public double wallet;
        public int referrals;
        public boolean deleted, blocked;
        public long createdAt;
        /** A changed email / phone (and name) waiting for its code. */
        public String pendingEmail, pendingPhone, pendingName;
        public boolean emailNotifications = true, smsNotifications = true, notifyGeneral = true;
        public final Map<Integer, Address> addresses = new LinkedHashMap<>();
        public Integer currentAddressId;
        public final List<WalletLog> walletLog = new ArrayList<>();
        public final List<PointEntry> points = new ArrayList<>();
        public final List<Redemption> redemptions = new ArrayList<>();
        public final List<JsonObject> notifications = new ArrayList<>();
        public final Map<String, Integer> promoUses = new HashMap<>();
        /** Personal one-time promo codes (from vouchers): code to discount value. */
    }

    public static final class Token {
        public String value;
        public int userId;
        public long expiresAt;
        public boolean revoked;
        /** When a refresh replaced it; 0 if none did. */
        public long refreshedAt;
    }

    public static final class Session {
        public final String key;
        /** Cart lines by product id. */
        public final Map<Integer, CartLine> cart = new LinkedHashMap<>();
        /** The inventory (store) of the area the cart was filled in; null until an area is known. */
        public Integer inventoryId;
        /** Favourite id by product id. */
        public final Map<Integer, Integer> favourites = new LinkedHashMap<>();
        public final Set<Integer> notifyMe = new LinkedHashSet<>();
        public final LinkedList<String> recentSearches = new LinkedList<>();
        public final List<String> pushTokens = new ArrayList<>();

        Session(String key) { this.key = key; }
    }
    public static final class CartLine {
        public int id, productId, quantity;
    }
    public static final class SmsCode {
        public String code;
        public long expiresAt;
        public boolean used;
    }

    public static final class Address {
        public int id, areaId;
        public Integer type, iconId;
        public String name, address, apartment, building, floor, landmark;
        public double latitude, longitude;
    }

    public static final class OrderItem {
        public int productId, quantity;
        public String name;
        public double price;
        public Double discountPrice;
        public double unit() { return discountPrice != null ? discountPrice : price; }
    }

    public static final class Order {
        public int id, userId, areaId, paymentMethodId, deliveryMethod;
        public String uniqueId, status, notes, promo, scheduleLabel, cancelReason, merchantReference, transactionId;
        public Long scheduledAt;
        public Address address;
        public final List<OrderItem> items = new ArrayList<>();
        public double subTotal, deliveryFee, discount, walletUsed, total;
        public long createdAt, flowStart;
        public boolean paid, ratingSkipped;
        public Integer rateStar, groupId;
        public String rateComment;
        public List<Integer> rateAnswers;
    }

    public static final class Group {
        /** The goal is an amount: the total of the members' orders that reaches it. */
        public int id, ownerId, goal;
        public String code;
        public long createdAt, expiresAt;
        public final List<Member> members = new ArrayList<>();
    }

    public static final class Member {
        public int userId, orderId;
        public long joinedAt;
    }

    public static final class WalletLog {
        public double amount;
        /** 1 money in, 2 money out. */
        public int type;
        public String notes;
        public long at;
    }

    public static final class PointEntry {
        public int points;
        public long at, expiresAt;
        public Integer orderId;
    }

    public static final class Redemption {
        public JsonObject voucher;
        public int points;
        public long at;
        public String promoCode;
    }
}
