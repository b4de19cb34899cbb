// Stand-in for the shaped-button widget (net.ziaa.widgets): a Button that takes a touch only where its
// background is not transparent, so overlapping shaped buttons each get their own part.
package net.ziaa.widgets;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.drawable.BitmapDrawable;
import android.graphics.drawable.Drawable;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.widget.Button;

public class CustomShapedButton extends Button {
	public CustomShapedButton(Context context, AttributeSet attrs) {
		super(context, attrs);
	}

	@Override
	public boolean onTouchEvent(MotionEvent event) {
		Drawable bg = getBackground();
		if (event.getAction() == MotionEvent.ACTION_DOWN && bg instanceof BitmapDrawable && getWidth() > 0
				&& getHeight() > 0) {
			Bitmap b = ((BitmapDrawable) bg).getBitmap();
			int x = (int) (event.getX() * b.getWidth() / getWidth());
			int y = (int) (event.getY() * b.getHeight() / getHeight());
			if (x < 0 || y < 0 || x >= b.getWidth() || y >= b.getHeight() || (b.getPixel(x, y) >>> 24) == 0) {
				return false;
			}
		}
		return super.onTouchEvent(event);
	}
}
