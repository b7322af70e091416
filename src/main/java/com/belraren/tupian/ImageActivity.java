/*
 * Shows a single image whose address comes from the launching intent's "url" extra, loading it
 * with Glide into the img_html view. img_close is filled by ButterKnife.bind through
 * ImageActivity_ViewBinding, so binding has to follow setContentView and come before the listener
 * setup that reads img_close.
 */
package com.belraren.tupian;

import android.app.Activity;
import android.content.Intent;
import android.graphics.Matrix;
import android.os.Bundle;
import android.widget.ImageView;

import butterknife.ButterKnife;

import com.belraren.base.BaseApplication;
import com.belraren.lctiku.R;

import com.bumptech.glide.Glide;
import app.richtext.FinishClickListener;
import app.richtext.NoopClickListener;

public class ImageActivity extends Activity {
    public ImageView imageView;
    public Matrix matrix;
    public String imageUrl;
    public Intent intent;
    public ImageView img_close;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_image);
        ButterKnife.bind(this);
        matrix = new Matrix();
        imageView = findViewById(R.id.img_html);
        intent = getIntent();
        imageUrl = intent.getStringExtra("url");
        // Glide gets the application context, so the load follows the app's lifecycle rather than
        // this activity's.
        Glide.with(BaseApplication.context).load(imageUrl).into(imageView);
        img_close.setOnClickListener(new FinishClickListener(this));
        imageView.setOnClickListener(new NoopClickListener(this));
    }
}
