/*
 * Stand-in for the 百万藏书 book service (the server behind http/Api.java), which cannot be had here.
 * A small working service on the JDK's HTTP server: every POST path of Api.java reads the form field
 * "json" (multipart for User/modifyAvatar), finds the user by its token and answers from in-memory
 * state seeded from books.json, in the HttpResult envelope with the field names of the app's beans.
 */
package com.priritor.bookservice;

import com.google.gson.Gson;
import com.google.gson.GsonBuilder;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;
import com.sun.net.httpserver.HttpExchange;
import com.sun.net.httpserver.HttpHandler;
import com.sun.net.httpserver.HttpServer;

import java.io.*;
import java.net.InetSocketAddress;
import java.net.URLDecoder;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.nio.file.Paths;
import java.security.MessageDigest;
import java.time.LocalDate;
import java.util.*;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;

public class BookService implements HttpHandler {
    /** The envelope (http/HttpResult) and the codes the app handles, in one place. */
    public static final String CODE = "code", MESSAGE = "message", DATA = "data";
    public static final int OK = 200, RELOGIN = 10001, NO_LOGIN = 10002, BAD = 40001, NOT_FOUND = 40004,
            SHORT_BALANCE = 50002, SIGNED = 50003;
    static final int PAGE_SIZE = 10;
    /** Rows a page; a test may lower it to page through the few seeded books. */
    public int pageSize = PAGE_SIZE;
    static final String DATA_FILE = "stubs/server/com/priritor/bookservice/books.json";

    static class Fail extends RuntimeException {
        final int code;

        Fail(int code, String msg) {
            super(msg);
            this.code = code;
        }
    }

    static class Book {
        String id, name, author, type, status, detail;
        int price, free, read, reward;
        long time;
        List<String[]> chapters;
    }

    static class Data {
        List<Map<String, Object>> channels;
        List<Book> books;
        List<String[]> lists, ads, push, money;
        Map<String, List<String>> pages;
        List<String> hot, sign;
        int newUserPrize;
        Map<String, String> cdkeys;
    }

    public static class User {
        public String id, mode = "1", mobile = "", pw = "", salt = "", token, nick, sex = "1", avatar = "", member = "0", lastSign = "";
        public int coin, coupon, signNum;
        public long expire, regTime;
        public boolean signTip = true, prizeGot;
        public final Map<String, String> binds = new LinkedHashMap<>(), subs = new LinkedHashMap<>();
        public final Map<String, Set<Integer>> bought = new HashMap<>();
        public final Map<String, Long> shelf = new LinkedHashMap<>();
        public final List<Map<String, Object>> records = new ArrayList<>(), marks = new ArrayList<>(), purchases = new ArrayList<>(),
                rewards = new ArrayList<>(), coupons = new ArrayList<>();

        public boolean owns(String bookId, int chapter) {
            return bought.containsKey(bookId) && bought.get(bookId).contains(chapter);
        }
    }

    class Call {
        final String path;
        JsonObject p = new JsonObject();
        User u;
        byte[] file;

        Call(String path) { this.path = path; }

        String s(String k) {
            JsonElement e = p.get(k);
            return e == null || e.isJsonNull() ? "" : e.getAsString().trim();
        }

        int i(String k) {
            try { return Integer.parseInt(s(k)); } catch (NumberFormatException e) { return 0; }
        }

        User user() {
            if (u != null) return u;
            throw s("token").isEmpty() ? err(NO_LOGIN, "请先登录") : err(RELOGIN, "您的账号已在其他设备登录，请重新登录");
        }

        Book book() { return BookService.this.book(s("bookId")); }

        int chapter(Book b) {
            if (i("chapterId") < 1 || i("chapterId") > b.chapters.size()) throw err(NOT_FOUND, "章节不存在");
            return i("chapterId");
        }

        Map<String, Object> page(List<?> all) { return paged(all, i("currentPage")); }
    }

    final Gson gson = new GsonBuilder().disableHtmlEscaping().create();
    final Random rnd = new Random();
    final Data d;
    final Map<String, String[]> types = new LinkedHashMap<>();
    final Map<String, User> users = new LinkedHashMap<>(), tokens = new HashMap<>();
    final Map<String, String> sms = new HashMap<>(), smsTypes = new HashMap<>();
    final Map<String, byte[]> images = new HashMap<>();
    final List<Map<String, Object>> comments = new ArrayList<>(), feedback = new ArrayList<>(), orders = new ArrayList<>();
    final Map<String, List<Map<String, Object>>> replies = new HashMap<>(), bookRewards = new HashMap<>();
    final Map<String, Set<String>> likes = new HashMap<>(), deletedPush = new HashMap<>();
    final Set<String> usedCdkeys = new HashSet<>(), regIds = new HashSet<>();
    final long started = now();
    int seq = 1000;
    HttpServer server;
    ExecutorService pool;

    public BookService() {
        InputStream in = getClass().getResourceAsStream("books.json");
        try (Reader r = new InputStreamReader(in != null ? in : Files.newInputStream(Paths.get(System.getProperty("bookservice.data", DATA_FILE))),
                StandardCharsets.UTF_8)) {
            d = gson.fromJson(r, Data.class);
        } catch (IOException e) {
            throw new IllegalStateException("books.json: " + e, e);
        }
        for (Map<String, Object> ch : d.channels)
            for (Object t : (List<?>) ch.get("types")) {
                List<?> a = (List<?>) t;
                types.put((String) a.get(0), new String[]{(String) a.get(1), (String) a.get(2), (String) ch.get("name")});
            }
    }

    public synchronized BookService start(int port) throws IOException {
        server = HttpServer.create(new InetSocketAddress("127.0.0.1", port), 0);
        server.createContext("/", this);
        server.setExecutor(pool = Executors.newCachedThreadPool());
        server.start();
        return this;
    }

    public int getPort() { return server.getAddress().getPort(); }

    public String baseUrl() { return "http://127.0.0.1:" + getPort() + "/"; }

    public void stop() {
        if (server != null) server.stop(0);
        if (pool != null) pool.shutdownNow();
        server = null;
    }

    public static void main(String[] args) throws IOException {
        System.out.println("book service on " + new BookService().start(args.length > 0 ? Integer.parseInt(args[0]) : 8080).baseUrl());
    }

    // ---- for tests: what the service "sent" and holds ----
    public synchronized String lastSmsCode(String mobile) { return sms.get(mobile); }

