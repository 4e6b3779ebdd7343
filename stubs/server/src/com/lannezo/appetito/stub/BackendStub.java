// Stand-in for the app's backend (stubs/server): a small HTTP server on 127.0.0.1 that answers the
// endpoints of network/webService/WebService.kt. It is not the real backend. Run it alone with
// main() (optional port and data file) or inside tests with BackendStub.start(0).
package com.lannezo.appetito.stub;

import com.google.gson.Gson;
import com.google.gson.GsonBuilder;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;
import com.google.gson.JsonSyntaxException;
import com.lannezo.appetito.stub.StubApi.ApiException;
import com.lannezo.appetito.stub.StubApi.Reply;
import com.lannezo.appetito.stub.StubApi.Req;
import com.sun.net.httpserver.HttpExchange;
import com.sun.net.httpserver.HttpServer;

import java.io.IOException;
import java.io.OutputStream;
import java.net.InetAddress;
import java.net.InetSocketAddress;
import java.net.URLDecoder;
import java.nio.charset.StandardCharsets;
import java.nio.file.Path;
import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Locale;
import java.util.Map;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;
import java.util.function.Function;

/**
 * The backend stand-in. The main API is served under /api/v1/ and the loyalty API under
 * /loyalty/api/ (only its customer/loyalty/* paths); the payment gateway stand-in's page is
 * /gateway/pay/&lt;merchant reference&gt;.
 *
 * <pre>
 * BackendStub stub = BackendStub.start(0);          // a free port
 * System.setProperty("appetito.api.url", stub.apiUrl());
 * System.setProperty("appetito.loyalty.url", stub.loyaltyUrl());
 * ... stub.state() ...
 * stub.stop();
 * </pre>
 */
public final class BackendStub {
    private final HttpServer server;
    private final ExecutorService executor;
    private final StubState state;
    private final StubApi api;
    private final List<Route> routes = new ArrayList<>();
    private final Gson gson = new GsonBuilder().serializeNulls().disableHtmlEscaping().create();
    private volatile boolean verbose = Boolean.getBoolean("appetito.stub.verbose");

    private static final class Route {
        final String method;
        final String[] parts;
        final Function<Req, Reply> handler;

        Route(String method, String pattern, Function<Req, Reply> handler) {
            this.method = method;
            this.parts = pattern.split("/");
            this.handler = handler;
        }
    }

    private BackendStub(int port, StubState state) throws IOException {
        this.state = state;
        this.api = new StubApi(state);
        server = HttpServer.create(new InetSocketAddress(InetAddress.getLoopbackAddress(), port), 0);
        executor = Executors.newCachedThreadPool(r -> {
            Thread t = new Thread(r, "backend-stub");
            t.setDaemon(true);
            return t;
        });
        server.setExecutor(executor);
        server.createContext("/", this::handle);
        api.baseUrl = baseUrl();
        routes();
    }

    /** Starts on the given port (0 for a free one) with the data file named by -Dappetito.stub.data, else the classpath one. */
    public static BackendStub start(int port) {
        String file = System.getProperty("appetito.stub.data");
        return start(port, file == null || file.isBlank() ? null : Path.of(file));
    }

    /** Starts with a data file (null: backend-stub-data.json from the classpath). */
    public static BackendStub start(int port, Path dataFile) {
        try {
            BackendStub stub = new BackendStub(port, StubState.load(dataFile));
            stub.server.start();
            return stub;
        } catch (IOException e) {
            throw new IllegalStateException("backend stand-in could not start", e);
        }
    }

    public int port() { return server.getAddress().getPort(); }
    public String baseUrl() { return "http://127.0.0.1:" + port() + "/"; }
    /** For -Dappetito.api.url / System.setProperty; ends in "/". */
    public String apiUrl() { return baseUrl() + "api/v1/"; }
    /** For -Dappetito.loyalty.url / System.setProperty; ends in "/". */
    public String loyaltyUrl() { return baseUrl() + "loyalty/api/"; }
    /** Sets the two system properties the app reads its base URLs from. */
    public BackendStub useAsAppBackend() {
        System.setProperty("appetito.api.url", apiUrl());
        System.setProperty("appetito.loyalty.url", loyaltyUrl());
        return this;
    }

    public StubState state() { return state; }
    /** Prints every request and answer status to System.out. */
    public BackendStub verbose(boolean on) {
        verbose = on;
        return this;
    }

    public void stop() {
        server.stop(0);
        executor.shutdownNow();
    }

    public static void main(String[] args) throws InterruptedException {
        int port = args.length > 0 ? Integer.parseInt(args[0]) : 8090;
        BackendStub stub = start(port, args.length > 1 ? Path.of(args[1]) : null).verbose(true);
        System.out.println("[backend-stub] listening on " + stub.baseUrl());
        System.out.println("[backend-stub] -Dappetito.api.url=" + stub.apiUrl());
        System.out.println("[backend-stub] -Dappetito.loyalty.url=" + stub.loyaltyUrl());
        Thread.currentThread().join();
    }

