/*
 * Stand-in for the servers the app talks to, on one local port, keeping all state in memory:
 *  - the app's backend (auth/..., user/update: devices, SMS login, sessions, bindings, API keys, NLS tokens);
 *    it also stands in for the SMS gateway: each code is printed as "SMS code for <phone>: <code>";
 *  - the WeChat OAuth token call (sns/oauth2/access_token);
 *  - the feedback-save call and the DingTalk robot call;
 *  - the Dify-style chat API (v1/chat-messages, blocking) and the quick-answer call (ai/aiQuick);
 *    no language model is rebuilt: answers are built from the request (the schedule assistant's
 *    answer is the JSON list the app parses, read from the Chinese time words of the query: datetime is the
 *    day as yyyy-MM-dd, period_sec the seconds from now to the event);
 *  - the ad SDK's config call, its IP lookup, its ZK ad request and its trackers, with a generated
 *    PNG for the ad images and a small landing page;
 *  - OSS PutObject uploads (path style, PUT /<bucket>/<key>), served back on GET.
 * The app re-points the absolute hosts to this server keeping path and query, so requests are routed
 * by path. Run: java stubs/server/BackendServer.java [port]   (default 8765, binds 127.0.0.1 only)
 */

import com.sun.net.httpserver.Headers;
import com.sun.net.httpserver.HttpExchange;
import com.sun.net.httpserver.HttpServer;

import java.awt.*;
import java.awt.image.BufferedImage;
import java.io.*;
import java.net.*;
import java.nio.charset.StandardCharsets;
import java.security.MessageDigest;
import java.security.SecureRandom;
import java.time.*;
import java.time.format.DateTimeFormatter;
import java.time.temporal.ChronoUnit;
import java.time.temporal.TemporalAdjusters;
import java.util.List;
import java.util.*;
import java.util.concurrent.Executors;
import java.util.regex.*;
import javax.imageio.ImageIO;

public class BackendServer {

    // Host put into the ad's tracker and landing URLs. It carries no port because the ad SDK's
    // AdUrlMacros.fillMacros turns every ':' after the scheme into '='; it is the ZK platform host
    // the SDK already names (its IP lookup), which the app re-points to this server.
    static final String AD_HOST = "http://ssp.adplatform.example";
    static final String AD_APP_ID = "1326775";
    // The ZK ad units of that app: the SDK's type code (1 template, 2 banner, 3 splash) -> ad id. 3119 and
    // 3142 are the app's own (IDConfig.kt), 3143 this stand-in's. CSJ, second in the configuration, has the
    // app's own CSJ splash unit (SplashActivity) and the reward video (4) and interstitial (5) units, which the
    // SDK's ZK holders do not load (those two ad ids are this stand-in's); the CSJ stand-in in the app serves them.
    static final Map<Integer, String> AD_UNITS = new TreeMap<>(Map.of(1, "3142", 2, "3143", 3, "3119"));
    static final String CSJ_APP_ID = "5645537";
    static final Map<Integer, String> CSJ_UNITS = new TreeMap<>(Map.of(3, "890599639", 4, "890599640", 5, "890599641"));
    static final String[] AD_TYPE_NAMES = {"", "模板", "横幅", "开屏", "激励视频", "插屏"};
    static final DateTimeFormatter TS = DateTimeFormatter.ofPattern("yyyy-MM-dd HH:mm:ss");
    static final SecureRandom RND = new SecureRandom();
    static final Object LOCK = new Object();

    static class User {
        int id;
        String phone, nickName, avatar, wxOpenid, createTime, updateTime;
    }

    static final Map<String, Map<String, Object>> devices = new LinkedHashMap<>();   // deviceId -> params
    static final Map<Integer, User> users = new LinkedHashMap<>();
    static final Map<String, Integer> sessions = new HashMap<>();                    // token -> user id
    static final Map<String, String[]> smsCodes = new HashMap<>();                   // phone -> {code, expiry millis}
    static final Map<String, String> wxAccessTokens = new HashMap<>();               // access_token -> openid
    static final Map<String, String> appKeys = new HashMap<>();                      // appKey -> appName
    static final Map<String, Integer> nlsTokens = new HashMap<>();                   // nlsToken -> user id
    static final Map<String, List<String[]>> conversations = new HashMap<>();        // id -> turns {query, answer}
    static final List<Object> feedbacks = new ArrayList<>(), robotMessages = new ArrayList<>(), trackerHits = new ArrayList<>();
    static final Map<String, Map<String, Object>> adsServed = new HashMap<>();
    static final Map<String, byte[]> objects = new HashMap<>(), images = new HashMap<>();
    static final Map<String, String> objectTypes = new HashMap<>();
    static int nextUserId = 10001, adSerial = 0;

    public static void main(String[] args) throws Exception {
        System.setProperty("java.awt.headless", "true");
        System.setOut(new PrintStream(new FileOutputStream(FileDescriptor.out), true, StandardCharsets.UTF_8));
        int port = args.length > 0 ? Integer.parseInt(args[0]) : 8765;
        HttpServer server = HttpServer.create(new InetSocketAddress(InetAddress.getByName("127.0.0.1"), port), 0);
        server.createContext("/", BackendServer::handle);
        server.setExecutor(Executors.newFixedThreadPool(8));
        server.start();
        System.out.println("BackendServer listening on http://127.0.0.1:" + port);
    }

    // ---------------------------------------------------------------- request plumbing

    static class Req {
        String method, path, host, remote;
        Map<String, String> query = new HashMap<>();
        Headers headers;
        byte[] body;
        Map<String, Object> json;
        String q(String k) { return query.getOrDefault(k, ""); }
        String field(String k) { return json == null || json.get(k) == null ? "" : str(json.get(k)); }
    }

    static class Res {
        int status;
        String type;
        byte[] body;
        Map<String, String> headers = new LinkedHashMap<>();
        Res(int status, String type, byte[] body) { this.status = status; this.type = type; this.body = body; }
    }