    public synchronized String lastSmsType(String mobile) { return smsTypes.get(mobile); }

    public synchronized User userByMobile(String mobile) {
        for (User u : users.values()) if (mobile.equals(u.mobile)) return u;
        return null;
    }

    public synchronized List<Map<String, Object>> orders() { return new ArrayList<>(orders); }

    public synchronized List<Map<String, Object>> feedback() { return new ArrayList<>(feedback); }

    /** Pays an order as the payment notice would (only a test calls it): coins for a recharge, VIP for orderType 2. */
    public synchronized void payOrder(String orderId) {
        for (Map<String, Object> o : orders)
            if (o.get("orderId").equals(orderId) && "0".equals(o.get("status"))) {
                User u = users.get(o.get("userId"));
                int yuan = (int) Double.parseDouble((String) o.get("amount"));
                if ("2".equals(o.get("orderType"))) addVip(u, 30);
                else u.coin += yuan * 100;
                for (String[] a : d.money) if (!"2".equals(o.get("orderType")) && a[1].equals("" + yuan)) u.coupon += Integer.parseInt(a[3]);
                o.put("status", "1");
                o.put("paidTime", "" + now());
            }
    }

    // ---- HTTP ----
    @Override
    public void handle(HttpExchange ex) throws IOException {
        String path = ex.getRequestURI().getPath().replaceAll("^/+", "");
        byte[] out;
        if (path.startsWith("img/")) {
            synchronized (this) {
                out = images.get(path);
                if (out == null) images.put(path, out = png(path));
            }
            ex.getResponseHeaders().set("Content-Type", "image/png");
        } else {
            Map<String, Object> r = new LinkedHashMap<>();
            try {
                Call c = parse(path, ex.getRequestHeaders().getFirst("Content-Type"), ex.getRequestBody().readAllBytes());
                synchronized (this) {
                    c.u = tokens.get(c.s("token"));
                    r.putAll(m(CODE, OK, MESSAGE, "success", DATA, answer(c)));
                }
            } catch (Fail f) {
                r.putAll(m(CODE, f.code, MESSAGE, f.getMessage()));
            } catch (RuntimeException e) {
                e.printStackTrace();
                r.putAll(m(CODE, BAD, MESSAGE, "参数错误"));
            }
            out = gson.toJson(r).getBytes(StandardCharsets.UTF_8);
            ex.getResponseHeaders().set("Content-Type", "application/json; charset=utf-8");
        }
        ex.sendResponseHeaders(200, out.length);
        try (OutputStream os = ex.getResponseBody()) { os.write(out); }
    }

    Call parse(String path, String ctype, byte[] body) throws IOException {
        Call c = new Call(path);
        String json = null;
        if (ctype != null && ctype.startsWith("multipart/")) {
            String raw = new String(body, StandardCharsets.ISO_8859_1);
            for (String part : raw.split("--" + ctype.replaceAll(".*boundary=\"?([^\";]+).*", "$1"))) {
                int h = part.indexOf("\r\n\r\n");
                if (h < 0) continue;
                byte[] val = part.substring(h + 4, Math.max(h + 4, part.length() - 2)).getBytes(StandardCharsets.ISO_8859_1);
                if (part.substring(0, h).contains("name=\"json\"")) json = new String(val, StandardCharsets.UTF_8);
                else if (part.substring(0, h).contains("filename=")) c.file = val;
            }
        } else {
            String s = new String(body, StandardCharsets.UTF_8).trim();
            if (s.startsWith("{")) json = s;
            else for (String kv : s.split("&")) if (kv.startsWith("json=")) json = URLDecoder.decode(kv.substring(5), "UTF-8");
        }
        if (json != null && json.trim().startsWith("{")) c.p = new JsonParser().parse(json).getAsJsonObject();
        return c;
    }

    // ---- dispatcher: a method per group of the paths of Api.java ----
    Object answer(Call c) {
        Object r = c.path.matches("(Index|Access|Feedback|Payment)/.*") ? system(c) : c.path.startsWith("Login/") ? login(c)
                : c.path.matches("(User|MemberCenter|Activity)/.*|Reward/userRewardList") ? user(c)
                : c.path.matches("(Comment|Search|Shelf)/.*|Books/hotSearch|Bookmark/deleteBookmark") ? social(c)
                : c.path.matches("(Books|Purchase|Reward|Bookmark)/.*") ? books(c) : null;
        if (r == null) throw err(NOT_FOUND, "接口不存在: " + c.path);
        return r;
    }

