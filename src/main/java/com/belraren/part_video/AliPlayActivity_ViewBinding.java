/*
 * Binds the video player activity's views to its fields and wires click handling for 21 clickable
 * views, using Butterknife's Utils lookups against the inflated source view. The constructor fills
 * each target field. For each clickable view it also keeps the raw View in a matching viewXxx
 * field and attaches a numbered AliPlayViewClickListener built from this binding and the target.
 * unbind undoes all of it: it nulls every target field, then detaches each listener and drops the
 * stored views. A binding can be unbound once; a second call throws.
 */
package com.belraren.part_video;

import android.support.design.widget.AppBarLayout;
import android.support.design.widget.CoordinatorLayout;
import android.support.v4.view.ViewPager;
import android.support.v7.widget.CardView;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.GridView;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ListView;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;
import android.widget.SeekBar;
import android.widget.TextView;

import butterknife.Unbinder;

import butterknife.internal.Utils;

import com.belraren.aliplayer.AliyunVodPlayerView;
import com.belraren.lctiku.R;
import com.flyco.tablayout.SlidingTabLayout;

import app.video.player.AliPlayViewClickListener01;
import app.video.player.AliPlayViewClickListener02;
import app.video.player.AliPlayViewClickListener03;
import app.video.player.AliPlayViewClickListener04;
import app.video.player.AliPlayViewClickListener05;
import app.video.player.AliPlayViewClickListener06;
import app.video.player.AliPlayViewClickListener07;
import app.video.player.AliPlayViewClickListener08;
import app.video.player.AliPlayViewClickListener09;
import app.video.player.AliPlayViewClickListener10;
import app.video.player.AliPlayViewClickListener11;
import app.video.player.AliPlayViewClickListener12;
import app.video.player.AliPlayViewClickListener13;
import app.video.player.AliPlayViewClickListener14;
import app.video.player.AliPlayViewClickListener15;
import app.video.player.AliPlayViewClickListener16;
import app.video.player.AliPlayViewClickListener17;

public class AliPlayActivity_ViewBinding implements Unbinder {
    /**
     * The activity whose fields are filled here. unbind sets it to null, and that null is how a
     * repeated unbind is detected.
     */
    public AliPlayActivity target;

    /**
     * Raw views that received a click listener, kept so unbind can call setOnClickListener(null)
     * on them. Each is the same object assigned to the matching typed field on the target.
     */
    public View viewExpandv, viewPlayv, viewVclick, viewReClist, viewBackv, viewSharev, viewDownManager,
    viewBackh, viewShareh, viewPreh, viewPlayh, viewNexth, viewSpeed, viewLineh, viewListh,
    viewLockh, viewRightSide, viewReBuy, viewSingle, viewWhole, viewPaywhole;

