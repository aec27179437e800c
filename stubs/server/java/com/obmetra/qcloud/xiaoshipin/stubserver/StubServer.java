// Stand-in for the app's back-end server: answers the paths of csc/service from in-memory state.
// Every account starts unpaid: only a test's own call of markPaid marks one paid (no path, setting or seed does).
package com.obmetra.qcloud.xiaoshipin.stubserver;

import com.google.gson.Gson;
import com.google.gson.GsonBuilder;
import com.sun.net.httpserver.HttpExchange;
import com.sun.net.httpserver.HttpServer;

import java.awt.image.BufferedImage;
import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.io.InputStreamReader;
import java.io.OutputStream;
import java.net.InetSocketAddress;
import java.net.URLDecoder;
import java.nio.ByteBuffer;
import java.nio.file.Files;
import java.nio.file.Paths;
import java.security.SecureRandom;
import java.time.Instant;
import java.time.LocalDate;
import java.time.ZoneId;
import java.time.format.DateTimeFormatter;
import java.util.ArrayList;
import java.util.Base64;
import java.util.Comparator;
import java.util.HashMap;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Locale;
import java.util.Map;
import java.util.UUID;
import java.util.regex.Matcher;
import java.util.regex.Pattern;
import java.util.stream.Collectors;

import javax.crypto.Mac;
import javax.crypto.spec.SecretKeySpec;
import javax.imageio.ImageIO;

import static java.nio.charset.StandardCharsets.ISO_8859_1;
import static java.nio.charset.StandardCharsets.UTF_8;

/**
 * In-memory back end on the JDK HTTP server, seeded from stubserver/seed.json. Every reply is
 * BaseNetModel JSON; media (videos, covers, avatars) is served under /static/.
 */
public class StubServer {
    /** Energy tiers 0..8 as MissionAdapter shows them: price, total output, base activity, limit. */
    static final int[] PRICE = {10, 10, 100, 500, 1000, 5000, 10000, 50000, 100000};
    static final int[] OUTPUT = {15, 13, 131, 660, 1330, 6700, 13500, 68000, 137000};
    static final int[] ACTIVITY = {1, 1, 10, 50, 100, 500, 1000, 5000, 10000};
    static final int[] LIMIT = {0, 8, 4, 2, 1, 1, 1, 1, 1};
    static final int DAYS = 30;
    static final long DAY = 86400000L;
    static final String STARTUP_AMOUNT = "1.00";
    static final DateTimeFormatter TIME = DateTimeFormatter.ofPattern("yyyy-MM-dd HH:mm:ss")
            .withZone(ZoneId.systemDefault());

    private final Gson gson = new GsonBuilder().serializeNulls().disableHtmlEscaping().create();
    private final SecureRandom random = new SecureRandom();
    private final byte[] secret = new byte[20];
    private final Map<String, User> users = new LinkedHashMap<>();
    private final Map<String, User> tokens = new HashMap<>();
    private final Map<String, String> smsCodes = new HashMap<>();
    private final Map<String, byte[]> files = new HashMap<>();
    private final List<Video> videos = new ArrayList<>();
    private int orders;
    private int certifications;
    private HttpServer http;

    /** An account with its energy entries and point records. */
    static class User {
        String phone;
        String password;
        String referrer;
        transient boolean paid;
        boolean certified;
        double points;
        transient String energyId;
        transient String avatar;
        transient LocalDate taskDay;
        transient List<Energy> energy = new ArrayList<>();
        transient List<Record> records = new ArrayList<>();
    }

    /** One energy scroll of a tier, running from start to end. */
    static class Energy {
        int tier;
        long start;
        long end;
    }

    /** One income or expense. */
    static class Record {
        boolean income;
        String remark;
        double point;
        long time;
    }

    /** A video; address and screenshot are null when the server serves them itself. */
    static class Video {
        String owner;
        String summary;
        String address;
        String screenshot;
        int plays;
        transient int id;
    }

    /** Layout of the seed file. */
    static class Seed {
        List<User> users;
        List<Video> videos;
    }

