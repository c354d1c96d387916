/*
 * Binds phone-charge products into grid cells showing the price both as a whole-number title and
 * as an exact cost. One selectable flag, set by RechargeCenterActivity, enables or disables every
 * cell. Clicks are bound regardless, so the activity checks isSelectable itself.
 */
package com.prirotix.guardian.ui.activity.rechargeCenter;

import android.content.Context;
import android.support.v7.widget.RecyclerView;
import android.view.ViewGroup;

import com.prirotix.guardian.R;
import com.prirotix.guardian.databinding.LinearInfoBinding;
import com.prirotix.guardian.entity.PhoneChargeProduct;
import com.fenlatra.base.BaseRecyclerViewAdapter;

import java.util.ArrayList;

public class RechargeCenterItemAdapter
        extends BaseRecyclerViewAdapter<PhoneChargeProduct> {
    private boolean selectable;

    public RechargeCenterItemAdapter( Context context, ArrayList
            <PhoneChargeProduct> result ) {
        super( context, result );
    }

    public void setSelectable( boolean value ) {
        selectable = value;
        // Rebinds all rows so each picks up the new enabled state.
        notifyDataSetChanged();
    }

    public boolean isSelectable() {
        return selectable;
    }

    @Override
    public void onBindViewHolder( RecyclerView.ViewHolder holder, int position
    ) {
        ProductViewHolder productViewHolder = (ProductViewHolder) holder;
        PhoneChargeProduct product = getItem( position );
        // Container and both texts follow the shared flag so the whole cell looks enabled or
        // disabled.
        productViewHolder.binding.container.setEnabled( selectable );
        productViewHolder.binding.titleText.setEnabled( selectable );
        productViewHolder.binding.valueText.setEnabled( selectable );
        // The title gets the price cast to int and the value text the full price: 49.5 gives "49"
        // and "49.5".
        productViewHolder.binding.titleText
                .setText( String.format( getContext().getString(
                        R.string.format_product_name ),
                                         String.valueOf( (int) product
                                                 .getPrice() ) ) );
        productViewHolder.binding.valueText
                .setText( String.format( getContext().getString( R.string.format_product_cost_format ),
                                         String.valueOf( product.getPrice() ) ) );
        // Click binding is done for every row, enabled or not.
        super.bindClick( holder.itemView, position );
        // Applies the binding now so a recycled row never shows the previous product.
        productViewHolder.binding.executePendingBindings();
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder( ViewGroup parent,
                                                       int viewType ) {
        LinearInfoBinding binding = (LinearInfoBinding) inflate2(
                R.layout.recharge_center_adapter_item, parent );
        ProductViewHolder holder = new ProductViewHolder( binding );
        return holder;
    }

    class ProductViewHolder
            extends RecyclerView.ViewHolder {
        LinearInfoBinding   binding;

        ProductViewHolder( LinearInfoBinding binding ) {
            super( binding.getRoot() );
            this.binding = binding;
        }
    }
}
