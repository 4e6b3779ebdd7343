package com.lannezo.appetito.util

object ConstKeys {
    /**
     * The component types of the new home (Component.type), one per section view of HomeAdapter.
     */
    enum class HomeType(val intValue: Int) {
        BANNERS(1),
        ALL_CATEGORIES(2),
        CATEGORIES(3),
        HORIZONTAL_SECTION(4),
        HORIZONTAL_SECTION_WITH_VIEW_ALL(5),
        VERTICAL_SECTION(6),
        VERTICAL_SECTION_WITH_VIEW_ALL(7),
        STORIES(8),
        ORDER(9),
        BANNER(10),
        AIDA(11)
    }
}