    /** A failed request: its reply code and message. */
    static class Fail extends RuntimeException {
        final int code;

        Fail(int code, String msg) {
            super(msg, null, false, false);
            this.code = code;
        }
    }

    public static StubServer start(int port) throws IOException {
        StubServer server = new StubServer();
        server.random.nextBytes(server.secret);
        Seed seed = new Gson().fromJson(new InputStreamReader(
                StubServer.class.getResourceAsStream("/stubserver/seed.json"), UTF_8), Seed.class);
        for (User u : seed.users) {
            server.addUser(u);
            server.record(u, true, "初始能量", u.points);
        }
        for (Video v : seed.videos) {
            server.addVideo(v);
        }
        server.http = HttpServer.create(new InetSocketAddress(port), 0);
        server.http.createContext("/", server::handle);
        server.http.start();
        return server;
    }

    /** Marks the account's startup capital paid; only tests call this. */
    public synchronized void markPaid(String phone) {
        users.get(phone).paid = true;
    }

    public int port() {
        return http.getAddress().getPort();
    }

    public void stop() {
        http.stop(0);
    }

    public static void main(String[] args) throws IOException {
        int port;
        if (args.length > 0) {
            port = Integer.parseInt(args[0]);
        } else {
            Matcher m = Pattern.compile("name=\"base_url\"[^>]*>\\s*\\w+://[^/:<]+(?::(\\d+))?").matcher(
                    new String(Files.readAllBytes(Paths.get("src/main/res/values/strings.xml")), UTF_8));
            m.find();
            port = m.group(1) == null ? 80 : Integer.parseInt(m.group(1));
        }
        System.out.println("StubServer listening on port " + start(port).port());
    }

    private synchronized void handle(HttpExchange ex) throws IOException {
        String path = ex.getRequestURI().getPath().substring(1);
        String base = "http://" + ex.getRequestHeaders().getFirst("Host") + "/";
        ByteArrayOutputStream in = new ByteArrayOutputStream();
        byte[] buf = new byte[8192];
        for (int n; (n = ex.getRequestBody().read(buf)) > 0; ) {
            in.write(buf, 0, n);
        }
        byte[] body = in.toByteArray();
        String type = ex.getRequestHeaders().getFirst("Content-Type");
        int status = 200;
        byte[] out;
        String outType = "application/json; charset=utf-8";
        Map<String, Object> reply = new LinkedHashMap<>();
        try {
            if (path.startsWith("static/")) {
                String name = path.substring(7);
                out = media(name);
                outType = name.endsWith(".mp4") ? "video/mp4" : name.endsWith(".png") ? "image/png" : "image/jpeg";
            } else {
                Map<String, String> form = parse(ex.getRequestURI().getRawQuery());
                if (type != null && type.startsWith("application/x-www-form-urlencoded")) {
                    form.putAll(parse(new String(body, UTF_8)));
                }
                reply.put("code", 0);
                reply.put("msg", "成功");
                reply.put("data", route(path, form, ex.getRequestHeaders().getFirst("token"), base, body, type, reply));
                out = gson.toJson(reply).getBytes(UTF_8);
            }
        } catch (Exception e) {
            int code = e instanceof Fail ? ((Fail) e).code : 500;
            status = code == 404 ? 404 : 200;
            reply.put("code", code);
            reply.put("msg", e instanceof Fail ? e.getMessage() : e.toString());
            reply.put("data", null);
            out = gson.toJson(reply).getBytes(UTF_8);
        }
        ex.getResponseHeaders().set("Content-Type", outType);
        ex.sendResponseHeaders(status, out.length);
        try (OutputStream os = ex.getResponseBody()) {
            os.write(out);
        }
    }

