package com.belraren.part_userfrag;

import android.app.Activity;
import android.content.Intent;
import android.os.Looper;
import android.widget.ListView;

import com.belraren.base.BaseApplication;
import com.belraren.lctiku.R;
import com.belraren.part_main.MainActivity;
import com.flyco.tablayout.SlidingTabLayout;
import com.google.gson.JsonArray;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;

import org.robolectric.Robolectric;
import org.robolectric.android.controller.ActivityController;

import java.util.ArrayList;
import java.util.List;

import app.base.ListenerRegistry;
import examservice.State;
import host.AppTest;
import okhttp3.MediaType;
import okhttp3.OkHttpClient;
import okhttp3.Request;
import okhttp3.RequestBody;
import okhttp3.Response;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

/** What the record-list tests share: a signed-in user 1001, practice records made through the server, 我的's rows. */
public abstract class RecordTest extends AppTest {
    protected static final String UID = "1001";

    /** Signs user 1001 (小李) in, in the default category 1. */
    protected void signIn() throws Exception {
        signIn("13800000001", "123456");
        BaseApplication.preferences.put("categoryId", "1");
        BaseApplication.categoryId = 1;
    }

    /**
     * Practises paper tid as TestActivity submits it (POST /Exam/SubExamination): the answers in
     * question order, null = unanswered. Returns the record id.
     */
    protected int practise(int tid, boolean complete, String... selects) throws Exception {
        JsonObject exam = new JsonObject();
        exam.addProperty("Uid", UID);
        exam.addProperty("Tid", String.valueOf(tid));
        exam.addProperty("Complete", complete);
        exam.addProperty("Rid", -1);
        exam.addProperty("UseTime", 60);
        exam.addProperty("ExamMode", "do");
        exam.addProperty("ModuleTypeId", 1);
        JsonArray answers = new JsonArray();
        List<Integer> qids = questions(tid);
        for (int i = 0; i < qids.size(); i++) {
            JsonObject a = new JsonObject();
            a.addProperty("Qid", qids.get(i));
            a.addProperty("UserSelect", i < selects.length ? selects[i] : null);
            answers.add(a);
        }
        exam.add("AnswerData", answers);
        return post("http://api.example/Exam/SubExamination", exam).getAsJsonObject("Data").get("R_ID").getAsInt();
    }

    /** Stars question qid of paper tid as TestActivity does (POST /Exam/AddCollection). */
    protected void favourite(int qid, int tid) throws Exception {
        JsonObject fav = new JsonObject();
        fav.addProperty("Uid", UID);
        fav.addProperty("TQid", qid);
        fav.addProperty("Tid", tid);
        fav.addProperty("ModuleTypeId", 1);
        post("http://api.example/Exam/AddCollection", fav);
    }

    private JsonObject post(String url, JsonObject json) throws Exception {
        Request req = new Request.Builder().url(url).header("Authorization", "Ylt " + BaseApplication.yltValue)
                .post(RequestBody.create(MediaType.parse("application/json"), json.toString())).build();
        try (Response res = new OkHttpClient().newCall(req).execute()) {
            JsonObject body = JsonParser.parseString(res.body().string()).getAsJsonObject();
            assertEquals("200", body.get("Code").getAsString());
            return body;
        }
    }

    /** The activity `from` started last, built and resumed, with its controller (to close it as Android would). */
    protected static <T extends Activity> ActivityController<T> started(Activity from, Class<T> type) {
        Intent next = shadowOf(from).getNextStartedActivity();
        assertEquals(type.getName(), next.getComponent().getClassName());
        return Robolectric.buildActivity(type, next).setup();
    }

    /** Lets Android finish off an activity that finished itself. */
    protected static void closed(ActivityController<?> c) {
        assertTrue(c.get().isFinishing());
        c.pause().stop().destroy();
        shadowOf(Looper.getMainLooper()).idle();
    }

    /** Taps 确定 on the dialog showing last. */
    protected static void confirm() {
        click(((android.support.v7.app.AlertDialog) latestDialog()).getButton(android.content.DialogInterface.BUTTON_POSITIVE));
    }

    /** Taps 取消 on the dialog showing last. */
    protected static void cancel() {
        click(((android.support.v7.app.AlertDialog) latestDialog()).getButton(android.content.DialogInterface.BUTTON_NEUTRAL));
    }

    /** The question ids of a paper, in order. */
    protected List<Integer> questions(int tid) {
        List<Integer> l = new ArrayList<>();
        for (State.Category c : server.state().Categories)
            for (State.Module m : c.Modules)
                for (State.Group g : m.Types)
                    for (State.Paper p : g.List) collect(p, tid, l);
        return l;
    }

    private static void collect(State.Paper p, int tid, List<Integer> into) {
        if (p.Id == tid) for (State.Question q : p.Questions) into.add(q.Id);
        for (State.Paper t : p.Tests) collect(t, tid, into);
    }

    /** MainActivity, signed in, with the module tabs loaded, showing 我的. */
    protected MainActivity mine() {
        MainActivity main = Robolectric.buildActivity(MainActivity.class).setup().get();
        waitFor("the modules", () -> main.getModuleBean() != null);
        main.gv.performItemClick(main.gv.getChildAt(2), 2, 2);
        waitFor("我的", () -> main.userFragment.isResumed());
        return main;
    }

    /** Opens a row of 我的 (R.id.favour, errortest, finish, unfinish). */
    protected <T extends Activity> T open(MainActivity main, int row, Class<T> type) {
        click(main.userFragment.getView().findViewById(row));
        return startedActivity(main, type);
    }

    /** Opens a row of 我的 and closes the screen again: none of its tabs may stay listening for practice changes. */
    protected void closesWithoutListeners(int row, Class<? extends Activity> type) {
        MainActivity main = mine();
        click(main.userFragment.getView().findViewById(row));
        ActivityController<? extends Activity> list = started(main, type);
        waitFor("the tabs to listen", () -> !ListenerRegistry.list.isEmpty());
        list.get().finish();
        closed(list);
        assertTrue(ListenerRegistry.list.isEmpty());
    }

    /** Taps the tab at index i (0 = 全部). */
    protected static void tab(SlidingTabLayout tab, int i) {
        click(tab.tabsContainer.getChildAt(i));
    }

    protected static void longPress(ListView lv, int index) {
        lv.getOnItemLongClickListener().onItemLongClick(lv, null, index + 1, 0);
    }

    protected static void tap(ListView lv, int index) {
        lv.performItemClick(null, index + 1, 0);
    }

    /** The titles the list's rows show (its header and footer left out). */
    protected static List<String> rows(ListView lv) {
        android.widget.ListAdapter a = ((android.widget.HeaderViewListAdapter) lv.getAdapter()).getWrappedAdapter();
        List<String> l = new ArrayList<>();
        for (int i = 0; i < a.getCount(); i++)
            l.add(((android.widget.TextView) a.getView(i, null, lv).findViewById(R.id.tv_title)).getText().toString());
        return l;
    }
}
