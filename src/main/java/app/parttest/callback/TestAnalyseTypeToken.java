/*
 * Gson type token for a List of TestAnalyseBean. Subclassing keeps the generic type argument at
 * runtime, so a JSON array can be parsed into that list.
 */
package app.parttest.callback;

import com.belraren.bean.TestAnalyseBean;
import com.belraren.part_test.activity.TestActivity;
import com.google.gson.reflect.TypeToken;

import java.util.List;

public class TestAnalyseTypeToken extends TypeToken<List<TestAnalyseBean>> {
    private final TestActivity activity;

    public TestAnalyseTypeToken(TestActivity activity) {
        this.activity = activity;
    }
}
