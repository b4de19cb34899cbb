/*
 * Shows the About page: after the base setup it uses one string resource as both the screen name
 * and the header title, and hides the header button because this page does not use it.
 */
package com.pelvatix.biltorvet.activities;

import android.os.Bundle;
import android.view.View;
import android.widget.Button;
import android.widget.TextView;

import com.pelvatix.biltorvet.R;

import roboguice.inject.ContentView;
import roboguice.inject.InjectView;

/**
 * This class is used to display About us page.
 */
@ContentView(R.layout.activity_about_us)
public class AboutUsActivity extends BaseActivity {

    @InjectView(R.id.headerText)
    private TextView mHeaderText;

    @InjectView(R.id.headerButton)
    private Button mHeaderButton;

    @Override
    protected void onCreate(final Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        mScreenName = getString(R.string.om_biltorvet);

        mHeaderText.setText(mScreenName);
        mHeaderButton.setVisibility(View.GONE);
    }
}
