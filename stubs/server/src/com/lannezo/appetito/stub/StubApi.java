// Stand-in for the app's backend (stubs/server): what each endpoint of the fake server does with its
// request and the in-memory state. It is not the real backend; answers are computed from the data
// file and the state, in the JSON names that the app's Moshi adapters read.
package com.lannezo.appetito.stub;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonNull;
import com.google.gson.JsonObject;
import com.google.gson.JsonPrimitive;
import com.lannezo.appetito.stub.StubState.Address;
import com.lannezo.appetito.stub.StubState.CartLine;
import com.lannezo.appetito.stub.StubState.Group;
import com.lannezo.appetito.stub.StubState.Member;
import com.lannezo.appetito.stub.StubState.Order;
import com.lannezo.appetito.stub.StubState.OrderItem;
import com.lannezo.appetito.stub.StubState.PointEntry;
import com.lannezo.appetito.stub.StubState.Redemption;
import com.lannezo.appetito.stub.StubState.Session;
import com.lannezo.appetito.stub.StubState.SmsCode;
import com.lannezo.appetito.stub.StubState.Token;
import com.lannezo.appetito.stub.StubState.User;
import com.lannezo.appetito.stub.StubState.WalletLog;

import java.net.URLEncoder;
import java.nio.charset.StandardCharsets;
import java.time.Instant;
import java.time.LocalDate;
import java.time.LocalTime;
import java.time.ZoneId;
import java.time.ZonedDateTime;
import java.time.format.DateTimeFormatter;
import java.util.ArrayList;
import java.util.Collection;
import java.util.Comparator;
import java.util.HashMap;
import java.util.LinkedHashMap;
import java.util.LinkedHashSet;
import java.util.List;
import java.util.Locale;
import java.util.Map;
import java.util.Objects;
import java.util.Set;
import java.util.stream.Collectors;

/**
 * Serves each app endpoint from the in-memory StubState and the data file, reading the request,
 * changing that state and building replies with the obj and page helpers. Verification codes are
 * only printed to standard output, not delivered anywhere. Orders move through their statuses only
 * when refresh runs while they are being read, based on the time elapsed since they were placed.
 * An online payment is never completed: the gateway page always redirects back unpaid and
 * retryPayment then declines. Such an order stays awaiting payment until the user switches it to
 * an offline method.
 */
final class StubApi {

    /** One API request, path relative to the API root (e.g. "customer/auth"). */
    static final class Req {
        final String method, path, base;
        final Map<String, List<String>> query, headers;
        final JsonObject body;
        final Map<String, String> params = new HashMap<>();
        boolean resolved;
        User user;
        String token;

        Req(String method, String path, Map<String, List<String>> query, Map<String, List<String>> headers, JsonObject body, String base) {
            this.method = method; this.path = path; this.query = query; this.headers = headers; this.body = body; this.base = base;
        }

        String q(String name) {
            List<String> v = query.get(name);
            if (v == null) return null;
            for (String s : v) if (s != null && !s.isBlank()) return s.trim();
            return null;
        }

        Integer qInt(String name) { return toInt(q(name)); }
        Double qDouble(String name) {
            String s = q(name);
            try { return s == null ? null : Double.valueOf(s); } catch (NumberFormatException e) { return null; }
        }

        /** Every value of a repeated and/or comma separated id parameter. */
        Set<Integer> qIds(String name) {
            Set<Integer> ids = new LinkedHashSet<>();
            for (String v : query.getOrDefault(name, List.of()))
                for (String part : v.replaceAll("[\\[\\]]", "").split(",")) { Integer i = toInt(part.trim()); if (i != null) ids.add(i); }
            return ids;
        }

        int page() { Integer p = qInt("page"); return p == null || p < 1 ? 1 : p; }
        String header(String name) {
            List<String> v = headers.get(name.toLowerCase(Locale.ROOT));
            return v == null || v.isEmpty() ? null : v.get(0);
        }
    }

    /** An error answered as ErrorBean {message} with this HTTP status. */
    static final class ApiException extends RuntimeException {
        private static final long serialVersionUID = 1L;
        final int status;
        ApiException(int status, String message) { super(message); this.status = status; }
    }
    /** What goes into the ResponseModel envelope. */
    static final class Reply {
        final JsonElement data;
        final String message;

        Reply(JsonElement data, String message) { this.data = data == null ? JsonNull.INSTANCE : data; this.message = message; }
    }
    private final StubState st;
    StubApi(StubState st) { this.st = st; }

    // ==== JSON helpers ==============================================================================

    /** Builds an object from key/value pairs, leaving out null values. */
    static JsonObject obj(Object... kv) {
        JsonObject o = new JsonObject();
        for (int i = 0; i < kv.length; i += 2) if (kv[i + 1] != null) o.add((String) kv[i], el(kv[i + 1]));
        return o;
    }

    static JsonElement el(Object v) {
        if (v == null) return JsonNull.INSTANCE;
        if (v instanceof JsonElement) return (JsonElement) v;
        if (v instanceof String) return new JsonPrimitive((String) v);
        if (v instanceof Number) return new JsonPrimitive((Number) v);
        if (v instanceof Boolean) return new JsonPrimitive((Boolean) v);
        if (v instanceof Collection) {
            JsonArray a = new JsonArray();
            for (Object o : (Collection<?>) v) a.add(el(o));
            return a;
        }
        throw new IllegalArgumentException("not JSON: " + v);
    }

    static Integer toInt(String s) {
        if (s == null) return null;
        try { return (int) Double.parseDouble(s.trim()); } catch (NumberFormatException e) { return null; }
    }

    /** The first of the given keys that holds a non-blank value (numbers read as text). */
    static String str(JsonObject o, String... keys) {
        for (String k : keys) {
            JsonElement e = o.get(k);
            if (e != null && e.isJsonPrimitive() && !e.getAsString().isBlank()) return e.getAsString().trim();
        }
        return null;
    }

    static Integer integer(JsonObject o, String... keys) { return toInt(str(o, keys)); }
    static Double dbl(JsonObject o, String... keys) {
        String s = str(o, keys);
        try { return s == null ? null : Double.valueOf(s); } catch (NumberFormatException e) { return null; }
    }
    static Boolean bool(JsonObject o, String... keys) {
        String s = str(o, keys);
        return s == null ? null : (s.equalsIgnoreCase("true") || s.equals("1"));
    }

    static Boolean bool(String s) { return s == null ? null : (s.equalsIgnoreCase("true") || s.equals("1")); }
    static String s(JsonObject o, String key) { return o.has(key) && !o.get(key).isJsonNull() ? o.get(key).getAsString() : null; }
    static int i(JsonObject o, String key) { return o.get(key).getAsInt(); }
    static double d(JsonObject o, String key, double dflt) { return o.has(key) && !o.get(key).isJsonNull() ? o.get(key).getAsDouble() : dflt; }
    static double round(double v) { return Math.round(v * 100.0) / 100.0; }
    static String money(double v) { return String.format(Locale.US, "%.2f", round(v)); }
    static ApiException invalid(String message) { return new ApiException(422, message); }
    static ApiException notFound(String what) { return new ApiException(404, what + " not found."); }
    static Reply reply(Object data, String message) { return new Reply(el(data), message); }
    JsonObject settings() { return st.settings(); }
    int setting(String key, int dflt) { return settings().has(key) ? settings().get(key).getAsInt() : dflt; }
    ZoneId zone() { return ZoneId.of(settings().has("timezone") ? settings().get("timezone").getAsString() : "UTC"); }
    String fmt(long ms, String pattern) { return DateTimeFormatter.ofPattern(pattern, Locale.ENGLISH).format(Instant.ofEpochMilli(ms).atZone(zone())); }
    String date(long ms) { return fmt(ms, "dd MMM yyyy"); }
    String dateTime(long ms) { return fmt(ms, "dd MMM yyyy, hh:mm a"); }
    /** A Laravel-style page of items; FaqsBean and friends read the same keys. */
    JsonObject page(List<? extends JsonElement> all, int page, int perPage, Req r) {
        int total = all.size(), last = Math.max(1, (total + perPage - 1) / perPage);
        int from = (page - 1) * perPage, to = Math.min(total, from + perPage);
        JsonArray data = new JsonArray();
        for (int i = from; i < to; i++) data.add(all.get(i));
        String path = r.base + "api/v1/" + r.path;
        return obj("current_page", page, "data", data, "first_page_url", path + "?page=1",
                "from", from < to ? from + 1 : null, "last_page", last, "last_page_url", path + "?page=" + last,
                "next_page_url", page < last ? path + "?page=" + (page + 1) : null, "path", path, "per_page", perPage,
                "prev_page_url", page > 1 ? path + "?page=" + (page - 1) : null, "to", from < to ? to : null, "total", total);
    }

    JsonObject page(List<? extends JsonElement> all, Req r) { return page(all, r.page(), setting("per_page", 10), r); }

    // ==== sessions and tokens =======================================================================

    /** The signed-in user, or null for a guest; 401 when a token was sent but none is valid. */
    User user(Req r) {
        if (r.resolved) return r.user;
        r.resolved = true;
        boolean presented = false;
        for (String h : r.headers.getOrDefault("authorization", List.of())) {
            String t = h.trim();
            if (t.regionMatches(true, 0, "Bearer ", 0, 7)) t = t.substring(7).trim();
            if (t.isEmpty() || t.equals("null")) continue;
            presented = true;
            Token tok = st.tokens.get(t);
            User u = tok == null ? null : st.users.get(tok.userId);
            if (tok != null && !tok.revoked && tok.expiresAt > st.now() && u != null && !u.deleted) {
                r.user = u;
                r.token = t;
                break;
            }
        }
        if (r.user == null && presented) throw new ApiException(401, "Unauthenticated.");
        if (r.user != null && r.user.blocked) throw new ApiException(403, "Your account is on hold. Please contact us.");
        return r.user;
    }

    User needUser(Req r) {
        User u = user(r);
        if (u == null) throw new ApiException(401, "Unauthenticated.");
        return u;
    }
    String deviceId(Req r) {
        String d = r.header("device-id");
        return d == null || d.isBlank() ? "anonymous" : d.trim();
    }

    /** The person's session; its cart belongs to the store of the area it was filled in, so another store's area empties it. */
    Session session(Req r) {
        User u = user(r);
        Session s = st.session(u != null ? "user:" + u.id : "device:" + deviceId(r));
        JsonObject area = st.areas.get(toInt(r.header("area-id")));
        if (area != null) {
            int inventory = i(area, "inventory_id");
            if (s.inventoryId != null && s.inventoryId != inventory) s.cart.clear();
            s.inventoryId = inventory;
        }
        return s;
    }

    /** The cart badge: units of the available (in-stock) lines. */
    int cartCount(Req r) {
        try {
            return session(r).cart.values().stream().filter(l -> inStock(st.products.get(l.productId))).mapToInt(l -> l.quantity).sum();
        } catch (ApiException e) {
            return 0;
        }
    }

    String issueToken(User u) {
        Token t = new Token();
        StringBuilder b = new StringBuilder();
        for (int i = 0; i < 40; i++) b.append(Integer.toHexString(st.random.nextInt(16)));
        t.value = b.toString();
        t.userId = u.id;
        t.expiresAt = st.now() + setting("token_lifetime_minutes", 1440) * 60_000L;
        st.tokens.put(t.value, t);
        return t.value;
    }

    void sendCode(String key, String label) {
        SmsCode c = new SmsCode();
        c.code = st.randomDigits(setting("sms_code_length", 4));
        c.expiresAt = st.now() + setting("sms_code_ttl_minutes", 10) * 60_000L;
        st.smsCodes.put(key, c);
        System.out.println("[backend-stub] " + label + " code for " + key.replace("email:", "") + ": " + c.code);
    }

    void checkCode(String key, String code) {
        if (code == null) throw invalid("The code field is required.");
        SmsCode c = st.smsCodes.get(key);
        if (c == null || c.used || c.expiresAt < st.now() || !c.code.equals(code)) throw invalid("The verification code is invalid or has expired.");
        c.used = true;
    }

    String dialCode(JsonObject b) {
        String d = str(b, "country_code"), c = str(b, "code");
        if (d == null && c != null && c.startsWith("+")) d = c;
        if (d == null) d = s(st.config().getAsJsonObject("country"), "code");
        return d.replaceAll("\\D", "");
    }

    /** The code typed by the user: "code" holds it unless it is a dial code ("+..."). */
    static String otp(JsonObject b) {
        String code = str(b, "code");
        return code != null && !code.startsWith("+") ? code : null;
    }

