/*
 * Looks up each required child view of source by id and stores it in the matching field of the
 * DataDetailActivity target, then clears all those fields again in unbind. The constructor must
 * run before unbind, and unbind may be called only once per instance. Each lookup goes through
 * ButterKnife's Utils, which throws if the id is absent from source or the view is not of the
 * requested class, so a layout change that drops or retypes one of these views fails at bind time.
 */
package com.belraren.part_data;

import android.support.v7.widget.CardView;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;
import android.widget.ScrollView;
import android.widget.TextView;

import butterknife.Unbinder;

import butterknife.internal.Utils;

import com.belraren.lctiku.R;
import com.belraren.view.MyListView;
import com.belraren.view.web.MyWebView;

/**
 * Holds the target only between construction and unbind; a null target marks the bindings as
 * already cleared.
 */
public class DataDetailActivity_ViewBinding implements Unbinder {
  public DataDetailActivity target;

  public DataDetailActivity_ViewBinding(DataDetailActivity target, View source) {
    this.target = target;

    // The quoted text names the field, not the id, and only appears in the exception message when
    // the lookup fails, so renaming a field means editing this string as well.
    target.img_back = Utils.findRequiredViewAsType(source, R.id.img_back, "field 'img_back'", ImageView.class);
    target.tv_title = Utils.findRequiredViewAsType(source, R.id.tv_title, "field 'tv_title'", TextView.class);
    // Field and id names need not match: slv is filled from R.id.scroll_view, and the same holds
    // further down for reZan, reNote, linOther, linNote, linImg and tvNum, whose ids use
    // underscores.
    target.slv = Utils.findRequiredViewAsType(source, R.id.scroll_view, "field 'slv'", ScrollView.class);
    target.pb = Utils.findRequiredViewAsType(source, R.id.pb, "field 'pb'", ProgressBar.class);
    target.web = Utils.findRequiredViewAsType(source, R.id.web, "field 'web'", MyWebView.class);
    target.finish = Utils.findRequiredViewAsType(source, R.id.finish, "field 'finish'", TextView.class);
    target.re_buy = Utils.findRequiredViewAsType(source, R.id.re_buy, "field 're_buy'", RelativeLayout.class);
    target.card = Utils.findRequiredViewAsType(source, R.id.card, "field 'card'", CardView.class);
    target.describe = Utils.findRequiredViewAsType(source, R.id.describe, "field 'describe'", TextView.class);
    target.single = Utils.findRequiredViewAsType(source, R.id.single, "field 'single'", RelativeLayout.class);
    target.whole = Utils.findRequiredViewAsType(source, R.id.whole, "field 'whole'", RelativeLayout.class);
    target.tv2 = Utils.findRequiredViewAsType(source, R.id.tv2, "field 'tv2'", TextView.class);
    target.price_whole = Utils.findRequiredViewAsType(source, R.id.price_whole, "field 'price_whole'", TextView.class);
    // This is the only binding made through Utils.findRequiredView, and unlike every other field here it passes no
    // class argument.
    target.view_tran = Utils.findRequiredView(source, R.id.view_tran, "field 'view_tran'");
    target.seewhole = Utils.findRequiredViewAsType(source, R.id.seewhole, "field 'seewhole'", TextView.class);
    target.re_thumb = Utils.findRequiredViewAsType(source, R.id.re_thumb, "field 're_thumb'", RelativeLayout.class);
    // re_center and close are looked up like the rest; a missing id here stops the whole
    // constructor, leaving every later field unset.
    target.re_center = Utils.findRequiredViewAsType(source, R.id.re_center, "field 're_center'",  RelativeLayout.class);
    target.close = Utils.findRequiredViewAsType(source, R.id.close, "field 'close'", ImageView.class);
    target.thumb = Utils.findRequiredViewAsType(source, R.id.thumb, "field 'thumb'", ImageView.class);
    target.score = Utils.findRequiredViewAsType(source, R.id.score, "field 'score'", TextView.class);
    target.tip = Utils.findRequiredViewAsType(source, R.id.tip, "field 'tip'", TextView.class);
    target.fraction = Utils.findRequiredViewAsType(source, R.id.fraction, "field 'fraction'", TextView.class);
    target.re_share= Utils.findRequiredViewAsType(source, R.id.re_share, "field 're_share'", RelativeLayout.class);
    // The layout id here is re_zan while the field is reZan; the message string uses the field
    // name so a failure points at the Java side.
    target.reZan= Utils.findRequiredViewAsType(source, R.id.re_zan, "field 'reZan'", RelativeLayout.class);
    target.reNote= Utils.findRequiredViewAsType(source, R.id.re_note, "field 'reNote'", RelativeLayout.class);
    target.share = Utils.findRequiredViewAsType(source, R.id.share, "field 'share'", RelativeLayout.class);
    target.linOther = Utils.findRequiredViewAsType(source, R.id.lin_other,  "field 'linOther'",  LinearLayout.class);
	// These lines are indented with tabs rather than spaces; the behaviour is the same as the
	// surrounding bindings.
	target.linNote= Utils.findRequiredViewAsType(source, R.id.lin_note,  "field 'linNote'",  LinearLayout.class);
	target.lv = Utils.findRequiredViewAsType(source, R.id.lv,  "field 'lv'",  MyListView.class);
	target.linImg= Utils.findRequiredViewAsType(source, R.id.lin_img,  "field 'linImg'",  LinearLayout.class);
    target.tvNum= Utils.findRequiredViewAsType(source, R.id.tv_num,  "field 'tvNum'",  TextView.class);
    target.notenum= Utils.findRequiredViewAsType(source, R.id.notenum,  "field 'notenum'",  TextView.class);
    target.thumbs = Utils.findRequiredViewAsType(source, R.id.thumbs,  "field 'thumbs'",  ImageView.class);
    target.zannum= Utils.findRequiredViewAsType(source, R.id.zannum,  "field 'zannum'",  TextView.class);
  }

  @Override
  public void unbind() {
    DataDetailActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Setting every bound field to null drops the activity's references to its views; the list
    // here must stay in step with the constructor, or a field bound there keeps its view after
    // unbind.
    target.img_back = null;
    target.tv_title = null;
    target.slv = null;
    target.pb = null;
    target.web = null;
    target.finish = null;
    target.re_buy = null;
    target.card = null;
    target.describe = null;
    target.single = null;
    target.whole = null;
    target.tv2 = null;
    target.price_whole = null;
    target.view_tran = null;
    target.seewhole = null;
    target.re_thumb = null;
    target.re_center = null;
    target.close = null;
    target.thumb = null;
    target.score = null;
    target.tip = null;
    target.fraction = null;
    target.re_share= null;
    target.reZan = null;
    target.reNote = null;
    target.share = null;
    target.linOther = null;
	target.linNote = null;
	target.lv = null;
	target.linImg = null;
	target.tvNum = null;
	target.notenum = null;
	target.thumbs= null;
    target.zannum = null;
  }
}
