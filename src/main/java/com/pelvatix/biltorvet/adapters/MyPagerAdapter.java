package com.pelvatix.biltorvet.adapters;

import android.annotation.SuppressLint;
import android.content.Context;
import android.os.Parcelable;
import android.support.v4.view.PagerAdapter;
import android.support.v4.view.ViewPager;
import android.util.DisplayMetrics;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.WebView;
import android.webkit.WebViewClient;
import android.widget.ImageView;
import android.widget.ProgressBar;
import android.widget.TextView;

import com.pelvatix.biltorvet.R;
import com.pelvatix.biltorvet.activities.DealerDetailActivity;

/**
 * Pages dealer details. Position 0 is the main dealer, and positions 1..n are branches read at
 * index position - 1.
 */
public class MyPagerAdapter extends PagerAdapter {
	/**
	 * Context object
	 */
	private DealerDetailActivity mContext;

	/**
	 * Layout inflater
	 */
	private LayoutInflater inflater;

	private View layout;
	private WebView webView;
	public TextView mCarAddress;
	private TextView mCompanyNameText;
	public TextView mDealerCarsText;
	public TextView mDealerPhoneText;
	private TextView mDealerFaxText;
	public TextView mDealerEmailText;
	public TextView mDealerWebText;
	private TextView mCityText;
	public ImageView leftArrow;
	public ImageView rightArrow;
	public ImageView mCarImage;

	/**
	 * Constructor of the class
	 * 
	 * @param context
	 */
	public MyPagerAdapter(DealerDetailActivity context) {
		mContext = context;
	}

	@Override
	public int getCount() {
		// One page for the main dealer plus one per branch, e.g. 3 branches give 4 pages.
		return mContext.mDealerDetail.getDealerBranches().size() + 1;
	}

	/**
	 * Checks whether a page View is associated with a specific key object is
	 * part of the instantiated item. This method is required for a
	 * PagerAdapter to function properly.
	 * 
	 * @param view
	 *            Page View to check for association with <code>object</code>
	 * @param object
	 *            Object to check for association with <code>view</code>
	 * @return true if <code>view</code> is associated with the key object <code>object</code>
	 * 
	 */
	@Override
	public boolean isViewFromObject(View view, Object object) {
		// instantiateItem returns the page view itself as its key, so identity comparison is
		// enough.
		return view == object;

	}

	/**
	 * Removes a page from the ViewPager. This method is required for a
	 * PagerAdapter to function properly.
	 * 
	 * @param container
	 *            ViewPager that should remove the view
	 * @param position
	 *            Position of the page to remove.
	 * @param object
	 *            Page View to remove from the ViewPager
	 */
	@Override
	public void destroyItem(View container, int position, Object object) {
		((ViewPager) container).removeView((View) object);
	}

	/**
	 * Save the state of this adapter
	 */
	@Override
	public Parcelable saveState() {
		// No adapter state is saved. Pages are rebuilt from mDealerDetail.
		return null;
	}

	@Override
	public Object instantiateItem(ViewGroup container, int position) {
		// The total page count is written to the activity's toText each time any page is created.
		mContext.toText.setText(""
				+ (mContext.mDealerDetail.getDealerBranches().size() + 1));

		inflater = (LayoutInflater) mContext
				.getSystemService(Context.LAYOUT_INFLATER_SERVICE);
		// A new layout is inflated for every page. layout, webView, the arrows and the public text
		// fields then refer to the most recently created page, which ViewPager may create ahead of
		// the visible one.
		layout = inflater.inflate(R.layout.cell_dealer_pager_detail, null);

		// Must run before the arrows are set and fillViews, which use the fields it assigns.
		setUpViews();
		// Each page sets its own arrows: left when a page lies before it, right when one lies after.
		leftArrow.setVisibility(position > 0 ? View.VISIBLE : View.INVISIBLE);
		rightArrow.setVisibility(position < getCount() - 1 ? View.VISIBLE : View.INVISIBLE);
		fillViews(position);
		// Each page shows "dealer cars" only when its own dealer has cars.
		int cars = (position == 0 ? mContext.mDealerDetail.getDealer().getCarCount()
				: mContext.mDealerDetail.getDealerBranches().get(position - 1).getCarCount()).intValue();
		mCarImage.setVisibility(cars > 0 ? View.VISIBLE : View.GONE);
		mDealerCarsText.setVisibility(cars > 0 ? View.VISIBLE : View.GONE);

		// Adds the view to the ViewPager
		container.addView(layout);
		return layout;
	}