    /** The phone in international form "+&lt;dial&gt;&lt;number&gt;", or null when none was sent. */
    String phone(JsonObject b) {
        String raw = str(b, "phone");
        if (raw == null) return null;
        String digits = raw.replaceAll("\\D", "");
        if (digits.length() < 6 || digits.length() > 15) throw invalid("The phone number is invalid.");
        if (raw.startsWith("+")) return "+" + digits;
        if (digits.startsWith("00")) return "+" + digits.substring(2);
        return "+" + dialCode(b) + digits.replaceFirst("^0+", "");
    }

    String formatPhone(String phone) {
        for (JsonElement e : st.config().getAsJsonArray("countries")) {
            String dial = s(e.getAsJsonObject(), "code");
            if (dial != null && phone.startsWith(dial)) {
                String local = phone.substring(dial.length());
                return dial + " " + local.replaceAll("(\\d{3})(?=\\d)", "$1 ");
            }
        }
        return phone;
    }

    User byPhone(String phone) {
        return st.users.values().stream().filter(u -> !u.deleted && phone.equals(u.phone)).findFirst().orElse(null);
    }
    JsonObject authJson(User u, String token) {
        return obj("token", token, "id", u.id, "name", u.name, "email", u.email, "phone", u.phone,
                "formatted_phone", u.phone == null ? null : formatPhone(u.phone), "wallet_balance", money(u.wallet),
                "gender", u.gender, "birthdate", u.birthdate, "is_new_user", u.name == null, "referral_code", u.referralCode);
    }

    void notify(User u, String title, String body, String type, Integer itemId, JsonObject link) {
        JsonObject n = obj("title", title, "body", body, "type", type, "item_id", itemId, "created_at", dateTime(st.now()));
        if (link != null) link.entrySet().forEach(e -> n.add(e.getKey(), e.getValue()));
        u.notifications.add(0, n);
    }

    void walletLog(User u, double amount, int type, String notes) {
        WalletLog l = new WalletLog();
        l.amount = round(amount);
        l.type = type;
        l.notes = notes;
        l.at = st.now();
        u.walletLog.add(0, l);
        u.wallet = round(u.wallet + (type == 1 ? amount : -amount));
    }

    // ==== sign-in and profile =======================================================================

    Reply verify(Req r) {
        String email = str(r.body, "email");
        String phone = phone(r.body);
        if (phone == null && email != null) {
            User u = needUser(r);
            if (!email.equalsIgnoreCase(u.pendingEmail)) throw invalid("There is no email change waiting for a code.");
            sendCode("email:" + u.pendingEmail, "Email");
            return reply(authJson(u, r.token), "A verification code was sent to " + u.pendingEmail + ".");
        }
        if (phone == null) throw invalid("The phone field is required.");
        sendCode(phone, "SMS");
        User existing = byPhone(phone);
        return reply(obj("phone", phone, "formatted_phone", formatPhone(phone), "is_new_user", existing == null || existing.name == null),
                "A verification code was sent to " + formatPhone(phone) + ".");
    }

    Reply auth(Req r) {
        String phone = phone(r.body);
        if (phone == null) throw invalid("The phone field is required.");
        checkCode(phone, otp(r.body));
        User u = byPhone(phone);
        if (u == null) {
            u = new User();
            u.id = st.nextId();
            u.phone = phone;
            u.createdAt = st.now();
            u.referralCode = st.randomCode(6);
            st.users.put(u.id, u);
        }
        String token = issueToken(u);
        r.user = u;
        r.token = token;
        // What the device collected as a guest joins the account.
        Session guest = st.sessions.remove("device:" + deviceId(r));
        Session mine = st.session("user:" + u.id);
        if (guest != null) {
            guest.cart.forEach(mine.cart::putIfAbsent);
            guest.favourites.forEach(mine.favourites::putIfAbsent);
            mine.notifyMe.addAll(guest.notifyMe);
            guest.pushTokens.stream().filter(t -> !mine.pushTokens.contains(t)).forEach(mine.pushTokens::add);
        }
        return reply(authJson(u, token), "Signed in.");
    }

    Reply refresh(Req r) {
        for (String h : r.headers.getOrDefault("authorization", List.of())) {
            String t = h.trim().replaceFirst("(?i)^Bearer\\s+", "");
            Token old = st.tokens.get(t);
            User u = old == null ? null : st.users.get(old.userId);
            // a token just replaced by a refresh may be refreshed again for a short while: calls made at the
            // same time each get a 401 and each refresh with it
            boolean justRefreshed = old != null && old.refreshedAt > 0
                    && st.now() - old.refreshedAt <= setting("token_refresh_grace_seconds", 30) * 1000L;
            if (old != null && (!old.revoked || justRefreshed) && u != null && !u.deleted) {
                if (!old.revoked) old.refreshedAt = st.now();
                old.revoked = true;
                return reply(authJson(u, issueToken(u)), "Token refreshed.");
            }
        }
        throw new ApiException(401, "Unauthenticated.");
    }

    Reply logout(Req r) {
        User u = needUser(r);
        for (String h : r.headers.getOrDefault("authorization", List.of())) {
            Token t = st.tokens.get(h.trim().replaceFirst("(?i)^Bearer\\s+", ""));
            if (t != null && t.userId == u.id) t.revoked = true;
        }
        return reply(null, "Signed out.");
    }

    Reply profile(Req r) {
        User u = needUser(r);
        return reply(authJson(u, r.token), null);
    }

    Reply updateProfile(Req r) {
        User u = needUser(r);
        JsonObject b = r.body;
        String name = str(b, "name");
        String email = str(b, "email");
        Integer gender = integer(b, "gender");
        String birthdate = str(b, "birthdate");
        String phone = phone(b);
        if (gender != null && gender != 1 && gender != 2) throw invalid("The selected gender is invalid.");
        if (email != null && !email.matches("[^@\\s]+@[^@\\s]+\\.[^@\\s]+")) throw invalid("The email must be a valid email address.");
        email = email == null ? null : email.toLowerCase(Locale.ROOT);
        if (email != null && !email.equals(u.email) && emailTaken(email, u)) throw invalid("The email has already been taken.");
        if (phone != null && !phone.equals(u.phone) && byPhone(phone) != null) throw invalid("The phone has already been taken.");
        if (name == null && email == null && gender == null && birthdate == null && phone == null) throw invalid("Nothing to update.");
        if (gender != null) u.gender = gender;
        if (birthdate != null) u.birthdate = birthdate;
        List<String> sentTo = new ArrayList<>();
        if (email != null && !email.equals(u.email)) {
            u.pendingEmail = email;
            u.pendingName = name;
            sendCode("email:" + email, "Email");
            sentTo.add(email);
        } else if (name != null) {
            u.name = name;
        }
        if (phone != null && !phone.equals(u.phone)) {
            u.pendingPhone = phone;
            sendCode(phone, "SMS");
            sentTo.add(formatPhone(phone));
        }
        // No data tells the app to ask for the code that was just sent.
        if (!sentTo.isEmpty()) return reply(null, "A verification code was sent to " + String.join(" and ", sentTo) + ".");
        return reply(authJson(u, r.token), "Your profile was updated.");
    }

    boolean emailTaken(String email, User me) {
        return st.users.values().stream().anyMatch(o -> o != me && !o.deleted && email.equals(o.email));
    }

    Reply verifyProfile(Req r) {
        User u = needUser(r);
        String email = str(r.body, "email");
        String code = otp(r.body);
        if (email != null) {
            email = email.toLowerCase(Locale.ROOT);
            if (!email.equals(u.pendingEmail)) throw invalid("There is no email change waiting for a code.");
            checkCode("email:" + email, code);
            if (emailTaken(email, u)) throw invalid("The email has already been taken.");
            String name = str(r.body, "name");
            u.email = email;
            if (name != null) u.name = name; else if (u.pendingName != null) u.name = u.pendingName;
            u.pendingEmail = null;
            u.pendingName = null;
        } else {
            String phone = phone(r.body);
            if (phone == null) phone = u.pendingPhone;
            if (phone == null || !phone.equals(u.pendingPhone)) throw invalid("There is no phone change waiting for a code.");
            checkCode(phone, code);
            if (byPhone(phone) != null) throw invalid("The phone has already been taken.");
            u.phone = phone;
            u.pendingPhone = null;
        }
        return reply(authJson(u, r.token), "Your profile was verified.");
    }

    Reply deleteProfile(Req r) {
        User u = needUser(r);
        u.deleted = true;
        st.tokens.values().stream().filter(t -> t.userId == u.id).forEach(t -> t.revoked = true);
        st.sessions.remove("user:" + u.id);
        return reply(null, "Your account was deleted.");
    }

    Reply addPushToken(Req r) {
        String token = str(r.body, "token");
        if (token == null) throw invalid("The token field is required.");
        Session s = session(r);
        if (!s.pushTokens.contains(token)) s.pushTokens.add(token);
        return reply(s.pushTokens.size(), null);
    }

    // ==== settings and content ======================================================================

    Reply config(Req r) { return reply(st.config().deepCopy(), null); }
    Reply help(Req r) { return reply(st.object("help").deepCopy(), null); }
    Reply tutorials(Req r) { return reply(st.array("tutorials").deepCopy(), null); }
    Reply faqs(Req r) {
        List<JsonElement> all = new ArrayList<>();
        st.array("faqs").forEach(all::add);
        return reply(page(all, r.page(), setting("faqs_per_page", 10), r), null);
    }

    Reply reasons(Req r) { return reply(st.array("cancellation_reasons").deepCopy(), null); }
    Reply icons(Req r) { return reply(st.array("address_icons").deepCopy(), null); }

    Reply referrals(Req r) {
        User u = needUser(r);
        JsonObject ref = st.object("referral");
        return reply(obj("code", u.referralCode, "title", s(ref, "title"), "description", s(ref, "description"), "image", s(ref, "image"),
                "quote", s(ref, "quote"), "max_referrals", ref.get("max_referrals"), "referral_steps", ref.get("steps"),
                "share_text", String.format(Locale.US, s(ref, "share_text"), u.referralCode), "referrals_count", u.referrals), null);
    }

    // ==== areas and addresses =======================================================================

    JsonObject areaAt(double lat, double lng) {
        for (JsonObject a : st.areas.values()) {
            if (a.has("polygon")) {
                JsonArray p = a.getAsJsonArray("polygon");
                boolean in = false;
                for (int i = 0, j = p.size() - 1; i < p.size(); j = i++) {
                    double yi = p.get(i).getAsJsonArray().get(0).getAsDouble(), xi = p.get(i).getAsJsonArray().get(1).getAsDouble();
                    double yj = p.get(j).getAsJsonArray().get(0).getAsDouble(), xj = p.get(j).getAsJsonArray().get(1).getAsDouble();
                    if ((yi > lat) != (yj > lat) && lng < (xj - xi) * (lat - yi) / (yj - yi) + xi) in = !in;
                }
                if (in) return a;
            } else if (a.has("center")) {
                JsonArray c = a.getAsJsonArray("center");
                if (km(lat, lng, c.get(0).getAsDouble(), c.get(1).getAsDouble()) <= d(a, "radius_km", 0)) return a;
            }
        }
        return null;
    }

    static double km(double lat1, double lng1, double lat2, double lng2) {
        double dLat = Math.toRadians(lat2 - lat1), dLng = Math.toRadians(lng2 - lng1);
        double h = Math.sin(dLat / 2) * Math.sin(dLat / 2)
                + Math.cos(Math.toRadians(lat1)) * Math.cos(Math.toRadians(lat2)) * Math.sin(dLng / 2) * Math.sin(dLng / 2);
        return 6371 * 2 * Math.atan2(Math.sqrt(h), Math.sqrt(1 - h));
    }

    JsonObject areaJson(JsonObject a) {
        return obj("id", a.get("id"), "name", a.get("name"), "default_name", a.get("name"), "city_id", a.get("city_id"),
                "inventory_id", a.get("inventory_id"), "inventory_name", a.get("inventory_name"));
    }

    /** The area for prices before an address is known: the area-id header, else the first area. */
    JsonObject area(Req r, Address a) {
        if (a != null) return st.areas.get(a.areaId);
        Integer id = toInt(r.header("area-id"));
        return id != null && st.areas.containsKey(id) ? st.areas.get(id) : st.areas.values().iterator().next();
    }

