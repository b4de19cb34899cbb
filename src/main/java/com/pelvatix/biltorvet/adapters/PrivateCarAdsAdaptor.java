/*
 * Shows private car search results as list rows. The same list holds either PrivateCarAdsList or
 * PrivateRegistrationNumberSearch items, depending on the app's current choose-object value.
 * getView inflates a row and sets its fonts only once, keeping its text views in a ViewHolder tag.
 * On every call it reads that value again to decide which model to cast to and which fill method
 * to run. The value also decides which extra key a tap passes when it navigates to
 * PvtFillDataActivity. The context must be a BaseActivity.
 */
package com.pelvatix.biltorvet.adapters;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.TextView;

import com.pelvatix.biltorvet.R;
import com.pelvatix.biltorvet.activities.BaseActivity;
import com.pelvatix.biltorvet.activities.PvtFillDataActivity;
import com.pelvatix.biltorvet.misc.Utility;
import com.pelvatix.biltorvet.models.PrivateCarAdsList;
import com.pelvatix.biltorvet.models.PrivateRegistrationNumberSearch;

import java.util.ArrayList;

public class PrivateCarAdsAdaptor extends BaseAdapter {

	private Context mContext;
	/**
	 * The element type is left open because the list holds one of two model classes. getView casts
	 * each element according to the choose-object value, so a list that does not match that value
	 * fails with a ClassCastException.
	 */
	private ArrayList<?> mPrivateCarAdslist;

	public PrivateCarAdsAdaptor(Context context,
			ArrayList<?> modelPrivateCarAds) {
		this.mContext = context;
		this.mPrivateCarAdslist = modelPrivateCarAds;
	}

	@Override
	public int getCount() {
		return mPrivateCarAdslist.size();
	}

	@Override
	public Object getItem(int position) {
		return mPrivateCarAdslist.get(position);
	}

	@Override
	public long getItemId(int position) {
		// The position doubles as the id, so ids change when the list changes.
		return position;
	}

	@Override
	public View getView(int position, View convertView, ViewGroup parent) {

		final BaseActivity activity = (BaseActivity) mContext;
		ViewHolder holder;
		if (convertView == null) {
			convertView = activity.getLayoutInflater().inflate(
					R.layout.cell_private_search_car_ads, parent, false);
			holder = new ViewHolder();

			holder.carVariant = (TextView) convertView
					.findViewById(R.id.car_variant);
			holder.staticCarBrand = (TextView) convertView
					.findViewById(R.id.static_car_brand);
			holder.carBrand = (TextView) convertView
					.findViewById(R.id.car_brand);
			holder.staticCarModel = (TextView) convertView
					.findViewById(R.id.static_car_model);
			holder.carModel = (TextView) convertView
					.findViewById(R.id.car_model);
			holder.staticCarHK = (TextView) convertView
					.findViewById(R.id.static_car_HK);
			holder.carHK = (TextView) convertView.findViewById(R.id.car_HK);
			holder.staticCarBody = (TextView) convertView
					.findViewById(R.id.static_car_body);
			holder.carBody = (TextView) convertView.findViewById(R.id.car_body);
			holder.staticCarPropellent = (TextView) convertView
					.findViewById(R.id.static_car_propellant);
			holder.carPropellent = (TextView) convertView
					.findViewById(R.id.textView1);
			holder.staticCarTransmission = (TextView) convertView
					.findViewById(R.id.static_car_transmission);
			holder.carTransmission = (TextView) convertView
					.findViewById(R.id.car_transmission);
			holder.staticCarPrice = (TextView) convertView
					.findViewById(R.id.static_car_price);
			holder.carPrice = (TextView) convertView.findViewById(R.id.car_price);

			// Fonts are set only when a row is inflated; a recycled row keeps them, so rebinding
			// does not repeat the calls.
			setFonts(activity, holder);
			convertView.setTag(holder);
		} else {
			holder = (ViewHolder) convertView.getTag();
		}

		// 100: list of private car ads, 200: registration number search results
		if (activity.mApp.getChooseObject() == 100) {
			// The model is final so that the click listener below captures this row's item. The
			// listener is replaced on every bind, so a recycled row opens the item it now shows.
			final PrivateCarAdsList privateCaListModel = (PrivateCarAdsList) mPrivateCarAdslist
					.get(position);

			convertView.setOnClickListener(new View.OnClickListener() {

				@Override
				public void onClick(View v) {

					activity.navigate(PvtFillDataActivity.class, "model100",
							privateCaListModel);

				}
			});

			// Any exception while filling is printed and the row is still returned, and its views
			// keep whatever text they held before.
			try {
				fillViews(activity, holder, privateCaListModel);
			} catch (Exception e) {

				e.printStackTrace();
			}
		} else if (activity.mApp.getChooseObject() == 200) {

			// Mirrors the 100 branch, with the registration model and the extra key "model200".
			final PrivateRegistrationNumberSearch model = (PrivateRegistrationNumberSearch) mPrivateCarAdslist
					.get(position);

			fillRegViews(activity, holder, model);

			convertView.setOnClickListener(new View.OnClickListener() {

				@Override
				public void onClick(View v) {

					activity.navigate(PvtFillDataActivity.class, "model200",
							model);

				}
			});

		}

		// For any value other than 100 or 200, the row is returned without new text or a new
		// listener.
		return convertView;

	}

