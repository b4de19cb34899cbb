/*
 * Shows one dealer's details in a swipeable pager, fetched by the domain ID in the intent's
 * "carUrl" extra. setupViews configures the header and starts an asynchronous GET. The GET's
 * callback parses the JSON into mDealerDetail and only then attaches the pager adapter. The page
 * index mPage is shared by the pager listener and every click handler: page 0 stands for the main
 * dealer, and page n stands for branch n-1. onDealerDetailItemSelection and doDealerEventLogging
 * both read mDealerDetail, so they rely on the fetch having completed.
 */
package com.pelvatix.biltorvet.activities;

import android.content.Intent;
import android.os.Bundle;
import android.support.v4.view.ViewPager;
import android.view.View;
import android.widget.TextView;

import com.androidquery.callback.AjaxCallback;
import com.androidquery.callback.AjaxStatus;
import com.pelvatix.biltorvet.R;
import com.pelvatix.biltorvet.adapters.MyPagerAdapter;
import com.pelvatix.biltorvet.misc.BiltorvetEventLog;
import com.pelvatix.biltorvet.models.DealerDetail;
import com.pelvatix.biltorvet.webservises.BiltorvetAQRestClient;
import com.google.gson.Gson;

import roboguice.inject.ContentView;
import roboguice.inject.InjectView;

@ContentView(R.layout.activity_dealer_detail)
public class DealerDetailActivity extends BaseActivity implements View.OnClickListener
{
	@InjectView(R.id.headerText)
	TextView mHeaderText;

	@InjectView(R.id.headerButton)
	TextView mHeaderButton;

	/**
	 * Holds the parsed dealer response; it stays null until the GET callback has run with a
	 * non-null body.
	 */
	public DealerDetail mDealerDetail;
	private ViewPager mViewPager;
	private MyPagerAdapter mPagerAdapter;
	/**
	 * Current pager page, 0 until the user swipes; 0 selects getDealer(), and any higher value n
	 * selects getDealerBranches().get(n - 1).
	 */
	private int mPage;
	@InjectView(R.id.fromtext)
	TextView fromText;
	@InjectView(R.id.totext)
	public TextView toText;
	private String dealerDetailsUrl;
	/**
	 * Origin marker read from the "searchByDealer" extra; onClick treats 100 as a return to
	 * favourites and any other value as a return to the retailer list.
	 */
	private int searchByDealer;

	@Override
	protected void onCreate(Bundle savedInstanceState)
	{
		super.onCreate(savedInstanceState);
		setupViews();
	}

	private void setupViews()
	{
		//inner header
		mScreenName = "Forhandler";
		mHeaderText.setText(mScreenName);
		mHeaderButton.setBackgroundResource(R.drawable.srchbackbtn);
		// Arriving from the dealer favourites replaces the search back icon with the favourites
		// one.
		if (mApp.isFromDelaerFavourite)
		{
			mHeaderButton.setBackgroundResource(R.drawable.favbackbtn);
		}

		mHeaderButton.setVisibility(View.VISIBLE);
		mHeaderButton.setOnClickListener(this);
		mViewPager = (ViewPager) findViewById(R.id.viewpager);
		mPagerAdapter = new MyPagerAdapter(this);
		// If the extras bundle is missing, getExtras() returns null and the resulting exception
		// falls back to 0.
		try
		{
			searchByDealer = getIntent().getExtras().getInt("searchByDealer");
		}
		catch (Exception e)
		{
			searchByDealer = 0;
		}

		if (getIntent().getExtras().toString() != null)
		{

			String domainId = getIntent().getExtras().getString("carUrl");

			dealerDetailsUrl = "Forhandler/GetDealerDetails?domainId=" + domainId;
			AjaxCallback<String> jsonCallback = new AjaxCallback<String>()
			{
				@Override
				public void callback(String url, String json, AjaxStatus status)
				{
					// A null body leaves the pager without an adapter and mDealerDetail null.
					if (json != null)
					{
						pagerImplmentation(json);
					}
					super.callback(url, json, status);
				}
			};
			BiltorvetAQRestClient.get(this, dealerDetailsUrl, String.class, (jsonCallback));
		}

	}

