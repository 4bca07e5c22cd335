// Stand-in for the app's backend: every host named in mvp/model/api/Api.java and google/http/NewApi.java.
// The hosts differ only by name, and the app rewrites scheme, host and port of each request to this server
// (system property backend.url), keeping path and query, so requests are routed by path only. State is kept
// in memory, seeded from the class-path resource /backend/data.json; the media it serves are made at start
// with ffmpeg into a temp folder.
//
// Upload (used by the Qiniu upload stand-in): POST /upload?key=<key>&token=<token>, body = the file's bytes.
// The token must be one that GET /upload/Token?filepath=<path> issued; key defaults to that path. It answers
// {"key","hash" (MD5 of the bytes),"url"} and from then on serves the file at GET /<key>, like every other
// medium here. Media URLs name this server itself (http://127.0.0.1:PORT/...), so players and image loaders
// that bypass the app's OkHttp client reach it too.
//
// Run: java -cp <classes holding backend/data.json>:<gson jar> backend.BackendServer <port>
package backend;

import com.google.gson.Gson;
import com.google.gson.GsonBuilder;
import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;
import com.sun.net.httpserver.HttpExchange;
import com.sun.net.httpserver.HttpServer;

import java.io.IOException;
import java.io.InputStream;
import java.io.InputStreamReader;
import java.io.OutputStream;
import java.math.BigInteger;
import java.net.InetAddress;
import java.net.InetSocketAddress;
import java.net.URLDecoder;
import java.net.URLEncoder;
import java.nio.file.Files;
import java.nio.file.Path;
import java.security.MessageDigest;
import java.security.NoSuchAlgorithmException;
import java.security.SecureRandom;
import java.text.SimpleDateFormat;
import java.time.LocalDate;
import java.util.ArrayList;
import java.util.Comparator;
import java.util.Date;
import java.util.HashMap;
import java.util.LinkedHashSet;
import java.util.List;
import java.util.Map;
import java.util.Random;
import java.util.Set;
import java.util.concurrent.ConcurrentHashMap;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;
import java.util.function.Predicate;
import java.util.stream.Stream;

import static java.nio.charset.StandardCharsets.UTF_8;

/**
 * Seeds its state from data.json and has ffmpeg make every medium before the server starts; url()
 * already gives the bound port at that point, so the media URLs written into the seeded records
 * name this server. Each request goes through handle, which parses the query and body and then
 * calls answer under the instance lock, so one thread at a time touches the maps and nextId.
 * answer picks an endpoint by the last path segment alone. When it returns null, handle serves the
 * file registered under the path, or a 404 if there is none. An answer carrying an "error" field
 * goes out as 401 and any other as 200, while a RuntimeException becomes a 500 with its text.
 */
public class BackendServer {

    private static final long DAY = 24L * 60 * 60 * 1000;

    private final Gson gson = new GsonBuilder().disableHtmlEscaping().create();
    private final Random random = new SecureRandom();
    private final JsonObject data;
    private final Path dir;
    private final HttpServer server;
    private final ExecutorService executor;

    /** Served path (without the leading "/") → file. */
    private final Map<String, Path> files = new ConcurrentHashMap<>();
    /** Accounts by phone, as answered; the MD5 of each password is kept apart. */
    private final Map<String, JsonObject> users = new HashMap<>();
    private final Map<String, String> passwordMd5 = new HashMap<>();
    /** VIP end time (ms) by userid. */
    private final Map<String, Long> vipUntil = new HashMap<>();
    /** Collected ring and video ids by userid. */
    private final Map<String, Set<String>> collects = new HashMap<>();
    private final Map<String, Set<String>> voiceUnlocks = new HashMap<>();
    private final List<JsonObject> userFiles = new ArrayList<>();
    /** SMS codes sent, by phone and day. */
    private final Map<String, Integer> codesSent = new HashMap<>();
    /** Upload token → the path it was issued for. */
    private final Map<String, String> tokens = new HashMap<>();
    private final List<JsonObject> orders = new ArrayList<>();
    private final List<Map<String, String>> purchases = new ArrayList<>();
    /** Statistics calls by endpoint. */
    private final Map<String, List<Map<String, String>>> statistics = new HashMap<>();
    private int nextId = 1;

