/*
 * Opens each of five activity classes through explicit intents, first checking that each resolves
 * through the package manager. It then exercises one visible behaviour per screen: the back button
 * finishing, a title and a loaded URL, the order state text and the link to MainActivity, and the
 * dialog's tv_open closing it.
 */
package com.belraren;

import android.app.Activity;
import android.content.Intent;
import android.view.View;

import com.belraren.lctiku.R;
import com.belraren.part_main.DialogActivity;
import com.belraren.part_main.MainActivity;
import com.belraren.part_test.activity.SprintActivity;
import com.belraren.part_userfrag.activity.JiamengActivity;
import com.belraren.part_userfrag.activity.OrderDetailActivity;
import com.belraren.part_userfrag.activity.TeacherActivity;

import org.junit.Test;
import org.robolectric.RuntimeEnvironment;

import host.AppTest;

import static org.junit.Assert.*;
import static org.robolectric.Shadows.shadowOf;

/** Screens nothing in the code opens: each is declared, opens by an explicit intent and does what its code does. */
public class DormantScreensTest extends AppTest {

    private static <T extends Activity> T open(Class<T> type, Intent extras) {
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), type);
        // extras may be null for screens that take none, and putExtras copies only its extras, not
        // its component.
        if (extras != null) intent.putExtras(extras);
        // resolveActivity returns null for an activity missing from the manifest, so a missing
        // declaration fails here with the class name before the launch.
        assertNotNull(type.getSimpleName() + " declared", RuntimeEnvironment.getApplication().getPackageManager().resolveActivity(intent, 0));
        return launch(type, intent).get();
    }

    @Test
    public void dormantActivitiesOpenAndWork() {
        SprintActivity sprint = open(SprintActivity.class, null);
        assertEquals("冲刺提分", text(sprint, R.id.tv_title));
        click(sprint, R.id.img_back);
        assertTrue(sprint.isFinishing());

        // TeacherActivity is only checked to stay open after launch.
        assertFalse(open(TeacherActivity.class, null).isFinishing());

        JiamengActivity jiameng = open(JiamengActivity.class, new Intent().putExtra("url", "http://api.example/page/join.html"));
        assertEquals("招商加盟", text(jiameng, R.id.tv_title));
        // The WebView's shadow gives the last URL passed to loadUrl, which must be the url extra
        // unchanged.
        assertEquals("http://api.example/page/join.html", shadowOf(jiameng.webView).getLastLoadedUrl());
        click(jiameng, R.id.img_back);
        assertTrue(jiameng.isFinishing());

        OrderDetailActivity order = open(OrderDetailActivity.class, new Intent().putExtra("price", "￥68")
                .putExtra("oid", "A100").putExtra("name", "考点精编"));
        assertEquals("待付款", text(order, R.id.tv_state));
        assertEquals("订单编号A100", text(order, R.id.tv_no));
        assertEquals(View.VISIBLE, order.re_unpay.getVisibility());
        click(order, R.id.re_ali);
        assertFalse(order.payment);
        click(order, R.id.tv_main);
        // getNextStartedActivity returns the intent the order screen started, so tv_main must open
        // MainActivity.
        assertEquals(MainActivity.class.getName(), shadowOf(order).getNextStartedActivity().getComponent().getClassName());
        // A fresh launch with only ispay set to true shows the paid state without the price, oid
        // or name extras.
        assertEquals("已付款", text(open(OrderDetailActivity.class, new Intent().putExtra("ispay", true)), R.id.tv_state));

        DialogActivity dialog = open(DialogActivity.class, null);
        // Only tv_open is tapped, and its handler is finish().
        click(dialog, R.id.tv_open);
        assertTrue(dialog.isFinishing());
    }
}
