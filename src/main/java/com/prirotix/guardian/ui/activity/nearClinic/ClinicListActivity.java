/*
 * Lists the current user's clinics and lets the user reorder, delete, edit or add them.
 * ClinicViewModel owns the server calls, and this screen reloads through it on every onResume.
 * Each loaded list is copied into the clinics field, which the adapter reads directly. Row buttons
 * call back into the view model, whose follow-up reload refreshes the rows. Item clicks and the
 * footer both open AddClinicActivity.
 */
package com.prirotix.guardian.ui.activity.nearClinic;

import android.arch.lifecycle.ViewModelProviders;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.support.annotation.NonNull;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.ViewGroup;

import com.fenlatra.base.BaseRecyclerViewAdapter;
import com.fenlatra.base.BaseTitleBarActivity;
import com.fenlatra.view.systemHelper.DividerItemDecoration;
import com.prirotix.guardian.R;
import com.prirotix.guardian.databinding.ListPanelBinding2;
import com.prirotix.guardian.databinding.SimpleItemBinding2;
import com.prirotix.guardian.entity.ClinicResponse;

import java.util.ArrayList;

/**
 * The current user's clinics in their order. A clinic can be moved up, deleted or opened for
 * editing; the footer adds one.
 */
public class ClinicListActivity extends BaseTitleBarActivity {

    /**
     * Shared with the adapter by reference, so it is cleared and refilled in place rather than
     * replaced. moveUp also reads it to build the new order.
     */
    private final ArrayList<ClinicResponse> clinics = new ArrayList<>();
    private ClinicAdapter adapter;
    private ClinicViewModel viewModel;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_clinic_list);
        setFullScreenStableDarkMode(false);
        setTitle(R.string.search);
        ListPanelBinding2 binding = (ListPanelBinding2) getBinding();
        viewModel = ViewModelProviders.of(this).get(ClinicViewModel.class);
        // A null list shows as empty. LiveData delivers only once the activity is started, so
        // adapter is assigned below before this callback first runs.
        viewModel.clinics.observe(this, list -> {
            clinics.clear();
            if (list != null) {
                clinics.addAll(list);
            }
            adapter.notifyDataSetChanged();
        });

        adapter = new ClinicAdapter(this, clinics);
        // Passing the clinic puts AddClinicActivity in edit mode. The clinic travels through the
        // intent as a Serializable, so the form edits a copy and the list changes only on reload.
        adapter.setOnItemClickListener((position, clinic) ->
                startActivity(new Intent(this, AddClinicActivity.class).putExtra("clinic", clinic)));
        binding.recyclerView.setLayoutManager(new LinearLayoutManager(this));
        binding.recyclerView.addItemDecoration(new DividerItemDecoration(this));
        binding.recyclerView.setAdapter(adapter);
        // The footer text opens the form with no extra, which is add mode.
        binding.textView.setOnClickListener(v -> startActivity(new Intent(this, AddClinicActivity.class)));
    }

    @Override
    protected void onResume() {
        super.onResume();
        // Reloads on every return, so a clinic added or edited shows at once.
        viewModel.loadClinics();
    }

    /**
     * Binds each row's name, contact with phone, and address. It also wires the up, delete and
     * item-click actions to the row's bound position.
     */
    class ClinicAdapter extends BaseRecyclerViewAdapter<ClinicResponse> {

        ClinicAdapter(Context context, ArrayList<ClinicResponse> items) {
            super(context, items);
        }

        @NonNull
        @Override
        public RecyclerView.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
            SimpleItemBinding2 binding = inflate2(R.layout.clinic_list_adapter_item, parent);
            return new ClinicHolder(binding);
        }

        @Override
        public void onBindViewHolder(@NonNull RecyclerView.ViewHolder holder, int position) {
            SimpleItemBinding2 binding = ((ClinicHolder) holder).binding;
            ClinicResponse clinic = getItem(position);
            binding.nameText.setText(clinic.Name);
            // Contact name and phone share one line, separated by two spaces.
            binding.linkManText.setText(clinic.LinkMan + "  " + clinic.PhoneNumber);
            binding.addressText.setText(clinic.Address);
            // moveUp receives the whole list and the bound position. For position 0 it sends
            // nothing.
            binding.upButton.setOnClickListener(v -> viewModel.moveUp(clinics, position));
            binding.deleteButton.setOnClickListener(v -> viewModel.deleteClinic(clinic));
            bindClick(holder.itemView, position);
        }
    }

    /**
     * Keeps the row binding so onBindViewHolder reaches the views without looking them up.
     */
    static class ClinicHolder extends RecyclerView.ViewHolder {
        final SimpleItemBinding2 binding;

        ClinicHolder(SimpleItemBinding2 binding) {
            super(binding.getRoot());
            this.binding = binding;
        }
    }
}
