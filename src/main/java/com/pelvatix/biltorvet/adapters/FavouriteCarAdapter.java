/*
 * Binds a list of favourite car ads to rows of the car-list layout for a list view. getView
 * inflates a row only when no recycled one is passed in, and keeps that row's text views in a
 * ResultCarAdHolder stored as the view tag. Each call then reads the ad inside the FavouriteModel
 * at that position and fills in kilometres, price, horsepower with body type, model text, year and
 * dealer name with postcode. It also loads the first picture through AQuery, using the hosting
 * BaseActivity's memory and file caches, so the context must be a BaseActivity.
 */
package com.pelvatix.biltorvet.adapters;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.TextView;

import com.androidquery.AQuery;
import com.pelvatix.biltorvet.R;
import com.pelvatix.biltorvet.activities.BaseActivity;
import com.pelvatix.biltorvet.misc.Utility;
import com.pelvatix.biltorvet.models.FavouriteModel;

import java.util.ArrayList;

public class FavouriteCarAdapter  extends BaseAdapter {
	/**
	 * Holds the caller's list itself rather than a copy, so getCount and getView see whatever it
	 * contains at the moment they run.
	 */
	public ArrayList<FavouriteModel> mFavList;
	private Context context;

	public FavouriteCarAdapter(Context context,
			ArrayList<FavouriteModel> objects) {
		this.context = context;
		this.mFavList = objects;
	}

	@Override
	public int getCount() {
		return mFavList.size();
	}

	@Override
	public FavouriteModel getItem(int position) {
		return mFavList.get(position);
	}

	@Override
	public long getItemId(int position) {
		// The position doubles as the id, so ids are not stable once items are added, removed or
		// reordered.
		return position;
	}

	@Override
	public View getView(int position, View convertView, ViewGroup parent) {
		View row = convertView;
		ResultCarAdHolder holder;

		// Views are looked up only when a row is first inflated; recycled rows reuse the holder
		// from their tag.
		if (row == null) {
			LayoutInflater inflater = ((BaseActivity) context)
					.getLayoutInflater();
			row = inflater.inflate(R.layout.cell_car_list, parent, false);
			holder = new ResultCarAdHolder();
			holder.carListItemDescription = (TextView) row
					.findViewById(R.id.carListItemDescription);
			holder.carListItemArgangValue = (TextView) row
					.findViewById(R.id.carListItemArgangValue);
			holder.carListItemKmValue = (TextView) row
					.findViewById(R.id.carListItemKmValue);
			holder.carListItemPriceValue = (TextView) row
					.findViewById(R.id.carListItemPriceValue);
			holder.carListItemHK = (TextView) row
					.findViewById(R.id.tvCarListItemHK);
			holder.carListItemDealerInfo = (TextView) row
					.findViewById(R.id.tvCarListeItemDealerInfo);
			row.setTag(holder);
		} else {
			holder = (ResultCarAdHolder) row.getTag();
		}
		AQuery aq = new AQuery(row);

		FavouriteModel favModel = mFavList.get(position);

		String carBody = favModel.getResultCarAd().getKarosseri();
		int km = favModel.getResultCarAd().getKM();
		int price = favModel.getResultCarAd().getPris();

		String formatedKm = Utility.danishFormatedString(km);
		String formatedPrice = Utility.danishFormatedString(price);

		int hk = favModel.getResultCarAd().getHk();
		String formatedHk;

		// A value of zero or below shows as a dash, so 0 with body "Sedan" reads "- HK / Sedan"
		// and 150 reads "150 HK / Sedan".
		if (hk <= 0) {
			formatedHk = "-";
		} else {
			formatedHk = "" + hk;
		}

		holder.carListItemKmValue.setText(formatedKm);
		holder.carListItemPriceValue.setText(formatedPrice);
		holder.carListItemHK.setText(formatedHk + " HK / " + carBody);

		String url = "";
		// The url stays empty when the ad has no pictures; otherwise the "{0}" placeholder in the
		// first picture path is replaced, so ".../{0}/a.jpg" becomes ".../list/a.jpg".
		if (favModel.getResultCarAd().getPictures() != null && favModel.getResultCarAd().getPictures().length > 0) {
			url = favModel.getResultCarAd().getPictures()[0].replace("{0}",
					"list");
		}
		// The drawable passed here is AQuery's fallback image, shown when the load gives no
		// bitmap.
		aq.id(R.id.carListItemImage).image(
				url,
				((BaseActivity) context).mMemCache,
				((BaseActivity) context).mFileCache, 0, R.drawable.biler_car,
				null, 0, 1.0f);

		String description = favModel.getResultCarAd()
				.getKildeFabrikatModelVariant();
		holder.carListItemDescription.setText(description);
		holder.carListItemArgangValue.setText(""
				+ favModel.getResultCarAd().getReg1Aargang());

		// Any exception here is printed and the row is still returned, and the dealer view keeps
		// whatever text it had before.
		try {
			String dealerInfo = favModel.getResultCarAd().getForhandlerNavn()
					+ " - "
					+ favModel.getResultCarAd().getForhandlerPostnr();
			holder.carListItemDealerInfo.setText(dealerInfo);
		} catch (Exception e) {
			e.printStackTrace();
		}

		return row;
	}

	static class ResultCarAdHolder {
		private TextView carListItemDescription;
		private TextView carListItemArgangValue;
		private TextView carListItemKmValue;
		private TextView carListItemPriceValue;
		private TextView carListItemHK;
		private TextView carListItemDealerInfo;
	}

}