    /**
     * Starts the server on 127.0.0.1.
     *
     * @param port the port, or 0 for a free one
     */
    public static BackendServer start(int port) throws IOException {
        return new BackendServer(port);
    }

    public static void main(String[] args) throws IOException {
        BackendServer backend = start(args.length > 0 ? Integer.parseInt(args[0]) : 0);
        Runtime.getRuntime().addShutdownHook(new Thread(backend::stop));
        System.out.println("backend stand-in at " + backend.url());
    }

    private BackendServer(int port) throws IOException {
        try (InputStream in = BackendServer.class.getResourceAsStream("/backend/data.json")) {
            if (in == null) throw new IOException("backend/data.json is not on the class path");
            data = JsonParser.parseReader(new InputStreamReader(in, UTF_8)).getAsJsonObject();
        }
        server = HttpServer.create(new InetSocketAddress(InetAddress.getByName("127.0.0.1"), port), 0);
        dir = Files.createTempDirectory("backend");
        makeMedia();
        executor = Executors.newCachedThreadPool(r -> {
            Thread t = new Thread(r, "backend");
            t.setDaemon(true);
            return t;
        });
        server.setExecutor(executor);
        server.createContext("/", this::handle);
        server.start();
    }

    public String url() {
        return "http://127.0.0.1:" + server.getAddress().getPort() + "/";
    }

    public void stop() {
        server.stop(0);
        executor.shutdownNow();
        try (Stream<Path> walk = Files.walk(dir)) {
            walk.sorted(Comparator.reverseOrder()).forEach(p -> p.toFile().delete());
        } catch (IOException ignored) {
        }
    }

    /** Makes a tone mp3 per ring, an mp4 with sound and a cover per video, and a picture per voice, all at once. */
    private void makeMedia() throws IOException {
        Map<String, Process> jobs = new HashMap<>();
        for (JsonElement e : data.getAsJsonArray("rings")) {
            JsonObject ring = e.getAsJsonObject();
            String name = "media/ring" + ring.get("id").getAsString() + ".mp3";
            jobs.put(name, ffmpeg(name, "-f", "lavfi", "-i", "sine=frequency=" + ring.get("hz").getAsInt()
                    + ":duration=" + ring.get("seconds").getAsInt(), "-ac", "1", "-b:a", "64k"));
            ring.addProperty("videourl", url() + name);
            ring.addProperty("timelen", ring.get("seconds").getAsString());
        }
        for (JsonElement e : data.getAsJsonArray("videos")) {
            JsonObject video = e.getAsJsonObject();
            String name = "media/video" + video.get("id").getAsString();
            int seconds = video.get("seconds").getAsInt();
            jobs.put(name + ".mp4", ffmpeg(name + ".mp4",
                    "-f", "lavfi", "-i", "testsrc=size=320x240:rate=15:duration=" + seconds,
                    "-f", "lavfi", "-i", "sine=frequency=" + video.get("hz").getAsInt() + ":duration=" + seconds,
                    "-c:v", "libx264", "-pix_fmt", "yuv420p", "-c:a", "aac", "-shortest"));
            jobs.put(name + ".jpg", ffmpeg(name + ".jpg",
                    "-f", "lavfi", "-i", "testsrc=size=320x240", "-frames:v", "1"));
            video.addProperty("videourl", url() + name + ".mp4");
            video.addProperty("covingimg", url() + name + ".jpg");
        }
        for (JsonElement e : data.getAsJsonArray("voices")) {
            JsonObject voice = e.getAsJsonObject();
            String name = "media/voice" + voice.get("VoiceID").getAsString() + ".png";
            jobs.put(name, ffmpeg(name, "-f", "lavfi", "-i", "color=c=" + voice.get("color").getAsString() + ":s=96x96",
                    "-frames:v", "1"));
            voice.addProperty("VoiceImages", url() + name);
            voice.addProperty("VoiceImages_1", url() + name);
        }
        try {
            for (Map.Entry<String, Process> job : jobs.entrySet()) {
                if (job.getValue().waitFor() != 0) throw new IOException("ffmpeg could not make " + job.getKey());
            }
        } catch (InterruptedException e) {
            Thread.currentThread().interrupt();
            throw new IOException(e);
        }
    }

