/*
 * Runs the settings screen: it shows the version name, the login-dependent avatar, nickname and
 * logout rows, and the WeChat binding state, and onClick dispatches each row by view id. Login is
 * read as the preference "login" equal to the string "true", checked again in onResume so the
 * screen reflects changes made in activities it opened. Changing the avatar is a chain of two
 * results: picking an image (request 1) leads to cropImage, whose crop result (request 2) leads to
 * onCropResult and then saveHeadImage, which stores, displays and uploads the picture. Static
 * setters let outside listener classes update hasNewVersion, wxNickname and the binding display.
 */
package com.belraren.part_userfrag.activity;

import android.support.v7.app.AlertDialog;

import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.net.Uri;
import android.os.Environment;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;
import android.widget.Toast;

import butterknife.ButterKnife;

import app.base.BaseActivity;
import app.base.ui.SocialShare;
import app.base.ui.UpdateDialog;
import app.base.ui.WebNavigator;
import app.core.util.FileUtils;
import app.common.util.ImageLoader;
import app.common.util.LoginManager;
import app.userfrag.listener.DisableTestListener;
import app.userfrag.listener.DismissClickListener;
import app.userfrag.listener.EnableTestListener;
import app.userfrag.listener.LogoutClickListener;
import app.userfrag.listener.NicknameDialogClickListener;
import app.userfrag.listener.SaveImageCallback;
import app.userfrag.listener.UpdateCheckListener;
import app.userfrag.listener.WxLoginListener;

import com.belraren.base.BaseApplication;
import com.belraren.lctiku.R;
import com.belraren.part_main.MainActivity;
import com.belraren.user.activity.AboutActivity;
import com.belraren.user.activity.ForgetActivity;
import com.belraren.user.activity.LoginActivity;

import java.io.BufferedOutputStream;
import java.io.File;
import java.io.FileNotFoundException;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;

public class SettingActivity extends BaseActivity implements View.OnClickListener {
    public ImageView img_back;
    public TextView tv_title;

    public RelativeLayout alter_user;
    public ImageView img_user;

    public RelativeLayout alter_name;
    public TextView nikename;
    public RelativeLayout alter_psg;
    public RelativeLayout alter_test;

    //绑定微信↓
    public RelativeLayout bindwx;
    public ImageView bind;
    public TextView bindstate;
    public ImageView arrow;

    //关于我们
    public RelativeLayout about;

    //版本信息↓
    public RelativeLayout update;
    public TextView tap;
    public TextView version;

    //退出系统
    public TextView tv_quit;

    //更新弹窗
    public RelativeLayout re_update;
    public LinearLayout lin_update;
    public TextView tv_version;
    public TextView tv_content;
    public TextView tv_update;
    /**
     * Mirrors the binding shown by updateWxBindState, its only writer; while true, tapping bindwx
     * starts no WeChat login.
     */
    public boolean bidState=false;

    public String nickname="";
    //头像裁剪的路径
    public Uri cropOutputUri;
    public RelativeLayout secrets_policy;
    public RelativeLayout service_agreement;



    public RelativeLayout permission_explain;
    public RelativeLayout logout;



    /**
     * Built once by showUnfinishedDialog and reused on later taps.
     */
    public AlertDialog dialog;
    @Override
    public void onInitComplete() {
        img_back.setOnClickListener(this);
        alter_user.setOnClickListener(this);
        alter_name.setOnClickListener(this);
        alter_psg.setOnClickListener(this);
        alter_test.setOnClickListener(this);
        bindwx.setOnClickListener(this);
        about.setOnClickListener(this);
        update.setOnClickListener(this);
        tv_quit.setOnClickListener(this);
        lin_update.setOnClickListener(this);
        secrets_policy.setOnClickListener(this);
        service_agreement.setOnClickListener(this);
        permission_explain.setOnClickListener(this);
        logout.setOnClickListener(this);
    }

