/*
 * Robolectric tests of delivery addresses, with checks against the server state that saved()
 * reads. The first test adds an address from an order screen that has none, edits it, adds a
 * second one that the order then uses, submits the order, and picks the first address as default
 * again. The second test starts with two stored addresses, deletes the one the order shows, and
 * checks that the order screen is left without one. The third checks that the form refuses a
 * ten-digit phone and an empty street and saves nothing.
 */
package com.belraren.nordetix;

import android.content.DialogInterface;
import android.content.Intent;
import android.support.v7.app.AlertDialog;
import android.view.View;
import android.widget.ListView;

import com.belraren.lctiku.R;

import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;

import java.util.List;

import examservice.State;
import host.AppTest;

import static org.junit.Assert.*;
import static org.robolectric.Shadows.shadowOf;

/** Delivery addresses — the list, adding with the region picker, editing, the default, deleting. */
public class AddressTest extends AppTest {

    private ActivityController<EnsureActivity> orderBook() {
        // The order screen is opened with id 701 and page 2, and the helper returns its controller
        // once bean is set.
        Intent it = new Intent(RuntimeEnvironment.getApplication(), EnsureActivity.class).putExtra("id", "701").putExtra("page", 2);
        ActivityController<EnsureActivity> c = launch(EnsureActivity.class, it);
        waitFor("the order to be confirmed", () -> c.get().bean != null);
        return c;
    }

    /** The address list, opened from the order screen by tapping its address, loaded. */
    private ActivityController<AddressActivity> addresses(EnsureActivity ensure, int rows) {
        click(ensure, R.id.hasaddr);
        // The list is built from the intent the order screen started, so it gets the same extras a
        // real tap would pass, and it is read only once addressList holds the expected number of
        // rows.
        ActivityController<AddressActivity> c = Robolectric.buildActivity(AddressActivity.class, shadowOf(ensure).getNextStartedActivity()).setup();
        waitFor("the addresses", () -> c.get().addressList.size() == rows);
        return c;
    }

    private static void pick(ListView lv, int position) {
        // Shop.row supplies the row view, and passing the position as both position and id mimics
        // a real tap, which fires the list's OnItemClickListener.
        lv.performItemClick(Shop.row(lv, position), position, position);
    }

    private List<State.Address> saved() {
        // This reads what the server holds, so checks see what was saved rather than what a screen
        // shows.
        return server.state().addresses;
    }

    @Test
    public void addsEditsAndChoosesTheDefaultAddressForAnOrder() throws Exception {
        signIn("13800000001", "123456");
        ActivityController<EnsureActivity> ensureC = orderBook();
        EnsureActivity ensure = ensureC.get();
        // The signed-in user has no address yet, so unaddr is visible and a dialog offers to add
        // one; its positive button opens AddressActivity.
        assertEquals(View.VISIBLE, ensure.unaddr.getVisibility());
        click(((AlertDialog) latestDialog()).getButton(DialogInterface.BUTTON_POSITIVE));   // 添加
        AddressActivity empty = startedActivity(ensure, AddressActivity.class);
        click(empty.add);
        AddAddrActivity form = startedActivity(empty, AddAddrActivity.class);
        assertEquals("添加地址", text(form, R.id.tv_title));
        form.edit_person.setText("张三");
        form.edit_phone.setText("13800000001");
        click(form, R.id.re_position);
        assertEquals(View.VISIBLE, form.re_select.getVisibility());
        // The picks run province, city, then district, and the chosen names are joined with | in
        // tv_position; indexes 2, 1 and 2 give the region asserted below.
        pick(form.lv_sheng, 2);
        pick(form.lv_shi, 1);
        pick(form.lv_qu, 2);
        assertEquals("广东省|深圳市|南山区", text(form, R.id.tv_position));
        // The picker hides once a district is chosen.
        assertEquals(View.INVISIBLE, form.re_select.getVisibility());
        form.edit_address.setText("科技园1号");
        click(form, R.id.tv_save);
        waitFor("the address to be added", () -> shadowOf(form).peekNextStartedActivity() != null);
        assertEquals("添加成功", latestToast());
        // The stored text is the region and the street joined by |, and the only address is marked
        // default (是).
        assertEquals("广东省|深圳市|南山区|科技园1号", saved().get(0).SH_ADDR);
        assertEquals("是", saved().get(0).IS_DEFAULT);
        ensureC.newIntent(shadowOf(form).getNextStartedActivity());   // back to the order screen (singleTask)
        assertEquals("张三", text(ensure, R.id.name));
        assertEquals(View.VISIBLE, ensure.hasaddr.getVisibility());

        ActivityController<AddressActivity> listC = addresses(ensure, 1);
        // Row 0's address text must match the stored text exactly.
        assertEquals("广东省|深圳市|南山区|科技园1号", ((android.widget.TextView) Shop.row(listC.get().lv, 0).findViewById(R.id.address)).getText().toString());
        // The row's edit button opens the form filled from that address, with the stored text
        // split back into region and street.
        click(Shop.row(listC.get().lv, 0).findViewById(R.id.edit));
        AddAddrActivity edit = startedActivity(listC.get(), AddAddrActivity.class);
        assertEquals("编辑地址", text(edit, R.id.tv_title));
        assertEquals("广东省|深圳市|南山区", text(edit, R.id.tv_position));
        assertEquals("科技园1号", text(edit, R.id.edit_address));
        edit.edit_address.setText("科技园2号");
        click(edit, R.id.tv_save);
        listC.newIntent(shadowOf(edit).getNextStartedActivity());   // back to the list (singleTask)
        // The list finishes once the update is done, and the order screen then shows the new
        // street.
        waitFor("the address to be updated", () -> listC.get().isFinishing());
        assertEquals("广东省|深圳市|南山区|科技园2号", saved().get(0).SH_ADDR);
        assertEquals("广东省|深圳市|南山区|科技园2号", text(ensure, R.id.address));

        // a second address added from the order screen is the one it shows and the one the order ships to
        AddressActivity one = addresses(ensure, 1).get();
        click(one.add);
        AddAddrActivity second = startedActivity(one, AddAddrActivity.class);
        second.edit_person.setText("李四");
        second.edit_phone.setText("13900000002");
        click(second, R.id.re_position);
        pick(second.lv_sheng, 0);
        pick(second.lv_shi, 0);
        pick(second.lv_qu, 0);
        second.edit_address.setText("中关村1号");
        click(second, R.id.tv_save);
        waitFor("the second address to be added", () -> shadowOf(second).peekNextStartedActivity() != null);
        ensureC.newIntent(shadowOf(second).getNextStartedActivity());
        assertEquals("李四", text(ensure, R.id.name));
        // Adding the second address turns the first one's flag to 否 while the order screen shows
        // 李四, so the newest address becomes the default.
        assertEquals("否", saved().get(0).IS_DEFAULT);
        click(ensure, R.id.submit);
        // Submitting creates one order for user 1001 with a payment record.
        waitFor("the order's payment to be prepared", () -> server.orders("1001").size() == 1
                && server.payment(server.orders("1001").get(0).OrderId) != null);
        // Remarks starting with 李四's name and phone shows the order ships to the second address.
        assertTrue(server.orders("1001").get(0).Remarks.startsWith("李四 13900000002 "));

        AddressActivity list = addresses(ensure, 2).get();
        // Tapping row 0 makes it the default and closes the list; the flags swap and the order
        // screen goes back to 张三.
        pick(list.lv, 0);
        waitFor("the default to change", list::isFinishing);
        assertEquals("是", saved().get(0).IS_DEFAULT);
        assertEquals("否", saved().get(1).IS_DEFAULT);
        assertEquals("张三", text(ensure, R.id.name));
    }