    /**
     * Every lookup is required, so Utils throws if an id is absent from source or the view is not
     * the requested class, and the layout must contain all of these ids. The quoted strings only
     * feed those error messages. The source view's hierarchy must already be inflated when this
     * runs.
     */
    public AliPlayActivity_ViewBinding(final AliPlayActivity target, View source) {
        this.target = target;
        // Scratch variable reused for each clickable view across its lookup, cast, storage and
        // listener setup, so its value is only meaningful within each four-line group.
        View view;
        target.video = Utils.findRequiredViewAsType(source, R.id.video, "field 'video'", AliyunVodPlayerView.class);
        target.imgDefault = Utils.findRequiredViewAsType(source, R.id.img_default, "field 'imgDefault'", ImageView.class);
        target.brightnum = Utils.findRequiredViewAsType(source, R.id.brightnum, "field 'brightnum'", TextView.class);
        target.brightness = Utils.findRequiredViewAsType(source, R.id.brightness, "field 'brightness'", LinearLayout.class);
        target.volumnnum = Utils.findRequiredViewAsType(source, R.id.volumnnum, "field 'volumnnum'", TextView.class);
        target.volumn = Utils.findRequiredViewAsType(source, R.id.volumn, "field 'volumn'", LinearLayout.class);
        target.progress = Utils.findRequiredViewAsType(source, R.id.progress, "field 'progress'", TextView.class);
        target.duration = Utils.findRequiredViewAsType(source, R.id.duration, "field 'duration'", TextView.class);
        target.center = Utils.findRequiredViewAsType(source, R.id.center, "field 'center'", LinearLayout.class);
        target.bg = Utils.findRequiredViewAsType(source, R.id.bg, "field 'bg'", RelativeLayout.class);
        // Clickable views take two steps, findRequiredView then castView, so the untyped View can
        // be stored for unbind while the target gets the typed field. The listener is attached
        // only after both assignments.
        view = Utils.findRequiredView(source, R.id.expandv, "field 'expandv' and method 'onViewClicked'");
        target.expandv = Utils.castView(view, R.id.expandv, "field 'expandv'", ImageView.class);
        viewExpandv = view;
        // The listener receives both this binding and the target activity, so it holds references
        // to both until unbind clears it.
        view.setOnClickListener(new AliPlayViewClickListener01(this, target));
        view = Utils.findRequiredView(source, R.id.playv, "field 'playv' and method 'onViewClicked'");
        target.playv = Utils.castView(view, R.id.playv, "field 'playv'", ImageView.class);
        viewPlayv = view;
        view.setOnClickListener(new AliPlayViewClickListener02(this, target));
        target.timev = Utils.findRequiredViewAsType(source, R.id.timev, "field 'timev'", TextView.class);
        target.alltimev = Utils.findRequiredViewAsType(source, R.id.alltimev, "field 'alltimev'", TextView.class);
        target.seekv = Utils.findRequiredViewAsType(source, R.id.seekv, "field 'seekv'", SeekBar.class);
        target.rev = Utils.findRequiredViewAsType(source, R.id.rev, "field 'rev'", RelativeLayout.class);
        view = Utils.findRequiredView(source, R.id.vclick, "field 'vclick' and method 'onViewClicked'");
        // vclick is kept as a plain View, so no cast is done and any view class at that id is
        // accepted.
        target.vclick = view;
        viewVclick = view;
        view.setOnClickListener(new AliPlayViewClickListener03(this, target));
        target.pb = Utils.findRequiredViewAsType(source, R.id.pb, "field 'pb'", ProgressBar.class);
        target.main = Utils.findRequiredViewAsType(source, R.id.main, "field 'main'", RelativeLayout.class);
        target.tab = Utils.findRequiredViewAsType(source, R.id.tab, "field 'tab'", SlidingTabLayout.class);
        target.appbar = Utils.findRequiredViewAsType(source, R.id.appbar, "field 'appbar'", AppBarLayout.class);
        target.vpg = Utils.findRequiredViewAsType(source, R.id.vpg, "field 'vpg'", ViewPager.class);
        target.coord = Utils.findRequiredViewAsType(source, R.id.coord, "field 'coord'", CoordinatorLayout.class);
        target.reBottom = Utils.findRequiredViewAsType(source, R.id.re_bottom, "field 'reBottom'", RelativeLayout.class);
        target.imgTip = Utils.findRequiredViewAsType(source, R.id.img_tip, "field 'imgTip'", ImageView.class);
        target.tvTip = Utils.findRequiredViewAsType(source, R.id.tv_tip, "field 'tvTip'", TextView.class);
        target.reTip = Utils.findRequiredViewAsType(source, R.id.re_tip, "field 'reTip'", RelativeLayout.class);
        target.tvCancle = Utils.findRequiredViewAsType(source, R.id.tv_cancle, "field 'tvCancle'", TextView.class);
        // v is looked up without a class check, like vclick, and gets no listener.
        target.v = Utils.findRequiredView(source, R.id.v, "field 'v'");
        target.tvWeixin = Utils.findRequiredViewAsType(source, R.id.tv_weixin, "field 'tvWeixin'", TextView.class);
        target.tvQq = Utils.findRequiredViewAsType(source, R.id.tv_qq, "field 'tvQq'", TextView.class);
        target.tvPengyouquan = Utils.findRequiredViewAsType(source, R.id.tv_pengyouquan, "field 'tvPengyouquan'", TextView.class);
        target.lin = Utils.findRequiredViewAsType(source, R.id.lin, "field 'lin'", LinearLayout.class);
        target.rlvClist = Utils.findRequiredViewAsType(source, R.id.rlv_clist, "field 'rlvClist'", RecyclerView.class);
        view = Utils.findRequiredView(source, R.id.re_clist, "field 'reClist' and method 'onViewClicked'");
        target.reClist = Utils.castView(view, R.id.re_clist, "field 'reClist'", RelativeLayout.class);
        viewReClist = view;
        view.setOnClickListener(new AliPlayViewClickListener04(this, target));
        target.first = Utils.findRequiredViewAsType(source, R.id.first, "field 'first'", ImageView.class);
        view = Utils.findRequiredView(source, R.id.backv, "field 'backv' and method 'onViewClicked'");
        target.backv = Utils.castView(view, R.id.backv, "field 'backv'", ImageView.class);
        viewBackv = view;
        view.setOnClickListener(new AliPlayViewClickListener05(this, target));
        // title is resolved with an id from the com.aliyun.player R class rather than the app's R,
        // so the layout must contain the view under that library-defined id.
        target.title = Utils.findRequiredViewAsType(source, com.aliyun.player.R.id.title, "field 'title'", TextView.class);
        view = Utils.findRequiredView(source, R.id.sharev, "field 'sharev' and method 'onViewClicked'");
        target.sharev = Utils.castView(view, R.id.sharev, "field 'sharev'", ImageView.class);
        viewSharev = view;
        view.setOnClickListener(new AliPlayViewClickListener06(this, target));
        view = Utils.findRequiredView(source, R.id.down_manager, "field 'downManager' and method 'onViewClicked'");
        target.downManager = Utils.castView(view, R.id.down_manager, "field 'downManager'", ImageView.class);
        viewDownManager = view;
        view.setOnClickListener(new AliPlayViewClickListener07(this, target));
        target.downnum = Utils.findRequiredViewAsType(source, R.id.downnum, "field 'downnum'", TextView.class);
        target.seekpb = Utils.findRequiredViewAsType(source, R.id.seekpb, "field 'seekpb'", ProgressBar.class);
        view = Utils.findRequiredView(source, R.id.backh, "field 'backh' and method 'onViewClicked'");
        target.backh = Utils.castView(view, R.id.backh, "field 'backh'", ImageView.class);
        viewBackh = view;
        view.setOnClickListener(new AliPlayViewClickListener08(this, target));
        target.titleh = Utils.findRequiredViewAsType(source, R.id.titleh, "field 'titleh'", TextView.class);
        target.re_share = Utils.findRequiredViewAsType(source, R.id.re_share, "field 're_share'", RelativeLayout.class);
        view = Utils.findRequiredView(source, R.id.shareh, "field 'shareh' and method 'onViewClicked'");
        target.shareh = Utils.castView(view, R.id.shareh, "field 'shareh'", ImageView.class);
        viewShareh = view;
        view.setOnClickListener(new AliPlayViewClickListener09(this, target));
        view = Utils.findRequiredView(source, R.id.preh, "field 'preh' and method 'onViewClicked'");
        target.preh = Utils.castView(view, R.id.preh, "field 'preh'", ImageView.class);
        viewPreh = view;
        view.setOnClickListener(new AliPlayViewClickListener10(this, target));
        view = Utils.findRequiredView(source, R.id.playh, "field 'playh' and method 'onViewClicked'");
        target.playh = Utils.castView(view, R.id.playh, "field 'playh'", ImageView.class);
        viewPlayh = view;
        view.setOnClickListener(new AliPlayViewClickListener11(this, target));
        view = Utils.findRequiredView(source, R.id.nexth, "field 'nexth' and method 'onViewClicked'");
        target.nexth = Utils.castView(view, R.id.nexth, "field 'nexth'", ImageView.class);
        viewNexth = view;
        view.setOnClickListener(new AliPlayViewClickListener12(this, target));
        // timeh likewise uses com.aliyun.player.R.id.time, so the field name and the id name
        // differ here.
        target.timeh = Utils.findRequiredViewAsType(source, com.aliyun.player.R.id.time, "field 'timeh'", TextView.class);
        view = Utils.findRequiredView(source, R.id.speed, "field 'speed' and method 'onViewClicked'");
        target.speed = Utils.castView(view, R.id.speed, "field 'speed'", TextView.class);
        viewSpeed = view;
        view.setOnClickListener(new AliPlayViewClickListener13(this, target));
        view = Utils.findRequiredView(source, R.id.lineh, "field 'lineh' and method 'onViewClicked'");
        target.lineh = Utils.castView(view, R.id.lineh, "field 'lineh'", TextView.class);
        viewLineh = view;
        view.setOnClickListener(new AliPlayViewClickListener14(this, target));
        view = Utils.findRequiredView(source, R.id.listh, "field 'listh' and method 'onViewClicked'");
        target.listh = Utils.castView(view, R.id.listh, "field 'listh'", TextView.class);
        viewListh = view;
        view.setOnClickListener(new AliPlayViewClickListener15(this, target));
        target.bottomh = Utils.findRequiredViewAsType(source, R.id.bottomh, "field 'bottomh'", RelativeLayout.class);
        target.seekh = Utils.findRequiredViewAsType(source, R.id.seekh, "field 'seekh'", SeekBar.class);
        target.defaulth = Utils.findRequiredViewAsType(source, R.id.defaulth, "field 'defaulth'", RelativeLayout.class);
        view = Utils.findRequiredView(source, R.id.lockh, "field 'lockh' and method 'onViewClicked'");
        target.lockh = Utils.castView(view, R.id.lockh, "field 'lockh'", ImageView.class);
        viewLockh = view;
        view.setOnClickListener(new AliPlayViewClickListener16(this, target));
        target.gvShare = Utils.findRequiredViewAsType(source, R.id.gv_share, "field 'gvShare'", GridView.class);
        target.reShareh = Utils.findRequiredViewAsType(source, R.id.re_shareh, "field 'reShareh'", RelativeLayout.class);
        target.lvlineh = Utils.findRequiredViewAsType(source, R.id.lvlineh, "field 'lvlineh'", ListView.class);
        target.reLineh = Utils.findRequiredViewAsType(source, R.id.re_lineh, "field 'reLineh'", RelativeLayout.class);
        target.lvSpeed = Utils.findRequiredViewAsType(source, R.id.lv_speed, "field 'lvSpeed'", ListView.class);
        target.reSpeed = Utils.findRequiredViewAsType(source, R.id.re_speed, "field 'reSpeed'", RelativeLayout.class);
        // rightSide also comes from the com.aliyun.player ids, and is clickable, so its raw view
        // is kept in viewRightSide.
        view = Utils.findRequiredView(source, com.aliyun.player.R.id.right_side, "field 'rightSide' and method 'onViewClicked'");
        target.rightSide = Utils.castView(view, com.aliyun.player.R.id.right_side, "field 'rightSide'", RelativeLayout.class);
        viewRightSide = view;
        view.setOnClickListener(new AliPlayViewClickListener17(this, target));
        target.play_reh = Utils.findRequiredViewAsType(source, R.id.play_reh, "field 'play_reh'", RelativeLayout.class);
        view = Utils.findRequiredView(source, R.id.re_buy, "field 're_buy' and method 'onViewClicked'");
        target.re_buy = Utils.castView(view, R.id.re_buy, "field 're_buy'", RelativeLayout.class);
        viewReBuy = view;
        // re_buy gets AliPlayViewClickListener01, the same listener class used for expandv.
        // single, whole and paywhole below do too, so five views share one handler class, each
        // with its own instance.
        view.setOnClickListener(new AliPlayViewClickListener01(this, target));
        target.img = Utils.findRequiredViewAsType(source, R.id.img, "field 'img'", ImageView.class);
        target.describe = Utils.findRequiredViewAsType(source, R.id.describe, "field 'describe'", TextView.class);
        target.tv1 = Utils.findRequiredViewAsType(source, R.id.tv1, "field 'tv1'", TextView.class);
        target.priceSingle = Utils.findRequiredViewAsType(source, R.id.price_single, "field 'priceSingle'", TextView.class);
        view = Utils.findRequiredView(source, R.id.single, "field 'single' and method 'onViewClicked'");
        target.single = Utils.castView(view, R.id.single, "field 'single'", RelativeLayout.class);
        viewSingle = view;
        view.setOnClickListener(new AliPlayViewClickListener01(this, target));
        target.tv2 = Utils.findRequiredViewAsType(source, R.id.tv2, "field 'tv2'", TextView.class);
        target.priceWhole = Utils.findRequiredViewAsType(source, R.id.price_whole, "field 'priceWhole'", TextView.class);
        view = Utils.findRequiredView(source, R.id.whole, "field 'whole' and method 'onViewClicked'");
        target.whole = Utils.castView(view, R.id.whole, "field 'whole'", RelativeLayout.class);
        viewWhole = view;
        view.setOnClickListener(new AliPlayViewClickListener01(this, target));
        target.card = Utils.findRequiredViewAsType(source, R.id.card, "field 'card'", CardView.class);
        target.wholeprice = Utils.findRequiredViewAsType(source, R.id.wholeprice, "field 'wholeprice'", TextView.class);
        target.originprice = Utils.findRequiredViewAsType(source, R.id.originprice, "field 'originprice'", TextView.class);
        target.tag = Utils.findRequiredViewAsType(source, R.id.tag, "field 'tag'", TextView.class);
        view = Utils.findRequiredView(source, R.id.paywhole, "field 'paywhole' and method 'onViewClicked'");
        target.paywhole = Utils.castView(view, R.id.paywhole, "field 'paywhole'", TextView.class);
        viewPaywhole = view;
        view.setOnClickListener(new AliPlayViewClickListener01(this, target));
        // reTab is looked up last and gets no listener, so it has no stored view field.
        target.reTab = Utils.findRequiredViewAsType(source, R.id.re_tab, "field 'reTab'", RelativeLayout.class);
    }

