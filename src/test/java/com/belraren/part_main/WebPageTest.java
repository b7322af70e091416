package com.belraren.part_main;

import android.content.Intent;
import android.net.Uri;
import android.view.View;
import android.webkit.WebViewClient;

import com.belraren.base.BaseApplication;
import com.belraren.lctiku.R;
import com.belraren.nordetix.BookDetailActivity;
import com.belraren.nordetix.EnsureActivity;
import com.belraren.nordetix.OrderActivity;
import com.belraren.user.activity.LoginActivity;
import com.belraren.user.activity.RegisterActivity;

import org.junit.Test;
import org.robolectric.shadows.ShadowWebView;

import host.AppTest;

import static org.junit.Assert.*;
import static org.robolectric.Shadows.shadowOf;

/** A web page opened with the user's token and the app's user agent, and the actions its links trigger. */
public class WebPageTest extends AppTest {

    private static String logIn() throws java.io.IOException {
        signIn("13800000001", "123456");
        // signIn leaves the session token in BaseApplication.yltValue, which is the value the page
        // must send.
        return BaseApplication.yltValue;
    }

    private static boolean follow(WebActivity page, String url) {
        WebViewClient client = shadowOf(page.web).getWebViewClient();
        // Invokes the client as the WebView would for a link the page follows; a true return means
        // the client handled it.
        return client.shouldOverrideUrlLoading(page.web, url);
    }

    @Test
    public void pageOpensWithTokenAndAgentAndItsBookLinkOpensTheBook() throws Exception {
        String token = logIn();
        WebActivity page = launch(WebActivity.class, new Intent().putExtra("url", "http://api.example/page/ad.html")).get();
        ShadowWebView web = shadowOf(page.web);
        assertEquals("http://api.example/page/ad.html", web.getLastLoadedUrl());
        assertEquals(token, web.getLastAdditionalHttpHeaders().get("YltToken"));
        assertEquals("YLTAgent", page.web.getSettings().getUserAgentString());

        // The bookdetails action opens BookDetailActivity for the link's id, and the book's title
        // and price then arrive from the server.
        assertTrue(follow(page, "js://app?click=bookdetails&id=702"));
        BookDetailActivity book = startedActivity(page, BookDetailActivity.class);
        waitFor("the book from the server", () -> text(book, R.id.name).equals("历年真题解析"));
        assertEquals("￥58", text(book, R.id.price));
    }

    private static String opened(WebActivity page) {
        Intent next = shadowOf(page).getNextStartedActivity();
        // Returns the class name of the next started activity and consumes it, or null when none
        // was started.
        return next == null ? null : next.getComponent().getClassName();
    }

    @Test
    public void pageActionsOpenTheirScreens() {
        WebActivity page = launch(WebActivity.class, new Intent().putExtra("url", "http://api.example/page/ad.html")).get();
        // an action the app does not know is swallowed
        assertTrue(follow(page, "js://app?click=lottery&id=3"));
        assertNull(opened(page));
        assertEquals("http://api.example/page/ad.html", shadowOf(page.web).getLastLoadedUrl());
        follow(page, "js://app?click=share");
        // The share action starts no screen; it only shows the share panel.
        assertEquals(View.VISIBLE, page.re_share.getVisibility());
        follow(page, "js://app?click=main");
        assertEquals(MainActivity.class.getName(), opened(page));
        follow(page, "js://app?click=sign");
        assertEquals(LoginActivity.class.getName(), opened(page));
        follow(page, "js://app?click=register");
        assertEquals(RegisterActivity.class.getName(), opened(page));
        follow(page, "js://app?click=order");
        assertEquals(OrderActivity.class.getName(), opened(page));
        // confirmOrder passes id as a string and page as an int, and adds share "1" unless the
        // link carries unShare.
        follow(page, "js://app?click=confirmOrder&id=701&page=2");
        Intent confirm = shadowOf(page).getNextStartedActivity();
        assertEquals(EnsureActivity.class.getName(), confirm.getComponent().getClassName());
        assertEquals("701", confirm.getStringExtra("id"));
        assertEquals("the book's order, as EnsureActivity reads it", 2, confirm.getIntExtra("page", -1));
        assertEquals("1", confirm.getStringExtra("share"));
        follow(page, "js://app?click=confirmOrder&id=701&page=2&unShare=1");
        assertFalse(shadowOf(page).getNextStartedActivity().hasExtra("share"));
    }

    @Test
    public void payLinksGoToTheSystemAndOtherLinksStayInThePage() throws Exception {
        String token = logIn();
        WebActivity page = launch(WebActivity.class, new Intent().putExtra("url", "http://api.example/page/ad.html")).get();
        // Both payment schemes are handed to the system with their URI unchanged.
        for (String pay : new String[]{"weixin://wap/pay?prepayid=wx1", "alipays://platformapi/startapp?appId=1"}) {
            assertTrue(follow(page, pay));
            Intent system = shadowOf(page).getNextStartedActivity();
            assertEquals(Intent.ACTION_VIEW, system.getAction());
            assertEquals(Uri.parse(pay), system.getData());
        }
        // An ordinary link is also consumed, but the page reloads it itself so that the token
        // header goes out again.
        assertTrue(follow(page, "http://api.example/page/next.html"));
        assertEquals("http://api.example/page/next.html", shadowOf(page.web).getLastLoadedUrl());
        assertEquals(token, shadowOf(page.web).getLastAdditionalHttpHeaders().get("YltToken"));
    }
}
