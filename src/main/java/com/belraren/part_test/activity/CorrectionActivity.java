/*
 * Lets the user report an error in a test question: pick one of seven fixed error categories from
 * a tag flow, type details and submit. initData styles the submit button, starts watching keyboard
 * visibility, reads the question bean from the intent and builds the tag flow.
 * CorrectionTagAdapter and CorrectionTagClickListener read and change the chosen category through
 * getSelect, setSelect and getAdapter. A tap on submit turns a RepairJson into a string and hands
 * it to CorrectionSubmitCallback.
 */
package com.belraren.part_test.activity;

import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.ButterKnife;

import com.belraren.base.BaseApplication;
import com.belraren.bean.gson.TestDetailGsonBean;
import com.belraren.bean.json.RepairJson;
import com.belraren.lctiku.R;
import com.belraren.view.flow.TagFlowLayout;

import app.base.BaseActivity;
import app.parttest.callback.CorrectionSubmitCallback;
import app.parttest.callback.CorrectionTagAdapter;
import app.parttest.callback.CorrectionTagClickListener;
import app.parttest.callback.CorrectionVisibilityListener;
import app.base.ui.ThemeResources;
import app.common.util.KeyboardVisibility;
import app.widget.TagAdapter;

//试题纠错
public class CorrectionActivity extends BaseActivity implements View.OnClickListener {

    /**
     * Question taken from the intent's "bean" extra. submitCorrection reads its T_QID and T_ID.
     */
    public TestDetailGsonBean.DataBean bean;
    public ImageView img_back;//返回
    public TextView tv_title;///标题
    public LinearLayout lin;
    public EditText edit;
    public TextView tv_submit;//提交
    public TagFlowLayout flow;//错误信息标签流
    /**
     * Seven category labels, indexed by select.
     */
    public String[] options;
    /**
     * Index into options, or -1 for no category. It starts at 0, so the first label is used unless
     * a tag click changes it.
     */
    public int select = 0;

    public TagAdapter<String> adapter;

    //供标签适配器和回调类访问
    public static int getSelect(CorrectionActivity activity) {
        return activity.select;
    }

    public static TagAdapter getAdapter(CorrectionActivity activity) {
        return activity.adapter;
    }

    /**
     * Returns the value it just stored, so a caller can assign and use it in one expression.
     */
    public static int setSelect(CorrectionActivity activity, int select) {
        activity.select = select;
        return select;
    }

    @Override
    public void initLayout() {
        setContentView(R.layout.activity_correction);
        ButterKnife.bind(this);
    }

    @Override
    public void initData() {
        tv_submit.setBackgroundResource(ThemeResources.getSelectRound50Login());
        tv_title.setText("试题纠错");
        // Keyboard show and hide events go to a CorrectionVisibilityListener bound to this
        // activity.
        KeyboardVisibility.observeKeyboard(this,new CorrectionVisibilityListener(this));
        bean = (TestDetailGsonBean.DataBean) this.getIntent().getSerializableExtra("bean");

        //初始化错误信息标签流
        initFlow();
    }

    //初始化错误信息标签流
    public final void initFlow() {
        options = new String[]{"题干错误",
                "选项错误",
                "答案错误",
                "解析错误",
                "有错别字",
                "不存在图片",
                "其他"};
        // The adapter and the click listener both hold this activity and reach select and the
        // adapter through the static accessors.
        adapter = new CorrectionTagAdapter(this, options);
        flow.setAdapter(adapter);
        flow.setOnTagClickListener(new CorrectionTagClickListener(this));
    }

    @Override
    public void onInitComplete() {
        img_back.setOnClickListener(this);
        tv_submit.setOnClickListener(this);
    }

    @Override
    public void onClick(View view) {
        switch (view.getId()) {

            case R.id.img_back:
                this.onBackPressed();
                break;
            case R.id.tv_submit:
                submitCorrection(bean);
                break;
        }
    }

    //提交试题纠错
    public final void submitCorrection(TestDetailGsonBean.DataBean bean) {
        RepairJson json = new RepairJson();
        String correctInfo = edit.getText().toString();
        //拼接纠错信息，选择的位置不是-1的时候，将选中的纠正错误文字+编辑框编辑的内容一起组成答案，发送给服务器
        if (select != -1) {
            // With select 2 and typed text "abc", the info becomes options[2] + ":abc". With -1,
            // only the typed text is sent, which may be empty.
            correctInfo = options[select] + ":" + correctInfo;
        }
        json.setInfo(correctInfo);
        json.setUid(BaseApplication.preferences.getString("uid"));
        json.setTqid(bean.getT_QID());
        // T_ID is a string that must parse as an int; Integer.parseInt throws
        // NumberFormatException otherwise.
        json.setTid(Integer.parseInt(bean.getT_ID()));
        String data = BaseApplication.gson.toJson(json);
        new CorrectionSubmitCallback(this).repairExam(data, this);
    }

}