    private Object route(String path, Map<String, String> f, String token, String base, byte[] body,
                         String type, Map<String, Object> reply) throws Exception {
        switch (path) {
            case "users/sms": {
                String phone = need(f, "phone");
                // No text message is sent from here. The code is only printed to the server's
                // standard output, so a test or a developer reads it there and passes it as
                // verify_code. Each new request for the same phone replaces the code, and
                // checkCode removes it once it matches.
                String code = String.format("%06d", random.nextInt(1000000));
                smsCodes.put(phone, code);
                System.out.println("SMS code for " + phone + ": " + code);
                return msg(reply, "验证码已发送", null);
            }
            case "users/login": {
                String phone = need(f, "phone");
                User u = users.get(phone);
                if (f.containsKey("verify_code")) {
                    checkCode(phone, f.get("verify_code"));
                    if (u == null) {
                        u = addUser(newUser(phone, null, null));
                    }
                } else if (u == null || u.password == null || !u.password.equals(f.get("password"))) {
                    throw new Fail(1, "手机号或密码错误");
                }
                String t = UUID.randomUUID().toString();
                tokens.put(t, u);
                return msg(reply, "登录成功", m("userinfo", m("token", t, "avatar_img", u.avatar)));
            }
            case "user/register": {
                String phone = need(f, "phone");
                String password = need(f, "password");
                String referrer = f.get("referrer");
                if (users.containsKey(phone)) {
                    throw new Fail(1, "该手机号已注册");
                }
                if (referrer != null && !referrer.isEmpty()
                        && users.values().stream().noneMatch(x -> x.energyId.equals(referrer))) {
                    throw new Fail(1, "邀请码无效");
                }
                checkCode(phone, f.get("verify_code"));
                addUser(newUser(phone, password, referrer == null || referrer.isEmpty() ? null : referrer));
                return msg(reply, "注册成功", null);
            }
            case "users/forget_password": {
                User u = users.get(need(f, "phone"));
                String password = need(f, "password");
                if (u == null) {
                    throw new Fail(1, "用户不存在");
                }
                checkCode(u.phone, f.get("verify_code"));
                u.password = password;
                return msg(reply, "密码已重置", null);
            }
            case "short_video/videoList":
                return videoList(videos, base);
            case "short_video/videoHotList":
                return videoList(videos.stream().sorted(Comparator.comparingInt((Video v) -> v.plays).reversed())
                        .collect(Collectors.toList()), base);
            default:
        }
        User u = tokens.get(token);
        if (u == null) {
            throw new Fail(401, "请先登录");
        }
        long now = System.currentTimeMillis();
        LocalDate today = LocalDate.now();
        switch (path) {
            case "personal_center/myinfo": {
                List<User> direct = team(u);
                int own = activity(u, now);
                int team = direct.stream().mapToInt(x -> activity(x, now)).sum();
                int enhance = team / 10;
                return m("userinfo", m("phone", u.phone, "avatar_img", u.avatar, "energy_id", u.energyId,
                                "need_cert", !u.certified, "need_pay_for_startup", !u.paid),
                        "levelinfo", m("level", u.energy.stream().filter(e -> e.end > now)
                                .mapToInt(e -> e.tier).max().orElse(0)),
                        "recommandlevel", direct.stream().filter(x -> x.certified).count(),
                        "pointinfo", m("point", fmt(balance(u))),
                        "activity", m("enhance", enhance, "base", own, "total", own + team + enhance, "team", team));
            }
            case "personal_center/video_play_task_info":
            case "task_center/play_video_task_any_second":
                return m("task_completed", today.equals(u.taskDay));
            case "personal_center/certification":
                return m("certification", m("phone", u.phone, "referrer", u.referrer == null ? "" : u.referrer));
            case "task_center/play_video_task": {
                if (today.equals(u.taskDay)) {
                    throw new Fail(1, "今日视频任务已完成");
                }
                u.taskDay = today;
                double reward = u.energy.stream().filter(e -> e.end > now)
                        .mapToDouble(e -> (double) OUTPUT[e.tier] / DAYS).sum();
                record(u, true, "观看视频奖励", reward);
                return msg(reply, "任务完成，获得能量" + fmt(reward), null);
            }
            case "task_center/task_info": {
                Map<String, Object> info = new LinkedHashMap<>();
                for (int i = 0; i < PRICE.length; i++) {
                    info.put("level" + i, held(u, i, now));
                    info.put("level" + i + "_ex", held(u, i, now) < LIMIT[i] && balance(u) >= PRICE[i]);
                }
                return m("energyinfo", info);
            }
            case "task_center/buy_miner": {
                String level = need(f, "level_type");
                int count = Integer.parseInt(f.getOrDefault("level_counter", "1"));
                if (!level.matches("level[0-8]") || count < 1) {
                    throw new Fail(1, "参数错误");
                }
                int tier = level.charAt(5) - '0';
                if (held(u, tier, now) + count > LIMIT[tier]) {
                    throw new Fail(1, "超过购买上限");
                }
                if (balance(u) < PRICE[tier] * count) {
                    throw new Fail(1, "能量不足");
                }
                record(u, false, "兑换" + label(tier) + "×" + count, PRICE[tier] * count);
                for (int i = 0; i < count; i++) {
                    addEnergy(u, tier, now);
                }
                return msg(reply, "兑换成功", m());
            }
            case "task_center/my_team_info": {
                List<User> direct = team(u);
                return m("teamtotal", m("allCount", teamSize(u), "directCount", direct.size()),
                        "teaminfo", direct.stream().map(x -> m("phone", x.phone, "is_certified", x.certified))
                                .collect(Collectors.toList()));
            }
            case "task_center/my_share_url":
                return m("shareURL", base + "share/" + u.energyId);
            case "points/income":
            case "points/expenses": {
                boolean income = path.endsWith("income");
                return m("point", fmt(balance(u)), "income", totals(u, true, today),
                        "expenses", totals(u, false, today),
                        "detail", u.records.stream().filter(r -> r.income == income)
                                .sorted(Comparator.comparingLong((Record r) -> r.time).reversed())
                                .map(r -> m("remark", r.remark, "point", fmt(r.point),
                                        "created_at", TIME.format(Instant.ofEpochMilli(r.time))))
                                .collect(Collectors.toList()));
            }
            case "energy_center/energy_active":
            case "energy_center/energy_deactive": {
                boolean active = path.endsWith("_active");
                return m("energy", u.energy.stream().filter(e -> (e.end > now) == active).map(e -> {
                    long left = Math.max(0, e.end - now);
                    return m("label", label(e.tier), "base_activity", ACTIVITY[e.tier],
                            "valid_date_count", (left + DAY - 1) / DAY,
                            "miner_start_with", TIME.format(Instant.ofEpochMilli(e.start)),
                            "miner_end_with", TIME.format(Instant.ofEpochMilli(e.end)),
                            "countdown", left == 0 ? "已结束" : String.format("%d天%02d:%02d:%02d", left / DAY,
                                    left / 3600000 % 24, left / 60000 % 60, left / 1000 % 60),
                            "progress", (int) Math.min(100, (now - e.start) * 100 / (e.end - e.start)));
                }).collect(Collectors.toList()));
            }
            case "users/upLoadAvatarImg": {
                Matcher b = Pattern.compile("boundary=\"?([^\";]+)").matcher(type == null ? "" : type);
                byte[] image = null;
                String ext = ".jpg";
                for (String part : b.find() ? new String(body, ISO_8859_1).split(Pattern.quote("--" + b.group(1))) : new String[0]) {
                    int h = part.indexOf("\r\n\r\n");
                    if (h > 0 && part.substring(0, h).contains("name=\"avatar\"")) {
                        image = part.substring(h + 4, part.length() - 2).getBytes(ISO_8859_1);
                        ext = part.substring(0, h).toLowerCase(Locale.ROOT).matches("(?s).*filename=\"[^\"]*\\.png\".*") ? ".png" : ".jpg";
                    }
                }
                if (image == null) {
                    throw new Fail(1, "请选择图片");
                }
                String name = "avatar" + files.size() + ext;
                files.put(name, image);
                u.avatar = base + "static/" + name;
                return msg(reply, "上传成功", m("avatar_img", u.avatar));
            }
            case "short_video/myVideoList":
                return videoList(videos.stream().filter(v -> u.phone.equals(v.owner)).collect(Collectors.toList()), base);
            case "short_video/addVideo": {
                Video v = new Video();
                v.owner = u.phone;
                v.summary = f.getOrDefault("summary", "");
                v.address = f.get("address");
                v.screenshot = f.get("screenshot");
                addVideo(v);
                return msg(reply, "发布成功", null);
            }
            case "short_video/short_video_signature": {
                long t = now / 1000;
                byte[] original = ("uid=" + u.energyId + "&currentTimeStamp=" + t + "&expireTime=" + (t + 86400)
                        + "&random=" + random.nextInt(Integer.MAX_VALUE)).getBytes(UTF_8);
                Mac mac = Mac.getInstance("HmacSHA1");
                mac.init(new SecretKeySpec(secret, "HmacSHA1"));
                byte[] hash = mac.doFinal(original);
                return m("signature", Base64.getEncoder().encodeToString(
                        ByteBuffer.allocate(hash.length + original.length).put(hash).put(original).array()));
            }
            case "pay/startup_capital": {
                String payType = need(f, "pay_type");
                // The pay string is a bare query string with an order number, the fixed amount and
                // the pay type. It has no app id, no biz_content and no sign field. The real
                // Alipay SDK's payV2 needs a signed order string, but the PayTask stub ignores
                // orderInfo and answers from its test status alone. Nothing in this reply marks
                // the account paid.
                return m("pay_type", payType, "pay_string", "out_trade_no=" + ++orders + "&total_amount="
                        + STARTUP_AMOUNT + "&subject=startup_capital&pay_type=" + payType);
            }
            case "pay/certify_init": {
                need(f, "cert_name");
                need(f, "cert_no");
                return m("cert_result", base + "certify/" + ++certifications);
            }
            default:
                throw new Fail(404, "接口不存在");
        }
    }

