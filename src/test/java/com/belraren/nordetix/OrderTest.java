/*
 * Robolectric tests of the my-orders screen and its paid and unpaid tabs. placeOrders creates
 * three unpaid orders by posting to the service as the app does, and returns the server's list in
 * the order they were placed. openOrders waits until both tabs have loaded with the expected
 * counts; when no orders are paid it waits on the paid tab's empty view instead. The first test
 * pays the package through WeChat and deletes a chapter order; the second pays through Alipay,
 * gets an unpaid answer, and checks that nothing moves between the tabs.
 */
package com.belraren.nordetix;

import android.content.DialogInterface;
import android.support.v7.app.AlertDialog;
import android.view.View;

import com.belraren.lctiku.R;
import com.belraren.lctiku.wxapi.WXPayEntryActivity;
import com.tencent.mm.opensdk.modelpay.PayResp;

import org.junit.Test;

import java.util.List;

import examservice.State;
import host.AppTest;

import static org.junit.Assert.*;
import static org.robolectric.Shadows.shadowOf;

/** 我的订单, its 已付款 and 未付款 tabs, paying an unpaid order and deleting one. */
public class OrderTest extends AppTest {

    /** Orders the user placed before: the package 302 and the video chapters 501 and 502, each unpaid. */
    private List<State.Order> placeOrders() throws Exception {
        // Signing in sets the token that Shop.post sends with each order request.
        signIn("13800000001", "123456");
        Shop.post("http://api.example//Points/SubmitOrder?share=0&sign=", "{\"Id\":\"302\",\"Package\":0,\"Exchange\":false}");
        Shop.post("http://api.example/Video/SubmitOrder?id=501&sign=", "");
        Shop.post("http://api.example/Video/SubmitOrder?id=502&sign=", "");
        // Indexes 0, 1 and 2 of this list are the package, chapter 501 and chapter 502, in the
        // order they were posted.
        return server.orders("1001");
    }

    /**
     * A count of zero is checked through re_zero rather than through the list size.
     */
    private OrderActivity openOrders(int paid, int unpaid) {
        OrderActivity orders = launch(OrderActivity.class, null).get();
        waitFor("both tabs", () -> orders.hasPayFragment.list != null && orders.unPayFragment.list != null
                && (paid > 0 ? orders.hasPayFragment.list.size() == paid : orders.hasPayFragment.re_zero.getVisibility() == View.VISIBLE)
                && orders.unPayFragment.list.size() == unpaid);
        return orders;
    }

    private static String rowText(View row, int id) {
        return ((android.widget.TextView) row.findViewById(id)).getText().toString();
    }

    @Test
    public void listsPaidAndUnpaidOrdersPaysOneAndDeletesOne() throws Exception {
        List<State.Order> placed = placeOrders();
        State.Order pkg = placed.get(0), ch501 = placed.get(1), ch502 = placed.get(2);
        server.markPaid(ch502.OrderId);   // paid earlier
        OrderActivity orders = openOrders(1, 2);
        // The only paid order is chapter 502, marked paid just before the screen opened.
        assertEquals("名师讲题·呼吸系统 第二章 肺炎", rowText(Shop.row(orders.hasPayFragment.lv_order, 0), R.id.title));
        View pkgRow = Shop.row(orders.unPayFragment.lv_order, 1);   // newest first
        assertEquals("循环系统考点", rowText(pkgRow, R.id.title));
        assertEquals("订单编号：" + pkg.Id, rowText(pkgRow, R.id.orderid));

        // The row's pay button opens the pay sheet re_pay, which shows the amount with a leading
        // space.
        click(pkgRow.findViewById(R.id.pay));
        assertEquals(View.VISIBLE, orders.re_pay.getVisibility());
        assertEquals(" ￥19.9", text(orders, R.id.needpay));
        click(orders.re_pay.findViewById(R.id.pay));   // WeChat, preselected in the sheet
        waitFor("the payment to be prepared", () -> server.payment(pkg.OrderId) != null);
        server.markPaid(pkg.OrderId);
        PayResp resp = new PayResp();
        resp.errCode = 0;
        fromWeChat(WXPayEntryActivity.class, resp);
        startedActivity(orders, PaySucActivity.class);
        // After the success page opens, both tabs have reloaded: the package moves to the top of
        // the paid tab, and one unpaid order remains.
        assertEquals(2, orders.hasPayFragment.list.size());
        assertEquals("循环系统考点", rowText(Shop.row(orders.hasPayFragment.lv_order, 0), R.id.title));
        assertEquals(1, orders.unPayFragment.list.size());

        // The only unpaid row left is chapter 501; delete asks for confirmation, and only the
        // positive button removes the order on the server.
        click(Shop.row(orders.unPayFragment.lv_order, 0).findViewById(R.id.delete));
        AlertDialog dialog = (AlertDialog) latestDialog();
        assertTrue(dialog.isShowing());
        click(dialog.getButton(DialogInterface.BUTTON_POSITIVE));
        waitFor("the order to be deleted", () -> orders.unPayFragment.list.isEmpty());
        assertEquals(View.VISIBLE, orders.unPayFragment.re_zero.getVisibility());
        assertFalse(server.orders("1001").contains(ch501));
        // The package and chapter 502 remain.
        assertEquals(2, server.orders("1001").size());
        assertEquals("已付款", pkg.State);
    }

    @Test
    public void anOrderNotPaidStaysInUnpaid() throws Exception {
        State.Order pkg = placeOrders().get(0);
        // Nothing is paid yet, so this waits on the paid tab's empty view and three unpaid rows.
        OrderActivity orders = openOrders(0, 3);
        assertEquals("没有已付款订单", orders.hasPayFragment.tv_zero.getText().toString());
        // With newest first, row 2 is the package, the first order placed.
        click(Shop.row(orders.unPayFragment.lv_order, 2).findViewById(R.id.pay));
        // Choosing Alipay in the sheet before paying replaces the preselected WeChat.
        click(orders.re_pay.findViewById(R.id.ali));
        click(orders.re_pay.findViewById(R.id.pay));
        // the real Alipay SDK, with no Alipay app here, answers unpaid
        waitFor("the pay-fail page", () -> shadowOf(orders).peekNextStartedActivity() != null);
        startedActivity(orders, PayFailActivity.class);
        // A payment was prepared with the Alipay type even though the order remained unpaid.
        assertEquals("支付宝", server.payment(pkg.OrderId).PayType);
        assertEquals(3, orders.unPayFragment.list.size());
        assertEquals(0, orders.hasPayFragment.list.size());
        assertEquals("未付款", pkg.State);
        // Reopening loads from the server again, and shows the same three unpaid orders with the
        // package still last.
        OrderActivity reopened = openOrders(0, 3);
        assertEquals("循环系统考点", rowText(Shop.row(reopened.unPayFragment.lv_order, 2), R.id.title));
    }
}
