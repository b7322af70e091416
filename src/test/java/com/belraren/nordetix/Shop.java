package com.belraren.nordetix;

import android.view.View;
import android.widget.ListView;

import com.belraren.base.BaseApplication;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;

import java.io.IOException;

import okhttp3.MediaType;
import okhttp3.OkHttpClient;
import okhttp3.Request;
import okhttp3.RequestBody;
import okhttp3.Response;

/** What the commerce tests share: a request made as the app makes it, and a list row as shown. */
final class Shop {

    /** Posts JSON to the exam service with the signed-in user's token, as the app's ExamApi does. */
    static JsonObject post(String url, String json) throws IOException {
        Request req = new Request.Builder().url(url).header("Authorization", "Ylt " + BaseApplication.yltValue)
                .post(RequestBody.create(MediaType.parse("application/json"), json)).build();
        try (Response r = new OkHttpClient().newCall(req).execute()) {
            return JsonParser.parseString(r.body().string()).getAsJsonObject();
        }
    }

    /** Adds a delivery address for the signed-in user, as AddAddrActivity posts it. */
    static void address(String uid, String name, String phone, String address) throws IOException {
        post("http://api.example/Address/AddAddress", "{\"Name\":\"" + name + "\",\"Phone\":\"" + phone
                + "\",\"Address\":\"" + address + "\",\"Uid\":\"" + uid + "\"}");
    }

    /** The list laid out on a phone-sized screen, and its row at the position. */
    static View row(ListView lv, int position) {
        lv.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY),
                View.MeasureSpec.makeMeasureSpec(6000, View.MeasureSpec.EXACTLY));
        lv.layout(0, 0, 1080, 6000);
        return lv.getChildAt(position - lv.getFirstVisiblePosition());
    }

    private Shop() {
    }
}
