/*
 * Wraps another drawable and forwards bounds, drawing, alpha, colour filter and opacity to it.
 */
package com.pelvatix.biltorvet.customviews;

import android.graphics.Canvas;
import android.graphics.ColorFilter;
import android.graphics.Rect;
import android.graphics.drawable.Drawable;

/**
 * Background of a shaped menu button: draws the given drawable stretched over the button's bounds.
 */
public class CustomShapedButtonBackgroundDrawable extends Drawable {
	private final Drawable drawable;

	public CustomShapedButtonBackgroundDrawable(Drawable drawable) {
		this.drawable = drawable;
	}

	/**
	 * Without passing the new bounds on, the wrapped drawable would keep drawing at its own old
	 * bounds instead of filling the button.
	 */
	@Override
	protected void onBoundsChange(Rect bounds) {
		drawable.setBounds(bounds);
	}

	@Override
	public void draw(Canvas canvas) {
		drawable.draw(canvas);
	}

	@Override
	public void setAlpha(int alpha) {
		drawable.setAlpha(alpha);
	}

	@Override
	public void setColorFilter(ColorFilter cf) {
		drawable.setColorFilter(cf);
	}

	@Override
	public int getOpacity() {
		return drawable.getOpacity();
	}
}
