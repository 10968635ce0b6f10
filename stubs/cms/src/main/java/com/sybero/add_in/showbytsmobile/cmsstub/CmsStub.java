// Stand-in for the CMS server, for local runs and tests. It is not the real server: it keeps
// accounts, shows and player settings from a small JSON data file in memory and answers the
// endpoints the app calls.
package com.sybero.add_in.showbytsmobile.cmsstub;

import com.google.gson.Gson;
import com.google.gson.GsonBuilder;
import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;
import com.google.gson.JsonPrimitive;
import com.sun.net.httpserver.HttpExchange;
import com.sun.net.httpserver.HttpServer;

import java.io.IOException;
import java.io.InputStream;
import java.io.InputStreamReader;
import java.io.OutputStream;
import java.io.Reader;
import java.net.InetAddress;
import java.net.InetSocketAddress;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.nio.file.Path;
import java.security.SecureRandom;
import java.util.Base64;
import java.util.HashMap;
import java.util.Locale;
import java.util.Map;
import java.util.concurrent.CountDownLatch;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;
import java.util.concurrent.TimeUnit;

/**
 * Small in-memory CMS stand-in on {@link HttpServer}, bound to 127.0.0.1 only.
 *
 * <p>Start it from the command line ({@code CmsStub <port> [data-file]}) or in-process with
 * {@link #start(int, Reader)}. All state lives in memory and is guarded by one lock.
 */
public final class CmsStub {

    private static final String BUNDLED_DATA = "/cms-data.json";
    /** Minutes a token lives when obtained by PIN or when the request gives no "expires" (10 days). */
    private static final long DEFAULT_TOKEN_MINUTES = TimeUnit.DAYS.toMinutes(10);

    private static final Gson GSON = new GsonBuilder().disableHtmlEscaping().create();
    private static final SecureRandom RANDOM = new SecureRandom();

    private final Object lock = new Object();
    private final Map<String, Account> accountsByEmail = new HashMap<>(); // key: lower-case e-mail
    private final Map<String, Account> accountsByPin = new HashMap<>();
    private final Map<String, IssuedToken> tokens = new HashMap<>();
    private final Map<String, JsonObject> lastStates = new HashMap<>(); // key: lower-case e-mail

    private final HttpServer server;
    private final ExecutorService executor;

    private CmsStub(JsonArray data, int port) throws IOException {
        loadAccounts(data);
        server = HttpServer.create(new InetSocketAddress(InetAddress.getByName("127.0.0.1"), port), 0);
        executor = Executors.newFixedThreadPool(4, runnable -> {
            Thread thread = new Thread(runnable, "cms-stub-worker");
            thread.setDaemon(true);
            return thread;
        });
        server.setExecutor(executor);
        server.createContext("/", this::handle);
        server.start();
    }

    /**
     * Starts a stand-in on 127.0.0.1.
     *
     * @param port TCP port, or 0 for any free port (see {@link #url()})
     * @param data the data file's JSON: an array of accounts. It is read fully but not closed.
     * @throws IOException if the port cannot be bound or the data cannot be read
     */
    public static CmsStub start(int port, Reader data) throws IOException {
        return new CmsStub(JsonParser.parseReader(data).getAsJsonArray(), port);
    }

    /** Command line: {@code <port> [data-file]}; without a data file the bundled one is used. */
    public static void main(String[] args) throws Exception {
        int port = Integer.parseInt(args[0].trim());
        CmsStub stub;
        if (args.length == 2) {
            try (Reader reader = Files.newBufferedReader(Path.of(args[1]), StandardCharsets.UTF_8)) {
                stub = start(port, reader);
            }
        } else {
            InputStream in = CmsStub.class.getResourceAsStream(BUNDLED_DATA);
            try (Reader reader = new InputStreamReader(in, StandardCharsets.UTF_8)) {
                stub = start(port, reader);
            }
        }
        Runtime.getRuntime().addShutdownHook(new Thread(stub::stop));
        System.out.println("CMS stand-in listening on " + stub.url());
        System.out.flush();
        new CountDownLatch(1).await(); // run until the process is stopped
    }

    /** The bound port (useful after starting with port 0). */
    private int port() {
        return server.getAddress().getPort();
    }

    /** Base URL without a trailing slash, e.g. {@code http://127.0.0.1:12345}. */
    public String url() {
        return "http://127.0.0.1:" + port();
    }

    /** Stops the server at once. */
    public void stop() {
        server.stop(0);
        executor.shutdownNow();
    }

