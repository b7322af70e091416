/*
 * Processes one page of exam records for RecordFragment and drives the fragment's paging state.
 * index is the next page to request, hasMore stops further loads, and total blocks a second
 * request while one is pending. RecordScrollListener sets total before calling requestRecords, and
 * this callback clears it on every reply.
 */
package app.nordetix.callback;

import android.widget.Toast;

import com.belraren.base.BaseApplication;
import com.belraren.bean.gson.ExamRecordGsonBean;
import com.belraren.nordetix.RecordFragment;

import app.api.ExamApi;
import app.api.HttpRequest;

public class ExamRecordCallback extends ExamApi {

    public final RecordFragment fragment;

    public ExamRecordCallback(RecordFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void dispatch(HttpRequest.Response response, boolean succeeded) {
        // Reset before any branch so a failed or rejected reply still lets the scroll listener
        // request again.
        this.fragment.total = 0;
        if (succeeded) {
            // HTTP 401 closes the host activity and asks the user to log in again.
            if (response.getCode() == 401) {
                this.fragment.activity.finish();
                Toast.makeText(this.fragment.activity, "请重新登录", Toast.LENGTH_SHORT).show();
            } else if (response.getCode() == 200) {
                ExamRecordGsonBean gsonBean = BaseApplication.gson.fromJson(response.getContent(), ExamRecordGsonBean.class);
                if (gsonBean.getCode().equals("200")) {
                    // Page 1 replaces the list; later pages append to it.
                    if (this.fragment.index == 1) {
                        this.fragment.list.clear();
                    }
                    if (gsonBean.getData() != null && gsonBean.getData().size() > 0) {
                        this.fragment.setEmptyVisible(false);
                        this.fragment.list.addAll(gsonBean.getData());
                        // index advances only when rows arrived, so an empty page keeps index and
                        // the next load asks for the same page again.
                        this.fragment.index++;
                    } else {
                        if (this.fragment.index == 1)
                            this.fragment.setEmptyVisible(true);
                    }
                } else {
                    // A body code other than "200" ends paging for this fragment.
                    this.fragment.hasMore = false;
                    if (this.fragment.index == 1)
                        this.fragment.setEmptyVisible(true);
                }
                this.fragment.adapter.notifyDataSetChanged();
            } else {
                Toast.makeText(this.fragment.activity, "请检查您的网络", Toast.LENGTH_SHORT).show();
            }
        }//success
    }
}