    Object system(Call c) {
        switch (c.path) {
            case "Index/index": return home("index");
            case "Index/male": return home("male");
            case "Index/female": return home("female");
            case "Index/free": return home("free");
            case "Index/classify": {
                List<Object> out = new ArrayList<>();
                for (Map<String, Object> ch : d.channels) {
                    List<Object> l = new ArrayList<>();
                    for (Object t : (List<?>) ch.get("types")) {
                        String id = (String) ((List<?>) t).get(0);
                        l.add(m("ftypeId", id, "firstTypeFullName", types.get(id)[0], "imgPath", img("type" + id), "secondTypeName", types.get(id)[1].split(",")));
                    }
                    out.add(m("channelName", ch.get("name"), "channelList", l));
                }
                return out;
            }
            case "Index/rank": {
                List<Object> out = new ArrayList<>();
                for (String id : d.pages.get("rank")) out.add(column(id, false));
                return out;
            }
            case "Index/bookList": return c.page(cols(listBooks(c.s("listId"))));
            case "Index/noticeInfo": return ads("2");
            case "Index/pushList": {
                List<Object> l = new ArrayList<>();
                Set<String> del = deletedPush.get(c.s("regId"));
                for (String[] a : d.push)
                    if (del == null || !del.contains(a[0]))
                        l.add(m("id", a[0], "title", a[1], "content", a[2], "jumpType", a[3], "jumpUrl", a[4], "sendTime", "" + started));
                return c.page(l);
            }
            case "Index/delPush":
                if (c.s("id").isEmpty()) throw err(BAD, "通知Id为空");
                deletedPush.putIfAbsent(c.s("regId"), new HashSet<String>());
                deletedPush.get(c.s("regId")).add(c.s("id"));
                return m("id", c.s("id"));
            case "Index/signBooks": {
                List<Object> l = new ArrayList<>();
                for (Book b : sorted(d.books, "read").subList(0, 3)) l.add(m("bookId", b.id, "bookName", b.name, "imgPath", img(b.id)));
                return m("list", l);
            }
            case "Index/moneyInfo": {
                List<Object> l = new ArrayList<>();
                for (String[] a : d.money) l.add(m("moneyId", a[0], "money", a[1], "bookCoin", a[2], "bookCoupon", a[3]));
                return l;
            }
            case "Access/index":
                regIds.add(c.s("regId"));
                return m("regId", c.s("regId"));
            case "Feedback/addFeedback": {
                if (c.s("content").isEmpty()) throw err(BAD, "反馈内容不能空");
                String id = "" + (++seq);
                feedback.add(m("feedbackId", id, "userId", c.u == null ? "" : c.u.id, "content", c.s("content"), "type", c.s("type"),
                        "phone", c.s("phone"), "appVersion", c.s("appVersion"), "osVersion", c.s("osVersion"), "addTime", "" + now()));
                return m("feedbackId", id);
            }
            case "Payment/PaySign": {
                User u = c.user();
                if (!c.s("amount").matches("\\d+(\\.\\d+)?") || Double.parseDouble(c.s("amount")) <= 0) throw err(BAD, "充值金额错误");
                String id = "BW" + now() + (++seq), nonce = Long.toHexString(rnd.nextLong()), info = "out_trade_no=" + id + "&total_amount=" + c.s("amount");
                orders.add(m("orderId", id, "userId", u.id, "amount", c.s("amount"), "payment", c.s("payment"), "payType", c.s("payType"),
                        "orderType", c.s("orderType"), "status", "0", "addTime", "" + now()));
                return m("orderId", id, "appid", "YOUR_WX_APP_ID", "partnerid", "1000000001", "prepayid", "wx" + id, "package", "Sign=WXPay",
                        "noncestr", nonce, "timestamp", "" + now(), "sign", "alipay".equals(c.s("payment")) ? info + "&sign=" + md5(info) : md5(id + nonce));
            }
        }
        return null;
    }

    Object login(Call c) {
        String mobile = c.s("identify"), mode = c.s("loginMode").isEmpty() ? "1" : c.s("loginMode");
        User u = userByMobile(mobile);
        switch (c.path) {
            case "Login/messageCode":
                if (!mobile.matches("1\\d{10}")) throw err(BAD, "请输入正确的手机号码");
                if ("1".equals(c.s("type")) && u != null) throw err(BAD, "该手机号码已被注册");
                if ("5".equals(c.s("type")) && u == null) throw err(BAD, "该手机号码没有注册");
                sms.put(mobile, String.format("%04d", rnd.nextInt(10000)));
                smsTypes.put(mobile, c.s("type"));
                return m("identify", mobile);
            case "Login/mobile": return m("canRegister", yn(u != null));
            case "Login/smsCode": return m("isRight", yn(codeOk(mobile, c.s("code"))));
            case "Login/register":
                checkCode(mobile, c.s("code"));
                if (u != null) throw err(BAD, "该手机号码已被注册");
                if (c.s("credential").length() < 6) throw err(BAD, "密码不能少于6个字符");
                setPw(u = newUser(mobile), c.s("credential"));
                return userJson(login(u, "1"));
            case "Login/setPasswd":
                checkCode(mobile, c.s("code"));
                if (u == null) throw err(NOT_FOUND, "该手机号码没有注册");
                setPw(u, c.s("credential"));
                return m("isSuccess", "1");
            case "Login/SignIn":
                if ("1".equals(mode)) {
                    if (u == null) throw err(NOT_FOUND, "该手机号码没有注册");
                    if (u.pw.isEmpty() || !u.pw.equals(md5(u.salt + c.s("credential")))) throw err(BAD, "用户名或密码错误");
                } else if ("5".equals(mode)) {
                    checkCode(mobile, c.s("credential"));
                    if (u == null) u = newUser(mobile);
                } else {
                    if (mobile.isEmpty()) throw err(BAD, "授权失败");
                    u = null;
                    for (User x : users.values()) if (mobile.equals(x.binds.get(mode))) u = x;
                    if (u == null) {
                        u = newUser("");
                        u.binds.put(mode, mobile);
                        if (!c.s("nickName").isEmpty()) u.nick = c.s("nickName");
                        u.avatar = c.s("avatarPic");
                        if (!c.s("sex").isEmpty()) u.sex = c.s("sex");
                    }
                }
                return userJson(login(u, mode));
        }
        return null;
    }

