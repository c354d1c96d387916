/*
 * Builds the mall home screen: entry views that open other activities, a banner carousel, a
 * flipping notice ticker and a tag list. setupViews wires the views, subscribes to the three
 * LiveData streams of MallShouYeViewModel and only then starts the three loads, so each result is
 * rendered when the model posts it. The banners list is kept in the same order as the carousel
 * images, so a tapped position maps back to the banner whose relation value is sent as prodId.
 */
package com.prirotix.mall.ui.fragment;

import android.arch.lifecycle.ViewModelProviders;
import android.content.Intent;
import android.databinding.DataBindingUtil;
import android.os.Bundle;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.support.v7.widget.LinearLayoutManager;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.prirotix.guardian.R;
import common.ui.banner.loader.BannerImageLoader;
import com.fenlatra.util.ScreenUtils;

import com.prirotix.guardian.databinding.FragmentMallShouyeBinding;
import com.prirotix.mall.base.BaseFragment;
import com.prirotix.mall.http.response.MallNoticeResponse;
import com.prirotix.mall.http.response.MallShouYeBannerResponse;
import com.prirotix.mall.http.response.MallShouYeTagListResponse;
import com.prirotix.mall.ui.activity.MallProdDetailActivity;
import com.prirotix.mall.ui.activity.shouye.MallMiaoShaActivity;
import com.prirotix.mall.ui.activity.shouye.MallNoticeListActivity;
import com.prirotix.mall.ui.activity.shouye.MallTagListActivity;
import com.prirotix.mall.ui.activity.shouye.MallXianShiActivity;
import com.prirotix.mall.ui.activity.shouye.MallXinPinActivity;
import com.prirotix.mall.ui.adapter.MallShouYeTagListAdapter;

import java.util.ArrayList;
import java.util.List;

public class MallShouYeFragment extends BaseFragment {

    FragmentMallShouyeBinding binding;
    MallShouYeViewModel viewModel;

    /**
     * Filled in the same order as imageUrls, so a carousel position indexes the matching banner.
     */
    private ArrayList<MallShouYeBannerResponse> banners = new ArrayList<>();
    private ArrayList<MallShouYeTagListResponse> tags = new ArrayList<>();

    private MallShouYeTagListAdapter tagAdapter;
    /**
     * Reused for each banner emission, so it is cleared before refilling.
     */
    List<String> imageUrls = new ArrayList<>();

    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        return inflater.inflate(R.layout.fragment_mall_shouye, container, false);
    }

    @Override
    public void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        binding = DataBindingUtil.bind(view);
        viewModel = ViewModelProviders.of(this).get(MallShouYeViewModel.class);

        setupViews();
    }

    @Override
    protected void setupViews() {
        binding.xinPinEntry.setOnClickListener(view -> {
            startActivity(new Intent(getActivity(), MallXinPinActivity.class));
        });

        binding.xianShiEntry.setOnClickListener(view -> {
            startActivity(new Intent(getActivity(), MallXianShiActivity.class));
        });

        binding.miaoShaEntry.setOnClickListener(view -> {
            startActivity(new Intent(getActivity(), MallMiaoShaActivity.class));
        });

        binding.noticeEntry.setOnClickListener(view -> {
            startActivity(new Intent(getActivity(), MallNoticeListActivity.class));
        });

        binding.tagList.setLayoutManager(new LinearLayoutManager(getActivity()));

        tagAdapter = new MallShouYeTagListAdapter(getActivity(), tags);
        binding.tagList.setAdapter(tagAdapter);
        // The tag's title and id go to MallTagListActivity under the extras "title" and "tagId".
        tagAdapter.setOnItemClickListener((i, response) -> {
            startActivity(new Intent(getActivity(), MallTagListActivity.class)
                    .putExtra("title", response.getTitle())
                    .putExtra("tagId", response.getId()));
        });

        binding.banner.setIndicatorGravity(6);
        // position is looked up in banners, so it depends on banners and the images having been
        // set from the same response.
        binding.banner.setOnBannerListener(position -> {
            startActivity(new Intent(getActivity(), MallProdDetailActivity.class)
                    .putExtra("prodId", banners.get(position).getRelation()));
        });
        binding.banner.setImageLoader(new BannerImageLoader());

        // The page is 30dp narrower than the screen and offset 15dp from the left, with a 15dp gap
        // between pages. On a 360dp-wide screen that gives a 330dp page with 15dp free on each
        // side.
        int pagerWidth = ScreenUtils.getScreenWidth(getActivity()) - ScreenUtils.dpToPx(getActivity(), 30);
        binding.banner.getViewPager().setPageMargin(ScreenUtils.dpToPx(getActivity(), 15));
        RelativeLayout.LayoutParams lp = new RelativeLayout.LayoutParams(
                pagerWidth, RelativeLayout.LayoutParams.MATCH_PARENT);
        lp.setMargins(ScreenUtils.dpToPx(getActivity(), 15), 0, 0, 0);
        binding.banner.getViewPager().setLayoutParams(lp);

        // Each emission fully replaces the banners and rebuilds the image URLs in the same order
        // before the carousel restarts.
        viewModel.bannerData.observe(this, responses -> {
            banners.clear();
            banners.addAll(responses);

            imageUrls.clear();
            for (MallShouYeBannerResponse response : responses) {
                imageUrls.add(response.getImgUrl());
            }

            binding.banner.setImages(imageUrls);
            binding.banner.start();
        });

        viewModel.noticeData.observe(this, noticeResponse -> {
            // Old notice views are removed first so repeated emissions don't stack duplicates.
            binding.noticeFlipper.removeAllViews();

            for (MallNoticeResponse.RecordsBean bean : noticeResponse) {
                binding.noticeFlipper.addView(createNoticeView(bean.getTitle()));
            }
            binding.noticeFlipper.startFlipping();
        });

        // Replaced in place because the adapter holds this same list.
        viewModel.tagData.observe(this, responses -> {
            tags.clear();
            tags.addAll(responses);
            tagAdapter.notifyDataSetChanged();
        });

        // The loads start after all observers are registered; results arrive through postValue.
        viewModel.loadBanners();
        viewModel.loadNotices();
        viewModel.loadTags();
    }

    /**
     * Inflated without a parent, and the cast assumes the layout's root is a TextView.
     */
    private View createNoticeView(String text) {
        TextView result = (TextView) LayoutInflater.from(getActivity())
                .inflate(R.layout.item_mall_notice_text, null);
        result.setText(text);

        return result;
    }


}
