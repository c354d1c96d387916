/*
 * Supplies the pager's cards, their base elevation and the card count to ShadowTransformer.
 */
package com.prirotix.guardian.ui.activity.main;

import android.support.v7.widget.CardView;

public interface CardPagerSource {
    CardView getCardView(int position);

    float getBaseElevation();

    int getCount();
}
