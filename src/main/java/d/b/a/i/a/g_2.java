/*
 * newInstance returns a private subclass whose Xa stores a flag and whose lx throws
 * IllegalStateException once that flag is true.
 */
package d.b.a.i.a;

public abstract class g_2 {

    public g_2(f_2 access) {
        this();
    }

    public static g_2 newInstance() {
        return new a_2();
    }

    public g_2() {
    }

    public abstract void Xa(boolean value);

    public abstract void lx();

    private static class a_2 extends g_2 {
        /**
         * volatile so a value written by Xa on one thread is seen by lx on another.
         */
        public volatile boolean Pia;

        public a_2() {
            super(null);
        }

        @Override
        public void Xa(boolean value) {
            Pia = value;
        }

        @Override
        public void lx() {
            if (Pia) {
                throw new IllegalStateException("Already released");
            }
        }
    }
}
