// Stand-in for the app's backend: the servers behind the placeholder hosts of the app's URLs (member, smscode,
// index, top, tag, paintingsay, work, workset, resonance, discuss, focus, favorites and inform paths), plus
// the file store the media-upload stand-in uses (POST /upload, GET /files/NAME). JDK only, in-memory store;
// tags and huashuo topics come from seed.txt beside this file, city names from the app's
// src/main/assets/area.json. Routes by path alone; trusts `uid`, does not check `sign`.
// Run: java stubs/server/ApiServer.java PORT   (from the project root)

import com.sun.net.httpserver.HttpExchange;
import com.sun.net.httpserver.HttpServer;

import java.io.ByteArrayOutputStream;
import java.io.File;
import java.io.IOException;
import java.io.InputStream;
import java.io.UncheckedIOException;
import java.io.UnsupportedEncodingException;
import java.net.InetAddress;
import java.net.InetSocketAddress;
import java.net.URLConnection;
import java.net.URLDecoder;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.security.SecureRandom;
import java.util.ArrayList;
import java.util.Base64;
import java.util.Collection;
import java.util.Collections;
import java.util.Comparator;
import java.util.HashMap;
import java.util.LinkedHashMap;
import java.util.LinkedHashSet;
import java.util.List;
import java.util.Map;
import java.util.Random;
import java.util.Set;
import java.util.UUID;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;
import java.util.function.Function;
import java.util.function.Predicate;
import java.util.stream.Collectors;

/**
 * Serves the app's API paths over HTTP on the loopback address from in-memory lists of records
 * (members, works, sets, likes and comments, follows, favourites and so on), and keeps uploaded
 * bytes in a map that it serves back under files/. handle() holds the instance lock while it
 * answers a request. It first sets the shared fields q (query and form parameters merged), uid and
 * base, and only then calls route() or upload(), because p(), me(), url() and the shape helpers
 * all read those fields. Replies are R maps written by json() as {code, msg, data}. Code 1 carries
 * the route's result, and a Fail or any other RuntimeException becomes code 0 with a message. New
 * records get a per-kind counter id and an add_time stamp from add(). Since the lists are only
 * appended to or filtered, newest() obtains newest-first order by reversing them, and page() then
 * cuts one page.
 */
public class ApiServer {

    /** A record of the store, and also a JSON object of a reply. */
    static class R extends LinkedHashMap<String, Object> {
        String s(String k) { Object v = get(k); return v == null ? "" : v.toString(); }
        R with(Object... kv) { for (int i = 0; i < kv.length; i += 2) put((String) kv[i], kv[i + 1]); return this; }
    }

    /** A logical refusal: answered as code 0 with this message. */
    static class Fail extends RuntimeException { Fail(String msg) { super(msg); } }

    static final String[] MEMBER_INFO = {"member_id", "member_name", "member_nickname", "member_truename",
        "member_avatar", "member_signature", "member_cover", "member_cover_width", "member_cover_height"};

    private final HttpServer server;
    private final ExecutorService executor;
    private final List<R> members = new ArrayList<>(), works = new ArrayList<>(), sets = new ArrayList<>(),
        tags = new ArrayList<>(), says = new ArrayList<>(), res = new ArrayList<>(), favs = new ArrayList<>(),
        follows = new ArrayList<>(), informs = new ArrayList<>();
    private final Map<String, String> tokens = new HashMap<>(), sms = new HashMap<>(), areaNames = new HashMap<>();
    private final Map<String, byte[]> files = new HashMap<>();
    private final Map<String, Integer> ids = new HashMap<>();
    private final Random rnd = new SecureRandom();
    // The request being answered (handle() holds the lock).
    private Map<String, String> q;
    private String uid, base;

    public static void main(String[] args) {
        ApiServer s = start(Integer.parseInt(args[0]));
        System.out.println("ApiServer listening on port " + s.port());
    }

    // The last one started: its codes are the "SMS" that sms() reads.
    private static ApiServer running;

    public static ApiServer start(int port) {
        try {
            return running = new ApiServer(port);
        } catch (IOException e) {
            throw new UncheckedIOException(e);
        }
    }

