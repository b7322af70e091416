/*
 * Runs the launch screen that gates the app on a consent dialog and storage permission. onCreate
 * finishes at once for an intent marked brought-to-front; otherwise it binds the views and reads
 * the "Secret" preference. If that is true, applyStyle hides the system bars, prepares the intent
 * for MainActivity, themes the views and requests storage permission; if not, it shows the
 * non-cancelable consent dialog whose buttons and links are handled by listener classes that get
 * this activity. Permission results go to PermissionResultConsumer, and showPermissionDialog
 * offers a settings or refuse choice that is built once and reused.
 */
package com.belraren.part_first;

import android.support.v7.app.AlertDialog;
import android.support.v7.app.AppCompatActivity;

import android.Manifest;
import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.os.Handler;
import android.text.SpannableString;
import android.text.Spanned;
import android.text.method.LinkMovementMethod;
import android.text.style.ForegroundColorSpan;
import android.view.LayoutInflater;
import android.view.View;
import android.view.Window;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.ButterKnife;

import com.belraren.bean.gson.CategroyGsonBean;
import com.belraren.lctiku.R;
import com.belraren.part_main.MainActivity;

import app.base.ui.PreferenceStore;
import app.base.ui.ThemeResources;
import app.common.util.Logger;
import app.first.CategoryResponseCallback;
import app.first.ExamCountdownCallback;
import app.first.ExitDialogClickListener;
import app.first.FinishClickListener;
import app.first.FirstActivityHandler;
import app.first.PermissionDialogClickListener;
import app.first.PermissionNoticeSpan;
import app.first.PermissionResultConsumer;
import app.first.PermissionStatementSpan;
import app.first.PrivacyPolicySpan;
import app.first.SecretAgreeClickListener;
import app.first.TermsPolicySpan;
import app.first.UserAgreementSpan;
import app.first.UserAgreementSpanAlt;

import com.tbruyelle.rxpermissions2.RxPermissions;

public class FirstActivity extends AppCompatActivity {
    public Intent mainIntent;
    public boolean firstLaunch = true;

    /**
     * The Handler is created with the activity, so it is tied to the looper of the thread that
     * constructs the activity, and forwards messages to FirstActivityHandler.
     */
    public Handler handler=new Handler(new FirstActivityHandler(this));

    public LinearLayout lin;
    public TextView title;
    public TextView day;
    public TextView tian;
    public TextView describe;
    public AlertDialog secretDialog;
    public PreferenceStore prefs;
    public boolean secretAgreed=false;
    public CategroyGsonBean bean;

    public final void getCategory(){
        new CategoryResponseCallback(this).getCategory();
    }

    public final void requestStoragePermission() {
        // requestEachCombined merges both storage permissions into a single result for the
        // consumer, so it sees one combined grant or denial, not one per permission.
        new RxPermissions(this)
                .requestEachCombined(Manifest.permission.WRITE_EXTERNAL_STORAGE,
                        Manifest.permission.READ_EXTERNAL_STORAGE)
                .subscribe(new PermissionResultConsumer(this));
    }

    public int position = 0;
    /**
     * The position argument is passed to ExamCountdownCallback together with the activity; the
     * field position is not updated here.
     */
    public final void showChoiceDialog(int id, int position) {
        new ExamCountdownCallback(this, position).getToday(id);
    }

    public AlertDialog permissionDialog;

    public final void showPermissionDialog(){
        // The dialog is built on first use only, and the isShowing check keeps repeated denials
        // from showing it twice.
        if (permissionDialog==null) {
            AlertDialog.Builder b = new AlertDialog.Builder(this);
            b.setTitle("通知");
            b.setMessage("没有读写权限无法使用微课堂，是否去设置？");
            b.setCancelable(false);
            b.setPositiveButton("去设置", new PermissionDialogClickListener(this));
            b.setNegativeButton("拒绝", new ExitDialogClickListener(this));
            permissionDialog = b.create();
        }
        if (!permissionDialog.isShowing()){
            permissionDialog.show();
        }
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        if (requestCode == 66) {
            Logger.info("从web回来");
        } else if (requestCode == 1234) {
            if (permissionDialog!=null)
            permissionDialog.dismiss();
            requestStoragePermission();
        } else if (requestCode==66){
            handler.sendEmptyMessage(1);
        }
        super.onActivityResult(requestCode, resultCode, data);
    }