    private Process ffmpeg(String name, String... args) throws IOException {
        Path out = dir.resolve(name);
        Files.createDirectories(out.getParent());
        files.put(name, out);
        List<String> command = new ArrayList<>(List.of("/usr/bin/ffmpeg", "-nostdin", "-v", "error", "-y"));
        command.addAll(List.of(args));
        command.add(out.toString());
        return new ProcessBuilder(command).redirectErrorStream(true)
                .redirectOutput(ProcessBuilder.Redirect.DISCARD).start();
    }

    private void handle(HttpExchange exchange) throws IOException {
        try {
            String path = exchange.getRequestURI().getPath();
            Map<String, String> query = form(exchange.getRequestURI().getRawQuery());
            byte[] body = exchange.getRequestBody().readAllBytes();
            JsonElement answer;
            synchronized (this) {
                answer = answer(exchange.getRequestMethod(), path, query, body);
            }
            if (answer == null) {
                Path file = files.get(path.substring(1));
                if (file == null) {
                    send(exchange, 404, "application/json;charset=utf-8", "{\"error\":\"not found\"}".getBytes(UTF_8));
                    return;
                }
                exchange.getResponseHeaders().set("Content-Type", contentType(path));
                exchange.sendResponseHeaders(200, Files.size(file));
                try (OutputStream out = exchange.getResponseBody()) {
                    Files.copy(file, out);
                }
                return;
            }
            int status = answer.isJsonObject() && answer.getAsJsonObject().has("error") ? 401 : 200;
            send(exchange, status, "application/json;charset=utf-8", gson.toJson(answer).getBytes(UTF_8));
        } catch (RuntimeException e) {
            send(exchange, 500, "text/plain;charset=utf-8", String.valueOf(e).getBytes(UTF_8));
        } finally {
            exchange.close();
        }
    }