    JsonObject addressJson(User u, Address a) {
        JsonObject icon = null;
        for (JsonElement e : st.array("address_icons")) if (a.iconId != null && a.iconId == i(e.getAsJsonObject(), "id")) icon = e.getAsJsonObject();
        List<String> parts = new ArrayList<>();
        if (a.address != null) parts.add(a.address);
        if (a.building != null) parts.add("Building " + a.building);
        if (a.floor != null) parts.add("Floor " + a.floor);
        if (a.apartment != null) parts.add("Apt " + a.apartment);
        if (a.landmark != null) parts.add(a.landmark);
        JsonObject area = st.areas.get(a.areaId);
        return obj("id", a.id, "name", a.name, "address", a.address, "apartment", a.apartment, "building", a.building, "floor", a.floor,
                "landmark", a.landmark, "latitude", a.latitude, "longitude", a.longitude, "type", a.type,
                "icon", icon == null ? null : icon.deepCopy(), "area", area == null ? null : areaJson(area),
                "formatted_address", String.join(", ", parts), "is_current_location", Objects.equals(u.currentAddressId, a.id),
                "primary", !u.addresses.isEmpty() && u.addresses.keySet().iterator().next() == a.id, "user_id", u.id);
    }

    Reply validateLocation(Req r) {
        Double lat = dbl(r.body, "latitude"), lng = dbl(r.body, "longitude");
        if (lat == null || lng == null) throw invalid("The latitude and longitude are required.");
        JsonObject area = areaAt(lat, lng);
        User u = user(r);
        JsonArray addresses = new JsonArray();
        if (u != null) {
            Address near = u.addresses.values().stream().filter(a -> km(lat, lng, a.latitude, a.longitude) <= 0.2)
                    .min(Comparator.comparingDouble(a -> km(lat, lng, a.latitude, a.longitude))).orElse(null);
            if (near != null && area != null) u.currentAddressId = near.id;
            if (near != null) addresses.add(addressJson(u, near));
            for (Address a : u.addresses.values()) if (a != near) addresses.add(addressJson(u, a));
        }
        return reply(obj("addresses", addresses, "area", area == null ? null : areaJson(area), "is_location_covered", area != null),
                area == null ? "Sorry, we don't deliver to this location yet." : null);
    }

    Reply addresses(Req r) {
        User u = needUser(r);
        List<JsonElement> all = u.addresses.values().stream().map(a -> addressJson(u, a)).collect(Collectors.toList());
        return reply(page(all, r), null);
    }

    /** Fills an address from an AddAddressRequest; for a new one latitude, longitude and address are required. */
    void fillAddress(Address a, JsonObject b, boolean isNew) {
        Double lat = dbl(b, "latitude"), lng = dbl(b, "longitude");
        if (isNew && (lat == null || lng == null)) throw invalid("Please pick the location on the map.");
        if (isNew && str(b, "address") == null) throw invalid("The address field is required.");
        Integer type = integer(b, "type"), icon = integer(b, "icon_id");
        if (type != null && type != 1 && type != 2) throw invalid("The selected type is invalid.");
        boolean iconKnown = false;
        for (JsonElement e : st.array("address_icons")) iconKnown |= icon != null && i(e.getAsJsonObject(), "id") == icon;
        if (icon != null && !iconKnown) throw invalid("The selected icon is invalid.");
        if (lat != null && lng != null) {
            JsonObject area = areaAt(lat, lng);
            if (area == null) throw invalid("This location is outside our delivery areas.");
            a.latitude = lat;
            a.longitude = lng;
            a.areaId = i(area, "id");
        }
        String v;
        if ((v = str(b, "name")) != null) a.name = v;
        if ((v = str(b, "address")) != null) a.address = v;
        if ((v = str(b, "apartment")) != null) a.apartment = v;
        if ((v = str(b, "building")) != null) a.building = v;
        if ((v = str(b, "floor")) != null) a.floor = v;
        if ((v = str(b, "landmark")) != null) a.landmark = v;
        if (type != null) a.type = type;
        if (icon != null) a.iconId = icon;
    }

    Reply addAddress(Req r) {
        User u = needUser(r);
        Address a = new Address();
        fillAddress(a, r.body, true);
        a.id = st.nextId();
        u.addresses.put(a.id, a);
        u.currentAddressId = a.id;
        return reply(addressJson(u, a), "Your address was saved.");
    }

    Address ownAddress(User u, Integer id) {
        Address a = id == null ? null : u.addresses.get(id);
        if (a == null) throw notFound("Address");
        return a;
    }

    Reply updateAddress(Req r) {
        User u = needUser(r);
        Address a = ownAddress(u, toInt(r.params.get("id")));
        fillAddress(a, r.body, false);
        return reply(addressJson(u, a), "Your address was updated.");
    }

    Reply deleteAddress(Req r) {
        User u = needUser(r);
        Address a = ownAddress(u, toInt(r.params.get("id")));
        if (Objects.equals(u.currentAddressId, a.id)) throw invalid("You can't delete your current address.");
        if (st.orders.values().stream().anyMatch(o -> o.userId == u.id && o.address.id == a.id && inProgress(refresh(o))))
            throw invalid("This address has an order in progress.");
        JsonObject json = addressJson(u, a);
        u.addresses.remove(a.id);
        return reply(json, "Your address was deleted.");
    }

    // ==== catalogue =================================================================================

    boolean inStock(JsonObject p) {
        if (p == null || (p.has("in_stock") && !p.get("in_stock").getAsBoolean())) return false;
        Integer left = st.stock.get(i(p, "id"));
        return left == null || left > 0;
    }
    static Double discountPrice(JsonObject p) {
        double dp = d(p, "discount_price", -1);
        return dp >= 0 && dp < d(p, "price", 0) ? dp : null;
    }

    static double unitPrice(JsonObject p) {
        Double dp = discountPrice(p);
        return dp != null ? dp : d(p, "price", 0);
    }

    /** How many of a product one order line may hold. */
    int limit(JsonObject p) {
        Integer left = st.stock.get(i(p, "id"));
        int max = setting("max_quantity_per_item", 99);
        return left == null ? max : Math.min(max, left);
    }

    String image(JsonObject p) { return p.has("image") ? s(p, "image") : String.format(Locale.US, s(settings(), "product_image_url"), i(p, "id")); }
    static String slug(JsonObject p) { return s(p, "name").toLowerCase(Locale.ROOT).replaceAll("[^a-z0-9]+", "-").replaceAll("(^-|-$)", "") + "-" + i(p, "id"); }
    JsonObject brandJson(Integer id) {
        JsonObject b = id == null ? null : st.brands.get(id);
        return b == null ? null : obj("id", b.get("id"), "name", b.get("name"), "default_name", b.get("name"), "image", b.get("image"));
    }

    JsonObject categoryJson(JsonObject c, boolean withSubs) {
        if (c == null) return null;
        JsonObject o = obj("id", c.get("id"), "name", c.get("name"), "default_name", c.get("name"), "image", c.get("image"));
        if (withSubs) {
            JsonArray subs = new JsonArray();
            if (c.has("sub_categories")) for (JsonElement e : c.getAsJsonArray("sub_categories")) subs.add(subJson(e.getAsJsonObject()));
            o.add("sub_categories", subs);
        }
        return o;
    }

    JsonObject subJson(JsonObject s) {
        if (s == null) return null;
        return obj("id", s.get("id"), "name", s.get("name"), "default_name", s.get("name"), "image", s.get("image"),
                "parent_id", st.subCategoryParent.get(i(s, "id")));
    }
    JsonObject listJson(Integer id) {
        JsonObject l = id == null ? null : st.lists.get(id);
        return l == null ? null : obj("id", l.get("id"), "name", l.get("name"), "default_name", l.get("name"));
    }

    JsonObject productJson(JsonObject p, Session s, boolean fromSearch) {
        int id = i(p, "id");
        boolean inStock = inStock(p);
        JsonArray bundle = null;
        if (p.has("bundle")) {
            bundle = new JsonArray();
            for (JsonElement e : p.getAsJsonArray("bundle")) {
                JsonObject part = st.products.get(i(e.getAsJsonObject(), "product_id"));
                if (part != null) bundle.add(obj("id", part.get("id"), "name", part.get("name"), "image", image(part),
                        "quantity", String.valueOf(i(e.getAsJsonObject(), "quantity"))));
            }
        }
        CartLine line = s == null ? null : s.cart.get(id);
        Integer fav = s == null ? null : s.favourites.get(id);
        return obj("id", id, "name", p.get("name"), "default_name", p.get("name"), "description", p.get("description"),
                "price", d(p, "price", 0), "discount_price", discountPrice(p), "image", image(p), "images", List.of(image(p)),
                "in_stock", inStock, "active", true, "kit_size", p.get("kit_size"), "weight", p.get("weight"), "formatted_id", p.get("barcode"),
                "out_of_stock_text", inStock ? null : settings().get("out_of_stock_text"), "is_bundle", bundle != null, "bundle_products", bundle,
                "brand", brandJson(integer(p, "brand_id")), "category", categoryJson(st.categories.get(integer(p, "category_id")), false),
                "sub_category", subJson(st.subCategories.get(integer(p, "sub_category_id"))), "slug", slug(p),
                "share_link", s(settings(), "share_base_url") + slug(p), "notifiable", s != null && s.notifyMe.contains(id),
                "session_cart_item", line == null ? null : obj("id", line.id, "quantity", line.quantity, "product_id", id),
                "session_favorite_item", fav == null ? null : obj("id", fav, "product_id", id),
                "from_search", fromSearch ? Boolean.TRUE : null);
    }

    /** Units sold in orders that were not cancelled; added to the data's popularity. */
    double popularity(JsonObject p) {
        int id = i(p, "id");
        int sold = st.orders.values().stream().filter(o -> !"cancelled".equals(o.status))
                .flatMap(o -> o.items.stream()).filter(it -> it.productId == id).mapToInt(it -> it.quantity).sum();
        return d(p, "popularity", 0) + sold;
    }

    /** The product filters that the list, search and filter endpoints share. */
    static final class Filter {
        Set<Integer> categoryIds = new LinkedHashSet<>(), brandIds = new LinkedHashSet<>(), listIds = new LinkedHashSet<>();
        Integer subCategoryId;
        Double priceFrom, priceTo;
        String q, barcode, sort;
        boolean discountedOnly;
    }

    List<JsonObject> select(Filter f) {
        List<String> words = f.q == null ? List.of() : List.of(f.q.toLowerCase(Locale.ROOT).split("\\s+"));
        List<JsonObject> out = new ArrayList<>();
        for (JsonObject p : st.products.values()) {
            if (!f.categoryIds.isEmpty() && !f.categoryIds.contains(integer(p, "category_id"))) continue;
            if (f.subCategoryId != null && !f.subCategoryId.equals(integer(p, "sub_category_id"))) continue;
            if (!f.brandIds.isEmpty() && !f.brandIds.contains(integer(p, "brand_id"))) continue;
            if (!f.listIds.isEmpty()) {
                boolean listed = false;
                for (JsonElement e : p.getAsJsonArray("list_ids")) listed |= f.listIds.contains(e.getAsInt());
                if (!listed) continue;
            }
            if (f.priceFrom != null && unitPrice(p) < f.priceFrom) continue;
            if (f.priceTo != null && unitPrice(p) > f.priceTo) continue;
            if (f.discountedOnly && discountPrice(p) == null) continue;
            if (f.barcode != null && !f.barcode.equals(s(p, "barcode"))) continue;
            if (!words.isEmpty()) {
                JsonObject b = st.brands.get(integer(p, "brand_id")), c = st.categories.get(integer(p, "category_id")),
                        sc = st.subCategories.get(integer(p, "sub_category_id"));
                // the product list sends a scanned barcode as its search text
                String text = (s(p, "name") + " " + s(p, "description") + " " + (b == null ? "" : s(b, "name")) + " "
                        + (c == null ? "" : s(c, "name")) + " " + (sc == null ? "" : s(sc, "name")) + " " + s(p, "barcode")).toLowerCase(Locale.ROOT);
                if (!words.stream().allMatch(text::contains)) continue;
            }
            out.add(p);
        }
        if (f.sort != null) {
            for (JsonElement e : st.object("filters").getAsJsonArray("sorts")) {
                JsonObject so = e.getAsJsonObject();
                if (!f.sort.equals(s(so, "value"))) continue;
                Comparator<JsonObject> cmp;
                switch (s(so, "by")) {
                    case "price": cmp = Comparator.comparingDouble(StubApi::unitPrice); break;
                    case "name": cmp = Comparator.comparing(p -> s(p, "name").toLowerCase(Locale.ROOT)); break;
                    case "discount": cmp = Comparator.comparingDouble(p -> d(p, "price", 0) - unitPrice(p)); break;
                    case "popularity": cmp = Comparator.comparingDouble(this::popularity); break;
                    default: cmp = Comparator.comparingInt(p -> i(p, "id"));
                }
                out.sort("desc".equals(s(so, "dir")) ? cmp.reversed() : cmp);
            }
        }
        return out;
    }

