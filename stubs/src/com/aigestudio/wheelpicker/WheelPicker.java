// Stand-in for the wheel picker library (com.aigestudio.wheelpicker): a scrollable list of items with a selected middle row.
package com.aigestudio.wheelpicker;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.view.View;

import java.util.ArrayList;
import java.util.List;

/**
 * Draws plain flat rows, and on release jumps straight to the nearest row or the tapped row, with
 * no fling or scroll animation. The library can instead curve the wheel, fade the outer rows and
 * fling. Here setCurved and setAtmospheric only store flags that nothing reads, and no
 * wheel-change events are ever sent.
 */
public class WheelPicker extends View {

	public interface OnItemSelectedListener {
		void onItemSelected(WheelPicker picker, Object data, int position);
	}

	public interface OnWheelChangeListener {
		void onWheelScrolled(int offset);

		void onWheelSelected(int position);

		void onWheelScrollStateChanged(int state);
	}

	private static final int VISIBLE_ITEMS = 5;

	private final Paint paint = new Paint(Paint.ANTI_ALIAS_FLAG);
	private List data = new ArrayList();
	private int selected;
	private float scrollY;
	private float downY, lastY;
	private boolean moved;
	private boolean cyclic, curtain, indicator, atmospheric, curved;
	private int curtainColor = 0x11000000, indicatorColor = 0xFFEE3333, indicatorSize = 2;
	private int itemTextColor = Color.GRAY, selectedItemTextColor = Color.BLACK;
	private OnItemSelectedListener listener;

	public WheelPicker(Context context) {
		this(context, null);
	}

	public WheelPicker(Context context, AttributeSet attrs) {
		super(context, attrs);
		paint.setTextAlign(Paint.Align.CENTER);
		paint.setTextSize(14 * context.getResources().getDisplayMetrics().scaledDensity);
	}

	public void setData(List data) {
		this.data = data == null ? new ArrayList() : data;
		if (selected >= this.data.size()) selected = Math.max(0, this.data.size() - 1);
		scrollY = 0;
		requestLayout();
		invalidate();
	}

	public List getData() {
		return data;
	}

	public void setSelectedItemPosition(int position) {
		selected = Math.max(0, Math.min(position, data.size() - 1));
		scrollY = 0;
		invalidate();
	}

	public int getCurrentItemPosition() {
		return selected;
	}

	public void setOnItemSelectedListener(OnItemSelectedListener listener) {
		this.listener = listener;
	}

	public void setCyclic(boolean cyclic) {
		this.cyclic = cyclic;
	}

	public void setCurtain(boolean curtain) {
		this.curtain = curtain;
		invalidate();
	}

	public void setCurtainColor(int color) {
		curtainColor = color;
		invalidate();
	}

	public void setIndicator(boolean indicator) {
		this.indicator = indicator;
		invalidate();
	}

	public void setIndicatorColor(int color) {
		indicatorColor = color;
		invalidate();
	}

	public void setIndicatorSize(int size) {
		indicatorSize = size;
		invalidate();
	}

	public void setAtmospheric(boolean atmospheric) {
		this.atmospheric = atmospheric;
	}

	public void setCurved(boolean curved) {
		this.curved = curved;
	}

	public void setItemTextColor(int color) {
		itemTextColor = color;
		invalidate();
	}

	public void setSelectedItemTextColor(int color) {
		selectedItemTextColor = color;
		invalidate();
	}

	public void setItemTextSize(int size) {
		if (size > 0) paint.setTextSize(size);
		requestLayout();
		invalidate();
	}

	private int itemHeight() {
		return (int) (paint.getTextSize() * 2);
	}

	@Override
	protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
		int w = getDefaultSize(getSuggestedMinimumWidth(), widthMeasureSpec);
		int h = resolveSize(itemHeight() * VISIBLE_ITEMS + getPaddingTop() + getPaddingBottom(), heightMeasureSpec);
		setMeasuredDimension(w, h);
	}

	private int indexAt(int offset) {
		int size = data.size();
		int i = selected + offset;
		if (cyclic && size > 0) return ((i % size) + size) % size;
		return i;
	}

	@Override
	protected void onDraw(Canvas canvas) {
		int ih = itemHeight();
		float cy = getHeight() / 2f;
		if (curtain) {
			paint.setColor(curtainColor);
			canvas.drawRect(0, cy - ih / 2f, getWidth(), cy + ih / 2f, paint);
		}
		if (indicator) {
			paint.setColor(indicatorColor);
			canvas.drawRect(0, cy - ih / 2f, getWidth(), cy - ih / 2f + indicatorSize, paint);
			canvas.drawRect(0, cy + ih / 2f - indicatorSize, getWidth(), cy + ih / 2f, paint);
		}
		int half = VISIBLE_ITEMS / 2 + 1;
		for (int o = -half; o <= half; o++) {
			int i = indexAt(o);
			if (i < 0 || i >= data.size()) continue;
			float y = cy + o * ih + scrollY;
			paint.setColor(o == 0 ? selectedItemTextColor : itemTextColor);
			canvas.drawText(String.valueOf(data.get(i)), getWidth() / 2f, y - (paint.descent() + paint.ascent()) / 2, paint);
		}
	}

	@Override
	public boolean onTouchEvent(MotionEvent event) {
		if (!isEnabled() || data.isEmpty()) return false;
		switch (event.getAction()) {
			case MotionEvent.ACTION_DOWN:
				downY = lastY = event.getY();
				moved = false;
				getParent().requestDisallowInterceptTouchEvent(true);
				return true;
			case MotionEvent.ACTION_MOVE:
				scrollY += event.getY() - lastY;
				lastY = event.getY();
				if (Math.abs(event.getY() - downY) > itemHeight() / 4f) moved = true;
				invalidate();
				return true;
			case MotionEvent.ACTION_UP:
			case MotionEvent.ACTION_CANCEL:
				int steps = moved ? -Math.round(scrollY / itemHeight())
						: Math.round((event.getY() - getHeight() / 2f) / itemHeight());
				scrollY = 0;
				select(indexAt(steps));
				return true;
		}
		return super.onTouchEvent(event);
	}

	private void select(int position) {
		selected = Math.max(0, Math.min(position, data.size() - 1));
		invalidate();
		if (listener != null) listener.onItemSelected(this, data.get(selected), selected);
	}
}