    /**
     * The live, mutable settings object of an account, as answered to player state posts. Change
     * it between polls (e.g. "activeChannel", or "command" with "commandDate"). An account without
     * settings gets a {@code {"hasSettings": false}} object attached on first call, so a test can
     * fill it in. Returns null for an unknown e-mail.
     */
    public JsonObject settingsOf(String email) {
        synchronized (lock) {
            Account account = accountsByEmail.get(key(email));
            if (account == null) {
                return null;
            }
            if (account.settings == null) {
                account.settings = new JsonObject();
                account.settings.addProperty("hasSettings", false);
            }
            return account.settings;
        }
    }

    /**
     * A copy of the last player state body posted for that account, with an added "endpoint" of
     * "current" (/api/player/state) or "legacy" (/cms/api/player/state); null if none yet.
     */
    public JsonObject lastStateOf(String email) {
        synchronized (lock) {
            JsonObject state = lastStates.get(key(email));
            return state == null ? null : state.deepCopy();
        }
    }

    /** Forgets every issued token, so the next authorised call answers 401. */
    public void revokeTokens() {
        synchronized (lock) {
            tokens.clear();
        }
    }

    // ---------------------------------------------------------------- data

    private void loadAccounts(JsonArray data) {
        for (JsonElement element : data) {
            JsonObject obj = element.getAsJsonObject();
            Account account = new Account();
            account.email = obj.get("email").getAsString();
            account.password = obj.get("password").getAsString();
            account.name = obj.has("name") ? obj.get("name").getAsString() : account.email;
            account.pin = optString(obj, "pin");
            account.shows = obj.has("shows") ? obj.getAsJsonArray("shows").deepCopy() : new JsonArray();
            account.settings = obj.has("settings") ? obj.getAsJsonObject("settings").deepCopy() : null;
            accountsByEmail.put(key(account.email), account);
            if (account.pin != null) {
                accountsByPin.put(account.pin, account);
            }
        }
    }

    private static String key(String email) {
        return email == null ? "" : email.trim().toLowerCase(Locale.ROOT);
    }

    // ---------------------------------------------------------------- HTTP

    private void handle(HttpExchange exchange) throws IOException {
        Reply reply;
        try {
            reply = route(exchange);
        } catch (RuntimeException e) {
            e.printStackTrace();
            reply = new Reply(500, new JsonPrimitive("Internal error: " + e));
        }
        byte[] bytes = GSON.toJson(reply.body).getBytes(StandardCharsets.UTF_8);
        exchange.getResponseHeaders().set("Content-Type", "application/json; charset=utf-8");
        exchange.sendResponseHeaders(reply.status, bytes.length);
        try (OutputStream out = exchange.getResponseBody()) {
            out.write(bytes);
        } finally {
            exchange.close();
        }
    }

    private Reply route(HttpExchange exchange) throws IOException {
        String method = exchange.getRequestMethod();
        String path = exchange.getRequestURI().getPath();
        if ("POST".equals(method)) {
            switch (path) {
                case "/api/token":
                    return token(readObject(exchange));
                case "/api/token/generate-token-by-pin":
                    return tokenByPin(readObject(exchange));
                case "/api/player/state":
                    return playerState(readObject(exchange), "current");
                case "/cms/api/player/state":
                    return playerState(readObject(exchange), "legacy");
                default:
                    break;
            }
        } else if ("GET".equals(method)) {
            switch (path) {
                case "/api/token/info":
                    return tokenInfo(exchange);
                case "/api/show/list":
                    return showList(exchange);
                default:
                    break;
            }
        }
        return new Reply(404, new JsonPrimitive("Not found: " + method + " " + path));
    }

    private Reply token(JsonObject body) {
        String email = optString(body, "email");
        String password = optString(body, "password");
        long minutes = DEFAULT_TOKEN_MINUTES;
        JsonElement expires = body.get("expires");
        if (expires != null && !expires.isJsonNull()) {
            minutes = expires.getAsLong();
        }
        synchronized (lock) {
            Account account = accountsByEmail.get(key(email));
            if (account == null || password == null || !account.password.equals(password)) {
                return new Reply(400, new JsonPrimitive("Wrong e-mail or password"));
            }
            JsonObject answer = new JsonObject();
            answer.addProperty("token", issueToken(account, minutes));
            return new Reply(200, answer);
        }
    }

