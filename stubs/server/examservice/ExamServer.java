// Stands in for the exam service: http://api.example, http://portal.example and (over https, when a
// keystore is given) https://lookup.example and WeChat's sign-in service https://api.weixin.qq.com,
// plus the static pages on terms.example / legal.example. State lives in memory, seeded from seed.json.
// A plain-socket HTTP/1.1 server (one request per connection): the JDK's com.sun.net.httpserver
// refuses request targets that start with "//", which the app sends (//Coin/…, //Points/SubmitOrder).
package examservice;

import javax.net.ssl.KeyManagerFactory;
import javax.net.ssl.SSLContext;
import java.io.*;
import java.net.InetAddress;
import java.net.ServerSocket;
import java.net.Socket;
import java.nio.charset.StandardCharsets;
import java.security.KeyStore;
import java.util.*;

public class ExamServer {
    interface Route {
        Object handle(Req r) throws Exception;
    }

    private static ExamServer running;
    private final Map<String, Route> routes = new HashMap<>();
    private final Set<String> literals = new HashSet<>();
    private final List<ServerSocket> servers = new ArrayList<>();
    private final String seed = System.getProperty("examservice.seed", "stubs/server/seed.json");
    State state;

    /** Starts the server once per JVM and returns it (the running one on later calls). */
    public static synchronized ExamServer start() {
        if (running != null) return running;
        try {
            ExamServer s = new ExamServer();
            s.reset();
            AccountRoutes.register(s);
            PracticeRoutes.register(s);
            RecordRoutes.register(s);
            PointsRoutes.register(s);
            VideoRoutes.register(s);
            CommerceRoutes.register(s);
            InetAddress local = InetAddress.getByName(System.getProperty("examservice.bind", "127.0.0.1"));
            s.servers.add(new ServerSocket(Integer.getInteger("examservice.port", 80), 50, local));
            String ks = System.getProperty("examservice.keystore");
            if (ks != null && !ks.isEmpty()) {
                char[] pw = System.getProperty("examservice.keystore.password", "changeit").toCharArray();
                KeyManagerFactory kmf = KeyManagerFactory.getInstance(KeyManagerFactory.getDefaultAlgorithm());
                kmf.init(KeyStore.getInstance(new File(ks), pw), pw);
                SSLContext ssl = SSLContext.getInstance("TLS");
                ssl.init(kmf.getKeyManagers(), null, null);
                s.servers.add(ssl.getServerSocketFactory().createServerSocket(Integer.getInteger("examservice.httpsPort", 443), 50, local));
            }
            for (ServerSocket ss : s.servers) {
                Thread t = new Thread(() -> s.accept(ss), "examservice " + ss.getLocalPort());
                t.setDaemon(true);
                t.start();
                log("listening on " + ss.getLocalSocketAddress());
            }
            running = s;
            return s;
        } catch (Exception e) {
            throw new IllegalStateException("exam service stand-in could not start", e);
        }
    }

    /** Restores the seeded state. */
    public synchronized void reset() {
        try {
            state = State.load(seed);
        } catch (Exception e) {
            throw new IllegalStateException("cannot read " + seed, e);
        }
    }

    // ---- what tests read (and the one thing only tests may do) ----

    /** The whole state (its public fields: Users, Update, records, orders, favs, wrongs, …), e.g. to change the update info. */
    public synchronized State state() {
        return state;
    }

    public synchronized State.User user(String uid) {
        return state.user(uid);
    }

    public synchronized State.User userByPhone(String phone) {
        return state.userByPhone(phone);
    }

    /** The last SMS code sent to a phone for a type (App注册, App登录, 修改密码), or null. */
    public synchronized String smsCode(String phone, String type) {
        return state.smsCodes.get(phone + "|" + type);
    }

    public synchronized List<State.Record> records(String uid) {
        List<State.Record> l = new ArrayList<>();
        for (State.Record r : state.records) if (r.Uid.equals(uid)) l.add(r);
        return l;
    }

    public synchronized List<State.Order> orders(String uid) {
        List<State.Order> l = new ArrayList<>();
        for (State.Order o : state.orders) if (o.Uid.equals(uid)) l.add(o);
        return l;
    }

    /** The payment ReadyPay prepared for an order (its amount, and the trade_no once markPaid made it), or null. */
    public synchronized State.Payment payment(String orderId) {
        return state.payments.get(orderId);
    }

