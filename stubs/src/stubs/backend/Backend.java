// Replaces the app's remote backend: a small HTTP server on 127.0.0.1 that serves the endpoints the
// app calls under UrlPath.BASEURL and the H5 pages its URL constants name, from in-memory state
// (users by phone, tokens, SMS codes, balances, shown popups, reports) seeded from stubs/data/*.json.
//
// Requests are checked against the `sign` header exactly as net/RequestInterceptor builds it: the
// pairs channelCode, deviceImei (when not empty), deviceInfo, key, platform, sourceCode, timestamp,
// token (when not empty) and version, sorted by key, joined as "k=v&k=v", MD5 as lowercase hex;
// the values come from the request headers (deviceInfo with its \\uXXXX escapes undone), the key
// from the system property funlife.secret.key (random when unset). A bad sign gets HTTP 403.
// Answers have the BaseResponse shape {code, data, message}; code 0 is success and
// TOKEN_EXPIRED (401) means a missing, unknown or expired token on an endpoint that needs a user.
package stubs.backend;

import com.google.gson.Gson;
import com.google.gson.GsonBuilder;
import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonNull;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;
import com.sun.net.httpserver.HttpExchange;
import com.sun.net.httpserver.HttpServer;

import java.awt.Color;
import java.awt.image.BufferedImage;
import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.io.OutputStream;
import java.net.InetAddress;
import java.net.InetSocketAddress;
import java.net.URLDecoder;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.nio.file.Path;
import java.nio.file.Paths;
import java.security.MessageDigest;
import java.security.SecureRandom;
import java.time.LocalDate;
import java.time.LocalDateTime;
import java.time.LocalTime;
import java.time.ZoneId;
import java.time.format.DateTimeFormatter;
import java.util.ArrayList;
import java.util.Collections;
import java.util.HashSet;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.Set;
import java.util.TreeMap;
import java.util.UUID;
import java.util.concurrent.ConcurrentHashMap;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;

import javax.imageio.ImageIO;

public final class Backend {

    public static final int TOKEN_EXPIRED = 401;
    public static final int BAD_SIGN = 403;

    /** One endpoint: returns the data of a success answer, or a Raw answer, or throws Fail. */
    public interface Handler {
        Object handle(Call call) throws Exception;
    }

    /** A failure answer {code, message}. */
    public static final class Fail extends Exception {
        final int code;

        public Fail(int code, String message) {
            super(message);
            this.code = code;
        }
    }

    /** A non-JSON answer (H5 page, image). */
    public record Raw(int status, String contentType, byte[] bytes) {
    }

    /** A registered user; balances are decimal texts as the app shows them. */
    public static final class User {
        public final long id;
        public final String phone;
        public String nickName;
        public int vipStatus;
        public String balance = "0.00";
        public String withdrawAmount = "0.00";
        public String waitWithdrawAmount = "0.00";
        public String accountNo = "";
        public String realName = "";
        public boolean helpUser;
        public final List<JsonObject> coupons = new ArrayList<>();

        User(long id, String phone) {
            this.id = id;
            this.phone = phone;
            this.nickName = "用户" + phone.substring(phone.length() - 4);
        }
    }

    /** One request as a handler sees it. */
    public final class Call {
        public final String method;
        public final String path;
        public final Map<String, String> query;
        public final Map<String, String> pathVars;
        public final JsonElement body;
        public final HttpExchange exchange;
        public final User user;

        Call(HttpExchange ex, String path, Map<String, String> query, Map<String, String> pathVars, JsonElement body) {
            this.exchange = ex;
            this.method = ex.getRequestMethod();
            this.path = path;
            this.query = query;
            this.pathVars = pathVars;
            this.body = body;
            this.user = tokens.get(header("token"));
        }

        public String header(String name) {
            String v = exchange.getRequestHeaders().getFirst(name);
            return v == null ? "" : v;
        }

        public User requireUser() throws Fail {
            if (user == null) throw new Fail(TOKEN_EXPIRED, "请先登录");
            return user;
        }

        /** A body field, taken from the first of the names present. */
        public String field(String... names) {
            if (body != null && body.isJsonObject()) {
                for (String n : names) {
                    JsonElement e = body.getAsJsonObject().get(n);
                    if (e != null && !e.isJsonNull()) return e.getAsString();
                }
            }
            for (String n : names) if (query.containsKey(n)) return query.get(n);
            return "";
        }