    static void handle(HttpExchange ex) {
        Res res;
        Req req = new Req();
        try {
            req.method = ex.getRequestMethod();
            req.path = ex.getRequestURI().getRawPath();
            req.headers = ex.getRequestHeaders();
            req.host = req.headers.getFirst("Host") != null ? req.headers.getFirst("Host") : "127.0.0.1:" + ex.getLocalAddress().getPort();
            req.remote = ex.getRemoteAddress().getAddress().getHostAddress();
            String rq = ex.getRequestURI().getRawQuery();
            if (rq != null) for (String kv : rq.split("&")) {
                int i = kv.indexOf('=');
                if (!kv.isEmpty()) req.query.put(dec(i < 0 ? kv : kv.substring(0, i)), i < 0 ? "" : dec(kv.substring(i + 1)));
            }
            req.path = dec(req.path);
            req.body = ex.getRequestBody().readAllBytes();
            try { // a body that is no JSON object leaves json null: handlers that need one answer with an error
                if (!"PUT".equals(req.method) && new Json(new String(req.body, StandardCharsets.UTF_8)).value() instanceof Map<?, ?> m) req.json = cast(m);
            } catch (RuntimeException ignored) {
            }
            synchronized (LOCK) {
                res = route(req);
            }
        } catch (Fail f) {
            res = f.res;
        } catch (Exception e) {
            e.printStackTrace();
            res = json(500, map("code", 500, "msg", "server error: " + e));
        }
        try {
            res.headers.forEach((k, v) -> ex.getResponseHeaders().set(k, v));
            if (res.type != null) ex.getResponseHeaders().set("Content-Type", res.type);
            boolean empty = res.body == null || res.body.length == 0;
            ex.sendResponseHeaders(res.status, empty ? -1 : res.body.length);
            if (!empty) ex.getResponseBody().write(res.body);
        } catch (Exception e) {
            e.printStackTrace();
        } finally {
            ex.close();
        }
        System.out.println(req.method + " " + ex.getRequestURI() + " -> " + res.status);
    }

    static Res route(Req r) throws IOException {
        String p = r.path;
        if ("PUT".equals(r.method)) return ossPut(r);
        // OSS GetObject needs a signed request on a private bucket, honours Range, and sends ETag
        // and Last-Modified. This stub serves a stored object to any GET without those headers,
        // and always returns the whole body with status 200.
        if ("GET".equals(r.method) && objects.containsKey(p))
            return new Res(200, objectTypes.get(p), objects.get(p));
        switch (r.method + " " + p) {
            case "POST /auth/initDevice": return initDevice(r);
            case "POST /auth/smsCode": return sendSms(r, false);
            case "POST /auth/bind/smsCode": return sendSms(r, true);
            case "POST /auth/verifySmsCode": return verifySms(r);
            case "POST /auth/bind/verifySmsCode": return bindPhone(r);
            case "GET /auth/bind/wechat": return bindWechat(r);
            case "GET /auth/unbind/wechat": return unbind(r, true);
            case "GET /auth/unbind/phone": return unbind(r, false);
            case "GET /auth/log/off": return logOff(r);
            case "POST /user/update": return updateUser(r);
            case "POST /auth/refresh/apikey": return apiKey(r);
            case "POST /auth/refresh/nlsToken": return nlsToken(r);
            case "POST /auth/wechatSelf": return wechatSelf(r);
            case "GET /sns/oauth2/access_token": return wechatOauth(r);
            case "POST /app/ai/v3/feedback/save": return feedback(r);
            case "POST /robot/send": return robot(r);
            case "GET /ai/aiQuick": return aiQuick(r);
            case "POST /v1/chat-messages": return chat(r);
            case "GET /config/app/adConfig": return adConfig(r);
            case "GET /api/alive/ip_ua": return json(200, map("code", 0, "msg", "ok", "data", map("ip", r.remote, "ua", String.valueOf(r.headers.getFirst("User-Agent")))));
            case "POST /api/ad/request": return adRequest(r);
            default:
        }
        if ("GET".equals(r.method) && p.startsWith("/ad/img/") && p.endsWith(".png")) return adImage(p);
        if ("GET".equals(r.method) && p.startsWith("/ad/track/")) return adTrack(r);
        if ("GET".equals(r.method) && p.startsWith("/ad/landing/")) return adLanding(p);
        return json(404, map("code", 404, "msg", "not found: " + r.method + " " + p));
    }

    // ---------------------------------------------------------------- app backend

    static Res ok(Object data) { return json(200, map("code", 0, "msg", "success", "data", data)); }
    static Res fail(int code, String msg) { return json(200, map("code", code, "msg", msg, "data", null)); }

    /** Thrown by a handler to answer with the given response. */
    static class Fail extends RuntimeException {
        final Res res;
        Fail(Res res) { super(null, null, false, false); this.res = res; }
    }

    static void needJson(Req r) { if (r.json == null) throw new Fail(fail(400, "请求体不是 JSON")); }

    /** The user of the request's token header; code 1104 (login expired, as the app reads it) if none. */
    static User sessionUser(Req r) {
        Integer id = sessions.get(String.valueOf(r.headers.getFirst("token")));
        if (id == null || !users.containsKey(id)) throw new Fail(fail(1104, "登录已失效，请重新登录"));
        return users.get(id);
    }

    static Map<String, Object> userInfo(User u) {
        return map("createTime", u.createTime, "id", u.id, "phone", u.phone, "nickName", u.nickName, "status", 0,
                "updateTime", u.updateTime, "wxOpenid", u.wxOpenid, "areaCode", u.phone == null ? null : "86",
                "qqOpenid", null, "avatar", u.avatar, "deleted", 0);
    }

    static User newUser(String phone, String openid) {
        User u = new User();
        u.id = nextUserId++;
        u.phone = phone;
        u.wxOpenid = openid;
        u.nickName = phone != null ? "用户" + phone.substring(phone.length() - 4) : "微信用户" + openid.substring(openid.length() - 4);
        u.createTime = u.updateTime = LocalDateTime.now().format(TS);
        users.put(u.id, u);
        return u;
    }

    static Map<String, Object> login(User u) {
        String token = hex(16);
        sessions.put(token, u.id);
        return map("token", token, "userInfo", userInfo(u));
    }

    static User byPhone(String phone) { return users.values().stream().filter(u -> phone.equals(u.phone)).findFirst().orElse(null); }
    static User byOpenid(String openid) { return users.values().stream().filter(u -> openid.equals(u.wxOpenid)).findFirst().orElse(null); }

    static Res initDevice(Req r) {
        needJson(r);
        String id = UUID.randomUUID().toString().replace("-", "");
        devices.put(id, r.json);
        System.out.println("Device registered: " + id + " (" + r.field("brand") + " " + r.field("model") + ")");
        return ok(id);
    }

