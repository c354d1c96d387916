/*
 * Renders the tab that the home activity registers under tag "2", which is the third tab. The
 * layout has two panels, and tapping one starts a screen: panelTwo opens the sport history, and
 * panelOne opens the no-data screen. No data is loaded here, and the fragment holds no state
 * beyond its binding.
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
import com.prirotix.guardian.databinding.TwoPanelBinding;
import com.prirotix.guardian.ui.activity.main.HomeFunctionNoDataActivity;
import com.prirotix.guardian.ui.activity.sport.SportHistoryNewActivity;

public class LifeFragment extends Fragment {
    private TwoPanelBinding binding;

    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        return inflater.inflate(R.layout.pupil_health_life_fragment, container, false);
    }

    @Override
    public void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        // Binds the view inflated in onCreateView so the generated panel fields can be used. It
        // has to happen before the click listeners are set.
        binding = DataBindingUtil.bind(view);
        binding.panelTwo.setOnClickListener(v -> startActivity(new Intent(requireContext(), SportHistoryNewActivity.class)));
        binding.panelOne.setOnClickListener(v -> startActivity(new Intent(requireContext(), HomeFunctionNoDataActivity.class)));
    }
}
