package com.evteto.stub.server;

import com.google.gson.Gson;
import com.google.gson.GsonBuilder;
import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.sun.net.httpserver.HttpExchange;
import com.sun.net.httpserver.HttpServer;

import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.net.InetSocketAddress;
import java.net.URLDecoder;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.nio.file.Paths;
import java.security.SecureRandom;
import java.time.LocalDate;
import java.util.ArrayList;
import java.util.Base64;
import java.util.HashMap;
import java.util.LinkedHashSet;
import java.util.List;
import java.util.Map;
import java.util.Set;
import java.util.function.Predicate;

/**
 * Stand-in for the app's API server: serves every ApiService and ShakeService path from memory,
 * seeded from stubs/server/seed.json (system property evteto.seed overrides the path).
 */
public class ApiServer {

    private static final Gson GSON = new GsonBuilder().disableHtmlEscaping().create();
    private static final int FAIL = 2, NO_LOGIN = 3;

    private final HttpServer http;
    private final String baseUrl;
    private final long startTime = System.currentTimeMillis();
    private final SecureRandom random = new SecureRandom();
    private final Map<String, List<JsonObject>> tables = new HashMap<>();
    private final Map<String, Long> sessions = new HashMap<>();
    private final Map<String, String> smsCodes = new HashMap<>();
    private final Map<String, String> lastSms = new HashMap<>();
    private final Map<String, String> secureCodes = new HashMap<>();
    private final Map<String, byte[]> uploads = new HashMap<>();
    private long nextId = 1000;
    private int baseTime;
    private double winChance = 0.5;
    private final String seedText;

    @SuppressWarnings("serial")
    private static class Fail extends RuntimeException {
        final int code;

        Fail(int code, String message) {
            super(message);
            this.code = code;
        }

        Fail(String message) {
            this(FAIL, message);
        }
    }

    private ApiServer(int port) throws IOException {
        http = HttpServer.create(new InetSocketAddress("127.0.0.1", port), 0);
        baseUrl = "http://127.0.0.1:" + http.getAddress().getPort() + "/";
        seedText = new String(Files.readAllBytes(Paths.get(System.getProperty("evteto.seed", "stubs/server/seed.json"))),
                StandardCharsets.UTF_8);
        loadSeed(seedText);
        http.createContext("/", this::handle);
        http.start();
    }

    public static ApiServer start(int port) {
        try {
            return new ApiServer(port);
        } catch (IOException e) {
            throw new IllegalStateException(e);
        }
    }

    public static void main(String[] args) {
        ApiServer server = start(args.length > 0 ? Integer.parseInt(args[0]) : 8080);
        System.out.println(server.getBaseUrl());
    }

    /** Back to the seed, as after a fresh start, for tests that change the state. */
    public synchronized void reset() {
        tables.clear();
        sessions.clear();
        smsCodes.clear();
        lastSms.clear();
        secureCodes.clear();
        uploads.clear();
        nextId = 1000;
        winChance = 0.5;
        loadSeed(seedText);
    }

    public String getBaseUrl() {
        return baseUrl;
    }

    /** The live in-memory list: users, categories, actives, posts, comments, actions, reports, goods, prizes, notifies, shakeTimes. */
    public synchronized List<JsonObject> table(String name) {
        List<JsonObject> list = tables.get(name);
        if (list == null) {
            tables.put(name, list = new ArrayList<>());
        }
        return list;
    }

    public synchronized String getSmsCode(String phone) {
        return lastSms.get(phone);
    }

    public synchronized void setWinChance(double winChance) {
        this.winChance = winChance;
    }

    public synchronized void setShakeTimes(long userId, int baseTime, int addTime) {
        JsonObject t = shakeTimes(userId);
        t.addProperty("baseTime", baseTime);
        t.addProperty("addTime", addTime);
    }

    public synchronized String newSession(long userId) {
        String sid = hex(16);
        sessions.put(sid, userId);
        return sid;
    }

    public synchronized JsonObject userByPhone(String phone) {
        for (JsonObject u : table("users")) {
            if (s(u, "phone").equals(phone)) {
                return u;
            }
        }
        return null;
    }