    Object user(Call c) {
        if (c.path.equals("Activity/isGetNewUserPrize") && c.u == null) return m("isGetNewUserPrize", "1", "is", "0");
        User u = c.user();
        String mobile = c.s("identify");
        switch (c.path) {
            case "MemberCenter/index": return userJson(u);
            case "User/userInfo": {
                Map<String, Object> r = userJson(u);
                r.put("isSign", yn(today().equals(u.lastSign)));
                return r;
            }
            case "User/sign": {
                if (today().equals(u.lastSign)) throw err(SIGNED, "今天已经签到过了");
                u.signNum = streak(u) + 1;
                u.lastSign = today();
                int r = signReward(u.signNum);
                grant(u, r, "签到奖励");
                return m("bookCoupon", "" + r, "signNum", "" + u.signNum);
            }
            case "User/signInfo": {
                boolean signed = today().equals(u.lastSign);
                return m("isSign", yn(signed), "list", d.sign, "signNum", "" + streak(u), "bookCoupon", "" + signReward(streak(u) + (signed ? 0 : 1)));
            }
            case "User/signTip":
                u.signTip = !u.signTip;
                return m("isSignTip", yn(u.signTip));
            case "User/bind":
                if (c.s("identify").isEmpty()) throw err(BAD, "授权失败");
                for (User x : users.values()) if (x != u && mobile.equals(x.binds.get(c.s("bindMode")))) throw err(BAD, "该账号已绑定其他用户");
                u.binds.put(c.s("bindMode"), mobile);
                return m("bindMode", c.s("bindMode"));
            case "User/bindInfo": {
                List<Object> l = new ArrayList<>();
                for (String mode : u.binds.keySet()) l.add(m("bindMode", mode, "modeName", new String[]{"", "手机", "微信", "QQ", "微博"}[Integer.parseInt(mode)]));
                return l;
            }
            case "User/verifyBindPhone": return m("phone", mobile.equals(u.mobile) && codeOk(mobile, c.s("code")) ? mobile : "");
            case "User/resetBindPhone":
                if (!c.s("oldIdentify").equals(u.mobile)) throw err(BAD, "原手机号码不正确");
                checkCode(u.mobile, c.s("verifyCode"));
            case "User/bindPhone": {
                checkCode(mobile, c.s("code"));
                User other = userByMobile(mobile);
                if (other != null && other != u) throw err(BAD, "该手机号码已被绑定");
                u.mobile = mobile;
                u.binds.put("1", mobile);
                return m("identify", mobile);
            }
            case "User/setCredential":
                if (!u.pw.isEmpty() && !u.pw.equals(md5(u.salt + c.s("oldCredential")))) throw err(BAD, "原密码错误");
                if (c.s("newCredential").length() < 6) throw err(BAD, "密码不能少于6个字符");
                setPw(u, c.s("newCredential"));
                return m("salt", u.salt, "credential", u.pw, "update_time", "" + now(), "userId", u.id);
            case "User/bookCouponList": return c.page(u.coupons);
            case "User/cancelSubscribe":
                if (!u.subs.values().remove(c.s("subscribeId"))) throw err(NOT_FOUND, "没有该订阅");
                return m("cancelSubscribe", "1", "subscribeId", c.s("subscribeId"));
            case "User/subscribesList": {
                List<Map<String, Object>> l = new ArrayList<>();
                for (Map.Entry<String, String> e : u.subs.entrySet()) l.add(m("bookId", e.getKey(), "subscribeId", e.getValue(), "type", "1"));
                return c.page(withBooks(l, u));
            }
            case "User/readRecord": return c.page(withBooks(u.records, u));
            case "User/delReadRecord": {
                List<String> ids = csv(c.s("recordId"));
                for (Iterator<Map<String, Object>> it = u.records.iterator(); it.hasNext(); ) if (ids.contains(it.next().get("recordId"))) it.remove();
                return m("recordId", c.s("recordId"));
            }
            case "User/modifyAvatar": {
                if (c.file == null || c.file.length == 0) throw err(BAD, "请选择头像");
                String key = "img/avatar" + u.id + "_" + (++seq) + ".png";
                images.put(key, c.file);
                return m("avatar", u.avatar = baseUrl() + key);
            }
            case "User/modifyNickName":
                if (c.s("nickName").isEmpty()) throw err(BAD, "昵称不能为空");
                return m("nickName", u.nick = c.s("nickName"));
            case "User/modifySex": return m("sex", u.sex = c.s("sex"));
            case "User/purchaseList": return c.page(withBooks(u.purchases, u));
            case "User/recharge": {
                List<Object> l = new ArrayList<>();
                for (Map<String, Object> o : orders) if (u.id.equals(o.get("userId")) && "1".equals(o.get("status"))) l.add(0, o);
                return l;
            }
            case "Reward/userRewardList": return c.page(withBooks(u.rewards, u));
            case "Activity/isGetNewUserPrize": return m("isGetNewUserPrize", yn(!u.prizeGot), "is", yn(u.prizeGot));
            case "Activity/getNewUserPrize":
                if (u.prizeGot) return m("receive", "0", "message", "您已领取过新手礼包", "prize", "");
                u.prizeGot = true;
                grant(u, d.newUserPrize, "新手礼包");
                return m("receive", "1", "message", "领取成功，获得" + d.newUserPrize + "猫券", "prize", d.newUserPrize + "猫券");
            case "Activity/verifyCdkey": {
                String code = c.s("code").toUpperCase(), prize = d.cdkeys.get(code);
                if (prize == null) throw err(NOT_FOUND, "兑换码无效");
                if (!usedCdkeys.add(code)) throw err(BAD, "兑换码已被使用");
                int n = Integer.parseInt(prize.split(":")[1]);
                if (prize.startsWith("vip")) addVip(u, n);
                else if (prize.startsWith("coin")) u.coin += n;
                else grant(u, n, "兑换码");
                prize = n + (prize.startsWith("vip") ? "天VIP会员" : prize.startsWith("coin") ? "猫粮" : "猫券");
                return m("prize", prize, "receive", "1", "message", "已成功领取 " + prize);
            }
        }
        return null;
    }

