/*
 * Implements the three BaseActivity hooks with empty bodies, so it sets no layout, data or
 * listeners.
 */
package com.belraren.part_userfrag.activity;

import app.base.BaseActivity;

public class TeacherActivity extends BaseActivity {
    @Override
    public void onInitComplete() {

    }

    @Override
    public void initData() {

    }

    @Override
    public void initLayout() {

    }
}