    static Res sendSms(Req r, boolean bind) {
        needJson(r);
        String phone = r.field("phone");
        if (!phone.matches("1\\d{10}")) return fail(1, "手机号格式不正确");
        User u = bind ? sessionUser(r) : null, other = byPhone(phone);
        if (bind && other != null && other != u) return fail(1, "该手机号已绑定其他账号");
        String code = String.format("%04d", RND.nextInt(10000));
        smsCodes.put(phone, new String[]{code, String.valueOf(System.currentTimeMillis() + 5 * 60_000)});
        System.out.println("SMS code for " + phone + ": " + code);
        return ok("验证码已发送至" + phone.substring(0, 3) + "****" + phone.substring(7));
    }

    /** Checks the code sent to the phone and uses it up. */
    static void checkCode(String phone, String code) {
        String[] c = smsCodes.get(phone);
        if (c == null) throw new Fail(fail(1, "请先获取验证码"));
        if (System.currentTimeMillis() > Long.parseLong(c[1])) {
            smsCodes.remove(phone);
            throw new Fail(fail(1, "验证码已过期，请重新获取"));
        }
        if (!c[0].equals(code)) throw new Fail(fail(1, "验证码错误"));
        smsCodes.remove(phone);
    }

    static Res verifySms(Req r) {
        needJson(r);
        String phone = r.field("phone");
        checkCode(phone, r.field("smsCode"));
        User u = byPhone(phone);
        return ok(login(u != null ? u : newUser(phone, null)));
    }

    static Res bindPhone(Req r) {
        needJson(r);
        User u = sessionUser(r);
        String phone = r.field("phone");
        User other = byPhone(phone);
        if (other != null && other != u) return fail(1, "该手机号已绑定其他账号");
        checkCode(phone, r.field("smsCode"));
        u.phone = phone;
        u.updateTime = LocalDateTime.now().format(TS);
        return ok(userInfo(u));
    }

    static Res bindWechat(Req r) {
        User u = sessionUser(r);
        if (r.q("code").isEmpty()) return fail(1, "缺少微信授权码");
        String openid = openidOf(r.q("code"));
        User other = byOpenid(openid);
        if (other != null && other != u) return fail(1, "该微信已绑定其他账号");
        u.wxOpenid = openid;
        u.updateTime = LocalDateTime.now().format(TS);
        return ok(userInfo(u));
    }

    static Res unbind(Req r, boolean wechat) {
        User u = sessionUser(r);
        if (wechat) u.wxOpenid = null;
        else u.phone = null;
        u.updateTime = LocalDateTime.now().format(TS);
        return ok(wechat ? "微信已解绑" : "手机号已解绑");
    }

    static Res logOff(Req r) {
        User u = sessionUser(r);
        users.remove(u.id);
        sessions.values().removeIf(id -> id == u.id);
        nlsTokens.values().removeIf(id -> id == u.id);
        System.out.println("User " + u.id + " logged off and removed");
        return ok("账号已注销");
    }

    static Res updateUser(Req r) {
        needJson(r);
        User u = sessionUser(r);
        if (!r.field("nickName").isEmpty()) u.nickName = r.field("nickName");
        if (!r.field("avatar").isEmpty()) u.avatar = r.field("avatar");
        u.updateTime = LocalDateTime.now().format(TS);
        return ok("修改成功");
    }

    static Res apiKey(Req r) {
        needJson(r);
        String app = r.field("appName");
        if (app.isEmpty()) return fail(1, "缺少 appName");
        String key = "app-" + hex(12);
        appKeys.put(key, app);
        return ok(map("appKey", key, "expireTime", (int) (System.currentTimeMillis() / 1000 + 7 * 24 * 3600)));
    }

    static Res nlsToken(Req r) {
        needJson(r);
        User u = sessionUser(r);
        nlsTokens.remove(r.field("refreshToken"));
        String nls = hex(16);
        nlsTokens.put(nls, u.id);
        return ok(map("expireTime", System.currentTimeMillis() / 1000 + 24 * 3600, "nlsToken", nls,
                "token", r.headers.getFirst("token"), "userInfo", userInfo(u)));
    }

    static Res wechatSelf(Req r) {
        needJson(r);
        String openid = wxAccessTokens.get(r.field("accessToken"));
        if (openid == null || !openid.equals(r.field("openid"))) return fail(1, "微信授权无效，请重新登录");
        User u = byOpenid(openid);
        return ok(login(u != null ? u : newUser(null, openid)));
    }

    static String openidOf(String code) { return "o" + sha256("openid:" + code).substring(0, 27); }

    /**
     * WeChat's sns/oauth2/access_token checks appid and secret against the registered app and
     * accepts each code only once, for a short time. This stub passes any non-empty appid and
     * secret. It also accepts a code any number of times, because openidOf maps each code to the
     * same openid every time.
     */
    static Res wechatOauth(Req r) {
        for (String[] c : new String[][]{{"appid", "41002", "appid missing"}, {"secret", "41004", "appsecret missing"}, {"code", "41008", "missing code"}})
            if (r.q(c[0]).isEmpty()) return json(200, map("errcode", Integer.parseInt(c[1]), "errmsg", c[2]));
        if (!"authorization_code".equals(r.q("grant_type"))) return json(200, map("errcode", 40002, "errmsg", "invalid grant_type"));
        String openid = openidOf(r.q("code"));
        String token = hex(24);
        wxAccessTokens.put(token, openid);
        // WeChat's access token lapses after expires_in seconds and its refresh_token can renew
        // it. Here the stored access token is never removed. The refresh_token is random and never
        // stored, so nothing can exchange it later.
        return json(200, map("access_token", token, "expires_in", 7200, "openid", openid, "refresh_token", hex(24),
                "scope", "snsapi_userinfo", "unionid", "u" + sha256("unionid:" + openid).substring(0, 27)));
    }

    static Res feedback(Req r) {
        needJson(r);
        if (r.field("content").isEmpty()) return fail(1, "反馈内容不能为空");
        feedbacks.add(r.json);
        System.out.println("Feedback #" + feedbacks.size() + ": " + r.field("content") + " images=" + r.json.get("imgList"));
        return ok("反馈提交成功");
    }