    private ApiServer(int port) throws IOException {
        for (String line : Files.readAllLines(new File("stubs/server/seed.txt").toPath(), StandardCharsets.UTF_8)) {
            String[] f = line.split("\\|", -1);
            if (f[0].equals("say")) {
                says.add(o("painting_say_id", f[1], "title", f[2], "description", f[3],
                    "img", o("img_id", "say" + f[1], "img_path", f[4], "img_width", f[5], "img_height", f[6])));
            } else if (f[0].equals("tag")) {
                tags.add(o("tag_id", f[1], "tag_name", f[2], "tag_img", f[3], "tag_type", f[4], "object_type", f[5],
                    "object_id", f[6], "hot", f[7]));
            }
        }
        File area = new File("src/main/assets/area.json");
        if (area.exists()) {
            for (Object a : (List<?>) new JsonParser(new String(Files.readAllBytes(area.toPath()), StandardCharsets.UTF_8)).value()) {
                R row = strs(a, "area_id", "area_name");
                areaNames.put(row.s("area_id"), row.s("area_name"));
            }
        }
        server = HttpServer.create(new InetSocketAddress(InetAddress.getLoopbackAddress(), port), 0);
        executor = Executors.newCachedThreadPool(r -> { Thread t = new Thread(r, "api-server"); t.setDaemon(true); return t; });
        server.setExecutor(executor);
        server.createContext("/", this::handle);
        server.start();
    }

    public int port() { return server.getAddress().getPort(); }

    public void stop() { server.stop(0); executor.shutdownNow(); }

    /** The code last "sent" to the phone for the type: no SMS goes out here, a code is printed and kept. */
    public static String sms(String username, String type) {
        synchronized (running) { return running.sms.get(username + "|" + type); }
    }

    // ---- HTTP ----

    private void handle(HttpExchange ex) throws IOException {
        byte[] body = readAll(ex.getRequestBody());
        String path = ex.getRequestURI().getPath().replaceFirst("^/+", "");
        String host = ex.getRequestHeaders().getFirst("Host");
        String type = "application/json; charset=utf-8";
        int status = 200;
        byte[] out;
        synchronized (this) {
            base = "http://" + (host == null ? "localhost:" + port() : host);
            if (path.startsWith("files/")) {
                out = files.get(path.substring(6));
                type = out == null ? "text/plain" : URLConnection.guessContentTypeFromName(path);
                if (type == null) type = "application/octet-stream";
                if (out == null) { status = 404; out = "not found".getBytes(StandardCharsets.UTF_8); }
            } else {
                R reply;
                try {
                    q = form(ex.getRequestURI().getRawQuery());
                    if (!path.equals("upload")) q.putAll(form(new String(body, StandardCharsets.UTF_8)));
                    uid = p("uid");
                    reply = o("code", 1, "msg", "ok", "data", path.equals("upload") ? upload(body) : route(path));
                } catch (Fail f) {
                    reply = o("code", 0, "msg", f.getMessage(), "data", o());
                } catch (RuntimeException e) {
                    e.printStackTrace();
                    reply = o("code", 0, "msg", "服务器错误: " + e, "data", o());
                }
                out = json(new StringBuilder(), reply).toString().getBytes(StandardCharsets.UTF_8);
            }
        }
        ex.getResponseHeaders().set("Content-Type", type);
        ex.sendResponseHeaders(status, out.length);
        ex.getResponseBody().write(out);
        ex.close();
    }

    private Object upload(byte[] body) {
        String name = p("name").replaceAll("[^A-Za-z0-9._-]", "_").replace("..", "_");
        if (name.isEmpty() || files.containsKey(name)) name = id("file") + "_" + name;
        files.put(name, body);
        return o("url", base + "/files/" + name);
    }

    // ---- the API ----