        /** Who this is for once-only popups: the user, else the device. */
        public String viewer() {
            return user != null ? "u" + user.id : "d" + header("deviceImei") + header("androidid");
        }
    }

    private record Route(String method, String[] segments, boolean signed, Handler handler) {
    }

    private static final Gson GSON = new GsonBuilder().serializeNulls().create();
    private static final SecureRandom RANDOM = new SecureRandom();
    private static final DateTimeFormatter CLOCK = DateTimeFormatter.ofPattern("HH:mm:ss.SSS");

    private HttpServer server;
    private final ExecutorService executor;
    private final String key;
    private final List<Route> routes = new ArrayList<>();

    // State
    private final JsonObject config;
    private final JsonArray goods;
    final Map<String, User> usersByPhone = new ConcurrentHashMap<>();
    final Map<String, User> tokens = new ConcurrentHashMap<>();
    final Map<String, LoginRoutes.SmsCode> smsCodes = new ConcurrentHashMap<>();
    volatile long smsCodeLifetimeMillis = LoginRoutes.CODE_LIFETIME_MILLIS;
    private final Set<String> shownPopups = Collections.synchronizedSet(new HashSet<>());
    private final List<JsonObject> records = Collections.synchronizedList(new ArrayList<>());
    private long nextUserId = 10001;

    private Backend(int port) throws IOException {
        server = HttpServer.create(new InetSocketAddress(InetAddress.getLoopbackAddress(), port), 0);
        executor = Executors.newCachedThreadPool(r -> {
            Thread t = new Thread(r, "backend");
            t.setDaemon(true);
            return t;
        });
        server.setExecutor(executor);
        server.createContext("/", this::serve);
        // The key is the setting that the native stand-in of SecretUtils reads too; a run that sets none
        // gets a random one for this JVM.
        String k = System.getProperty("funlife.secret.key");
        if (k == null) {
            k = Long.toHexString(RANDOM.nextLong());
            System.setProperty("funlife.secret.key", k);
        }
        key = k;
        String base = "http://127.0.0.1:" + server.getAddress().getPort() + "/";
        config = load("backend.json", base).getAsJsonObject();
        goods = load("goods.json", base).getAsJsonArray();
        registerStart();
        LoginRoutes.register(this);
        MineRoutes.register(this);
        SearchRoutes.register(this);
        SettingsRoutes.register(this);
        EarningsRoutes.register(this);
        WithdrawRoutes.register(this);
        TaskRoutes.register(this);
        GoodsRoutes.register(this);
        MallRoutes.register(this);
        SquareRoutes.register(this);
        VipRoutes.register(this);
        HomeRoutes.register(this);
        HomeSectionsRoutes.register(this);
    }

    private static Backend shared;

    /**
     * One backend for the whole JVM, on a free port: the app's NetworkService keeps the first server
     * address it is given, so every run and test in one JVM talks to the same backend.
     */
    public static synchronized Backend shared() {
        if (shared == null) {
            shared = start(0);
        }
        return shared;
    }

    /** Starts on 127.0.0.1 at port (0 = any free port). */
    public static Backend start(int port) {
        try {
            Backend b = new Backend(port);
            b.server.start();
            b.log("listening on " + b.baseUrl());
            return b;
        } catch (IOException e) {
            throw new IllegalStateException("backend did not start", e);
        }
    }

    public int port() {
        return server.getAddress().getPort();
    }

    public String baseUrl() {
        return "http://127.0.0.1:" + port() + "/";
    }

    public void stop() {
        server.stop(0);
        executor.shutdownNow();
    }

    private InetSocketAddress closedAt;

    /** Closes the port (the app finds its server unreachable) and serves again on it, state kept. */
    public synchronized void setReachable(boolean reachable) throws IOException {
        if (!reachable && closedAt == null) {
            closedAt = server.getAddress();
            server.stop(0);
        } else if (reachable && closedAt != null) {
            server = HttpServer.create(closedAt, 0);
            server.setExecutor(executor);
            server.createContext("/", this::serve);
            server.start();
            closedAt = null;
        }
    }