	@SuppressLint("SetJavaScriptEnabled")
	private void setUpViews() {
		webView = (WebView) layout.findViewById(R.id.mapview);
		webView.getSettings().setJavaScriptEnabled(true);
		final ProgressBar progressbar = (ProgressBar) layout
				.findViewById(R.id.web_progressBar);
		// The default URL handling keeps navigation inside the WebView. The progress bar is hidden
		// once a page finishes loading.
		webView.setWebViewClient(new WebViewClient() {
			public boolean shouldOverrideUrlLoading(WebView view, String url) {
				return super.shouldOverrideUrlLoading(view, url);

			}

			public void onPageFinished(WebView view, String url) {

				progressbar.setVisibility(View.INVISIBLE);
				super.onPageFinished(view, url);
			}

		});

		mCompanyNameText = (TextView) layout.findViewById(R.id.car_company);
		mCarAddress = (TextView) layout.findViewById(R.id.car_address);
		mCityText = (TextView) layout.findViewById(R.id.car_post);
		mDealerPhoneText = (TextView) layout
				.findViewById(R.id.telephone_number);
		mDealerFaxText = (TextView) layout.findViewById(R.id.fax_number);
		mDealerEmailText = (TextView) layout.findViewById(R.id.email_address);
		mDealerWebText = (TextView) layout.findViewById(R.id.web_address);
		leftArrow = (ImageView) layout.findViewById(R.id.left_arrow);
		rightArrow = (ImageView) layout.findViewById(R.id.right_arrow);
		mCarImage = (ImageView) layout.findViewById(R.id.dealer_car);
		mDealerCarsText = (TextView) layout.findViewById(R.id.textView6);
	}

	
	private void fillViews(int position) {
		if (position == 0) {
			mCompanyNameText.setText(mContext.mDealerDetail.getDealer()
					.getCurrentDealer().getCompanyname()
					+ " - "
					+ mContext.mDealerDetail.getDealer().getCurrentDealer()
							.getCity());

			mCarAddress.setText(mContext.mDealerDetail.getDealer()
					.getCurrentDealer().getFormatedAddress());
			mCityText.setText(mContext.mDealerDetail.getDealer()
					.getCurrentDealer().getFormatedCity());
			// Only the first space-separated token of the main phone is shown, e.g. "11223344
			// 55667788" shows "11223344". A null phone shows empty text.
			if (mContext.mDealerDetail.getDealer().getCurrentDealer()
					.getMainPhone() != null) {
				String mainTelephoneNumber[] = mContext.mDealerDetail
						.getDealer().getCurrentDealer().getMainPhone()
						.split(" ");
				mDealerPhoneText.setText(mainTelephoneNumber[0]);
			} else {
				mDealerPhoneText.setText("");
			}

			mDealerFaxText.setText(mContext.mDealerDetail.getDealer()
					.getCurrentDealer().getFaxnumber());
			mDealerEmailText.setText(mContext.mDealerDetail.getDealer()
					.getCurrentDealer().getEmail());
			mDealerWebText.setText(mContext.mDealerDetail.getDealer()
					.getCurrentDealer().getWWW());
			mCarAddress.setText(mContext.mDealerDetail.getDealer()
					.getCurrentDealer().getFormatedAddress());
			String latitude = mContext.mDealerDetail.getDealer()
					.getCurrentDealer().getLatitude();
			String longitude = mContext.mDealerDetail.getDealer()
					.getCurrentDealer().getLongitude();
			showMap(latitude, longitude);
		} else if (position < mContext.mDealerDetail.getDealerBranches().size() + 1) {
			mCompanyNameText.setText(mContext.mDealerDetail.getDealerBranches()
					.get(position - 1).getCurrentDealer().getCompanyname());
			mCityText.setText(mContext.mDealerDetail.getDealerBranches()
					.get(position - 1).getCurrentDealer().getFormatedCity());
			mDealerPhoneText.setText(mContext.mDealerDetail.getDealerBranches()
					.get(position - 1).getCurrentDealer().getMainPhone());
			mDealerFaxText.setText(mContext.mDealerDetail.getDealerBranches()
					.get(position - 1).getCurrentDealer().getFaxnumber());
			mDealerEmailText.setText(mContext.mDealerDetail.getDealerBranches()
					.get(position - 1).getCurrentDealer().getEmail());
			mDealerWebText.setText(mContext.mDealerDetail.getDealerBranches()
					.get(position - 1).getCurrentDealer().getWWW());
			mCarAddress.setText(mContext.mDealerDetail.getDealerBranches()
					.get(position - 1).getCurrentDealer().getFormatedAddress());
			String latitude = mContext.mDealerDetail.getDealerBranches()
					.get(position - 1).getCurrentDealer().getLatitude();
			String longitude = mContext.mDealerDetail.getDealerBranches()
					.get(position - 1).getCurrentDealer().getLongitude();
			showMap(latitude, longitude);
		}

	}

	private void showMap(String latitude, String longitude) {
		DisplayMetrics metrics = new DisplayMetrics();
		mContext.getWindowManager().getDefaultDisplay().getMetrics(metrics);

		// Requests a 350x200 static map image at zoom 12, centred on the dealer's coordinates with
		// markers at that same point. The latitude and longitude strings are inserted as given.
		String url = "http://maps.googleapis.com/maps/api/staticmap?center="
				+ latitude + "," + longitude
				+ "&zoom=12&size=350x200&maptype=roadmap"
				+ "&markers=color:blue|label:S|" + latitude + "," + longitude
				+ "&markers=color:green|label:G|" + latitude + ","
				+ longitude + "&markers=color:red|color:red|label:C|"
				+ latitude + "," + longitude + "&sensor=true";
		// Loads into this page's WebView, and its client hides the progress bar when done.
		webView.loadUrl(url);

	}

}