    // ---- seed ----

    private void loadSeed(String text) {
        JsonObject seed = GSON.fromJson(text, JsonObject.class);
        baseTime = seed.get("baseTime").getAsInt();
        for (Map.Entry<String, JsonElement> e : seed.getAsJsonObject("images").entrySet()) {
            uploads.put(e.getKey(), Base64.getDecoder().decode(e.getValue().getAsString()));
        }
        JsonObject goodsDefaults = seed.getAsJsonObject("goodsDefaults");
        for (String name : new String[]{"users", "categories", "actives", "posts", "comments", "goods", "prizes"}) {
            for (JsonElement e : seed.getAsJsonArray(name)) {
                JsonObject o = fix(e.getAsJsonObject());
                if (name.equals("goods")) {
                    for (Map.Entry<String, JsonElement> d : fix(goodsDefaults.deepCopy()).entrySet()) {
                        if (!o.has(d.getKey())) o.add(d.getKey(), d.getValue());
                    }
                }
                table(name).add(o);
                if (o.has("id")) nextId = Math.max(nextId, l(o, "id") + 1);
            }
        }
        for (JsonObject p : table("posts")) {
            for (String k : new String[]{"likeCount", "readCount", "shareCount", "signCount"}) {
                if (!p.has(k)) p.addProperty(k, 0);
            }
            if (p.has("userId")) byUser(p, l(p, "userId"));
        }
        for (JsonObject c : table("comments")) byUser(c, l(c, "userId"));
        for (JsonObject pz : table("prizes")) fillPrize(pz, find("goods", l(pz, "goodsId")));
        for (JsonElement e : seed.getAsJsonArray("actions")) {
            JsonObject a = e.getAsJsonObject();
            act(post(l(a, "postId"), s(a, "postType")), a);
        }
    }

    /** Turns xxxOffset minutes into xxxTime millis from server start and "upload/..." into absolute URLs. */
    private JsonObject fix(JsonObject o) {
        for (Map.Entry<String, JsonElement> e : new ArrayList<>(o.entrySet())) {
            String k = e.getKey();
            JsonElement v = e.getValue();
            if (k.endsWith("Offset")) {
                o.remove(k);
                o.addProperty(k.substring(0, k.length() - 6) + "Time", startTime + v.getAsLong() * 60000L);
            } else if (v.isJsonPrimitive() && v.getAsJsonPrimitive().isString() && v.getAsString().startsWith("upload/")) {
                o.addProperty(k, baseUrl + v.getAsString());
            } else if (v.isJsonObject()) {
                fix(v.getAsJsonObject());
            }
        }
        return o;
    }

    // ---- http ----

    private void handle(HttpExchange ex) throws IOException {
        int status = 200;
        String type = "application/json; charset=utf-8";
        byte[] out;
        String path = ex.getRequestURI().getPath();
        if (path.startsWith("/upload/")) {
            synchronized (this) {
                out = uploads.get(path.substring(8));
            }
            if (out == null) {
                status = 404;
                out = new byte[0];
            } else {
                type = path.endsWith(".png") ? "image/png" : path.endsWith(".gif") ? "image/gif" : "image/jpeg";
            }
        } else if (path.equals("/postDetail.html")) {
            // The post's content page that the app's web view opens (ApiDefine.POST_URL_PREFIX).
            Map<String, String> q = query(ex.getRequestURI().getRawQuery());
            JsonObject p;
            synchronized (this) {
                p = findPost(Long.parseLong(q.get("postId")), q.get("postType"));
            }
            type = "text/html; charset=utf-8";
            if (p == null) status = 404;
            out = (p == null ? "" : "<html><head><meta charset=\"utf-8\"></head><body><h1>" + s(p, "title") + "</h1>"
                    + s(p, "content") + "</body></html>").getBytes(StandardCharsets.UTF_8);
        } else {
            String reply;
            try {
                Map<String, String> q = query(ex.getRequestURI().getRawQuery());
                JsonObject body = GSON.fromJson(new String(readAll(ex.getRequestBody()), StandardCharsets.UTF_8), JsonObject.class);
                synchronized (this) {
                    JsonObject r = route(path.substring(1), q, body == null ? new JsonObject() : body);
                    if (r == null) {
                        status = 404;
                        r = result(404, "接口不存在", null);
                    }
                    reply = GSON.toJson(r);
                }
            } catch (Fail f) {
                reply = GSON.toJson(result(f.code, f.getMessage(), null));
            } catch (RuntimeException e) {
                e.printStackTrace();
                reply = GSON.toJson(result(FAIL, "请求参数错误", null));
            }
            out = reply.getBytes(StandardCharsets.UTF_8);
        }
        ex.getResponseHeaders().set("Content-Type", type);
        ex.sendResponseHeaders(status, out.length == 0 ? -1 : out.length);
        if (out.length > 0) {
            ex.getResponseBody().write(out);
        }
        ex.close();
    }

