/*
 * Connects TestFragment's public view fields to the inflated layout. The constructor looks up each
 * view by id in source and casts it to the field's type. With ButterKnife's
 * findRequiredViewAsType, a missing view or a wrong type throws instead of leaving the field null.
 * unbind sets each of those fields back to null, and TestFragment's null checks on audio_play,
 * lin_audio and audiotime keep its audio callbacks quiet afterwards. Any view field added to
 * TestFragment needs a line in both methods, or it keeps pointing at views that are no longer in
 * use.
 */
package com.belraren.part_test.fragment;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ScrollView;
import android.widget.SeekBar;
import android.widget.TextView;

import butterknife.Unbinder;

import butterknife.internal.Utils;

import com.belraren.lctiku.R;
import com.belraren.view.DragLayout;
import com.belraren.view.HorScrollView;
import com.belraren.view.MyListView;

public class TestFragment_ViewBinding implements Unbinder {
    public TestFragment target;

    /**
     * Both target and source must be the fragment's own instance and its inflated root; each line
     * below assigns one field.
     */
    public TestFragment_ViewBinding(TestFragment target, View source) {
        this.target = target;

        target.tx = Utils.findRequiredViewAsType(source, R.id.tx, "field 'tx'", TextView.class);
        // The layout ids here differ from the field names: tv_total reads R.id.total and
        // tv_progress reads R.id.progress.
        target.tv_total = Utils.findRequiredViewAsType(source, R.id.total, "field 'tv_total'", TextView.class);
        target.tv_progress = Utils.findRequiredViewAsType(source, R.id.progress, "field 'tv_progress'", TextView.class);
        target.ssss = Utils.findRequiredViewAsType(source, R.id.ssss, "field 'ssss'", ScrollView.class);
        target.lin_content = Utils.findRequiredViewAsType(source, R.id.lin_content, "field 'lin_content'", LinearLayout.class);
        target.tv_content = Utils.findRequiredViewAsType(source, R.id.tv_content, "field 'tv_content'", TextView.class);
        target.tv_question = Utils.findRequiredViewAsType(source, R.id.tv_question, "field 'tv_question'", TextView.class);
        target.lv_option = Utils.findRequiredViewAsType(source, R.id.lv_option, "field 'lv_option'", MyListView.class);
        target.lin_answer = Utils.findRequiredViewAsType(source, R.id.lin_answer, "field 'lin_answer'", LinearLayout.class);
        target.help = Utils.findRequiredViewAsType(source, R.id.help, "field 'help'", LinearLayout.class);
        target.tvhelp1 = Utils.findRequiredViewAsType(source, R.id.tvhelp1, "field 'tvhelp1'", TextView.class);
        target.tvhelp2 = Utils.findRequiredViewAsType(source, R.id.tvhelp2, "field 'tvhelp2'", TextView.class);
        target.tv_right = Utils.findRequiredViewAsType(source, R.id.tv_right, "field 'tv_right'", TextView.class);
        target.tv_select = Utils.findRequiredViewAsType(source, R.id.tv_select, "field 'tv_select'", TextView.class);
        target.tv_reason = Utils.findRequiredViewAsType(source, R.id.tv_reason, "field 'tv_reason'", TextView.class);
        target.tv_correction = Utils.findRequiredViewAsType(source, R.id.tv_correction, "field 'tv_correction'", TextView.class);
        target.content_drag = Utils.findRequiredViewAsType(source, R.id.content_drag, "field 'content_drag'", DragLayout.class);
        target.lin_audio = Utils.findRequiredViewAsType(source, R.id.lin_audio, "field 'lin_audio'", LinearLayout.class);
        target.audio_play = Utils.findRequiredViewAsType(source, R.id.audio_play, "field 'audio_play'", ImageView.class);
        target.audiotime = Utils.findRequiredViewAsType(source, R.id.audiotime, "field 'audiotime'", TextView.class);
        target.seek = Utils.findRequiredViewAsType(source, R.id.seek, "field 'seek'", SeekBar.class);
        target.lin_drag = Utils.findRequiredViewAsType(source, R.id.lin_drag, "field 'lin_drag'", LinearLayout.class);
        // The view is cast to the raw HorScrollView class, so its element type is not checked at
        // binding time.
        target.hsv = Utils.findRequiredViewAsType(source, R.id.hsv, "field 'hsv'", HorScrollView.class);
    }

    @Override
    public void unbind() {
        TestFragment target = this.target;
        // A second unbind finds target already null and throws, so each binding can be released
        // only once.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        // target is cleared before the fields, so even a failure while clearing still marks the
        // binding as released.
        this.target = null;

        target.tx = null;
        target.tv_total = null;
        target.tv_progress = null;
        target.ssss = null;
        target.lin_content = null;
        target.tv_content = null;
        target.tv_question = null;
        target.lv_option = null;
        target.lin_answer = null;
        target.help = null;
        target.tvhelp1 = null;
        target.tvhelp2 = null;
        target.tv_right = null;
        target.tv_select = null;
        target.tv_reason = null;
        target.tv_correction = null;
        target.content_drag = null;
        target.lin_audio = null;
        target.audio_play = null;
        target.audiotime = null;
        target.seek = null;
        target.lin_drag = null;
        target.hsv = null;
    }
}
