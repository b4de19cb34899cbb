// Stand-in for the wheel picker library's scrolling listener (kankan.wheel), written from the app's callers.
package kankan.wheel.widget;

public interface OnWheelScrollListener {
	void onScrollingStarted(WheelView wheel);

	void onScrollingFinished(WheelView wheel);
}