    private static Map<String, String> query(String raw) throws IOException {
        Map<String, String> q = new HashMap<>();
        if (raw != null) {
            for (String pair : raw.split("&")) {
                int i = pair.indexOf('=');
                if (i > 0) q.put(URLDecoder.decode(pair.substring(0, i), "UTF-8"), URLDecoder.decode(pair.substring(i + 1), "UTF-8"));
            }
        }
        return q;
    }

    private static byte[] readAll(InputStream in) throws IOException {
        ByteArrayOutputStream bytes = new ByteArrayOutputStream();
        byte[] buf = new byte[8192];
        for (int n; (n = in.read(buf)) > 0; ) bytes.write(buf, 0, n);
        return bytes.toByteArray();
    }

    private static JsonObject result(int code, String message, Object data) {
        JsonObject r = new JsonObject();
        r.addProperty("code", code);
        r.addProperty("message", message);
        if (data != null) r.add("data", data instanceof JsonElement ? (JsonElement) data : GSON.toJsonTree(data));
        return r;
    }

    private static JsonObject ok(String message, Object data) {
        return result(0, message, data);
    }

    // ---- routes ----

    private JsonObject route(String path, Map<String, String> q, JsonObject b) {
        long now = System.currentTimeMillis();
        switch (path) {
            case "api/login": {
                JsonObject u = userByPhone(s(b, "phone"));
                if (u == null || !s(u, "pwd").equalsIgnoreCase(s(b, "pwd"))) throw new Fail("手机号或密码错误");
                JsonObject o = pub(u);
                o.addProperty("sessionId", newSession(l(u, "id")));
                return ok("登录成功", o);
            }
            case "api/register": {
                String phone = s(b, "phone");
                if (userByPhone(phone) != null) throw new Fail("该手机号已注册");
                if (s(b, "pwd").isEmpty()) throw new Fail("密码不能为空");
                checkSms(phone, "register", s(b, "smsCode"));
                JsonObject u = new JsonObject();
                u.addProperty("id", nextId++);
                u.addProperty("phone", phone);
                u.addProperty("pwd", s(b, "pwd").toLowerCase());
                u.addProperty("username", "用户" + phone.substring(Math.max(0, phone.length() - 4)));
                u.addProperty("sex", "0");
                u.addProperty("birthday", 0);
                u.addProperty("role", "user");
                u.addProperty("promoCode", hex(3).toUpperCase());
                u.addProperty("otherPromoCode", s(b, "otherPromoCode"));
                table("users").add(u);
                return ok("注册成功", null);
            }
            case "api/userUpdate": {
                JsonObject u = me(q);
                for (String k : new String[]{"username", "sex", "birthday", "email"}) {
                    if (b.has(k)) u.add(k, b.get(k));
                }
                return ok("修改成功", null);
            }
            case "api/getSMS": {
                String phone = str(q, "phone"), type = str(q, "type");
                if (phone.length() != 11) throw new Fail("手机号格式不正确");
                boolean known = userByPhone(phone) != null;
                if (type.equals("register") && known) throw new Fail("该手机号已注册");
                if (type.equals("resetPassword") && !known) throw new Fail("该手机号尚未注册");
                if (!type.equals("register") && !type.equals("resetPassword")) throw new Fail("验证码类型错误");
                String code = String.format("%06d", random.nextInt(1000000));
                smsCodes.put(phone + "|" + type, code);
                lastSms.put(phone, code);
                System.out.println("SMS " + phone + " " + code);
                return ok("验证码已发送", null);
            }
            case "api/verifyCode": {
                String phone = s(b, "phone");
                checkSms(phone, "resetPassword", s(b, "smsCode"));
                String secure = hex(16);
                secureCodes.put(phone, secure);
                JsonObject d = new JsonObject();
                d.addProperty("secureCode", secure);
                return ok("验证成功", d);
            }
            case "api/resetPassword": {
                String phone = s(b, "phone");
                JsonObject u = userByPhone(phone);
                if (u == null || !s(b, "secureCode").equals(secureCodes.get(phone))) throw new Fail("验证已失效，请重新获取验证码");
                if (s(b, "pwd").isEmpty()) throw new Fail("密码不能为空");
                u.addProperty("pwd", s(b, "pwd").toLowerCase());
                secureCodes.remove(phone);
                return ok("密码已重置", null);
            }
            case "api/getInitData": {
                JsonObject d = new JsonObject();
                d.add("custCategory", categories("cust"));
                d.add("adminCategory", categories("admin"));
                d.add("activies", GSON.toJsonTree(table("actives")));
                d.addProperty("lastQueryTime", now);
                return ok("成功", d);
            }
            case "api/getUserPostList": {
                long uid = l(me(q), "id");
                return ok("成功", where("posts", p -> s(p, "type").equals("cust") && l(p, "userId") == uid));
            }
            case "api/getMySignPost":
                return ok("成功", actedPosts(l(me(q), "id"), "sign"));
            case "api/getMySharePost":
                return ok("成功", actedPosts(l(me(q), "id"), "share"));
            case "api/logout":
                if (sessions.remove(str(q, "sessionId")) == null) throw new Fail(NO_LOGIN, "请先登录");
                return ok("已退出登录", null);
            case "api/getActivePost": {
                long activeId = num(q, "activeId");
                return ok("成功", where("posts", p -> l(p, "activeId") == activeId));
            }
            case "api/insertPost": {
                JsonObject u = me(q);
                if (s(b, "title").trim().isEmpty()) throw new Fail("标题不能为空");
                if (s(b, "content").trim().isEmpty()) throw new Fail("内容不能为空");
                JsonObject p = new JsonObject();
                p.addProperty("id", nextId++);
                p.addProperty("type", "cust");
                p.addProperty("catId", l(categories("cust").get(0).getAsJsonObject(), "id"));
                p.addProperty("userId", l(u, "id"));
                for (String k : new String[]{"title", "content", "coverImage", "location"}) if (b.has(k)) p.add(k, b.get(k));
                for (String k : new String[]{"startTime", "endTime", "enrollTime"}) p.addProperty(k, l(b, k));
                for (String k : new String[]{"likeCount", "readCount", "shareCount", "signCount"}) p.addProperty(k, 0);
                p.addProperty("createTime", now);
                byUser(p, l(u, "id"));
                table("posts").add(p);
                return ok("发布成功", p);
            }
            case "api/editPost": {
                JsonObject p = own(me(q), post(num(q, "postId"), str(q, "postType")));
                String content = new String(decode(s(b, "content")), StandardCharsets.UTF_8);
                if (content.trim().isEmpty()) throw new Fail("请填写内容");
                p.addProperty("content", content);
                return ok("修改成功", p);
            }
            case "api/postImgUpload": {
                me(q);
                JsonObject d = new JsonObject();
                d.addProperty("imagePath", store(s(b, "image")));
                return ok("上传成功", d);
            }
            case "api/postCoverImgUpload": {
                JsonObject p = own(me(q), post(l(b, "postId"), s(b, "postType")));
                p.addProperty("coverImage", store(s(b, "coverImage")));
                JsonObject d = new JsonObject();
                d.add("coverImage", p.get("coverImage"));
                return ok("上传成功", d);
            }
            case "api/headUpload": {
                JsonObject u = me(q);
                u.addProperty("imagePath", store(s(b, "image")));
                JsonObject d = new JsonObject();
                d.add("imagePath", u.get("imagePath"));
                return ok("上传成功", d);
            }
            case "api/queryAdminPostList":
                return ok("成功", postsOf("admin", num(q, "catId")));
            case "api/queryCustPostList":
                return ok("成功", postsOf("cust", num(q, "catId")));
            case "api/isLogin":
                me(q);
                return ok("已登录", null);
            case "api/getUserActionStatus": {
                long uid = l(me(q), "id");
                JsonObject p = post(l(b, "postId"), s(b, "postType"));
                return ok("成功", new int[]{actions(p, "like", uid).isEmpty() ? 0 : 1, actions(p, "sign", uid).isEmpty() ? 0 : 1});
            }
            case "api/getPostDetail": {
                JsonObject p = findPost(num(q, "postId"), str(q, "postType"));
                JsonObject r = ok(p == null ? "活动不存在" : "成功", p);
                if (p != null) p.addProperty("readCount", l(p, "readCount") + 1);
                r.addProperty("num", p == null ? 0 : comments(p).size());
                return r;
            }
            case "api/getCommentList": {
                JsonObject p = post(num(q, "postId"), str(q, "postType"));
                long currId = num(q, "currId");
                int size = (int) num(q, "size");
                List<JsonObject> all = comments(p);
                JsonArray page = new JsonArray();
                for (JsonObject c : all) {
                    if ((currId == 0 || l(c, "id") > currId) && page.size() < size) page.add(c);
                }
                JsonObject r = ok("成功", page);
                r.addProperty("num", all.size());
                return r;
            }
            case "api/deletePost": {
                JsonObject p = own(me(q), post(l(b, "postId"), s(b, "postType")));
                table("posts").remove(p);
                table("comments").removeAll(comments(p));
                return ok("删除成功", null);
            }
            case "api/likePost": {
                long uid = l(me(q), "id");
                JsonObject p = post(l(b, "postId"), s(b, "postType"));
                if (!actions(p, "like", uid).isEmpty()) throw new Fail("您已经点过赞了");
                act(p, action(p, uid, "like"));
                return ok("点赞成功", null);
            }
            case "api/postShare": {
                JsonObject p = post(l(b, "postId"), s(b, "postType"));
                act(p, action(p, l(me(q), "id"), "share"));
                return ok("分享成功", null);
            }
            case "api/postSignUp": {
                long uid = l(me(q), "id");
                JsonObject p = post(l(b, "postId"), s(b, "postType"));
                if (l(p, "startTime") <= 0) throw new Fail("该帖子不需要报名");
                if (now > l(p, "enrollTime")) throw new Fail("报名已截止");
                if (!actions(p, "sign", uid).isEmpty()) throw new Fail("您已报名");
                if (s(b, "custName").isEmpty() || s(b, "custPhone").isEmpty()) throw new Fail("请填写姓名和手机号");
                JsonObject a = action(p, uid, "sign");
                a.addProperty("custName", s(b, "custName"));
                a.addProperty("custPhone", s(b, "custPhone"));
                act(p, a);
                return ok("报名成功", null);
            }
            case "api/commitComment": {
                JsonObject u = me(q);
                JsonObject p = post(l(b, "postId"), s(b, "postType"));
                if (s(b, "content").trim().isEmpty()) throw new Fail("评论内容不能为空");
                JsonObject c = new JsonObject();
                c.addProperty("id", nextId++);
                c.addProperty("postId", l(p, "id"));
                c.addProperty("postType", s(p, "type"));
                c.addProperty("parentId", l(b, "parentId"));
                c.addProperty("content", s(b, "content"));
                c.addProperty("createTime", now);
                byUser(c, l(u, "id"));
                table("comments").add(c);
                return ok("评论成功", c);
            }
            case "api/getUserListByPost": {
                me(q);
                JsonObject p = post(l(b, "postId"), s(b, "postType"));
                String type = str(q, "type");
                Set<Long> seen = new LinkedHashSet<>();
                JsonArray list = new JsonArray();
                for (JsonObject a : actions(p, type, 0)) {
                    JsonObject u = find("users", l(a, "userId"));
                    if (u == null || !seen.add(l(u, "id"))) continue;
                    JsonObject o = pub(u);
                    if (type.equals("sign")) {
                        o.addProperty("username", s(a, "custName"));
                        o.addProperty("phone", s(a, "custPhone"));
                    }
                    list.add(o);
                }
                return ok("成功", list);
            }
            case "api/postTipsOff": {
                JsonObject r = new JsonObject();
                r.addProperty("userId", l(me(q), "id"));
                r.addProperty("time", now);
                table("reports").add(r);
                return ok("举报成功，我们会尽快处理", null);
            }
            case "shake/indexList": {
                JsonObject r = ok("成功", where("goods", g -> l(g, "endTime") > now));
                r.addProperty("totalNum", table("goods").size());
                return r;
            }
            case "shake/shakeGoodsList": {
                JsonObject r = ok("成功", GSON.toJsonTree(table("goods")));
                r.addProperty("totalNum", table("goods").size());
                return r;
            }
            case "shake/getGoodsById":
                return ok("成功", goods(num(q, "goodsId")));
            case "shake/getUserPrizeList": {
                long uid = l(me(q), "id");
                return ok("成功", where("prizes", pz -> l(pz, "userId") == uid));
            }
            case "shake/getShakeTime":
                return ok("成功", info(shakeTimes(l(me(q), "id"))));
            case "shake/shake":
                return shake(me(q), goods(num(q, "goodsId")), now);
            case "shake/winnerList": {
                JsonArray list = new JsonArray();
                for (JsonObject pz : table("prizes")) {
                    if (l(pz, "goodsId") != num(q, "goodsId")) continue;
                    JsonObject u = find("users", l(pz, "userId")), o = new JsonObject();
                    o.addProperty("userName", u == null ? "" : s(u, "username"));
                    o.addProperty("imagePath", u == null ? "" : s(u, "imagePath"));
                    for (String k : new String[]{"luckyTime", "isReceive", "luckyMoneyId", "luckyMoneyName"}) o.add(k, pz.get(k));
                    list.add(o);
                }
                return ok("成功", list);
            }
            case "shake/pickUp": {
                JsonObject m = find("users", l(b, "businessId"));
                if (m == null || !s(m, "role").equals("merchant")) throw new Fail("只有商家可以兑奖");
                JsonObject g = goods(l(b, "goodsId"));
                if (l(g, "businessId") != l(m, "id")) throw new Fail("该奖品不属于您的店铺");
                for (JsonObject pz : table("prizes")) {
                    if (l(pz, "goodsId") == l(g, "id") && l(pz, "userId") == l(b, "userId") && s(pz, "winCode").equals(s(b, "winCode"))) {
                        if (l(pz, "isReceive") == 1) throw new Fail("该奖品已兑换");
                        if (now > l(pz, "receiveEndTime")) throw new Fail("已过领奖期限");
                        pz.addProperty("isReceive", 1);
                        pz.addProperty("receiveTime", now);
                        return ok("兑奖成功：" + s(g, "name"), null);
                    }
                }
                throw new Fail("兑奖码无效");
            }
            case "shake/getGoodsByUserId": {
                me(q);
                long businessId = num(q, "userId");
                return ok("成功", where("goods", g -> l(g, "businessId") == businessId));
            }
            case "shake/createGoodsNotify": {
                long uid = num(q, "userId");
                if (find("users", uid) == null) throw new Fail(NO_LOGIN, "请先登录");
                JsonObject g = goods(num(q, "goodsId"));
                for (JsonObject n : table("notifies")) {
                    if (l(n, "userId") == uid && l(n, "goodsId") == l(g, "id")) return ok("您已设置过开抢提醒", null);
                }
                JsonObject n = new JsonObject();
                n.addProperty("userId", uid);
                n.addProperty("goodsId", l(g, "id"));
                n.addProperty("platform", str(q, "platform"));
                n.addProperty("time", now);
                table("notifies").add(n);
                return ok("设置成功，开抢前将提醒您", null);
            }
            default:
                return null;
        }
    }