    /**
     * DingTalk's robot webhook rejects an access_token that belongs to no robot, and checks the
     * timestamp and sign parameters when signing is on. It also takes message types other than
     * text. This stub accepts any non-empty access_token, checks no signature, and answers 40035
     * to every msgtype but text.
     */
    static Res robot(Req r) {
        if (r.q("access_token").isEmpty()) return json(200, map("errcode", 300001, "errmsg", "token is not exist"));
        Object text = r.json == null ? null : r.json.get("text");
        if (!"text".equals(r.field("msgtype")) || !(text instanceof Map) || ((Map<?, ?>) text).get("content") == null)
            return json(200, map("errcode", 40035, "errmsg", "缺少参数 json"));
        robotMessages.add(r.json);
        System.out.println("Robot message #" + robotMessages.size() + ": " + ((Map<?, ?>) text).get("content"));
        return json(200, map("errcode", 0, "errmsg", "ok"));
    }

    // ---------------------------------------------------------------- chat

    static Res aiQuick(Req r) {
        String q = r.q("qus").trim();
        if (q.isEmpty()) return new Res(400, "text/plain; charset=utf-8", "缺少问题".getBytes(StandardCharsets.UTF_8));
        String name = r.q("userName").isEmpty() ? "您" : r.q("userName");
        String text = name + "好！关于「" + q + "」：" + keywordsSentence(q);
        return new Res(200, "text/plain; charset=utf-8", text.getBytes(StandardCharsets.UTF_8));
    }

    static Res difyError(int status, String code, String msg) { return json(status, map("code", code, "message", msg, "status", status)); }

    /**
     * Dify's chat-messages runs the app's model on the query. Here the bearer key only selects the
     * app name that appKeys recorded for it, and the answer is built from the query text.
     */
    static Res chat(Req r) {
        long start = System.nanoTime();
        String auth = String.valueOf(r.headers.getFirst("Authorization"));
        String app = auth.startsWith("Bearer ") ? appKeys.get(auth.substring(7).trim()) : null;
        if (app == null) return difyError(401, "unauthorized", "Access token is invalid");
        if (r.json == null) return difyError(400, "invalid_param", "body must be JSON");
        String query = r.field("query").trim();
        if (query.isEmpty()) return difyError(400, "invalid_param", "query is required");
        Object inputs = r.json.get("inputs");
        String date = inputs instanceof Map && ((Map<?, ?>) inputs).get("datetime") != null ? String.valueOf(((Map<?, ?>) inputs).get("datetime")) : null;
        String cid = r.field("conversation_id");
        // An id that is empty or not known here silently starts a new conversation under a fresh
        // id. Dify instead answers an unknown conversation_id with an error.
        if (!conversations.containsKey(cid)) {
            cid = UUID.randomUUID().toString();
            conversations.put(cid, new ArrayList<>());
        }
        List<String[]> turns = conversations.get(cid);
        String answer;
        if (date != null || "richeng_auto".equals(app)) {
            LocalDate base;
            try {
                base = date == null ? LocalDate.now() : LocalDate.parse(date.trim());
            } catch (RuntimeException e) {
                return difyError(400, "invalid_param", "inputs.datetime must be yyyy-MM-dd");
            }
            List<Object> items = Schedule.parse(query, base, LocalDateTime.now());
            answer = items.isEmpty() ? "好的，请告诉我「" + query + "」要安排在什么时间，例如：明天下午三点" + Schedule.cleanAction(query) + "。" : Json.write(items);
        } else {
            answer = "**" + (query.length() > 30 ? query.substring(0, 30) + "…" : query) + "**\n\n"
                    + (turns.isEmpty() ? "" : "接着您上一个问题「" + turns.get(turns.size() - 1)[0] + "」：") + keywordsSentence(query)
                    + "\n\n这是我们对话的第 " + (turns.size() + 1) + " 轮。";
        }
        turns.add(new String[]{query, answer});
        String id = UUID.randomUUID().toString();
        double latency = (System.nanoTime() - start) / 1e9;
        // Dify counts prompt and completion tokens with the model's tokenizer and prices them.
        // Here each count is the number of characters of the query or the answer, and every price
        // is zero.
        Map<String, Object> usage = map("prompt_tokens", query.length(), "prompt_unit_price", "0.0", "prompt_price_unit", "0.001",
                "prompt_price", "0.0", "completion_tokens", String.valueOf(answer.length()), "completion_unit_price", "0.0",
                "completion_price_unit", "0.001", "completion_price", "0.0", "total_tokens", String.valueOf(query.length() + answer.length()),
                "total_price", "0.0", "currency", "RMB", "latency", latency);
        return json(200, map("event", "message", "task_id", UUID.randomUUID().toString(), "id", id, "message_id", id,
                "conversation_id", cid, "mode", "chat", "answer", answer, "metadata", map("usage", usage),
                "created_at", (int) (System.currentTimeMillis() / 1000)));
    }

    /** Sentences naming the question's key words (runs of text between punctuation and function words). */
    static String keywordsSentence(String q) {
        List<String> words = new ArrayList<>();
        for (String w : q.split("[\\p{Punct}\\s，。！？、；：“”‘’（）《》]+|的|了|吗|呢|吧|啊|是|和|与|或|我|你|他|她|它|们|那|这|怎么|什么|如何|为什么|请|一下|可以|能不能|有没有"))
            if (w.length() >= 2 && !words.contains(w) && words.size() < 5) words.add(w);
        if (words.isEmpty()) return "您的问题只有 " + q.length() + " 个字，能再多说一些吗？";
        if (words.size() == 1) return "您问的是「" + words.get(0) + "」。建议先弄清「" + words.get(0) + "」的基本概念，再看它在实际中的用法。";
        return "您的问题涉及：" + String.join("、", words) + "。建议先从「" + words.get(0) + "」入手，再结合「"
                + words.get(words.size() - 1) + "」的具体情况来看。";
    }

    /** The schedule assistant: Chinese time words of the query -> RiChengResultDto list. */
    static class Schedule {
        static final String N = "([0-9]{1,4}|[零〇一二两三四五六七八九十百]{1,4})";
        static final String WD = "[一二三四五六日天1-7]";
        static final String[] BYDAY = {"", "MO", "TU", "WE", "TH", "FR", "SA", "SU"};

        LocalDate base, date;
        LocalDateTime now;
        String text, rule, action, part;
        int hour = -1, minute;
        boolean found;

