/*
 * Factory that returns a new, empty ArrayList on every call.
 */
package d.b.a.i.a;

import java.util.ArrayList;
import java.util.List;

public class b_2 implements d_2.a_2 {


    @Override
    public List create() {
        return new ArrayList<>();
    }
}
