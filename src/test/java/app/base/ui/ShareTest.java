/*
 * Robolectric tests of sharing. The first test opens a web page's share panel and taps the WeChat
 * entry, expecting the panel hidden and no toast. It then feeds a success reply into
 * WXEntryActivity, checks the toast and that the activity finishes, and finally checks that the QQ
 * entry also hides the panel. The second test checks the toasts for failed and cancelled replies.
 * The third opens a practice question, shows it in the help panel, shares it, and checks that the
 * saved image has helpBitmap's width.
 */
package app.base.ui;

import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.os.Bundle;
import android.os.Environment;
import android.view.View;

import com.belraren.lctiku.R;
import com.belraren.lctiku.wxapi.WXEntryActivity;
import com.belraren.part_main.WebActivity;
import com.belraren.part_test.activity.TestActivity;
import com.belraren.part_test.fragment.TestFragment;
import com.tencent.mm.opensdk.modelbase.BaseResp;
import com.tencent.mm.opensdk.modelmsg.SendMessageToWX;

import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;

import java.io.File;

import host.AppTest;

import static org.junit.Assert.*;

/** The share panel through the WeChat SDK (no WeChat app here) and the QQ stand-in; 求助 shares the question as an image. */
public class ShareTest extends AppTest {

    /** What the WeChat app hands back to the app's WXEntryActivity after a share (the SDK's own intent form). */
    private static WXEntryActivity weChatReplies(int errCode) {
        // Only errCode is set on the response, and that code is the only thing the three reply
        // cases here vary.
        SendMessageToWX.Resp resp = new SendMessageToWX.Resp();
        resp.errCode = errCode;
        Bundle bundle = new Bundle();
        resp.toBundle(bundle);
        int sdk = com.tencent.mm.opensdk.constants.Build.SDK_INT;
        // Besides the response, the extras carry the sender package, the SDK version, and the
        // value returned for that version and package under _mmessage_checksum, all under the keys
        // the SDK reads.
        Intent reply = new Intent(RuntimeEnvironment.getApplication(), WXEntryActivity.class).putExtras(bundle)
                .putExtra("wx_token_key", "com.tencent.mm.openapi.token")
                .putExtra("_mmessage_sdkVersion", sdk)
                .putExtra("_mmessage_appPackage", "com.tencent.mm")
                .putExtra("_mmessage_checksum", com.tencent.mm.opensdk.channel.a.a.a(null, sdk, "com.tencent.mm"));
        // setup drives the activity through create, start and resume, so whatever it does on
        // creation has already run when it is returned.
        return Robolectric.buildActivity(WXEntryActivity.class, reply).setup().get();
    }

    @Test
    public void webPageSharesToWeChatAndTheRepliedResultShows() {
        WebActivity page = launch(WebActivity.class, new Intent().putExtra("url", "http://api.example/page/ad.html")).get();
        click(page, R.id.img_right);
        assertEquals(View.VISIBLE, page.re_share.getVisibility());
        click(page, R.id.tv_weixin);
        // no WeChat app: the SDK refuses the request and the code shows nothing for that
        assertNotEquals(View.VISIBLE, page.re_share.getVisibility());
        assertNull(latestToast());

        WXEntryActivity entry = weChatReplies(BaseResp.ErrCode.ERR_OK);
        // The toast comes from the reply alone, even though the request above was refused.
        assertEquals("分享成功", latestToast());
        assertTrue(entry.isFinishing());

        click(page, R.id.img_right);
        // The QQ entry gives no reply to check, so only the panel closing is asserted.
        click(page, R.id.tv_qq);
        assertNotEquals(View.VISIBLE, page.re_share.getVisibility());
    }

    @Test
    public void failedAndCancelledSharesAreReported() {
        // Each reply builds its own WXEntryActivity, and no page needs to be open for the toast to
        // appear.
        weChatReplies(BaseResp.ErrCode.ERR_COMM);
        assertEquals("分享失败", latestToast());
        weChatReplies(BaseResp.ErrCode.ERR_USER_CANCEL);
        assertEquals("分享取消", latestToast());
    }

    @Test
    public void helpRendersTheQuestionToAnImageAndSharesIt() {
        // Storage is granted first because the shared image is checked for below in external
        // storage.
        grantStorage();
        TestActivity test = launch(TestActivity.class, new Intent().putExtra("type", 0).putExtra("tid", 10001)
                .putExtra("mid", 101).putExtra("mode", true).putExtra("name", "呼吸系统基础练习")).get();
        // The fragment is fetched only once a TestFragment has a view, because tv_question is read
        // from it.
        waitFor("the paper", () -> test.getSupportFragmentManager().getFragments().stream()
                .anyMatch(f -> f instanceof TestFragment && f.getView() != null));
        TestFragment page = (TestFragment) test.getSupportFragmentManager().getFragments().stream()
                .filter(f -> f instanceof TestFragment).findFirst().get();
        advance(100);
        assertEquals("慢性阻塞性肺疾病最主要的病因是", page.tv_question.getText().toString());
        click(page.help);
        assertEquals(View.VISIBLE, test.help.getVisibility());
        // The help panel shows the same question text as the page, which ties the shared image to
        // that question.
        assertEquals("慢性阻塞性肺疾病最主要的病因是",
                ((android.widget.TextView) test.helpView.findViewById(R.id.tv_question)).getText().toString());

        click(test, R.id.share);
        // The image is expected as default1.png in the external storage root, and its width must
        // equal helpBitmap's width, so the file is the rendered panel.
        File image = new File(Environment.getExternalStorageDirectory(), "default1.png");
        assertTrue(image.exists());
        Bitmap saved = BitmapFactory.decodeFile(image.getPath());
        assertEquals(test.helpBitmap.getWidth(), saved.getWidth());
    }
}
