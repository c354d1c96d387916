// Stand-in for ExpandableTextView (com.github.MZCretin:ExpandableTextView), which no registry here
// serves: a text that shows its first lines and opens fully when tapped.
package com.ctetin.expandabletextviewlibrary;

import android.content.Context;
import android.support.v7.widget.AppCompatTextView;
import android.util.AttributeSet;

public class ExpandableTextView extends AppCompatTextView {
    private static final int COLLAPSED_LINES = 3;
    private boolean expanded;

    public ExpandableTextView(Context context, AttributeSet attrs) {
        super(context, attrs);
        setMaxLines(COLLAPSED_LINES);
        setOnClickListener(v -> {
            expanded = !expanded;
            setMaxLines(expanded ? Integer.MAX_VALUE : COLLAPSED_LINES);
        });
    }

    public void setContent(String content) {
        setText(content);
    }
}