    private Object route(String path) {
        switch (path) {
            case "smscode/getcode": {
                need(!p("username").isEmpty(), "请填写手机号码");
                String code = String.valueOf(100000 + rnd.nextInt(900000));
                sms.put(p("username") + "|" + p("smscode_type"), code);
                System.out.println("SMS to " + p("username") + ": " + code);
                return o();
            }
            case "member/reg": {
                String u = p("username");
                need(!u.isEmpty() && !p("passwd").isEmpty(), "请填写完整的信息");
                need(p("passwd").equals(p("repasswd")), "两次输入的密码不一致");
                need(find(members, "member_name", u) == null, "该手机号已注册");
                need(p("smscode").equals(sms.get(u + "|1")), "验证码错误");
                sms.remove(u + "|1");
                return o("member_id", newMember(u, p("passwd"), u, "", "").s("member_id"));
            }
            case "member/passwd": {
                R m = p("username").isEmpty() ? null : find(members, "member_name", p("username"));
                need(m != null, "该手机号未注册");
                need(!p("passwd").isEmpty() && p("passwd").equals(p("repasswd")), "两次输入的密码不一致");
                need(sms.containsKey(p("username") + "|2"), "请先获取验证码");
                need(p("smscode").equals(sms.get(p("username") + "|2")), "验证码错误");
                sms.remove(p("username") + "|2");
                m.put("passwd", p("passwd"));
                return o();
            }
            case "member/login": {
                R m = p("username").isEmpty() ? null : find(members, "member_name", p("username"));
                need(m != null, "该用户不存在");
                need(m.s("passwd").equals(p("passwd")), "密码错误");
                return login(m);
            }
            case "member/thirdlogin": {
                need(!p("openid").isEmpty(), "授权失败");
                R m = first(members, x -> x.s("source").equals(p("source")) && x.s("openid").equals(p("openid")));
                if (m == null) {
                    String sex = p("sex").matches("m|1") ? "1" : p("sex").matches("f|2") ? "2" : "";
                    m = newMember("", "", p("nickname"), p("avatar"), sex).with("source", p("source"), "openid", p("openid"));
                }
                return login(m);
            }
            case "member/login_out":
                need(tokens.remove(uid) != null, "未登录");
                return o();
            case "member/detail": {
                R m = member(p("member_id"));
                need(m != null, "用户不存在");
                String id = m.s("member_id");
                return memberInfo(m).with("member_sex", m.s("member_sex"), "member_city", m.s("member_city"),
                    "member_cityid", m.s("member_cityid"), "member_provinceid", m.s("member_provinceid"),
                    "member_resonance", str(resonance(id)), "member_works", str(worksOf(id).size()),
                    "fans_count", str(fans(id).size()), "focus_count", str(focusing(id).size()),
                    "each_focus_count", str(friends(id).size()), "member_college", m.get("member_college"),
                    "member_winning_work", m.get("member_winning_work"),
                    "member_exhibition_work", m.get("member_exhibition_work"), "last_work", recentImgs(id));
            }
            case "member/cover": {
                R m = member(p("member_id"));
                need(m != null, "用户不存在");
                String id = m.s("member_id");
                return o("list", o("member_id", id, "member_nickname", m.s("member_nickname"),
                    "member_avatar", url(m.s("member_avatar")), "fans_count", str(fans(id).size()),
                    "focus_count", str(focusing(id).size()), "each_friend_count", str(friends(id).size()),
                    "member_cover", m.s("member_cover").isEmpty() ? null : url(m.s("member_cover"))));
            }
            case "member/edit": {
                R m = me();
                for (String k : new String[]{"member_avatar", "member_nickname", "member_signature", "member_sex",
                    "member_cover", "member_cover_width", "member_cover_height", "member_provinceid", "member_cityid",
                    "member_areaid"}) {
                    m.put(k, p(k));
                }
                m.put("member_city", areaNames.getOrDefault(p("member_cityid"), ""));
                m.put("member_college", map(b64List("member_college"), x -> x == null ? "" : x.toString()));
                m.put("member_winning_work", map(b64List("member_winning_work"),
                    x -> strs(x, "year", "work_name", "organizer", "bonus")));
                m.put("member_exhibition_work", map(b64List("member_exhibition_work"),
                    x -> strs(x, "year", "work_name", "organizer")));
                return o();
            }
            case "member/dynamic": {
                String id = p("member_id");
                return workList(newest(where(works, w -> w.s("member_id").equals(id) && shown(w))), member(id));
            }
            case "member/workset": {
                String id = p("member_id");
                return o("list", map(page(newest(where(sets, s -> s.s("member_id").equals(id)))),
                    s -> setInfo(s).with("work_list", map(newest(inSet(s)), this::work))));
            }
            case "member/favorites":
                return o("list", map(page(newest(where(favs, f -> f.s("member_id").equals(uid)))), f -> {
                    R w = find(works, "work_id", f.s("object_id"));
                    return o("work_id", w.s("work_id"), "work_name", w.s("work_name"),
                        "member_nickname", member(w.s("member_id")).s("member_nickname"), "work_des", w.s("work_des"),
                        "add_time", f.s("add_time"), "img", imgs(w).get(0));
                }));
            case "member/focus_list":
            case "member/fans_list":
            case "member/each_friend_list": {
                String id = p("member_id");
                List<String> people = path.endsWith("focus_list") ? focusing(id) : path.endsWith("fans_list") ? fans(id) : friends(id);
                return o("list", map(page(people), x -> o("member_id", x,
                    "is_each_focus", follows(x, id) && follows(id, x) ? "1" : "0", "member_info", memberInfo(member(x)))));
            }
            case "focus/count":
                return o("fans_count", str(fans(uid).size()), "focus_count", str(focusing(uid).size()),
                    "each_focus_count", str(friends(uid).size()));
            case "focus/add": {
                me();
                String to = p("focus_member_id");
                need(member(to) != null, "用户不存在");
                need(!to.equals(uid), "不能关注自己");
                if (!follows(uid, to)) add(follows, null, "member_id", uid, "focus_member_id", to);
                return o();
            }
            case "focus/delete":
                follows.removeIf(f -> f.s("member_id").equals(uid) && f.s("focus_member_id").equals(p("focus_member_id")));
                return o();
            case "work/add": {
                me();
                List<Object> img = b64List("img");
                need(!img.isEmpty(), "图片上传中");
                R set = find(sets, "work_set_id", p("work_set_id"));
                need(set != null && set.s("member_id").equals(uid), "请选择作品集");
                List<R> workTags = new ArrayList<>();
                for (Object x : b64List("tags")) {
                    R t = find(tags, "tag_id", strs(x, "tag_id").s("tag_id"));
                    if (t != null) workTags.add(o("tag_id", t.s("tag_id"), "tag_name", t.s("tag_name"),
                        "object_type", t.s("object_type"), "object_id", t.s("object_id")));
                }
                R w = add(works, "work_id", "member_id", uid, "work_set_id", p("work_set_id"), "work_name", p("work_name"),
                    "work_des", p("work_des"), "work_year", p("year"), "work_material", p("material"),
                    "work_width", p("width"), "work_height", p("height"), "work_length", "0", "city_id", p("city_id"),
                    "lat", "0", "lng", "0", "is_command", "0", "is_cover", "0", "work_source", "0");
                w.put("tags", workTags);
                w.put("imgs", map(img, x -> strs(x, "img_path", "img_width", "img_height").with("img_id", id("img_id"))));
                for (R i : imgList(w)) {
                    for (String k : new String[]{"img_width", "img_height"}) if (!i.s(k).matches("\\d+(\\.\\d+)?")) i.put(k, "0");
                }
                set.put("update_time", now());
                return o("work_id", w.s("work_id"));
            }
            case "work/delete": {
                R w = find(works, "work_id", p("work_id"));
                need(w != null, "作品不存在");
                need(w.s("member_id").equals(uid), "只能删除自己的作品");
                works.remove(w);
                res.removeIf(r -> r.s("object_id").equals(w.s("work_id")));
                favs.removeIf(f -> f.s("object_id").equals(w.s("work_id")));
                return o();
            }
            case "work/recommend_cover":
            case "index/recommend":
                return workList(hot(pub()), null);
            case "index/new":
                return workList(pub(), null);
            case "index/focus":
                return workList(where(pub(), w -> follows(uid, w.s("member_id"))), null);
            case "top/work_day":
            case "top/work_week":
            case "top/work_month": {
                long since = System.currentTimeMillis() / 1000 - 86400L * (path.endsWith("day") ? 1 : path.endsWith("week") ? 7 : 30);
                List<R> ws = where(pub(), w -> Long.parseLong(w.s("add_time")) >= since);
                ws.sort(Comparator.comparing((R w) -> -likes(w)));
                return workList(ws, null);
            }
            case "workset/create": {
                me();
                need(!p("work_set_name").isEmpty(), "请填写作品集名称");
                return o("work_set_id", add(sets, "work_set_id", "member_id", uid, "work_set_name", p("work_set_name"),
                    "work_set_privacy", p("work_set_privacy").equals("1") ? "1" : "0", "update_time", now()).s("work_set_id"));
            }
            case "workset/select":
                return o("list", map(newest(where(sets, s -> s.s("member_id").equals(uid))), this::setInfo));
            case "workset/details": {
                R set = find(sets, "work_set_id", p("work_set_id"));
                return workList(set == null ? new ArrayList<R>() : newest(where(inSet(set), this::shown)),
                    member(set == null ? p("member_id") : set.s("member_id")));
            }
            case "index/content_details": {
                R w = find(works, "work_id", p("work_id"));
                need(w != null, "作品不存在");
                R row = work(w);
                R info = new R();
                info.putAll(row);
                return o("list", row.with("work_info", info));
            }
            case "resonance/add": {
                me();
                R w = find(works, "work_id", p("object_id"));
                need(w != null, "作品不存在");
                String id = w.s("work_id"), action = p("object_action");
                need(action.matches("[12]"), "参数错误");
                if (action.equals("1") && liked(uid, id)) return o();
                R parent = first(res, r -> r.s("res_id").equals(p("discuss_id")) && r.s("object_id").equals(id)
                    && r.s("object_action").equals("2"));
                R r = add(res, "res_id", "object_type", "1", "object_id", id, "object_action", action, "member_id", uid,
                    "author_id", w.s("member_id"), "content", action.equals("2") ? p("discuss_content") : "",
                    "discuss_relative", parent == null ? "0" : parent.s("res_id"));
                return o("discuss_id", r.s("res_id"));
            }
            case "resonance/delete":
                res.removeIf(r -> r.s("object_action").equals("1") && r.s("member_id").equals(uid)
                    && r.s("object_id").equals(p("object_id")));
                return o();
            case "resonance/lovelist":
                return o("list", o("member_info", map(page(actions(p("object_id"), "1")), r -> memberInfo(member(r.s("member_id"))))));
            case "resonance/lovelist_detail":
                return o("list", map(page(actions(p("object_id"), "1")), r -> {
                    String x = r.s("member_id");
                    // focus_type in the app's terms: 0 uid does not follow them (whether or not they follow uid),
                    // 1 uid follows them, 3 they follow each other
                    return memberInfo(member(x)).with("focus_type", follows(uid, x) ? (follows(x, uid) ? 3 : 1) : 0);
                }));
            case "discuss/discuss_list":
                return o("list", map(page(actions(p("object_id"), "2")), r -> o("discuss_id", r.s("res_id"),
                    "discuss_content", r.s("content"), "discuss_relative", r.s("discuss_relative"),
                    "member_id", r.s("member_id"), "add_time", r.s("add_time"), "member_info", memberInfo(member(r.s("member_id"))))));
            case "resonance/getlist": {
                String id = p("member_id");
                return o("list", map(page(newest(where(res, r -> r.s("author_id").equals(id) && !r.s("member_id").equals(id)))),
                    r -> o("member_id", id, "object_action", r.s("object_action"),
                        "member_info", memberInfo(member(r.s("member_id"))),
                        "object_imgs_info", imgs(find(works, "work_id", r.s("object_id"))),
                        "object_info", o("work_id", r.s("object_id")), "commont", r.s("content"), "add_time", r.s("add_time"))));
            }
            case "index/search_tag":
                return o("list", map(page(where(tags, t -> has(t.s("tag_name")))), this::tagRow));
            case "index/search_work":
                return workList(where(pub(), w -> has(w.s("work_name")) || has(w.s("work_des"))), null);
            case "index/search_member":
                return o("list", map(page(where(members, m -> has(m.s("member_name")) || has(m.s("member_nickname")))), this::personRow));
            case "tag/attribute":
                return o("list", map(tags, this::tagRow));
            case "tag/recommand":
                return o("tags", map(where(tags, t -> t.s("tag_type").equals(p("tag_type"))), this::tagRow));
            case "tag/hot":
                return o("list", map(where(tags, t -> t.s("hot").equals("1") && !t.s("object_type").equals("0")), this::tagRow));
            case "tag/participant": {
                List<String> people = authors(where(pub(), w -> tagged(w, p("tag_id"), null)));
                return o("list", o("count", str(people.size()), "member_info", map(page(people), x -> memberInfo(member(x)))));
            }
            case "tag/participant_list":
                return o("list", map(page(authors(where(pub(), w -> tagged(w, p("tag_id"), p("tag_id"))))),
                    x -> personRow(member(x))));
            case "tag/tag_detail_hot":
            case "tag/tag_detail_new": {
                List<R> ws = where(pub(), w -> tagged(w, p("tag_id"), null));
                return workList(path.endsWith("hot") ? hot(ws) : ws, null);
            }
            case "paintingsay/detail": {
                R say = find(says, "painting_say_id", p("painting_say_id"));
                need(say != null, "画说不存在");
                return o("detail", o("painting_say_id", say.s("painting_say_id"), "title", say.s("title"),
                    "description", say.s("description"), "img_info", Collections.singletonList(img((R) say.get("img")))));
            }
            case "paintingsay/part_member_list":
                return o("list", map(page(authors(where(pub(), w -> tagged(w, null, p("painting_say_id"))))),
                    x -> memberInfo(member(x))));
            case "paintingsay/part_work_hot":
            case "paintingsay/part_work_new": {
                List<R> ws = where(pub(), w -> tagged(w, null, p("painting_say_id")));
                if (path.endsWith("hot")) ws = hot(ws);
                if (!p("type").equals("2")) return workList(ws, null);
                return o("list", map(page(ws), w -> o("work_id", w.s("work_id"), "author_id", w.s("member_id"),
                    "img_info", imgs(w).get(0))));
            }
            case "favorites/add": {
                me();
                String id = p("object_id");
                need(find(works, "work_id", id) != null, "作品不存在");
                need(first(favs, f -> f.s("member_id").equals(uid) && f.s("object_id").equals(id)) == null, "已收藏");
                add(favs, null, "member_id", uid, "object_type", p("object_type"), "object_id", id);
                return o();
            }
            case "favorites/delete":
                favs.removeIf(f -> f.s("member_id").equals(uid) && f.s("object_id").equals(p("object_id")));
                return o();
            case "inform/add":
                add(informs, "inform_id", "member_id", uid, "object_type", p("object_type"), "object_id", p("object_id"),
                    "inform_type", p("inform_type"));
                return o();
            default:
                throw new Fail("unknown path: " + path);
        }
    }

