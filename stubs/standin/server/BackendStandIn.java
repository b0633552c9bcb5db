/*
 * Stand-in for the app maker's backend (not available): a small HTTP server on 127.0.0.1 that answers the
 * endpoints the app calls (APPInfo.AppID: urlBase, bugHoleBase = urlBase + "/member", dataPbeBase = urlBase +
 * "/data") with the JSON fields the app's parsers read. State is in memory: users, sign-in codes, to-text
 * seconds. Nobody pays here (the app's billing stand-in answers unpaid, exchange codes are all refused), so every user
 * is a non-member; only test code changes that. Signatures are not checked. The update check answers
 * the version in the system property "standin.latestVersion", by default the version it was sent (no update).
 * Run: java standin.server.BackendStandIn [port] (default 18181). Pages.java holds the HTML pages.
 */
package standin.server;

import com.alibaba.fastjson.JSONObject;
import com.sun.net.httpserver.HttpExchange;
import com.sun.net.httpserver.HttpServer;

import java.io.IOException;
import java.io.OutputStream;
import java.io.UnsupportedEncodingException;
import java.net.InetAddress;
import java.net.InetSocketAddress;
import java.net.URLDecoder;
import java.nio.charset.StandardCharsets;
import java.security.SecureRandom;
import java.text.SimpleDateFormat;
import java.util.Base64;
import java.util.Calendar;
import java.util.Date;
import java.util.HashMap;
import java.util.Map;

import javax.crypto.Cipher;
import javax.crypto.spec.IvParameterSpec;
import javax.crypto.spec.SecretKeySpec;

public class BackendStandIn {

    /** Key the app signs with after DoLoadInfo: the one BugHoleService always uses (signatures are not checked). */
    static final String SIGN_KEY = "YOUR_SIGN_KEY";
    /** UtilAES's own placeholder key: the app decrypts the speech keys with it. */
    static final String AES_KEY = "YOUR_32_BYTE_AES_KEY_PLACEHOLDER";

    static final class User {
        String id;
        String loginMethod;
        String name;
        String head;
        String startDate;
        /** Membership end, null for a non-member. */
        Date memEnd;
        boolean vip;
        boolean statusChanged;
        int seconds;
    }

    private static final SecureRandom RANDOM = new SecureRandom();

    private final HttpServer server;
    final Map<String, User> users = new HashMap<>();
    /** "phone:138…", "email:a@b", "wx:<unionid>", "qq:<openid>" → user id. */
    private final Map<String, String> accounts = new HashMap<>();
    /** phone number or e-mail address → the code last sent to it. */
    private final Map<String, String> codes = new HashMap<>();
    private int nextId = 10001;

    private BackendStandIn(int port) throws IOException {
        server = HttpServer.create(new InetSocketAddress(InetAddress.getLoopbackAddress(), port), 0);
        server.createContext("/", this::handle);
        server.start();
    }

    public static BackendStandIn start(int port) {
        try {
            return new BackendStandIn(port);
        } catch (IOException e) {
            throw new IllegalStateException("cannot listen on port " + port, e);
        }
    }

    public int getPort() {
        return server.getAddress().getPort();
    }

    public void stop() {
        server.stop(0);
    }

    public static void main(String[] args) {
        BackendStandIn s = start(args.length > 0 ? Integer.parseInt(args[0]) : 18181);
        // The server's dispatcher thread is not a daemon, so the process keeps running.
        System.out.println("BackendStandIn on http://127.0.0.1:" + s.getPort());
    }

    /** For tests only: the code last sent to this phone number or e-mail address (null if none). */
    public synchronized String getCodeForTest(String phoneOrEmail) {
        return codes.get(phoneOrEmail);
    }