        static List<Object> parse(String query, LocalDate base, LocalDateTime now) {
            // Group clauses so that each group holds one time and one action.
            List<String> groups = new ArrayList<>();
            String cur = "";
            for (String clause : query.split("[，,。；;！!？?\\n]+|然后|另外|还有")) {
                if (clause.isBlank()) continue;
                Schedule g = cur.isEmpty() || !new Schedule(clause, base, now).found ? null : new Schedule(cur, base, now);
                if (g != null && g.found && !g.action.isEmpty()) {
                    groups.add(cur);
                    cur = "";
                }
                cur += clause;
            }
            if (!cur.isEmpty()) groups.add(cur);
            List<Object> items = new ArrayList<>();
            for (String g : groups) {
                Schedule s = new Schedule(g, base, now);
                if (!s.found) continue;
                // period_sec: seconds from now to the event (a date without a time of day keeps the current time).
                LocalTime at = s.hour >= 0 ? LocalTime.of(s.hour, s.minute) : now.toLocalTime();
                items.add(map("action_name", s.action.isEmpty() ? "日程提醒" : s.action, "datetime", s.date.toString(),
                        "period_sec", ChronoUnit.SECONDS.between(now, s.date.atTime(at)), "repeatRule", s.rule, "repetition", s.rule != null));
            }
            return items;
        }

        Schedule(String text, LocalDate base, LocalDateTime now) {
            this.text = text;
            this.base = base;
            this.now = now;
            run();
        }

        static int num(String s) {
            if (s.matches("\\d+")) return Integer.parseInt(s);
            int total = 0, cur = 0;
            for (char c : s.toCharArray()) {
                int d = c == '两' ? 2 : c == '〇' ? 0 : "零一二三四五六七八九".indexOf(c);
                if (d >= 0) cur = d;
                else if (c == '十') { total += (cur == 0 ? 1 : cur) * 10; cur = 0; }
                else if (c == '百') { total += (cur == 0 ? 1 : cur) * 100; cur = 0; }
            }
            return total + cur;
        }

        static int weekday(char c) { return c == '日' || c == '天' || c == '7' ? 7 : "0一二三四五六".indexOf(c) > 0 ? "0一二三四五六".indexOf(c) : c - '0'; }

        /** Finds the pattern in the remaining text; on a match removes it and returns it. */
        Matcher take(String regex) {
            Matcher m = Pattern.compile(regex).matcher(text);
            if (!m.find()) return null;
            text = text.substring(0, m.start()) + " " + text.substring(m.end());
            found = true;
            return m;
        }

        static LocalDate dayOfMonth(LocalDate month, int day) { return month.withDayOfMonth(Math.min(day, month.lengthOfMonth())); }
        LocalDate nextWeekday(int wd) { return base.with(TemporalAdjusters.nextOrSame(DayOfWeek.of(wd))); }

        void run() {
            Matcher m;
            // repetition
            if (take("每天|每日|天天") != null) rule = "FREQ=DAILY";
            else if (take("每个?工作日") != null) { rule = "FREQ=WEEKLY;BYDAY=MO,TU,WE,TH,FR"; date = base.getDayOfWeek().getValue() <= 5 ? base : nextWeekday(1); }
            else if (take("每个?周末") != null) { rule = "FREQ=WEEKLY;BYDAY=SA,SU"; date = base.getDayOfWeek() == DayOfWeek.SUNDAY ? base : nextWeekday(6); }
            else if ((m = take("每个?(?:周|星期|礼拜)(" + WD + "(?:[、，,和及与]?" + WD + ")*)")) != null) {
                List<String> days = new ArrayList<>();
                for (char c : m.group(1).toCharArray()) if (c != '、' && c != '，' && c != ',' && "和及与".indexOf(c) < 0) {
                    int wd = weekday(c);
                    if (!days.contains(BYDAY[wd])) days.add(BYDAY[wd]);
                    if (date == null || nextWeekday(wd).isBefore(date)) date = nextWeekday(wd);
                }
                rule = days.size() == 1 ? "FREQ=WEEKLY" : "FREQ=WEEKLY;BYDAY=" + String.join(",", days);
            } else if (take("每个?(?:周|星期|礼拜)") != null) rule = "FREQ=WEEKLY";
            else if ((m = take("每个?月" + N + "[号日]")) != null) {
                rule = "FREQ=MONTHLY";
                int d = num(m.group(1));
                date = dayOfMonth(base, d).isBefore(base) ? dayOfMonth(base.plusMonths(1), d) : dayOfMonth(base, d);
            } else if (take("每个?月") != null) rule = "FREQ=MONTHLY";
            else if ((m = take("每年" + N + "月" + N + "[号日]?")) != null) {
                rule = "FREQ=YEARLY";
                date = monthDay(num(m.group(1)), num(m.group(2)));
            } else if (take("每年") != null) rule = "FREQ=YEARLY";
            if (rule != null && (m = take("(?:共|重复)?" + N + "次")) != null) rule += ";COUNT=" + num(m.group(1));
            // dates
            if ((m = take("(\\d{4})[年/.-](\\d{1,2})[月/.-](\\d{1,2})[日号]?")) != null)
                date = dayOfMonth(LocalDate.of(Integer.parseInt(m.group(1)), Math.max(1, Math.min(12, Integer.parseInt(m.group(2)))), 1), Integer.parseInt(m.group(3)));
            if ((m = take("(下下|下个?|这个?|本)?(?:周|星期|礼拜)(" + WD + ")")) != null) {
                int wd = weekday(m.group(2).charAt(0));
                String w = m.group(1) == null ? "" : m.group(1);
                LocalDate monday = base.with(DayOfWeek.MONDAY);
                date = w.startsWith("下下") ? monday.plusWeeks(2).plusDays(wd - 1) : w.startsWith("下") ? monday.plusWeeks(1).plusDays(wd - 1)
                        : w.isEmpty() ? nextWeekday(wd) : monday.plusDays(wd - 1);
            } else if (take("下个?(?:周|星期|礼拜)") != null) date = base.with(DayOfWeek.MONDAY).plusWeeks(1);
            if ((m = take("下个?月(?:" + N + "[号日])?")) != null)
                date = m.group(1) == null ? base.plusMonths(1) : dayOfMonth(base.plusMonths(1), num(m.group(1)));
            else if ((m = take(N + "月" + N + "[号日]")) != null) date = monthDay(num(m.group(1)), num(m.group(2)));
            else if ((m = take(N + "[号日](?![子])")) != null) {
                int d = num(m.group(1));
                date = dayOfMonth(base, d).isBefore(base) ? dayOfMonth(base.plusMonths(1), d) : dayOfMonth(base, d);
            }
            if (take("大后天") != null) date = base.plusDays(3);
            else if (take("后天") != null) date = base.plusDays(2);
            else if ((m = take("明天|明日|明早|明晚")) != null) { date = base.plusDays(1); part = m.group().endsWith("晚") ? "晚上" : m.group().endsWith("早") ? "早上" : null; }
            else if ((m = take("今天|今日|今早|今晚")) != null) { date = base; part = m.group().endsWith("晚") ? "晚上" : m.group().endsWith("早") ? "早上" : null; }
            if ((m = take("(?:过)?" + N + "个?(天|日|周|星期|礼拜|月)(?:之|以)?后|过" + N + "天")) != null) {
                int n = num(m.group(1) != null ? m.group(1) : m.group(3));
                String u = m.group(2) == null ? "天" : m.group(2);
                date = u.equals("月") ? base.plusMonths(n) : base.plusDays(u.equals("天") || u.equals("日") ? n : 7L * n);
            } else if (take("半个?月(?:之|以)?后") != null) date = base.plusDays(15);
            if ((m = take("(半|" + N + "个?半?)(小时|钟头|分钟)(?:之|以)?后")) != null) {
                long mins = m.group(1).equals("半") ? 30 : num(m.group(2)) * (m.group(3).equals("分钟") ? 1L : 60L) + (m.group(1).endsWith("半") ? 30 : 0);
                LocalDateTime at = (base.equals(now.toLocalDate()) ? now : base.atTime(now.toLocalTime())).plusMinutes(mins);
                date = at.toLocalDate();
                hour = at.getHour();
                minute = at.getMinute();
            }
            // time of day
            if ((m = take("凌晨|清晨|早上|早晨|上午|中午|下午|傍晚|晚上|夜里|夜间|半夜")) != null) part = m.group();
            if ((m = take("(\\d{1,2})[:：](\\d{2})")) != null) { hour = Integer.parseInt(m.group(1)); minute = Integer.parseInt(m.group(2)); }
            else if ((m = take(N + "(?:点钟|点|时)(?:(半)|(一刻)|(三刻)|" + N + "分?)?整?")) != null) {
                hour = num(m.group(1));
                minute = m.group(2) != null ? 30 : m.group(3) != null ? 15 : m.group(4) != null ? 45 : m.group(5) != null ? num(m.group(5)) : 0;
                if (part == null && hour >= 1 && hour <= 6) hour += 12;
            }
            applyPart();
            hour = hour % 24;
            minute = Math.min(59, minute);
            action = cleanAction(text);
            if (found && date == null) {
                // a time of day alone: today, or tomorrow once that time has passed today
                boolean passed = hour >= 0 && LocalTime.of(hour, minute).isBefore(now.toLocalTime());
                date = base.equals(now.toLocalDate()) && passed ? base.plusDays(1) : base;
            }
        }

