// Stand-in for the wheel picker library's change listener (kankan.wheel), written from the app's callers.
package kankan.wheel.widget;

public interface OnWheelChangedListener {
	void onChanged(WheelView wheel, int oldValue, int newValue);
}