    @Override
    public void initData() {
        tv_title.setText("设置中心");
        version.setText(""+BaseApplication.VERSION_NAME);
        tap.setText(BaseApplication.VERSION_NAME);
        // Any stored value other than "true" takes the signed-out branch, which shows the default
        // icon and hides the quit row.
        if (BaseApplication.preferences.getString("login").equals("true")){
            tv_quit.setVisibility(View.VISIBLE);
            ImageLoader.loadCachedHead(img_user);
        }else{
            img_user.setImageResource(R.mipmap.my_unsignup_icon);
            tv_quit.setVisibility(View.INVISIBLE);
        }
        // Creates an UpdateDialog and binds it with an UpdateCheckListener for this activity;
        // hasNewVersion, which the update row reads, is written in the shown code only through
        // setHasNewVersion.
        requestPermissions();
    }

    public final void requestPermissions() {
        UpdateDialog updateDialog = new UpdateDialog(this);
        updateDialog.bindViews(new UpdateCheckListener(this),this);

    }

    @Override
    public void initLayout() {
        setContentView(R.layout.activity_setting);
        ButterKnife.bind(this);
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // A cancelled result of either request only shows a toast, so cancelling the picker or the
        // crop leaves the current avatar unchanged.
        if (resultCode == RESULT_CANCELED) {
            Toast.makeText(BaseApplication.context, "取消", Toast.LENGTH_LONG).show();
        } else {
            // Request 1 is the gallery pick from alter_user and carries the chosen image's URI;
            // request 2 is the crop launched by cropImage.
            if (requestCode == 1) {
                cropImage(data.getData());
            }
            if (requestCode == 2 && data != null) {
                onCropResult(data);
            }
        }
    }

    @Override
    public void onBackPressed() {
        // While the update overlay is showing, back only hides it and the next back leaves the
        // screen; img_back goes through this same check.
        if (re_update.getVisibility()==View.VISIBLE){
            re_update.setVisibility(View.INVISIBLE);
        }else{
            super.onBackPressed();
        }
    }

    /**
     * Turns the picked content URI into a file URI through FileUtils.getRealPath and asks a crop
     * activity for a 1:1 square scaled to 200 by 200 pixels, written as JPEG to small.jpg in
     * external storage.
     */
    public void cropImage(Uri uri) {
        File file = new File(FileUtils.getRealPath(this, uri));
        Uri fileUri = Uri.fromFile(file);//得到file文件格式的uri
        Intent intent = new Intent("com.android.camera.action.CROP");
        intent.setDataAndType(fileUri, "image/*");
        intent.putExtra("crop", "true");
        intent.putExtra("aspectX", 1);
        intent.putExtra("aspectY", 1);
        intent.putExtra("outputX", 200);
        intent.putExtra("outputY", 200);
        // Kept in a field rather than read from the result Intent, because onCropResult reopens
        // the cropped picture from this same URI when request 2 returns; it must be set before the
        // crop starts.
        cropOutputUri = Uri.parse("file:///" + Environment.getExternalStorageDirectory().getPath() + "/small.jpg");
        intent.putExtra("output", cropOutputUri);
        intent.putExtra("outputFormat", Bitmap.CompressFormat.JPEG.toString());
        startActivityForResult(intent, 2);
    }

    /**
     * Decodes the cropped picture from cropOutputUri, writes it to the private file head.png as
     * PNG, then shows it and passes it to saveHeadImage. For PNG the quality value 90 is ignored,
     * since PNG is lossless.
     */
    public final void onCropResult(Intent intent) {
        Bitmap bitmap = null;
        try {
            InputStream in = getContentResolver()
                    .openInputStream(cropOutputUri);
            try {
                bitmap = BitmapFactory.decodeStream(in);
            } finally {
                // Closing in finally releases the stream even when decoding throws.
                in.close();
            }
            // An undecodable or empty file gives a null bitmap, and returning here leaves head.png
            // and the avatar untouched.
            if (bitmap == null) {
                return;
            }
            try (FileOutputStream fos = openFileOutput("head.png", MODE_PRIVATE)) {
                bitmap.compress(Bitmap.CompressFormat.PNG, 90, fos);

                fos.flush();
            }
        } catch (FileNotFoundException e) {
            e.printStackTrace();
        } catch (IOException e) {
            e.printStackTrace();
        }
        // If writing head.png threw after a successful decode, the exception is only printed and
        // the bitmap is still shown and saved below.
        if (bitmap != null) {
            img_user.setImageBitmap(bitmap);
            saveHeadImage(bitmap);
        }

    }

