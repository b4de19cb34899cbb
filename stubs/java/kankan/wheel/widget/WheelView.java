// Stand-in for the wheel picker library's WheelView (kankan.wheel): a vertical picker drawn as text rows,
// scrolled by dragging; written from the app's callers.
package kankan.wheel.widget;

import java.util.ArrayList;
import java.util.List;

import kankan.wheel.widget.adapters.ArrayWheelAdapter;
import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewConfiguration;

public class WheelView extends View {
	private ArrayWheelAdapter<?> adapter;
	private int visibleItems = 5;
	private int currentItem;
	private final List<OnWheelScrollListener> scrollingListeners = new ArrayList<OnWheelScrollListener>();
	private final List<OnWheelChangedListener> changingListeners = new ArrayList<OnWheelChangedListener>();
	private final Paint paint = new Paint(Paint.ANTI_ALIAS_FLAG);
	private float downY;
	private int downItem;
	private boolean scrolling;

	public WheelView(Context context, AttributeSet attrs) {
		super(context, attrs);
	}

	public void setViewAdapter(ArrayWheelAdapter<?> adapter) {
		this.adapter = adapter;
		if (currentItem >= count()) {
			currentItem = 0;
		}
		requestLayout();
		invalidate();
	}

	public ArrayWheelAdapter<?> getViewAdapter() {
		return adapter;
	}

	public void setVisibleItems(int count) {
		visibleItems = count;
		requestLayout();
	}

	public int getCurrentItem() {
		return currentItem;
	}

	public void setCurrentItem(int index) {
		if (index < 0 || index >= count() || index == currentItem) {
			return;
		}
		int old = currentItem;
		currentItem = index;
		for (OnWheelChangedListener l : changingListeners) {
			l.onChanged(this, old, index);
		}
		invalidate();
	}

	/** Same as setCurrentItem(index); the move is not animated. */
	public void setCurrentItem(int index, boolean animated) {
		setCurrentItem(index);
	}

	public void addScrollingListener(OnWheelScrollListener listener) {
		scrollingListeners.add(listener);
	}

	public void addChangingListener(OnWheelChangedListener listener) {
		changingListeners.add(listener);
	}

	private int count() {
		return adapter == null ? 0 : adapter.getItemsCount();
	}

	private float itemHeight() {
		float size = (adapter == null ? 24 : adapter.getTextSize()) * getResources().getDisplayMetrics().scaledDensity;
		return size * 2;
	}

	@Override
	protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
		int height = (int) (itemHeight() * Math.max(visibleItems, 1));
		setMeasuredDimension(getDefaultSize(getSuggestedMinimumWidth(), widthMeasureSpec),
				resolveSize(height, heightMeasureSpec));
	}

	/**
	 * Each move jumps straight to the item that lies a whole number of item heights from the
	 * touch-down point. It has no fling and no smooth scrolling, unlike the library's wheel, which
	 * scrolls with inertia and then settles on an item.
	 */
	@Override
	public boolean onTouchEvent(MotionEvent event) {
		if (!isEnabled() || count() == 0) {
			return false;
		}
		switch (event.getAction()) {
		case MotionEvent.ACTION_DOWN:
			downY = event.getY();
			downItem = currentItem;
			scrolling = false;
			if (getParent() != null) {
				getParent().requestDisallowInterceptTouchEvent(true);
			}
			return true;
		case MotionEvent.ACTION_MOVE:
			float dy = event.getY() - downY;
			if (!scrolling && Math.abs(dy) > ViewConfiguration.get(getContext()).getScaledTouchSlop()) {
				scrolling = true;
				for (OnWheelScrollListener l : scrollingListeners) {
					l.onScrollingStarted(this);
				}
			}
			if (scrolling) {
				int item = downItem - Math.round(dy / itemHeight());
				setCurrentItem(Math.max(0, Math.min(count() - 1, item)));
			}
			return true;
		case MotionEvent.ACTION_UP:
		case MotionEvent.ACTION_CANCEL:
			if (scrolling) {
				scrolling = false;
				for (OnWheelScrollListener l : scrollingListeners) {
					l.onScrollingFinished(this);
				}
			}
			return true;
		}
		return super.onTouchEvent(event);
	}

	/**
	 * Items are drawn as plain text rows, with the current item in black and its neighbours in
	 * grey. The library's wheel instead lays out the adapter's item views and shades the top and
	 * bottom edges.
	 */
	@Override
	protected void onDraw(Canvas canvas) {
		super.onDraw(canvas);
		if (count() == 0) {
			return;
		}
		float h = itemHeight();
		float centre = getHeight() / 2f;
		paint.setTextSize(h / 2);
		paint.setTextAlign(Paint.Align.CENTER);
		int half = visibleItems / 2 + 1;
		for (int i = Math.max(0, currentItem - half); i <= Math.min(count() - 1, currentItem + half); i++) {
			paint.setColor(i == currentItem ? Color.BLACK : Color.GRAY);
			float y = centre + (i - currentItem) * h + h / 4;
			canvas.drawText(adapter.getItemText(i).toString(), getWidth() / 2f, y, paint);
		}
	}
}