        LocalDate monthDay(int month, int day) {
            LocalDate d = dayOfMonth(LocalDate.of(base.getYear(), Math.max(1, Math.min(12, month)), 1), day);
            return d.isBefore(base) ? dayOfMonth(d.plusYears(1).withDayOfMonth(1), day) : d;
        }

        /** Applies the part-of-day word to the hour found (or gives that part's usual hour). */
        void applyPart() {
            if (part == null) return;
            found = true;
            if (hour < 0) {
                hour = Map.of("凌晨", 5, "清晨", 6, "早上", 8, "早晨", 8, "上午", 9, "中午", 12, "下午", 15, "傍晚", 18, "晚上", 20, "夜里", 22).getOrDefault(part, 23);
                return;
            }
            switch (part) {
                case "下午": case "傍晚": case "晚上": case "夜里": case "夜间": if (hour < 12) hour += 12; break;
                case "中午": if (hour < 3) hour += 12; break;
                case "凌晨": case "半夜": if (hour == 12) hour = 0; break;
                default:
            }
        }

        /** What is left of the query once its time words are out: the action name. */
        static String cleanAction(String t) {
            String s = t.replaceAll("[\\s\\p{Punct}，。！？、；：“”‘’（）]+", "");
            String prev;
            do {
                prev = s;
                s = s.replaceAll("^(请|麻烦|帮我|帮忙|给我|提醒我|提醒一下|提醒|记得|别忘了|我要|我得|我想|要|于|的|到时候|到时)", "")
                        .replaceAll("^(添加|新建|创建|设置|设定|安排|建|加)(一个|个|一条|条|一下)?", "")
                        .replaceAll("(的)?(日程|提醒|事项|安排|闹钟|行程)$", "")
                        .replaceAll("(一下|吧|哦|啊|呀|了|哈|的)$", "");
            } while (!s.equals(prev) && !s.isEmpty());
            return s;
        }
    }

    // ---------------------------------------------------------------- ad SDK

    static Res adConfig(Req r) {
        String appid = r.q("appid");
        if (!AD_APP_ID.equals(appid)) return json(200, map("code", 1, "msg", "unknown appid: " + appid, "result", null));
        List<Object> adids = new ArrayList<>();
        AD_UNITS.forEach((type, id) -> adids.add(map("adtype", type, "adid", id)));
        // platform id 1 = the ZK platform, 3 = CSJ; adtype is the SDK's own type code; the list's order is the sort order
        Map<String, Object> zk = map("id", 1, "appid", AD_APP_ID, "distributton", 1.0, "sort", 1, "adids", adids);
        List<Object> csjAdids = new ArrayList<>();
        CSJ_UNITS.forEach((type, id) -> csjAdids.add(map("adtype", type, "adid", id)));
        Map<String, Object> csj = map("id", 3, "appid", CSJ_APP_ID, "distributton", 1.0, "sort", 2, "adids", csjAdids);
        System.out.println("Ad config for " + appid + " channel " + r.q("channel"));
        return json(200, map("code", 0, "msg", "ok", "result", map("appid", AD_APP_ID, "loadModel", 1, "serialModel", 1, "platform", List.of(zk, csj))));
    }

    /** Finds a value in the request JSON whose key (any case, without '_') is one of the names. */
    static Object findKey(Object o, String... names) {
        if (o instanceof Map) {
            for (Map.Entry<?, ?> e : ((Map<?, ?>) o).entrySet())
                for (String n : names)
                    if (String.valueOf(e.getKey()).replace("_", "").equalsIgnoreCase(n) && e.getValue() != null && !(e.getValue() instanceof Map) && !(e.getValue() instanceof List))
                        return e.getValue();
            for (Object v : ((Map<?, ?>) o).values()) {
                Object f = findKey(v, names);
                if (f != null) return f;
            }
        } else if (o instanceof List) for (Object v : (List<?>) o) {
            Object f = findKey(v, names);
            if (f != null) return f;
        }
        return null;
    }

