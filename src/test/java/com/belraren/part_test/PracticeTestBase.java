package com.belraren.part_test;

import android.app.Activity;
import android.content.Intent;
import android.view.View;
import android.widget.ExpandableListView;

import com.belraren.base.BaseApplication;
import com.belraren.lctiku.R;
import com.belraren.part_alteto.List1Activity;
import com.belraren.part_main.MainActivity;
import com.belraren.part_test.activity.TestActivity;
import com.belraren.part_test.fragment.TestFragment;

import org.junit.After;
import org.robolectric.Robolectric;
import org.robolectric.android.controller.ActivityController;

import examservice.State;
import host.AppTest;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

/** What the practice tests share: user 1001 signed in, the home screen's modules, and answering a page. */
public abstract class PracticeTestBase extends AppTest {
    protected static final String UID = "1001";

    /** Signs user 1001 in the way a login leaves it: a server token, and the preferences LoginManager writes. */
    protected void signIn() {
        State.User u = server.user(UID);
        String token = "test-" + UID + "-" + System.nanoTime();
        u.Tokens.add(token);
        BaseApplication.preferences.put("uid", UID);
        BaseApplication.preferences.put("login", "true");
        BaseApplication.preferences.put("ylt", token);
        BaseApplication.preferences.put("name", u.Nickname);
        BaseApplication.preferences.put("img", "");
        BaseApplication.preferences.put("categoryId", "1");
        BaseApplication.yltValue = token;
        BaseApplication.categoryId = 1;
    }

    /** Taps the home screen's module tile at the given index; returns the home screen. */
    protected MainActivity module(int index) {
        MainActivity main = Robolectric.buildActivity(MainActivity.class).setup().get();
        waitFor("the modules", () -> main.mainFragment.moduleList.size() > index);
        main.mainFragment.gv.performItemClick(null, index, index);
        return main;
    }

    /** Waits for the activity `from` starts next (after an HTTP reply); builds and resumes it. */
    protected static <T extends Activity> ActivityController<T> opened(Activity from, Class<T> type) {
        waitFor(type.getSimpleName(), () -> shadowOf(from).peekNextStartedActivity() != null);
        Intent next = shadowOf(from).getNextStartedActivity();
        assertEquals(type.getName(), next.getComponent().getClassName());
        return Robolectric.buildActivity(type, next).setup();
    }

    protected static <T extends Activity> T next(Activity from, Class<T> type) {
        return opened(from, type).get();
    }

    /** Taps the row of List1's child (group, child), as its adapter binds it. */
    protected static void tapChild(List1Activity list, int group, int child) {
        ExpandableListView elv = list.elv;
        elv.expandGroup(group);
        View row = list.adapter.getChildView(group, child, false, null, elv);
        click(row.findViewById(R.id.re));
    }

    private final java.util.List<TestActivity> tests = new java.util.ArrayList<>();

    /** Waits for the questions of a TestActivity to load. */
    protected TestActivity loaded(TestActivity test) {
        tests.add(test);
        waitFor("the questions", () -> test.total > 0);
        return test;
    }

    /** Ends the clocks' threads, which tick while the screen's views are bound. */
    @After
    public void stopClocks() {
        for (TestActivity t : tests) t.img_back = null;
    }

    /** The page shown, with its options laid out. */
    protected static TestFragment page(TestActivity test) {
        TestFragment f = test.adapter.fragments.get(test.viewPager.getCurrentItem());
        waitFor("the options", () -> f.lv_option != null && f.options.size() >= 4);
        return f;
    }

    /** Taps the options with these letters on the page shown. */
    protected static TestFragment choose(TestActivity test, String... letters) {
        TestFragment f = page(test);
        for (String l : letters) {
            int i = l.charAt(0) - 'A';
            f.lv_option.performItemClick(null, i, i);
        }
        return f;
    }

    /** Taps 交卷. */
    protected static void submit(TestActivity test) {
        click(test, R.id.lin_submit);
    }

    /** The intent TestActivity's singleTask launch hands to the running instance (onNewIntent). */
    protected static Intent nextIntent(Activity from) {
        return shadowOf(from).getNextStartedActivity();
    }

    protected static boolean shown(View v) {
        return v.getVisibility() == View.VISIBLE;
    }
}
