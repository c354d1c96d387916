// Stand-in for ExpandableTextView (com.ctetin:expandabletextviewlibrary, not on Maven Central): a
// text that shows its first lines and opens to its full length when tapped.
package com.ctetin.expandabletextviewlibrary;

import android.content.Context;
import android.text.TextUtils;
import android.util.AttributeSet;
import android.widget.TextView;

public class ExpandableTextView extends TextView {
    private static final int COLLAPSED_LINES = 4;
    private boolean expanded;

    public ExpandableTextView(Context context) {
        this(context, null);
    }

    public ExpandableTextView(Context context, AttributeSet attrs) {
        super(context, attrs);
        setEllipsize(TextUtils.TruncateAt.END);
        setMaxLines(COLLAPSED_LINES);
        setOnClickListener(v -> setExpanded(!expanded));
    }

    /** Shows the text folded to its first lines. */
    public void setContent(String content) {
        setText(content);
        setExpanded(false);
    }

    public void setExpanded(boolean expanded) {
        this.expanded = expanded;
        setMaxLines(expanded ? Integer.MAX_VALUE : COLLAPSED_LINES);
    }

    public boolean isExpanded() {
        return expanded;
    }
}