    Object books(Call c) {
        User u = c.u;
        Book b = c.book();
        switch (c.path) {
            case "Books/bookDetail": {
                List<Object> cm = new ArrayList<>(), same = new ArrayList<>();
                for (Map<String, Object> x : commentsOf(b.id)) if (cm.size() < 3) cm.add(commentJson(x, u));
                for (Book o : sorted(d.books, "read")) if (o != b && sameChannel(o, b)) same.add(col(o));
                List<Map<String, Object>> rw = rewardsOf(b.id);
                return m("bookInfo", info(b, u), "newChapter", m("chapterName", b.chapters.get(b.chapters.size() - 1)[0], "addTime", "" + b.time),
                        "rewardInfo", m("total", "" + rw.size(), "rewardList", rw.subList(0, Math.min(5, rw.size()))), "commentInfo", cm, "bookList", same);
            }
            case "Books/subscribe": {
                String id = u == null ? null : u.subs.get(b.id);
                return m("subscribe", yn(id != null), "subscribeId", id == null ? "" : id, "bookId", b.id);
            }
            case "Books/lastPage": {
                List<Object> l = new ArrayList<>();
                for (Book o : sorted(d.books, "read")) if (o != b && (sameChannel(o, b) || l.size() < 3)) l.add(col(o));
                return m("listName", "看过本书的人还看过", "listId", "", "bookInfo", info(b, u), "listDetail", m("total", "" + l.size(), "list", l), "list", l);
            }
            case "Books/catalogList": {
                List<Object> l = new ArrayList<>();
                for (int n = 1; n <= b.chapters.size(); n++)
                    l.add(m("chapterId", "" + n, "chapterName", b.chapters.get(n - 1)[0], "words", "" + b.chapters.get(n - 1)[1].length(),
                            "isCharge", charge(b, n, u), "needCharge", "" + price(b, n), "expireTime", "0"));
                return m("bookId", b.id, "bookName", b.name, "chapterNum", "" + b.chapters.size(), "imgPath", img(b.id), "detail", b.detail, "chapterInfo", l);
            }
            case "Books/bookRead": {
                int n = c.chapter(b);
                String ch = charge(b, n, u);
                if ("1".equals(ch) && u != null && u.subs.containsKey(b.id) && u.coin + u.coupon >= price(b, n)) {
                    pay(u, price(b, n));
                    own(u, b, Arrays.asList(n), price(b, n), "自动订阅");
                    ch = "2";
                }
                b.read++;
                String[] t = b.chapters.get(n - 1);
                return m("chapterId", n, "bookId", b.id, "bookName", b.name, "chapterName", t[0], "chapterContent", "1".equals(ch) ? t[1].substring(0, t[1].length() / 2) : t[1],
                        "words", "" + t[1].length(), "isCharge", ch, "needCharge", "" + price(b, n), "subscribe", yn(u != null && u.subs.containsKey(b.id)),
                        "preChapter", "" + (n - 1), "nextChapter", n < b.chapters.size() ? "" + (n + 1) : "0",
                        "isCheck", yn(u != null && today().equals(u.lastSign)), "newBuy", yn(u != null && u.owns(b.id, b.chapters.size())),
                        "isShelf", yn(u != null && u.shelf.containsKey(b.id)), "imgPath", img(b.id), "detail", b.detail,
                        "bookCoin", u == null ? "" : "" + u.coin, "bookCouPon", u == null ? "" : "" + u.coupon);
            }
            case "Books/addReadRecord": {
                int n = c.chapter(b);
                for (Iterator<Map<String, Object>> it = c.user().records.iterator(); it.hasNext(); ) if (b.id.equals(it.next().get("bookId"))) it.remove();
                String id = "" + (++seq);
                u.records.add(0, m("recordId", id, "bookId", b.id, "chapterId", "" + n, "addTime", "" + now()));
                return m("recordId", id);
            }
            case "Books/rewardList": {
                Map<String, Object> r = c.page(rewardsOf(b.id));
                r.put("total", "" + b.reward);
                return r;
            }
            case "Reward/forReward": {
                int n = c.i("bookCoin");
                if (n <= 0) throw err(BAD, "打赏数量错误");
                if (c.user().coin < n) throw err(SHORT_BALANCE, "余额不足，请充值");
                u.coin -= n;
                b.reward += n;
                rewardsOf(b.id).add(0, m("userId", u.id, "avatarPic", u.avatar, "userAccount", u.mobile, "nickName", u.nick, "bookCoin", "" + n, "addTime", "" + now()));
                u.rewards.add(0, m("bookId", b.id, "bookCoin", "" + n, "addTime", "" + now()));
                return m("bookCoin", "" + u.coin, "bookCoupon", "" + u.coupon);
            }
            case "Purchase/buyInfo": {
                List<Integer> todo = unbought(b, u);
                List<Object> opts = new ArrayList<>();
                for (int n : new int[]{1, 5, 10, 20, 50, 100}) if (n < todo.size()) opts.add(option(b, todo.subList(0, n)));
                if (!todo.isEmpty()) opts.add(option(b, todo));
                return m("member", yn(u != null && vip(u)), "chapterName", todo.isEmpty() ? "" : b.chapters.get(todo.get(0) - 1)[0],
                        "moneyInfo", m("bookCoin", u == null ? "0" : "" + u.coin, "bookCoupon", u == null ? "0" : "" + u.coupon), "buyInfo", opts);
            }
            case "Purchase/buy": return buy(c, b, c.user());
            case "Bookmark/addToBookmark": {
                int n = c.chapter(b);
                String id = "" + (++seq);
                c.user().marks.add(0, m("bookmarkId", id, "bookId", b.id, "chapterId", "" + n, "chapterName", b.chapters.get(n - 1)[0],
                        "pageScale", c.s("pageScale"), "position", c.s("position"), "addTime", "" + now()));
                return m("bookmarkId", id);
            }
            case "Bookmark/bookmarksList": {
                List<Object> l = new ArrayList<>();
                for (Map<String, Object> x : c.user().marks) if (b.id.equals(x.get("bookId"))) l.add(x);
                return m("list", l);
            }
        }
        return null;
    }

    Object buy(Call c, Book b, User u) {
        String type = c.s("buyType");
        List<Integer> want = new ArrayList<>(), todo = unbought(b, u);
        if ("3".equals(type)) want.addAll(todo.subList(0, Math.min(Math.max(c.i("buyCount"), 1), todo.size())));
        else for (String id : csv(c.s("chapterId"))) {
            c.p.addProperty("chapterId", id);
            want.add(c.chapter(b));
        }
        if (want.isEmpty()) throw err(BAD, "没有可购买的章节");
        List<Integer> paid = new ArrayList<>(want);
        paid.retainAll(todo);
        int cost = 0;
        for (int n : paid) cost += price(b, n);
        if ("3".equals(type) || "4".equals(type)) cost = (int) (cost * discount("4".equals(type) ? c.i("buyCount") : paid.size()));
        if (u.coin + u.coupon < cost) throw err(SHORT_BALANCE, "余额不足，请充值");
        pay(u, cost);
        own(u, b, paid, cost, "购买");
        if ("2".equals(type) && !u.subs.containsKey(b.id)) u.subs.put(b.id, "" + (++seq));
        String ids = want.toString().replaceAll("[\\[\\] ]", "");
        return m("purchaseIdString", ids, "unPurchaseIdString", "", "purchaseNums", "" + want.size(), "unPurchaseNums", "0", "needCharge", "" + cost,
                "userData", m("bookCoin", "" + u.coin, "bookCoupon", "" + u.coupon));
    }

