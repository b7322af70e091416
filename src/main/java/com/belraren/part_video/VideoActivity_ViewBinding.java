/*
 * Binds every view field of VideoActivity by id inside a source view, and clears those fields
 * again on unbind. The constructor looks up each view and fails if one is missing or has the wrong
 * type. unbind nulls each field and then drops its target, so the binding can be cleared only
 * once.
 */
package com.belraren.part_video;

import android.view.View;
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

public class VideoActivity_ViewBinding implements Unbinder {
    /**
     * Set to null by unbind, which marks the binding as cleared.
     */
    public VideoActivity target;

    /**
     * Utils.findRequiredViewAsType throws an IllegalStateException, quoting the given field
     * description, when the id is absent in source or the view is not of the requested class.
     */
    public VideoActivity_ViewBinding(VideoActivity target, View source) {
        this.target = target;

        target.video = Utils.findRequiredViewAsType(source, R.id.video, "field 'video'", AliyunVodPlayerView.class);
        target.reGesture = Utils.findRequiredViewAsType(source, R.id.re_gesture, "field 'reGesture'", RelativeLayout.class);
        target.brightnum = Utils.findRequiredViewAsType(source, R.id.brightnum, "field 'brightnum'", TextView.class);
        target.brightness = Utils.findRequiredViewAsType(source, R.id.brightness, "field 'brightness'", LinearLayout.class);
        target.volumnnum = Utils.findRequiredViewAsType(source, R.id.volumnnum, "field 'volumnnum'", TextView.class);
        target.volumn = Utils.findRequiredViewAsType(source, R.id.volumn, "field 'volumn'", LinearLayout.class);
        target.progress = Utils.findRequiredViewAsType(source, R.id.progress, "field 'progress'", TextView.class);
        target.duration = Utils.findRequiredViewAsType(source, R.id.duration, "field 'duration'", TextView.class);
        target.center = Utils.findRequiredViewAsType(source, R.id.center, "field 'center'", LinearLayout.class);
        target.bg = Utils.findRequiredViewAsType(source, R.id.bg, "field 'bg'", RelativeLayout.class);
        target.backh = Utils.findRequiredViewAsType(source, R.id.backh, "field 'backh'", ImageView.class);
        target.titleh = Utils.findRequiredViewAsType(source, R.id.titleh, "field 'titleh'", TextView.class);
        target.playh = Utils.findRequiredViewAsType(source, R.id.playh, "field 'playh'", ImageView.class);
        // tvTime and rightSide are looked up with ids from the com.aliyun.player R class rather
        // than the app's own, matching the right_side case in VideoActivity.onClick.
        target.tvTime = Utils.findRequiredViewAsType(source, com.aliyun.player.R.id.time, "field 'tvTime'", TextView.class);
        target.speed = Utils.findRequiredViewAsType(source, R.id.speed, "field 'speed'", TextView.class);
        target.bottomh = Utils.findRequiredViewAsType(source, R.id.bottomh, "field 'bottomh'", RelativeLayout.class);
        target.seekh = Utils.findRequiredViewAsType(source, R.id.seekh, "field 'seekh'", SeekBar.class);
        target.defaulth = Utils.findRequiredViewAsType(source, R.id.defaulth, "field 'defaulth'", RelativeLayout.class);
        target.pb = Utils.findRequiredViewAsType(source, R.id.pb, "field 'pb'", ProgressBar.class);
        target.lockh = Utils.findRequiredViewAsType(source, R.id.lockh, "field 'lockh'", ImageView.class);
        target.lvSpeed = Utils.findRequiredViewAsType(source, R.id.lv_speed, "field 'lvSpeed'", ListView.class);
        target.reSpeed = Utils.findRequiredViewAsType(source, R.id.re_speed, "field 'reSpeed'", RelativeLayout.class);
        target.rightSide = Utils.findRequiredViewAsType(source, com.aliyun.player.R.id.right_side, "field 'rightSide'", RelativeLayout.class);
        target.reH = Utils.findRequiredViewAsType(source, R.id.re_h, "field 'reH'", RelativeLayout.class);
    }

    /**
     * Fields are nulled so the activity no longer holds the views once unbound.
     */
    @Override
    public void unbind() {
        VideoActivity target = this.target;
        // A second unbind fails here because target was already cleared.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.video = null;
        target.reGesture = null;
        target.brightnum = null;
        target.brightness = null;
        target.volumnnum = null;
        target.volumn = null;
        target.progress = null;
        target.duration = null;
        target.center = null;
        target.bg = null;
        target.backh = null;
        target.titleh = null;
        target.playh = null;
        target.tvTime = null;
        target.speed = null;
        target.bottomh = null;
        target.seekh = null;
        target.defaulth = null;
        target.pb = null;
        target.lockh = null;
        target.lvSpeed = null;
        target.reSpeed = null;
        target.rightSide = null;
        target.reH = null;
    }
}
