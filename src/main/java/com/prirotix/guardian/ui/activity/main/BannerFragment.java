/*
 * Shows one banner image, given as a resource id, inside a CardView sized to the screen.
 * newInstance stores the id in the arguments so it survives recreation, and onCreate reads it
 * back. onCreateView inflates the card, sizes the image and loads it through Glide with rounded
 * corners. getCardView hands the card to the pager adapter and returns null until the view exists.
 */
package com.prirotix.guardian.ui.activity.main;

import android.databinding.DataBindingUtil;
import android.os.Bundle;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.support.v4.app.Fragment;
import android.support.v7.widget.CardView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.fenlatra.util.ScreenUtils;

import com.bumptech.glide.Priority;
import com.bumptech.glide.request.RequestOptions;
import com.prirotix.guardian.R;
import com.prirotix.guardian.app.LogUtil;
import com.prirotix.guardian.databinding.CardBinding;
import com.fenlatra.glide.GlideHelper;
import com.fenlatra.glide.RoundedCornersTransform;

public class BannerFragment extends Fragment {

    CardBinding binding;
    private int imageResId = 0;
    private String imageResIdString;

    public static final BannerFragment newInstance(int imageResId) {
        BannerFragment f = new BannerFragment();
        Bundle bundle = new Bundle();
        bundle.putInt("imageResId", imageResId);
        f.setArguments(bundle);
        return f;
    }

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        this.imageResId = getArguments().getInt("imageResId");
        imageResIdString = String.valueOf(imageResId);
        // The id string serves as the log tag, so the lifecycle logs of each page can be told
        // apart.
        LogUtil.logError(imageResIdString, "onCreate");
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        LogUtil.logError(imageResIdString, "onCreateView");
        binding = DataBindingUtil.inflate(inflater, R.layout.banner_fragment, container, false);
        // Maximum elevation is set to eight times the layout's elevation, so CardView reserves
        // shadow room for raising the card up to that value.
        float elevation = binding.cardView.getCardElevation() * 8f;
        binding.cardView.setMaxCardElevation(elevation);

        // The image is screen width minus 32dp at a 9:4 ratio. On a 1080px screen where 32dp is
        // 96px, it is 984px wide and 984*4/9 = 437px high after integer division.
        int width = ScreenUtils.getScreenWidth(getContext()) - ScreenUtils.dpToPx(getContext(), 32);
        binding.coverImage.getLayoutParams().width = width;
        binding.coverImage.getLayoutParams().height = width * 4 / 9;

        //设置圆角
        RequestOptions options = new RequestOptions()
                .transform(new RoundedCornersTransform(5))
                .priority(Priority.HIGH);
        // The load uses a 5-unit rounded-corner transform and high priority, and the decoded image
        // goes into the sized coverImage.
        GlideHelper.requestManager(this)
                .load(imageResId)
                .apply(options)
                .into(binding.coverImage);
        return binding.getRoot();
    }

    @Override
    public void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        binding.coverImage.setOnClickListener(new View.OnClickListener() {

            @Override
            public void onClick(View v) {
            }
        });
    }

    public CardView getCardView() {
        return binding == null ? null : binding.cardView;
    }
}