    Filter filter(Req r, String listKey, String brandKey) {
        Filter f = new Filter();
        f.categoryIds = r.qIds("category_id");
        f.brandIds = r.qIds(brandKey);
        f.listIds = r.qIds(listKey);
        f.subCategoryId = r.qInt("sub_category_id");
        f.priceFrom = r.qDouble("price_from");
        f.priceTo = r.qDouble("price_to");
        f.q = r.q("q");
        f.barcode = r.q("barcode");
        f.sort = r.q("sort");
        f.discountedOnly = Boolean.TRUE.equals(bool(r.q("discounted_only")));
        return f;
    }

    Reply products(Req r) {
        Session s = session(r);
        List<JsonElement> all = select(filter(r, "list_ids", "brand_ids")).stream().map(p -> productJson(p, s, false)).collect(Collectors.toList());
        return reply(page(all, r), null);
    }

    JsonObject findProduct(String idOrSlug) {
        Integer id = toInt(idOrSlug);
        JsonObject p = id != null ? st.products.get(id) : st.products.values().stream().filter(x -> slug(x).equals(idOrSlug)).findFirst().orElse(null);
        if (p == null) throw notFound("Product");
        return p;
    }

    Reply productDetails(Req r) {
        Session s = session(r);
        JsonObject p = findProduct(r.params.get("id"));
        boolean fromSearch = Boolean.TRUE.equals(bool(r.q("from_search")));
        List<JsonObject> similar = st.products.values().stream().filter(x -> x != p && Objects.equals(integer(x, "category_id"), integer(p, "category_id")))
                .sorted(Comparator.comparing((JsonObject x) -> !Objects.equals(integer(x, "sub_category_id"), integer(p, "sub_category_id")))
                        .thenComparing(x -> !inStock(x)))
                .limit(setting("similar_products_count", 6)).collect(Collectors.toList());
        return reply(obj("product", productJson(p, s, fromSearch),
                "similar_products", similar.stream().map(x -> productJson(x, s, false)).collect(Collectors.toList())), null);
    }

    Reply notifyMe(Req r) {
        Session s = session(r);
        JsonObject p = findProduct(r.params.get("id"));
        boolean on = r.method.equals("GET");
        if (on && inStock(p)) throw invalid(s(p, "name") + " is in stock.");
        if (on) s.notifyMe.add(i(p, "id")); else s.notifyMe.remove(i(p, "id"));
        JsonObject page = obj("current_page", 1, "data", List.of(productJson(p, s, false)), "total", 1, "last_page", 1);
        return reply(page, on ? "We will let you know when " + s(p, "name") + " is back in stock."
                : "You will no longer be notified about " + s(p, "name") + ".");
    }

    Reply filters(Req r) {
        Filter f = filter(r, "list_id", "brand_id");
        f.sort = null;
        List<JsonObject> scope = select(f);
        Set<Integer> cats = f.categoryIds;
        f.categoryIds = new LinkedHashSet<>();
        List<JsonObject> scopeAnyCategory = select(f);
        f.categoryIds = cats;
        Map<Integer, JsonObject> brands = new LinkedHashMap<>(), categories = new LinkedHashMap<>();
        for (JsonObject p : scope) {
            JsonObject b = st.brands.get(integer(p, "brand_id"));
            if (b != null) brands.putIfAbsent(i(b, "id"), obj("id", b.get("id"), "name", b.get("name")));
        }
        for (JsonObject p : scopeAnyCategory) {
            JsonObject c = st.categories.get(integer(p, "category_id"));
            if (c != null) categories.putIfAbsent(i(c, "id"), obj("id", c.get("id"), "name", c.get("name"), "default_name", c.get("name")));
        }
        JsonObject fs = st.object("filters");
        double min = Math.floor(scope.stream().mapToDouble(StubApi::unitPrice).min().orElse(0));
        double max = Math.ceil(scope.stream().mapToDouble(StubApi::unitPrice).max().orElse(0));
        JsonArray ranges = new JsonArray();
        int buckets = fs.has("price_buckets") ? fs.get("price_buckets").getAsInt() : 3;
        double step = Math.ceil((max - min) / Math.max(1, buckets));
        for (int k = 0; k < buckets && step > 0; k++) {
            double from = min + k * step, to = Math.min(max, from + step);
            ranges.add(obj("name", money(from) + " - " + money(to), "from", from, "to", to));
            if (to >= max) break;
        }
        JsonArray sorts = new JsonArray();
        for (JsonElement e : fs.getAsJsonArray("sorts")) sorts.add(obj("name", e.getAsJsonObject().get("name"), "value", e.getAsJsonObject().get("value")));
        boolean withCategories = !Boolean.FALSE.equals(bool(r.q("with_categories")));
        return reply(obj("brands", new ArrayList<>(brands.values()), "categories", withCategories ? new ArrayList<>(categories.values()) : null,
                "price_ranges", ranges, "sorts", sorts, "price_range_from", min, "price_range_to", max,
                "show_discounts_only_text", fs.get("show_discounts_only_text")), null);
    }

    Reply allCategories(Req r) {
        JsonArray out = new JsonArray();
        for (JsonObject c : st.categories.values()) out.add(categoryJson(c, true));
        return reply(out, null);
    }

    Reply subCategories(Req r) {
        Integer id = r.qInt("category_id");
        JsonArray out = new JsonArray();
        for (JsonObject c : st.categories.values()) {
            if (id != null && id != i(c, "id")) continue;
            for (JsonElement e : c.getAsJsonArray("sub_categories")) out.add(subJson(e.getAsJsonObject()));
        }
        if (id != null && !st.categories.containsKey(id)) throw notFound("Category");
        return reply(obj("data", out), null);
    }

    List<JsonObject> popular(int n) {
        return st.products.values().stream().filter(this::inStock).sorted(Comparator.comparingDouble(this::popularity).reversed())
                .limit(n).collect(Collectors.toList());
    }

    Reply search(Req r) {
        Session s = session(r);
        Filter f = filter(r, "list_ids", "brand_ids");
        JsonObject out = new JsonObject();
        if (f.q != null || f.barcode != null) {
            if (f.q != null && r.page() == 1) {
                s.recentSearches.remove(f.q);
                s.recentSearches.addFirst(f.q);
                while (s.recentSearches.size() > setting("recent_searches_max", 10)) s.recentSearches.removeLast();
            }
            out.add("products", page(select(f).stream().map(p -> productJson(p, s, true)).collect(Collectors.toList()), r));
        }
        out.add("recent_searches", el(new ArrayList<>(s.recentSearches)));
        out.add("popular_products", el(popular(setting("popular_products_count", 6)).stream().map(p -> productJson(p, s, false)).collect(Collectors.toList())));
        return reply(out, null);
    }

    // ==== home ======================================================================================

    /** Adds the object a banner, story or notification opens (product, category, brand, list, ...). */
    void link(JsonObject target, String kind, Integer id, Session s, User u) {
        if (kind == null) return;
        switch (kind) {
            case "product": if (st.products.containsKey(id)) target.add("product", productJson(st.products.get(id), s, false)); break;
            case "category": target.add("category", categoryJson(st.categories.get(id), true)); break;
            case "sub_category": target.add("sub_category", subJson(st.subCategories.get(id))); break;
            case "brand": target.add("brand", brandJson(id)); break;
            case "list": target.add("list", listJson(id)); break;
            case "referral":
                JsonObject ref = st.object("referral");
                target.add("referral", obj("code", u == null ? null : u.referralCode, "title", ref.get("title"), "description", ref.get("description"),
                        "image", ref.get("image"), "max_referrals", ref.get("max_referrals"), "quote", ref.get("quote")));
                break;
            default:
        }
        target.entrySet().removeIf(e -> e.getValue().isJsonNull());
    }

    JsonObject banner(JsonObject b, Session s, User u) {
        JsonObject o = obj("id", b.get("id"), "image", b.get("image"), "name", b.get("name"));
        link(o, s(b, "link"), integer(b, "link_id"), s, u);
        return o;
    }

    JsonObject section(int listId, Session s) {
        JsonObject l = st.lists.get(listId);
        Filter f = new Filter();
        f.listIds.add(listId);
        return obj("id", listId, "list_id", listId, "name", l.get("name"), "default_name", l.get("name"), "title", l.get("title"),
                "products", select(f).stream().map(p -> productJson(p, s, false)).collect(Collectors.toList()));
    }

    Reply homeV1(Req r) {
        User u = user(r);
        Session s = session(r);
        JsonObject home = st.object("home");
        JsonArray components = new JsonArray();
        for (JsonElement e : home.getAsJsonArray("components")) {
            JsonObject c = e.getAsJsonObject();
            JsonArray data = new JsonArray();
            switch (s(c, "kind")) {
                case "banners":
                    for (JsonElement b : st.array("banners")) if (!"referral".equals(s(b.getAsJsonObject(), "link"))) data.add(banner(b.getAsJsonObject(), s, u));
                    break;
                case "banner":
                    for (JsonElement b : st.array("banners")) if (Objects.equals(s(c, "banner"), s(b.getAsJsonObject(), "name"))
                            && (!"referral".equals(s(b.getAsJsonObject(), "link")) || st.config().get("is_referral_enabled").getAsBoolean()))
                        data.add(banner(b.getAsJsonObject(), s, u));
                    break;
                case "categories":
                case "all_categories":
                    int n = "categories".equals(s(c, "kind")) ? st.config().get("home_categories_number").getAsInt() : Integer.MAX_VALUE;
                    st.categories.values().stream().limit(n).forEach(cat -> data.add(categoryJson(cat, true)));
                    break;
                case "section":
                    data.add(section(i(c, "list_id"), s));
                    break;
                case "stories":
                    for (JsonElement st0 : st.array("stories")) {
                        JsonObject story = st0.getAsJsonObject();
                        JsonObject o = obj("id", story.get("id"), "title", story.get("title"), "small_image", story.get("small_image"),
                                "big_image", story.get("big_image"), "logo", story.get("logo"), "action_text", story.get("action_text"));
                        link(o, s(story, "link"), integer(story, "link_id"), s, u);
                        data.add(o);
                    }
                    break;
                case "orders":
                    if (u != null) st.orders.values().stream().filter(o -> o.userId == u.id).map(this::refresh).filter(this::inProgress)
                            .sorted(Comparator.comparingLong((Order o) -> o.createdAt).reversed()).forEach(o -> {
                                JsonObject stt = st.status(o.status);
                                data.add(obj("id", o.id, "title", "Order #" + o.uniqueId, "state_name", stt.get("name"),
                                        "message", stt.get("hint"), "time", o.scheduleLabel, "image", stt.get("image")));
                            });
                    break;
                case "aida":
                    if (st.config().get("is_butler_enabled").getAsBoolean())
                        data.add(obj("aida_text", st.config().get("aida_search_text"), "title", st.config().get("greeting_message"),
                                "background_color", "#FFFFFF", "text_color", "#000000"));
                    break;
                default:
            }
            components.add(obj("type", c.get("type"), "data", data));
        }
        Integer toRate = u == null ? null : st.orders.values().stream().filter(o -> o.userId == u.id).map(this::refresh)
                .filter(o -> canBeRated(o) && !o.ratingSkipped).max(Comparator.comparingLong(o -> o.createdAt)).map(o -> o.id).orElse(null);
        return reply(obj("announcement", home.get("announcement"), "order_to_be_rated", toRate, "components", components), null);
    }

    Reply home(Req r) {
        User u = user(r);
        Session s = session(r);
        JsonArray banners = new JsonArray(), categories = new JsonArray(), sections = new JsonArray();
        for (JsonElement b : st.array("banners")) banners.add(banner(b.getAsJsonObject(), s, u));
        for (JsonObject c : st.categories.values()) categories.add(categoryJson(c, true));
        for (Integer id : st.lists.keySet()) sections.add(section(id, s));
        return reply(obj("announcement", st.object("home").get("announcement"), "banners", banners, "categories", categories, "sections", sections), null);
    }

    // ==== cart and favourites =======================================================================

    JsonObject lineJson(CartLine l, Session s) {
        return obj("id", l.id, "quantity", l.quantity, "product", productJson(st.products.get(l.productId), s, false));
    }

