/*
 * Dialog button handler that opens AddressActivity with the extra "come" set to "no". The clicked
 * button index is ignored, and the dialog is not dismissed here.
 */
package app.nordetix.callback;

import android.content.DialogInterface;
import android.content.Intent;

import com.belraren.nordetix.AddressActivity;
import com.belraren.nordetix.EnsureActivity;

public class EnsureAddressListener implements DialogInterface.OnClickListener {
    private final EnsureActivity activity;

    public EnsureAddressListener(EnsureActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(DialogInterface dialog, int which) {
        Intent intent = new Intent(activity, AddressActivity.class);
        intent.putExtra("come", "no");
        activity.startActivity(intent);
    }
}
