package com.welretra.roundedcorner;

/**
 * The design library's CollapsingToolbarLayout attributes in the order the release build kept
 * them. CustomCollapsingToolbarLayout reads index 10, toolbarId.
 */
final class Styleable {
    static final int[] CollapsingToolbarLayout = {
            R.attr.collapsedTitleGravity, R.attr.collapsedTitleTextAppearance, R.attr.contentScrim,
            R.attr.expandedTitleGravity, R.attr.expandedTitleMargin, R.attr.expandedTitleMarginBottom,
            R.attr.expandedTitleMarginEnd, R.attr.expandedTitleMarginStart, R.attr.expandedTitleMarginTop,
            R.attr.expandedTitleTextAppearance, R.attr.toolbarId, R.attr.scrimAnimationDuration,
            R.attr.scrimVisibleHeightTrigger, R.attr.statusBarScrim, R.attr.title, R.attr.titleEnabled
    };

    private Styleable() {
    }
}
