/*
 * Collapsing toolbar layout with its own collapsing title turned off, which instead shows the
 * child Toolbar's title only while the scrims are shown. The toolbar id is read from the layout
 * attributes at construction, and the view itself is looked up lazily on a scrim change.
 */
package com.welretra.roundedcorner;

import android.content.Context;
import android.content.res.TypedArray;
import android.graphics.Color;
import android.support.v7.widget.Toolbar;
import android.util.AttributeSet;

public class CustomCollapsingToolbarLayout extends android.support.design.widget.CollapsingToolbarLayout {

    private Toolbar toolbar;
    private final int toolbarId;

    public CustomCollapsingToolbarLayout(Context context, AttributeSet attrs) {
        super(context, attrs);

        setTitleEnabled(false);

        TypedArray a = context.obtainStyledAttributes(attrs, Styleable.CollapsingToolbarLayout,
                0,
                R.style.Widget_Design_CollapsingToolbar);

        // index of the toolbar id attribute
        toolbarId = a.getResourceId(10, -1);
        // Returns the TypedArray to its pool; it must not be read after this.
        a.recycle();
    }

    private void findToolbar() {
        if (toolbar == null) {
            toolbar = findViewById(toolbarId);
        }
    }

    @Override
    public void setScrimsShown(boolean shown, boolean animate) {
        super.setScrimsShown(shown, animate);
        findToolbar();

        if (toolbar != null) {
            toolbar.setTitleTextColor(shown ? Color.WHITE : Color.TRANSPARENT);
        }
    }
}