    private JsonObject shake(JsonObject u, JsonObject g, long now) {
        if (now < l(g, "startTime")) throw new Fail("活动尚未开始");
        if (now > l(g, "endTime")) throw new Fail("活动已结束");
        if (l(g, "stock") <= 0) throw new Fail("奖品已被抢光");
        JsonObject t = shakeTimes(l(u, "id"));
        String key = l(t, "baseTime") > 0 ? "baseTime" : "addTime";
        if (l(t, key) <= 0) throw new Fail("您的摇奖次数已用完");
        t.addProperty(key, l(t, key) - 1);
        if (random.nextDouble() >= winChance) return ok("很遗憾，没有摇中", info(t));
        JsonObject pz = new JsonObject();
        pz.addProperty("userId", l(u, "id"));
        pz.addProperty("goodsId", l(g, "id"));
        pz.addProperty("winCode", String.format("%08d", random.nextInt(100000000)));
        pz.addProperty("luckyTime", now);
        fillPrize(pz, g);
        table("prizes").add(pz);
        g.addProperty("stock", l(g, "stock") - 1);
        if (l(g, "stock") == 0) g.addProperty("lootAllTime", now);
        return result(1, s(g, "name"), info(t));
    }

    // ---- helpers ----

    private JsonObject me(Map<String, String> q) {
        Long id = sessions.get(str(q, "sessionId"));
        JsonObject u = id == null ? null : find("users", id);
        if (u == null) throw new Fail(NO_LOGIN, "请先登录");
        return u;
    }