    Object social(Call c) {
        User u = c.u;
        String key = c.s("keyword");
        switch (c.path) {
            case "Shelf/shelfList": {
                List<Object> l = new ArrayList<>();
                if (u != null) for (Map.Entry<String, Long> e : u.shelf.entrySet()) l.add(shelfItem(book(e.getKey()), u, e.getValue()));
                Book free = null;
                for (Book b : sorted(d.books, "read")) if (free == null && b.price == 0) free = b;
                return m("readRecod", u == null || u.records.isEmpty() ? null : shelfItem(book((String) u.records.get(0).get("bookId")), u, now()),
                        "todayFree", free == null ? null : col(free), "shelfInfo", l, "advertiseInfo", ads("4").get(0));
            }
            case "Shelf/addToShelf":
                for (String id : csv(c.s("bookId"))) if (!c.user().shelf.containsKey(book(id).id)) u.shelf.put(id, now());
                return m("addShelf", "1", "bookId", c.s("bookId"));
            case "Shelf/delShelf":
                for (String id : csv(c.s("bookId"))) if (u != null) u.shelf.remove(id);
                return m("bookId", c.s("bookId"));
            case "Bookmark/deleteBookmark": {
                if (c.s("bookmarkId").isEmpty()) throw err(BAD, "书签ID为空");
                List<String> ids = csv(c.s("bookmarkId"));
                int before = c.user().marks.size();
                for (Iterator<Map<String, Object>> it = u.marks.iterator(); it.hasNext(); ) if (ids.contains(it.next().get("bookmarkId"))) it.remove();
                if (before == u.marks.size()) throw err(NOT_FOUND, "书签不存在");
                return m("bookmarkId", c.s("bookmarkId"));
            }
            case "Books/hotSearch": {
                List<Object> l = new ArrayList<>();
                for (String h : d.hot) l.add(m("hotKeywords", h, "isHot", yn(l.size() < 2)));
                for (Book b : sorted(d.books, "read").subList(0, 3)) l.add(m("hotKeywords", b.name, "isHot", "0"));
                return m("list", l);
            }
            case "Comment/addToComment": {
                User me = c.user();
                String text = c.s("comment"), reply = c.s("replyId"), id = "" + (++seq);
                if (text.isEmpty()) throw err(BAD, "评论内容不能为空");
                Map<String, Object> x = m("commentId", id, "commentUserId", me.id, "commentUser", me.nick, "avatarPic", me.avatar,
                        "comment", text, "commentTime", "" + now(), "commentRank", c.s("commentRank"));
                if (!reply.isEmpty() && !"0".equals(reply)) {
                    x.put("replyUser", comment(reply).get("commentUser"));
                    repliesOf(reply).add(0, x);
                } else {
                    x.put("bookId", c.book().id);
                    comments.add(0, x);
                }
                return m("commentId", id, "comment", text);
            }
            case "Comment/commentsList": {
                List<Object> l = new ArrayList<>();
                for (Map<String, Object> x : commentsOf(c.book().id)) l.add(commentJson(x, u));
                return c.page(l);
            }
            case "Comment/commentDetail": {
                Map<String, Object> x = commentJson(comment(c.s("commentId")), u);
                x.put("replyUser", x.get("commentUser"));
                return m("commentId", c.s("commentId"), "comment", x, "reply", c.page(repliesOf(c.s("commentId"))));
            }
            case "Comment/commentLike": {
                comment(c.s("commentId"));
                likes.putIfAbsent(c.s("commentId"), new HashSet<String>());
                if (!likes.get(c.s("commentId")).add(c.user().id)) throw err(BAD, "您已经赞过了");
                return m("commentId", c.s("commentId"), "commentLiked", "" + likes.get(c.s("commentId")).size());
            }
            case "Search/authorBookList": {
                List<Book> l = new ArrayList<>();
                for (Book b : d.books) if (b.author.equals(c.s("authorName"))) l.add(b);
                return c.page(cols(l));
            }
            case "Search/searchData":
                return m("word", filters("wordId", "全部", "5千字以下", "5千字以上"), "status", filters("statusId", "全部", "连载中", "已完结"),
                        "updateTime", filters("timeId", "全部", "三日内", "七日内", "一月内"));
            case "Search/searchList": {
                String ftype = c.s("ftypeId");
                int word = c.i("wordId"), status = c.i("statusId"), time = c.i("timeId");
                List<Book> l = new ArrayList<>();
                for (Book b : d.books)
                    if ((key.isEmpty() || (b.name + b.author + b.detail + Arrays.toString(types.get(b.type))).contains(key))
                            && (ftype.isEmpty() || ftype.equals(b.type)) && !(word == 1 && words(b) >= 5000 || word == 2 && words(b) < 5000)
                            && (status == 0 || b.status.equals("" + status)) && (time < 1 || time > 3 || now() - b.time <= new int[]{0, 3, 7, 30}[time] * 86400L))
                        l.add(b);
                Map<String, Object> r = c.page(cols(l));
                r.put("columnList", r.remove("list"));
                r.put("ftypeName", types.containsKey(ftype) ? types.get(ftype)[0] : key);
                return r;
            }
            case "Search/searchMatch": {
                List<Object> a = new ArrayList<>(), t = new ArrayList<>(), bk = new ArrayList<>();
                Set<String> seen = new HashSet<>();
                for (Map.Entry<String, String[]> e : types.entrySet())
                    if (!key.isEmpty() && e.getValue()[0].contains(key)) t.add(m("ftypeId", e.getKey(), "firstTypeFullName", e.getValue()[0]));
                for (Book b : d.books) {
                    if (!key.isEmpty() && b.author.contains(key) && seen.add(b.author)) a.add(m("authorName", b.author));
                    if (!key.isEmpty() && b.name.contains(key)) bk.add(m("bookId", b.id, "bookName", b.name, "authorName", b.author, "imgPath", img(b.id)));
                }
                return m("autorInfo", a, "typeInfo", t, "bookInfo", bk);
            }
        }
        return null;
    }

    // ---- helpers ----
    static Fail err(int code, String msg) { return new Fail(code, msg); }

    static Map<String, Object> m(Object... kv) {
        Map<String, Object> r = new LinkedHashMap<>();
        for (int k = 0; k < kv.length; k += 2) r.put((String) kv[k], kv[k + 1]);
        return r;
    }

    static String yn(boolean b) { return b ? "1" : "0"; }

    static long now() { return System.currentTimeMillis() / 1000; }

    static String today() { return LocalDate.now().toString(); }

    static List<String> csv(String s) {
        List<String> l = new ArrayList<>();
        for (String x : s.split(",")) if (!x.trim().isEmpty()) l.add(x.trim());
        return l;
    }

    static String md5(String s) {
        try {
            return String.format("%032x", new java.math.BigInteger(1, MessageDigest.getInstance("MD5").digest(s.getBytes(StandardCharsets.UTF_8))));
        } catch (Exception e) {
            throw new IllegalStateException(e);
        }
    }

    String img(String id) { return baseUrl() + "img/" + id + ".png"; }

    Book book(String id) {
        for (Book b : d.books) if (b.id.equals(id)) return b;
        throw err(NOT_FOUND, "书籍不存在");
    }

