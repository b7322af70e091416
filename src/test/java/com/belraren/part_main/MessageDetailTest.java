/*
 * Opens MessageDetailActivity with a message id as its "id" extra. The fetched message's content
 * must be placed into a detail HTML page loaded into the WebView. An unknown id must leave the
 * WebView with no loaded data.
 */
package com.belraren.part_main;

import android.content.Intent;

import com.belraren.base.BaseApplication;
import com.belraren.lctiku.R;

import org.junit.Test;
import org.robolectric.shadows.ShadowWebView;

import host.AppTest;

import static org.junit.Assert.*;
import static org.robolectric.Shadows.shadowOf;

/** A message shown in the detail.html template. */
public class MessageDetailTest extends AppTest {

    @Test
    public void aMessageIsShownInTheDetailPage() {
        MessageDetailActivity page = open("1");
        waitFor("the message", () -> page.result != null);
        assertEquals("消息中心", text(page, R.id.tv_title));
        ShadowWebView.LoadDataWithBaseURL shown = shadowOf(page.web).getLastLoadDataWithBaseURL();
        // The page text is passed as the assertion message, so a failure prints the whole
        // generated HTML.
        assertTrue(shown.data, shown.data.contains("<div class=\"content\">" + server.state().Messages.get(0).get("Content") + "</div>"));
        assertTrue(shown.data, shown.data.contains("<title>消息详情</title>"));

        MessageDetailActivity missing = open("99");
        // An unknown id never sets a result to wait for, so the test waits a fixed second of
        // wall-clock time for the reply before checking that nothing was loaded.
        long end = System.currentTimeMillis() + 1000;
        waitFor("the server's answer", () -> System.currentTimeMillis() > end);
        assertNull(shadowOf(missing.web).getLastLoadDataWithBaseURL());
    }

    static MessageDetailActivity open(String id) {
        return launch(MessageDetailActivity.class,
                new Intent(BaseApplication.context, MessageDetailActivity.class).putExtra("id", id)).get();
    }
}
