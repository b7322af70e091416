/*
 * Renders each coin rule row as the rule text followed by its value, with the value colored
 * #e5c177 through SpanUtils, and loads the rule's picture into the image view.
 */
package app.nordetix.callback;

import android.graphics.Color;
import android.text.SpannableString;

import com.belraren.bean.gson.IntegralRuleGsonBean;
import com.belraren.lctiku.R;
import com.belraren.nordetix.CoinActivity;

import java.util.ArrayList;

import app.adapter.CommonAdapter;
import app.common.util.SpanUtils;

public class CoinRuleAdapter extends CommonAdapter<IntegralRuleGsonBean.DataBean> {
    private final CoinActivity activity;

    public CoinRuleAdapter(CoinActivity activity, ArrayList list, int layoutRes) {
        super(list, layoutRes);
        this.activity = activity;
    }

    @Override
    public void convert(ViewHolder holder, IntegralRuleGsonBean.DataBean item) {
        // Example: txt "Daily check-in " and value "+5" give the text "Daily check-in +5", with
        // "+5" passed as the part to color.
        SpannableString spannableString = SpanUtils.applyColorSpan(item.getTxt() + item.getValue(), Color.parseColor("#e5c177"), item.getValue());
        holder.setText(R.id.tv, spannableString);
        holder.loadImage(R.id.img, item.getPic());
    }
}