	/**
	 * This method is used to set the Adapter to the pager
	 * @param json
	 */
	private void pagerImplmentation(String json)
	{
		Gson gson = new Gson();
		mDealerDetail = gson.fromJson(json, DealerDetail.class);
		// The adapter is attached only after mDealerDetail has been filled from the response.
		mViewPager.setAdapter(mPagerAdapter);
		mViewPager.setOnPageChangeListener(new ViewPager.OnPageChangeListener()
		{

			@Override
			public void onPageSelected(int page)
			{
				mPage = page;
				// Pages are 0-based and the indicator is 1-based, so page 2 shows "3".
				fromText.setText(page + 1 + "");
			}

			@Override
			public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels)
			{
			}

			@Override
			public void onPageScrollStateChanged(int state)
			{
			}
		});
	}

	@Override
	protected void onStart()
	{
		super.onStart();
	}

	/*
	 * AjaxCallback
	 */
	public void jsonCallback(String url, String json, AjaxStatus status)
	{
		// Performs the same parse-and-attach steps as pagerImplmentation, but only for a non-null
		// body.
		if (json != null)
		{
			Gson gson = new Gson();
			mDealerDetail = gson.fromJson(json, DealerDetail.class);

			mViewPager.setAdapter(mPagerAdapter);
			mViewPager.setOnPageChangeListener(new ViewPager.OnPageChangeListener()
			{

				@Override
				public void onPageSelected(int page)
				{
					mPage = page;

					fromText.setText(page + 1 + "");
				}

				@Override
				public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels)
				{

				}

				@Override
				public void onPageScrollStateChanged(int state)
				{

				}
			});
		}
	}

	public void onDealerDetailItemSelection(View v)
	{

		switch (v.getId())
		{
			case R.id.map_button:
				String mapUrl = "https://maps.google.com/maps?q=";
				// Example: on page 2 the coordinates come from branch index 1, and on page 0 they
				// come from the main dealer; the query ends as "<latitude>,<longitude>".
				if (mPage > 0)
				{
					mapUrl = mapUrl + mDealerDetail.getDealerBranches().get(mPage - 1).getCurrentDealer().getLatitude() + "," + mDealerDetail.getDealerBranches().get(mPage - 1).getCurrentDealer().getLongitude();

				}
				else
				{

					mapUrl = mapUrl + mDealerDetail.getDealer().getCurrentDealer().getLatitude() + "," + mDealerDetail.getDealer().getCurrentDealer().getLongitude();
				}

				navigate(WebViewActivity.class, "url", mapUrl);
				break;
			case R.id.email_address:
				// Empty text views are ignored, so no intent is sent without an address.
				if (!((TextView) v).getText().toString().equals(""))
				{
					Intent email = new Intent(Intent.ACTION_SEND);
					email.putExtra(Intent.EXTRA_EMAIL, new String[] { ((TextView) v).getText().toString() });
					// The message/rfc822 type limits the chooser to email-capable apps.
					email.setType("message/rfc822");
					startActivity(Intent.createChooser(email, "Vælg en e-mail-klient. :"));
				}
				break;
			case R.id.telephone_number:
				if (!((TextView) v).getText().toString().equals(""))
				{
					makeCall(((TextView) v).getText().toString());
				}
				break;
			case R.id.dealer_car:
				String bilerId;
				if (mPage > 0)
				{
					// The domain ID is turned into a string because SelectedCarActivity receives
					// it as the "bilerId" string extra.
					bilerId = "" + mDealerDetail.getDealerBranches().get(mPage - 1).getCurrentDealer().getDomainID();
				}
				else
				{
					bilerId = "" + mDealerDetail.getDealer().getCurrentDealer().getDomainID();
				}

				Intent in = new Intent(this, SelectedCarActivity.class);
				in.putExtra("bilerId", bilerId);
				startActivity(in);
				break;

			case R.id.web_address:
				if (!((TextView) v).getText().toString().equals(""))
				{
					// Logs the visit first, then opens the site in the in-app web view.
					doDealerEventLogging(((TextView) v).getText().toString());
					navigate(WebViewActivity.class, "url", ((TextView) v).getText().toString());
				}
				break;
		}
	}

	private void doDealerEventLogging(String dealerUrl)
	{
		int domainId;
		String url = "eventlog";
		String contentType = "application/json";
		String contentEncoding = "UTF-8";

		// Uses the same page-to-dealer mapping as the click handler, so the logged companyID
		// belongs to the page whose site was tapped.
		if (mPage > 0)
		{
			domainId = mDealerDetail.getDealerBranches().get(mPage - 1).getCurrentDealer().getDomainID();
		}
		else
		{
			domainId = mDealerDetail.getDealer().getCurrentDealer().getDomainID();
		}

		// the URL is written as an escaped JSON string literal
		String postContent = "{\"TypeId\":" + BiltorvetEventLog.LOGDEALERWEBSITES + ",\"EventDataList\":[{\"Key\":\"URL\",\"Value\":" + new Gson().toJson(dealerUrl) + "},{\"Key\":\"companyID\",\"Value\":\"" + domainId
				+ "\"}]}";

		// The response is passed only to the base callback and is not inspected, so a failed log
		// does not affect navigation.
		AjaxCallback<String> callback = new AjaxCallback<String>()
		{
			@Override
			public void callback(String url, String response, AjaxStatus status)
			{
				super.callback(url, response, status);

			}
		};
		BiltorvetAQRestClient.httpPost(this, url, postContent, contentType, contentEncoding, String.class, callback);

	}

	@Override
	public void onClick(View v)
	{
		// 100 marks arrival from the favourites flow, so back returns there instead of to the
		// retailer list.
		if (searchByDealer == 100)
		{
			favouriteBackNavigation();
		}
		else
		{
			// Resets the marker before clearing the stack back to RetailerActivity.
			searchByDealer = 0;
			clearStackMainActivity(RetailerActivity.class);
		}
	}

}