    // ---- shapes ----

    /** MEMBER_INFO; an unknown member gives empty strings. */
    private R memberInfo(R m) {
        R r = o();
        for (String k : MEMBER_INFO) r.put(k, m == null ? "" : m.s(k));
        return r.with("member_avatar", url(r.s("member_avatar")), "member_cover", url(r.s("member_cover")));
    }

    /** The login reply: the member and a fresh token. */
    private R login(R m) {
        String token = UUID.randomUUID().toString().replace("-", "");
        tokens.put(m.s("member_id"), token);
        return memberInfo(m).with("member_sex", m.s("member_sex"), "member_resonance", str(resonance(m.s("member_id"))),
            "token", token, "token_expired", (int) (System.currentTimeMillis() / 1000 + 30 * 86400));
    }

    /** A member row of search_member and participant_list. */
    private R personRow(R m) {
        String id = m.s("member_id");
        return o("member_id", id, "member_nickname", m.s("member_nickname"), "member_avatar", url(m.s("member_avatar")),
            "member_city", m.s("member_city"), "work_count", str(worksOf(id).size()), "fans_count", str(fans(id).size()),
            "focus_count", str(focusing(id).size()), "is_focus", follows(uid, id) ? 1 : 0, "img_info", recentImgs(id));
    }

    private R tagRow(R t) {
        return o("tag_id", t.s("tag_id"), "tag_name", t.s("tag_name"), "tag_img", url(t.s("tag_img")),
            "object_type", t.s("object_type"), "object_id", t.s("object_id"));
    }