    /** A one-time WeChat authorisation code for a seeded WeChat profile, as the WeChat app would hand over. */
    public synchronized String wxCode(String openid) {
        String code = "wxcode-" + UUID.randomUUID();
        state.wxCodes.put(code, openid);
        return code;
    }

    /**
     * Marks the order's payment as made and grants what was bought. Billing is not rebuilt: nothing
     * in the server calls this; only tests do, in place of WeChat Pay / Alipay.
     */
    public synchronized boolean markPaid(String orderId) {
        State.Order o = state.order(orderId);
        if (o == null || !o.State.equals("未付款")) return false;
        State.Payment p = state.payments.get(orderId);
        if (p != null) {
            p.Paid = true;
            p.TradeNo = "T" + System.currentTimeMillis();
        }
        CommerceRoutes.grant(state, o);
        return true;
    }

    // ---- plumbing ----

    void on(String host, String method, String pattern, Route r) {
        routes.put(host + " " + method + " " + pattern, r);
        for (String s : pattern.split("/")) if (!s.equals("*")) literals.add(s);
    }

    private static String hostKey(String host) {
        switch (host) {
            case "portal.example": return "portal";
            case "lookup.example": return "lookup";
            case "api.weixin.qq.com": return "weixin";
            case "terms.example": case "legal.example": return "terms";
            default: return "api";
        }
    }

    private void accept(ServerSocket ss) {
        while (!ss.isClosed()) {
            try {
                Socket c = ss.accept();
                Thread t = new Thread(() -> serve(c), "examservice request");
                t.setDaemon(true);
                t.start();
            } catch (IOException e) {
                if (!ss.isClosed()) log("accept failed: " + e);
            }
        }
    }

    private void serve(Socket c) {
        try (Socket sock = c) {
            sock.setSoTimeout(30000);
            InputStream in = new BufferedInputStream(sock.getInputStream());
            String[] first = line(in).split(" ");
            if (first.length < 3) return;
            Map<String, String> headers = new HashMap<>();
            for (String h = line(in); !h.isEmpty(); h = line(in)) {
                int i = h.indexOf(':');
                if (i > 0) headers.put(h.substring(0, i).trim().toLowerCase(), h.substring(i + 1).trim());
            }
            OutputStream out = sock.getOutputStream();
            if ("100-continue".equalsIgnoreCase(headers.get("expect"))) out.write("HTTP/1.1 100 Continue\r\n\r\n".getBytes(StandardCharsets.ISO_8859_1));
            ByteArrayOutputStream body = new ByteArrayOutputStream();
            if ("chunked".equalsIgnoreCase(headers.get("transfer-encoding"))) {
                for (int n = Integer.parseInt(line(in).split(";")[0].trim(), 16); n > 0; n = Integer.parseInt(line(in).split(";")[0].trim(), 16)) {
                    body.write(in.readNBytes(n));
                    line(in);
                }
            } else if (headers.containsKey("content-length")) {
                body.write(in.readNBytes(Integer.parseInt(headers.get("content-length"))));
            }
            Json.Reply r = handle(first[0], first[1], headers, body.toByteArray());
            String range = "";
            java.util.regex.Matcher m = java.util.regex.Pattern.compile("bytes=(\\d+)-(\\d*)").matcher(headers.getOrDefault("range", ""));
            // Only a single range from a start offset is honoured, and only for a non-JSON reply
            // with status 200; a suffix range such as bytes=-500, a list of ranges, or a start at
            // or past the end gets the whole body with status 200, not the 206 or 416 that an HTTP
            // server supporting ranges may send.
            if (r.status == 200 && !r.type.startsWith("application/json") && m.matches() && Integer.parseInt(m.group(1)) < r.body.length) {
                // a byte range of a file, as download clients (FileDownloader) ask for
                int from = Integer.parseInt(m.group(1)), to = m.group(2).isEmpty() ? r.body.length - 1 : Math.min(Integer.parseInt(m.group(2)), r.body.length - 1);
                range = "\r\nContent-Range: bytes " + from + "-" + to + "/" + r.body.length;
                r = new Json.Reply(206, r.type, Arrays.copyOfRange(r.body, from, to + 1));
            }
            // Any status other than 200 goes out with the reason phrase "Status" rather than the
            // standard one, such as "Not Found"; HTTP clients act on the number.
            String head = "HTTP/1.1 " + r.status + " " + (r.status == 200 ? "OK" : "Status") + "\r\nContent-Type: " + r.type
                    + "\r\nContent-Length: " + r.body.length + range + "\r\nConnection: close\r\n\r\n";
            out.write(head.getBytes(StandardCharsets.ISO_8859_1));
            if (!first[0].equals("HEAD")) out.write(r.body);
            out.flush();
        } catch (Exception e) {
            log("connection failed: " + e);
        }
    }

