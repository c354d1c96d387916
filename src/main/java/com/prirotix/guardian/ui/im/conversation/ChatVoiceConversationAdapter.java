/*
 * Binds conversation items to swipeable rows in a SwipeMenuRecyclerView. Each row is a screen-wide
 * content area followed by an 80dp delete button. The widths are computed in the constructor and
 * applied on every bind, so each row is wider than the screen, and the recycler view's menu offset
 * is capped at the menu width. A row shows the pupil's avatar and remark name, the time of the
 * last message, a fixed voice-message label and a capped unread badge. Row taps go to the base
 * adapter's click listener, and delete taps go to the separate listener set by
 * setOnDeleteClickListener.
 */
package com.prirotix.guardian.ui.im.conversation;

import android.content.Context;
import android.support.v4.app.FragmentActivity;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.view.ViewGroup;

import com.fenlatra.util.ScreenUtils;

import com.prirotix.guardian.R;
import com.prirotix.guardian.databinding.ItemChatVoiceConversationBinding;
import com.prirotix.guardian.entity.Pupil;
import com.prirotix.guardian.ui.im.bean.ConversationItem;
import com.prirotix.guardian.util.DateUtil;
import com.fenlatra.base.BaseRecyclerViewAdapter;
import com.fenlatra.glide.ImageLoader;

import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Date;
import java.util.Locale;

public class ChatVoiceConversationAdapter extends BaseRecyclerViewAdapter<ConversationItem> {
    /**
     * formatTime resets the pattern before each format call, so calls must not interleave across
     * threads.
     */
    SimpleDateFormat dateFormat = new SimpleDateFormat("yyyy-MM-dd HH:mm:ss", Locale.getDefault());
    private final SwipeMenuRecyclerView recyclerView;
    //屏幕宽度
    private final int screenWidth;
    //菜单宽度 + 屏幕宽度 == RecyclerView contentView的宽度
    private final int contentWidth;
    private ItemClickListener itemClickListener;

    public ChatVoiceConversationAdapter(Context mContext, ArrayList<ConversationItem> conversationList, SwipeMenuRecyclerView recyclerView) {
        super(mContext, conversationList);
        this.recyclerView = recyclerView;
        this.screenWidth = ScreenUtils.getScreenWidth(mContext);
        //底部菜单的宽度
        int menuWidth = ScreenUtils.dpToPx(getContext(), 80.0F);
        this.contentWidth = screenWidth + menuWidth;
        this.recyclerView.setMenuMaxOffset(menuWidth);
    }

    public void refreshItems(){
        // Closes any open swipe menu before redrawing, so a row does not stay swiped after its
        // data changes or it is removed.
        recyclerView.closeMenu();
        notifyDataSetChanged();
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder1, final int position) {
        ViewHolder aHolder = (ViewHolder) holder1;

        //首先修改item存放的item的宽度
        aHolder.binding.itemContainer.getLayoutParams().width = contentWidth;
        //修改itemContent的宽度等于屏幕的宽度
        aHolder.binding.itemContent.getLayoutParams().width = screenWidth;

        // Each item needs a non-null friendBean and msg, since both are read below.
        ConversationItem item = getItem(position);
        Pupil friendBean = item.friendBean;

        ImageLoader.loadCircleWithSignature((FragmentActivity) getContext(),aHolder.binding.avatar,friendBean.getAvatar(),friendBean.getId());
        aHolder.binding.remarkName.setText(friendBean.getRemarkName());
        aHolder.binding.time.setText(formatTime(item.msg.AddTime));
        aHolder.binding.lastMessage.setText(getContext().getString(R.string.online_voice_leave_msg));

        // Zero or a negative count hides the badge but keeps its space. Counts above 99 show as
        // 99, so 150 unread messages display 99.
        if (item.unreadMsgCount <= 0) {
            aHolder.binding.unreadCount.setVisibility(View.INVISIBLE);
        } else {
            aHolder.binding.unreadCount.setVisibility(View.VISIBLE);
            aHolder.binding.unreadCount.setNotifyCount(item.unreadMsgCount > 99 ? 99 : item.unreadMsgCount);
        }

        // The listeners capture position at bind time. This relies on rows not being recycled and
        // on refreshItems rebinding every row after a change.
        aHolder.binding.itemContent.setOnClickListener(v -> {
            if (getClickListener() != null)
                getClickListener().onItemClick(position, item);
        });

        aHolder.binding.deleteButton.setOnClickListener(v -> {
            logMessage("SwipeMenuAdapter", position + "  删除");
            if (itemClickListener != null){
                itemClickListener.onItemClick(position,item);
            }
        });
        // Applies pending binding changes now instead of waiting for the next frame.
        aHolder.binding.executePendingBindings();
        //是否可重复利用
        aHolder.setIsRecyclable(false);
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        // The result of inflate2 is cast to the item binding class, so the layout must produce
        // that binding.
        ItemChatVoiceConversationBinding binding = (ItemChatVoiceConversationBinding) inflate2(R.layout.chat_voice_conversation_adapter_item, parent);
        return new ViewHolder(binding);
    }

    public class ViewHolder extends RecyclerView.ViewHolder{
        ItemChatVoiceConversationBinding binding;
        ViewHolder(ItemChatVoiceConversationBinding itemBinding) {
            super(itemBinding.getRoot());
            binding = itemBinding;
        }
    }

    /**
     * Same day gives "HH:mm". When DateUtil.isYesterday is true, it returns the "yesterday" string
     * without formatting. Anything else gives "yyyy-MM-dd".
     */
    private String formatTime(long timeInMillis){
        String directive;
        if (DateUtil.isSameDay(timeInMillis)){
            directive = "HH:mm";
        }else if (DateUtil.isYesterday(timeInMillis)){
            return getContext().getString(R.string.message_time_yesterday);
        }else{
            directive = "yyyy-MM-dd";
        }
        dateFormat.applyPattern(directive);
        return dateFormat.format(new Date(timeInMillis));
    }

    public void setOnDeleteClickListener(ItemClickListener<ConversationItem> itemClickListener) {
        this.itemClickListener = itemClickListener;
    }

    public interface ItemClickListener<ConversationItem> {
        void onItemClick(int position, ConversationItem item);
    }

}