    /** The answer for an endpoint, or null when the path names no endpoint (then it is a file). */
    private JsonElement answer(String method, String path, Map<String, String> query, byte[] rawBody) throws IOException {
        String last = path.substring(path.lastIndexOf('/') + 1);
        Map<String, String> body = "upload".equals(last) ? Map.of() : fields(rawBody);
        switch (last) {
            case "":
                // sendMsg: POST testIP with an RSA/ECB/PKCS1Padding body made with Api.pulickKey. Reading it
                // needs the private key, which only the real service holds, so the phone is not read and the
                // answer is just a new code (and no per-phone limit applies here).
                return "POST".equals(method) ? code("发送成功", newCode()) : null;
            // accounts; users are keyed by phone, and User_ID is the phone
            case "Create.aspx": {
                String phone = body.get("User_Phone");
                if (empty(phone) || empty(body.get("User_Pwd"))) return user("-1", "FAIL", "手机号和密码不能为空");
                if (users.containsKey(phone)) return user("0", "Account Exist", "账号已存在");
                JsonObject account = new JsonObject();
                account.addProperty("User_ID", phone);
                account.addProperty("User_Name", body.get("User_Name"));
                account.addProperty("User_Phone", phone);
                account.addProperty("ImgUrl", body.get("imgurl"));
                account.addProperty("APP_Name", query.get("APP_Name"));
                account.addProperty("CreteUserTime", now());
                users.put(phone, account);
                passwordMd5.put(phone, md5(body.get("User_Pwd").getBytes(UTF_8)));
                JsonObject answer = account.deepCopy();
                answer.addProperty("code", "0");
                answer.addProperty("CreateState", "SUCCESS");
                answer.addProperty("Message", "注册成功");
                return answer;
            }
            case "rutrnUserInfo.aspx": {
                // the app sends the MD5 of the password
                String phone = body.get("User_Phone"), md5 = body.get("User_Pwd");
                if (!users.containsKey(phone) || md5 == null || !md5.equalsIgnoreCase(passwordMd5.get(phone))) {
                    return user("-1", "FAIL", "账号不存在或账号密码错误");
                }
                JsonObject answer = users.get(phone).deepCopy();
                answer.addProperty("code", "0");
                answer.addProperty("resultState", "SUCCESS");
                answer.addProperty("Message", "登录成功");
                answer.addProperty("User_Pwd", md5);
                answer.addProperty("LoginTime", now());
                answer.addProperty("Ban_State", "0");
                return answer;
            }
            case "EditPwd.aspx": {
                String phone = body.get("User_Phone");
                if (!users.containsKey(phone) || empty(body.get("User_Pwd"))) return user("-1", "FAIL", "账号不存在");
                passwordMd5.put(phone, md5(body.get("User_Pwd").getBytes(UTF_8)));
                return user("0", "SUCCESS", "修改成功");
            }
            case "LogOff.aspx": {
                boolean known = users.containsKey(body.get("User_Phone"));
                JsonObject answer = user(known ? "0" : "-1", null, known ? "退出成功" : "账号不存在");
                answer.addProperty("resultState", known ? "SUCCESS" : "FAIL");
                return answer;
            }
            case "SendJiami": {
                String phone = query.get("TELMobile");
                if (empty(phone) || !md5(phone.getBytes(UTF_8)).equalsIgnoreCase(query.get("sign"))) {
                    return code("签名错误", "");
                }
                String key = phone + "|" + LocalDate.now();
                int sent = codesSent.getOrDefault(key, 0);
                if (sent >= 5) return code("一天最多发5条", "");
                codesSent.put(key, sent + 1);
                return code("发送成功", newCode());
            }
            // statistics: each call is recorded; data is the number of calls of that endpoint so far
            case "GetAPPCount.aspx":
            case "lasttime.aspx":
            case "Insert_Activation.aspx":
            case "DownLoad_Open.aspx": {
                List<Map<String, String>> calls = statistics.computeIfAbsent(last, k -> new ArrayList<>());
                Map<String, String> call = new HashMap<>(query);
                call.put("time", now());
                calls.add(call);
                return base("0", "成功", gson.toJsonTree(calls.size()));
            }
            case "GetAdvControll.aspx": {
                JsonObject answer = new JsonObject();
                answer.addProperty("status", data.get("adSwitch").getAsString());
                return answer;
            }
            case "Token": {
                String filepath = query.get("filepath");
                if (empty(filepath)) return base("-1", "缺少文件路径", null);
                String token = new BigInteger(128, random).toString(16);
                tokens.put(token, filepath);
                JsonObject answer = base("0", "成功", null);
                answer.addProperty("token", token);
                answer.addProperty("filepath", filepath);
                return answer;
            }
            case "upload": {
                String issued = tokens.get(query.get("token"));
                if (issued == null) return error("invalid upload token");
                String key = (empty(query.get("key")) ? issued : query.get("key")).replaceFirst("^/+", "");
                Path file = dir.resolve("upload" + nextId++);
                Files.write(file, rawBody);
                files.put(key, file);
                JsonObject answer = new JsonObject();
                answer.addProperty("key", key);
                answer.addProperty("hash", md5(rawBody));
                answer.addProperty("url", url() + key);
                return answer;
            }
            // lists
            case "Voice.aspx": {
                // a bare list; TypeConllect=SelectALL gives every voice, another value the voices of that Type
                String type = query.get("TypeConllect");
                return filter("voices", v -> "SelectALL".equals(type) || v.get("Type").getAsString().equals(type));
            }
            case "GetTypeList":
                return list(data.getAsJsonArray("types"));
            case "GetRingByTypeid":
                return list(filter("rings", r -> r.get("typeid").getAsString().equals(query.get("typeid"))));
            case "GetRing":
                return list(page(data.getAsJsonArray("rings"), number(query.get("top")), 1));
            case "GetVideoList":
                return list(page(videos(query.get("type")), number(query.get("pagesize")), number(query.get("pageindex"))));
            case "GetVideo":
                return list(page(videos(query.get("type")), number(query.get("top")), 1));
            case "GetVideoDetail": {
                JsonObject video = find("videos", query.get("id"));
                JsonArray answer = new JsonArray();
                if (video != null) {
                    JsonObject detail = video.deepCopy();
                    JsonArray related = new JsonArray();
                    for (JsonElement e : videos(video.get("type").getAsString())) {
                        JsonObject other = e.getAsJsonObject();
                        if (other == video) continue;
                        JsonObject item = new JsonObject();
                        item.add("id", other.get("id"));
                        item.add("videoname", other.get("name"));
                        item.add("videoimg", other.get("covingimg"));
                        related.add(item);
                    }
                    detail.add("video", related);
                    answer.add(detail);
                }
                return list(answer);
            }
            case "SearchRingByKeyword": {
                String keyword = query.get("keyword");
                return list(filter("rings", r -> !empty(keyword) && Stream.of("name", "nickname", "describe")
                        .anyMatch(f -> r.get(f).getAsString().contains(keyword))));
            }
            case "GetTextMaterial": {
                // one page per id, 1 to count
                JsonArray pages = data.getAsJsonArray("materials");
                int id = number(query.get("id"));
                JsonArray answer = new JsonArray();
                if (id >= 1 && id <= pages.size()) {
                    JsonObject material = pages.get(id - 1).getAsJsonObject().deepCopy();
                    material.addProperty("id", String.valueOf(id));
                    material.addProperty("count", pages.size());
                    answer.add(material);
                }
                return list(answer);
            }
            case "GetSearchKeywords": {
                JsonArray answer = new JsonArray();
                for (JsonElement e : data.getAsJsonArray("keywords")) {
                    JsonObject keyword = new JsonObject();
                    keyword.add("keyname", e);
                    answer.add(keyword);
                }
                return list(answer);
            }
            // collects: type "1" rings, "2" videos; the app sends either kind of id as videoid
            case "GetCollectList": {
                String kind = "2".equals(query.get("type")) ? "videos" : "rings";
                Set<String> ids = collects.getOrDefault(query.get("userid"), Set.of());
                return list(filter(kind, item -> ids.contains(item.get("id").getAsString())));
            }
            case "AddCollect": {
                String userid = body.get("userid"), id = body.get("videoid");
                if (empty(userid)) return base("-1", "请先登录", null);
                if (find("rings", id) == null && find("videos", id) == null) return base("-1", "资源不存在", null);
                if (!collects.computeIfAbsent(userid, k -> new LinkedHashSet<>()).add(id)) {
                    return base("1", "已经收藏过了", null);
                }
                return base("0", "收藏成功", null);
            }
            case "CancelCollect":
                return collects.getOrDefault(body.get("userid"), new LinkedHashSet<>()).remove(body.get("id"))
                        ? base("0", "取消收藏成功", null) : base("-1", "没有这条收藏", null);
            // the user's own rings
            case "Add": {
                if (empty(body.get("userid")) || empty(body.get("fileurl"))) return base("-1", "参数错误", null);
                JsonObject file = new JsonObject();
                file.addProperty("id", String.valueOf(nextId++));
                for (String f : new String[]{"userid", "fileurl", "timelen", "size", "describe", "title"}) {
                    file.addProperty(f, body.get(f));
                }
                file.addProperty("addtime", now());
                userFiles.add(file);
                return base("0", "添加成功", file.get("id"));
            }
            case "GetFileList": {
                JsonArray answer = new JsonArray();
                userFiles.stream().filter(f -> f.get("userid").getAsString().equals(query.get("userid")))
                        .forEach(answer::add);
                return list(answer);
            }
            case "UpdateFileName": {
                JsonObject file = userFile(body.get("id"), null);
                if (file == null || empty(body.get("filename"))) return base("-1", "文件不存在", null);
                file.addProperty("title", body.get("filename"));
                return base("0", "修改成功", null);
            }
            case "DeleteFile": {
                JsonObject file = userFile(body.get("id"), body.get("userid"));
                if (file == null) return base("-1", "文件不存在", null);
                userFiles.remove(file);
                return base("0", "删除成功", null);
            }
            // voice unlocks: a record's day above 0 marks the voice unlocked; unlocks do not run out
            case "AddVoiceRecord": {
                if (empty(body.get("userid")) || find("voices", body.get("voiceid"), "VoiceID") == null) {
                    return base("-1", "参数错误", null);
                }
                voiceUnlocks.computeIfAbsent(body.get("userid"), k -> new LinkedHashSet<>()).add(body.get("voiceid"));
                return base("0", "解锁成功", null);
            }
            case "GetUserVoice": {
                JsonArray answer = new JsonArray();
                for (String voiceid : voiceUnlocks.getOrDefault(query.get("userid"), Set.of())) {
                    JsonObject lock = new JsonObject();
                    lock.addProperty("voiceid", voiceid);
                    lock.addProperty("day", "1");
                    answer.add(lock);
                }
                return list(answer);
            }
            // VIP
            case "GetVipPrice":
                return list(data.getAsJsonArray("vipPrices"));
            case "AddVip": {
                int days = number(body.get("day"));
                if (empty(body.get("userid")) || days <= 0) return base("-1", "参数错误", null);
                long from = Math.max(System.currentTimeMillis(), vipUntil.getOrDefault(body.get("userid"), 0L));
                vipUntil.put(body.get("userid"), from + days * DAY);
                return base("0", "添加成功", gson.toJsonTree(vipDays(body.get("userid"))));
            }
            case "GetUserVipInfo": {
                JsonArray answer = new JsonArray();
                if (!empty(query.get("userid"))) {
                    JsonObject vip = new JsonObject();
                    vip.addProperty("day", String.valueOf(vipDays(query.get("userid"))));
                    answer.add(vip);
                }
                return list(answer);
            }
            // payment orders: created unpaid; nothing here marks one paid
            case "VipCreateOrder":
            case "VipPayCreateOrder": {
                JsonObject price = find("vipPrices", body.get("price"), "price");
                if (empty(body.get("user_phone")) || price == null) return base("-1", "订单参数错误", null);
                JsonObject order = new JsonObject();
                order.addProperty("out_trade_no", "VIP" + System.currentTimeMillis() + nextId++);
                order.addProperty("channel", "VipCreateOrder".equals(last) ? "alipay" : "wechat");
                for (String f : new String[]{"user_phone", "client_id", "price", "app_name", "phone_type"}) {
                    order.addProperty(f, body.get(f));
                }
                order.add("day", price.get("day"));
                order.addProperty("status", "unpaid");
                orders.add(order);
                JsonObject answer = base("1", "下单成功", null);
                if ("VipCreateOrder".equals(last)) {
                    JsonObject content = new JsonObject();
                    content.add("out_trade_no", order.get("out_trade_no"));
                    content.add("total_amount", order.get("price"));
                    content.addProperty("subject", "会员" + price.get("day").getAsString() + "天");
                    content.addProperty("product_code", "QUICK_MSECURITY_PAY");
                    answer.addProperty("body", "app_id=backend-stand-in&biz_content="
                            + URLEncoder.encode(content.toString(), UTF_8)
                            + "&charset=utf-8&method=alipay.trade.app.pay&timestamp=" + URLEncoder.encode(now(), UTF_8));
                } else {
                    answer.addProperty("prepay_id", "wx" + new BigInteger(96, random).toString(16));
                }
                return answer;
            }
            case "google.goods": {
                JsonObject answer = new JsonObject();
                answer.addProperty("issucc", true);
                answer.add("data", data.getAsJsonArray("googleGoods"));
                return answer;
            }
            case "google.products": {
                // the token is recorded; it cannot be checked with the store here, so it grants nothing
                JsonObject answer = new JsonObject();
                boolean recorded = !empty(body.get("purchase_token"));
                if (recorded) purchases.add(body);
                answer.addProperty("issucc", recorded);
                answer.addProperty("msg", recorded ? "已记录" : "缺少购买凭证");
                return answer;
            }
            default:
                return null;
        }
    }

