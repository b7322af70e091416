/*
 * Shows a coin balance, a ViewPager with an AssetsFragment tab and a RecordFragment tab, and a
 * rule list inside an overlay. initLayout binds the views. initData then builds the tabs, attaches
 * the rule adapter, requests the rules and requests the balance. onStart requests the balance
 * again each time the screen starts. The rule callbacks reach the list and adapter through the
 * static accessors.
 */
package com.belraren.nordetix;

import android.support.v4.app.Fragment;
import android.support.v4.view.ViewPager;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ListView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.ButterKnife;

import app.adapter.CommonAdapter;
import app.base.BaseActivity;
import app.nordetix.callback.CoinBalanceCallback;
import app.nordetix.callback.CoinRuleAdapter;
import app.nordetix.callback.CoinRuleCallback;

import com.belraren.base.BaseApplication;
import com.belraren.bean.gson.IntegralRuleGsonBean;
import com.belraren.lctiku.R;
import com.flyco.tablayout.SlidingTabLayout;

import java.util.ArrayList;

public class CoinActivity extends BaseActivity implements View.OnClickListener {

    public ImageView img_back;
    public TextView coins;
    public TextView rule;
    public SlidingTabLayout tab;
    public ViewPager vpg;
    public RelativeLayout re_rule;
    public LinearLayout lin_rule;
    public ListView lv_rule;

    public String[] name;
    public ArrayList<Fragment> fragments = new ArrayList<>();

    /**
     * Returns the same list that ruleAdapter wraps. A callback that adds entries and notifies the
     * adapter therefore changes the visible rules.
     */
    public static ArrayList getRules(CoinActivity activity) {
        return activity.rules;
    }

    public static CommonAdapter getRuleAdapter(CoinActivity activity) {
        return activity.ruleAdapter;
    }

    @Override
    public void onInitComplete() {
        super.onInitComplete();
        img_back.setOnClickListener(this);
        rule.setOnClickListener(this);
        re_rule.setOnClickListener(this);
        // lin_rule gets a listener with no matching case in onClick. Because it is clickable, it
        // consumes taps, so touches inside the rule panel do not reach re_rule and close the
        // overlay.
        lin_rule.setOnClickListener(this);
    }

    public final void initTabs() {
        // Clearing first keeps the list at exactly two fragments if initTabs runs again.
        fragments.clear();
        AssetsFragment fragment1 = new AssetsFragment();
        RecordFragment fragment2 = new RecordFragment();
        fragments.add(fragment1);
        fragments.add(fragment2);
        name = new String[]{"积分兑换", "兑换记录"};
        // Titles and fragments pair by index: the first title goes to AssetsFragment and the
        // second to RecordFragment.
        tab.setViewPager(vpg, name, this, fragments);
    }

    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.img_back:
                onBackPressed();
                break;
            case R.id.re_rule:
                // Tapping the dimmed overlay hides it again. The rule text view is what shows it.
                re_rule.setVisibility(View.INVISIBLE);
                break;
            case R.id.rule:
                re_rule.setVisibility(View.VISIBLE);
                break;
        }
    }

    public final void getCoin() {
        // The value stored under "sign" in preferences is sent with this activity to
        // CoinBalanceCallback, which handles the reply.
        String sign = BaseApplication.preferences.getString("sign");
        new CoinBalanceCallback(this).getMyCoin(sign, this);
    }

    @Override
    public void initData() {
        initTabs();
        initRuleList();
        getCoin();
    }

    @Override
    public void initLayout() {
        setContentView(R.layout.activity_assets);
        ButterKnife.bind(this);
    }

    @Override
    public void onStart() {
        super.onStart();
        // Repeats the balance request whenever the activity becomes visible again, so returning
        // from another screen refreshes the shown coins.
        getCoin();
    }

    public CommonAdapter<IntegralRuleGsonBean.DataBean> ruleAdapter;

    public ArrayList<IntegralRuleGsonBean.DataBean> rules = new ArrayList<>();


    public final void initRuleList() {
        // The adapter wraps rules itself, which starts empty. The request below only has to fill
        // that same list.
        ruleAdapter = new CoinRuleAdapter(this, rules, R.layout.item_lv_rule);
        lv_rule.setAdapter(ruleAdapter);
        // Sends the application's current category id and the "sign" preference. CoinRuleCallback
        // handles the reply.
        new CoinRuleCallback(this).getIntegralRule(BaseApplication.categoryId, BaseApplication.preferences.getString("sign"));
    }
}