    // ---- routing --------------------------------------------------------------------------------

    private void on(String method, String pattern, Function<Req, Reply> handler) { routes.add(new Route(method, pattern, handler)); }

    private void routes() {
        StubApi a = api;
        on("POST", "customer/auth", a::auth);
        on("POST", "customer/auth/logout", a::logout);
        on("POST", "customer/auth/verify", a::verify);
        on("GET", "customer/auth/token/refresh", a::refresh);
        on("GET", "customer/profile", a::profile);
        on("PUT", "customer/profile", a::updateProfile);
        on("DELETE", "customer/profile", a::deleteProfile);
        on("POST", "customer/profile/verify", a::verifyProfile);
        on("POST", "customer/profile/add_token", a::addPushToken);
        on("GET", "customer/profile/referrals", a::referrals);
        on("GET", "customer/profile/wallet_logs_v1", a::walletLogs);
        on("GET", "customer/faqs", a::faqs);
        on("GET", "customer/help", a::help);
        on("GET", "customer/tutorials", a::tutorials);
        on("GET", "customer/config", a::config);
        on("GET", "customer/home", a::home);
        on("GET", "customer/home_v1", a::homeV1);
        on("GET", "customer/categories/all", a::allCategories);
        on("GET", "customer/categories", a::subCategories);
        on("GET", "customer/products", a::products);
        on("GET", "customer/products/filters", a::filters);
        on("GET", "customer/products/{id}", a::productDetails);
        on("GET", "customer/products/{id}/notify", a::notifyMe);
        on("DELETE", "customer/products/{id}/notify", a::notifyMe);
        on("POST", "customer/search", a::search);
        on("GET", "customer/address-icons", a::icons);
        on("POST", "customer/addresses/validate", a::validateLocation);
        on("GET", "customer/addresses", a::addresses);
        on("POST", "customer/addresses", a::addAddress);
        on("PUT", "customer/addresses/{id}", a::updateAddress);
        on("DELETE", "customer/addresses/{id}", a::deleteAddress);
        on("GET", "customer/cart_v1", a::cart);
        on("POST", "customer/cart", a::addCart);
        on("POST", "customer/cart/clear", a::clearCart);
        on("PUT", "customer/cart/{id}", a::updateCart);
        on("DELETE", "customer/cart/{id}", a::deleteCart);
        on("GET", "customer/favorite", a::favourites);
        on("POST", "customer/favorite", a::addFavourite);
        on("POST", "customer/favorite/add_to_cart", a::favouritesToCart);
        on("DELETE", "customer/favorite/{id}", a::deleteFavourite);
        on("POST", "customer/orders/checkout", a::checkout);
        on("GET", "customer/orders", a::orders);
        on("POST", "customer/orders", a::createOrder);
        on("GET", "customer/orders/{id}", a::order);
        on("PUT", "customer/orders/{id}", a::updateOrder);
        on("DELETE", "customer/orders/{id}", a::cancelOrder);
        on("POST", "customer/orders/{id}/reorder", a::reorder);
        on("GET", "customer/orders/{id}/delivery_days", a::orderDeliveryDays);
        on("POST", "customer/orders/{id}/rate", a::rate);
        on("POST", "customer/orders/{id}/skip_rating", a::skipRating);
        on("GET", "customer/rating-stars", a::ratingStars);
        on("GET", "customer/cancellation_reasons", a::reasons);
        on("POST", "customer/retry_payment", a::retryPayment);
        on("GET", "customer/group-cashback/groups", a::groups);
        on("POST", "customer/group-cashback/groups", a::newGroup);
        on("POST", "customer/group-cashback/groups/add-member", a::joinGroup);
        on("GET", "customer/group-cashback/groups/{id}", a::group);
        on("GET", "customer/group-cashback/configs", a::groupConfig);
        on("GET", "customer/group-cashback/rules-and-terms", a::groupRules);
        on("GET", "customer/loyalty/home", a::pointHome);
        on("GET", "customer/loyalty/profile", a::pointProfile);
        on("GET", "customer/loyalty/configs", a::pointConfig);
        on("GET", "customer/loyalty/progress", a::pointProgress);
        on("GET", "customer/loyalty/points", a::pointList);
        on("GET", "customer/loyalty/redemptions", a::redemptions);
        on("POST", "customer/loyalty/redemptions", a::redeem);
        on("GET", "customer/notifications", a::notifications);
        on("GET", "customer/notifications/settings", a::notificationSettings);
        on("POST", "customer/notifications/settings", a::updateNotificationSettings);
    }