    /**
     * 应用风格
     */
    public final void applyStyle() {
        Window window = getWindow();
        View decorView = window.getDecorView();
        int option = View.SYSTEM_UI_FLAG_HIDE_NAVIGATION
                | View.SYSTEM_UI_FLAG_FULLSCREEN
                | View.SYSTEM_UI_FLAG_IMMERSIVE_STICKY;
        decorView.setSystemUiVisibility(option);
        // mainIntent is only set here, so it stays null until consent is recorded or given.
        mainIntent = new Intent(this, MainActivity.class);
        lin.setBackgroundResource(ThemeResources.getBgFirst());
        day.setTextColor(ThemeResources.getColorMain());
        tian.setBackgroundResource(ThemeResources.getDotFirst());
        describe.setTextColor(ThemeResources.getColorLight());
        // The permission request comes last, after the views are themed, so the prompt appears
        // over the styled screen.
        requestStoragePermission();
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Despite its name, this flag is true when the launch intent carries
        // FLAG_ACTIVITY_BROUGHT_TO_FRONT; that case returns before setContentView, so no views are
        // bound and the preference is never read.
        boolean isTaskRoot = (getIntent().getFlags() & Intent.FLAG_ACTIVITY_BROUGHT_TO_FRONT) != 0;
        if (isTaskRoot) {
            finish();
            return;
        }
        setContentView(R.layout.activity_first);
        ButterKnife.bind(this);
        prefs = new PreferenceStore(this);
        // A stored true for "Secret" skips the consent dialog entirely and goes straight to
        // applyStyle.
        secretAgreed = prefs.getBoolean("Secret");
        if (secretAgreed) {
            applyStyle();
        } else {
            showSecretDialog(this);
        }
    }

    public void showSecretDialog(Activity context) {
        // Created once and kept in secretDialog; later calls only show it again if it is not
        // already on screen.
        if (secretDialog == null) {
            AlertDialog.Builder b = new AlertDialog.Builder(context, R.style.AlertDialog);
            View v = LayoutInflater.from(context).inflate(R.layout.dialog_secret, null);
            TextView tv2 = v.findViewById(R.id.tv_two);
            TextView tv3 = v.findViewById(R.id.tv_three);
            TextView unAgree = v.findViewById(R.id.unagree);//不同意
            TextView agree = v.findViewById(R.id.agree);//同意
            String txt2 = context.getResources().getString(R.string.secret1);
            String txt3 = context.getResources().getString(R.string.secret2);
            int c = ThemeResources.getColorMain();
            unAgree.setOnClickListener(new FinishClickListener(this));
            agree.setOnClickListener(new SecretAgreeClickListener(this));
            // clickable link ranges inside the two statement texts
            SpannableString sp2 = new SpannableString(txt2);
            // Offsets are character positions in R.string.secret1: 19 to 25, 25 to 31 and 31 to 37
            // give three adjacent six-character link ranges, and one colour span covers all 19 to
            // 37. Changing that string means changing these numbers, since setSpan throws when an
            // end passes the text length.
            sp2.setSpan(new UserAgreementSpanAlt(this,context), 19, 25, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
            sp2.setSpan(new TermsPolicySpan(this, context), 25, 31, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
            sp2.setSpan(new PermissionStatementSpan(this, context), 31, 37, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
            sp2.setSpan(new ForegroundColorSpan(c), 19, 37, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
            tv2.setText(sp2);
            // LinkMovementMethod lets the TextView deliver taps to the clickable spans; without it
            // the coloured ranges would not respond.
            tv2.setMovementMethod(LinkMovementMethod.getInstance());
            SpannableString sp3 = new SpannableString(txt3);
            // The same pattern on R.string.secret2: links at 4 to 10, 10 to 16 and 16 to 22,
            // coloured as one block from 4 to 22.
            sp3.setSpan(new UserAgreementSpan(this, context), 4, 10, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
            sp3.setSpan(new PrivacyPolicySpan(this, context), 10, 16, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
            sp3.setSpan(new PermissionNoticeSpan(this, context), 16, 22, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
            sp3.setSpan(new ForegroundColorSpan(c), 4, 22, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
            tv3.setText(sp3);
            tv3.setMovementMethod(LinkMovementMethod.getInstance());
            b.setView(v);
            // Non-cancelable, so back or an outside tap cannot dismiss it; only the agree and
            // disagree listeners decide what happens next.
            b.setCancelable(false);
            secretDialog = b.create();
        }
        if (!secretDialog.isShowing()) {
            secretDialog.show();
        }
    }
}