    Reply cart(Req r) {
        Session s = session(r);
        JsonArray available = new JsonArray(), soldOut = new JsonArray();
        double sub = 0;
        for (CartLine l : s.cart.values()) {
            JsonObject p = st.products.get(l.productId);
            if (inStock(p)) {
                available.add(lineJson(l, s));
                sub += unitPrice(p) * l.quantity;
            } else {
                soldOut.add(lineJson(l, s));
            }
        }
        JsonObject section = null;
        Integer listId = settings().has("cart_section_list_id") ? settings().get("cart_section_list_id").getAsInt() : null;
        if (listId != null && st.lists.containsKey(listId)) {
            section = section(listId, s);
            JsonArray products = new JsonArray();
            for (JsonElement p : section.getAsJsonArray("products"))
                if (!s.cart.containsKey(p.getAsJsonObject().get("id").getAsInt()) && p.getAsJsonObject().get("in_stock").getAsBoolean()) products.add(p);
            section.add("products", products);
        }
        return reply(obj("available_items", available, "sold_out_items", soldOut, "sub_total", money(sub), "cart_section", section,
                "cashback_message", st.config().get("group_cashback").getAsBoolean() ? settings().get("cashback_message") : null), null);
    }

    /** Adds units of a product to a cart, within stock and the per-item limit. */
    CartLine addToCart(Session s, JsonObject p, int quantity) {
        if (!inStock(p)) throw invalid(s(p, "name") + " is sold out.");
        CartLine l = s.cart.get(i(p, "id"));
        int wanted = (l == null ? 0 : l.quantity) + quantity;
        if (quantity < 1) throw invalid("The quantity must be at least 1.");
        if (wanted > limit(p)) throw invalid("Only " + limit(p) + " of " + s(p, "name") + " can be ordered.");
        if (l == null) {
            l = new CartLine();
            l.id = st.nextId();
            l.productId = i(p, "id");
            s.cart.put(l.productId, l);
        }
        l.quantity = wanted;
        return l;
    }

    Reply addCart(Req r) {
        Session s = session(r);
        Integer id = integer(r.body, "product_id");
        JsonObject p = id == null ? null : st.products.get(id);
        if (p == null) throw invalid("The selected product is invalid.");
        Integer q = integer(r.body, "quantity");
        return reply(lineJson(addToCart(s, p, q == null ? 1 : q), s), s(p, "name") + " was added to your cart.");
    }

    CartLine line(Session s, Req r) {
        Integer id = toInt(r.params.get("id"));
        return s.cart.values().stream().filter(l -> id != null && l.id == id).findFirst().orElseThrow(() -> notFound("Cart item"));
    }

    Reply updateCart(Req r) {
        Session s = session(r);
        CartLine l = line(s, r);
        Integer q = integer(r.body, "quantity");
        if (q == null) throw invalid("The quantity field is required.");
        JsonObject p = st.products.get(l.productId);
        if (q <= 0) {
            s.cart.remove(l.productId);
            l.quantity = 0;
            return reply(lineJson(l, s), s(p, "name") + " was removed from your cart.");
        }
        if (q > l.quantity && !inStock(p)) throw invalid(s(p, "name") + " is sold out.");
        if (q > limit(p)) throw invalid("Only " + limit(p) + " of " + s(p, "name") + " can be ordered.");
        l.quantity = q;
        return reply(lineJson(l, s), null);
    }

    Reply deleteCart(Req r) {
        Session s = session(r);
        CartLine l = line(s, r);
        s.cart.remove(l.productId);
        JsonObject json = lineJson(l, s);
        return reply(json, st.products.get(l.productId).get("name").getAsString() + " was removed from your cart.");
    }

    Reply clearCart(Req r) {
        Session s = session(r);
        Integer type = integer(r.body, "type");
        if (type != null && type != 1 && type != 2) throw invalid("The selected type is invalid.");
        s.cart.values().removeIf(l -> type == null || (type == 1) == inStock(st.products.get(l.productId)));
        return reply(null, type == null ? "Your cart is empty." : type == 1 ? "The available items were removed." : "The sold-out items were removed.");
    }

    JsonObject favJson(int favId, int productId, Session s) {
        return obj("id", favId, "product_id", productId, "product", productJson(st.products.get(productId), s, false));
    }

    Reply favourites(Req r) {
        Session s = session(r);
        List<JsonElement> all = new ArrayList<>();
        s.favourites.forEach((pid, fid) -> all.add(0, favJson(fid, pid, s)));
        return reply(page(all, r), null);
    }

    Reply addFavourite(Req r) {
        Session s = session(r);
        Integer id = integer(r.body, "product_id");
        if (id == null || !st.products.containsKey(id)) throw invalid("The selected product is invalid.");
        int fav = s.favourites.computeIfAbsent(id, k -> st.nextId());
        return reply(favJson(fav, id, s), "Added to your favourites.");
    }

    Reply deleteFavourite(Req r) {
        Session s = session(r);
        Integer id = toInt(r.params.get("id"));
        Integer pid = s.favourites.entrySet().stream().filter(e -> e.getValue().equals(id)).map(Map.Entry::getKey).findFirst()
                .orElseThrow(() -> notFound("Favourite"));
        s.favourites.remove(pid);
        return reply(favJson(id, pid, s), "Removed from your favourites.");
    }

    Reply favouritesToCart(Req r) {
        Session s = session(r);
        int added = 0;
        for (Integer pid : s.favourites.keySet()) {
            JsonObject p = st.products.get(pid);
            if (inStock(p) && !s.cart.containsKey(pid) && limit(p) > 0) {
                addToCart(s, p, 1);
                added++;
            }
        }
        if (added == 0) throw invalid("None of your favourites can be added to the cart.");
        return reply(null, added + " favourite" + (added == 1 ? " was" : "s were") + " added to your cart.");
    }

    // ==== delivery, payment methods and promos ======================================================

    /** Days and time slots open from now on, in the shape of DeliveryDay / TimeSlot. */
    JsonArray deliveryDays() {
        JsonObject del = st.object("delivery");
        ZonedDateTime now = Instant.ofEpochMilli(st.now()).atZone(zone());
        long cutoff = st.now() + del.get("cutoff_minutes").getAsLong() * 60_000L;
        JsonArray days = new JsonArray();
        for (int k = 0; k < del.get("days_ahead").getAsInt(); k++) {
            LocalDate day = now.toLocalDate().plusDays(k);
            JsonArray slots = new JsonArray();
            for (JsonElement e : del.getAsJsonArray("slots")) {
                JsonObject sl = e.getAsJsonObject();
                long start = day.atTime(LocalTime.parse(s(sl, "from"))).atZone(zone()).toInstant().toEpochMilli();
                if (start > cutoff) slots.add(obj("name", s(sl, "from") + " - " + s(sl, "to"), "timestamp", start / 1000));
            }
            if (slots.size() == 0) continue;
            String name = k == 0 ? "Today" : k == 1 ? "Tomorrow" : DateTimeFormatter.ofPattern("EEEE dd MMM", Locale.ENGLISH).format(day);
            days.add(obj("name", name, "timestamp", day.atStartOfDay(zone()).toEpochSecond(), "time_slots", slots));
        }
        return days;
    }

    /** "Tomorrow, 09:00 - 11:00" for an open slot's timestamp (seconds or milliseconds), else null. */
    String slotLabel(Long ts) {
        if (ts == null) return null;
        long sec = ts > 100_000_000_000L ? ts / 1000 : ts;
        for (JsonElement d : deliveryDays())
            for (JsonElement sl : d.getAsJsonObject().getAsJsonArray("time_slots"))
                if (sl.getAsJsonObject().get("timestamp").getAsLong() == sec)
                    return s(d.getAsJsonObject(), "name") + ", " + s(sl.getAsJsonObject(), "name");
        return null;
    }

    JsonObject paymentMethodJson(JsonObject m) {
        // a method without sub-methods has an empty list: checkout selects those directly
        JsonArray subs = new JsonArray();
        if (m.has("sub_payment_methods")) {
            for (JsonElement e : m.getAsJsonArray("sub_payment_methods")) {
                JsonObject sm = e.getAsJsonObject();
                subs.add(obj("id", sm.get("id"), "name", sm.get("name"), "default_name", sm.get("name"), "description", sm.get("description"), "image", sm.get("image")));
            }
        }
        return obj("id", m.get("id"), "name", m.get("name"), "default_name", m.get("name"), "description", m.get("description"),
                "image", m.get("image"), "type", m.get("type"), "sub_payment_title", m.get("sub_payment_title"), "sub_payment_methods", subs);
    }

    JsonArray paymentMethods() {
        JsonArray a = new JsonArray();
        for (JsonElement e : st.array("payment_methods")) a.add(paymentMethodJson(e.getAsJsonObject()));
        return a;
    }

    /** The top-level method for a method or sub-method id, or null. */
    JsonObject paymentMethod(Integer id) {
        if (id == null) return null;
        for (JsonElement e : st.array("payment_methods")) {
            JsonObject m = e.getAsJsonObject();
            if (i(m, "id") == id) return m;
            if (m.has("sub_payment_methods"))
                for (JsonElement sub : m.getAsJsonArray("sub_payment_methods")) if (i(sub.getAsJsonObject(), "id") == id) return m;
        }
        return null;
    }

    boolean online(Order o) {
        JsonObject m = paymentMethod(o.paymentMethodId);
        return m != null && m.has("online") && m.get("online").getAsBoolean();
    }
    JsonObject promo(String code) {
        for (JsonElement e : st.array("promos")) if (s(e.getAsJsonObject(), "code").equalsIgnoreCase(code)) return e.getAsJsonObject();
        return null;
    }

    long placedOrders(User u) { return st.orders.values().stream().filter(o -> o.userId == u.id && !"cancelled".equals(o.status)).count(); }
    /** Public promos that the user may still use on the cart of [c], as calc accepts them. */
    List<JsonObject> usablePromos(User u, Calc c) {
        List<JsonObject> out = new ArrayList<>();
        for (JsonElement e : st.array("promos")) {
            JsonObject p = e.getAsJsonObject();
            if (!p.get("public").getAsBoolean()) continue;
            if (p.has("first_order_only") && p.get("first_order_only").getAsBoolean() && placedOrders(u) > 0) continue;
            if (u.promoUses.getOrDefault(s(p, "code"), 0) >= d(p, "max_uses_per_user", Integer.MAX_VALUE)) continue;
            if (c.subTotal < d(p, "min_subtotal", 0)) continue;
            out.add(obj("name", p.get("code"), "description", p.get("description")));
        }
        return out;
    }

    /** The checkout sums, shared by checkout and order creation. */
    final class Calc {
        List<CartLine> lines = new ArrayList<>();
        Address address;
        JsonObject area, method;
        double subTotal, savings, deliveryFee, discount, walletUsed, total;
        String promo;
        Group group;

        JsonArray invoice() {
            JsonObject inv = st.object("invoice"), names = inv.getAsJsonObject("names"), colors = inv.getAsJsonObject("colors");
            JsonArray a = new JsonArray();
            Object[][] rows = {{"sub_total", subTotal}, {"delivery_fee", deliveryFee}, {"discount", -discount}, {"wallet", -walletUsed}, {"total", total}};
            for (Object[] row : rows) {
                double v = (Double) row[1];
                if (v == 0 && (row[0].equals("discount") || row[0].equals("wallet"))) continue;
                a.add(obj("key", row[0], "name", names.get((String) row[0]), "value", money(v), "color", colors.get((String) row[0])));
            }
            return a;
        }
    }

    Calc calc(User u, Session s, Req r, Integer addressId, String promoCode, Integer methodId, boolean useWallet, String groupCode) {
        Calc c = new Calc();
        for (CartLine l : s.cart.values()) if (inStock(st.products.get(l.productId))) c.lines.add(l);
        if (c.lines.isEmpty()) throw invalid("Your cart is empty.");
        if (addressId != null) {
            c.address = u.addresses.get(addressId);
            if (c.address == null) throw invalid("The selected address is invalid.");
            u.currentAddressId = addressId;
        } else if (u.currentAddressId != null) {
            c.address = u.addresses.get(u.currentAddressId);
        }
        c.area = area(r, c.address);
        for (CartLine l : c.lines) {
            JsonObject p = st.products.get(l.productId);
            c.subTotal += unitPrice(p) * l.quantity;
            c.savings += (d(p, "price", 0) - unitPrice(p)) * l.quantity;
        }
        c.deliveryFee = d(c.area, "delivery_fee", 0);
        if (promoCode != null) {
            c.promo = promoCode.toUpperCase(Locale.ROOT);
            JsonObject p = promo(promoCode);
            if (p == null) throw invalid("The promo code is invalid.");
            if (p.has("first_order_only") && p.get("first_order_only").getAsBoolean() && placedOrders(u) > 0)
                throw invalid("This promo code is for your first order only.");
            if (u.promoUses.getOrDefault(s(p, "code"), 0) >= d(p, "max_uses_per_user", Integer.MAX_VALUE))
                throw invalid("You have already used this promo code.");
            if (c.subTotal < d(p, "min_subtotal", 0))
                throw invalid("Add " + money(d(p, "min_subtotal", 0) - c.subTotal) + " more to use this promo code.");
            c.promo = s(p, "code");
            switch (s(p, "kind")) {
                case "percent": c.discount = Math.min(c.subTotal * d(p, "value", 0) / 100, d(p, "max_discount", Double.MAX_VALUE)); break;
                case "fixed": c.discount = Math.min(d(p, "value", 0), c.subTotal); break;
                case "free_delivery": c.discount = c.deliveryFee; break;
                default: throw invalid("The promo code is invalid.");
            }
            c.discount = round(c.discount);
        }
        double due = c.subTotal + c.deliveryFee - c.discount;
        if (useWallet) c.walletUsed = round(Math.max(0, Math.min(u.wallet, due)));
        c.total = round(Math.max(0, due - c.walletUsed));
        if (methodId != null) {
            c.method = paymentMethod(methodId);
            if (c.method == null) throw invalid("The selected payment method is invalid.");
        }
        if (groupCode != null) {
            c.group = st.groups.values().stream().filter(g -> g.code.equalsIgnoreCase(groupCode)).findFirst().orElse(null);
            if (c.group == null || groupStatus(c.group) != 0) throw invalid("The group code is invalid or has expired.");
            if (c.group.members.stream().anyMatch(m -> m.userId == u.id)) throw invalid("You are already in this group.");
        }
        return c;
    }

