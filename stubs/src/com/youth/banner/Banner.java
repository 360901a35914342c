// Stand-in for the banner library (com.youth.banner): a ViewPager of images with title, dots and auto play.
package com.youth.banner;

import android.content.Context;
import android.graphics.Color;
import android.graphics.drawable.GradientDrawable;
import android.support.v4.view.PagerAdapter;
import android.support.v4.view.ViewPager;
import android.util.AttributeSet;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.youth.banner.loader.ImageLoader;

import java.util.ArrayList;
import java.util.List;

public class Banner extends FrameLayout {

	private final ViewPager viewPager;
	private final TextView titleView;
	private final LinearLayout indicator;
	private ImageLoader imageLoader;
	private final List<Object> images = new ArrayList<>();
	private List<String> titles;
	private boolean autoPlay = true;
	private int delayTime = 2000;

	/**
	 * The library stops auto play while the banner is touched, but this loop ignores touches. It
	 * only stops when auto play is off, fewer than two images are set, or the view is detached.
	 */
	private final Runnable task = new Runnable() {
		@Override
		public void run() {
			int count = images.size();
			if (count > 1 && autoPlay) {
				viewPager.setCurrentItem((viewPager.getCurrentItem() + 1) % count);
				postDelayed(task, delayTime);
			}
		}
	};

	public Banner(Context context) {
		this(context, null);
	}

	public Banner(Context context, AttributeSet attrs) {
		super(context, attrs);
		viewPager = new ViewPager(context);
		addView(viewPager, new LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.MATCH_PARENT));
		titleView = new TextView(context);
		titleView.setTextColor(Color.WHITE);
		titleView.setBackgroundColor(0x80000000);
		titleView.setPadding(16, 8, 16, 8);
		titleView.setVisibility(GONE);
		addView(titleView, new LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.WRAP_CONTENT, Gravity.BOTTOM));
		indicator = new LinearLayout(context);
		indicator.setPadding(16, 8, 16, 8);
		addView(indicator, new LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.WRAP_CONTENT, Gravity.BOTTOM));
		viewPager.addOnPageChangeListener(new ViewPager.SimpleOnPageChangeListener() {
			@Override
			public void onPageSelected(int position) {
				showPage(position);
			}
		});
	}

	public Banner setBannerStyle(int style) {
		// The style is ignored. This stub always shows dots, and shows the title bar whenever a
		// title exists for the page, while the library picks its indicator and title layout from
		// the style.
		return this;
	}

	public Banner setImageLoader(ImageLoader imageLoader) {
		this.imageLoader = imageLoader;
		return this;
	}

	public Banner setImages(List<?> list) {
		images.clear();
		if (list != null) images.addAll(list);
		return this;
	}

	public Banner setBannerTitles(List<String> titles) {
		this.titles = titles;
		return this;
	}

	public Banner setBannerAnimation(Class<? extends ViewPager.PageTransformer> transformer) {
		try {
			viewPager.setPageTransformer(true, transformer.newInstance());
		} catch (Exception e) {
			viewPager.setPageTransformer(false, null);
		}
		return this;
	}

	public Banner isAutoPlay(boolean isAutoPlay) {
		autoPlay = isAutoPlay;
		return this;
	}

	public Banner setDelayTime(int delayTime) {
		this.delayTime = delayTime;
		return this;
	}

	public Banner setIndicatorGravity(int type) {
		indicator.setGravity((type == 5 ? Gravity.LEFT : type == 7 ? Gravity.RIGHT : Gravity.CENTER_HORIZONTAL) | Gravity.CENTER_VERTICAL);
		return this;
	}

	public Banner start() {
		indicator.removeAllViews();
		for (int i = 0; i < images.size(); i++) {
			View dot = new View(getContext());
			LinearLayout.LayoutParams lp = new LinearLayout.LayoutParams(16, 16);
			lp.setMargins(6, 0, 6, 0);
			indicator.addView(dot, lp);
		}
		viewPager.setAdapter(new PagerAdapter() {
			@Override
			public int getCount() {
				return images.size();
			}

			@Override
			public boolean isViewFromObject(View view, Object object) {
				return view == object;
			}

			@Override
			public Object instantiateItem(ViewGroup container, int position) {
				ImageView view = imageLoader.createImageView(container.getContext());
				container.addView(view, new ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT));
				imageLoader.displayImage(container.getContext(), images.get(position), view);
				return view;
			}

			@Override
			public void destroyItem(ViewGroup container, int position, Object object) {
				container.removeView((View) object);
			}
		});
		showPage(0);
		removeCallbacks(task);
		if (autoPlay) postDelayed(task, delayTime);
		return this;
	}

	private void showPage(int position) {
		for (int i = 0; i < indicator.getChildCount(); i++) {
			GradientDrawable d = new GradientDrawable();
			d.setShape(GradientDrawable.OVAL);
			d.setColor(i == position ? Color.WHITE : 0x88FFFFFF);
			indicator.getChildAt(i).setBackground(d);
		}
		boolean hasTitle = titles != null && position < titles.size();
		titleView.setVisibility(hasTitle ? VISIBLE : GONE);
		if (hasTitle) titleView.setText(titles.get(position));
	}

	@Override
	protected void onDetachedFromWindow() {
		removeCallbacks(task);
		super.onDetachedFromWindow();
	}
}
