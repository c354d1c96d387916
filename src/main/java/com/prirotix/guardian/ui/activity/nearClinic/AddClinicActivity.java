/*
 * Fills a form for a new clinic, or for the one passed as the "clinic" extra, lets the user pick
 * its place on a map, and hands the result to ClinicViewModel. The clinic object is shared by
 * every step. onCreate loads or creates it, onActivityResult writes the picked address into it,
 * and saveClinic copies the inputs and the converted point into it before saving. The screen
 * closes once the view model reports a successful save.
 */
package com.prirotix.guardian.ui.activity.nearClinic;

import android.arch.lifecycle.ViewModelProviders;
import android.content.Intent;
import android.os.Bundle;
import android.support.annotation.Nullable;
import android.text.TextUtils;

import com.baidu.mapapi.model.LatLng;
import com.fenlatra.base.BaseTitleBarActivity;
import com.prirotix.guardian.R;
import com.prirotix.guardian.databinding.EditFormBindingImpl;
import com.prirotix.guardian.entity.ClinicResponse;
import com.prirotix.guardian.util.CoordinateUtil;

/**
 * Adds a clinic, or edits the one passed as "clinic". Its place is picked on the map in
 * SelectMapPointActivity.
 */
public class AddClinicActivity extends BaseTitleBarActivity {

    /**
     * Request code that ties the map picker's answer back to onActivityResult; results carrying
     * any other request code are ignored there.
     */
    private static final int REQUEST_POINT = 1;

    private EditFormBindingImpl binding;
    private ClinicViewModel viewModel;
    private ClinicResponse clinic;
    /** The clinic's place in map (BD-09) coordinates. */
    private LatLng point;

    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_add_clinic);
        setFullScreenStableDarkMode(false);
        binding = (EditFormBindingImpl) getBinding();
        viewModel = ViewModelProviders.of(this).get(ClinicViewModel.class);
        // Any value posted to saved closes the screen. ClinicViewModel posts it only after a
        // successful add or update, so a failed save keeps the form open with its input.
        viewModel.saved.observe(this, saved -> finish());

        clinic = (ClinicResponse) getIntent().getSerializableExtra("clinic");
        setTitle(clinic == null ? R.string.clinic_add : R.string.clinic_edit);
        if (clinic == null) {
            // ClinicViewModel.saveClinic adds a clinic whose Id is null and updates any other.
            // Here point stays null until a place is picked.
            clinic = new ClinicResponse();
        } else {
            binding.nameInput.setText(clinic.Name);
            binding.linkManInput.setText(clinic.LinkMan);
            binding.phoneInput.setText(clinic.PhoneNumber);
            binding.addressText.setText(clinic.Address);
            // The server keeps WGS-84, the map works in BD-09.
            point = CoordinateUtil.toBaiduLatLng(new LatLng(clinic.Lat, clinic.Lng));
        }
        // Tapping the address opens the map picker, and its answer arrives in onActivityResult
        // under REQUEST_POINT.
        binding.addressText.setOnClickListener(v ->
                startActivityForResult(new Intent(this, SelectMapPointActivity.class), REQUEST_POINT));
        binding.submitButton.setOnClickListener(v -> saveClinic());
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, @Nullable Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // A cancelled pick, or one without data, leaves the previous point and address in place.
        if (requestCode == REQUEST_POINT && resultCode == RESULT_OK && data != null) {
            point = (LatLng) data.getSerializableExtra("latLng");
            clinic.Address = data.getStringExtra("addrStr");
            binding.addressText.setText(clinic.Address);
        }
    }

    private void saveClinic() {
        String name = binding.nameInput.getText().toString().trim();
        String linkMan = binding.linkManInput.getText().toString().trim();
        String phone = binding.phoneInput.getText().toString().trim();
        // The address is not checked on its own because it is only set together with point. For an
        // edited clinic both come from the stored clinic.
        if (TextUtils.isEmpty(name) || TextUtils.isEmpty(linkMan) || TextUtils.isEmpty(phone) || point == null) {
            showToast(R.string.clinic_form_incomplete);
            return;
        }
        clinic.Name = name;
        clinic.LinkMan = linkMan;
        clinic.PhoneNumber = phone;
        // Converting back before saving keeps the server's coordinates in WGS-84. The array holds
        // latitude first, then longitude.
        double[] wgs = CoordinateUtil.bd09ToWgs84(point.latitude, point.longitude);
        clinic.Lat = wgs[0];
        clinic.Lng = wgs[1];
        viewModel.saveClinic(clinic);
    }
}
