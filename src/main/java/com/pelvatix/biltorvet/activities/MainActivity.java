/*
 * Home screen that hosts MainFragment and keeps screen geometry and drawing helpers for it.
 * onCreate shows a dialog with any "privateAddMessage" extra, attaches the fragment, and then
 * caches half the display size in mMidWidth and mMidHeight.
 */
package com.pelvatix.biltorvet.activities;

import android.graphics.drawable.Drawable;
import android.os.Bundle;
import android.support.v4.app.Fragment;
import android.util.DisplayMetrics;
import android.view.View;
import android.widget.ImageView;

import com.pelvatix.biltorvet.R;
import com.pelvatix.biltorvet.customviews.CustomShapedButtonBackgroundDrawable;
import com.pelvatix.biltorvet.fragments.MainFragment;
import com.pelvatix.biltorvet.misc.FragmentHelper;

import roboguice.inject.ContentView;

@ContentView(R.layout.activity_main)
public class MainActivity extends BaseActivity {
    public int mMidHeight;
    public int mMidWidth;
    public final int radius = 280;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        mScreenName = "Main";
        // With no extras, getExtras() returns null, so the exception is caught and no dialog is
        // shown.
        try {
            String addMessage = getIntent().getExtras().getString("privateAddMessage");
            String btnText = getString(R.string.ok);
            showOneButtonDialog("", addMessage, btnText, false, false);

        } catch (Exception e) {
            e.printStackTrace();
        }
        MainFragment mainFragment = new MainFragment();
        FragmentHelper.attachFragment(this, mainFragment);


        init();
    }


    private void init() {
        DisplayMetrics metrics = getResources().getDisplayMetrics();

        mMidWidth = metrics.widthPixels / 2;
        // Example: an 800x1280 display gives mMidWidth 400 and mMidHeight 640.
        mMidHeight = metrics.heightPixels / 2;

    }

    public int getAngle(int midWidth, int midHeight) {

        int angle = 0;

        try {
            // A zero midWidth throws ArithmeticException from the int division; it is caught and
            // the angle stays 0.
            double tanA = midHeight / midWidth;
            angle = (int) Math.toDegrees(Math.atan(tanA));
        } catch (Exception e) {
            e.printStackTrace();
        }

        return angle;
    }

    /*
     * This method is used to set the drawable corners to the imageview
     */
    public void setBackgroundDrawable(ImageView img) {
        Drawable drawable = img.getDrawable();
        CustomShapedButtonBackgroundDrawable cust = new CustomShapedButtonBackgroundDrawable(drawable);
        img.setBackgroundDrawable(cust);

    }

    public void finishFragment(Fragment mainSearchCarFragment) {

        // Pops the top back-stack entry of the fragment's host activity.
        mainSearchCarFragment.getActivity().getSupportFragmentManager().popBackStack();

    }

    public void onInfoClickAction(View v) {

        navigate(AboutUsActivity.class);

    }
}
