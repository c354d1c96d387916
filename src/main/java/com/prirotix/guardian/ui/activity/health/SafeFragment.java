/*
 * Renders the tab that the home activity registers under tag "1", a grid of six panels that each
 * start a screen. Panel one opens the fence list, two the footprint screen, five the watch
 * position screen and six the SOS screen. Panels three and four both open the same no-data screen.
 * Only the position panel passes data: the current pupil's id, read from AppPreferences rather
 * than from a view model. The fragment loads nothing itself and holds no state beyond its binding,
 * which is created in onViewCreated from the view inflated in onCreateView.
 */
package com.prirotix.guardian.ui.activity.health;

import android.content.Intent;
import android.databinding.DataBindingUtil;
import android.os.Bundle;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.support.v4.app.Fragment;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.prirotix.guardian.R;
import com.prirotix.guardian.prefs.AppPreferences;
import com.prirotix.guardian.databinding.SixPanelBinding;
import com.prirotix.guardian.ui.activity.footprint.FootPrintNewActivity;
import com.prirotix.guardian.ui.activity.health.sos.SOSActivity;
import com.prirotix.guardian.ui.activity.main.HomeFunctionNoDataActivity;
import com.prirotix.guardian.ui.activity.position.WatchPositionActivity;
import com.prirotix.guardian.ui.activity.watch.fence.FenceListActivity;

public class SafeFragment extends Fragment {
    private SixPanelBinding binding;

    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        return inflater.inflate(R.layout.pupil_health_safe_fragment, container, false);
    }

    @Override
    public void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        binding = DataBindingUtil.bind(view);
        // The pupil id is read when the panel is tapped, not when the listener is set, so it
        // follows whichever pupil the preferences hold at that moment. getCurrentPupil() must be
        // non-null by then.
        binding.panelFive.setOnClickListener(v -> startActivity(new Intent(requireContext(), WatchPositionActivity.class)
                .putExtra("pupilId", AppPreferences.getInstance().getCurrentPupil().getId())));
        binding.panelOne.setOnClickListener(v -> startActivity(new Intent(requireContext(), FenceListActivity.class)));
        binding.panelTwo.setOnClickListener(v -> startActivity(new Intent(requireContext(), FootPrintNewActivity.class)));
        binding.panelSix.setOnClickListener(v -> startActivity(new Intent(requireContext(), SOSActivity.class)));
        binding.panelFour.setOnClickListener(v -> startActivity(new Intent(requireContext(), HomeFunctionNoDataActivity.class)));
        binding.panelThree.setOnClickListener(v -> startActivity(new Intent(requireContext(), HomeFunctionNoDataActivity.class)));
    }
}
