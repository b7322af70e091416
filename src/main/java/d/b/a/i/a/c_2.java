/*
 * Reset step that empties a list by clearing it in place.
 */
package d.b.a.i.a;

import java.util.List;

public class c_2 implements d_2.d_3<List> {

    @Override
    public void reset(List object) {
        object.clear();
    }

}
