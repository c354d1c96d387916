/*
 * Adapter for pill-reminder rows inside a SwipeMenuRecyclerView. Each row is made as wide as the
 * screen plus an 80dp menu, so its content fills the screen and swiping reveals the delete button.
 * Rows show name, quantity, useful life, due date and enable state. Content taps go to the base
 * click listener, while the toggle and the delete button report to their own listeners.
 * refreshData closes any open swipe menu before redrawing.
 */
package com.prirotix.guardian.ui.activity.remindManagement.outDatePrompt;

import android.content.Context;
import android.support.v7.widget.RecyclerView;
import android.view.ViewGroup;
import android.widget.TextView;

import com.prirotix.guardian.R;
import com.prirotix.guardian.databinding.OutDatePromptItemBinding;
import com.prirotix.guardian.entity.PillInfo;
import com.prirotix.guardian.ui.im.conversation.SwipeMenuRecyclerView;
import com.fenlatra.base.BaseRecyclerViewAdapter;

import com.fenlatra.util.ScreenUtils;

import java.util.ArrayList;

public class OutDatePromptListAdapter extends BaseRecyclerViewAdapter<PillInfo> {

    /**
     * The type parameter is named PillInfo, so inside these interfaces that name is a type
     * variable, not the entity class.
     */
    public interface OnDeleteListener<PillInfo> {
        void onDelete(int position, PillInfo item);
    }

    public interface OnToggleListener<PillInfo> {
        void onToggle(int position, PillInfo item, boolean on);
    }

    /**
     * Null until set; setOnDeleteListener also accepts null, which stops delete taps from being
     * reported.
     */
    private OnDeleteListener deleteListener;
    private final SwipeMenuRecyclerView menuRecyclerView;
    /**
     * Screen width plus the menu width. For example, a 1080 px screen at density 3 gives a 240 px
     * menu and a 1320 px row, and the swipe is limited to 240 px by setMenuMaxOffset.
     */
    private final int contentWidth;
    private final int screenWidth;
    private OnToggleListener clickListener2;

    public OutDatePromptListAdapter(Context context, ArrayList<PillInfo> pills, SwipeMenuRecyclerView menuList) {
        super(context, pills);
        this.menuRecyclerView = menuList;

        screenWidth = ScreenUtils.getScreenWidth(context);
        final int menuWidth = ScreenUtils.dpToPx(getContext(), 80.0F);

        contentWidth = screenWidth + menuWidth;
        menuRecyclerView.setMenuMaxOffset(menuWidth);
    }

    public void refreshData() {
        // The open menu is closed before the redraw, so no row stays swiped open over data that
        // has changed.
        menuRecyclerView.closeMenu();
        notifyDataSetChanged();
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        ViewHolder viewHolder = (ViewHolder) holder;
        // Widths are set on the layout params during each bind, before the row is laid out.
        viewHolder.binding.swipeLayout.getLayoutParams().width = contentWidth;
        viewHolder.binding.contentLayout.getLayoutParams().width = screenWidth;

        PillInfo pill = getItem(position);
        viewHolder.binding.nameText.setText(pill.getName());
        viewHolder.binding.quantityText.setText(String.valueOf(pill.getQuantity()));
        viewHolder.binding.usefulLifeText.setText(getContext().getString(R.string.text_use_life, String.valueOf(pill.getUsefulLife())));
        viewHolder.binding.dueDateText.setText(pill.getDueDateString());
        viewHolder.binding.enableToggle.setSelected(pill.isEnable());
        // Reports the opposite of the current selected state without changing it; the row shows
        // the new state only after it is rebound.
        viewHolder.binding.enableToggle.setOnClickListener( v -> {
            TextView toggleView = (TextView) v;
            if ( clickListener2 != null ){
                clickListener2.onToggle(position, pill, !toggleView.isSelected());
            }
        });


        viewHolder.binding.contentLayout.setOnClickListener( v -> {
            if ( getClickListener() != null ){
                getClickListener().onItemClick(position, pill);
            }
        });

        // position is the index captured at bind time, and it is reported with the pill to the
        // delete listener.
        viewHolder.binding.deleteButton.setOnClickListener(view -> {
            logMessage("SwipeMenuAdapter", position + "  删除");
            if ( deleteListener != null ){
                deleteListener.onDelete(position, pill);
            }
        });


        viewHolder.binding.executePendingBindings();
        // Marks the holder as not recyclable, so RecyclerView does not reuse it for another
        // position.
        viewHolder.setIsRecyclable(false);
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {

        OutDatePromptItemBinding binding = inflate2(R.layout.eat_pill_prompt_adapter_item, parent);

        return new ViewHolder(binding);
    }

    public class ViewHolder extends RecyclerView.ViewHolder {

        OutDatePromptItemBinding binding;
        ViewHolder(OutDatePromptItemBinding binding) {
            super(binding.getRoot());
            this.binding = binding;
        }

    }

    public void setOnDeleteListener(OnDeleteListener<PillInfo> deleteListener){
        this.deleteListener = deleteListener;
    }

    /**
     * A null listener is ignored, unlike setOnDeleteListener.
     */
    public void setOnToggleListener(OnToggleListener<PillInfo> listener) {
        if (listener != null) {
            clickListener2 = listener;
        }
    }

}