    private R img(R i) {
        return o("img_id", i.s("img_id"), "img_path", url(i.s("img_path")), "img_width", i.s("img_width"),
            "img_height", i.s("img_height"));
    }

    /** WORKSET; privacy stored as workset/create takes it (1 = only me), answered 1 = public, 0 = private. */
    private R setInfo(R s) {
        List<R> ws = inSet(s);
        R cover = ws.isEmpty() ? null : ws.get(ws.size() - 1);
        R ci = cover == null ? o("img_width", "0", "img_height", "0") : imgs(cover).get(0);
        int resonance = 0;
        for (R w : ws) resonance += likes(w) + comments(w);
        return o("work_set_id", s.s("work_set_id"), "work_set_name", s.s("work_set_name"),
            "cover_work_id", cover == null ? "" : cover.s("work_id"), "cover_work_pic", ci.s("img_path"),
            "cover_work_width", ci.s("img_width"), "cover_work_height", ci.s("img_height"), "resonance", str(resonance),
            "work_num", str(ws.size()), "add_time", s.s("add_time"), "update_time", s.s("update_time"),
            "work_set_privacy", s.s("work_set_privacy").equals("1") ? "0" : "1");
    }

    /** WORK (HottestBean/ListEntity), seen by uid; author_id added so it also serves as GRID_ITEM. */
    private R work(R w) {
        String id = w.s("work_id"), author = w.s("member_id");
        int love = likes(w), review = comments(w);
        R r = o();
        for (Map.Entry<String, Object> e : w.entrySet()) if (e.getValue() instanceof String) r.put(e.getKey(), e.getValue());
        R set = setInfo(find(sets, "work_set_id", w.s("work_set_id")));
        return r.with("author_id", author, "review_count", str(review), "comment_count", str(review), "love_count", str(love),
            "resonance_count", love + review, "is_focus", author.equals(uid) || follows(uid, author) ? 1 : 0,
            "is_love", liked(uid, id) ? 1 : 0,
            "is_favorites", first(favs, f -> f.s("member_id").equals(uid) && f.s("object_id").equals(id)) == null ? 0 : 1,
            "member_info", memberInfo(member(author)), "work_tag", w.get("tags"), "img_info", imgs(w),
            "workset_info", set, "work_set_info", set);
    }