    private JsonObject find(String table, long id) {
        for (JsonObject o : table(table)) {
            if (l(o, "id") == id) return o;
        }
        return null;
    }

    private JsonObject findPost(long id, String type) {
        JsonObject p = find("posts", id);
        return p != null && s(p, "type").equals(type) ? p : null;
    }

    private JsonObject post(long id, String type) {
        JsonObject p = findPost(id, type);
        if (p == null) throw new Fail("帖子不存在");
        return p;
    }

    private JsonObject own(JsonObject u, JsonObject p) {
        if (!s(p, "type").equals("cust") || l(p, "userId") != l(u, "id")) throw new Fail("您无权操作该帖子");
        return p;
    }

    private JsonObject goods(long id) {
        JsonObject g = find("goods", id);
        if (g == null) throw new Fail("商品不存在");
        return g;
    }

    /** The rows of a table that keep accepts, in table order. */
    private JsonArray where(String table, Predicate<JsonObject> keep) {
        JsonArray list = new JsonArray();
        for (JsonObject o : table(table)) {
            if (keep.test(o)) list.add(o);
        }
        return list;
    }

    private JsonArray categories(String type) {
        return where("categories", c -> s(c, "type").equals(type));
    }

    private JsonArray postsOf(String type, long catId) {
        return where("posts", p -> s(p, "type").equals(type) && (catId < 0 || l(p, "catId") == catId));
    }