    String promoHint(User u, Calc c) {
        double min = d(c.area, "min_order", 0);
        if (c.subTotal < min) return "Add " + money(min - c.subTotal) + " more to reach the minimum order of " + money(min) + ".";
        for (JsonElement e : st.array("promos")) {
            JsonObject p = e.getAsJsonObject();
            if (p.get("public").getAsBoolean() && c.promo == null && d(p, "min_subtotal", 0) > c.subTotal)
                return "Add " + money(d(p, "min_subtotal", 0) - c.subTotal) + " more to use " + s(p, "code") + ".";
        }
        return null;
    }

    JsonObject cartItemJson(int productId, String name, int quantity, double price, Double discountPrice) {
        JsonObject p = st.products.get(productId);
        double unit = discountPrice != null ? discountPrice : price;
        return obj("id", productId, "name", name, "default_name", name, "quantity", quantity, "price", round(unit * quantity),
                "product_price", price, "product_discount_price", discountPrice, "formatted_id", p == null ? null : p.get("barcode"),
                "image", p == null ? null : image(p), "category", p == null ? null : categoryJson(st.categories.get(integer(p, "category_id")), false),
                "sub_category", p == null ? null : subJson(st.subCategories.get(integer(p, "sub_category_id"))));
    }

    Reply checkout(Req r) {
        User u = needUser(r);
        Session s = session(r);
        JsonObject b = r.body;
        Calc c = calc(u, s, r, integer(b, "address_id"), str(b, "promo"), integer(b, "payment_method_id"),
                Boolean.TRUE.equals(bool(b, "use_wallet_balance")), str(b, "cashback_group_code"));
        boolean instant = c.area.has("instant_delivery") && c.area.get("instant_delivery").getAsBoolean();
        JsonArray items = new JsonArray();
        for (CartLine l : c.lines) {
            JsonObject p = st.products.get(l.productId);
            items.add(cartItemJson(l.productId, s(p, "name"), l.quantity, d(p, "price", 0), discountPrice(p)));
        }
        List<JsonObject> promos = usablePromos(u, c);
        double savings = c.savings + c.discount;
        double cashbackPercent = d(st.object("group_cashback"), "cashback_percent", 0);
        return reply(obj("cart_items", items, "available_addresses", u.addresses.values().stream().map(a -> addressJson(u, a)).collect(Collectors.toList()),
                "delivery_days", deliveryDays(), "invoice_items", c.invoice(), "payment_methods", paymentMethods(), "promo_codes", promos,
                "user_promos", promos.stream().map(p -> s(p, "name")).collect(Collectors.toList()), "user_wallet_balance", money(u.wallet),
                "instant_delivery_enabled", instant, "instant_delivery_promise", instant ? c.area.get("instant_delivery_promise") : null,
                "promo_hint", promoHint(u, c), "total_savings", savings > 0 ? money(savings) : null, "icons_color", settings().get("icons_color"),
                "expected_group_cashback_value", c.group != null || Boolean.TRUE.equals(bool(b, "create_cashback_group"))
                        ? money(c.total * cashbackPercent / 100) : null), c.promo != null ? "The promo code was applied." : null);
    }

    // ==== orders ====================================================================================

    boolean inProgress(Order o) { return List.of("awaiting_payment", "placed", "preparing", "on_the_way").contains(o.status); }
    boolean canCancel(Order o) { return "placed".equals(o.status) || "awaiting_payment".equals(o.status); }
    boolean canBeRated(Order o) { return "delivered".equals(o.status) && o.rateStar == null; }

    boolean canJoinGroup(Order o) {
        JsonObject gc = st.object("group_cashback");
        return st.config().get("group_cashback").getAsBoolean() && gc.getAsJsonObject("config").get("can_join_groups").getAsBoolean()
                && o.groupId == null && !"cancelled".equals(o.status) && !"awaiting_payment".equals(o.status)
                && st.now() - o.createdAt <= gc.get("join_window_hours").getAsLong() * 3_600_000L;
    }

    /** Moves an order along the timed flow of order_statuses (after_seconds from placing). */
    Order refresh(Order o) {
        List<String> flow = st.flowKeys();
        int current = flow.indexOf(o.status);
        if (current < 0) return o;
        long elapsed = (st.now() - o.flowStart) / 1000;
        int target = current;
        for (int k = 0; k < flow.size(); k++) if (st.status(flow.get(k)).get("after_seconds").getAsLong() <= elapsed) target = Math.max(target, k);
        for (int k = current + 1; k <= target; k++) {
            o.status = flow.get(k);
            JsonObject stt = st.status(o.status);
            notify(st.users.get(o.userId), "Order #" + o.uniqueId + ": " + s(stt, "name"), s(stt, "hint"), "5", o.id,
                    obj("order", obj("id", o.id, "unique_id", o.uniqueId)));
        }
        return o;
    }

    JsonObject statusJson(String key) {
        JsonObject s = st.status(key);
        return obj("id", s.get("id"), "name", s.get("name"), "image", s.get("image"), "background_color", s.get("background_color"),
                "text_color", s.get("text_color"));
    }

    JsonObject orderJson(Order o) {
        refresh(o);
        JsonArray steps = new JsonArray();
        List<String> flow = st.flowKeys();
        int at = flow.indexOf(o.status);
        for (int k = 0; k < flow.size(); k++) {
            JsonObject s = st.status(flow.get(k));
            steps.add(obj("name", s.get("name"), "hint", s.get("hint"), "image", s.get("image"), "is_complete", at >= k, "is_current_status", at == k));
        }
        if (at < 0) {
            JsonObject s = st.status(o.status);
            steps.add(obj("name", s.get("name"), "hint", s.get("hint"), "image", s.get("image"), "is_complete", true, "is_current_status", true));
        }
        Calc c = new Calc();
        c.subTotal = o.subTotal; c.deliveryFee = o.deliveryFee; c.discount = o.discount; c.walletUsed = o.walletUsed; c.total = o.total;
        JsonObject method = paymentMethod(o.paymentMethodId);
        User u = st.users.get(o.userId);
        return obj("id", o.id, "unique_id", o.uniqueId, "date", dateTime(o.createdAt), "schedule_date", o.scheduleLabel,
                "address", addressJson(u, o.address),
                "in_progress", inProgress(o), "can_cancel", canCancel(o), "can_be_rated", canBeRated(o), "can_join_cashback_group", canJoinGroup(o),
                "can_be_reordered", !inProgress(o), "can_be_edited", "placed".equals(o.status), "shipment_statuses", steps,
                "status", statusJson(o.status), "invoice_items", c.invoice(), "available_payment_methods", paymentMethods(),
                "payment_method", method == null ? null : paymentMethodJson(method),
                "order_items", o.items.stream().map(it -> cartItemJson(it.productId, it.name, it.quantity, it.price, it.discountPrice)).collect(Collectors.toList()),
                "total", money(o.total), "notes", o.notes, "promo", o.promo,
                "rate", o.rateStar == null ? null : obj("rate", o.rateStar, "comment", o.rateComment),
                "pay_url", "awaiting_payment".equals(o.status) ? payUrl(o) : null,
                "cashback_group", o.groupId == null ? null : groupDetails(st.groups.get(o.groupId), u));
    }

    String baseUrl;
    String payUrl(Order o) { return baseUrl + "gateway/pay/" + o.merchantReference; }

    Order ownOrder(Req r, User u) {
        Integer id = toInt(r.params.get("id"));
        if (id == null) id = integer(r.body, "order_id", "id");
        Order o = id == null ? null : st.orders.get(id);
        if (o == null || o.userId != u.id) throw notFound("Order");
        return refresh(o);
    }

    void awardPoints(User u, Order o) {
        int pts = (int) Math.floor(o.total * d(settings(), "points_per_currency_unit", 0));
        if (pts <= 0) return;
        PointEntry e = new PointEntry();
        e.points = pts;
        e.at = st.now();
        e.expiresAt = e.at + setting("points_expiry_days", 365) * 86_400_000L;
        e.orderId = o.id;
        u.points.add(0, e);
    }

    void startFlow(User u, Order o) {
        o.status = "placed";
        o.flowStart = st.now();
        awardPoints(u, o);
        notify(u, "Order #" + o.uniqueId + " placed", "We received your order of " + money(o.total) + ".", "5", o.id,
                obj("order", obj("id", o.id, "unique_id", o.uniqueId)));
    }

    void newPayment(Order o) {
        o.merchantReference = "MR" + st.randomDigits(10);
        o.transactionId = "TX" + st.randomDigits(10);
        o.status = "awaiting_payment";
    }

    Reply createOrder(Req r) {
        User u = needUser(r);
        Session s = session(r);
        JsonObject b = r.body;
        Integer addressId = integer(b, "address_id");
        if (addressId == null) throw invalid("Please choose a delivery address.");
        Integer methodId = integer(b, "payment_method_id");
        if (methodId == null) throw invalid("Please choose a payment method.");
        boolean createGroup = Boolean.TRUE.equals(bool(b, "create_cashback_group"));
        String groupCode = createGroup ? null : str(b, "cashback_group_code");
        Calc c = calc(u, s, r, addressId, str(b, "promo"), methodId, Boolean.TRUE.equals(bool(b, "use_wallet_balance")), groupCode);
        if (c.subTotal < d(c.area, "min_order", 0)) throw invalid("The minimum order is " + money(d(c.area, "min_order", 0)) + ".");
        Integer dm = integer(b, "delivery_method");
        String scheduled = str(b, "scheduled_at");
        Long at = scheduled == null ? null : (long) Double.parseDouble(scheduled);
        boolean instantOk = c.area.has("instant_delivery") && c.area.get("instant_delivery").getAsBoolean();
        if (dm == null) dm = at == null && instantOk ? 1 : 2;
        String label;
        if (dm == 1) {
            if (!instantOk) throw invalid("Instant delivery is not available in your area.");
            label = s(c.area, "instant_delivery_promise");
            at = null;
        } else {
            label = slotLabel(at);
            if (label == null) throw invalid("Please choose an available delivery time.");
        }
        for (CartLine l : c.lines) {
            JsonObject p = st.products.get(l.productId);
            if (l.quantity > limit(p)) throw invalid("Only " + limit(p) + " of " + s(p, "name") + " left.");
        }
        Order o = new Order();
        o.id = st.nextId();
        o.uniqueId = String.format(Locale.US, "A%06d", o.id);
        o.userId = u.id;
        o.address = c.address;
        o.areaId = c.address.areaId;
        o.paymentMethodId = methodId;
        o.deliveryMethod = dm;
        o.scheduledAt = at;
        o.scheduleLabel = label;
        o.notes = str(b, "notes");
        o.promo = c.promo;
        o.createdAt = st.now();
        o.subTotal = round(c.subTotal); o.deliveryFee = c.deliveryFee; o.discount = c.discount; o.walletUsed = c.walletUsed; o.total = c.total;
        for (CartLine l : c.lines) {
            JsonObject p = st.products.get(l.productId);
            OrderItem it = new OrderItem();
            it.productId = l.productId; it.quantity = l.quantity; it.name = s(p, "name"); it.price = d(p, "price", 0); it.discountPrice = discountPrice(p);
            o.items.add(it);
            st.stock.computeIfPresent(l.productId, (k, v) -> v - l.quantity);
            s.cart.remove(l.productId);
        }
        st.orders.put(o.id, o);
        if (c.promo != null) u.promoUses.merge(c.promo, 1, Integer::sum);
        if (c.walletUsed > 0) walletLog(u, c.walletUsed, 2, "Paid for order #" + o.uniqueId);
        if (online(o) && o.total > 0) {
            newPayment(o);
        } else {
            o.paid = online(o);
            startFlow(u, o);
        }
        if (createGroup) createGroup(u, o);
        else if (c.group != null) join(u, o, c.group);
        return reply(orderJson(o), "Your order was placed.");
    }