    /** The first route whose literal segments match; literal routes are listed before {id} ones of the same shape. */
    private Route match(String method, String[] segs, Map<String, String> params) {
        for (Route r : routes) {
            if (!r.method.equals(method) || r.parts.length != segs.length) continue;
            Map<String, String> found = new LinkedHashMap<>();
            boolean ok = true;
            for (int i = 0; i < segs.length && ok; i++) {
                if (r.parts[i].startsWith("{")) found.put(r.parts[i].substring(1, r.parts[i].length() - 1), segs[i]);
                else ok = r.parts[i].equals(segs[i]);
            }
            if (ok) {
                params.putAll(found);
                return r;
            }
        }
        return null;
    }

    // ---- HTTP -----------------------------------------------------------------------------------

    private void handle(HttpExchange ex) throws IOException {
        String method = ex.getRequestMethod().toUpperCase(Locale.ROOT);
        String path = ex.getRequestURI().getRawPath();
        int status;
        String body;
        String type = "application/json; charset=utf-8";
        try {
            if (path.startsWith("/gateway/pay/")) {
                String page;
                synchronized (state) { page = api.gatewayPage(decode(path.substring("/gateway/pay/".length()))); }
                status = page == null ? 404 : 200;
                body = page == null ? "<html><body>Unknown payment</body></html>" : page;
                type = "text/html; charset=utf-8";
            } else {
                String rel = path.startsWith("/api/v1/") ? path.substring(8)
                        : path.startsWith("/loyalty/api/customer/loyalty/") ? path.substring(13) : null;
                if (rel == null) throw new ApiException(404, "Not found.");
                while (rel.endsWith("/")) rel = rel.substring(0, rel.length() - 1);
                String[] segs = rel.split("/");
                for (int i = 0; i < segs.length; i++) segs[i] = decode(segs[i]);
                Map<String, List<String>> headers = new LinkedHashMap<>();
                ex.getRequestHeaders().forEach((k, v) -> headers.computeIfAbsent(k.toLowerCase(Locale.ROOT), x -> new ArrayList<>()).addAll(v));
                Req req = new Req(method, String.join("/", segs), query(ex.getRequestURI().getRawQuery()), headers,
                        body(ex), baseUrl());
                Route route = match(method, segs, req.params);
                if (route == null) throw new ApiException(404, "Not found.");
                JsonObject envelope;
                synchronized (state) {
                    state.requestLog.add(method + " " + req.path);
                    state.headerLog.add(headers);
                    Reply reply = route.handler.apply(req);
                    envelope = StubApi.obj("code", 200, "message", reply.message);
                    envelope.add("data", reply.data);
                    envelope.addProperty("cart_items_count", api.cartCount(req));
                }
                status = 200;
                body = gson.toJson(envelope);
            }
        } catch (ApiException e) {
            status = e.status;
            body = gson.toJson(StubApi.obj("message", e.getMessage(), "code", e.status));
        } catch (RuntimeException e) {
            e.printStackTrace();
            status = 500;
            body = gson.toJson(StubApi.obj("message", "Server error: " + e, "code", 500));
        }
        if (verbose) System.out.println("[backend-stub] " + method + " " + ex.getRequestURI() + " -> " + status);
        byte[] bytes = body.getBytes(StandardCharsets.UTF_8);
        ex.getResponseHeaders().set("Content-Type", type);
        ex.sendResponseHeaders(status, bytes.length);
        try (OutputStream out = ex.getResponseBody()) {
            out.write(bytes);
        }
    }

    private static String decode(String s) { return URLDecoder.decode(s, StandardCharsets.UTF_8); }

    private static Map<String, List<String>> query(String raw) {
        Map<String, List<String>> q = new LinkedHashMap<>();
        if (raw == null || raw.isEmpty()) return q;
        for (String pair : raw.split("&")) {
            int eq = pair.indexOf('=');
            String k = decode(eq < 0 ? pair : pair.substring(0, eq)), v = eq < 0 ? "" : decode(pair.substring(eq + 1));
            q.computeIfAbsent(k, x -> new ArrayList<>()).add(v);
        }
        return q;
    }

    /** The JSON object body (every @Body of WebService.kt is JSON); an empty body is an empty object. */
    private static JsonObject body(HttpExchange ex) throws IOException {
        String text = new String(ex.getRequestBody().readAllBytes(), StandardCharsets.UTF_8).trim();
        if (text.isEmpty() || text.equals("null")) return new JsonObject();
        try {
            JsonElement e = JsonParser.parseString(text);
            if (!e.isJsonObject()) throw new ApiException(400, "The request body must be a JSON object.");
            return e.getAsJsonObject();
        } catch (JsonSyntaxException e) {
            throw new ApiException(400, "The request body is not valid JSON.");
        }
    }
}