    /** Comments of a post, oldest first. */
    private List<JsonObject> comments(JsonObject p) {
        List<JsonObject> list = new ArrayList<>();
        for (JsonObject c : table("comments")) {
            if (l(c, "postId") == l(p, "id") && s(c, "postType").equals(s(p, "type"))) list.add(c);
        }
        list.sort((x, y) -> Long.compare(l(x, "id"), l(y, "id")));
        return list;
    }

    private JsonObject action(JsonObject p, long userId, String type) {
        JsonObject a = new JsonObject();
        a.addProperty("postId", l(p, "id"));
        a.addProperty("postType", s(p, "type"));
        a.addProperty("userId", userId);
        a.addProperty("type", type);
        a.addProperty("time", System.currentTimeMillis());
        return a;
    }

    private void act(JsonObject p, JsonObject a) {
        table("actions").add(a);
        String count = s(a, "type") + "Count";
        p.addProperty(count, l(p, count) + 1);
    }

    /** Actions of a type on a post, by one user or (userId 0) by all. */
    private List<JsonObject> actions(JsonObject p, String type, long userId) {
        List<JsonObject> list = new ArrayList<>();
        for (JsonObject a : table("actions")) {
            if (l(a, "postId") == l(p, "id") && s(a, "postType").equals(s(p, "type")) && s(a, "type").equals(type)
                    && (userId == 0 || l(a, "userId") == userId)) list.add(a);
        }
        return list;
    }

