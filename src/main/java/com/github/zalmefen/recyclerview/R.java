package com.github.zalmefen.recyclerview;

public final class R {
    public static final class styleable {
        public static final int RecyclerView_android_descendantFocusability = 1;
        public static final int RecyclerView_android_orientation = 0;
        public static final int RecyclerView_layoutManager = 2;
        public static final int RecyclerView_reverseLayout = 4;
        public static final int RecyclerView_spanCount = 3;
        public static final int RecyclerView_stackFromEnd = 5;
        public static final int[] RecyclerView = {
                16842948, 16842993, R.attr.layoutManager, R.attr.spanCount,
                R.attr.reverseLayout, R.attr.stackFromEnd
        };
    }

    public static final class layout {
        public static final int item_multi_type = 2130968728;
        public static final int item_single_type = 2130968739;
    }

    public static final class id {
        public static final int dataBinding = 2131623941;
        public static final int item_touch_helper_previous_elevation = 2131623943;
        public static final int onAttachStateChangeListener = 2131623944;
        public static final int onDateChanged = 2131623945;
        public static final int textWatcher = 2131623951;
    }

    public static final class dimen {
        public static final int item_touch_helper_max_drag_scroll_per_frame = 2131230909;
        public static final int item_touch_helper_swipe_escape_max_velocity = 2131230910;
        public static final int item_touch_helper_swipe_escape_velocity = 2131230911;
    }

    public static final class attr {
        public static final int layoutManager = 2130772289;
        public static final int reverseLayout = 2130772291;
        public static final int spanCount = 2130772290;
        public static final int stackFromEnd = 2130772292;
    }
}
