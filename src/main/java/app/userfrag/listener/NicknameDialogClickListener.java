/*
 * On the nickname dialog's confirm, takes the text typed into the EditText and the stored "sign"
 * preference and sends them through a new NicknameUpdateCallback, which keeps this listener to
 * reach the activity and input once the server replies.
 */
package app.userfrag.listener;

import android.content.DialogInterface;
import android.widget.EditText;

import com.belraren.base.BaseApplication;
import com.belraren.part_userfrag.activity.SettingActivity;

public class NicknameDialogClickListener implements DialogInterface.OnClickListener {
    public final SettingActivity activity;
    public final EditText nicknameInput;

    public NicknameDialogClickListener(SettingActivity activity, EditText input) {
        this.activity = activity;
        this.nicknameInput = input;
    }

    @Override
    public void onClick(DialogInterface dialog, int which) {
        new NicknameUpdateCallback(this).updateNickname(nicknameInput.getText().toString(), BaseApplication.preferences.getString("sign"), activity);
    }
}
