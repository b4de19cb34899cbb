/*
 * Shows a full-screen swipeable gallery of the image URLs passed in the "carImageUrls" extra, with
 * a current-index label and a total-count label. Rotating the device to portrait closes the
 * screen.
 */
package com.pelvatix.biltorvet.activities;

import android.content.res.Configuration;
import android.os.Bundle;
import android.widget.TextView;

import com.pelvatix.biltorvet.R;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

import ru.truba.touchgallery.GalleryWidget.GalleryViewPager;
import ru.truba.touchgallery.GalleryWidget.UrlPagerAdapter;

public class GalleryActivity extends BaseActivity
{

	private GalleryViewPager mViewPager;
	private String[] urls;
	private TextView galleryFromText;
	
	@Override
	public void onCreate(Bundle savedInstanceState)
	{
		super.onCreate(savedInstanceState);
		mScreenName="Gallery";
		setContentView(R.layout.activity_gallery);
		if(getIntent().getExtras()!=null)
		{
		urls = getIntent().getExtras().getStringArray("carImageUrls");
		}
		List<String> items = new ArrayList<String>();
		Collections.addAll(items, urls);
		galleryFromText = (TextView) findViewById(R.id.galleryfromindex);
		TextView galleryToText=(TextView) findViewById(R.id.gallerytoindex);
		// The adapter is given the current-index label along with the URL list.
		UrlPagerAdapter pagerAdapter = new UrlPagerAdapter(this, items,galleryFromText);
		mViewPager = (GalleryViewPager) findViewById(R.id.viewer);
		// The total label is the URL count, so five images show "5".
		galleryToText.setText(urls.length+"");
		// Keeps up to three pages on each side of the current one in memory.
		mViewPager.setOffscreenPageLimit(3);
		mViewPager.setAdapter(pagerAdapter);
	}
	@Override
	protected void onStart()
	{
		super.onStart();
		
	}
	
    @Override
    public void onConfigurationChanged(Configuration newConfig) {
        int currentOrientation = newConfig.orientation;
        // A change to portrait ends the activity, so the gallery is shown only while in landscape.
        if(currentOrientation == Configuration.ORIENTATION_PORTRAIT) {
          finish();
        }
        super.onConfigurationChanged(newConfig);
    }
}
