/*
 * Checks the home tab of MainActivity against seeded server state. Today's totals come from one
 * completed record, the countdown from each category's exam expiration, the ad from the category's
 * AdUrl and the grid from the category's modules. The category list is fetched from the server and
 * stored as the first launch would, so MainActivity starts as it would after that launch. Tapping
 * the category label toggles between the two categories, stores the new id and reloads the modules
 * and totals.
 */
package com.belraren.part_main;

import android.content.Intent;
import android.view.View;
import android.widget.TextView;

import com.belraren.base.BaseApplication;
import com.belraren.lctiku.R;

import org.junit.Test;

import java.time.LocalDate;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

import examservice.State;
import host.AppTest;
import okhttp3.OkHttpClient;
import okhttp3.Request;
import okhttp3.Response;

import static org.junit.Assert.*;
import static org.robolectric.Shadows.shadowOf;

/** The 题库 tab of MainActivity. */
public class HomeTest extends AppTest {

    @Test
    public void homeShowsTodayTheAdAndTheModulesAndCategorySwitchReloadsThem() throws Exception {
        // user 1001 signed in, who has done one paper of category 1: 62 minutes, one of two answers right
        signIn("13800000001", "123456");
        State.Record done = new State.Record();
        done.Uid = "1001";
        done.Category = 1;
        done.Tid = "10001";
        done.Complete = true;
        // UseTime 3720 seconds is 62 minutes and appears as "1 时02 分". The two question ids give a
        // count of 2, and one right out of two gives 50.0.
        done.UseTime = 3720;
        done.Qids = Arrays.asList(1, 2);
        done.Selects.put(1, "B");
        done.Selects.put(2, "A");
        server.state().records.add(done);
        server.state().Categories.get(0).ExamTimes.get(0).Expiration = LocalDate.now().plusDays(30).toString();
        // The categories expire 30 and 45 days from today, so the countdown text changes when the
        // category switches.
        server.state().Categories.get(1).ExamTimes.get(0).Expiration = LocalDate.now().plusDays(45).toString();
        // what the first launch kept: the category list and the first category
        try (Response r = new OkHttpClient().newCall(new Request.Builder().url("http://api.example/exam/ModuleType").build()).execute()) {
            // The raw response body is stored as cateBean, the same JSON the app keeps after its
            // first launch.
            BaseApplication.preferences.putString("cateBean", r.body().string());
        }
        BaseApplication.preferences.putString("categoryId", "1");
        BaseApplication.categoryId = 1;

        MainActivity main = launch(MainActivity.class, null).get();
        MainFragment home = main.mainFragment;
        // Both the totals and the module list fill asynchronously, so the wait covers both before
        // anything is asserted.
        waitFor("Today and the modules", () -> home.testnum.getText().toString().equals("2") && !home.moduleList.isEmpty());
        assertEquals("1 时02 分", home.studyday.getText().toString());
        assertEquals("50.0", home.percent.getText().toString());
        assertEquals("距离笔试还有30天", home.day.getText().toString());
        assertEquals(server.state().Categories.get(0).Course.Name, home.test1.getText().toString());
        assertEquals("临床执业医师", home.category.getText().toString());
        assertEquals(names(0), shown(home));
        // the ad opens its page
        waitFor("the ad", () -> home.url != null);
        assertEquals(View.VISIBLE, home.ad.getVisibility());
        click(home.ad);
        Intent page = shadowOf(main).getNextStartedActivity();
        assertEquals(WebActivity.class.getName(), page.getComponent().getClassName());
        assertEquals(server.state().Categories.get(0).AdUrl, page.getStringExtra("url"));

        // Each click switches to the other of the two categories and persists its id, here from 1
        // to 2.
        click(home.category);
        assertEquals("临床助理医师", home.category.getText().toString());
        assertEquals("2", BaseApplication.preferences.getString("categoryId"));
        // This user has no records in category 2, so the question count drops to 0 after the
        // switch.
        waitFor("category 2's modules and Today", () -> shown(home).equals(names(1)) && home.testnum.getText().toString().equals("0"));
        assertEquals("距离笔试还有45天", home.day.getText().toString());
        click(home.category);
        assertEquals("临床执业医师", home.category.getText().toString());
        waitFor("category 1's modules again", () -> shown(home).equals(names(0)));
    }

    /**
     * Expected names come from the server by list index: 0 for category id 1 and 1 for id 2.
     */
    private List<String> names(int category) {
        List<String> l = new ArrayList<>();
        for (State.Module m : server.state().Categories.get(category).Modules) l.add(m.Name);
        return l;
    }

    /** The names the module grid shows. */
    private static List<String> shown(MainFragment home) {
        List<String> l = new ArrayList<>();
        for (int i = 0; i < home.gv.getAdapter().getCount(); i++)
            l.add(((TextView) home.gv.getAdapter().getView(i, null, home.gv).findViewById(R.id.tv)).getText().toString());
        return l;
    }
}
