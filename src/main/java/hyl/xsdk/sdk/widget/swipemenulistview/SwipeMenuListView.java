/*
 * Lets each ListView row slide sideways to show a row of menu buttons. setAdapter wraps the given
 * adapter so that every row view sits in an ItemLayout, on top of a menu built by the creator. The
 * touch handlers follow a horizontal drag on one row and move its content. On release the row
 * opens if more than half of its menu shows, and closes otherwise. At most one row is tracked as
 * open: touching or opening another row closes it. Listeners hear when a swipe starts and ends,
 * when a menu opens or closes, and when a button is clicked.
 */
package hyl.xsdk.sdk.widget.swipemenulistview;

import android.content.Context;
import android.database.DataSetObserver;
import android.util.AttributeSet;
import android.view.Gravity;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewConfiguration;
import android.view.ViewGroup;
import android.widget.AbsListView;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ListAdapter;
import android.widget.ListView;
import android.widget.WrapperListAdapter;

import java.util.List;

/**
 * 条目可以侧滑打开菜单按钮的ListView。
 * setAdapter的adapter被包装：每个条目放在一个ItemLayout中，内容下面是SwipeMenuCreator生成的菜单，
 * 横向滑动内容露出菜单，松手时超过一半就打开，否则关闭；点击菜单按钮回调OnMenuItemClickListener
 */
public class SwipeMenuListView extends ListView {
    /**
     * 向左滑动，菜单在右边
     */
    public static final int DIRECTION_LEFT = 1;
    /**
     * 向右滑动，菜单在左边
     */
    public static final int DIRECTION_RIGHT = -1;

    /**
     * This value multiplies both the drag distance and the content translation. LEFT (1) moves the
     * content toward negative x and shows the menu at the end edge. RIGHT (-1) moves it toward
     * positive x and shows the menu at the start edge.
     */
    private int direction = DIRECTION_LEFT;
    private SwipeMenuCreator menuCreator;
    private OnMenuItemClickListener onMenuItemClickListener;
    private OnSwipeListener onSwipeListener;
    private OnMenuStateChangeListener onMenuStateChangeListener;

    /**
     * Smallest horizontal movement, in pixels, that can count as a swipe; it comes from the
     * platform's scaled touch slop.
     */
    private int touchSlop;
    /**
     * Per-gesture state: the down point, whether the gesture has become a swipe, the row's offset
     * when the swipe began, and the row under the down point.
     */
    private float downX, downY;
    private boolean swiping;
    private int startOffset;
    private ItemLayout touchItem;
    /**
     * The one row currently tracked as open. It is cleared when that row closes or when the
     * adapter rebinds it.
     */
    private ItemLayout openItem;

    public interface OnMenuItemClickListener {
        /**
         * @param index 菜单项的下标
         * @return false 时关闭菜单
         */
        boolean onMenuItemClick(int position, SwipeMenu menu, int index);
    }

    public interface OnSwipeListener {
        void onSwipeStart(int position);

        void onSwipeEnd(int position);
    }

    public interface OnMenuStateChangeListener {
        void onMenuOpen(int position);

        void onMenuClose(int position);
    }

    public SwipeMenuListView(Context context, AttributeSet attrs) {
        super(context, attrs);
        touchSlop = ViewConfiguration.get(context).getScaledTouchSlop();
    }

    public void setMenuCreator(SwipeMenuCreator menuCreator) {
        this.menuCreator = menuCreator;
    }

    /**
     * @param direction {@link #DIRECTION_LEFT} 或 {@link #DIRECTION_RIGHT}
     */
    public void setSwipeDirection(int direction) {
        this.direction = direction;
    }

    public void setOnMenuItemClickListener(OnMenuItemClickListener listener) {
        this.onMenuItemClickListener = listener;
    }

    public void setOnSwipeListener(OnSwipeListener listener) {
        this.onSwipeListener = listener;
    }

