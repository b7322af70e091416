// Stands in for the exam service (api.example and the other hosts): the reply envelope
// {"Code":"200","Message":…,"Data":…,"Total":n,"Ext":…} and small JSON helpers.
package examservice;

import com.google.gson.Gson;
import com.google.gson.GsonBuilder;

import java.text.SimpleDateFormat;
import java.util.*;

final class Json {
    static final Gson GSON = new GsonBuilder().disableHtmlEscaping().create();

    /** A reply with an HTTP status other than 200, or a body that is not JSON. */
    static final class Reply {
        final int status;
        final String type;
        final byte[] body;

        Reply(int status, String type, byte[] body) {
            this.status = status;
            this.type = type;
            this.body = body;
        }
    }

    /** Thrown by a route to answer at once, e.g. HTTP 401 for an unknown user. */
    static final class Halt extends RuntimeException {
        final Object reply;

        Halt(Object reply) {
            super(null, null, false, false);
            this.reply = reply;
        }
    }

    static Map<String, Object> obj(Object... kv) {
        Map<String, Object> m = new LinkedHashMap<>();
        for (int i = 0; i < kv.length; i += 2) m.put((String) kv[i], kv[i + 1]);
        return m;
    }

    static Map<String, Object> ok(Object data) {
        return ok(data, "成功", null);
    }

    static Map<String, Object> ok(Object data, String message, String ext) {
        return obj("Code", "200", "Message", message, "Data", data,
                "Total", data instanceof Collection ? ((Collection<?>) data).size() : 0, "Ext", ext);
    }

    static Map<String, Object> fail(String code, String message) {
        return obj("Code", code, "Message", message, "Data", null, "Total", 0, "Ext", null);
    }

    static Reply status(int status, Object body) {
        return new Reply(status, "application/json; charset=utf-8", GSON.toJson(body).getBytes(java.nio.charset.StandardCharsets.UTF_8));
    }

    /** Whole amounts as integers (30, not 30.0), others as they are (19.9). */
    static Object num(double d) {
        return d == Math.rint(d) ? (Object) (long) d : (Object) d;
    }

    static String money(double d) {
        return String.format(Locale.ROOT, "%.2f", d);
    }

    static String now() {
        return new SimpleDateFormat("yyyy-MM-dd HH:mm:ss").format(new Date());
    }

    static String today() {
        return new SimpleDateFormat("yyyy-MM-dd").format(new Date());
    }

    /** Page {@code index} (1-based) of {@code size} items; an index past the end gives an empty list. */
    static <T> List<T> page(List<T> all, int index, int size) {
        if (size <= 0) size = 10;
        int from = Math.max(0, (Math.max(index, 1) - 1) * size);
        return from >= all.size() ? new ArrayList<>() : new ArrayList<>(all.subList(from, Math.min(all.size(), from + size)));
    }

    static String mask(String phone) {
        return phone != null && phone.length() == 11 ? phone.substring(0, 3) + "****" + phone.substring(7) : phone;
    }

    private Json() {
    }
}