    private byte[] media(String name) throws IOException {
        if (files.containsKey(name)) {
            return files.get(name);
        }
        Matcher m = Pattern.compile("v(\\d+)\\.(mp4|png)").matcher(name);
        if (!m.matches() || Integer.parseInt(m.group(1)) >= videos.size()) {
            throw new Fail(404, "文件不存在");
        }
        Video v = videos.get(Integer.parseInt(m.group(1)));
        if (m.group(2).equals("mp4")) {
            v.plays++;
            byte[] s = ("video " + v.id + ": " + v.summary).getBytes(UTF_8);
            // The file is a 24-byte ftyp box followed by a free box that holds the text "video id:
            // summary". Example: a summary of 5 ASCII bytes gives s of 13 bytes, a free box of 21
            // bytes and a 45-byte file. Unlike a real MP4 it has no moov box and no media data, so
            // only a player that decodes nothing, as the VideoView stub does, can be given it.
            // Each fetch of the .mp4 still counts one play for videoHotList.
            return ByteBuffer.allocate(32 + s.length).putInt(24).put("ftypisom".getBytes(UTF_8)).putInt(0x200)
                    .put("isommp41".getBytes(UTF_8)).putInt(8 + s.length).put("free".getBytes(UTF_8)).put(s).array();
        }
        // The cover is not a frame of the video but a 90×160 gradient made from the summary's
        // hashCode. The low byte is the same blue in every pixel, while red grows with y and green
        // grows with x. Equal summaries therefore get equal covers.
        BufferedImage img = new BufferedImage(90, 160, BufferedImage.TYPE_INT_RGB);
        int rgb = v.summary.hashCode();
        for (int y = 0; y < 160; y++) {
            for (int x = 0; x < 90; x++) {
                img.setRGB(x, y, ((rgb >> 16 & 255) * y / 160) << 16 | ((rgb >> 8 & 255) * x / 90) << 8 | rgb & 255);
            }
        }
        ByteArrayOutputStream out = new ByteArrayOutputStream();
        ImageIO.write(img, "png", out);
        return out.toByteArray();
    }