    @Override
    public void unbind() {
        AliPlayActivity target = this.target;
        // The null check makes a second unbind fail fast with IllegalStateException instead of
        // running on fields that were already cleared.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        // The binding is marked unbound before any other step, so even if a later line throws, a
        // further call to unbind still fails at the check above.
        this.target = null;

        // Nulling every view field drops the activity's references to the view hierarchy. Touching
        // these fields after unbind yields null.
        target.video = null;
        target.imgDefault = null;
        target.brightnum = null;
        target.brightness = null;
        target.volumnnum = null;
        target.volumn = null;
        target.progress = null;
        target.duration = null;
        target.center = null;
        target.bg = null;
        target.expandv = null;
        target.playv = null;
        target.timev = null;
        target.alltimev = null;
        target.seekv = null;
        target.rev = null;
        target.vclick = null;
        target.pb = null;
        target.main = null;
        target.tab = null;
        target.appbar = null;
        target.vpg = null;
        target.coord = null;
        target.reBottom = null;
        target.imgTip = null;
        target.tvTip = null;
        target.reTip = null;
        target.tvCancle = null;
        target.v = null;
        target.tvWeixin = null;
        target.tvQq = null;
        target.tvPengyouquan = null;
        target.lin = null;
        target.rlvClist = null;
        target.reClist = null;
        target.first = null;
        target.backv = null;
        target.title = null;
        target.sharev = null;
        target.downManager = null;
        target.downnum = null;
        target.seekpb = null;
        target.backh = null;
        target.titleh = null;
        target.re_share = null;
        target.shareh = null;
        target.preh = null;
        target.playh = null;
        target.nexth = null;
        target.timeh = null;
        target.speed = null;
        target.lineh = null;
        target.listh = null;
        target.bottomh = null;
        target.seekh = null;
        target.defaulth = null;
        target.lockh = null;
        target.gvShare = null;
        target.reShareh = null;
        target.lvlineh = null;
        target.reLineh = null;
        target.lvSpeed = null;
        target.reSpeed = null;
        target.rightSide = null;
        target.play_reh = null;
        target.re_buy = null;
        target.img = null;
        target.describe = null;
        target.tv1 = null;
        target.priceSingle = null;
        target.single = null;
        target.tv2 = null;
        target.priceWhole = null;
        target.whole = null;
        target.card = null;
        target.wholeprice = null;
        target.originprice = null;
        target.tag = null;
        target.paywhole = null;
        target.reTab = null;

        // Each stored view drops its listener before its own reference is cleared. The listener
        // holds this binding and the target, so removing it cuts those links from the views. The
        // 21 pairs here match the 21 views given listeners in the constructor.
        viewExpandv.setOnClickListener(null);
        viewExpandv = null;
        viewPlayv.setOnClickListener(null);
        viewPlayv = null;
        viewVclick.setOnClickListener(null);
        viewVclick = null;
        viewReClist.setOnClickListener(null);
        viewReClist = null;
        viewBackv.setOnClickListener(null);
        viewBackv = null;
        viewSharev.setOnClickListener(null);
        viewSharev = null;
        viewDownManager.setOnClickListener(null);
        viewDownManager = null;
        viewBackh.setOnClickListener(null);
        viewBackh = null;
        viewShareh.setOnClickListener(null);
        viewShareh = null;
        viewPreh.setOnClickListener(null);
        viewPreh = null;
        viewPlayh.setOnClickListener(null);
        viewPlayh = null;
        viewNexth.setOnClickListener(null);
        viewNexth = null;
        viewSpeed.setOnClickListener(null);
        viewSpeed = null;
        viewLineh.setOnClickListener(null);
        viewLineh = null;
        viewListh.setOnClickListener(null);
        viewListh = null;
        viewLockh.setOnClickListener(null);
        viewLockh = null;
        viewRightSide.setOnClickListener(null);
        viewRightSide = null;
        viewReBuy.setOnClickListener(null);
        viewReBuy = null;
        viewSingle.setOnClickListener(null);
        viewSingle = null;
        viewWhole.setOnClickListener(null);
        viewWhole = null;
        viewPaywhole.setOnClickListener(null);
        viewPaywhole = null;
    }
}