    public void setOnMenuStateChangeListener(OnMenuStateChangeListener listener) {
        this.onMenuStateChangeListener = listener;
    }

    @Override
    public void setAdapter(ListAdapter adapter) {
        // A null adapter is passed through without wrapping. The touch code acts only on rows that
        // are ItemLayout instances, so the wrapping has to happen here.
        super.setAdapter(adapter == null ? null : new MenuAdapter(adapter));
    }

    /**
     * 打开可见的第position个条目的菜单
     */
    public void smoothOpenMenu(int position) {
        // position is an adapter position turned into a child index. A row off screen gives null
        // from getChildAt and is ignored.
        View view = getChildAt(position - getFirstVisiblePosition());
        if (view instanceof ItemLayout) open((ItemLayout) view);
    }

    private void open(ItemLayout item) {
        // Closing the previous row first keeps at most one menu open.
        if (openItem != null && openItem != item) close(openItem);
        // The open offset is the sum of the button widths, so the whole menu is uncovered.
        item.animateTo(item.menuWidth);
        openItem = item;
        // The listener fires only on a real change of state. A drag on a row that is already open
        // and ends past half sends no second onMenuOpen.
        if (!item.isOpen) {
            item.isOpen = true;
            if (onMenuStateChangeListener != null) onMenuStateChangeListener.onMenuOpen(item.position);
        }
    }

    private void close(ItemLayout item) {
        item.animateTo(0);
        if (openItem == item) openItem = null;
        if (item.isOpen) {
            item.isOpen = false;
            if (onMenuStateChangeListener != null) onMenuStateChangeListener.onMenuClose(item.position);
        }
    }

    private void onDown(MotionEvent ev) {
        downX = ev.getX();
        downY = ev.getY();
        swiping = false;
        // When no row is under the finger, pointToPosition gives -1 and the index falls out of
        // range. getChildAt then returns null, so touchItem is null.
        View view = getChildAt(pointToPosition((int) downX, (int) downY) - getFirstVisiblePosition());
        touchItem = view instanceof ItemLayout ? (ItemLayout) view : null;
        // Touching anywhere other than the open row closes that row at once, before any swipe is
        // decided.
        if (openItem != null && openItem != touchItem) close(openItem);
    }

    private boolean startSwipe(MotionEvent ev) {
        // Once a gesture is a swipe it stays one until up or cancel resets the flag.
        if (swiping) return true;
        // A touch outside any row, or on a row whose menu width is 0, never swipes and is left to
        // normal list scrolling and clicks.
        if (touchItem == null || touchItem.menuWidth == 0) return false;
        float dx = Math.abs(ev.getX() - downX), dy = Math.abs(ev.getY() - downY);
        // The horizontal move must pass the slop and also be larger than the vertical move. With
        // slop 8, moving 12 across and 5 down starts a swipe; moving 12 across and 20 down does
        // not.
        if (dx > touchSlop && dx > dy) {
            swiping = true;
            // Starting from the current offset lets a drag on an open row continue from its open
            // position instead of jumping back to 0.
            startOffset = touchItem.getOffset();
            // Ancestor views may no longer intercept the rest of this gesture, so a scrolling
            // parent cannot take it over mid-swipe.
            getParent().requestDisallowInterceptTouchEvent(true);
            if (onSwipeListener != null) onSwipeListener.onSwipeStart(touchItem.position);
        }
        return swiping;
    }

    @Override
    public boolean onInterceptTouchEvent(MotionEvent ev) {
        // DOWN is recorded here as well, because when a child view of the row consumes the touch,
        // onTouchEvent never sees DOWN. A second onDown for the same DOWN finds the same row and
        // nothing else open.
        if (ev.getActionMasked() == MotionEvent.ACTION_DOWN) onDown(ev);
        else if (ev.getActionMasked() == MotionEvent.ACTION_MOVE && startSwipe(ev)) return true;
        return super.onInterceptTouchEvent(ev);
    }