    /**
     * Overwrites the same head.png that onCropResult wrote, since openFileOutput files live in
     * getFilesDir, this time as JPEG at quality 100, then refreshes the main screen's avatar and
     * uploads the file with the stored "uid".
     */
    public final void saveHeadImage(Bitmap bitmap) {
        File image = new File(getFilesDir().getPath() + "/head.png");
        //创建缓冲区流对象
        try (BufferedOutputStream out = new BufferedOutputStream(new FileOutputStream(image))) {
            bitmap.compress(Bitmap.CompressFormat.JPEG, 100, out);//将图片质量转入输出流out中
            out.flush();
            out.close();
            // The main screen's avatar is reloaded only when MainActivity has a live instance with
            // an avatar view; otherwise this step is skipped.
            if(MainActivity.getInstance()!=null&&MainActivity.getInstance().getAvatarView()!=null)
            ImageLoader.loadCachedHead(MainActivity.getInstance().getAvatarView());
            SaveImageCallback saveImageCallback = new SaveImageCallback(this);
            // Reached only when writing the file did not throw, so a failed write uploads nothing.
            saveImageCallback.uploadPhoto(image, BaseApplication.preferences.getString("uid"),this);
        } catch (IOException e) {
            e.printStackTrace();
        }

    }





    @Override
    public void onClick(View v) {
        switch (v.getId()){
            case R.id.img_back://back
                onBackPressed();
                break;
            case R.id.alter_test:
                showUnfinishedDialog();
                break;
            case R.id.alter_name:
                // The nickname row checks login through LoginManager.checkLoginOrRedirect, while
                // the password and avatar rows below test the "login" preference themselves and
                // open LoginActivity with a toast when it is not "true".
                if (LoginManager.checkLoginOrRedirect(this)) {
                    LayoutInflater inflater = LayoutInflater.from(this);
                    View view = inflater.inflate(R.layout.view_updatename, null);
                    final EditText editText = view.findViewById(R.id.edit);
                    AlertDialog.Builder builder = new AlertDialog.Builder(this);
                    builder.setTitle("请输入消息");
                    builder.setView(view);
                    // The positive button hands the EditText to NicknameDialogClickListener to
                    // read the entered name; the negative button has no listener and just closes
                    // the dialog.
                    builder.setPositiveButton("确定", new NicknameDialogClickListener(this, editText));
                    builder.setNegativeButton("取消", null);
                    builder.show();
                }
                break;
            case R.id.alter_psg:
                if (BaseApplication.preferences.getString("login").equals("true")) {
                    startActivity(new Intent(this, ForgetActivity.class));
                } else {
                    startActivity(new Intent(this, LoginActivity.class));
                    Toast.makeText(this, "请登录后设置", Toast.LENGTH_SHORT).show();
                }
                break;
            case R.id.alter_user:
                if (BaseApplication.preferences.getString("login").equals("true")) {
                    Intent intent = new Intent();
                    intent.setType("image/*");
                    intent.setAction(Intent.ACTION_GET_CONTENT);
                    // Request code 1 is what onActivityResult uses to send the picked image on to
                    // cropImage.
                    startActivityForResult(intent, 1);
                } else {
                    startActivity(new Intent(this, LoginActivity.class));
                    Toast.makeText(this, "请登录后设置", Toast.LENGTH_SHORT).show();
                }
                break;
            case R.id.bindwx:
                // The login check runs first because of short-circuit evaluation; a signed-in tap
                // starts WeChat login only while bidState is false.
                if (LoginManager.checkLoginOrRedirect(this) && !bidState) {
                    SocialShare.loginWeChat(this, new WxLoginListener(this));
                }
                break;
            case R.id.about:
                startActivity(new Intent(this, AboutActivity.class));
                break;
            case R.id.update:
                // With hasNewVersion false, its default, the row only shows an up-to-date toast
                // instead of the overlay.
                if (hasNewVersion) {
                    re_update.setVisibility(View.VISIBLE);
                } else {
                    Toast.makeText(this, "当前已经是最新版本", Toast.LENGTH_SHORT).show();
                }
                break;
            case R.id.tv_quit:
                // Clears the login through LoginManager, then opens MainActivity; no Intent flags
                // are set and this activity is not finished here.
                LoginManager.logout();
                startActivity(new Intent(this, MainActivity.class));
                break;
            case R.id.secrets_policy:
                WebNavigator.openWebPage(this, "https://terms.example/policy.html");
                break;
            case R.id.service_agreement:
                WebNavigator.openWebPage(this, "https://terms.example/appAgreement.html");
                break;
            case R.id.permission_explain://权限说明
                WebNavigator.openWebPage(this, "https://terms.example/permission.html");
                break;
            case R.id.logout:
                // Account deletion asks for confirmation first; LogoutClickListener handles the
                // confirm button and DismissClickListener the cancel button.
                AlertDialog.Builder builder = new AlertDialog.Builder(this);
                builder.setTitle("通知");
                builder.setMessage("你确定要注销账号吗");
                builder.setPositiveButton("确定",new LogoutClickListener(this));
                builder.setNegativeButton("取消",new DismissClickListener(this));
                builder.create().show();
                break;
        }
    }