    private synchronized void handle(HttpExchange ex) throws IOException {
        String body;
        String type = "application/json; charset=utf-8";
        int status = 200;
        try {
            String path = ex.getRequestURI().getPath();
            if (path.startsWith("/data/")) {
                // Usage logs: accepted and dropped.
                body = answer(200, "ok", null);
            } else {
                Map<String, String> p = params(ex);
                switch (path) {
                    case "/Index/UserLogin/DoLoadInfo":
                        body = loadInfo(p);
                        break;
                    case "/Index/UserLogin/CustomJump":
                        body = Pages.customerService(p);
                        break;
                    case "/pay/vip":
                        body = Pages.payVip();
                        break;
                    case "/pay/duration":
                        body = Pages.payDuration();
                        break;
                    case "/pay/exchange":
                        body = Pages.exchange();
                        break;
                    case "/update/download":
                        body = Pages.download(p.get("version"));
                        break;
                    case "/Index/WapAppUser/AppUserData":
                        body = userData(p.get("u_id"));
                        break;
                    case "/Index/WapAppUser/GetAppWxUser":
                        body = signedIn(account("wx:" + p.get("unionid"), "wechat", p.get("u_name"), p.get("head_portrait")));
                        break;
                    case "/Index/WapAppUser/GetAppQQUser":
                        body = signedIn(account("qq:" + p.get("qq_openid"), "qq", p.get("nickname"), p.get("figureurl_qq_2")));
                        break;
                    case "/Index/WapAppUser/PhoneCode":
                        body = sendCode(p.get("phone"));
                        break;
                    case "/Index/WapAppUser/EmailCode":
                        body = sendCode(p.get("Email"));
                        break;
                    case "/Index/WapAppUser/PhoneConfirm":
                        body = confirm("phone", p.get("phone"), p.get("v_code"));
                        break;
                    case "/Index/WapAppUser/EmailConfirm":
                        body = confirm("email", p.get("Email"), p.get("EmailCode"));
                        break;
                    case "/Index/WapAppUser/DeleteAppUser":
                        body = deleteUser(p.get("u_id"));
                        break;
                    case "/user/Currency":
                        body = currency(p.get("u_id"), p.get("al_use_num"));
                        break;
                    case "/Index/WapAppUser/ExchangeCode":
                        body = answer(400, "兑换码无效或已被使用", null);
                        break;
                    case "/update/check":
                        body = update(p.get("version"));
                        break;
                    case "/ThirdParty/ALiYunTokenV3":
                        body = speechKeys();
                        break;
                    case "/member/loadAppMemberStatus":
                        body = memberStatus(p.get("u_id"));
                        break;
                    default:
                        body = path.startsWith("/help/") ? help(path) : null;
                        if (body == null) {
                            status = 404;
                            body = answer(404, "没有这个接口: " + path, null);
                        }
                }
            }
            if (body.startsWith("<")) {
                type = "text/html; charset=utf-8";
            }
        } catch (Exception e) {
            e.printStackTrace();
            status = 500;
            body = answer(500, String.valueOf(e), null);
        }
        byte[] bytes = body.getBytes(StandardCharsets.UTF_8);
        ex.getResponseHeaders().set("Content-Type", type);
        ex.sendResponseHeaders(status, bytes.length);
        OutputStream out = ex.getResponseBody();
        out.write(bytes);
        out.close();
    }

    // ---- endpoints

    private String loadInfo(Map<String, String> p) {
        String version = p.get("version_information");
        if (version == null || version.isEmpty() || version.equals("null")) {
            return answer(400, "未设置的版本信息", null);
        }
        JSONObject r = new JSONObject(true);
        r.put("doLogin", "1");
        r.put("key", SIGN_KEY);
        r.put("version_information", version);
        r.put("qqGroup", "123456789");
        r.put("qqGroup_key", "standinGroupKey");
        return answer(200, "请求成功", r);
    }

    private String userData(String id) {
        User u = users.get(id);
        JSONObject r = new JSONObject(true);
        if (u == null) {
            // An empty u_id is what the app reports as "获取不到用户ID".
            r.put("u_id", "");
            return answer(200, "获取不到用户ID", r);
        }
        r.put("u_id", u.id);
        r.put("mem_end", u.vip ? day(u.memEnd) : "");
        r.put("permissions", u.vip ? "1" : "0");
        r.put("permissions_describe", u.vip ? "会员" : "普通用户");
        r.put("p_type", u.vip ? "1" : "0");
        r.put("days_left", u.vip ? String.valueOf(Math.round((u.memEnd.getTime() - System.currentTimeMillis()) / 86400000.0)) : "0");
        r.put("login_method", u.loginMethod);
        r.put("start_date", u.startDate);
        r.put("package_validity", u.vip ? "365" : "0");
        r.put("u_name", u.name);
        r.put("head_portrait", u.head);
        r.put("app_u_id", u.id);
        r.put("use_num", String.valueOf(u.seconds));
        return answer(200, "请求成功", r);
    }

    private String sendCode(String to) {
        if (to == null || to.isEmpty()) {
            return answer(400, "请输入手机号或邮箱", null);
        }
        String code = String.format("%04d", RANDOM.nextInt(10000));
        codes.put(to, code);
        System.out.println("code for " + to + ": " + code);
        return answer(200, "发送成功", null);
    }

    private String confirm(String method, String to, String code) {
        if (to == null || code == null || !code.equals(codes.get(to))) {
            return answer(400, "验证码错误", null);
        }
        codes.remove(to);
        return signedIn(account(method + ":" + to, method, to, ""));
    }

    private String deleteUser(String id) {
        if (users.remove(id) == null) {
            return answer(400, "用户不存在", null);
        }
        accounts.values().remove(id);
        return answer(200, "注销成功", null);
    }

    private String currency(String id, String used) {
        User u = users.get(id);
        if (u == null) {
            return answer(400, "用户不存在", null);
        }
        u.seconds = Math.max(0, u.seconds - Integer.parseInt(used));
        JSONObject r = new JSONObject(true);
        r.put("u_id", u.id);
        r.put("use_num", String.valueOf(u.seconds));
        return answer(200, "请求成功", r);
    }