    // ---- answers

    private static JsonObject base(String code, String msg, JsonElement data) {
        JsonObject answer = new JsonObject();
        answer.addProperty("code", code);
        answer.addProperty("msg", msg);
        if (data != null) answer.add("data", data);
        return answer;
    }

    /** A list answer: code "0" with items, "1" when empty (Api.httpSuccess / httpEmpty). */
    private static JsonObject list(JsonArray items) {
        return items.size() > 0 ? base("0", "成功", items) : base("1", "暂无数据", items);
    }

    private static JsonObject user(String code, String createState, String message) {
        JsonObject answer = new JsonObject();
        answer.addProperty("code", code);
        if (createState != null) answer.addProperty("CreateState", createState);
        if (message != null) answer.addProperty("Message", message);
        return answer;
    }

    /** A SendCodeBean. */
    private static JsonObject code(String msg, String yzm) {
        JsonObject answer = new JsonObject();
        answer.addProperty("msg", msg);
        answer.addProperty("yzm", yzm);
        return answer;
    }

    private static JsonObject error(String message) {
        JsonObject answer = new JsonObject();
        answer.addProperty("error", message);
        return answer;
    }

    // ---- state

    private JsonArray filter(String kind, Predicate<JsonObject> test) {
        JsonArray answer = new JsonArray();
        for (JsonElement e : data.getAsJsonArray(kind)) {
            if (test.test(e.getAsJsonObject())) answer.add(e);
        }
        return answer;
    }

