/*
 * Renders the message center rows, choosing one of four row layouts from each message's data type
 * and binding text, time, avatar and request state into it. getItemViewType maps the data type to
 * a number, onCreateViewHolder maps that number to a holder class, and onBindViewHolder picks its
 * binding logic from the holder's class. SOS and fence rows forward taps to the base adapter's
 * item click. Guardian-request and join-group rows have accept and reject buttons that call the
 * two RequestActionListener instances set by the activity. Plain rows show text only.
 */
package com.prirotix.guardian.ui.activity.message;

import android.content.Context;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.view.ViewGroup;

import com.prirotix.guardian.R;
import com.prirotix.guardian.app.ServerUrls;
import com.prirotix.guardian.databinding.RequestItemBinding;
import com.prirotix.guardian.databinding.TextRowBinding;
import com.prirotix.guardian.databinding.TextTripleBinding;
import com.prirotix.guardian.entity.SignalMessage;
import com.prirotix.guardian.util.DateUtil;
import com.fenlatra.base.BaseRecyclerViewAdapter;
import com.fenlatra.glide.ImageLoader;

import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Date;

public class MessageListAdapter extends BaseRecyclerViewAdapter<SignalMessage> {
    /**
     * One formatter per adapter, shared by every row's timestamp.
     */
    private SimpleDateFormat dateFormat = DateUtil.newDateFormat("yyyy/MM/dd HH:mm:ss");
    /**
     * Called only from guardian-request rows, and only through onAccept.
     */
    private RequestActionListener acceptListener;
    /**
     * Called from join-group rows for both buttons, through onAccept and onReject.
     */
    private RequestActionListener rejectListener;

    public MessageListAdapter(Context context, ArrayList<SignalMessage> items) {
        super(context, items);
    }

