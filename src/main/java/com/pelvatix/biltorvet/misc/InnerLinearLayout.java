/*
 * Builds one horizontal row in code: a bold label 150dp wide, then a value in the regular font,
 * both in black text. The one-argument constructor makes an empty layout with none of this setup.
 */
package com.pelvatix.biltorvet.misc;

import android.content.Context;
import android.graphics.Color;
import android.graphics.Typeface;
import android.util.TypedValue;
import android.widget.LinearLayout;
import android.widget.TextView;

public class InnerLinearLayout extends LinearLayout {

	public InnerLinearLayout(Context con) {
		super(con);
	}

	public InnerLinearLayout(Context con, String field_title, String res_value) {
		super(con);
		this.setOrientation(LinearLayout.HORIZONTAL);
		// ALigning row linear layout
		LayoutParams rowLinearlayoutParam = new LayoutParams(
				LayoutParams.MATCH_PARENT, LayoutParams.WRAP_CONTENT);

		this.setLayoutParams(rowLinearlayoutParam);
		// The top padding is given in raw pixels, unlike the label width, which is converted from
		// dp.
		this.setPadding(0, 10, 0, 0);

		// label text view
		TextView labelTextView = new TextView(con);
		// Both typefaces are loaded again from the app's assets for every row built, using these
		// file names.
		Typeface openSanBold = Typeface.createFromAsset(con.getAssets(),
				"OpenSans-Bold.ttf");
		labelTextView.setTextColor(Color.BLACK);
		labelTextView.setTypeface(openSanBold);
		labelTextView.setText(field_title);
		// applyDimension turns 150dp into pixels (300 at a density of 2.0), so every label has the
		// same width and the values in all rows start at the same x position.
		labelTextView.setWidth((int) TypedValue.applyDimension(
				TypedValue.COMPLEX_UNIT_DIP, 150, getResources()
						.getDisplayMetrics()));
		this.addView(labelTextView);

		// Value textview
		TextView valueTextView = new TextView(con);

		Typeface openSan = Typeface.createFromAsset(con.getAssets(),
				"OpenSans-Regular.ttf");
		valueTextView.setTypeface(openSan);
		valueTextView.setTextColor(Color.BLACK);
		valueTextView.setText(res_value);
		this.addView(valueTextView);

	}
}
