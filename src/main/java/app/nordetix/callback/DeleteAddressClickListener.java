/*
 * Asks for confirmation before deleting an address row. The confirm button goes to
 * DeleteConfirmListener, which calls AddressActivity.deleteAddress, and the cancel button goes to
 * DismissClickListener, which only closes the dialog.
 */
package app.nordetix.callback;

import android.view.View;

import com.belraren.bean.gson.AddressGsonBean;

public class DeleteAddressClickListener implements View.OnClickListener {

    public final AddressAdapter adapter;
    public final AddressGsonBean.DataBean addressBean;

    public DeleteAddressClickListener(AddressAdapter adapter, AddressGsonBean.DataBean data) {
        this.adapter = adapter;
        this.addressBean = data;
    }

    @Override
    public void onClick(View v) {
        // The adapter's activity is the dialog's context, so the dialog opens over the address
        // screen.
        android.support.v7.app.AlertDialog.Builder builder = new android.support.v7.app.AlertDialog.Builder(adapter.activity);
        builder.setTitle("提醒");
        builder.setMessage("你确定要删除这个地址吗?");
        builder.setPositiveButton("确定", new DeleteConfirmListener(this));
        builder.setNegativeButton("取消", new DismissClickListener(this));
        android.support.v7.app.AlertDialog dialog2 = builder.create();
        dialog2.show();
    }
}