    static String str(Object o) { return o == null ? null : o instanceof Double && (Double) o == Math.rint((Double) o) ? String.valueOf(((Double) o).longValue()) : String.valueOf(o); }

    static Res adRequest(Req r) {
        if (r.json == null) return json(200, map("code", 400, "msg", "body must be JSON", "data", null));
        String adId = str(findKey(r.json, "adId", "posId", "slotId", "tagId", "adSlotId", "positionId", "adUnitId", "placementId"));
        String appId = str(findKey(r.json, "appId"));
        if (appId != null && !AD_APP_ID.equals(appId)) return json(200, map("code", 1, "msg", "unknown appid: " + appId, "data", null));
        Integer type = null;
        for (Map.Entry<Integer, String> e : AD_UNITS.entrySet()) if (e.getValue().equals(adId)) type = e.getKey();
        if (type == null) return json(200, map("code", 2, "msg", "unknown ad id: " + adId, "data", null));
        String cnt = str(findKey(r.json, "count", "adCount", "adNum"));
        int count = cnt != null && cnt.matches("\\d+") ? Math.max(1, Math.min(5, Integer.parseInt(cnt))) : 1;
        int w = type == 3 ? 540 : 640, h = type == 3 ? 960 : type == 2 ? 160 : 360;
        List<Object> ads = new ArrayList<>();
        for (int i = 0; i < count; i++) {
            String uid = "zk" + (++adSerial) + hex(4);
            String img = "http://" + r.host + "/ad/img/" + adId + "/" + w + "x" + h + ".png";
            String name = AD_TYPE_NAMES[type] + "广告位 " + adId;
            List<Object> trackers = new ArrayList<>();
            for (Object[] t : new Object[][]{{1, "show"}, {2, "click"}, {23, "close"}})
                trackers.add(map("type", t[0], "urls", List.of(AD_HOST + "/ad/track/" + t[1] + "/" + uid
                        + "?ts=__EVENT_TIME_MS__&show=__SHOW_TIME__&cid=__CLICK_ID__&dx=__DOWN_X__&dy=__DOWN_Y__&ux=__UP_X__&uy=__UP_Y__")));
            Map<String, Object> ad = map("id", uid, "title", name + " 的推广内容", "source", "ZK广告", "app_name", name,
                    "app_icon", "http://" + r.host + "/ad/img/" + adId + "/96x96.png", "images", List.of(img), "imgs", Json.write(List.of(img)),
                    "createTime", LocalDateTime.now().format(DateTimeFormatter.ofPattern("yyyy-MM-dd HH:mm")), "videoTime", "",
                    "interaction_type", 1, "material_type", 1, "target_url", AD_HOST + "/ad/landing/" + uid,
                    "width", w, "height", h, "trackers", trackers);
            adsServed.put(uid, ad);
            ads.add(ad);
        }
        System.out.println("Ad request for " + adId + " (" + AD_TYPE_NAMES[type] + "): " + count + " ad(s)");
        return json(200, map("code", 0, "msg", "ok", "data", map("ads", ads)));
    }

    static Res adImage(String path) throws IOException {
        Matcher m = Pattern.compile("/ad/img/([^/]+)/(\\d{1,4})x(\\d{1,4})\\.png").matcher(path);
        if (!m.matches()) return json(404, map("code", 404, "msg", "not found: " + path));
        byte[] png = images.get(path);
        if (png == null) {
            int w = Math.max(1, Math.min(2000, Integer.parseInt(m.group(2)))), h = Math.max(1, Math.min(2000, Integer.parseInt(m.group(3))));
            int hash = m.group(1).hashCode();
            BufferedImage img = new BufferedImage(w, h, BufferedImage.TYPE_INT_RGB);
            Graphics2D g = img.createGraphics();
            Color a = Color.getHSBColor((hash & 0xff) / 255f, 0.55f, 0.95f), b = Color.getHSBColor(((hash >> 8) & 0xff) / 255f, 0.6f, 0.6f);
            g.setPaint(new GradientPaint(0, 0, a, w, h, b));
            g.fillRect(0, 0, w, h);
            g.setColor(new Color(255, 255, 255, 120));
            g.fillOval(w / 8, h / 8, Math.min(w, h) / 2, Math.min(w, h) / 2);
            g.fillRect(w / 2, h / 2, w / 3, h / 6);
            g.dispose();
            ByteArrayOutputStream out = new ByteArrayOutputStream();
            ImageIO.write(img, "png", out);
            png = out.toByteArray();
            images.put(path, png);
        }
        return new Res(200, "image/png", png);
    }

    static Res adTrack(Req r) {
        String[] parts = r.path.split("/");
        String event = parts.length > 3 ? parts[3] : "", uid = parts.length > 4 ? parts[4] : "";
        trackerHits.add(map("event", event, "ad", uid, "query", r.query, "time", LocalDateTime.now().format(TS)));
        System.out.println("Ad tracker " + event + " for " + uid + (adsServed.containsKey(uid) ? "" : " (unknown ad)") + " " + r.query);
        return json(200, map("code", 0, "msg", "ok"));
    }

    static Res adLanding(String path) {
        Map<String, Object> ad = adsServed.get(path.substring("/ad/landing/".length()));
        if (ad == null) return new Res(404, "text/html; charset=utf-8", "<html><body><p>广告不存在</p></body></html>".getBytes(StandardCharsets.UTF_8));
        String html = "<!DOCTYPE html><html><head><meta charset=\"utf-8\"><title>" + ad.get("title") + "</title></head><body><h1>"
                + ad.get("title") + "</h1><p>" + ad.get("app_name") + "</p><img src=\"" + ((List<?>) ad.get("images")).get(0)
                + "\" width=\"100%\"></body></html>";
        return new Res(200, "text/html; charset=utf-8", html.getBytes(StandardCharsets.UTF_8));
    }

    // ---------------------------------------------------------------- OSS