    Map<String, Object> comment(String id) {
        for (Map<String, Object> x : comments) if (x.get("commentId").equals(id)) return x;
        throw err(NOT_FOUND, "评论不存在");
    }

    List<Map<String, Object>> commentsOf(String bookId) {
        List<Map<String, Object>> l = new ArrayList<>();
        for (Map<String, Object> x : comments) if (bookId.equals(x.get("bookId"))) l.add(x);
        return l;
    }

    List<Map<String, Object>> repliesOf(String id) {
        replies.putIfAbsent(id, new ArrayList<Map<String, Object>>());
        return replies.get(id);
    }

    List<Map<String, Object>> rewardsOf(String id) {
        bookRewards.putIfAbsent(id, new ArrayList<Map<String, Object>>());
        return bookRewards.get(id);
    }

    Map<String, Object> commentJson(Map<String, Object> x, User u) {
        Map<String, Object> r = new LinkedHashMap<>(x);
        Set<String> s = likes.getOrDefault(x.get("commentId"), new HashSet<String>());
        r.putAll(m("commentLiked", "" + s.size(), "isLiked", yn(u != null && s.contains(u.id)), "replyNum", "" + repliesOf((String) x.get("commentId")).size()));
        return r;
    }

    Map<String, Object> paged(List<?> all, int page) {
        int total = all.size(), pages = Math.max(1, (total + pageSize - 1) / pageSize);
        page = Math.max(1, page);
        List<?> l = page > pages ? new ArrayList<>() : new ArrayList<>(all.subList((page - 1) * pageSize, Math.min(total, page * pageSize)));
        return m("list", l, "page", m("currentPage", page, "totalPage", pages, "pageSize", pageSize, "total", total), "total", "" + total);
    }

    /** The user's own items (records, purchases, rewards, subscriptions) with the fields of their book. */
    List<Object> withBooks(List<Map<String, Object>> items, User u) {
        List<Object> l = new ArrayList<>();
        for (Map<String, Object> x : items) {
            Map<String, Object> r = col(book((String) x.get("bookId")));
            r.putAll(x);
            r.put("isShelf", yn(u.shelf.containsKey(x.get("bookId"))));
            l.add(r);
        }
        return l;
    }

    int words(Book b) {
        int n = 0;
        for (String[] t : b.chapters) n += t[1].length();
        return n;
    }

    int shelfNum(Book b) {
        int n = 0;
        for (User u : users.values()) if (u.shelf.containsKey(b.id)) n++;
        return n;
    }

    boolean sameChannel(Book a, Book b) { return types.get(a.type)[2].equals(types.get(b.type)[2]); }

    Map<String, Object> col(Book b) {
        return m("bookId", b.id, "bookName", b.name, "imgPath", img(b.id), "authorName", b.author, "detail", b.detail, "wordSum", "" + words(b),
                "firstTypeName", types.get(b.type)[0], "firstTypeFullName", types.get(b.type)[0], "status", b.status, "readNumber", "" + b.read,
                "shelfNum", "" + shelfNum(b), "chapterNum", "" + b.chapters.size(), "commentNum", "" + commentsOf(b.id).size(), "chapterUpdateTime", "" + b.time);
    }

    List<Object> cols(List<Book> l) {
        List<Object> r = new ArrayList<>();
        for (Book b : l) r.add(col(b));
        return r;
    }

    String lastRead(Book b, User u) {
        if (u != null) for (Map<String, Object> x : u.records) if (b.id.equals(x.get("bookId"))) return (String) x.get("chapterId");
        return null;
    }

    Map<String, Object> info(Book b, User u) {
        Map<String, Object> r = col(b);
        int sum = 0, n = 0;
        for (Map<String, Object> x : commentsOf(b.id)) if (((String) x.get("commentRank")).matches("\\d+")) { sum += Integer.parseInt((String) x.get("commentRank")); n++; }
        r.putAll(m("chargeTypeId", b.price == 0 ? "1" : "2", "bookPrice", "" + b.price, "imgBg", img("bg" + b.id), "ftypeId", b.type, "stypeId", b.type,
                "commentRank", "" + (n == 0 ? 8 : sum / n), "secondTypeName", types.get(b.type)[1].split(",")[0], "isShelf", yn(u != null && u.shelf.containsKey(b.id)),
                "readRecord", lastRead(b, u) == null ? "0" : lastRead(b, u), "rewardTotal", "" + b.reward));
        return r;
    }

    Map<String, Object> shelfItem(Book b, User u, long added) {
        Map<String, Object> r = col(b);
        String rec = lastRead(b, u);
        r.putAll(m("addTime", "" + added, "chapterId", rec == null ? "0" : rec, "isRead", rec == null ? "2" : "1", "isFree", yn(b.price == 0)));
        return r;
    }

    List<Book> sorted(List<Book> l, final String by) {
        List<Book> r = new ArrayList<>(l);
        Collections.sort(r, new Comparator<Book>() {
            public int compare(Book a, Book b) { return Long.compare(key(b), key(a)); }

            long key(Book x) { return by.equals("read") ? x.read : by.equals("shelf") ? shelfNum(x) : by.equals("reward") ? x.reward : x.time; }
        });
        return r;
    }

    String[] list(String id) {
        for (String[] a : d.lists) if (a[0].equals(id)) return a;
        throw err(NOT_FOUND, "栏目不存在");
    }

    List<Book> listBooks(String id) {
        String of = list(id)[2];
        List<Book> l = new ArrayList<>();
        for (Book b : d.books) {
            boolean male = "男生频道".equals(types.get(b.type)[2]), done = "2".equals(b.status), free = b.price == 0;
            if (of.equals("all") || of.equals("male") && male || of.equals("female") && !male || of.equals("done") && done
                    || of.equals("free") && free || of.equals("freedone") && free && done) l.add(b);
        }
        return sorted(l, list(id)[3]);
    }

    Map<String, Object> column(String id, boolean withBooks) {
        Map<String, Object> r = m("listName", list(id)[1], "listId", id, "listSrcimg", img("list" + id), "listPosition", "1", "status", "1", "sort", id,
                "freeEndTime", "" + (now() + 7 * 86400));
        List<Book> l = listBooks(id);
        if (withBooks) r.put("listDetail", m("total", "" + l.size(), "list", cols(l.subList(0, Math.min(6, l.size())))));
        return r;
    }