    @Override
    public int getItemViewType(int position) {
        // Data types are matched by exact string equality; for example, InFence gives 1,
        // applyJoinGroup gives 3, and any unknown or null type falls back to 0.
        SignalMessage item = getItem(position);
        String dataType = item.getDataType();
        if ("SOS".equals(dataType) || "InFence".equals(dataType) || "OutFence".equals(dataType)) {
            return 1;
        } else if ("RequestGuradian".equals(dataType)) {
            return 2;
        } else if ("applyJoinGroup".equals(dataType)) {
            return 3;
        }
        return 0;
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        SignalMessage item = getItem(position);
        // The holder class, not the view type, selects the binding branch; this matters for types
        // 2 and 3, which share one layout and binding class.
        if (holder instanceof MessageViewHolder) {
            MessageViewHolder messageHolder = (MessageViewHolder) holder;
            messageHolder.binding.valueText.setText(item.getRemarkName());
            // getTime is treated as seconds; multiplying by 1000L gives milliseconds in long
            // arithmetic, so 1500 becomes 1,500,000.
            messageHolder.binding.detailText.setText(dateFormat.format(new Date(item.getTime() * 1000L)));
            messageHolder.binding.titleText.setText(item.getMessage());
            // executePendingBindings applies the binding at once, so a recycled row does not show
            // the previous message's values for a frame.
            messageHolder.binding.executePendingBindings();
        } else if (holder instanceof FenceSosViewHolder) {
            FenceSosViewHolder fenceHolder = (FenceSosViewHolder) holder;
            if ("SOS".equals(item.getDataType())) {
                // SOS rows show a fixed string resource in place of the remark name; fence rows
                // show the name.
                fenceHolder.binding.valueText.setText(R.string.sos_alam);
            } else {
                fenceHolder.binding.valueText.setText(item.getRemarkName());
            }
            fenceHolder.binding.subtitleText.setText(dateFormat.format(new Date(item.getTime() * 1000L)));
            fenceHolder.binding.titleText.setText(item.getMessage());
            // Only this row kind is wired to the base adapter's item click, so only SOS and fence
            // rows reach the activity's item listener.
            super.bindClick(fenceHolder.itemView, position);
            fenceHolder.binding.executePendingBindings();
        } else if (holder instanceof RequestGuardianViewHolder) {
            //绑定值
            RequestGuardianViewHolder requestHolder = (RequestGuardianViewHolder) holder;
            // The request payload supplies the requester id for the avatar URL and the nickname;
            // the message line is a fixed resource, not the item's message.
            SignalMessage.RequestGuradianMessage requestGuradianMessage = item.getData(SignalMessage.RequestGuradianMessage.class);
            ImageLoader.loadCircle(getContext(), requestHolder.binding.avatar, ServerUrls.getAvatarUrl(requestGuradianMessage.getRequestUserId()));
            requestHolder.binding.nicknameText.setText(requestGuradianMessage.getRequestNickName());
            requestHolder.binding.timeText.setText(dateFormat.format(new Date(item.getTime() * 1000L)));
            requestHolder.binding.messageText.setText(R.string.vieww_your_positionx);
            int state = item.getRequestState();
            // Every state sets all three views' visibility because holders are recycled and would
            // otherwise keep the previous row's state. State 0 shows only accept, 1 shows the
            // agreed text, and any other value hides all three.
            if (state == 0) {
                requestHolder.binding.acceptButton.setVisibility(View.VISIBLE);
                requestHolder.binding.rejectButton.setVisibility(View.GONE);
                requestHolder.binding.stateText.setVisibility(View.GONE);
                // The lambda captures this bind's position and item.
                requestHolder.binding.acceptButton.setOnClickListener((v) -> {
                    if (acceptListener != null) {
                        acceptListener.onAccept(position, item);
                    }
                });
            } else if (state == 1) {
                requestHolder.binding.acceptButton.setVisibility(View.GONE);
                requestHolder.binding.rejectButton.setVisibility(View.GONE);
                requestHolder.binding.stateText.setVisibility(View.VISIBLE);
                requestHolder.binding.stateText.setText(R.string.agreed);
            } else {
                requestHolder.binding.acceptButton.setVisibility(View.GONE);
                requestHolder.binding.rejectButton.setVisibility(View.GONE);
                requestHolder.binding.stateText.setVisibility(View.GONE);
            }
            requestHolder.binding.executePendingBindings();
        } else if (holder instanceof RequestJoinViewHolder) {
            //绑定值
            RequestJoinViewHolder joinHolder = (RequestJoinViewHolder) holder;
            SignalMessage.RequestJoinGroup requestJoinGroup = item.getData(SignalMessage.RequestJoinGroup.class);
            ImageLoader.loadCircle(getContext(), joinHolder.binding.avatar, ServerUrls.getAvatarUrl(requestJoinGroup.getRequestUserId()));
            joinHolder.binding.nicknameText.setText(requestJoinGroup.getRequestNickName());
            joinHolder.binding.timeText.setText(dateFormat.format(new Date(item.getTime() * 1000L)));
            // Unlike guardian rows, join rows show the item's own message text.
            joinHolder.binding.messageText.setText(item.getMessage());
            int state = item.getRequestState();
            // Pending: both buttons show, and both go to rejectListener, accept through onAccept
            // and reject through onReject.
            if (state == 0) {
                //待处理
                joinHolder.binding.acceptButton.setVisibility(View.VISIBLE);
                joinHolder.binding.rejectButton.setVisibility(View.VISIBLE);
                joinHolder.binding.stateText.setVisibility(View.GONE);
                joinHolder.binding.acceptButton.setOnClickListener((v) -> {
                    if (rejectListener != null) {
                        rejectListener.onAccept(position, item);
                    }
                });
                joinHolder.binding.rejectButton.setOnClickListener((v) -> {
                    if (rejectListener != null) {
                        rejectListener.onReject(position, item);
                    }
                });
            } else if (state == 1) {
                //同意
                joinHolder.binding.acceptButton.setVisibility(View.GONE);
                joinHolder.binding.rejectButton.setVisibility(View.GONE);
                joinHolder.binding.stateText.setVisibility(View.VISIBLE);
                joinHolder.binding.stateText.setText(R.string.agreed);
            } else {
                //拒绝
                joinHolder.binding.acceptButton.setVisibility(View.GONE);
                joinHolder.binding.rejectButton.setVisibility(View.GONE);
                joinHolder.binding.stateText.setVisibility(View.VISIBLE);
                joinHolder.binding.stateText.setText(R.string.rejected);
            }
            joinHolder.binding.executePendingBindings();
        }
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        // Types 2 and 3 inflate the same layout into RequestItemBinding but get different holder
        // classes; type 0, or any other number, gets the plain row.
        if (viewType == 1) {
            TextTripleBinding binding = (TextTripleBinding) inflate2(R.layout.message_item_sos, parent);
            return new FenceSosViewHolder(binding);
        } else if (viewType == 2) {
            RequestItemBinding binding = (RequestItemBinding) inflate2(R.layout.message_item_guardian, parent);
            return new RequestGuardianViewHolder(binding);
        } else if (viewType == 3) {
            RequestItemBinding binding = (RequestItemBinding) inflate2(R.layout.message_item_guardian, parent);
            return new RequestJoinViewHolder(binding);
        } else {
            TextRowBinding binding = (TextRowBinding) inflate2(R.layout.message_item, parent);
            return new MessageViewHolder(binding);
        }
    }

    public void setAcceptListener(RequestActionListener listener) {
        this.acceptListener = listener;
    }

    public void setRejectListener(RequestActionListener listener) {
        this.rejectListener = listener;
    }

    class FenceSosViewHolder extends RecyclerView.ViewHolder {
        TextTripleBinding binding;

        FenceSosViewHolder(TextTripleBinding binding) {
            super(binding.getRoot());
            this.binding = binding;
        }
    }

    class RequestGuardianViewHolder extends RecyclerView.ViewHolder {
        RequestItemBinding binding;

        RequestGuardianViewHolder(RequestItemBinding binding) {
            super(binding.getRoot());
            this.binding = binding;
        }
    }

    class RequestJoinViewHolder extends RecyclerView.ViewHolder {
        RequestItemBinding binding;

        RequestJoinViewHolder(RequestItemBinding binding) {
            super(binding.getRoot());
            this.binding = binding;
        }
    }

    class MessageViewHolder extends RecyclerView.ViewHolder {
        TextRowBinding binding;

        MessageViewHolder(TextRowBinding binding) {
            super(binding.getRoot());
            this.binding = binding;
        }
    }

    /**
     * Callback pair for request rows; position is the adapter position at the time the row was
     * bound.
     */
    public interface RequestActionListener {
        void onAccept(int position, SignalMessage item);

        void onReject(int position, SignalMessage item);
    }
}
