/*
 * Adds section headers to a RecyclerView, with titleMap keyed by the adapter position that starts
 * each section. getItemOffsets reserves headerHeight above each such item, and onDraw paints a
 * header band and title into that gap for every visible child that starts a section. onDrawOver
 * paints a sticky header at the top of the list for the section of the first visible item, and
 * slides it upward as the next section begins. findTitle finds the section of any position by
 * walking back to the nearest key. onDrawOver needs a LinearLayoutManager.
 */
package com.fenlatra.view.sort;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.Rect;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.util.TypedValue;
import android.view.View;

import java.util.Map;

public class FloatingBarItemDecoration extends RecyclerView.ItemDecoration {
 
    /**
     * A position that is not a key belongs to the section of the nearest key below it.
     */
    private Map<Integer, String> titleMap;

    /**
     * textHeight is the font's top-to-bottom span and textBottom is its descent below the
     * baseline; both are used to center a title's baseline vertically in a header.
     */
    private int headerHeight, textHeight, textBottom, textPaddingLeft;
 
    private Paint backgroundPaint;
    private Paint textPaint;
 
    public FloatingBarItemDecoration(Context context, Map<Integer, String> titleMap) {
        this(context, titleMap, Color.parseColor("#FFF5F5F5"), Color.parseColor("#474747"));
    }
 
    public FloatingBarItemDecoration(Context context, Map<Integer, String> titleMap, int backgroundColor,
                                     int textColor) {
        this.titleMap = titleMap;
        // The 20dp header height must match across getItemOffsets, onDraw and onDrawOver, so that
        // headers exactly fill the reserved gaps.
        headerHeight = (int) TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, 20,
            context.getResources().getDisplayMetrics());
 
        backgroundPaint = new Paint();
        backgroundPaint.setColor(backgroundColor);
 