    private static String line(InputStream in) throws IOException {
        StringBuilder b = new StringBuilder();
        for (int ch = in.read(); ch != -1 && ch != '\n'; ch = in.read()) if (ch != '\r') b.append((char) ch);
        return b.toString();
    }

    private Json.Reply handle(String method, String target, Map<String, String> headers, byte[] body) {
        Object reply;
        synchronized (this) {
            try {
                Req r = new Req(state, method, target, headers, body);
                String host = hostKey(r.host);
                StringBuilder pattern = new StringBuilder();
                for (String s : r.seg) pattern.append(pattern.length() > 0 ? "/" : "").append(literals.contains(s) ? s : "*");
                Route route = routes.get(host + " " + r.method + " " + pattern);
                if (route != null) reply = route.handle(r);
                else if (r.method.equals("GET")) reply = file(host, r.path);
                else reply = Json.status(404, Json.fail("404", "接口不存在"));
            } catch (Json.Halt h) {
                reply = h.reply;
            } catch (Exception e) {
                e.printStackTrace(System.out);
                reply = Json.status(500, Json.fail("500", "服务器错误：" + e));
            }
        }
        Json.Reply out = reply instanceof Json.Reply ? (Json.Reply) reply : Json.status(200, reply);
        String text = out.type.startsWith("application/json") ? new String(out.body, StandardCharsets.UTF_8) : out.body.length + " bytes " + out.type;
        log(method + " " + headers.get("host") + target + " -> " + out.status + " " + (text.length() > 300 ? text.substring(0, 300) + "…" : text));
        return out;
    }

    /** Static content: uploaded photos, the update APK, audio, images and the HTML pages the app opens in WebViews. */
    private Object file(String host, String path) throws Exception {
        byte[] stored = state.files.get(path);
        if (stored != null) return new Json.Reply(200, path.endsWith(".png") ? "image/png" : "application/octet-stream", stored);
        if (host.equals("api") && path.startsWith("/img/"))   // every seeded picture: a 1×1 blue PNG
            return new Json.Reply(200, "image/png", Base64.getDecoder().decode("iVBORw0KGgoAAAANSUhEUgAAAAEAAAABCAIAAACQd1PeAAAADElEQVR4nGOw6nsGAAK0Aa/USUJiAAAAAElFTkSuQmCC"));
        if (host.equals("api") && path.equals(state.Update.getOrDefault("AndroidDownload", "").replaceFirst("^https?://[^/]+", "")))
            return new Json.Reply(200, "application/vnd.android.package-archive", ("placeholder package " + state.Update.get("AndroidVersionName")).getBytes(StandardCharsets.UTF_8));
        if (host.equals("api") && path.startsWith("/files/audio/"))
            return new Json.Reply(200, "audio/mpeg", new byte[417]);
        if (host.equals("api") && path.equals("/page/ad.html"))
            return html("推荐", "<p>精选教辅，<a href=\"js://x?click=bookdetails&id=701\">查看详情</a></p>");
        if (host.equals("terms") && path.endsWith(".html"))
            return html(path.contains("policy") ? "隐私政策" : path.contains("permission") ? "权限说明" : "用户协议", "<p>本页为说明文本。</p>");
        return Json.status(404, Json.fail("404", "页面不存在"));
    }

    private static Json.Reply html(String title, String body) {
        String page = "<!DOCTYPE html><html><head><meta charset=\"utf-8\"><title>" + title + "</title></head><body><h3>" + title + "</h3>" + body + "</body></html>";
        return new Json.Reply(200, "text/html; charset=utf-8", page.getBytes(StandardCharsets.UTF_8));
    }

    static void log(String s) {
        System.out.println("[examservice] " + s);
    }

    public static void main(String[] args) throws Exception {
        start();
        Thread.currentThread().join();
    }
}
