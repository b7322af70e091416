/*
 * Robolectric tests of the coin screen and of exchanging a book for coins, run against an
 * in-process server whose users, orders and payments the tests read and change directly. openCoins
 * and orderBook launch a screen and block until its asynchronous loads have landed, so later
 * assertions do not race them. Each test signs in first, then adds an address through Shop,
 * because Shop.post sends the token that sign-in sets. The first test follows one exchange from
 * the product list through the book detail, order confirmation, WeChat payment and the record tab.
 * The second covers a book the balance cannot cover, and a balance that drops after the order
 * screen has already offered coins.
 */
package com.belraren.nordetix;

import android.content.Intent;
import android.view.View;
import android.widget.TextView;

import com.belraren.lctiku.R;
import com.belraren.lctiku.wxapi.WXPayEntryActivity;
import com.tencent.mm.opensdk.modelpay.PayResp;

import org.junit.Test;
import org.robolectric.RuntimeEnvironment;

import examservice.State;
import host.AppTest;

import static org.junit.Assert.*;

/** 积分 — balance, rules, products, book detail, exchanging a book for coins, exchange records. */
public class CoinTest extends AppTest {

    /**
     * Reads the text of a TextView inside a list row; the cast fails if the id names any other
     * kind of view.
     */
    private static String rowText(View row, int id) {
        return ((TextView) row.findViewById(id)).getText().toString();
    }

    /**
     * Returns only once three things hold: the balance text equals the given string, the product
     * tab holds exactly two entries, and the record tab has loaded (a non-null list, which may be
     * empty).
     */
    private CoinActivity openCoins(String balance) {
        CoinActivity coins = launch(CoinActivity.class, null).get();
        waitFor("the balance and both tabs", () -> text(coins, R.id.coins).equals(balance)
                && ((AssetsFragment) coins.fragments.get(0)).list.size() == 2 && ((RecordFragment) coins.fragments.get(1)).list != null);
        return coins;
    }

    /**
     * Opens order confirmation directly, with the extra page 2 for a book, where PayTest uses 0
     * for a package; bean becomes non-null once the order details have loaded.
     */
    private EnsureActivity orderBook(String wid) {
        Intent it = new Intent(RuntimeEnvironment.getApplication(), EnsureActivity.class).putExtra("id", wid).putExtra("page", 2);
        EnsureActivity ensure = launch(EnsureActivity.class, it).get();
        waitFor("the order to be confirmed", () -> ensure.bean != null);
        return ensure;
    }