    @Override
    public boolean onTouchEvent(MotionEvent ev) {
        switch (ev.getActionMasked()) {
            case MotionEvent.ACTION_DOWN:
                onDown(ev);
                break;
            case MotionEvent.ACTION_MOVE:
                if (startSwipe(ev)) {
                    // The drag distance in the swipe direction is added to the starting offset.
                    // With LEFT, startOffset 0 and the finger moving from x 300 to x 220, the
                    // offset is 80. Clamping to 0..menuWidth keeps a 150-wide menu between 0 and
                    // 150.
                    int offset = startOffset + (int) (direction * (downX - ev.getX()));
                    touchItem.setOffset(Math.max(0, Math.min(offset, touchItem.menuWidth)));
                    // Consuming the move keeps the list from scrolling during a swipe.
                    return true;
                }
                break;
            case MotionEvent.ACTION_UP:
            case MotionEvent.ACTION_CANCEL:
                if (swiping) {
                    swiping = false;
                    // With menuWidth 150, an offset of 76 opens the menu and 75 closes it, because
                    // integer division gives 75.
                    if (touchItem.getOffset() > touchItem.menuWidth / 2) open(touchItem);
                    else close(touchItem);
                    if (onSwipeListener != null) onSwipeListener.onSwipeEnd(touchItem.position);
                    // The list itself sees a cancel, so the swipe is not taken for a click.
                    MotionEvent cancel = MotionEvent.obtain(ev);
                    cancel.setAction(MotionEvent.ACTION_CANCEL);
                    super.onTouchEvent(cancel);
                    cancel.recycle();
                    return true;
                }
                break;
        }
        return super.onTouchEvent(ev);
    }

    /**
     * 一个条目：菜单在下面，内容在上面，内容平移露出菜单
     */
    private class ItemLayout extends FrameLayout {
        View content;
        LinearLayout menuView;
        SwipeMenu menu;
        /**
         * Adapter position of the row shown in this layout. It is reassigned on every bind and
         * reported to all the listeners.
         */
        int position;
        /**
         * Sum of the item widths. It is 0 when there is no creator or the creator adds nothing,
         * and that turns swiping off for the row.
         */
        int menuWidth;
        boolean isOpen;

