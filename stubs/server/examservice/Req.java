// Stands in for the exam service (api.example and the other hosts): one parsed request
// (path, query, form / JSON / multipart body) and the user it comes from.
package examservice;

import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;

import java.net.URLDecoder;
import java.nio.charset.StandardCharsets;
import java.util.HashMap;
import java.util.Map;

final class Req {
    final State st;
    final String method, host, path;
    final String[] seg;
    final Map<String, String> headers, query = new HashMap<>(), form = new HashMap<>();
    final Map<String, byte[]> parts = new HashMap<>();
    JsonElement json;

    /** headers: names in lower case. */
    Req(State st, String method, String target, Map<String, String> headers, byte[] body) {
        this.st = st;
        this.method = method;
        this.headers = headers;
        host = String.valueOf(headers.get("host")).replaceFirst(":\\d+$", "").toLowerCase();
        int q = target.indexOf('?');
        // the app sends paths such as "//Coin/…": collapse "//"
        path = (q < 0 ? target : target.substring(0, q)).replaceAll("/{2,}", "/");
        String[] s = path.substring(1).split("/");
        for (int i = 0; i < s.length; i++) s[i] = dec(s[i]);
        seg = s;
        parse(q < 0 ? null : target.substring(q + 1), query);
        String type = String.valueOf(headers.get("content-type"));
        String text = new String(body, StandardCharsets.UTF_8).trim();
        if (type.startsWith("application/x-www-form-urlencoded")) {
            parse(new String(body, StandardCharsets.ISO_8859_1), form);
        } else if (type.startsWith("multipart/form-data")) {
            multipart(body, type.replaceFirst(".*boundary=\"?([^\";]+)\"?.*", "$1"));
        } else if (text.startsWith("{") || text.startsWith("[")) {
            json = JsonParser.parseString(text);
        }
    }

    private static String dec(String s) {
        return URLDecoder.decode(s.replace("+", "%2B"), StandardCharsets.UTF_8);
    }

    private static void parse(String raw, Map<String, String> into) {
        if (raw == null || raw.isEmpty()) return;
        for (String kv : raw.split("&")) {
            int i = kv.indexOf('=');
            if (i < 0) into.put(dec(kv), "");
            else into.put(dec(kv.substring(0, i)), URLDecoder.decode(kv.substring(i + 1), StandardCharsets.UTF_8));
        }
    }

    private void multipart(byte[] body, String boundary) {
        String all = new String(body, StandardCharsets.ISO_8859_1);
        for (String part : all.split("--" + java.util.regex.Pattern.quote(boundary))) {
            int cut = part.indexOf("\r\n\r\n");
            if (cut < 0) continue;
            String head = part.substring(0, cut);
            java.util.regex.Matcher m = java.util.regex.Pattern.compile("name=\"([^\"]*)\"").matcher(head);
            if (!m.find()) continue;
            String content = part.substring(cut + 4);
            if (content.endsWith("\r\n")) content = content.substring(0, content.length() - 2);
            parts.put(m.group(1), content.getBytes(StandardCharsets.ISO_8859_1));
        }
    }

    String header(String name) {
        return headers.get(name.toLowerCase());
    }

    String q(String name) {
        return query.get(name);
    }

    int qi(String name, int def) {
        try {
            return Integer.parseInt(query.get(name).trim());
        } catch (Exception e) {
            return def;
        }
    }

    /** A body value by any of the names, case-insensitively: form fields or a JSON object's members. */
    String b(String... names) {
        for (String n : names) {
            for (Map.Entry<String, String> e : form.entrySet()) if (e.getKey().equalsIgnoreCase(n)) return e.getValue();
            if (json != null && json.isJsonObject())
                for (Map.Entry<String, JsonElement> e : ((JsonObject) json).entrySet())
                    if (e.getKey().equalsIgnoreCase(n) && e.getValue().isJsonPrimitive()) return e.getValue().getAsString();
        }
        return null;
    }

    int bi(String name, int def) {
        try {
            return (int) Double.parseDouble(b(name).trim());
        } catch (Exception e) {
            return def;
        }
    }

    boolean bb(String name) {
        return "true".equalsIgnoreCase(b(name));
    }

    /**
     * The caller: by the token in "Authorization: Ylt <token>"; an unknown token is nobody. The app
     * as written sends "Ylt null", so without a token the uid it sends (query, body, or
     * the given path uid) names the user.
     */
    State.User user(String... pathUid) {
        String a = header("Authorization");
        String token = a != null && a.startsWith("Ylt ") ? a.substring(4).trim() : "";
        if (!token.isEmpty() && !token.equals("null")) return st.userByToken(token);
        String[] ids = {q("uid"), b("Uid", "uid"), pathUid.length > 0 ? pathUid[0] : null};
        for (String id : ids) if (id != null && st.user(id) != null) return st.user(id);
        return null;
    }

    /** The caller, or HTTP 401 when there is none. */
    State.User need(String... pathUid) {
        State.User u = user(pathUid);
        if (u == null) throw new Json.Halt(Json.status(401, Json.fail("401", "请重新登录")));
        return u;
    }
}