    /** The configuration read from backend.json (routes of other areas add their data to it). */
    JsonObject config() {
        return config;
    }

    /** The goods of goods.json, read once; the routes only read them. */
    JsonArray goods() {
        return goods;
    }

    /** The goods by itemId, in goods.json's order. */
    Map<String, JsonObject> goodsById() {
        Map<String, JsonObject> byId = new LinkedHashMap<>();
        for (JsonElement g : goods) byId.put(str(g.getAsJsonObject(), "itemId"), g.getAsJsonObject());
        return byId;
    }

    /** Reports received so far (sale/record/{kind} and the OCPA report), each with its "kind". */
    public List<JsonObject> records() {
        synchronized (records) {
            return new ArrayList<>(records);
        }
    }

    /** The SMS code last sent to phone, as the user reads it, until it is used; else null. */
    public String smsCode(String phone) {
        LoginRoutes.SmsCode sent = smsCodes.get(phone);
        return sent == null ? null : sent.code();
    }

    /** How long a sent SMS code stays valid (default five minutes). */
    public void setSmsCodeLifetime(long millis) {
        smsCodeLifetimeMillis = millis;
    }

    /** Registers an endpoint; path segments in braces ({mobileNo}) match any one segment. */
    public void on(String method, String path, Handler handler) {
        routes.add(new Route(method, path.split("/"), true, handler));
    }

    /** An endpoint the app reaches without its signing (web pages, the outside OCPA report). */
    public void onUnsigned(String method, String path, Handler handler) {
        routes.add(new Route(method, path.split("/"), false, handler));
    }

    // ---------------------------------------------------------------- endpoints: launch, main screen