	/**
	 * Copies the registration search fields into the row's value views. A null variant becomes an
	 * empty string, and the price is formatted first, then replaced by a dash when it is zero or
	 * below.
	 */
	private void fillRegViews(final BaseActivity activity, ViewHolder holder,
			final PrivateRegistrationNumberSearch model) {

		holder.carVariant
				.setText(model.getVariantbetegnelseField() != null ? model
						.getVariantbetegnelseField() : "");
		
		holder.carBody.setText(model.getKarosseritypeNavnField());

		holder.carPrice.setText(Utility.danishFormatedString(model
				.getNyprisKRField()));
		
		// This check runs after the formatted text is set so that it wins: a new price of 0 ends
		// up as "-" instead of its formatted form.
		if (model.getNyprisKRField() <= 0) {
			holder.carPrice.setText("-");
		}

		holder.carTransmission.setText(model.getTransmissiontypeNavnField());
		holder.carModel.setText(model.getModelNavnField());
		holder.carPropellent.setText(model.getDrivmiddeltypeNavnField());
		holder.carHK.setText(Utility.danishFormatedString(model
				.getMaksimalEffektHKBetegnelseField()));
		holder.carBrand.setText(model.getFabrikatNavnField());

	}

	/**
	 * Follows the same mapping and price rule as fillRegViews, but reads the PrivateCarAdsList
	 * getters; the activity argument is not used here.
	 */
	private void fillViews(BaseActivity activity, ViewHolder holder,
			PrivateCarAdsList privateCaListModel) {

		holder.carVariant.setText(privateCaListModel.getVariantbetegnelse() != null ? privateCaListModel.getVariantbetegnelse() : "");

		holder.carPrice.setText(Utility.danishFormatedString(privateCaListModel.getNyprisKR()));

		if (privateCaListModel.getNyprisKR() <= 0) {
			holder.carPrice.setText("-");
		}

		holder.carTransmission.setText(privateCaListModel.getTransmissiontypeNavn());
		holder.carModel.setText(privateCaListModel.getModelNavn());

		holder.carPropellent.setText(privateCaListModel.getDrivmiddeltypeNavn());
		holder.carBody.setText(privateCaListModel.getKarosseritypeNavn());
		holder.carHK.setText(Utility.danishFormatedString(privateCaListModel.getMaksimalEffektHKBetegnelse()));
		holder.carBrand.setText(privateCaListModel.getFabrikatNavn());

	}

	/**
	 * Applies the same font file through the activity to all fifteen holder views, labels and
	 * values alike.
	 */
	private void setFonts(BaseActivity activity, ViewHolder holder) {

		activity.setFont(holder.staticCarBrand, "OpenSans-Regular.ttf");
		activity.setFont(holder.staticCarModel, "OpenSans-Regular.ttf");
		activity.setFont(holder.staticCarHK, "OpenSans-Regular.ttf");
		activity.setFont(holder.staticCarBody, "OpenSans-Regular.ttf");
		activity.setFont(holder.staticCarPropellent, "OpenSans-Regular.ttf");
		activity.setFont(holder.staticCarTransmission, "OpenSans-Regular.ttf");
		activity.setFont(holder.staticCarPrice, "OpenSans-Regular.ttf");

		activity.setFont(holder.carVariant, "OpenSans-Regular.ttf");
		activity.setFont(holder.carBrand, "OpenSans-Regular.ttf");
		activity.setFont(holder.carModel, "OpenSans-Regular.ttf");
		activity.setFont(holder.carHK, "OpenSans-Regular.ttf");
		activity.setFont(holder.carBody, "OpenSans-Regular.ttf");
		activity.setFont(holder.carPropellent, "OpenSans-Regular.ttf");
		activity.setFont(holder.carTransmission, "OpenSans-Regular.ttf");
		activity.setFont(holder.carPrice, "OpenSans-Regular.ttf");

	}

	/**
	 * Stored as the row's tag. The static views are labels that only get a font in this class,
	 * with their text coming from the layout, while the other views receive each item's values.
	 */
	static class ViewHolder {

		private TextView staticCarBrand;
		private TextView carBrand;
		private TextView staticCarModel;
		private TextView carModel;

		private TextView staticCarHK;
		private TextView carHK;
		private TextView staticCarBody;
		private TextView carBody;

		private TextView staticCarPropellent;
		private TextView carPropellent;
		private TextView staticCarTransmission;
		private TextView carTransmission;

		private TextView staticCarPrice;
		private TextView carPrice;
		private TextView carVariant;
	}

}
