/*
 * Shows one discussion comment passed in through the launching intent, lists its replies below it,
 * and lets the user reply, send a praise request or delete. initData fills the header views from
 * the intent's bean, builds an empty reply list with its adapter, and then asks
 * CommentListCallback for the replies to this comment. Click, dialog and list-item events go to
 * helper classes that are built with this activity. Those helpers reach back into its state
 * through the public static accessors. Each network action turns a small JSON object into a string
 * with the shared Gson instance and includes the stored "uid" preference.
 */
package com.belraren.part_test.activity;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.ButterKnife;

import com.belraren.base.BaseApplication;
import com.belraren.bean.gson.DiscussListGsonBean;
import com.belraren.bean.json.RemoveDiscussJson;
import com.belraren.bean.json.SubmitDiscussJson;
import com.belraren.lctiku.R;
import com.belraren.view.MyListView;

import app.adapter.CommonAdapter;
import app.base.BaseActivity;
import app.parttest.callback.CommentAdapter;
import app.parttest.callback.CommentDeleteCallback;
import app.parttest.callback.CommentItemClickListener;
import app.parttest.callback.CommentListCallback;
import app.parttest.callback.CommentPraiseCallback;
import app.parttest.callback.CommentStringListener;
import app.parttest.callback.CommentSubmitCallback;
import app.common.util.Logger;
import app.widget.ReplyDialog;

import com.bumptech.glide.Glide;

import java.util.ArrayList;

//评论详情
public class CommentActivity extends BaseActivity implements View.OnClickListener {

    /**
     * Created in initData with a CommentStringListener bound to this activity. A tap on tv_edit
     * opens it, and so does any non-null "reply" extra.
     */
    public ReplyDialog dialog;//回复对话框

    public ImageView img_back;
    public TextView tv_title;
    public ImageView img_user;//第一条
    public ImageView img_thumb;
    public TextView tv_num;
    public TextView tv_phone;
    public TextView tv_content;
    public TextView tv_date;
    public TextView tv_replycount;
    public TextView tv_edit;
    public MyListView lv;

    public CommonAdapter<DiscussListGsonBean.DataBean> adapter;
    public ArrayList<DiscussListGsonBean.DataBean> discussList;
    /**
     * The comment being viewed. Praise requests with position -1 use its id, and submitted replies
     * use its id as their parent.
     */
    public DiscussListGsonBean.DataBean bean;
    /**
     * Question id string from the intent. It must be a decimal integer, because loadReplies parses
     * it.
     */
    public String tqid;
    public String itemPosition;
    /**
     * Page index sent with the reply-list request. It starts at 1, and nothing in this class
     * changes it.
     */
    public int index = 1;
    public String reply;

    //供列表适配器和回调类访问
    public static void deleteDiscussAt(CommentActivity activity, int position) {
        // deleteDiscussAt forwards to deleteDiscuss, which sends a praise request. removeBean
        // forwards to deleteDiscussBean, which sends the removal request.
        activity.deleteDiscuss(position);
    }

    public static CommonAdapter getAdapter(CommentActivity activity) {
        return activity.adapter;
    }

    public static String getItemPosition(CommentActivity activity) {
        return activity.itemPosition;
    }

    public static DiscussListGsonBean.DataBean getBean(CommentActivity activity) {
        return activity.bean;
    }

    public static void removeBean(CommentActivity activity, DiscussListGsonBean.DataBean bean) {
        activity.deleteDiscussBean(bean);
    }

    public static ArrayList<DiscussListGsonBean.DataBean> getDiscussList(CommentActivity activity) {
        return activity.discussList;
    }

    @Override
    public void initLayout() {
        setContentView(R.layout.activity_comment_detail);
        ButterKnife.bind(this);


    }

