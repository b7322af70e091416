/*
 * Receives WeChat SDK payment results. It feeds each intent to an IWXAPI created in onCreate.
 * onResp sends success and failure to PayHelper and then always finishes.
 */
package com.belraren.lctiku.wxapi;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.widget.Toast;

import com.belraren.base.BaseApplication;
import com.tencent.mm.opensdk.modelbase.BaseReq;
import com.tencent.mm.opensdk.modelbase.BaseResp;
import com.tencent.mm.opensdk.openapi.IWXAPI;
import com.tencent.mm.opensdk.openapi.IWXAPIEventHandler;
import com.tencent.mm.opensdk.openapi.WXAPIFactory;

import app.nordetix.callback.PayHelper;

public class WXPayEntryActivity extends Activity implements IWXAPIEventHandler {

    public IWXAPI wxApi;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        wxApi = WXAPIFactory.createWXAPI(this, BaseApplication.APP_ID);
        wxApi.handleIntent(getIntent(), this);
    }

    @Override
    public void onNewIntent(Intent intent) {
        super.onNewIntent(intent);

        // Updating the stored intent before handling keeps getIntent() consistent with the
        // response being processed.
        setIntent(intent);
        wxApi.handleIntent(intent, this);
    }

    @Override
    public void onReq(BaseReq req) {

    }

    @Override
    public void onResp(BaseResp baseResp) {
        switch (baseResp.errCode) {
            case BaseResp.ErrCode.ERR_OK:
                //支付成功
                PayHelper.jumpToPaySuccess();
                finish();
                break;
            default:
                // -1 is the SDK's general error code; only this case reaches
                // PayHelper.jumpToPayFail, while every other non-zero code is treated as a cancel.
                if (baseResp.errCode == -1) {
                    PayHelper.jumpToPayFail();
                    Toast.makeText(this.getApplicationContext(), "支付失败", Toast.LENGTH_SHORT).show();
                    finish();
                } else {
                    Toast.makeText(this.getApplicationContext(), "支付取消", Toast.LENGTH_SHORT).show();
                    finish();
                }
                break;
        }
    }
}