    private void registerStart() {
        // Splash (SplashService)
        on("GET", "sale/base/screen/view.do", c -> {
            JsonObject splash = config.getAsJsonObject("splash").deepCopy();
            splash.addProperty("frontDomainUrl", baseUrl() + "h5/");
            return splash;
        });
        on("GET", "sale/base/screen/bind", c -> str(config, "channelCode"));
        on("GET", "sale/system/byParamCode", c -> param(c.query.getOrDefault("paramCode", "")));
        on("POST", "sale/system/byParamCode/list", c -> {
            JsonArray codes = c.body != null && c.body.isJsonArray() ? c.body.getAsJsonArray()
                    : c.body != null && c.body.isJsonObject() && c.body.getAsJsonObject().has("paramCodes")
                    ? c.body.getAsJsonObject().getAsJsonArray("paramCodes") : new JsonArray();
            JsonArray out = new JsonArray();
            for (JsonElement code : codes) {
                JsonElement p = param(code.getAsString());
                if (!p.isJsonNull()) out.add(p);
            }
            return out;
        });
        // Home (HomePageService, UrlPath.HomePageNew)
        on("POST", "sale/popup/new/check", c -> {
            String position = c.field("positionCode");
            JsonArray list = new JsonArray();
            JsonArray back = new JsonArray();
            String now = LocalDateTime.now().format(DateTimeFormatter.ofPattern("yyyy-MM-dd HH:mm:ss"));
            for (JsonElement p : config.getAsJsonArray("popups")) {
                JsonObject o = p.getAsJsonObject();
                if (!position.equals(str(o, "positionCode"))) continue;
                // An expired popup is sent back as withdrawn; one this viewer was shown is not sent again.
                if (!str(o, "endTime").isEmpty() && str(o, "endTime").compareTo(now) < 0) back.add(p);
                else if (!shownPopups.contains(c.viewer() + "/popup/" + str(o, "id"))) list.add(p);
            }
            JsonObject out = new JsonObject();
            out.add("backPopupNew", back);
            out.add("popupNewVos", list);
            out.addProperty("popupUserLevel", c.user == null ? 0 : 1);
            return out;
        });
        on("POST", "sale/v4/popup/records/check_popup", c -> {
            String position = c.field("positionCode", "code");
            JsonObject out = new JsonObject();
            for (JsonElement e : config.getAsJsonArray("operatePopups")) {
                JsonObject p = e.getAsJsonObject();
                if (!position.isEmpty() && !position.equals(str(p, "positionCode"))) continue;
                boolean first = shownPopups.add(c.viewer() + "/operate/" + str(p, "id"));
                out.addProperty("isNeedPopup", first);
                out.add("popup", p);
                return out;
            }
            out.addProperty("isNeedPopup", false);
            return out;
        });
        on("GET", "sale/version", c -> config.get("version"));
        on("GET", "sale/popup/new/back/check", c -> {
            JsonObject out = new JsonObject();
            out.addProperty("backType", intOr(c.query.get("backType"), 0));
            out.addProperty("userType", c.user == null ? 0 : 1);
            out.addProperty("loginPopup", c.user == null);
            out.addProperty("redAmount", str(config, "newUserRedAmount"));
            return out;
        });
        on("GET", "sale/popup/new/special", c -> {
            JsonObject out = new JsonObject();
            out.addProperty("loginPopup", c.user == null);
            out.addProperty("redAmount", str(config, "newUserRedAmount"));
            out.addProperty("surPlusTime", millisToMidnight());
            return out;
        });
        on("GET", "sale/user/checkvip", c -> String.valueOf(c.requireUser().vipStatus));
        on("GET", "sale/activity/zero/goods/top", c -> {
            JsonObject out = new JsonObject();
            out.addProperty("countdown", millisToMidnight() / 1000);
            JsonArray list = new JsonArray();
            for (JsonElement g : goods) if (g.getAsJsonObject().has("zero")) list.add(g);
            out.add("goodsList", list);
            return out;
        });

        // Mine (MineService, UrlPath.Mine)
        on("GET", "sale/user", c -> userData(c.requireUser()));
        on("GET", "sale/v3/portal", c -> {
            JsonElement list = config.getAsJsonObject("banners").get(c.query.getOrDefault("code", ""));
            return list == null ? new JsonArray() : list;
        });
        on("GET", "sale/user/applicationInfo", c -> config.get("license"));
        on("GET", "sale/phonebill/coupon/list", c -> {
            User u = c.requireUser();
            int status = intOr(c.query.get("couponStatus"), 0);
            List<JsonObject> mine = new ArrayList<>();
            synchronized (u.coupons) {
                for (JsonObject o : u.coupons) if (o.get("couponStatus").getAsInt() == status) mine.add(o);
            }
            return page(mine, intOr(c.query.get("pageNumber"), 1), intOr(c.query.get("pageSize"), 10));
        });

        // Adverts, share, links, clipboard search (UrlPath.Ad, EarnCash, HomePage, Goods)
        on("GET", "sale/advert/code", c -> adCode(c.query.getOrDefault("type", "")));
        on("GET", "sale/advert/code/sign", c -> adCode("sign"));
        on("GET", "sale/share/config", c -> config.get("share"));
        on("GET", "sale/link/address", c -> {
            String link = c.query.getOrDefault("linkUrl", "");
            JsonElement to = config.getAsJsonObject("links").get(link);
            if (to != null) return to.getAsString();
            if (link.startsWith(baseUrl())) return link;
            throw new Fail(1, "链接不存在");
        });
        on("POST", "sale/goods/search/clipboard", c -> {
            String content = c.field("content").trim();
            for (JsonElement g : goods) {
                JsonObject o = g.getAsJsonObject();
                if (!content.isEmpty() && (content.contains(str(o, "goodsTitle")) || str(o, "goodsTitle").contains(content)
                        || content.equals(str(o, "itemId")))) {
                    JsonObject hit = o.deepCopy();
                    hit.addProperty("searchBehavior", 1);
                    return hit;
                }
            }
            throw new Fail(1, "未找到商品");
        });

        // Reports (ClickRecordUtil) and the OCPA channel report (RequestInterceptor "OCPA")
        on("POST", "sale/record/{kind}", c -> record(c, c.pathVars.get("kind")));
        onUnsigned("POST", "channel/ocpa/tencent/userActionAdd", c -> record(c, "ocpa"));

        // H5 pages named by UrlPath, and images the data files name
        onUnsigned("GET", "h5", this::h5Page);
        onUnsigned("GET", "h5/{page}", this::h5Page);
        onUnsigned("GET", "h5/{dir}/{page}", this::h5Page);
        onUnsigned("GET", "img/{name}", c -> image(c.pathVars.get("name")));
    }

