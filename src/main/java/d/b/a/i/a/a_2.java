/*
 * Reset step that leaves any object unchanged.
 */
package d.b.a.i.a;

public class a_2 implements d_2.d_3<Object> {

    @Override
    public void reset(Object object) {
        // Do nothing.
    }

}