    @Test
    public void exchangesABookForCoinsAndPaysTheExpressFee() throws Exception {
        // The address added next is what the order screen later shows as the recipient (张三 at the
        // name check).
        signIn("13800000001", "123456");
        Shop.address("1001", "张三", "13800000001", "北京市|北京市|东城区|长安街1号");
        CoinActivity coins = openCoins("100");
        waitFor("the rules", () -> coins.rules.size() == 2);
        click(coins, R.id.rule);
        assertEquals(View.VISIBLE, coins.re_rule.getVisibility());
        assertEquals("每日打卡+5积分", rowText(Shop.row(coins.lv_rule, 0), R.id.tv));
        AssetsFragment products = (AssetsFragment) coins.fragments.get(0);
        // Row 0 costs 50 of the 100 coins, so its button is enabled; row 1 costs more than the
        // balance, so its button is disabled and reads 无法兑换.
        View book = Shop.row(products.lv, 0), dear = Shop.row(products.lv, 1);
        assertEquals("考点精编", rowText(book, R.id.name));
        assertEquals("50积分", rowText(book, R.id.coin));
        assertTrue(book.findViewById(R.id.business).isEnabled());
        assertEquals("无法兑换", rowText(dear, R.id.business));
        assertFalse(dear.findViewById(R.id.business).isEnabled());
        // No exchange has happened yet, so the record tab shows its empty view.
        assertEquals(View.VISIBLE, ((RecordFragment) coins.fragments.get(1)).lin_empty.getVisibility());

        products.lv.performItemClick(book, 0, 0);
        BookDetailActivity detail = startedActivity(coins, BookDetailActivity.class);
        waitFor("the book", () -> text(detail, R.id.name).equals("考点精编"));
        assertEquals("￥68", text(detail, R.id.price));
        assertEquals("编写组", text(detail, R.id.author));
        assertEquals(3, detail.lin.getChildCount());
        click(detail, R.id.pay);
        EnsureActivity ensure = startedActivity(detail, EnsureActivity.class);
        waitFor("the order to be confirmed", () -> ensure.bean != null);
        assertEquals("张三", text(ensure, R.id.name));
        assertEquals("50积分免费兑换", text(ensure, R.id.tv_coin));
        assertEquals("合计：￥8", text(ensure, R.id.total));   // coins chosen: only the express fee is left
        // Deselecting coins charges the full price plus express: 68 + 8 = 76. The second click
        // reselects coins, so the order is submitted as an exchange.
        click(ensure, R.id.re_coin);
        assertEquals("合计：￥76", text(ensure, R.id.total));
        click(ensure, R.id.re_coin);

        click(ensure, R.id.submit);
        waitFor("the payment to be prepared", () -> server.orders("1001").size() == 1
                && server.payment(server.orders("1001").get(0).OrderId) != null);
        State.Order order = server.orders("1001").get(0);
        // The 50 coins leave the balance when the order is submitted, before any payment: 100 − 50
        // = 50.
        assertEquals(50, server.user("1001").Coins);
        assertEquals(8, order.Total, 0.001);
        // The payment amount is a string with two decimals, while the order's Total is a number.
        assertEquals("8.00", server.payment(order.OrderId).Amount);
        // The server records the order as paid before the success response arrives, as a real
        // payment would be taken before WeChat answers.
        server.markPaid(order.OrderId);
        PayResp resp = new PayResp();
        resp.errCode = 0;
        fromWeChat(WXPayEntryActivity.class, resp);
        startedActivity(ensure, PaySucActivity.class);
        // order is the object held in server state, so this reads the state the server updated.
        assertEquals("已付款", order.State);

        CoinActivity after = openCoins("50");
        RecordFragment records = (RecordFragment) after.fragments.get(1);
        waitFor("the exchange record", () -> records.list.size() == 1);
        // The record tab hides its empty view with INVISIBLE, not GONE.
        assertEquals(View.INVISIBLE, records.lin_empty.getVisibility());
    }

    @Test
    public void tooFewCoinsPaysTheFullPriceOrIsRefused() throws Exception {
        signIn("13800000001", "123456");
        Shop.address("1001", "张三", "13800000001", "北京市|北京市|东城区|长安街1号");
        EnsureActivity dear = orderBook("702");   // 500 coins, the user has 100
        // The 500-coin book cannot be covered by 100 coins, so the coin option is hidden and the
        // full price is charged.
        assertEquals(View.GONE, dear.lin_coin.getVisibility());
        assertEquals("合计：￥66", text(dear, R.id.total));
        // Closes this screen before a second order screen is opened.
        dear.finish();

        EnsureActivity ensure = orderBook("701");
        // Book 701 costs 50 coins, so coins are preselected and only the ￥8 express fee remains.
        assertEquals("合计：￥8", text(ensure, R.id.total));
        server.user("1001").Coins = 20;   // spent elsewhere meanwhile
        // The server refuses the submit because the balance has fallen to 20: no order is created,
        // no coins are taken, and the screen stays open.
        click(ensure, R.id.submit);
        waitFor("the refusal", () -> "积分不足".equals(latestToast()));
        assertTrue(server.orders("1001").isEmpty());
        assertEquals(20, server.user("1001").Coins);
        assertFalse(ensure.isFinishing());
    }
}
