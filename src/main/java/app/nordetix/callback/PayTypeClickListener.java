/*
 * One shared click handler for the pay-method panel built by PayTypeSelector; it branches on the
 * clicked view's id.
 */
package app.nordetix.callback;

import android.view.View;

import com.belraren.lctiku.R;

public class PayTypeClickListener implements View.OnClickListener {

    public final PayTypeSelector selector;

    public PayTypeClickListener(PayTypeSelector selector) {
        this.selector = selector;
    }

    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.ali:
                // Choosing a method stores its name in the selector and swaps the two check icons,
                // so only one shows as chosen.
                PayTypeSelector.setPayType(this.selector, "支付宝");
                PayTypeSelector.getAliSelect(this.selector).setImageResource(R.mipmap.order_choosed);
                PayTypeSelector.getWxSelect(this.selector).setImageResource(R.mipmap.order_unchoosed);
                break;
            case R.id.wx:
                PayTypeSelector.setPayType(this.selector, "微信");
                PayTypeSelector.getWxSelect(this.selector).setImageResource(R.mipmap.order_choosed);
                PayTypeSelector.getAliSelect(this.selector).setImageResource(R.mipmap.order_unchoosed);
                break;
            case R.id.re_pay:
                // Tapping re_pay itself hides the panel without paying.
                PayTypeSelector.getRePay(this.selector).setVisibility(View.INVISIBLE);
                break;
            case R.id.pay:
                // The currently stored type, "微信" unless the user changed it, is passed to the
                // callback before the panel is hidden.
                PayTypeSelector.getCallback(this.selector).onPay(PayTypeSelector.getPayType(this.selector));
                PayTypeSelector.getRePay(this.selector).setVisibility(View.INVISIBLE);
                break;
        }
    }
}
