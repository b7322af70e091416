/*
 * Robolectric tests of paying for knowledge-point package 302 from the order confirmation screen.
 * orderPackage opens that screen as the point page does and waits for the order to load; wxPay
 * builds a WeChat Pay response with a chosen error code. In the WeChat test a cancelled response
 * only shows a toast, and a success response after the server marks the order paid opens the
 * success page and returns result code 2. In the Alipay test the real SDK answers unpaid, which
 * opens the fail page with result code 3. Repaying from there prepares a fresh payment, and a
 * success result posted to PayHelper's handler completes the purchase.
 */
package com.belraren.nordetix;

import android.content.Intent;
import android.os.Message;

import com.belraren.lctiku.R;
import com.belraren.lctiku.wxapi.WXPayEntryActivity;
import com.tencent.mm.opensdk.modelpay.PayResp;

import org.junit.Test;
import org.robolectric.RuntimeEnvironment;

import java.util.HashMap;
import java.util.Map;

import app.nordetix.callback.PayHelper;
import examservice.State;
import host.AppTest;

import static org.junit.Assert.*;
import static org.robolectric.Shadows.shadowOf;

/** The pay sheet of the order screen, ReadyPay, WeChat Pay / Alipay and the result pages. */
public class PayTest extends AppTest {

    /** The order screen of the paid knowledge-point package 302, as DataDetailActivity opens it. */
    private EnsureActivity orderPackage() {
        // page 0 matches the extras PointUnlockTest sees the point page send for package 302.
        Intent it = new Intent(RuntimeEnvironment.getApplication(), EnsureActivity.class).putExtra("id", "302").putExtra("page", 0);
        EnsureActivity ensure = launch(EnsureActivity.class, it).get();
        waitFor("the order to be confirmed", () -> ensure.bean != null);
        return ensure;
    }

    /**
     * The tests pass 0 for a successful payment and -2 for one the user left.
     */
    private static PayResp wxPay(int errCode) {
        PayResp resp = new PayResp();
        resp.errCode = errCode;
        return resp;
    }

    @Test
    public void weChatPayOfAPackageShowsPaySuccessAndThePackageIsBought() throws Exception {
        signIn("13800000001", "123456");
        EnsureActivity ensure = orderPackage();
        assertEquals("循环系统考点", text(ensure, R.id.goods));
        assertEquals("合计：￥19.9", text(ensure, R.id.total));
        click(ensure, R.id.submit);   // WeChat is the preselected way
        waitFor("the payment to be prepared", () -> server.orders("1001").size() == 1
                && server.payment(server.orders("1001").get(0).OrderId) != null);
        State.Order order = server.orders("1001").get(0);
        // The payment carries the WeChat type; the order stays 未付款 until the server marks it paid.
        assertEquals("微信", server.payment(order.OrderId).PayType);
        assertEquals("未付款", order.State);

        fromWeChat(WXPayEntryActivity.class, wxPay(-2));   // the user leaves WeChat Pay
        assertEquals("支付取消", latestToast());
        // getNextStartedActivity also removes the entry it returns; null here means the cancel
        // started no page.
        assertNull(shadowOf(ensure).getNextStartedActivity());

        server.markPaid(order.OrderId);   // WeChat Pay took the money
        fromWeChat(WXPayEntryActivity.class, wxPay(0));
        PaySucActivity done = startedActivity(ensure, PaySucActivity.class);
        assertEquals("支付成功", text(done, R.id.tv_title));
        assertTrue(ensure.isFinishing());
        // Result code 2 is the one PointUnlockTest shows unlocking a point on its page.
        assertEquals(2, shadowOf(ensure).getResultCode());
        assertEquals("已付款", order.State);
        // Ownership is recorded under a points:302 key.
        assertTrue(server.user("1001").Owned.contains("points:302"));
    }

    @Test
    public void alipayUnpaidShowsPayFailAndRepayingPaysThroughTheServersPayment() throws Exception {
        signIn("13800000001", "123456");
        EnsureActivity ensure = orderPackage();
        // Selects Alipay instead of the preselected WeChat.
        click(ensure, R.id.ali);
        click(ensure, R.id.submit);
        // the real Alipay SDK, with no Alipay app here, answers unpaid
        waitFor("the pay-fail page", () -> shadowOf(ensure).peekNextStartedActivity() != null);
        PayFailActivity fail = startedActivity(ensure, PayFailActivity.class);
        assertEquals("支付失败", text(fail, R.id.tv_title));
        // Result code 3 is the one PointUnlockTest shows leaving the point locked.
        assertEquals(3, shadowOf(ensure).getResultCode());
        State.Order order = server.orders("1001").get(0);
        assertEquals("未付款", order.State);
        // Saved so the next attempt can be shown to create a new payment.
        String firstTry = server.payment(order.OrderId).NonceStr;

        click(fail, R.id.repay);   // 重新支付: the same order, the same way
        waitFor("the pay-fail page again", () -> shadowOf(fail).peekNextStartedActivity() != null);
        startedActivity(fail, PayFailActivity.class);
        // The repayment replaced the first payment, so its nonce differs, while the Alipay type is
        // kept.
        assertNotEquals(firstTry, server.payment(order.OrderId).NonceStr);
        assertEquals("支付宝", server.payment(order.OrderId).PayType);
        assertEquals("未付款", order.State);

        // paid this time: Alipay's answer for the server's payment reaches the app as PayTask hands it over
        server.markPaid(order.OrderId);
        // The test builds the Alipay answer from this paid payment, so its trade number, amount
        // and seller match what the server holds.
        State.Payment paid = server.payment(order.OrderId);
        Map<String, String> result = new HashMap<>();
        // 9000 is Alipay's status for a completed payment; the result JSON carries the order id as
        // out_trade_no, plus trade_no, total_amount and seller_id.
        result.put("resultStatus", "9000");
        result.put("result", "{\"alipay_trade_app_pay_response\":{\"out_trade_no\":\"" + order.OrderId + "\",\"trade_no\":\""
                + paid.TradeNo + "\",\"total_amount\":\"" + paid.Amount + "\",\"seller_id\":\"" + server.state().Pay.get("SellerId") + "\"}}");
        // The result map travels in msg.obj to PayHelper's static handler, in the form the app
        // receives from Alipay's PayTask.
        Message msg = Message.obtain();
        msg.obj = result;
        PayHelper.handler.sendMessage(msg);
        // The success page opens only once the app has verified the result with the server.
        waitFor("PayVerify", () -> shadowOf(fail).peekNextStartedActivity() != null);
        assertEquals("支付成功", text(startedActivity(fail, PaySucActivity.class), R.id.tv_title));
        assertTrue(server.user("1001").Owned.contains("points:302"));
    }
}
