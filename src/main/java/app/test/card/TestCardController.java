/*
 * Runs the answer-card panel of a TestActivity. The constructor looks up the views, applies theme
 * colours and builds the grid, and every load then clears and refills dataList before notifying
 * the adapter. setData and markCorrect set the correctMode and doneMode flags that GridCardAdapter
 * reads through the static accessors, and they switch the legend between correct and done wording.
 * loadErrors narrows the grid to wrong answers. addCollect and cancelCollect serialize request
 * beans and pass the replies to the collect callbacks.
 */
package app.test.card;

import android.support.v4.view.ViewPager;
import android.view.View;
import android.widget.GridView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.belraren.base.BaseApplication;
import com.belraren.bean.AddCollectJsonBean;
import com.belraren.bean.OptionBean;
import com.belraren.bean.gson.TestDetailGsonBean;
import com.belraren.bean.json.CancelCollectJson;
import com.belraren.lctiku.R;
import com.belraren.part_test.activity.TestActivity;

import app.adapter.CommonAdapter;
import app.base.ui.ThemeResources;
import app.common.util.Logger;

import java.util.ArrayList;
import java.util.List;

/**
 * 答题卡显示控制器。
 */
public class TestCardController {

    public interface CardListener {
        void setCurrentItem(int index);

        void showQuestion(int index, String stemHtml, boolean fromEndor);

        void showOptions(CharSequence optVer, CharSequence optBlink, ArrayList<OptionBean> options, boolean fromEndor);
    }

    /**
     * Called by CollectAddCallback or CollectCancelCallback only after the server returns code
     * "200".
     */
    public interface CollectCallback {
        void onDone();
    }

    public TestActivity context;
    public RelativeLayout re_card;
    public View viewHasDo;
    public TextView tvHasDo;
    public LinearLayout linHasDo;
    public LinearLayout linError;
    public GridView gvCard;
    public TextView testcount;
    public ViewPager viewPager;

    /**
     * The grid adapter is built on this list, and setData and loadErrors refill it in place before
     * calling notifyDataSetChanged.
     */
    public ArrayList<TestDetailGsonBean.DataBean> dataList;
    public CommonAdapter<TestDetailGsonBean.DataBean> adapter;

    /**
     * correctMode colours answered cells by right or wrong; doneMode, when correctMode is off,
     * gives every answered cell the same teal style.
     */
    public boolean correctMode;
    public boolean doneMode;

    public TestCardController(TestActivity context) {
        this.context = context;
        // Views are looked up on the activity, so its content view must already be set.
        re_card = context.findViewById(R.id.card);
        viewHasDo = context.findViewById(R.id.view_hasdo);
        tvHasDo = context.findViewById(R.id.tv_hasdo);
        linHasDo = context.findViewById(R.id.lin_hasdo);
        linError = context.findViewById(R.id.lin_error);
        gvCard = context.findViewById(R.id.gv_card);
        viewPager = context.findViewById(R.id.vpg);
        testcount = context.findViewById(R.id.testcount);
        viewHasDo.setBackgroundResource(ThemeResources.getDotTeal());
        tvHasDo.setTextColor(ThemeResources.getColorBrand());
        // initGridView runs last because it uses gvCard, which is looked up above.
        initGridView();
    }

    /**
     * Static accessors let the callback, adapter and click-listener classes read the controller's
     * state.
     */
    public static TestActivity getContext(TestCardController o) {
        return o.context;
    }

    public static boolean isCorrectMode(TestCardController o) {
        return o.correctMode;
    }

    public static boolean isDoneMode(TestCardController o) {
        return o.doneMode;
    }

    public static ViewPager getViewPager(TestCardController o) {
        return o.viewPager;
    }

    public static RelativeLayout getCardLayout(TestCardController o) {
        return o.re_card;
    }

    /**
     * Switches to correct mode without touching doneMode and shows the error legend. The done
     * legend is hidden only when index is 0 (index 0 hides it, 3 shows it), and then the cells are
     * recoloured.
     */
    public void markCorrect(int index) {
        correctMode = true;
        linError.setVisibility(View.VISIBLE);
        tvHasDo.setText("正确");
        if (index == 0) {
            linHasDo.setVisibility(View.INVISIBLE);
        } else {
            linHasDo.setVisibility(View.VISIBLE);
        }
        if (adapter != null) adapter.notifyDataSetChanged();
    }

    public final void initGridView() {
        dataList = new ArrayList<>();
        adapter = new GridCardAdapter(this, dataList, R.layout.item_gv_card);
        if (gvCard == null) {
            Logger.info("gvCard为空");
        }
        gvCard.setAdapter(adapter);
        gvCard.setOnItemClickListener(new GridItemClickListener(this));
    }

    public void refreshAdapter() {
        if (adapter != null) adapter.notifyDataSetChanged();
    }

    /**
     * The total shows the full list size, while the grid keeps only wrong items. For example, 10
     * questions with 3 wrong gives a total of 10 and three cells numbered 1 to 3. The modes are
     * left as they were.
     */
    public void loadErrors(List<TestDetailGsonBean.DataBean> errs) {
        dataList.clear();
        testcount.setText("共" + errs.size() + "题");
        for (int i = 0; i < errs.size(); i++) {
            if (!errs.get(i).isRight()) {
                dataList.add(errs.get(i));
            }
        }
        adapter.notifyDataSetChanged();
    }

    /**
     * Builds the request from the stored uid and sign preferences and the global category id. The
     * reply goes to CollectAddCallback, which calls callback only on code "200".
     */
    public void addCollect(int anserId, int type, CollectCallback callback) {
        AddCollectJsonBean bean = new AddCollectJsonBean(
                BaseApplication.preferences.getString("uid"),
                anserId, type, BaseApplication.categoryId,
                BaseApplication.preferences.getString("sign"));
        String json = BaseApplication.gson.toJson(bean);
        new CollectAddCallback(this, callback).addCollection(json, context);
    }

    /**
     * A cancel sends only the uid and question id, with no type, sign or category.
     */
    public void cancelCollect(int anserId, CollectCallback callback) {
        CancelCollectJson bean = new CancelCollectJson();
        bean.setUid(BaseApplication.preferences.getString("uid"));
        bean.setTQid(anserId);
        String json = BaseApplication.gson.toJson(bean);
        new CollectCancelCallback(this, callback).cancelCollection(json);
    }

    /**
     * correct takes priority over done. With both true, the correct legend is used and
     * GridCardAdapter also skips its done-only branch. hasDoCount matters only outside done mode,
     * where 0 hides the done legend.
     */
    public void setData(List<TestDetailGsonBean.DataBean> list, boolean correct, boolean done, int hasDoCount) {
        correctMode = correct;
        doneMode = done;
        if (correct) {
            linError.setVisibility(View.VISIBLE);
            tvHasDo.setText("正确");
            if (hasDoCount == 0) {
                linHasDo.setVisibility(View.INVISIBLE);
            } else {
                linHasDo.setVisibility(View.VISIBLE);
            }
        } else if (done) {
            linError.setVisibility(View.GONE);
            tvHasDo.setText("已做");
        } else {
            linError.setVisibility(View.VISIBLE);
            tvHasDo.setText("正确");
            if (hasDoCount == 0) {
                linHasDo.setVisibility(View.INVISIBLE);
            } else {
                linHasDo.setVisibility(View.VISIBLE);
            }
        }
        dataList.clear();
        // The total counts every question in the list, so 25 items show a total of 25.
        testcount.setText("共" + list.size() + "题");
        dataList.addAll(list);
        adapter.notifyDataSetChanged();
    }
}
