/*
 * A drop-down popup with two linked lists: body-part classifies on the left, and the sub-items of
 * the selected classify on the right. setClassifies fills the left list, pre-selects its first
 * entry and shows that entry's sub-items. Picking a left entry that has no sub-items, or any right
 * entry, reports that item to the listener and dismisses the popup. Picking a left entry that has
 * sub-items only swaps the right list. Selection is kept in each item's isSelected flag, which the
 * adapters read when binding.
 */
package com.prirotix.guardian.ui.activity.illnessRefer;

import android.content.Context;
import android.databinding.DataBindingUtil;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.support.annotation.NonNull;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.PopupWindow;

import com.prirotix.guardian.R;
import com.prirotix.guardian.databinding.HeaderRowBinding;
import com.prirotix.guardian.databinding.LinearTextBinding;
import com.prirotix.guardian.databinding.RecyclerPairBinding;
import com.prirotix.guardian.entity.sickness.BodypartsClassify;
import com.fenlatra.base.BaseRecyclerViewAdapter;

import java.util.ArrayList;

public class IllnessReferBodypartsPopup extends PopupWindow {

    private final Context context;
    private RecyclerPairBinding binding;
    /**
     * The popup's own list backing the left adapter. setClassifies clears and refills it, so the
     * adapter keeps the same list object.
     */
    private ArrayList<BodypartsClassify> classifies;
    private ClassifyAdapter classifyAdapter;
    /**
     * It shows the sub-items of the currently selected left entry; its items are swapped with
     * setItems.
     */
    private ClassifyChildAdapter childAdapter;
    private BodypartSelectionListener listener = null;

    public IllnessReferBodypartsPopup(@NonNull Context context) {
        super(context);
        this.context = context;
        initViews();
    }

