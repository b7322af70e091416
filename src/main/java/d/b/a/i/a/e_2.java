/*
 * Four static entry points that take labels and values; every body is empty, so calls have no
 * effect.
 */
package d.b.a.i.a;

public final class e_2 {

    public static void a(String label, Object data1, Object data2, Object data3) {
    }

    public static void beginSection(String label) {
    }

    public static void e(String label, Object value) {
    }

    public static void endSection() {
    }

}