    /** The gateway stand-in: a page that redirects to the app's return URL, unpaid (a billing stand-in never takes a payment). */
    String gatewayPage(String reference) {
        Order o = st.orders.values().stream().filter(x -> reference.equals(x.merchantReference)).findFirst().orElse(null);
        if (o == null) return null;
        boolean ok = o.paid;
        String message = ok ? "Payment received" : "The payment was not completed.";
        String url = s(settings(), "payment_return_url") + "?is_success=" + ok + "&order_id=" + o.id + "&merchant_reference=" + o.merchantReference
                + "&transaction_id=" + o.transactionId + "&message=" + URLEncoder.encode(message, StandardCharsets.UTF_8);
        return "<!DOCTYPE html><html><head><meta charset=\"utf-8\"><title>Payment</title>"
                + "<meta http-equiv=\"refresh\" content=\"1;url=" + url + "\"></head><body>"
                + "<h1>Payment gateway stand-in</h1><p>Order #" + o.uniqueId + ", amount " + money(o.total) + "</p>"
                + "<p id=\"result\">" + (ok ? "paid" : "not paid") + "</p><p><a id=\"return\" href=\"" + url + "\">Back to the shop</a></p>"
                + "<script>setTimeout(function(){location.href=document.getElementById('return').href;},500);</script></body></html>";
    }

    Reply retryPayment(Req r) {
        User u = needUser(r);
        String ref = str(r.body, "merchant_reference"), tx = str(r.body, "transaction_id");
        Order o = st.orders.values().stream().filter(x -> x.userId == u.id && Objects.equals(ref, x.merchantReference)
                && Objects.equals(tx, x.transactionId)).findFirst().orElseThrow(() -> invalid("The payment could not be found."));
        if (!o.paid && !"awaiting_payment".equals(o.status)) throw invalid("This order can no longer be paid.");
        if (!o.paid) throw invalid("The payment was declined. Please try another card.");
        return reply(orderJson(o), "Payment received.");
    }

    Reply orders(Req r) {
        User u = needUser(r);
        boolean forGroups = Boolean.TRUE.equals(bool(r.q("available_cashback_orders")));
        List<JsonElement> all = st.orders.values().stream().filter(o -> o.userId == u.id).map(this::refresh)
                .filter(o -> !forGroups || canJoinGroup(o)).sorted(Comparator.comparingLong((Order o) -> o.createdAt).reversed())
                .map(this::orderJson).collect(Collectors.toList());
        return reply(page(all, r), null);
    }

    Reply order(Req r) { return reply(orderJson(ownOrder(r, needUser(r))), null); }

    Reply cancelOrder(Req r) {
        User u = needUser(r);
        Order o = ownOrder(r, u);
        if (!canCancel(o)) throw invalid("This order can no longer be cancelled.");
        Integer reasonId = r.qInt("cancellation_reasons_id");
        JsonObject reason = null;
        for (JsonElement e : st.array("cancellation_reasons")) if (reasonId != null && i(e.getAsJsonObject(), "id") == reasonId) reason = e.getAsJsonObject();
        if (reason == null) throw invalid("Please choose a cancellation reason.");
        String comment = r.q("cancellation_reasons_comment");
        o.cancelReason = s(reason, "name") + (comment == null ? "" : ": " + comment);
        o.status = "cancelled";
        double refund = o.walletUsed + (o.paid && online(o) ? o.total : 0);
        if (refund > 0) walletLog(u, refund, 1, "Refund for order #" + o.uniqueId);
        for (OrderItem it : o.items) st.stock.computeIfPresent(it.productId, (k, v) -> v + it.quantity);
        u.points.removeIf(p -> Objects.equals(p.orderId, o.id));
        if (o.groupId != null) st.groups.get(o.groupId).members.removeIf(m -> m.orderId == o.id);
        notify(u, "Order #" + o.uniqueId + " cancelled", o.cancelReason, "5", o.id, obj("order", obj("id", o.id, "unique_id", o.uniqueId)));
        return reply(orderJson(o), "Your order was cancelled.");
    }

    Reply updateOrder(Req r) {
        User u = needUser(r);
        Order o = ownOrder(r, u);
        JsonObject b = r.body;
        String notes = b.has("notes") && !b.get("notes").isJsonNull() ? b.get("notes").getAsString() : null;
        Integer method = integer(b, "payment_method_id");
        String ts = str(b, "scheduled_at");
        if (notes == null && method == null && ts == null) throw invalid("Nothing to change.");
        boolean payable = "awaiting_payment".equals(o.status) && method != null && notes == null && ts == null;
        if (!"placed".equals(o.status) && !payable) throw invalid("This order can no longer be changed.");
        String label = null;
        if (ts != null && (label = slotLabel((long) Double.parseDouble(ts))) == null) throw invalid("Please choose an available delivery time.");
        JsonObject m = method == null ? null : paymentMethod(method);
        if (method != null && m == null) throw invalid("The selected payment method is invalid.");
        if (m != null && o.paid && online(o)) throw invalid("This order is already paid online.");
        if (notes != null) o.notes = notes;
        if (label != null) {
            o.scheduledAt = (long) Double.parseDouble(ts);
            o.scheduleLabel = label;
            o.deliveryMethod = 2;
        }
        if (m != null && method != o.paymentMethodId) {
            o.paymentMethodId = method;
            boolean toOnline = m.get("online").getAsBoolean();
            if (toOnline && !o.paid && o.total > 0) {
                u.points.removeIf(p -> Objects.equals(p.orderId, o.id));
                newPayment(o);
            } else if (!toOnline && "awaiting_payment".equals(o.status)) {
                startFlow(u, o);
            }
        }
        return reply(orderJson(o), "Your order was updated.");
    }

    Reply orderDeliveryDays(Req r) {
        ownOrder(r, needUser(r));
        return reply(obj("delivery_days", deliveryDays()), null);
    }

    Reply reorder(Req r) {
        User u = needUser(r);
        Order o = ownOrder(r, u);
        Session s = session(r);
        int added = 0;
        for (OrderItem it : o.items) {
            JsonObject p = st.products.get(it.productId);
            if (p == null || !inStock(p)) continue;
            CartLine l = s.cart.get(it.productId);
            int room = limit(p) - (l == null ? 0 : l.quantity);
            if (room <= 0) continue;
            addToCart(s, p, Math.min(room, it.quantity));
            added++;
        }
        if (added == 0) throw invalid("None of these items are available now.");
        return reply(orderJson(o), added + " item" + (added == 1 ? " was" : "s were") + " added to your cart.");
    }

    JsonArray ratingStars() {
        JsonArray out = new JsonArray();
        for (JsonElement e : st.array("rating_stars")) {
            JsonObject star = e.getAsJsonObject();
            JsonArray qs = new JsonArray();
            int qi = 0;
            for (JsonElement qe : star.getAsJsonArray("questions")) {
                int qid = i(star, "id") * 100 + (++qi);
                JsonArray answers = new JsonArray();
                for (JsonElement a : qe.getAsJsonObject().getAsJsonArray("answers"))
                    answers.add(obj("id", a.getAsJsonObject().get("id"), "answer", a.getAsJsonObject().get("answer"), "rating_question_id", qid));
                qs.add(obj("id", qid, "question", qe.getAsJsonObject().get("question"), "answers", answers));
            }
            out.add(obj("id", star.get("id"), "name", star.get("name"), "star", star.get("star"), "questions", qs));
        }
        return out;
    }

    Reply ratingStars(Req r) {
        User u = needUser(r);
        Integer id = r.qInt("order_id");
        Order o = id != null ? st.orders.get(id) : st.orders.values().stream().filter(x -> x.userId == u.id).map(this::refresh)
                .filter(x -> canBeRated(x) && !x.ratingSkipped).max(Comparator.comparingLong(x -> x.createdAt)).orElse(null);
        if (o == null || o.userId != u.id) throw invalid("There is no order to rate.");
        return reply(obj("order_id", o.id, "order_created_at", dateTime(o.createdAt), "from_home", false, "rating_stars", ratingStars()), null);
    }

    Reply rate(Req r) {
        User u = needUser(r);
        Order o = ownOrder(r, u);
        if (!canBeRated(o)) throw invalid("This order can't be rated.");
        Integer starId = integer(r.body, "rating_tag_id");
        JsonObject star = null;
        for (JsonElement e : st.array("rating_stars")) if (starId != null && i(e.getAsJsonObject(), "id") == starId) star = e.getAsJsonObject();
        if (star == null) throw invalid("Please choose a rating.");
        Set<Integer> allowed = new LinkedHashSet<>();
        for (JsonElement q : star.getAsJsonArray("questions"))
            for (JsonElement a : q.getAsJsonObject().getAsJsonArray("answers")) allowed.add(i(a.getAsJsonObject(), "id"));
        List<Integer> answers = new ArrayList<>();
        JsonElement given = r.body.get("answers");
        if (given != null && given.isJsonArray()) for (JsonElement a : given.getAsJsonArray()) answers.add(a.getAsInt());
        if (!allowed.containsAll(answers)) throw invalid("The selected answers are invalid.");
        o.rateStar = i(star, "star");
        o.rateComment = str(r.body, "notes");
        o.rateAnswers = answers;
        return reply(orderJson(o), "Thanks for rating your order.");
    }

    Reply skipRating(Req r) {
        User u = needUser(r);
        Order o = ownOrder(r, u);
        if (!canBeRated(o)) throw invalid("This order can't be rated.");
        o.ratingSkipped = true;
        return reply("Rating skipped for order #" + o.uniqueId, null);
    }

    // ==== group cashback ============================================================================

    /** 0 open, 1 goal reached, 2 ended without reaching it. */
    int groupStatus(Group g) {
        if (groupTotal(g) >= g.goal) return 1;
        return st.now() > g.expiresAt ? 2 : 0;
    }

    Group createGroup(User u, Order o) {
        if (!canJoinGroup(o)) throw invalid("This order can't start a group.");
        JsonObject gc = st.object("group_cashback");
        Group g = new Group();
        g.id = st.nextId();
        g.code = st.randomCode(6);
        g.ownerId = u.id;
        g.goal = gc.get("goal").getAsInt();
        g.createdAt = st.now();
        g.expiresAt = g.createdAt + gc.get("duration_hours").getAsLong() * 3_600_000L;
        st.groups.put(g.id, g);
        join(u, o, g);
        return g;
    }

    void join(User u, Order o, Group g) {
        Member m = new Member();
        m.userId = u.id;
        m.orderId = o.id;
        m.joinedAt = st.now();
        g.members.add(m);
        o.groupId = g.id;
        groupStatus(g);
    }

    double groupTotal(Group g) { return g.members.stream().mapToDouble(m -> st.orders.get(m.orderId).total).sum(); }

    String remaining(Group g, int status) {
        if (status == 1) return "Goal reached";
        if (status == 2) return "Ended";
        long hours = Math.max(1, (g.expiresAt - st.now()) / 3_600_000L);
        return money(g.goal - groupTotal(g)) + " more to go, " + hours + " hours left";
    }

    String shareHint(Group g) { return "Join my grocery group with code " + g.code + " and we all get cashback."; }

    JsonObject groupDetails(Group g, User u) {
        int status = groupStatus(g);
        double pct = d(st.object("group_cashback"), "cashback_percent", 0);
        Member mine = g.members.stream().filter(m -> m.userId == u.id).findFirst().orElse(null);
        JsonArray members = new JsonArray();
        for (Member m : g.members) {
            Order o = refresh(st.orders.get(m.orderId));
            User mu = st.users.get(m.userId);
            members.add(obj("user_id", m.userId, "name", mu.name == null ? formatPhone(mu.phone) : mu.name, "order_id", o.uniqueId,
                    "total_amount", o.total, "status", statusJson(o.status)));
        }
        double myCashback = mine == null ? 0 : round(st.orders.get(mine.orderId).total * pct / 100);
        return obj("code", g.code, "code_hint", "Share this code with your friends", "expiry_date", dateTime(g.expiresAt),
                "expire_on", date(g.expiresAt), "share_hint", shareHint(g), "goal", g.goal,
                "goal_reached_text", status == 1 ? "Your group reached its goal: " + money(myCashback) + " cashback on your order." : null, "members", members,
                "members_hint", g.members.size() + (g.members.size() == 1 ? " member" : " members") + " joined",
                "progress_hint", status == 0 ? money(g.goal - groupTotal(g)) + " more in orders to reach the goal" : remaining(g, status),
                "status", status, "remaining_text", status == 0 ? remaining(g, status) : null, "goal_achieved", status == 1,
                "total", round(groupTotal(g)), "discount", myCashback, "can_invite_members", status == 0);
    }