    // ---------------------------------------------------------------- helpers for handlers

    JsonObject login(String phone) {
        User u;
        boolean isNew;
        synchronized (usersByPhone) {
            isNew = !usersByPhone.containsKey(phone);
            u = usersByPhone.computeIfAbsent(phone, p -> new User(nextUserId++, p));
        }
        if (isNew) SettingsRoutes.giveNewUserCoupons(this, u);
        String token = UUID.randomUUID().toString().replace("-", "");
        tokens.put(token, u);
        log("login " + phone + (isNew ? " (new user " + u.id + ")" : ""));
        JsonObject out = new JsonObject();
        out.addProperty("token", token);
        out.addProperty("userId", u.id);
        out.addProperty("mobileNo", u.phone);
        out.addProperty("nickName", u.nickName);
        out.addProperty("headImg", "");
        out.addProperty("vipStatus", u.vipStatus);
        out.addProperty("isNewUser", isNew);
        out.addProperty("isHelpUser", u.helpUser);
        return out;
    }

    private static JsonObject userData(User u) {
        JsonObject user = new JsonObject();
        user.addProperty("userId", u.id);
        user.addProperty("nickName", u.nickName);
        user.addProperty("mobileNo", u.phone);
        user.addProperty("headImg", "");
        user.addProperty("vipStatus", u.vipStatus);
        JsonObject account = new JsonObject();
        account.addProperty("balance", u.balance);
        account.addProperty("withdrawAmount", u.withdrawAmount);
        account.addProperty("accountNo", u.accountNo);
        account.addProperty("realName", u.realName);
        JsonObject out = new JsonObject();
        out.add("user", user);
        out.add("account", account);
        out.addProperty("waitWithdrawAmount", u.waitWithdrawAmount);
        return out;
    }

    private JsonElement param(String code) {
        JsonElement v = config.getAsJsonObject("params").get(code);
        if (v == null) return JsonNull.INSTANCE;
        JsonObject p = new JsonObject();
        p.addProperty("paramCode", code);
        p.addProperty("paramValue", v.getAsString());
        p.addProperty("status", 1);
        return p;
    }

    private JsonElement adCode(String type) {
        JsonElement ad = config.getAsJsonObject("adCodes").get(type);
        return ad == null ? JsonNull.INSTANCE : ad;
    }

    private String record(Call c, String kind) {
        JsonObject r = c.body != null && c.body.isJsonObject() ? c.body.getAsJsonObject().deepCopy() : new JsonObject();
        r.addProperty("kind", kind);
        r.addProperty("userId", c.user == null ? 0 : c.user.id);
        if (kind.equals("dialog") && "expose".equals(str(r, "behavior"))) shownPopups.add(c.viewer() + "/popup/" + str(r, "popupId"));
        records.add(r);
        log("record " + r);
        return "ok";
    }

    static JsonArray page(List<JsonObject> all, int number, int size) {
        JsonArray out = new JsonArray();
        int from = Math.max(0, (number - 1) * size);
        for (int i = from; i < Math.min(all.size(), from + size); i++) out.add(all.get(i));
        return out;
    }

    private Raw h5Page(Call c) throws Fail {
        String rel = c.path.length() > 3 ? c.path.substring(3) : "";
        String title = rel.startsWith("strategy/") ? "省钱攻略 · " + rel.substring("strategy/".length()) : null;
        JsonElement t = config.getAsJsonObject("h5Pages").get(rel);
        if (t != null) title = t.getAsString();
        if (title == null) throw new Fail(404, "页面不存在");
        String item = c.query.containsKey("itemId") ? "<p>itemId: " + escape(c.query.get("itemId")) + "</p>" : "";
        String html = "<!DOCTYPE html><html><head><meta charset=\"utf-8\"><title>" + escape(title) + "</title></head>"
                + "<body><h1>" + escape(title) + "</h1>" + item
                + "<p>H5 page /h5/" + escape(rel) + " served by the local backend replacement.</p></body></html>";
        return new Raw(200, "text/html; charset=utf-8", html.getBytes(StandardCharsets.UTF_8));
    }