    /** WORK_LIST: one page of works, with the owner's member_info when there is one. */
    private R workList(List<R> ws, R owner) {
        R r = o("list", map(page(ws), this::work), "is_focus", owner != null && follows(uid, owner.s("member_id")) ? 1 : 0);
        if (owner != null) r.put("member_info", memberInfo(owner));
        return r;
    }

    private List<R> imgs(R w) { return map(imgList(w), this::img); }

    /** The first image of each of the member's 3 latest works uid may see. */
    private List<R> recentImgs(String memberId) {
        List<R> ws = newest(where(works, w -> w.s("member_id").equals(memberId) && shown(w)));
        return map(ws.subList(0, Math.min(3, ws.size())), w -> imgs(w).get(0));
    }

    // ---- store queries ----

    private R member(String id) { return find(members, "member_id", id); }

    /** The logged-in member (uid), or a refusal. */
    private R me() {
        R m = member(uid);
        need(m != null, "请先登录");
        return m;
    }

    private R newMember(String name, String passwd, String nickname, String avatar, String sex) {
        return add(members, "member_id", "member_name", name, "passwd", passwd, "member_nickname", nickname,
            "member_avatar", avatar, "member_sex", sex, "member_cityid", "0", "member_provinceid", "0", "member_areaid", "0",
            "member_cover_width", "0", "member_cover_height", "0", "member_college", new ArrayList<>(),
            "member_winning_work", new ArrayList<>(), "member_exhibition_work", new ArrayList<>());
    }

    @SuppressWarnings("unchecked")
    private List<R> imgList(R w) { return (List<R>) w.get("imgs"); }