    @Override
    public void onResume() {
        if (BaseApplication.preferences.getString("wxbind").equals("true")) {
            updateWxBindState(true);
        } else {
            updateWxBindState(false);
        }

        if (BaseApplication.preferences.getString("login").equals("true")){
            logout.setVisibility(View.VISIBLE);
            ImageLoader.loadCachedHead(img_user);
            nikename.setText(BaseApplication.preferences.getString("name"));
        }else{
            // Signed out, the logout row is removed with GONE so its space collapses, unlike
            // tv_quit, which initData only makes INVISIBLE.
            logout.setVisibility(View.GONE);
            nikename.setText("");
            img_user.setImageResource(R.mipmap.my_unsignup_icon);
        }

        super.onResume();
    }

    /**
     * Builds the dialog lazily on first use; the isShowing check keeps a repeated tap from calling
     * show on a dialog that is already up. The continue button goes to DisableTestListener and the
     * start-over button to EnableTestListener.
     */
    public final void showUnfinishedDialog(){
        if (dialog==null){
            AlertDialog.Builder builder=new AlertDialog.Builder(this);
            builder.setTitle("通知");
            builder.setMessage("对于未做完的题，您希望下次以什么方式打开？");
            builder.setPositiveButton("继续做", new DisableTestListener(this));
            builder.setNeutralButton("从头开始", new EnableTestListener(this));
            dialog=builder.create();
        }
        if(!dialog.isShowing()){
            dialog.show();
        }
    }

    /**
     * Stays false until setHasNewVersion is called; the update row reads it on each tap.
     */
    public boolean hasNewVersion=false;


    /**
     * Written only by setWxNickname in the shown code.
     */
    public String wxNickname="";

    /**
     * Keeps bidState and the row's look together: bound shows the bind icon, grey "已绑定" text and
     * no arrow; unbound hides the icon with INVISIBLE and shows red "去绑定" text and the arrow.
     */
    public final void updateWxBindState(boolean isBidded){
        if (isBidded){
            bidState=true;
            bind.setVisibility(View.VISIBLE);
            bindstate.setTextColor(getResources().getColor(R.color.blank99));
            bindstate.setText("已绑定");
            arrow.setVisibility(View.GONE);
        }else{
            bidState=false;
            bind.setVisibility(View.INVISIBLE);
            bindstate.setTextColor(getResources().getColor(R.color.ff695e));
            bindstate.setText("去绑定");
            arrow.setVisibility(View.VISIBLE);
        }
    }

    // 供外部监听器更新页面状态
    public static void applyWxBindState(SettingActivity activity, boolean isBidded) {
        activity.updateWxBindState(isBidded);
    }

    /**
     * Returns the value it stored, so a caller can set the flag and test it in one expression;
     * setWxNickname follows the same pattern.
     */
    public static boolean setHasNewVersion(SettingActivity activity, boolean hasNewVersion) {
        activity.hasNewVersion = hasNewVersion;
        return hasNewVersion;
    }

    public static String setWxNickname(SettingActivity activity, String wxNickname) {
        activity.wxNickname = wxNickname;
        return wxNickname;
    }

}
