// Stand-in for the touch gallery library's UrlPagerAdapter (ru.truba.touchgallery): one page per image URL,
// loaded with AQuery; the given TextView shows the current page's number (1-based).
package ru.truba.touchgallery.GalleryWidget;

import java.util.List;

import android.content.Context;
import android.support.v4.view.PagerAdapter;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import com.androidquery.AQuery;

public class UrlPagerAdapter extends PagerAdapter {
	private final Context context;
	private final List<String> urls;
	private final TextView pageNumber;

	public UrlPagerAdapter(Context context, List<String> urls, TextView pageNumber) {
		this.context = context;
		this.urls = urls;
		this.pageNumber = pageNumber;
	}

	@Override
	public int getCount() {
		return urls.size();
	}

	@Override
	public Object instantiateItem(ViewGroup container, int position) {
		// Each page is a plain ImageView fitted to the page, so it cannot be pinch-zoomed. The
		// library's pages use its zoomable touch image view instead.
		ImageView image = new ImageView(context);
		image.setScaleType(ImageView.ScaleType.FIT_CENTER);
		container.addView(image, ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT);
		new AQuery(context).id(image).image(urls.get(position), true, true);
		return image;
	}

	@Override
	public void destroyItem(ViewGroup container, int position, Object object) {
		container.removeView((View) object);
	}

	@Override
	public void setPrimaryItem(ViewGroup container, int position, Object object) {
		if (pageNumber != null) {
			pageNumber.setText(String.valueOf(position + 1));
		}
	}

	@Override
	public boolean isViewFromObject(View view, Object object) {
		return view == object;
	}
}