    private Map<String, Object> videoList(List<Video> list, String base) {
        return m("videoList", list.stream().map(v -> m("address", v.address != null ? v.address : base + "static/v" + v.id + ".mp4",
                "screenshot", v.screenshot != null ? v.screenshot : base + "static/v" + v.id + ".png",
                "summary", v.summary)).collect(Collectors.toList()));
    }

    private User newUser(String phone, String password, String referrer) {
        User u = new User();
        u.phone = phone;
        u.password = password;
        u.referrer = referrer;
        return u;
    }

    /** Registers the user with the next energy id and the free exploration scroll (tier 0). */
    private User addUser(User u) {
        u.energyId = String.valueOf(100001 + users.size());
        users.put(u.phone, u);
        addEnergy(u, 0, System.currentTimeMillis());
        return u;
    }

    private void addVideo(Video v) {
        v.id = videos.size();
        videos.add(v);
    }

    private void addEnergy(User u, int tier, long now) {
        Energy e = new Energy();
        e.tier = tier;
        e.start = now;
        e.end = now + DAYS * DAY;
        u.energy.add(e);
    }

    private void record(User u, boolean income, String remark, double point) {
        Record r = new Record();
        r.income = income;
        r.remark = remark;
        r.point = point;
        r.time = System.currentTimeMillis();
        u.records.add(r);
    }

