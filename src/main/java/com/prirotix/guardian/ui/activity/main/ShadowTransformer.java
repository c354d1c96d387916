/*
 * Enlarges and raises pager cards as the user swipes, driven by page-scroll callbacks rather than
 * page transforms. The constructor registers the instance as the pager's listener. onPageScrolled
 * then picks the card being left and the card coming in, and interpolates their scale and
 * elevation from the scroll offset. transformPage and the other listener callbacks do nothing.
 */
package com.prirotix.guardian.ui.activity.main;

import android.support.v4.view.ViewPager;
import android.support.v7.widget.CardView;
import android.view.View;

@SuppressWarnings("Warning")
public class ShadowTransformer implements ViewPager.OnPageChangeListener, ViewPager.PageTransformer {

    private boolean scaleEnabled = true;
    /**
     * Offset from the previous scroll callback, used to tell the swipe direction.
     */
    private float lastPositionOffset;
    private CardPagerSource cardPagerSource;

    public ShadowTransformer(ViewPager viewPager, CardPagerSource cardPagerSource) {
        viewPager.addOnPageChangeListener(this);
        this.cardPagerSource = cardPagerSource;
    }

    @Override
    public void transformPage(View page, float position) {
    }

    @Override
    public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {
        float baseElevation = cardPagerSource.getBaseElevation();
        int realCurrentPosition;
        int nextPosition;
        float realOffset;
        // A shrinking offset means a swipe back. Example: position 2 with the offset falling from
        // 0.6 to 0.4 gives current 3, next 2 and realOffset 0.6.
        boolean goingLeft = lastPositionOffset > positionOffset;
        if (goingLeft) {
            realCurrentPosition = position + 1;
            nextPosition = position;
            realOffset = 1 - positionOffset;
        } else {
            nextPosition = position + 1;
            realCurrentPosition = position;
            realOffset = positionOffset;
        }
        // Returns when either index runs past the last card, without updating lastPositionOffset.
        if (nextPosition > cardPagerSource.getCount() - 1
                || realCurrentPosition > cardPagerSource.getCount() - 1) {
            return;
        }
        CardView currentCard = cardPagerSource.getCardView(realCurrentPosition);
        if (currentCard != null) {
            if (scaleEnabled) {
                // The leaving card goes from scale 1.1 and 8x base elevation at realOffset 0 to
                // 1.0 and 1x at 1, and the incoming card does the reverse. Example: base 2 and
                // realOffset 0.25 give the current card scale 1.075 and elevation 12.5.
                currentCard.setScaleX((float) (1 + .1 * (1 - realOffset)));
                currentCard.setScaleY((float) (1 + .1 * (1 - realOffset)));
            }
            currentCard.setCardElevation((baseElevation + baseElevation
                    * 7 * (1 - realOffset)));
        }
        CardView nextCard = cardPagerSource.getCardView(nextPosition);
        if (nextCard != null) {
            if (scaleEnabled) {
                nextCard.setScaleX((float) (1 + .1 * (realOffset)));
                nextCard.setScaleY((float) (1 + .1 * (realOffset)));
            }
            nextCard.setCardElevation((baseElevation + baseElevation
                    * 7 * (realOffset)));
        }
        lastPositionOffset = positionOffset;
    }

    @Override
    public void onPageScrollStateChanged(int state) {
    }

    @Override
    public void onPageSelected(int position) {
    }
}
