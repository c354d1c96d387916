/*
 * Shows a popup with a four-column grid of departments from which one can be chosen. The caller
 * fills it with setDepartments and registers a DepartmentSelectListener. Tapping an unselected
 * department marks it as the only selected entry, reports it through onSelected and closes the
 * popup. A close by selection, by footer tap or by a touch outside ends in onDismiss. The
 * departments list is created once and handed to the adapter, and later data changes mutate that
 * same list.
 */
package com.prirotix.guardian.ui.activity.illnessRefer;

import android.content.Context;
import android.databinding.DataBindingUtil;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.support.annotation.NonNull;
import android.support.v7.widget.GridLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.PopupWindow;

import com.prirotix.guardian.R;
import com.prirotix.guardian.databinding.LinearTextBinding2;
import com.prirotix.guardian.databinding.ListPanelBinding;
import com.prirotix.guardian.entity.sickness.DepartmentDTO;
import com.fenlatra.base.BaseRecyclerViewAdapter;

import java.util.ArrayList;

public class IllnessReferDepartmentPopup extends PopupWindow {

    private ClassifyAdapter departmentAdapter;

    /**
     * Backing list handed to the adapter in initView; it is only cleared and refilled, never
     * replaced by a new list.
     */
    private ArrayList<DepartmentDTO> departments;
    private ListPanelBinding binding;
    /**
     * Null until setSelectListener is called; every callback checks for null, so the popup works
     * without a listener.
     */
    private DepartmentSelectListener selectListener = null;

    private final Context context;

    public IllnessReferDepartmentPopup(@NonNull Context context) {
        super(context);
        this.context = context;
        initView();
    }


    private void initView() {
        View view = LayoutInflater.from(context).inflate(R.layout.illness_refer_popup_department, null);
        setContentView(view);
        binding = DataBindingUtil.bind(view);
        setWidth(ViewGroup.LayoutParams.MATCH_PARENT);
        setHeight(ViewGroup.LayoutParams.WRAP_CONTENT);
        // Focusable lets the popup take input, and setting a background drawable (here
        // transparent) lets touches outside the popup dismiss it.
        setFocusable(true);
        setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
        departments = new ArrayList<>();
        departmentAdapter = new ClassifyAdapter(getContext(), departments);
        binding.recyclerView.setLayoutManager(new GridLayoutManager(getContext(), 4));

        binding.recyclerView.setAdapter(departmentAdapter);
        departmentAdapter.setOnItemClickListener(new BaseRecyclerViewAdapter.OnItemClickListener<DepartmentDTO>() {
            @Override
            public void onItemClick(int position, DepartmentDTO bean) {
                // Tapping the department that is already selected does nothing: no callback fires
                // and the popup stays open.
                if (bean.isSelected) {
                    return;
                }
                // Selection is matched by Id, so after this loop only entries with the tapped Id
                // are selected; with ids 1, 2, 3 and a tap on 2, only 2 ends up selected.
                for (DepartmentDTO classify : departments) {
                    if (bean.Id == classify.Id) {
                        classify.isSelected = true;
                    } else {
                        classify.isSelected = false;
                    }
                }
                departmentAdapter.notifyDataSetChanged();
                if (selectListener != null) {
                    selectListener.onSelected(bean);
                }
                // dismiss also fires the dismiss listener set below, so a selection reaches the
                // listener as onSelected followed by onDismiss.
                dismiss();
            }
        });
        setOnDismissListener(new OnDismissListener() {
            @Override
            public void onDismiss() {
                if (selectListener != null) {
                    selectListener.onDismiss();
                }
            }
        });
        binding.footerLayout.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                dismiss();
            }
        });
    }

    public Context getContext() {
        return context;
    }

    /**
     * Copies the given departments into the list the adapter was built with, so departments must
     * not be null. An empty list hides rootLayout and shows textView instead; for example, passing
     * zero departments leaves only the text visible.
     */
    public void setDepartments(ArrayList<DepartmentDTO> departments) {
        this.departments.clear();
        this.departments.addAll(departments);
        departmentAdapter.notifyDataSetChanged();
        if (this.departments.size() <= 0) {
            binding.rootLayout.setVisibility(View.GONE);
            binding.textView.setVisibility(View.VISIBLE);
        } else {
            binding.rootLayout.setVisibility(View.VISIBLE);
            binding.textView.setVisibility(View.GONE);
        }
    }

    /**
     * Writes the given pixel height into footerLayout's layout params.
     */
    public void setRecyclerHeight(int height) {
        ViewGroup.LayoutParams params = binding.footerLayout.getLayoutParams();
        params.height = height;
    }

    public void setSelectListener(DepartmentSelectListener selectListener) {
        this.selectListener = selectListener;
    }

    /**
     * Binds each DepartmentDTO to a text cell whose selected state mirrors isSelected, so the
     * state-based styling of the cell follows the popup's selection.
     */
    private static class ClassifyAdapter extends BaseRecyclerViewAdapter<DepartmentDTO> {
        public ClassifyAdapter(Context context, ArrayList<DepartmentDTO> items) {
            super(context, items);
        }

        @NonNull
        @Override
        public RecyclerView.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
            LinearTextBinding2 binding = (LinearTextBinding2) inflate2(R.layout.illness_refer_popup_department_adapter, parent);
            return new ViewHolder(binding);
        }

        @Override
        public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
            ViewHolder viewHolder = (ViewHolder) holder;
            DepartmentDTO item = getItem(position);
            viewHolder.binding.textView.setText(item.Name);
            viewHolder.binding.textView.setSelected(item.isSelected);
            // Registers the cell container for clicks at this position through the base adapter,
            // which leads to the listener set in initView.
            bindClick(viewHolder.binding.container, position);
            viewHolder.binding.executePendingBindings();
        }

        public class ViewHolder extends RecyclerView.ViewHolder {
            LinearTextBinding2 binding;

            ViewHolder(LinearTextBinding2 binding) {
                super(binding.getRoot());
                this.binding = binding;
            }
        }
    }

    /**
     * Callbacks to the popup's owner: onSelected for a newly chosen department, onDismiss whenever
     * the popup closes.
     */
    public interface DepartmentSelectListener {
        void onDismiss();

        void onSelected(DepartmentDTO department);
    }
}