    private void checkCode(String phone, String code) {
        if (code == null || !code.equals(smsCodes.get(phone))) {
            throw new Fail(1, "验证码错误");
        }
        smsCodes.remove(phone);
    }

    private double balance(User u) {
        return u.records.stream().mapToDouble(r -> r.income ? r.point : -r.point).sum();
    }

    private Map<String, Object> totals(User u, boolean income, LocalDate today) {
        double[] sum = new double[2];
        for (Record r : u.records) {
            LocalDate d = Instant.ofEpochMilli(r.time).atZone(ZoneId.systemDefault()).toLocalDate();
            if (r.income == income && (d.equals(today) || d.equals(today.minusDays(1)))) {
                sum[d.equals(today) ? 0 : 1] += r.point;
            }
        }
        return m("today", fmt(sum[0]), "yesterday", fmt(sum[1]));
    }

    private long held(User u, int tier, long now) {
        return u.energy.stream().filter(e -> e.tier == tier && e.end > now).count();
    }

    private int activity(User u, long now) {
        return u.energy.stream().filter(e -> e.end > now).mapToInt(e -> ACTIVITY[e.tier]).sum();
    }

    private List<User> team(User u) {
        return users.values().stream().filter(x -> u.energyId.equals(x.referrer)).collect(Collectors.toList());
    }

    private int teamSize(User u) {
        return team(u).stream().mapToInt(x -> 1 + teamSize(x)).sum();
    }

    private static String label(int tier) {
        return tier == 0 ? "探索能量卷轴" : "一二三四五六七八".charAt(tier - 1) + "星能量卷轴";
    }

    private static String fmt(double d) {
        return String.format(Locale.ROOT, "%.2f", d);
    }

    private static String need(Map<String, String> f, String key) {
        String v = f.get(key);
        if (v == null || v.isEmpty()) {
            throw new Fail(1, "请填写" + key);
        }
        return v;
    }

    private static Object msg(Map<String, Object> reply, String msg, Object data) {
        reply.put("msg", msg);
        return data;
    }

    private static Map<String, Object> m(Object... kv) {
        Map<String, Object> map = new LinkedHashMap<>();
        for (int i = 0; i < kv.length; i += 2) {
            map.put((String) kv[i], kv[i + 1]);
        }
        return map;
    }

    private static Map<String, String> parse(String s) throws IOException {
        Map<String, String> map = new HashMap<>();
        for (String pair : s == null || s.isEmpty() ? new String[0] : s.split("&")) {
            int i = pair.indexOf('=');
            map.put(URLDecoder.decode(i < 0 ? pair : pair.substring(0, i), "UTF-8"),
                    i < 0 ? "" : URLDecoder.decode(pair.substring(i + 1), "UTF-8"));
        }
        return map;
    }
}