    private List<R> worksOf(String memberId) { return where(works, w -> w.s("member_id").equals(memberId)); }

    private List<R> inSet(R s) { return where(works, w -> w.s("work_set_id").equals(s.s("work_set_id"))); }

    private boolean isPublic(R w) { return !find(sets, "work_set_id", w.s("work_set_id")).s("work_set_privacy").equals("1"); }

    /** uid may see the work: a public set, or uid's own. */
    private boolean shown(R w) { return isPublic(w) || w.s("member_id").equals(uid); }

    /** Works in public sets, newest first. */
    private List<R> pub() { return newest(where(works, this::isPublic)); }

    /** Resonance order: likes + comments, descending (stable, so ties keep their order). */
    private List<R> hot(List<R> ws) {
        List<R> out = new ArrayList<>(ws);
        out.sort(Comparator.comparing((R w) -> -(likes(w) + comments(w))));
        return out;
    }

    /** Likes ("1") or comments ("2") on a work, newest first. */
    private List<R> actions(String workId, String action) {
        return newest(where(res, r -> r.s("object_id").equals(workId) && r.s("object_action").equals(action)));
    }

    private int likes(R w) { return actions(w.s("work_id"), "1").size(); }

    private int comments(R w) { return actions(w.s("work_id"), "2").size(); }

    private boolean liked(String memberId, String workId) {
        return first(actions(workId, "1"), r -> r.s("member_id").equals(memberId)) != null;
    }

    /** Likes and comments received on the member's works. */
    private int resonance(String memberId) { return where(res, r -> r.s("author_id").equals(memberId)).size(); }

    private boolean follows(String a, String b) {
        return first(follows, f -> f.s("member_id").equals(a) && f.s("focus_member_id").equals(b)) != null;
    }

    /** Whom the member follows, newest first. */
    private List<String> focusing(String id) {
        return map(newest(where(follows, f -> f.s("member_id").equals(id))), f -> f.s("focus_member_id"));
    }

    /** Who follows the member, newest first. */
    private List<String> fans(String id) {
        return map(newest(where(follows, f -> f.s("focus_member_id").equals(id))), f -> f.s("member_id"));
    }

    private List<String> friends(String id) {
        return focusing(id).stream().filter(x -> follows(x, id)).collect(Collectors.toList());
    }

    /** The work carries the tag tagId, or a huashuo tag of the topic sayId (either may be null). */
    private boolean tagged(R w, String tagId, String sayId) {
        @SuppressWarnings("unchecked") List<R> ts = (List<R>) w.get("tags");
        return first(ts, t -> t.s("tag_id").equals(tagId)
            || !t.s("object_type").equals("0") && t.s("object_id").equals(sayId)) != null;
    }

    /** The distinct authors of the works, in their order. */
    private List<String> authors(List<R> ws) {
        Set<String> ids = new LinkedHashSet<>();
        for (R w : ws) ids.add(w.s("member_id"));
        return new ArrayList<>(ids);
    }

    // ---- small helpers ----

    private String p(String k) { String v = q.get(k); return v == null ? "" : v; }

    /** Case-insensitive substring match of the `keywords` param. */
    private boolean has(String name) { return name.toLowerCase().contains(p("keywords").toLowerCase()); }

    /** One page: `page` is 1-based, `pagesize` the count (all when absent). */
    private <T> List<T> page(List<T> l) {
        int size = Math.max(0, num(p("pagesize"), l.size())), page = Math.max(1, num(p("page"), 1));
        int from = (int) Math.min(l.size(), (long) (page - 1) * size);
        return new ArrayList<>(l.subList(from, (int) Math.min(l.size(), (long) from + size)));
    }

    /** A Base64 (MIME, lenient) JSON list param; `[]` when empty or JSON null. */
    private List<Object> b64List(String k) {
        if (p(k).isEmpty()) return new ArrayList<>();
        Object v = new JsonParser(new String(Base64.getMimeDecoder().decode(p(k)), StandardCharsets.UTF_8)).value();
        return v instanceof List ? new ArrayList<>((List<?>) v) : new ArrayList<>();
    }

    private String id(String kind) { return String.valueOf(ids.merge(kind, 1, Integer::sum)); }

    /** Appends a new record stamped with add_time, giving it the next id under idKey (if any). */
    private R add(List<R> list, String idKey, Object... kv) {
        R r = idKey == null ? o() : o(idKey, id(idKey));
        r.with(kv).put("add_time", now());
        list.add(r);
        return r;
    }

    private static void need(boolean ok, String msg) { if (!ok) throw new Fail(msg); }

    private static R o(Object... kv) { return new R().with(kv); }

    /** The given keys of a parsed JSON object, as strings. */
    private static R strs(Object json, String... keys) {
        R r = o();
        for (String k : keys) {
            Object v = json instanceof Map ? ((Map<?, ?>) json).get(k) : null;
            r.put(k, v == null ? "" : v.toString());
        }
        return r;
    }

