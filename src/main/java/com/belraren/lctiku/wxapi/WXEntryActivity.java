/*
 * Receives WeChat SDK callbacks for login and share requests. A new IWXAPI is created in onCreate
 * and fed each incoming intent, and the SDK calls back into onResp. Login success hands the auth
 * code to WxTokenCallback. Share results go to ShareDialog and a toast, and then the activity
 * finishes.
 */
package com.belraren.lctiku.wxapi;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.widget.Toast;

import com.belraren.base.BaseApplication;
import com.tencent.mm.opensdk.modelbase.BaseReq;
import com.tencent.mm.opensdk.modelbase.BaseResp;
import com.tencent.mm.opensdk.modelmsg.SendAuth;
import com.tencent.mm.opensdk.openapi.IWXAPI;
import com.tencent.mm.opensdk.openapi.IWXAPIEventHandler;
import com.tencent.mm.opensdk.openapi.WXAPIFactory;

import app.base.ui.ShareDialog;
import app.common.util.Logger;
import app.wxlogin.WxTokenCallback;

public class WXEntryActivity extends Activity implements IWXAPIEventHandler {

    public IWXAPI wxApi;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        // The API object is built before handleIntent so that onNewIntent, which reuses wxApi,
        // always finds it set.
        wxApi = WXAPIFactory.createWXAPI(this, BaseApplication.APP_ID);
        wxApi.handleIntent(getIntent(), this);
    }

    @Override
    public void onNewIntent(Intent intent) {
        super.onNewIntent(intent);

        // setIntent must come before handleIntent because onResp reads getIntent() to rebuild the
        // SendAuth response; without it the code would be read from the previous intent.
        setIntent(intent);
        wxApi.handleIntent(intent, this);
    }

    @Override
    public void onReq(BaseReq req) {
    }

    @Override
    public void onResp(BaseResp baseResp) {
        Logger.info("baseResp:" + baseResp.errStr + "," + baseResp.openId + "," + baseResp.transaction + "," + baseResp.errCode);
        // The auth code is taken from a SendAuth.Resp rebuilt from the current intent's extras,
        // not from baseResp itself, which is the base type.
        Bundle bundle = this.getIntent().getExtras();
        SendAuth.Resp sp = new SendAuth.Resp(bundle);

        switch (baseResp.errCode) {
            case BaseResp.ErrCode.ERR_OK:
                // Type 1 is the auth (login) response and type 2 the share response, as the inline
                // notes mark; the login branch does not call finish, so the activity stays open
                // while the token is fetched.
                if (baseResp.getType() == 1) {
                    //微信登录
                    loginWithCode(sp.code);

                } else if (baseResp.getType() == 2) {
                    //分享成功
                    ShareDialog.notifyCallback(1);
                    Toast.makeText(this.getApplicationContext(), "分享成功", Toast.LENGTH_SHORT).show();
                    finish();
                }
                break;
            // Any failure or cancel reaches ShareDialog with code 2 or 3, whether the request was
            // a login or a share.
            case BaseResp.ErrCode.ERR_COMM:
                ShareDialog.notifyCallback(2);//分享失败
                Toast.makeText(this.getApplicationContext(), "分享失败", Toast.LENGTH_SHORT).show();
                finish();
                break;
            default:
                ShareDialog.notifyCallback(3);//分享取消
                Toast.makeText(this.getApplicationContext(), "分享取消", Toast.LENGTH_SHORT).show();
                finish();
                break;
        }
    }

    /**
     * Passes this activity to WxTokenCallback, which then fetches the token for the given code.
     */
    public final void loginWithCode(String code) {
        new WxTokenCallback(this).fetchWeixinToken(code);
    }
}
