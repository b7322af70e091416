package com.belraren.base;

import android.app.Activity;
import android.content.Context;
import android.os.Bundle;
import android.support.v4.app.Fragment;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import butterknife.ButterKnife;

/**
 * Base of the app's fragments: inflates getLayout(), binds the *_ViewBinding of the subclass and
 * then calls initViews().
 */
public abstract class BaseFragment extends Fragment {

    // The hosting activity, set when the fragment is attached.
    public Activity activity;

    public abstract int getLayout();

    public abstract void initViews();

    @Override
    public void onAttach(Context context) {
        super.onAttach(context);
        activity = getActivity();
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View view = inflater.inflate(getLayout(), container, false);
        ButterKnife.bind(this, view);
        initViews();
        return view;
    }
}