    /**
     * The popup is full width and focusable, with a transparent background, so it overlays the
     * screen below the anchor without drawing its own frame.
     */
    private void initViews() {
        View view = LayoutInflater.from(context).inflate(R.layout.illness_refer_popup_bodyparts, null);
        setContentView(view);
        binding = DataBindingUtil.bind(view);

        setWidth(ViewGroup.LayoutParams.MATCH_PARENT);
        setHeight(ViewGroup.LayoutParams.WRAP_CONTENT);
        setFocusable(true);
        setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));


        this.classifies = new ArrayList<>();

        classifyAdapter = new ClassifyAdapter(getContext(), classifies);
        binding.firstList.setLayoutManager(new LinearLayoutManager(getContext()));
        binding.firstList.setAdapter(classifyAdapter);
        // This listener uses childAdapter, which is assigned further down; that works because
        // clicks only happen after initViews returns.
        classifyAdapter.setOnItemClickListener(new BaseRecyclerViewAdapter.OnItemClickListener<BodypartsClassify>() {
            @Override
            public void onItemClick(int position, BodypartsClassify bean) {

                // Tapping the entry already selected does nothing and leaves the popup open.
                if (bean.isSelected){
                    // don't select again
                    return;
                }

                boolean hasSub = false;

                // Selection is matched by Id, not position. Every entry with the clicked Id is
                // marked, and the right list shows the last match's sub-items.
                for (BodypartsClassify classify: classifies) {
                   if (bean.Id == classify.Id) {
                       classify.isSelected = true;
                       childAdapter.setItems(classify.BodySubordinate);

                       if (null != classify.BodySubordinate && classify.BodySubordinate.size() > 0) {
                           hasSub = true;
                       }

                   } else {
                       classify.isSelected = false;
                   }
                }
                classifyAdapter.notifyDataSetChanged();
                childAdapter.notifyDataSetChanged();

                // dismiss if bodyparts only have one level
                if (!hasSub) {
                    if (null != listener) {
                        listener.onBodypartSelected(bean);
                    }
                    dismiss();
                }

            }
        });

        childAdapter = new ClassifyChildAdapter(getContext(), new ArrayList<BodypartsClassify>());
        binding.secondList.setLayoutManager(new LinearLayoutManager(getContext()));
        binding.secondList.setAdapter(childAdapter);
        childAdapter.setOnItemClickListener(new BaseRecyclerViewAdapter.OnItemClickListener<BodypartsClassify>() {
            @Override
            public void onItemClick(int position, BodypartsClassify bean) {

                // Tapping the selected sub-item again sends no callback and keeps the popup open.
                if (bean.isSelected){
                    return;
                }

                // Selection here is by position, so exactly one sub-item ends up marked.
                for (int i = 0; i < childAdapter.getItems().size(); i++) {
                    BodypartsClassify classifyChild = childAdapter.getItems().get(i);
                    if (i== position) {
                        classifyChild.isSelected = true;
                    } else {
                        classifyChild.isSelected = false;
                    }
                }
                childAdapter.notifyDataSetChanged();

                if (null != listener) {
                    listener.onBodypartSelected(bean);
                }

                dismiss();

            }
        });

        // Every dismissal, whether from a selection, an outside tap or the secondLayout tap,
        // reaches the listener's onDismiss.
        setOnDismissListener(new OnDismissListener() {
            @Override
            public void onDismiss() {
                if (null != listener) {
                    listener.onDismiss();
                }
            }
        });

        // The second layout, whose height setContentHeight sets, also closes the popup when tapped
        // outside its lists.
        binding.secondLayout.setOnClickListener(new View.OnClickListener() {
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
     * The isSelected flag is set on the caller's own objects, since only the references are
     * copied. An empty input hides the lists and shows the label instead.
     */
    public void setClassifies(ArrayList<BodypartsClassify> bodyParts) {
        // pre-select the first item & populate second recycler view

        classifies.clear();
        classifies.addAll(bodyParts);

        if (classifies.size()<=0){
            binding.firstLayout.setVisibility(View.GONE);
            binding.label.setVisibility(View.VISIBLE);
        }else {
            classifies.get(0).isSelected = true;
            classifyAdapter.notifyDataSetChanged();
            childAdapter.setItems(classifies.get(0).BodySubordinate);
            childAdapter.notifyDataSetChanged();
            binding.firstLayout.setVisibility(View.VISIBLE);
            binding.label.setVisibility(View.GONE);
        }

    }

    /**
     * This changes the layout params in place, so it takes effect at the next layout; the activity
     * calls it before the first show.
     */
    public void setContentHeight(int contentHeight) {
        binding.secondLayout.getLayoutParams().height = contentHeight;
    }

    public void setSelectionListener(BodypartSelectionListener listener) {
        this.listener = listener;
    }

    public interface BodypartSelectionListener {
        void onBodypartSelected(BodypartsClassify classify);
        void onDismiss();
    }

    /**
     * The selected flag drives the selected state of both the divider and the label, which the
     * row's drawables style.
     */
    private static class ClassifyAdapter extends BaseRecyclerViewAdapter<BodypartsClassify> {

        public ClassifyAdapter(Context context, ArrayList<BodypartsClassify> list) {
            super(context, list);
        }

        @Override
        @NonNull
        public RecyclerView.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
            HeaderRowBinding binding = (HeaderRowBinding) inflate2(R.layout.illness_refer_popup_bodyparts_first_adapter, parent);
            return new ViewHolder(binding);
        }

        @Override
        public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
            ViewHolder vh = (ViewHolder) holder;

            BodypartsClassify bean = getItem(position);

            vh.binding.labelText.setText(bean.Name);

            vh.binding.rowDivider.setSelected(bean.isSelected);
            vh.binding.labelText.setSelected(bean.isSelected);


            super.bindClick(vh.binding.rowLayout, position);

            vh.binding.executePendingBindings();
        }

        public class ViewHolder extends RecyclerView.ViewHolder {

            HeaderRowBinding binding;

            ViewHolder(HeaderRowBinding binding) {
                super(binding.getRoot());

                this.binding = binding;
            }

        }
    }

    /**
     * Sub-item rows show the name, with the selected state taken from isSelected; clicks go
     * through the base adapter's bindClick.
     */
    private static class ClassifyChildAdapter extends BaseRecyclerViewAdapter<BodypartsClassify> {

        public ClassifyChildAdapter(Context context, ArrayList<BodypartsClassify> list) {
            super(context, list);
        }

        @Override
        @NonNull
        public RecyclerView.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
            LinearTextBinding binding = (LinearTextBinding) inflate2(R.layout.illness_refer_popup_bodyparts_second_adapter, parent);
            return new ViewHolder(binding);
        }

        @Override
        public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
            ViewHolder vh = (ViewHolder) holder;

            BodypartsClassify bean = getItem(position);

            vh.binding.titleText.setText(bean.Name);
            vh.binding.titleText.setSelected(bean.isSelected);


            super.bindClick(vh.binding.container, position);

            vh.binding.executePendingBindings();
        }

        public class ViewHolder extends RecyclerView.ViewHolder {

            LinearTextBinding binding;

            ViewHolder(LinearTextBinding binding) {
                super(binding.getRoot());

                this.binding = binding;
            }

        }
    }
}
