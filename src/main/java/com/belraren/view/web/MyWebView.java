/*
 * A WebView that reports getContentHeight to an OnOverScrollListener after each onOverScrolled
 * call. It adds onDestroy for teardown and onTrimMemory for dropping the in-memory cache when
 * memory is short.
 */
package com.belraren.view.web;

import android.content.ComponentCallbacks2;
import android.content.Context;
import android.util.AttributeSet;
import android.view.ViewGroup;
import android.view.ViewParent;
import android.webkit.WebView;

/**
 * 详情页 WebView：滚动到边缘（过度滚动）时把网页内容高度回调给 OnOverScrollListener，并提供随页面销毁和内存回收的方法
 */
public class MyWebView extends WebView {
    public OnOverScrollListener onOverScrollListener;

    public MyWebView(Context context) {
        super(context);
    }

    public MyWebView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public MyWebView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }

    public interface OnOverScrollListener {
        void setHeight(int height);
    }

    public void setOnOverScrollListener(OnOverScrollListener listener) {
        this.onOverScrollListener = listener;
    }

    @Override
    protected void onOverScrolled(int scrollX, int scrollY, boolean clampedX, boolean clampedY) {
        super.onOverScrolled(scrollX, scrollY, clampedX, clampedY);
        if (onOverScrollListener != null) {
            // getContentHeight is measured in CSS pixels, not screen pixels, so a listener sizing
            // a view from it must scale it.
            onOverScrollListener.setHeight(getContentHeight());
        }
    }

    /**
     * 页面销毁时调用：从父布局移除并释放 WebView
     */
    public void onDestroy() {
        // The view is removed from its parent before stopLoading and destroy, so destroy runs on a
        // WebView that is out of the view hierarchy; the instance must not be used after this
        // call.
        ViewParent parent = getParent();
        if (parent instanceof ViewGroup) {
            ((ViewGroup) parent).removeView(this);
        }
        stopLoading();
        removeAllViews();
        destroy();
    }

    /**
     * 内存紧张时清除内存中的缓存
     */
    public void onTrimMemory(int level) {
        // TRIM_MEMORY_RUNNING_LOW and every higher level clear the cache. Passing false keeps disk
        // files and drops only the in-memory cache.
        if (level >= ComponentCallbacks2.TRIM_MEMORY_RUNNING_LOW) {
            clearCache(false);
        }
    }
}
