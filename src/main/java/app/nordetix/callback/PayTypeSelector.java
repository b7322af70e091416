/*
 * Wires up a pay-method panel found in an activity's layout. The constructor looks up the panel
 * views and attaches one shared PayTypeClickListener. That listener updates payType and the check
 * icons, then reports the chosen type to PayTypeCallback.onPay. The static accessors let the
 * listener read and write this selector's fields.
 */
package app.nordetix.callback;

import android.app.Activity;
import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.belraren.lctiku.R;

public class PayTypeSelector {

    public RelativeLayout re_pay;
    public ImageView wxselect;
    public ImageView aliselect;
    /**
     * The default choice is "微信" (WeChat) until the user taps the Alipay option.
     */
    public String payType = "微信";
    public Activity context;
    public PayTypeCallback callback;

    /**
     * 支付方式选择
     * @param context 上下文对象
     * @param callback 点击回调
     */
    public PayTypeSelector(Activity context, PayTypeCallback callback) {
        this.context = context;
        this.callback = callback;
        // The activity's layout must already contain these ids; otherwise findViewById returns
        // null and the setOnClickListener calls below fail.
        re_pay = context.findViewById(R.id.re_pay);
        wxselect = context.findViewById(R.id.wxselect);
        aliselect = context.findViewById(R.id.aliselect);
        RelativeLayout wx = context.findViewById(R.id.wx);
        RelativeLayout ali = context.findViewById(R.id.ali);
        TextView pay = context.findViewById(R.id.pay);
        re_pay.setOnClickListener(listener);
        wx.setOnClickListener(listener);
        ali.setOnClickListener(listener);
        pay.setOnClickListener(listener);
    }

    /**
     * Field initializers run before the constructor body, so listener is already set when the
     * constructor attaches it, even though it is declared later.
     */
    public View.OnClickListener listener = new PayTypeClickListener(this);

    public interface PayTypeCallback {
        void onPay(String payType);
    }

    public static RelativeLayout getRePay(PayTypeSelector selector) {
        return selector.re_pay;
    }

    public static String getPayType(PayTypeSelector selector) {
        return selector.payType;
    }

    public static ImageView getWxSelect(PayTypeSelector selector) {
        return selector.wxselect;
    }

    public static ImageView getAliSelect(PayTypeSelector selector) {
        return selector.aliselect;
    }

    public static PayTypeCallback getCallback(PayTypeSelector selector) {
        return selector.callback;
    }

    public static String setPayType(PayTypeSelector selector, String newType) {
        return selector.payType = newType;
    }
}