    @Test
    public void deletingTheDefaultAddressLeavesTheOrderWithoutOne() throws Exception {
        signIn("13800000001", "123456");
        // Two addresses are stored for user 1001 before the order opens, and the later one is the
        // one the order screen shows.
        Shop.address("1001", "张三", "13800000001", "广东省|深圳市|南山区|科技园1号");
        Shop.address("1001", "李四", "13900000002", "北京市|北京市|海淀区|中关村1号");
        EnsureActivity ensure = orderBook().get();
        assertEquals("李四", text(ensure, R.id.name));   // the address added last
        AddressActivity list = addresses(ensure, 2).get();
        // Row 1 is 李四's address, the one the order showed; afterwards only 张三's remains, marked
        // default, yet the order screen shows no address.
        click(Shop.row(list.lv, 1).findViewById(R.id.delete));
        click(((AlertDialog) latestDialog()).getButton(DialogInterface.BUTTON_POSITIVE));
        waitFor("the address to be deleted", () -> list.addressList.size() == 1);
        assertEquals("删除成功", latestToast());
        assertEquals(1, saved().size());
        assertEquals("张三", saved().get(0).SH_PERSON);
        assertEquals("是", saved().get(0).IS_DEFAULT);
        assertEquals(View.VISIBLE, ensure.unaddr.getVisibility());
        click(ensure, R.id.submit);
        // Submitting without an address shows only this toast and creates no order.
        assertEquals("小主，您还没选择收货地址", latestToast());
        assertTrue(server.orders("1001").isEmpty());
    }

    @Test
    public void anEmptyOrWrongFieldIsRefused() throws Exception {
        signIn("13800000001", "123456");
        AddressActivity list = launch(AddressActivity.class, null).get();
        click(list.add);
        AddAddrActivity form = startedActivity(list, AddAddrActivity.class);
        form.edit_person.setText("张三");
        // This phone has ten digits. The phone is tested with a valid street, then the street with
        // a valid phone, so each toast comes from one fault alone.
        form.edit_phone.setText("1380000000");
        click(form, R.id.re_position);
        pick(form.lv_sheng, 0);
        pick(form.lv_shi, 0);
        pick(form.lv_qu, 0);
        form.edit_address.setText("长安街1号");
        click(form, R.id.tv_save);
        assertEquals("请输入正确手机号", latestToast());
        form.edit_phone.setText("13800000001");
        form.edit_address.setText("");
        click(form, R.id.tv_save);
        assertEquals("请填写地址", latestToast());
        // advance(1000) comes before the final checks, so a delayed save would also show up.
        advance(1000);
        assertTrue(saved().isEmpty());
        assertNull(shadowOf(form).getNextStartedActivity());
    }
}