        ItemLayout(View content) {
            super(SwipeMenuListView.this.getContext());
            this.content = content;
            menu = new SwipeMenu(getContext());
            // The creator runs once per ItemLayout, not once per bind. A recycled layout keeps the
            // menu it was built with, and the creator gets no position.
            if (menuCreator != null) menuCreator.create(menu);
            menuView = new LinearLayout(getContext());
            List<SwipeMenuItem> items = menu.getMenuItems();
            for (int i = 0; i < items.size(); i++) {
                SwipeMenuItem item = items.get(i);
                menuView.addView(newMenuButton(item, i), new LinearLayout.LayoutParams(item.getWidth(), ViewGroup.LayoutParams.MATCH_PARENT));
                menuWidth += item.getWidth();
            }
            // The menu stays invisible until setOffset or animateTo moves the content by more than
            // 0.
            menuView.setVisibility(INVISIBLE);
            // The menu is added first so it lies under the content, and it is pinned to the end or
            // start edge to match the swipe direction.
            addView(menuView, new LayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.MATCH_PARENT,
                    direction == DIRECTION_LEFT ? Gravity.END : Gravity.START));
            // A fixed positive height from the content's own layout params is kept. Anything else,
            // MATCH_PARENT included, becomes WRAP_CONTENT.
            ViewGroup.LayoutParams params = content.getLayoutParams();
            addView(content, new LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT,
                    params != null && params.height > 0 ? params.height : ViewGroup.LayoutParams.WRAP_CONTENT));
            setLayoutParams(new AbsListView.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT));
        }

        private View newMenuButton(SwipeMenuItem item, final int index) {
            ImageView button = new ImageView(getContext());
            button.setScaleType(ImageView.ScaleType.CENTER);
            button.setBackground(item.getBackground());
            button.setImageDrawable(item.getIcon());
            button.setOnClickListener(new OnClickListener() {
                @Override
                public void onClick(View v) {
                    // With no listener, keepOpen is false, so every button click closes the menu;
                    // a listener that returns true keeps it open.
                    boolean keepOpen = onMenuItemClickListener != null && onMenuItemClickListener.onMenuItemClick(position, menu, index);
                    if (!keepOpen) close(ItemLayout.this);
                }
            });
            return button;
        }

        int getOffset() {
            // The absolute translation does not depend on the direction, and it also reads values
            // partway through an animation.
            return (int) Math.abs(content.getTranslationX());
        }

        void setOffset(int offset) {
            // Any running animation is cancelled first, so it cannot override the position set by
            // a drag.
            content.animate().cancel();
            content.setTranslationX(-direction * offset);
            menuView.setVisibility(offset > 0 ? VISIBLE : INVISIBLE);
        }

        void animateTo(final int offset) {
            if (offset > 0) menuView.setVisibility(VISIBLE);
            // The animation runs 200 ms, and visibility changes only at its end, so a closing menu
            // stays visible while the content slides back over it.
            content.animate().translationX(-direction * offset).setDuration(200).withEndAction(new Runnable() {
                @Override
                public void run() {
                    menuView.setVisibility(offset > 0 ? VISIBLE : INVISIBLE);
                }
            });
        }
    }

    /**
     * 把每个条目包装进ItemLayout，其它都交给原来的adapter
     */
    private class MenuAdapter implements WrapperListAdapter {
        private ListAdapter adapter;

        MenuAdapter(ListAdapter adapter) {
            this.adapter = adapter;
        }

        @Override
        public View getView(int position, View convertView, ViewGroup parent) {
            // Only an ItemLayout is reused, and its inner content view is what the wrapped adapter
            // receives as convertView.
            ItemLayout layout = convertView instanceof ItemLayout ? (ItemLayout) convertView : null;
            View content = adapter.getView(position, layout == null ? null : layout.content, parent);
            // If the wrapped adapter returns a view other than the one it was offered, a new
            // ItemLayout is built around it, and the menu creator runs again.
            if (layout == null || layout.content != content) layout = new ItemLayout(content);
            // A recycled layout now shows another position, so it stops being the open row and is
            // reset to closed without calling the state listener.
            if (layout == openItem) openItem = null;
            layout.position = position;
            layout.isOpen = false;
            layout.setOffset(0);
            return layout;
        }

        @Override
        public ListAdapter getWrappedAdapter() {
            return adapter;
        }

        /**
         * This and all the following methods delegate unchanged, so counts, ids, enabled state and
         * view types follow the wrapped adapter.
         */
        @Override
        public boolean areAllItemsEnabled() {
            return adapter.areAllItemsEnabled();
        }

        @Override
        public boolean isEnabled(int position) {
            return adapter.isEnabled(position);
        }

        @Override
        public void registerDataSetObserver(DataSetObserver observer) {
            adapter.registerDataSetObserver(observer);
        }

        @Override
        public void unregisterDataSetObserver(DataSetObserver observer) {
            adapter.unregisterDataSetObserver(observer);
        }

        @Override
        public int getCount() {
            return adapter.getCount();
        }

        @Override
        public Object getItem(int position) {
            return adapter.getItem(position);
        }

        @Override
        public long getItemId(int position) {
            return adapter.getItemId(position);
        }

        @Override
        public boolean hasStableIds() {
            return adapter.hasStableIds();
        }

        @Override
        public int getItemViewType(int position) {
            return adapter.getItemViewType(position);
        }

        @Override
        public int getViewTypeCount() {
            return adapter.getViewTypeCount();
        }

        @Override
        public boolean isEmpty() {
            return adapter.isEmpty();
        }
    }
}