    private JsonArray actedPosts(long userId, String type) {
        return where("posts", p -> !actions(p, type, userId).isEmpty());
    }

    private void byUser(JsonObject o, long userId) {
        JsonObject u = find("users", userId);
        o.addProperty("userId", userId);
        o.addProperty("username", u == null ? "" : s(u, "username"));
        o.addProperty("userAvatar", u == null ? "" : s(u, "imagePath"));
    }

    private JsonObject pub(JsonObject u) {
        JsonObject o = u.deepCopy();
        o.remove("pwd");
        o.remove("addTime");
        o.remove("otherPromoCode");
        return o;
    }

    private void fillPrize(JsonObject pz, JsonObject g) {
        pz.addProperty("goodsName", s(g, "name"));
        pz.addProperty("thumbnail", s(g, "thumbnail"));
        pz.addProperty("receiveEndTime", l(g, "receiveEndTime"));
        pz.addProperty("luckyMoneyId", 0);
        if (!pz.has("isReceive")) pz.addProperty("isReceive", 0);
        if (!pz.has("receiveTime")) pz.addProperty("receiveTime", 0);
    }

    /** Per user: base shakes left today (reset each day to the seed's baseTime) and extra shakes. */
    private JsonObject shakeTimes(long userId) {
        long today = LocalDate.now().toEpochDay();
        JsonObject t = null;
        for (JsonObject o : table("shakeTimes")) {
            if (l(o, "userId") == userId) t = o;
        }
        if (t == null) {
            t = new JsonObject();
            t.addProperty("userId", userId);
            JsonObject u = find("users", userId);
            t.addProperty("addTime", u == null ? 0 : l(u, "addTime"));
            table("shakeTimes").add(t);
        }
        if (l(t, "day") != today) {
            t.addProperty("day", today);
            t.addProperty("baseTime", baseTime);
        }
        return t;
    }