    static Res ossPut(Req r) {
        // OSS PutObject verifies the request's Authorization signature and the bucket's
        // permissions, and rejects a body whose Content-MD5 header does not match. This stub
        // checks no credentials and no Content-MD5. It stores any PUT whose path has a bucket and
        // a key, and a later PUT to the same path replaces the object.
        if (r.path.split("/").length < 3) // OSS answers errors as XML
            return new Res(400, "application/xml", ("<?xml version=\"1.0\" encoding=\"UTF-8\"?>\n<Error><Code>InvalidObjectName</Code>"
                    + "<Message>PUT needs /bucket/object</Message><RequestId>" + hex(12).toUpperCase() + "</RequestId></Error>").getBytes(StandardCharsets.UTF_8));
        objects.put(r.path, r.body);
        String type = r.headers.getFirst("Content-Type");
        objectTypes.put(r.path, type == null ? "application/octet-stream" : type);
        Res res = new Res(200, null, null);
        res.headers.put("ETag", "\"" + digest("MD5", r.body).toUpperCase() + "\"");
        res.headers.put("x-oss-request-id", hex(12).toUpperCase());
        res.headers.put("x-oss-hash-crc64ecma", Long.toUnsignedString(crc64(r.body)));
        res.headers.put("Server", "AliyunOSS");
        System.out.println("OSS stored " + r.path + " (" + r.body.length + " bytes)");
        return res;
    }

    /** CRC-64/ECMA-182 as OSS reports it (reflected, initial and final value all ones). */
    static long crc64(byte[] data) {
        long crc = -1L;
        for (byte b : data) {
            crc ^= b & 0xff;
            for (int k = 0; k < 8; k++) crc = (crc & 1) != 0 ? (crc >>> 1) ^ 0xC96C5795D7870F42L : crc >>> 1;
        }
        return ~crc;
    }

    // ---------------------------------------------------------------- small helpers

    static Res json(int status, Object o) { return new Res(status, "application/json; charset=utf-8", Json.write(o).getBytes(StandardCharsets.UTF_8)); }

    static Map<String, Object> map(Object... kv) {
        Map<String, Object> m = new LinkedHashMap<>();
        for (int i = 0; i < kv.length; i += 2) m.put((String) kv[i], kv[i + 1]);
        return m;
    }

    @SuppressWarnings("unchecked")
    static Map<String, Object> cast(Object o) { return (Map<String, Object>) o; }
    static String dec(String s) { return URLDecoder.decode(s.replace("+", "%2B"), StandardCharsets.UTF_8); }

    static String hex(int bytes) {
        byte[] b = new byte[bytes];
        RND.nextBytes(b);
        return toHex(b);
    }

    static String toHex(byte[] b) {
        StringBuilder sb = new StringBuilder();
        for (byte x : b) sb.append(String.format("%02x", x));
        return sb.toString();
    }

    static String sha256(String s) { return digest("SHA-256", s.getBytes(StandardCharsets.UTF_8)); }

    static String digest(String algorithm, byte[] b) {
        try {
            return toHex(MessageDigest.getInstance(algorithm).digest(b));
        } catch (Exception e) {
            throw new IllegalStateException(e);
        }
    }

    /** A small JSON reader (objects -> LinkedHashMap, arrays -> ArrayList, numbers -> Double) and writer. */
    static class Json {
        final String s;
        int i;

        Json(String s) { this.s = s; }

        Object value() {
            ws();
            char c = s.charAt(i);
            if (c == '{' || c == '[') {
                boolean obj = c == '{';
                Map<String, Object> m = new LinkedHashMap<>();
                List<Object> l = new ArrayList<>();
                i++;
                ws();
                if (s.charAt(i) == (obj ? '}' : ']')) { i++; return obj ? m : l; }
                while (true) {
                    if (obj) {
                        ws();
                        String k = string();
                        ws();
                        if (s.charAt(i++) != ':') throw new IllegalArgumentException("expected ':' at " + i);
                        m.put(k, value());
                    } else l.add(value());
                    ws();
                    char d = s.charAt(i++);
                    if (d == (obj ? '}' : ']')) return obj ? m : l;
                    if (d != ',') throw new IllegalArgumentException("unexpected '" + d + "' at " + i);
                }
            }
            if (c == '"') return string();
            for (Object lit : new Object[]{true, false, null})
                if (s.startsWith(String.valueOf(lit), i)) { i += String.valueOf(lit).length(); return lit; }
            int st = i;
            while (i < s.length() && "+-0123456789.eE".indexOf(s.charAt(i)) >= 0) i++;
            return Double.parseDouble(s.substring(st, i));
        }

        String string() {
            if (s.charAt(i++) != '"') throw new IllegalArgumentException("expected '\"' at " + i);
            StringBuilder sb = new StringBuilder();
            for (char c = s.charAt(i++); c != '"'; c = s.charAt(i++)) {
                if (c != '\\') { sb.append(c); continue; }
                char e = s.charAt(i++);
                if (e == 'u') { sb.append((char) Integer.parseInt(s.substring(i, i + 4), 16)); i += 4; }
                else sb.append(e == 'n' ? '\n' : e == 't' ? '\t' : e == 'r' ? '\r' : e == 'b' ? '\b' : e == 'f' ? '\f' : e);
            }
            return sb.toString();
        }

        void ws() { while (i < s.length() && Character.isWhitespace(s.charAt(i))) i++; }

        static String write(Object o) {
            StringBuilder sb = new StringBuilder();
            write(o, sb);
            return sb.toString();
        }

        static void write(Object o, StringBuilder sb) {
            if (o instanceof Map) {
                sb.append('{');
                for (Map.Entry<?, ?> e : ((Map<?, ?>) o).entrySet()) {
                    if (sb.charAt(sb.length() - 1) != '{') sb.append(',');
                    write(String.valueOf(e.getKey()), sb);
                    sb.append(':');
                    write(e.getValue(), sb);
                }
                sb.append('}');
            } else if (o instanceof List) {
                sb.append('[');
                for (Object v : (List<?>) o) {
                    if (sb.charAt(sb.length() - 1) != '[') sb.append(',');
                    write(v, sb);
                }
                sb.append(']');
            } else if (o instanceof Double && (Double) o == Math.rint((Double) o) && !((Double) o).isInfinite()) sb.append(((Double) o).longValue());
            else if (o == null || o instanceof Number || o instanceof Boolean) sb.append(o);
            else {
                sb.append('"');
                for (char c : o.toString().toCharArray())
                    if (c == '"' || c == '\\') sb.append('\\').append(c);
                    else if (c < 0x20) sb.append(c == '\n' ? "\\n" : c == '\r' ? "\\r" : c == '\t' ? "\\t" : String.format("\\u%04x", (int) c));
                    else sb.append(c);
                sb.append('"');
            }
        }
    }
}