    List<Object> ads(String type) {
        List<Object> l = new ArrayList<>();
        for (String[] a : d.ads)
            if (type == null || type.equals(a[2]))
                l.add(m("advertiseId", a[0], "advertiseTitle", a[1], "srcimg", img("ad" + a[0]), "advertiseType", a[2], "place", a[3], "jumpType", a[4], "jumpUrl", a[5]));
        return l;
    }

    Map<String, Object> home(String page) {
        List<Object> cols = new ArrayList<>();
        for (String id : d.pages.get(page)) cols.add(column(id, true));
        return m("advertiseInfo", ads(null), "bookListInfo", cols);
    }

    List<Object> filters(String idName, String... names) {
        List<Object> l = new ArrayList<>();
        for (int k = 0; k < names.length; k++) l.add(m(idName, k == 0 ? "" : "" + k, "name", names[k]));
        return l;
    }

    boolean vip(User u) { return "1".equals(u.member) && u.expire > now(); }

    void addVip(User u, int days) {
        u.expire = Math.max(u.expire, now()) + days * 86400L;
        u.member = "1";
    }

    int price(Book b, int n) { return n <= b.free ? 0 : b.price; }

    /** The app's isCharge: 0 free (or VIP), 1 to be bought, 2 bought. */
    String charge(Book b, int n, User u) {
        if (price(b, n) == 0 || u != null && vip(u)) return "0";
        return u != null && u.owns(b.id, n) ? "2" : "1";
    }

    List<Integer> unbought(Book b, User u) {
        List<Integer> l = new ArrayList<>();
        for (int n = 1; n <= b.chapters.size(); n++) if ("1".equals(charge(b, n, u))) l.add(n);
        return l;
    }

    static double discount(int n) { return n >= 200 ? 0.6 : n >= 100 ? 0.7 : n >= 50 ? 0.8 : n >= 20 ? 0.9 : 1; }

    Map<String, Object> option(Book b, List<Integer> ch) {
        int sum = 0;
        for (int n : ch) sum += price(b, n);
        int need = (int) (sum * discount(ch.size()));
        return m("purchaseNum", "" + ch.size(), "discount", "" + discount(ch.size()), "needCharge", sum,
                "amountInfo", m("moneyId", "", "money", "" + need / 100.0, "bookCoin", "" + need, "bookCoupon", "0"));
    }

    /** Coupons (猫券) are spent first, then coins (猫粮). */
    void pay(User u, int cost) {
        int fromCoupon = Math.min(u.coupon, cost);
        u.coupon -= fromCoupon;
        u.coin -= cost - fromCoupon;
    }

    void own(User u, Book b, List<Integer> ch, int cost, String how) {
        if (ch.isEmpty()) return;
        u.bought.putIfAbsent(b.id, new HashSet<Integer>());
        u.bought.get(b.id).addAll(ch);
        u.purchases.add(0, m("bookId", b.id, "purchaseName", how + ch.size() + "章", "bookCoin", "" + cost, "money", "" + cost,
                "chapterIds", ch.toString().replaceAll("[\\[\\] ]", ""), "addTime", "" + now()));
    }

    void grant(User u, int n, String why) {
        u.coupon += n;
        u.coupons.add(0, m("number", "" + n, "bookCoupon", "" + n, "remark", why, "addTime", "" + now(), "expireTime", "" + (now() + 30 * 86400L)));
    }

    int streak(User u) { return today().equals(u.lastSign) || LocalDate.now().minusDays(1).toString().equals(u.lastSign) ? u.signNum : 0; }

    int signReward(int day) { return Integer.parseInt(d.sign.get(Math.max(0, (day - 1) % d.sign.size()))); }

    boolean codeOk(String mobile, String code) { return !code.isEmpty() && code.equals(sms.get(mobile)); }

    void checkCode(String mobile, String code) {
        if (!codeOk(mobile, code)) throw err(BAD, "验证码错误");
        sms.remove(mobile);
    }

    User newUser(String mobile) {
        User u = new User();
        u.id = "" + (++seq);
        u.nick = "书友" + (mobile.isEmpty() ? u.id : mobile.substring(7));
        u.regTime = now();
        if (!(u.mobile = mobile).isEmpty()) u.binds.put("1", mobile);
        users.put(u.id, u);
        return u;
    }

    void setPw(User u, String pw) {
        u.salt = Long.toHexString(rnd.nextLong());
        u.pw = md5(u.salt + pw);
    }

    /** A log-in replaces the user's token: calls with the old one get RELOGIN. */
    User login(User u, String mode) {
        if (u.token != null) tokens.remove(u.token);
        u.mode = mode;
        tokens.put(u.token = md5(u.id + rnd.nextLong()), u);
        return u;
    }

    Map<String, Object> userJson(User u) {
        return m("userId", u.id, "loginMode", u.mode, "userAccount", u.mobile.isEmpty() ? u.id : u.mobile, "credential", u.pw,
                "bookCoin", "" + u.coin, "bookCoupon", "" + u.coupon, "regTime", "" + u.regTime, "avatarPic", u.avatar, "nickName", u.nick, "sex", u.sex,
                "token", u.token, "bindMobile", u.mobile, "isSignTip", yn(u.signTip), "member", yn(vip(u)), "expire", u.expire == 0 ? "" : "" + u.expire,
                "isGetNewUserPrize", yn(!u.prizeGot));
    }

    /** The picture behind an image path no one uploaded: a cover-sized (for an ad, banner-sized) PNG of one light colour, the next colour for the next id. */
    static byte[] png(String path) throws IOException {
        int[] colours = {0xFFCC80, 0xA5D6A7, 0x90CAF9, 0xF48FB1, 0xCE93D8, 0xFFE082, 0x80CBC4, 0xBCAAA4};
        java.awt.image.BufferedImage picture = new java.awt.image.BufferedImage(path.startsWith("img/ad") ? 320 : 90, 120, java.awt.image.BufferedImage.TYPE_INT_RGB);
        java.awt.Graphics2D g = picture.createGraphics();
        g.setColor(new java.awt.Color(colours[Math.floorMod(path.hashCode(), colours.length)]));
        g.fillRect(0, 0, picture.getWidth(), picture.getHeight());
        g.dispose();
        ByteArrayOutputStream out = new ByteArrayOutputStream();
        javax.imageio.ImageIO.write(picture, "png", out);
        return out.toByteArray();
    }
}
