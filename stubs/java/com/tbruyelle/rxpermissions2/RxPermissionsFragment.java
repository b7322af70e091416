// Stand-in for com.tbruyelle.rxpermissions2.RxPermissionsFragment (RxPermissions 0.10, not served
// here): a headless Fragment that makes the platform request and hands the answers back.
package com.tbruyelle.rxpermissions2;

import android.content.pm.PackageManager;
import android.support.v4.app.Fragment;
import android.util.SparseArray;

import io.reactivex.ObservableEmitter;

public class RxPermissionsFragment extends Fragment {
    public final SparseArray<String[]> pendingNames = new SparseArray<>();
    public final SparseArray<ObservableEmitter<Permission>> pendingEmitters = new SparseArray<>();
    public int lastRequestCode = 0;

    void request(String[] permissions, ObservableEmitter<Permission> emitter) {
        // Request codes from a support Fragment must fit in the lower 16 bits.
        lastRequestCode = lastRequestCode % 0xff + 1;
        pendingNames.put(lastRequestCode, permissions);
        pendingEmitters.put(lastRequestCode, emitter);
        requestPermissions(permissions, lastRequestCode);
    }

    @Override
    public void onRequestPermissionsResult(int requestCode, String[] permissions, int[] grantResults) {
        String[] names = pendingNames.get(requestCode);
        ObservableEmitter<Permission> emitter = pendingEmitters.get(requestCode);
        if (emitter == null) {
            return;
        }
        pendingNames.remove(requestCode);
        pendingEmitters.remove(requestCode);
        // An interrupted request comes back with empty arrays; its permissions count as denied.
        for (int i = 0; i < names.length; i++) {
            boolean granted = i < grantResults.length && grantResults[i] == PackageManager.PERMISSION_GRANTED;
            emitter.onNext(new Permission(names[i], granted,
                    !granted && shouldShowRequestPermissionRationale(names[i])));
        }
        emitter.onComplete();
    }
}