    private static JsonObject info(JsonObject t) {
        JsonObject o = new JsonObject();
        o.add("baseTime", t.get("baseTime"));
        o.add("addTime", t.get("addTime"));
        return o;
    }

    private void checkSms(String phone, String type, String code) {
        String key = phone + "|" + type;
        if (code.isEmpty() || !code.equals(smsCodes.get(key))) throw new Fail("验证码错误");
        smsCodes.remove(key);
    }

    private String store(String base64) {
        byte[] bytes = decode(base64);
        if (bytes.length == 0) throw new Fail("图片不能为空");
        String ext = bytes.length > 3 && bytes[0] == (byte) 0x89 && bytes[1] == 'P' ? ".png"
                : bytes.length > 3 && bytes[0] == 'G' && bytes[1] == 'I' ? ".gif" : ".jpg";
        String name = hex(8) + ext;
        uploads.put(name, bytes);
        return baseUrl + "upload/" + name;
    }

    private static byte[] decode(String base64) {
        try {
            return Base64.getMimeDecoder().decode(base64);
        } catch (IllegalArgumentException e) {
            throw new Fail("数据格式错误");
        }
    }

    private String hex(int bytes) {
        StringBuilder sb = new StringBuilder();
        for (int i = 0; i < bytes; i++) sb.append(String.format("%02x", random.nextInt(256)));
        return sb.toString();
    }

    private static String s(JsonObject o, String k) {
        JsonElement e = o.get(k);
        return e == null || e.isJsonNull() ? "" : e.getAsString();
    }

    private static long l(JsonObject o, String k) {
        JsonElement e = o.get(k);
        return e == null || e.isJsonNull() ? 0 : e.getAsLong();
    }

    private static String str(Map<String, String> q, String k) {
        String v = q.get(k);
        return v == null ? "" : v;
    }

    private static long num(Map<String, String> q, String k) {
        String v = q.get(k);
        if (v == null || v.isEmpty()) throw new Fail("缺少参数 " + k);
        return Long.parseLong(v);
    }
}