    /** A flat 16x16 PNG whose colour follows the name, so each configured picture differs. */
    private static Raw image(String name) throws IOException {
        BufferedImage img = new BufferedImage(16, 16, BufferedImage.TYPE_INT_RGB);
        int rgb = Color.HSBtoRGB((name.hashCode() & 0xff) / 255f, 0.5f, 0.95f);
        for (int x = 0; x < 16; x++) for (int y = 0; y < 16; y++) img.setRGB(x, y, rgb);
        ByteArrayOutputStream out = new ByteArrayOutputStream();
        ImageIO.write(img, "png", out);
        return new Raw(200, "image/png", out.toByteArray());
    }

    private static long millisToMidnight() {
        ZoneId zone = ZoneId.systemDefault();
        return LocalDate.now(zone).plusDays(1).atStartOfDay(zone).toInstant().toEpochMilli() - System.currentTimeMillis();
    }

    static String str(JsonObject o, String name) {
        JsonElement e = o.get(name);
        return e == null || e.isJsonNull() ? "" : e.getAsString();
    }

    static int intOr(String s, int def) {
        try {
            return Integer.parseInt(s);
        } catch (RuntimeException e) {
            return def;
        }
    }

    private static String escape(String s) {
        return s.replace("&", "&amp;").replace("<", "&lt;").replace(">", "&gt;");
    }

    void log(String s) {
        System.out.println("[backend " + LocalTime.now().format(CLOCK) + "] " + s);
    }

    /** Reads stubs/data/<name> (directory: system property stubs.data, else stubs/data), "{base}" replaced. */
    static JsonElement load(String name, String base) throws IOException {
        Path dir = Paths.get(System.getProperty("stubs.data", "stubs/data"));
        String text = Files.readString(dir.resolve(name), StandardCharsets.UTF_8).replace("{base}", base);
        return JsonParser.parseString(text);
    }

    // ---------------------------------------------------------------- dispatch and signing

    private void serve(HttpExchange ex) throws IOException {
        try {
            String path = ex.getRequestURI().getRawPath().replaceFirst("^/+", "");
            Map<String, String> query = parseQuery(ex.getRequestURI().getRawQuery());
            String bodyText = new String(ex.getRequestBody().readAllBytes(), StandardCharsets.UTF_8);
            Route route = null;
            Map<String, String> vars = new LinkedHashMap<>();
            for (Route r : routes) {
                if (r.method.equals(ex.getRequestMethod()) && match(r.segments, path, vars)) {
                    route = r;
                    break;
                }
                vars.clear();
            }
            if (route == null) {
                log("404 " + ex.getRequestMethod() + " " + path);
                send(ex, 404, "application/json; charset=utf-8", answer(404, null, "no such endpoint: " + path));
                return;
            }
            if (route.signed && !signOk(ex)) {
                log("bad sign " + path);
                send(ex, BAD_SIGN, "application/json; charset=utf-8", answer(BAD_SIGN, null, "签名错误"));
                return;
            }
            JsonElement body = null;
            try {
                if (!bodyText.isBlank()) body = JsonParser.parseString(bodyText);
            } catch (RuntimeException ignored) {
            }
            Call call = new Call(ex, path, query, vars, body);
            Object result;
            try {
                result = route.handler.handle(call);
            } catch (Fail f) {
                log(path + " -> " + f.code + " " + f.getMessage());
                if (f.code == 404 && !route.signed) {
                    send(ex, 404, "text/plain; charset=utf-8", f.getMessage().getBytes(StandardCharsets.UTF_8));
                } else {
                    send(ex, 200, "application/json; charset=utf-8", answer(f.code, null, f.getMessage()));
                }
                return;
            }
            log(ex.getRequestMethod() + " " + path + " -> 0");
            if (result instanceof Raw raw) {
                send(ex, raw.status, raw.contentType, raw.bytes);
            } else {
                send(ex, 200, "application/json; charset=utf-8", answer(0, result, "success"));
            }
        } catch (Exception e) {
            log("error " + e);
            send(ex, 500, "application/json; charset=utf-8", answer(500, null, String.valueOf(e.getMessage())));
        } finally {
            ex.close();
        }
    }

    private static byte[] answer(int code, Object data, String message) {
        Map<String, Object> out = new LinkedHashMap<>();
        out.put("code", code);
        out.put("data", data instanceof JsonElement ? data : GSON.toJsonTree(data));
        out.put("message", message);
        return GSON.toJson(out).getBytes(StandardCharsets.UTF_8);
    }