    private String speechKeys() throws Exception {
        JSONObject res = new JSONObject(true);
        // Two objects, not one: fastjson would write the second as a "$ref".
        res.put("trial", speechKeySet());
        res.put("commercial", speechKeySet());
        JSONObject all = new JSONObject(true);
        all.put("code", 200);
        all.put("msg", "请求成功");
        all.put("res", res);
        return all.toJSONString();
    }

    private String update(String version) {
        String latest = System.getProperty("standin.latestVersion", version);
        JSONObject r = new JSONObject(true);
        r.put("version", latest);
        r.put("content", "修复已知问题，提升稳定性。");
        r.put("download_url", "http://127.0.0.1:" + getPort() + "/update/download?version=" + latest);
        return answer(200, "请求成功", r);
    }

    /** /help/use/n or /help/often/n. */
    private static String help(String path) {
        String[] part = path.split("/");
        if (part.length != 4 || !part[2].matches("use|often") || !part[3].matches("\\d{1,2}")) {
            return null;
        }
        return Pages.help("use".equals(part[2]), Integer.parseInt(part[3]));
    }

    private static JSONObject speechKeySet() throws Exception {
        JSONObject keys = new JSONObject(true);
        keys.put("appkey", aes("standin-appkey-zh"));
        keys.put("enAppkey", aes("standin-appkey-en"));
        keys.put("mixAppkey", aes("standin-appkey-mix"));
        keys.put("accessKeyID", aes("standin-access-key-id"));
        keys.put("accessKeySecret", aes("standin-access-key-secret"));
        return keys;
    }

    private String memberStatus(String id) {
        User u = users.get(id);
        boolean changed = u != null && u.statusChanged;
        if (changed) {
            u.statusChanged = false;
        }
        JSONObject r = new JSONObject(true);
        r.put("code", 200);
        r.put("is_update", changed ? "1" : "0");
        return r.toJSONString();
    }

    // ---- helpers

    /** Finds the user of this account, or creates one. */
    private User account(String account, String method, String name, String head) {
        String id = accounts.get(account);
        if (id == null) {
            User u = new User();
            u.id = String.valueOf(nextId++);
            u.loginMethod = method;
            u.name = name == null ? "" : name;
            u.head = head == null ? "" : head;
            u.startDate = day(new Date());
            users.put(u.id, u);
            accounts.put(account, u.id);
            id = u.id;
        }
        return users.get(id);
    }

    private String signedIn(User u) {
        JSONObject r = new JSONObject(true);
        r.put("u_id", u.id);
        return answer(200, "登录成功", r);
    }

    private static String answer(int code, String msg, JSONObject result) {
        JSONObject o = new JSONObject(true);
        o.put("code", code);
        o.put("msg", msg);
        o.put("result", result == null ? "" : result);
        return o.toJSONString();
    }

    private static String day(Date d) {
        return new SimpleDateFormat("yyyy-M-d").format(d);
    }

    /** UtilAES's format: Base64 of the ISO-8859-1 text of cipher bytes + "::" + IV bytes (AES/CBC, PKCS#7). */
    static String aes(String plain) throws Exception {
        Cipher cipher = Cipher.getInstance("AES/CBC/PKCS5Padding");
        byte[] iv = new byte[16];
        while (true) {
            RANDOM.nextBytes(iv);
            cipher.init(Cipher.ENCRYPT_MODE, new SecretKeySpec(AES_KEY.getBytes(StandardCharsets.US_ASCII), "AES"),
                    new IvParameterSpec(iv));
            String enc = new String(cipher.doFinal(plain.getBytes(StandardCharsets.UTF_8)), StandardCharsets.ISO_8859_1);
            String ivText = new String(iv, StandardCharsets.ISO_8859_1);
            String text = enc + "::" + ivText;
            // UtilAES.decrypt splits on "::": retry with a new IV until the split gives back both parts.
            String[] parts = text.split("::");
            if (parts.length == 2 && parts[0].equals(enc) && parts[1].equals(ivText)) {
                return Base64.getEncoder().encodeToString(text.getBytes(StandardCharsets.ISO_8859_1));
            }
        }
    }

    /** The query parameters (the app sends every parameter in the URL query, also for POST). */
    private static Map<String, String> params(HttpExchange ex) throws UnsupportedEncodingException {
        Map<String, String> p = new HashMap<>();
        String query = ex.getRequestURI().getRawQuery();
        if (query == null || query.isEmpty()) {
            return p;
        }
        for (String pair : query.split("&")) {
            int eq = pair.indexOf('=');
            String k = eq < 0 ? pair : pair.substring(0, eq);
            String v = eq < 0 ? "" : pair.substring(eq + 1);
            p.put(URLDecoder.decode(k, "UTF-8"), URLDecoder.decode(v, "UTF-8"));
        }
        return p;
    }
}