    private String url(String path) { return path.startsWith("/") ? base + path : path; }

    private static String str(int n) { return String.valueOf(n); }

    private static String now() { return String.valueOf(System.currentTimeMillis() / 1000); }

    private static int num(String s, int dflt) {
        try { return Integer.parseInt(s.trim()); } catch (NumberFormatException e) { return dflt; }
    }

    private static R find(List<R> l, String k, String v) { return first(l, r -> r.s(k).equals(v)); }

    private static R first(List<R> l, Predicate<R> f) {
        for (R r : l) if (f.test(r)) return r;
        return null;
    }

    private static List<R> where(List<R> l, Predicate<R> f) { return l.stream().filter(f).collect(Collectors.toList()); }

    private static <A, B> List<B> map(List<A> l, Function<A, B> f) { return l.stream().map(f).collect(Collectors.toList()); }

    /** Records in reverse creation order (lists only ever get appended to). */
    private static List<R> newest(List<R> l) {
        List<R> out = new ArrayList<>(l);
        Collections.reverse(out);
        return out;
    }

    private static Map<String, String> form(String s) {
        Map<String, String> m = new HashMap<>();
        if (s == null) return m;
        try {
            for (String kv : s.split("&")) {
                int e = kv.indexOf('=');
                if (!kv.isEmpty()) m.put(URLDecoder.decode(e < 0 ? kv : kv.substring(0, e), "UTF-8"),
                    e < 0 ? "" : URLDecoder.decode(kv.substring(e + 1), "UTF-8"));
            }
        } catch (UnsupportedEncodingException e) {
            throw new IllegalStateException(e);
        }
        return m;
    }

    private static byte[] readAll(InputStream in) throws IOException {
        ByteArrayOutputStream out = new ByteArrayOutputStream();
        byte[] buf = new byte[8192];
        for (int n; (n = in.read(buf)) > 0; ) out.write(buf, 0, n);
        return out.toByteArray();
    }

    // ---- tiny JSON ----

    private static StringBuilder json(StringBuilder b, Object v) {
        if (v == null) {
            b.append("null");
        } else if (v instanceof Map) {
            b.append('{');
            for (Map.Entry<?, ?> e : ((Map<?, ?>) v).entrySet()) {
                if (b.charAt(b.length() - 1) != '{') b.append(',');
                json(b, e.getKey().toString()).append(':');
                json(b, e.getValue());
            }
            b.append('}');
        } else if (v instanceof Collection) {
            b.append('[');
            for (Object x : (Collection<?>) v) {
                if (b.charAt(b.length() - 1) != '[') b.append(',');
                json(b, x);
            }
            b.append(']');
        } else if (v instanceof Number || v instanceof Boolean) {
            b.append(v);
        } else {
            b.append('"');
            for (char c : v.toString().toCharArray()) {
                if (c == '"' || c == '\\') b.append('\\').append(c);
                else if (c < 0x20) b.append(String.format("\\u%04x", (int) c));
                else b.append(c);
            }
            b.append('"');
        }
        return b;
    }

    /** Objects → Map, arrays → List, strings → String, numbers/true/false → their text, null → null. */
    static class JsonParser {
        private final String s;
        private int i;

        JsonParser(String s) { this.s = s; }

        Object value() {
            ws();
            char c = s.charAt(i);
            if (c == '{' || c == '[') {
                boolean obj = c == '{';
                Map<String, Object> m = new LinkedHashMap<>();
                List<Object> l = new ArrayList<>();
                i++;
                ws();
                if (s.charAt(i) == (obj ? '}' : ']')) {
                    i++;
                } else {
                    do {
                        if (obj) {
                            String k = (String) value();
                            ws();
                            i++; // ':'
                            m.put(k, value());
                        } else {
                            l.add(value());
                        }
                        ws();
                    } while (s.charAt(i++) == ',');
                }
                return obj ? m : l;
            }
            if (c == '"') {
                StringBuilder b = new StringBuilder();
                for (i++; (c = s.charAt(i++)) != '"'; ) {
                    if (c != '\\') { b.append(c); continue; }
                    c = s.charAt(i++);
                    if (c == 'u') { b.append((char) Integer.parseInt(s.substring(i, i + 4), 16)); i += 4; }
                    else b.append(c == 'n' ? '\n' : c == 't' ? '\t' : c == 'r' ? '\r' : c == 'b' ? '\b' : c == 'f' ? '\f' : c);
                }
                return b.toString();
            }
            int start = i;
            while (i < s.length() && ",}] \t\r\n".indexOf(s.charAt(i)) < 0) i++;
            String t = s.substring(start, i);
            return t.equals("null") ? null : t;
        }

        private void ws() { while (i < s.length() && Character.isWhitespace(s.charAt(i))) i++; }
    }
}