    private static void send(HttpExchange ex, int status, String type, byte[] bytes) throws IOException {
        ex.getResponseHeaders().set("Content-Type", type);
        ex.sendResponseHeaders(status, bytes.length == 0 ? -1 : bytes.length);
        if (bytes.length > 0) {
            try (OutputStream os = ex.getResponseBody()) {
                os.write(bytes);
            }
        }
    }

    private static boolean match(String[] segments, String path, Map<String, String> vars) {
        String[] parts = path.split("/");
        if (parts.length != segments.length) return false;
        for (int i = 0; i < parts.length; i++) {
            String s = segments[i];
            if (s.startsWith("{") && s.endsWith("}")) {
                vars.put(s.substring(1, s.length() - 1), URLDecoder.decode(parts[i], StandardCharsets.UTF_8));
            } else if (!s.equals(parts[i])) {
                return false;
            }
        }
        return true;
    }

    private static Map<String, String> parseQuery(String raw) {
        Map<String, String> q = new LinkedHashMap<>();
        if (raw == null || raw.isEmpty()) return q;
        for (String pair : raw.split("&")) {
            int eq = pair.indexOf('=');
            String k = eq < 0 ? pair : pair.substring(0, eq);
            String v = eq < 0 ? "" : pair.substring(eq + 1);
            q.put(URLDecoder.decode(k, StandardCharsets.UTF_8), URLDecoder.decode(v, StandardCharsets.UTF_8));
        }
        return q;
    }

    /**
     * OkHttp trims header values, so a deviceInfo signed with a blank brand or model (" model",
     * "brand ") arrives trimmed; those two spellings are tried as well.
     */
    private boolean signOk(HttpExchange ex) {
        String sign = ex.getRequestHeaders().getFirst("sign");
        if (sign == null) return false;
        String info = unescape(header(ex, "deviceInfo"));
        for (String candidate : new String[]{info, info + " ", " " + info}) {
            if (sign.equalsIgnoreCase(expectedSign(ex, candidate))) return true;
        }
        return false;
    }

    private String expectedSign(HttpExchange ex, String deviceInfo) {
        Map<String, String> params = new TreeMap<>();
        String token = header(ex, "token");
        String imei = header(ex, "deviceImei");
        if (!token.isEmpty()) params.put("token", token);
        if (!imei.isEmpty()) params.put("deviceImei", imei);
        params.put("sourceCode", header(ex, "sourceCode"));
        params.put("channelCode", header(ex, "channelCode"));
        params.put("platform", header(ex, "platform"));
        params.put("version", header(ex, "version"));
        params.put("timestamp", header(ex, "timestamp"));
        params.put("deviceInfo", deviceInfo);
        params.put("key", key);
        StringBuilder sb = new StringBuilder();
        for (Map.Entry<String, String> e : params.entrySet()) {
            if (sb.length() > 0) sb.append('&');
            sb.append(e.getKey()).append('=').append(e.getValue());
        }
        return md5(sb.toString());
    }

    private static String header(HttpExchange ex, String name) {
        String v = ex.getRequestHeaders().getFirst(name);
        return v == null ? "" : v;
    }

    /** Undoes RequestInterceptor.getValidUA: \\uXXXX back to the character. */
    private static String unescape(String s) {
        StringBuilder sb = new StringBuilder();
        for (int i = 0; i < s.length(); i++) {
            if (s.startsWith("\\u", i) && i + 6 <= s.length() && s.substring(i + 2, i + 6).matches("[0-9a-fA-F]{4}")) {
                sb.append((char) Integer.parseInt(s.substring(i + 2, i + 6), 16));
                i += 5;
            } else {
                sb.append(s.charAt(i));
            }
        }
        return sb.toString();
    }

    static String md5(String text) {
        try {
            StringBuilder sb = new StringBuilder();
            for (byte b : MessageDigest.getInstance("MD5").digest(text.getBytes(StandardCharsets.UTF_8))) {
                sb.append(String.format("%02x", b));
            }
            return sb.toString();
        } catch (Exception e) {
            throw new IllegalStateException(e);
        }
    }
}