    private JsonArray videos(String type) {
        return filter("videos", v -> empty(type) || v.get("type").getAsString().equals(type));
    }

    private JsonObject find(String kind, String id) {
        return find(kind, id, "id");
    }

    private JsonObject find(String kind, String value, String field) {
        JsonArray found = filter(kind, item -> item.get(field).getAsString().equals(value));
        return found.size() > 0 ? found.get(0).getAsJsonObject() : null;
    }

    private JsonObject userFile(String id, String userid) {
        return userFiles.stream().filter(f -> f.get("id").getAsString().equals(id)
                && (userid == null || f.get("userid").getAsString().equals(userid))).findFirst().orElse(null);
    }

    /** Page {@code index} (from 1) of {@code size} items; size 0 or less means all. */
    private static JsonArray page(JsonArray items, int size, int index) {
        JsonArray answer = new JsonArray();
        int from = size > 0 ? (Math.max(index, 1) - 1) * size : 0;
        for (int i = from; i < items.size() && (size <= 0 || i < from + size); i++) answer.add(items.get(i));
        return answer;
    }

    /** The whole VIP days left, rounded up; 0 when none. */
    private long vipDays(String userid) {
        long left = vipUntil.getOrDefault(userid, 0L) - System.currentTimeMillis();
        return left > 0 ? (left + DAY - 1) / DAY : 0;
    }

