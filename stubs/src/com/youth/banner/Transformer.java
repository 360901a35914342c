// Stand-in for the banner library (com.youth.banner): page animations.
package com.youth.banner;

import android.support.v4.view.ViewPager;
import android.view.View;

public class Transformer {

	public static final Class<? extends ViewPager.PageTransformer> DepthPage = DepthPageTransformer.class;

	public static class DepthPageTransformer implements ViewPager.PageTransformer {
		@Override
		public void transformPage(View page, float position) {
			if (position <= 0 || position > 1) {
				page.setAlpha(1f);
				page.setTranslationX(0f);
				page.setScaleX(1f);
				page.setScaleY(1f);
			} else {
				float scale = 0.75f + 0.25f * (1 - position);
				page.setAlpha(1 - position);
				page.setTranslationX(page.getWidth() * -position);
				page.setScaleX(scale);
				page.setScaleY(scale);
			}
		}
	}
}