    Reply groups(Req r) {
        User u = needUser(r);
        Integer active = r.qInt("active");
        String sort = r.q("sort_by");
        List<Group> mine = st.groups.values().stream().filter(g -> g.members.stream().anyMatch(m -> m.userId == u.id))
                .filter(g -> active == null || (active == 1) == (st.now() <= g.expiresAt)).collect(Collectors.toList());
        Comparator<Group> cmp = Comparator.comparingLong(g -> g.expiresAt);
        if ("joined_date".equals(sort)) cmp = Comparator.comparingLong((Group g) -> joined(g, u)).reversed();
        if ("closest_to_goal".equals(sort)) cmp = Comparator.comparingDouble((Group g) -> groupTotal(g) / g.goal).reversed();
        mine.sort(cmp);
        JsonArray out = new JsonArray();
        for (Group g : mine) {
            int status = groupStatus(g);
            out.add(obj("group_id", g.id, "code", g.code, "status", status, "can_invite_members", status == 0, "goal_achieved", status == 1,
                    "remaining_text", remaining(g, status), "share_hint", shareHint(g), "expire_on", date(g.expiresAt),
                    "expiry_date", dateTime(g.expiresAt), "join_date", dateTime(joined(g, u)),
                    "progress", Math.min(100.0, 100.0 * groupTotal(g) / g.goal), "target", g.goal, "total", round(groupTotal(g))));
        }
        return reply(out, null);
    }

    long joined(Group g, User u) { return g.members.stream().filter(m -> m.userId == u.id).mapToLong(m -> m.joinedAt).findFirst().orElse(g.createdAt); }

    Group ownGroup(Req r, User u) {
        Integer id = toInt(r.params.get("id"));
        Group g = id == null ? null : st.groups.get(id);
        if (g == null || g.members.stream().noneMatch(m -> m.userId == u.id)) throw notFound("Group");
        return g;
    }

    Reply group(Req r) {
        User u = needUser(r);
        return reply(groupDetails(ownGroup(r, u), u), null);
    }
    Reply newGroup(Req r) {
        User u = needUser(r);
        Order o = ownOrder(r, u);
        return reply(groupDetails(createGroup(u, o), u), "Your group was created.");
    }

    Reply joinGroup(Req r) {
        User u = needUser(r);
        String code = str(r.body, "group");
        if (code == null) throw invalid("The group code is required.");
        Group g = st.groups.values().stream().filter(x -> x.code.equalsIgnoreCase(code)).findFirst().orElseThrow(() -> invalid("The group code is invalid."));
        if (groupStatus(g) != 0) throw invalid("This group is no longer open.");
        if (g.members.stream().anyMatch(m -> m.userId == u.id)) throw invalid("You are already in this group.");
        if (integer(r.body, "order_id") == null) throw invalid("Please choose an order to join with.");
        Order o = ownOrder(r, u);
        if (!canJoinGroup(o)) throw invalid("This order can't join a group.");
        join(u, o, g);
        return reply(groupDetails(g, u), "You joined the group.");
    }

    /** No config while the group cashback is switched off (config group_cashback false). */
    Reply groupConfig(Req r) {
        return reply(st.config().get("group_cashback").getAsBoolean() ? st.object("group_cashback").getAsJsonObject("config").deepCopy() : null, null);
    }
    Reply groupRules(Req r) {
        JsonObject gc = st.object("group_cashback");
        return reply(obj("rules", gc.get("rules").deepCopy(), "terms", gc.get("terms")), null);
    }

    // ==== loyalty and wallet ========================================================================

    int points(User u) {
        long now = st.now();
        return Math.max(0, u.points.stream().filter(p -> p.points < 0 || p.expiresAt > now).mapToInt(p -> p.points).sum());
    }

    JsonObject levelOf(int points) {
        JsonObject level = null;
        for (JsonElement e : st.object("loyalty").getAsJsonArray("levels"))
            if (e.getAsJsonObject().get("starts_from").getAsInt() <= points) level = e.getAsJsonObject();
        return level;
    }

    JsonObject nextLevel(int points) {
        for (JsonElement e : st.object("loyalty").getAsJsonArray("levels"))
            if (e.getAsJsonObject().get("starts_from").getAsInt() > points) return e.getAsJsonObject();
        return null;
    }

    JsonObject levelJson(User u) {
        int pts = points(u);
        JsonObject l = levelOf(pts), next = nextLevel(pts);
        double pct = next == null ? 100 : 100.0 * (pts - l.get("starts_from").getAsInt()) / (next.get("starts_from").getAsInt() - l.get("starts_from").getAsInt());
        return obj("id", l.get("id"), "name", l.get("name"), "points", pts, "starts_from", l.get("starts_from"),
                "points_to_next_level", next == null ? 0 : next.get("starts_from").getAsInt() - pts, "progress_percentage", round(pct),
                "background_color", l.get("background_color"), "text_color", l.get("text_color"));
    }

    String progressHint(User u) {
        JsonObject next = nextLevel(points(u));
        return next == null ? "You are at the top level." : "Earn " + (next.get("starts_from").getAsInt() - points(u)) + " more points to reach " + s(next, "name") + ".";
    }

    JsonObject voucherJson(JsonObject v, User u) {
        int pts = points(u), cost = v.get("points").getAsInt();
        return obj("id", v.get("id"), "type", v.get("type"), "name", v.get("name"), "description", v.get("description"), "image", v.get("image"),
                "points", cost, "background_color", v.get("background_color"), "name_color", v.get("name_color"), "points_color", v.get("points_color"),
                "can_be_bought", pts >= cost, "progress_percentage", round(Math.min(100, 100.0 * pts / Math.max(1, cost))), "remaining_points", Math.max(0, cost - pts));
    }

    Reply pointProfile(Req r) {
        User u = needUser(r);
        return reply(obj("id", String.valueOf(u.id), "level_name", levelOf(points(u)).get("name"), "points", points(u)), null);
    }
    Reply pointConfig(Req r) { return reply(obj("how_it_works", st.object("loyalty").get("how_it_works")), null); }

    Reply pointProgress(Req r) {
        User u = needUser(r);
        JsonArray levels = new JsonArray();
        for (JsonElement e : st.object("loyalty").getAsJsonArray("levels")) {
            JsonObject l = e.getAsJsonObject();
            levels.add(obj("id", l.get("id"), "name", l.get("name"), "color", l.get("color"), "description", l.get("description"), "starts_from", l.get("starts_from")));
        }
        return reply(obj("level", levelJson(u), "level_explanation", st.object("loyalty").get("level_explanation"), "levels", levels,
                "progress_hint", progressHint(u)), null);
    }

    Reply pointHome(Req r) {
        User u = needUser(r);
        long now = st.now(), soon = now + setting("points_expiring_soon_days", 30) * 86_400_000L;
        List<PointEntry> expiring = u.points.stream().filter(p -> p.points > 0 && p.expiresAt > now && p.expiresAt <= soon).collect(Collectors.toList());
        JsonObject about = expiring.isEmpty() ? null : obj("value", expiring.stream().mapToInt(p -> p.points).sum(),
                "date", date(expiring.stream().mapToLong(p -> p.expiresAt).min().getAsLong()));
        JsonArray vouchers = new JsonArray();
        for (JsonElement v : st.object("loyalty").getAsJsonArray("vouchers")) vouchers.add(voucherJson(v.getAsJsonObject(), u));
        return reply(obj("about_to_expire", about, "level", levelJson(u), "progress_hint", progressHint(u), "vouchers", vouchers), null);
    }

    Reply pointList(Req r) {
        User u = needUser(r);
        boolean expired = "expired".equalsIgnoreCase(r.q("status"));
        long now = st.now();
        List<JsonElement> all = u.points.stream().filter(p -> p.points > 0 && (p.expiresAt <= now) == expired)
                .map(p -> (JsonElement) obj("date", date(p.expiresAt), "points", p.points)).collect(Collectors.toList());
        return reply(page(all, r), null);
    }

    Reply redemptions(Req r) {
        User u = needUser(r);
        List<JsonElement> all = new ArrayList<>();
        for (Redemption x : u.redemptions) {
            JsonObject v = x.voucher;
            all.add(obj("name", v.get("name"), "type", v.get("type"), "image", v.get("image"), "points", x.points, "date", date(x.at),
                    "value", x.promoCode != null ? x.promoCode : money(d(v, "value", 0)), "active", x.promoCode != null,
                    "background_color", v.get("background_color"), "name_color", v.get("name_color"), "points_color", v.get("points_color")));
        }
        return reply(page(all, r), null);
    }

    Reply redeem(Req r) {
        User u = needUser(r);
        String id = str(r.body, "voucher_id"), type = str(r.body, "voucher_type");
        JsonObject v = null;
        for (JsonElement e : st.object("loyalty").getAsJsonArray("vouchers"))
            if (s(e.getAsJsonObject(), "id").equals(id) && (type == null || type.equals(s(e.getAsJsonObject(), "type")))) v = e.getAsJsonObject();
        if (v == null) throw invalid("The selected voucher is invalid.");
        int cost = v.get("points").getAsInt();
        if (points(u) < cost) throw invalid("You need " + (cost - points(u)) + " more points for this voucher.");
        PointEntry spend = new PointEntry();
        spend.points = -cost;
        spend.at = st.now();
        u.points.add(0, spend);
        Redemption x = new Redemption();
        x.voucher = v;
        x.points = cost;
        x.at = st.now();
        String message;
        if ("promo".equals(s(v, "type"))) {
            x.promoCode = "V" + st.randomCode(6);
            message = "Your promo code is " + x.promoCode + ".";
        } else {
            walletLog(u, d(v, "value", 0), 1, "Voucher: " + s(v, "name"));
            message = money(d(v, "value", 0)) + " was added to your wallet.";
        }
        u.redemptions.add(0, x);
        return reply(voucherJson(v, u), message);
    }

    Reply walletLogs(Req r) {
        User u = needUser(r);
        Map<String, JsonArray> byDay = new LinkedHashMap<>();
        for (WalletLog l : u.walletLog)
            byDay.computeIfAbsent(date(l.at), k -> new JsonArray()).add(obj("amount", money(l.amount), "type", l.type, "notes", l.notes, "date", fmt(l.at, "hh:mm a")));
        List<JsonElement> all = new ArrayList<>();
        byDay.forEach((day, logs) -> all.add(obj("date", day, "logs", logs)));
        return reply(page(all, r), null);
    }

    // ==== notifications =============================================================================

    Reply notifications(Req r) {
        User u = user(r);
        Session s = session(r);
        List<JsonElement> all = new ArrayList<>();
        if (u != null) {
            st.orders.values().stream().filter(o -> o.userId == u.id).forEach(this::refresh);
            u.notifications.forEach(n -> all.add(n.deepCopy()));
        }
        Map<String, String> kinds = Map.of("2", "product", "3", "brand", "4", "category", "6", "sub_category", "7", "list");
        if (u == null || u.notifyGeneral) for (JsonElement e : st.array("notifications")) {
            JsonObject n = e.getAsJsonObject().deepCopy();
            link(n, kinds.get(s(n, "type")), integer(n, "item_id"), s, u);
            all.add(n);
        }
        return reply(page(all, r), null);
    }

    JsonObject settingsJson(User u) {
        return obj("email_notifications", u.emailNotifications, "sms_notifications", u.smsNotifications, "notify_general", u.notifyGeneral);
    }
    Reply notificationSettings(Req r) { return reply(settingsJson(needUser(r)), null); }

    Reply updateNotificationSettings(Req r) {
        User u = needUser(r);
        Boolean email = bool(r.body, "email_notifications");
        Boolean sms = bool(r.body, "sms_notifications");
        Boolean general = bool(r.body, "notify_general");
        if (email == null && sms == null && general == null) throw invalid("Nothing to update.");
        if (email != null) u.emailNotifications = email;
        if (sms != null) u.smsNotifications = sms;
        if (general != null) u.notifyGeneral = general;
        return reply(settingsJson(u), "Your notification settings were saved.");
    }
}
