/*
 * Shows the fourth intro page, choosing between two images for the left slot by the device
 * language and hiding the right icon and both texts. Lifecycle callbacks are logged under the page
 * number, which comes from newInstance through the arguments into pageNumber in onCreate;
 * onCreateView creates the binding that onViewCreated fills.
 */
package com.prirotix.guardian.ui.activity.launch;

import android.content.Context;
import android.databinding.DataBindingUtil;
import android.os.Bundle;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.support.v4.app.Fragment;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.prirotix.guardian.R;
import com.prirotix.guardian.app.LogUtil;
import com.prirotix.guardian.databinding.ImagePairBinding;

import java.util.Locale;

public class FirstOpenAppFragment4 extends Fragment {

    ImagePairBinding binding;
    /**
     * Logs from onAttach, which runs before onCreate, carry this "null" text as their tag.
     */
    private String pageNumber = "null";

    public static final FirstOpenAppFragment4 newInstance(String num) {
        FirstOpenAppFragment4 fragment = new FirstOpenAppFragment4();
        Bundle bundle = new Bundle();
        // The arguments bundle outlives fragment recreation, unlike a field set directly.
        bundle.putString("num", num);
        fragment.setArguments(bundle);
        return fragment;

    }

    @Override
    public void onActivityCreated(@Nullable Bundle savedInstanceState) {
        super.onActivityCreated(savedInstanceState);
        LogUtil.logError(pageNumber, "onActivityCreated");
    }

    @Override
    public void onAttach(Context context) {
        super.onAttach(context);
        LogUtil.logError(pageNumber, "onAttach");
    }

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {

        super.onCreate(savedInstanceState);
        // getArguments() is null unless the fragment came from newInstance, in which case this
        // throws.
        pageNumber = getArguments().getString("num");
        LogUtil.logError(pageNumber, "onCreate");

    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        LogUtil.logError(pageNumber, "onCreateView");
        // attachToRoot false: the fragment manager attaches the returned root itself.
        binding = DataBindingUtil.inflate(inflater, R.layout.first_open_app_fragment, container, false);
        return binding.getRoot();
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        LogUtil.logError(pageNumber, "onDestroy");

    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        LogUtil.logError(pageNumber, "onDestroyView");

    }

    @Override
    public void onDetach() {
        super.onDetach();
        LogUtil.logError(pageNumber, "onDetach");

    }

    @Override
    public void onPause() {
        super.onPause();
        LogUtil.logError(pageNumber, "onPause");

    }

    @Override
    public void onResume() {
        super.onResume();
        LogUtil.logError(pageNumber, "onResume");

    }

    @Override
    public void onStart() {
        super.onStart();
        LogUtil.logError(pageNumber, "onStart");

    }

    @Override
    public void onStop() {
        super.onStop();
        LogUtil.logError(pageNumber, "onStop");

    }

    @Override
    public void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {
        // binding is assigned by onCreateView, which runs before this method.
        LogUtil.logError(pageNumber, "onViewCreated");
        super.onViewCreated(view, savedInstanceState);
        // getLanguage() gives the lowercase language code, so a zh_CN or zh_TW locale gets the _cn
        // image and an en_US locale gets ic_first_open_4; the choice is made each time the view is
        // created.
        if (Locale.getDefault().getLanguage().equals("zh")) {
            binding.leftIcon.setImageResource(R.drawable.ic_first_open_4_cn);
        } else {
            binding.leftIcon.setImageResource(R.drawable.ic_first_open_4);
        }

        // These texts are set but hidden just below, so only the image shows.
        binding.secondaryText.setText(R.string.first_open1_secondary_txt);
        binding.primaryText.setText(R.string.first_open4_primary_txt);
        binding.rightIcon.setVisibility(View.GONE);
        binding.secondaryText.setVisibility(View.GONE);
        binding.primaryText.setVisibility(View.GONE);

    }
}