    @Override
    public void initData() {
        tv_title.setText("评论详情");

        //获取当前位置
        itemPosition = this.getIntent().getStringExtra("position");

        //实例化回复Dialog
        dialog = new ReplyDialog(this, R.style.dialog, new CommentStringListener(this));

        // The intent must carry a non-null serializable "bean" extra, because every header field
        // below reads it without a check.
        bean = (DiscussListGsonBean.DataBean) this.getIntent().getSerializableExtra("bean");
        tqid = this.getIntent().getStringExtra("tqid");
        reply = this.getIntent().getStringExtra("reply");
        // A "reply" extra with any value, even an empty string, opens the reply dialog as soon as
        // the screen starts.
        if (reply != null) {
            dialog.show();
        }
        // The avatar is loaded through Glide only when a portrait URL exists; otherwise img_user
        // keeps its layout default.
        if (bean.getHeadPortrait() != null) {
            Glide.with(BaseApplication.context)
                    .load(bean.getHeadPortrait())
                    .into(img_user);
        }
        // The praised state of the comment chooses between the green and the grey thumb icon.
        if (bean.isPraise()) {
            img_thumb.setImageResource(R.mipmap.thumbup_green);
        } else {
            img_thumb.setImageResource(R.mipmap.thumbup_grey);
        }
        tv_num.setText(String.valueOf(bean.getThing()));
        // A count of zero is shown in grey and any other count in green; for example, getThing()
        // of 3 shows "3" in green.
        if (bean.getThing() == 0) {
            tv_num.setTextColor(getResources().getColor(R.color.c6c6c6));
        } else {
            tv_num.setTextColor(getResources().getColor(R.color.green));
        }
        tv_phone.setText(bean.getUserName());
        tv_content.setText(bean.getContents());
        tv_date.setText(bean.getAddTime());

        //评论条数
        if (bean.getReplyCount() == 0) {
            // A reply count of 0 shows a placeholder text instead of "0条回复". A count of 5 shows
            // "5条回复".
            tv_replycount.setText("暂无回复");
        } else {
            tv_replycount.setText(bean.getReplyCount() + "条回复");
        }

        //初始化评论列表
        initList();

        //根据题详情ID和评论ID即bean.getId()，请求评论列表
        loadReplies(tqid);


    }

    /**
     * 根据题详情ID和评论ID即bean.getId()，请求评论列表
     *
     * @param tqid 题详情ID
     */
    public final void loadReplies(String tqid) {
        Logger.info("getReplyId是" + bean.getId());
        // Integer.parseInt throws NumberFormatException if tqid is null or not numeric. The
        // request also carries the page index and this comment's id as the parent.
        new CommentListCallback(this).getDiscussList(Integer.parseInt(tqid), index, bean.getId());
    }


    /**
     * 初始化评论列表
     */
    public final void initList() {
        // The adapter receives this same list instance, which getDiscussList also returns to
        // helpers.
        discussList = new ArrayList<>();
        adapter = new CommentAdapter(this, discussList, R.layout.item_lv_analysis);
        lv.setAdapter(adapter);
        // Row taps are handled by a CommentItemClickListener that holds this activity.
        lv.setOnItemClickListener(new CommentItemClickListener(this));
    }

    @Override
    public void onInitComplete() {
        // Listeners are attached here in onInitComplete, apart from the data setup in initData.
        img_back.setOnClickListener(this);
        tv_edit.setOnClickListener(this);
        img_thumb.setOnClickListener(this);
    }

    @Override
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.img_back:
                this.onBackPressed();
                break;
            case R.id.tv_edit:
                dialog.show();
                break;
            case R.id.img_thumb:
                // The header's thumb sends a praise request for the top comment; -1 selects bean
                // instead of a list row.
                deleteDiscuss(-1);
                break;

        }
    }

    /**
     * 删除或增加该条评论的点赞
     *
     * @param position -1是第一条评论，其他是子列表中对应位置的评论
     */
    public final void deleteDiscuss(final int position) {
        RemoveDiscussJson json = new RemoveDiscussJson();
        // position must be -1 or a valid index into discussList. For example, 2 uses
        // discussList.get(2).getId(), and -1 uses bean.getId().
        if (position >= 0) {
            json.setId(discussList.get(position).getId());
        } else {
            json.setId(bean.getId());
        }
        json.setUid(BaseApplication.preferences.getString("uid"));
        String data = BaseApplication.gson.toJson(json);
        Logger.info(data);
        // The callback receives the position together with the JSON body.
        new CommentPraiseCallback(this, position).likeDiscuss(data);
    }

    /**
     * Posts a reply to the viewed comment. Its question id comes from bean.getTQId(), not from the
     * tqid field, its parent is bean.getId(), and the text is sent as given.
     */
    public void submitReply(String reply) {
        String uid = BaseApplication.preferences.getString("uid");
        SubmitDiscussJson json = new SubmitDiscussJson();
        json.setUid(uid);
        json.setContents(reply);
        json.setTqid(bean.getTQId());
        json.setReplyId(bean.getId());
        String data = BaseApplication.gson.toJson(json);
        new CommentSubmitCallback(this).submitDiscuss(data);
    }

    //删除当前discuss
    public final void deleteDiscussBean(DiscussListGsonBean.DataBean bean) {
        // Builds the same id-plus-uid body as the praise request but sends it to
        // CommentDeleteCallback, which also receives the bean.
        RemoveDiscussJson json = new RemoveDiscussJson();
        json.setId(bean.getId());
        json.setUid(BaseApplication.preferences.getString("uid"));
        String data = BaseApplication.gson.toJson(json);
        new CommentDeleteCallback(this, bean).removeDiscuss(data);
    }
}
