package com.prirotix.mall.base;

import android.support.v4.app.Fragment;
import android.widget.Toast;

/**
 * Base of the mall's pages: each sets up its views once its view exists.
 */
public abstract class BaseFragment extends Fragment {

    protected abstract void setupViews();

    protected void showToast(String msg) {
        Toast.makeText(getActivity(), msg, Toast.LENGTH_SHORT).show();
    }
}