    private String newCode() {
        return String.format("%06d", random.nextInt(1_000_000));
    }

    // ---- helpers

    private static String now() {
        return new SimpleDateFormat("yyyy-MM-dd HH:mm:ss").format(new Date());
    }

    private static boolean empty(String s) {
        return s == null || s.isEmpty();
    }

    private static int number(String s) {
        try {
            return Integer.parseInt(s.trim());
        } catch (RuntimeException e) {
            return 0;
        }
    }

    private static String md5(byte[] bytes) {
        try {
            return String.format("%032x", new BigInteger(1, MessageDigest.getInstance("MD5").digest(bytes)));
        } catch (NoSuchAlgorithmException e) {
            throw new IllegalStateException(e);
        }
    }

    private static Map<String, String> form(String raw) {
        Map<String, String> fields = new HashMap<>();
        if (raw == null || raw.isEmpty()) return fields;
        for (String pair : raw.split("&")) {
            int eq = pair.indexOf('=');
            String key = eq < 0 ? pair : pair.substring(0, eq);
            fields.put(URLDecoder.decode(key, UTF_8), eq < 0 ? "" : URLDecoder.decode(pair.substring(eq + 1), UTF_8));
        }
        return fields;
    }

    /** The fields of a JSON object body (as GeneralUtils.getJson makes them), or of a form body. */
    private static Map<String, String> fields(byte[] raw) {
        String text = new String(raw, UTF_8).trim();
        if (!text.startsWith("{")) return text.contains("=") ? form(text) : new HashMap<>();
        Map<String, String> fields = new HashMap<>();
        for (Map.Entry<String, JsonElement> e : JsonParser.parseString(text).getAsJsonObject().entrySet()) {
            JsonElement v = e.getValue();
            fields.put(e.getKey(), v.isJsonNull() ? null : v.isJsonPrimitive() ? v.getAsString() : v.toString());
        }
        return fields;
    }

    private static String contentType(String path) {
        String ext = path.substring(path.lastIndexOf('.') + 1).toLowerCase();
        switch (ext) {
            case "mp3": return "audio/mpeg";
            case "mp4": return "video/mp4";
            case "jpg": return "image/jpeg";
            case "png": return "image/png";
            case "wav": return "audio/wav";
            default: return "application/octet-stream";
        }
    }

    private static void send(HttpExchange exchange, int status, String type, byte[] bytes) throws IOException {
        exchange.getResponseHeaders().set("Content-Type", type);
        exchange.sendResponseHeaders(status, bytes.length);
        try (OutputStream out = exchange.getResponseBody()) {
            out.write(bytes);
        }
    }
}