        textPaint = new Paint();
        textPaint.setAntiAlias(true);
        textPaint.setColor(textColor);
        textPaint.setTextSize(TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_SP, 14, context.getResources()
            .getDisplayMetrics()));
        Paint.FontMetrics metrics = textPaint.getFontMetrics();
        textHeight = (int) (metrics.bottom - metrics.top);
        textBottom = (int) metrics.bottom;
 
        textPaddingLeft = (int) TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, 12, context.getResources()
            .getDisplayMetrics());
    }
 
    @Override
    public void onDraw(Canvas c, RecyclerView parent, RecyclerView.State state) {
        super.onDraw(c, parent, state);
        int left = parent.getPaddingLeft();
        int right = parent.getWidth() - parent.getPaddingRight();
        //ItemDecoration也可以像ItemView一样拥有padding值，可以在getItemOffsets中设定
        //父布局的padingLeft，top，right，bottom将会影响到decoration的尺寸，而decoration的margin属性不会。
        //这里需要非常注意
        int count = parent.getChildCount();
        for (int i = 0; i < count; i++) {
            View view = parent.getChildAt(i);
            RecyclerView.LayoutParams params = (RecyclerView.LayoutParams) view.getLayoutParams();
            // A view being removed can report NO_POSITION, which is -1, so it only gets a header
            // if the map has a -1 key.
            int index = params.getViewAdapterPosition();
            if (titleMap.containsKey(index)) {
                drawHeader(c, left, right, view, params, index);
            }
        }
    }
 
    private void drawHeader(Canvas c, int left, int right, View child, RecyclerView.LayoutParams params, int position) {
        // The band ends at the item's top minus its top margin, which puts it in the gap reserved
        // above the item.
        int bottom = child.getTop() - params.topMargin;
        c.drawRect(left, bottom - headerHeight, right, bottom, backgroundPaint);
        String title = titleMap.get(position);
        // Centers the text vertically: with headerHeight 60, textHeight 50 and textBottom 12, the
        // baseline is bottom - 5 - 12 (integer math).
        c.drawText(title, child.getPaddingLeft() + textPaddingLeft, bottom - (headerHeight - textHeight) / 2
                - textBottom, textPaint);
    }
 
    @Override
    public void getItemOffsets(Rect outRect, View view, RecyclerView parent, RecyclerView.State state) {
        super.getItemOffsets(outRect, view, parent, state);
        int position = ((RecyclerView.LayoutParams) view.getLayoutParams()).getViewAdapterPosition();
        // Only the top offset is set, and only for items that start a section.
        outRect.set(0, titleMap.containsKey(position) ? headerHeight : 0, 0, 0);
    }
 
    @Override
    public void onDrawOver(Canvas c, RecyclerView parent, RecyclerView.State state) {
        super.onDrawOver(c, parent, state);
        //title由于位置是固定的，所以可以放在onDrawOver中
        //当然，也可以像drawHeader一样放在onDraw中
        //区别为1.前者会将title绘制在最上层，后者则会被ItemView的背景色遮挡(这里即该场景为同一布局的ItemDecoration和ItemView)
        //          如果ItemDecoration和ItemView不为同一布局，且情况更为复杂，则需要另外考虑了
        //      2.前者的canvas，是基于ParentView的原点（0,0），而后者的canvas则基于ItemView View层次
        int anchorViewPosition = ((LinearLayoutManager) parent.getLayoutManager()).findFirstVisibleItemPosition();
        // NO_POSITION is returned when nothing is visible, for example in an empty list.
        if (anchorViewPosition == RecyclerView.NO_POSITION) {
            return;
        }
        // Can be null while the layout is changing, so the sticky header is skipped for that
        // frame.
        RecyclerView.ViewHolder anchorHolder = parent.findViewHolderForAdapterPosition(anchorViewPosition);
        if (anchorHolder == null) {
            return;
        }
        View anchorView = anchorHolder.itemView;
        String title = findTitle(anchorViewPosition);
        if (title == null) {
            return;
        }
        // The next item starts a different section, so the sticky header may need to be pushed up.
        if (findTitle(anchorViewPosition + 1) != null && !title.equals(findTitle(anchorViewPosition + 1))) {
            //使用同一Canvas对象，分别根据条件绘制固定title和即将推出的浮动title
            boolean flag = false;
            // When the anchor's bottom edge is above headerHeight, the header is shifted up by the
            // difference; for example, header 60 and anchor bottom 40 shifts it by -20.
            if (anchorView.getHeight() + anchorView.getTop() < headerHeight) {
                c.save();//保存之前的画布状态，ps：多次一save()对应一restore()
                // Records whether save was called, so restore runs only in the matching case.
                flag = true;
                c.translate(0, anchorView.getHeight() + anchorView.getTop() - headerHeight);
            }
            c.drawRect(parent.getPaddingLeft(), parent.getPaddingTop(), parent.getRight() - parent.getPaddingRight(),
                parent.getPaddingTop() + headerHeight, backgroundPaint);
            c.drawText(title, anchorView.getPaddingLeft() + textPaddingLeft, parent.getPaddingTop() + headerHeight
                    - (headerHeight - textHeight) / 2 - textBottom, textPaint);
            if (flag) {
                c.restore();//恢复之前的画布状态
            }
        } else {
            // The next item is in the same section, so the header stays fixed at the top padding.
            c.drawRect(parent.getPaddingLeft(), parent.getPaddingTop(), parent.getRight() - parent.getPaddingRight(),
                parent.getPaddingTop() + headerHeight, backgroundPaint);
            c.drawText(title, anchorView.getPaddingLeft() + textPaddingLeft, parent.getPaddingTop() + headerHeight
                    - (headerHeight - textHeight) / 2 - textBottom, textPaint);
        }
    }
 
    /**
     * Steps down from position toward 0; with keys {0, 5}, position 7 returns the title at 5. It
     * returns null when no key is found, which includes any negative position.
     */
    private String findTitle(int position) {
        while (position >= 0) {
            if (titleMap.containsKey(position)) {//这里包含，则意味着该position为某title的分界
                return titleMap.get(position);
            }
            position--;
        }
        return null;
    }
}
