/*
 * Shows a device's indoor position as a marker on a fixed floor-plan image. The plan container is
 * sized from the screen height with a fixed aspect ratio. Each location from
 * IndoorLocationViewModel is converted from plan units into pixel margins inside that container.
 */
package com.prirotix.guardian.ui.activity.position;

import android.arch.lifecycle.ViewModelProviders;
import android.os.Bundle;
import android.support.annotation.Nullable;
import android.view.View;
import android.widget.RelativeLayout;

import com.fenlatra.util.ScreenUtils;

import com.prirotix.guardian.R;
import com.prirotix.guardian.databinding.ActivityIndoorLocationBinding;
import com.prirotix.guardian.entity.InDoorDeviceLocation;
import com.fenlatra.base.BaseTitleBarActivity;

public class IndoorLocationActivity extends BaseTitleBarActivity {
    private ActivityIndoorLocationBinding binding;
    private IndoorLocationViewModel viewModel;

    private int mapWidth;
    private int mapHeight;

    //地图宽高显示
    double mapWidthUnits = 3.67;
    double mapHeightUnits = 11.92;


    /**
     * Coordinates are in plan units: x is read from the point's longitude and y from its latitude,
     * then x is clamped to 0.2–3.2 and y to 0.4–11.1. With mapWidth 509 and mapHeight 1656, x 1.0
     * gives 1.0 / 3.67 × 509 ≈ 138 px and y 5.96 gives 828 px. A null location leaves the marker
     * unchanged.
     */
    private void showLocation(InDoorDeviceLocation position) {
        if (position != null) {
            double x = position.getPoint().getLongitude();
            double y = position.getPoint().getLatitude();


            if (x < 0.2) {
                x = 0.2;
            }

            if (x > 3.2) {
                x = 3.2;
            }

            if (y < 0.4) {
                y = 0.4;
            }

            if (y > 11.1) {
                y = 11.1;
            }

            // 像素点
            int xPosition = (int) (x / mapWidthUnits * mapWidth);
            int yPosition = (int) (y / mapHeightUnits * mapHeight);

            RelativeLayout.LayoutParams params = (RelativeLayout.LayoutParams) binding.locationMarker.getLayoutParams();
            params.leftMargin = xPosition;
            params.topMargin = yPosition;
            binding.locationMarker.setVisibility(View.VISIBLE);
            binding.locationMarker.setLayoutParams(params);
        }
    }

    public void initView() {
        viewModel.location.observe(this, this::showLocation);
        viewModel.loadLocation();

    }

    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.indoor_location_activity);
        setFullScreenStableDarkMode(false);
        binding = (ActivityIndoorLocationBinding) getBinding();
        viewModel = ViewModelProviders.of(this).get(IndoorLocationViewModel.class);
        // The marker stays hidden until the first location arrives.
        binding.locationMarker.setVisibility(View.INVISIBLE);


        // The plan is as tall as the screen minus 88 dp and as wide as the 3.67:11.92 ratio
        // allows; for example, 1920 px minus 264 px gives 1656 px high and about 509 px wide.
        mapHeight = ScreenUtils.getScreenHeight(getContext()) - ScreenUtils.dpToPx(getContext(), 88.0F);
        mapWidth = (int) (mapWidthUnits * mapHeight / mapHeightUnits);


        binding.mapContainer.getLayoutParams().width = mapWidth;
        binding.mapContainer.getLayoutParams().height = mapHeight;
        initView();
    }


}
