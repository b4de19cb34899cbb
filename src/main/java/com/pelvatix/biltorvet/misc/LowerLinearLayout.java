/*
 * Builds a vertical footer block in code. It holds a full-width button that opens a web view
 * activity on the given URL, with a centred disclaimer line under it. The constructor does all the
 * work, so the URL is fixed when the view is made and is captured by the click listener.
 */
package com.pelvatix.biltorvet.misc;

import android.annotation.SuppressLint;
import android.content.Context;
import android.content.Intent;
import android.graphics.Color;
import android.view.Gravity;
import android.view.View;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.pelvatix.biltorvet.R;
import com.pelvatix.biltorvet.activities.WebViewActivity;

/**
 * The lint suppression is needed because the only constructor takes a URL, so this view can't be
 * inflated from XML.
 */
@SuppressLint("ViewConstructor")
public class LowerLinearLayout extends LinearLayout {
	
	public LowerLinearLayout(final Context context, final String url) {
		super(context);
		setOrientation(LinearLayout.VERTICAL);		
		setLayoutParams(new LayoutParams(LayoutParams.MATCH_PARENT,
				LayoutParams.WRAP_CONTENT));		
		setPadding(15, 30, 15, 0);
		setGravity(Gravity.CENTER);		
		
		Button approvalDetailsBtn = new Button(context);
		approvalDetailsBtn.setLayoutParams(new LayoutParams(LayoutParams.MATCH_PARENT,
				LayoutParams.WRAP_CONTENT));
		approvalDetailsBtn.setBackgroundDrawable(getResources().getDrawable(R.drawable.bth_contact));
		approvalDetailsBtn.setTextColor(Color.WHITE);
		approvalDetailsBtn.setTextSize(16);
		approvalDetailsBtn.setText("Se synsresultater og KM-stand");		
		
		approvalDetailsBtn.setOnClickListener(new OnClickListener() {
            @Override
            public void onClick(View v) {
            	Intent intent = new Intent(context,WebViewActivity.class);
            	intent.putExtra("url", url);
				// NEW_TASK lets the start succeed even when the given context is not an activity.
				intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
				context.startActivity(intent);
            }
        });
		addView(approvalDetailsBtn);	
		
		TextView disclaimerText = new TextView(context);
		disclaimerText.setLayoutParams(new LayoutParams(LayoutParams.WRAP_CONTENT,
				LayoutParams.WRAP_CONTENT));
    	disclaimerText.setText("Biltorvet fraskriver sig ansvaret oplysningernes rigtighed");
    	disclaimerText.setTextColor(Color.BLACK);
    	disclaimerText.setGravity(Gravity.CENTER);
    	addView(disclaimerText);
		
	}
	
}