    private Reply tokenByPin(JsonObject body) {
        String pin = optString(body, "pin");
        synchronized (lock) {
            Account account = pin == null ? null : accountsByPin.get(pin.trim());
            if (account == null) {
                return new Reply(400, new JsonPrimitive("Unknown PIN"));
            }
            JsonObject answer = new JsonObject();
            answer.addProperty("token", issueToken(account, DEFAULT_TOKEN_MINUTES));
            answer.addProperty("email", account.email);
            return new Reply(200, answer);
        }
    }

    private Reply tokenInfo(HttpExchange exchange) {
        synchronized (lock) {
            Object auth = authorise(exchange);
            if (auth instanceof Reply) {
                return (Reply) auth;
            }
            Account account = (Account) auth;
            JsonObject answer = new JsonObject();
            answer.addProperty("content", "users/" + account.name);
            answer.addProperty("usermail", account.email);
            answer.addProperty("username", account.name);
            return new Reply(200, answer);
        }
    }

    private Reply showList(HttpExchange exchange) {
        synchronized (lock) {
            Object auth = authorise(exchange);
            if (auth instanceof Reply) {
                return (Reply) auth;
            }
            JsonObject answer = new JsonObject();
            answer.add("shows", ((Account) auth).shows.deepCopy());
            return new Reply(200, answer);
        }
    }

    private Reply playerState(JsonObject body, String endpoint) {
        String email = optString(body, "Account");
        String confirmedDate = optString(body, "commandDate");
        synchronized (lock) {
            JsonObject stored = body.deepCopy();
            stored.addProperty("endpoint", endpoint);
            lastStates.put(key(email), stored);

            Account account = accountsByEmail.get(key(email));
            JsonObject settings = account == null ? null : account.settings;
            if (settings == null) {
                JsonObject none = new JsonObject();
                none.addProperty("hasSettings", false);
                return new Reply(200, none);
            }
            JsonElement pending = settings.get("commandDate");
            if (confirmedDate != null && !confirmedDate.isEmpty()
                    && pending != null && pending.isJsonPrimitive()
                    && confirmedDate.equals(pending.getAsString())) {
                settings.addProperty("command", 0);
                settings.addProperty("commandDate", "");
            }
            return new Reply(200, settings.deepCopy());
        }
    }

    /** Caller holds the lock. Returns the token's Account, or a 401 Reply. */
    private Object authorise(HttpExchange exchange) {
        String header = exchange.getRequestHeaders().getFirst("Authorization");
        if (header == null || !header.regionMatches(true, 0, "Bearer ", 0, 7)) {
            return new Reply(401, new JsonPrimitive("Missing bearer token"));
        }
        String token = header.substring(7).trim();
        IssuedToken issued = tokens.get(token);
        if (issued == null) {
            return new Reply(401, new JsonPrimitive("Invalid token"));
        }
        if (System.currentTimeMillis() >= issued.expiresAtMillis) {
            tokens.remove(token);
            return new Reply(401, new JsonPrimitive("Token expired"));
        }
        return issued.account;
    }

    /** Caller holds the lock. */
    private String issueToken(Account account, long minutes) {
        byte[] raw = new byte[32];
        RANDOM.nextBytes(raw);
        String token = Base64.getUrlEncoder().withoutPadding().encodeToString(raw);
        long millis;
        try {
            millis = Math.addExact(System.currentTimeMillis(), Math.multiplyExact(minutes, 60_000L));
        } catch (ArithmeticException e) {
            millis = Long.MAX_VALUE;
        }
        tokens.put(token, new IssuedToken(account, millis));
        return token;
    }

    private static JsonObject readObject(HttpExchange exchange) throws IOException {
        String text;
        try (InputStream in = exchange.getRequestBody()) {
            text = new String(in.readAllBytes(), StandardCharsets.UTF_8);
        }
        return JsonParser.parseString(text).getAsJsonObject();
    }

    /** A string field, null when absent or null. */
    private static String optString(JsonObject obj, String name) {
        JsonElement value = obj.get(name);
        return value == null || value.isJsonNull() ? null : value.getAsString();
    }

    // ---------------------------------------------------------------- small types

    private static final class Account {
        String email;
        String password;
        String pin;
        String name;
        JsonArray shows;
        JsonObject settings; // null: account without settings
    }

    private static final class IssuedToken {
        final Account account;
        final long expiresAtMillis;

        IssuedToken(Account account, long expiresAtMillis) {
            this.account = account;
            this.expiresAtMillis = expiresAtMillis;
        }
    }

    private static final class Reply {
        final int status;
        final JsonElement body;

        Reply(int status, JsonElement body) {
            this.status = status;
            this.body = body;
        }
    }
}
