// Stand-in for the FlowLayoutManager library (not served by any registry): which side lines start from.
package com.xiaofeng.flowlayoutmanager;

public enum Alignment {
    /** Items flow from the left edge rightwards. */
    LEFT,
    /** Items flow from the right edge leftwards, as right-to-left text does. */
    RIGHT
}
