/*
 * A search screen with one text field: touching the field shows its cursor, and the search action
 * passes the trimmed text on to MyCarActivity.
 */
package com.pelvatix.biltorvet.activities;

import android.os.Bundle;
import android.view.MotionEvent;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import com.pelvatix.biltorvet.R;

import roboguice.inject.ContentView;
import roboguice.inject.InjectView;

@ContentView(R.layout.activity_favourite_car_search)
public class SimpleCarSearchActivity extends BaseActivity implements View.OnTouchListener {

	@InjectView(R.id.textView1)
	private TextView textView;
	@InjectView(R.id.searchCarEditText)
	private EditText searchCar;
	

	
	
	private void setupViews() {
		// Only the label gets the custom font; the field keeps its default.
		setFont(textView, "OpenSans-Light.ttf");
		searchCar.setOnTouchListener(this);
	}
	
	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setupViews();
	}

	public void onSearchButtonAction(View view) {
		// Does nothing when the field is empty or blank; otherwise the trimmed text is passed
		// under "searchtext".
		if (!searchCar.getText().toString().trim().equals("")) {
			navigate(MyCarActivity.class,"searchtext", searchCar.getText().toString().trim());
		}
	}



	@Override
	public boolean onTouch(View v, MotionEvent event) {
		// The cursor is switched on at ACTION_DOWN, and false is returned so the EditText still
		// handles the touch itself.
		if(event.getAction()==MotionEvent.ACTION_DOWN){
			((EditText)v).setCursorVisible(true);
		}
		return false;
	}

}
