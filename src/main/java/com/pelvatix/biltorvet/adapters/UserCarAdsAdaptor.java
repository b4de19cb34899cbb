/*
 * Binds the user's car ads to rows of a list view and handles each row's deactivate, reactivate
 * and edit actions. getView reuses rows through a ViewHolder, and fillViews writes the ad's
 * fields, a reformatted creation date and the price, then attaches click listeners. Reactivation
 * opens a dialog whose two buttons route to this adapter's own onClick. That handler uses the row
 * index stored in mPosition when the dialog was shown, either to request an SMS code or to check
 * an entered code against stored vehicle-id/code pairs before calling the server.
 */
package com.pelvatix.biltorvet.adapters;

import android.app.Activity;
import android.app.Dialog;
import android.content.Intent;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.Button;
import android.widget.EditText;
import android.widget.TextView;

import com.androidquery.callback.AjaxCallback;
import com.androidquery.callback.AjaxStatus;
import com.pelvatix.biltorvet.R;
import com.pelvatix.biltorvet.activities.DeactivateActivity;
import com.pelvatix.biltorvet.activities.PvtFillDataActivity;
import com.pelvatix.biltorvet.activities.UserCarAdsListActivity;
import com.pelvatix.biltorvet.database.SmsCommonDataSource;
import com.pelvatix.biltorvet.misc.Utility;
import com.pelvatix.biltorvet.models.UserCarAds;
import com.pelvatix.biltorvet.webservises.BiltorvetAQRestClient;

import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Date;
import java.util.Locale;

public class UserCarAdsAdaptor extends BaseAdapter implements View.OnClickListener
{
	/**
	 * Held by reference, so removing a row here also changes the list the caller passed in;
	 * getCount, getItem and the click handlers all index into it.
	 */
	private ArrayList<UserCarAds> mCarAdsList;
	private UserCarAdsListActivity mContext;
	public ViewHolder holder;
	/**
	 * Code field of the most recently shown activation dialog, set in setupDialogViews and read
	 * when the activate button fires.
	 */
	private EditText mActivationEdit;
	public SmsCommonDataSource mDatasource;

	private UserCarAds mAd;
	private Dialog mDialog;
	/**
	 * Row index captured by showActiveDialog; onClick reads it to pick the ad, so it must be set
	 * before either dialog button is pressed.
	 */
	private int mPosition;
	private boolean mIsActivated = false;
	private UserCarAds adModel;

	public UserCarAdsAdaptor(UserCarAdsListActivity mContext, ArrayList<UserCarAds> mCarAdsList)
	{
		this.mContext = mContext;
		this.mCarAdsList = mCarAdsList;
	}

	/**
	 * Only swaps the reference; this method does not call notifyDataSetChanged, so the list view
	 * redraws only when that is called.
	 */
	public void setList(ArrayList<UserCarAds> userCarAdsList)
	{
		this.mCarAdsList = userCarAdsList;
	}

	public int getCount()
	{
		return mCarAdsList.size();
	}

	public UserCarAds getItem(int position)
	{
		return mCarAdsList.get(position);
	}

	/**
	 * The position doubles as the id, so ids shift when rows are removed.
	 */
	public long getItemId(int position)
	{
		return position;
	}

	@Override
	public View getView(final int position, View convertView, ViewGroup parent)
	{
		// Only a null convertView is inflated; recycled rows carry their ViewHolder in the tag, so
		// setTag here must stay paired with getTag below.
		if (convertView == null)
		{
			final LayoutInflater inflater = mContext.getLayoutInflater();

			convertView = inflater.inflate(R.layout.cell_user_car_ads, null);
			holder = new ViewHolder();
			setupViews(mContext, convertView, holder);
			convertView.setTag(holder);
		} else
		{
			holder = (ViewHolder) convertView.getTag();
		}
		mAd = new UserCarAds();
		// fillViews runs for both fresh and recycled rows, so every view and listener it touches
		// is rewritten each time.
		adModel = mCarAdsList.get(position);
		fillViews(holder, adModel, position);

		return convertView;
	}

	// set the data into the related views
	private void fillViews(final ViewHolder holder, final UserCarAds adModel, final int position)
	{
		holder.carAdServiceVariant.setText(adModel.getVariantBetegnelse());

		holder.carAdServiceBrand.setText(adModel.getFabrikatNavn());

		holder.carAdServiceModel.setText(adModel.getModelNavn());

		// date created
		String date = adModel.getDatoOprettet();

		try
		{
			// Replacing 'T' with a space lets the input pattern match a value with milliseconds;
			// for example "10:20:30.123" in the time part comes out as "kl 10.20" after the
			// day/month/year. A null date or one without milliseconds throws, is caught, and
			// leaves the date view's text unchanged.
			String isoDate = adModel.getDatoOprettet().replace("T", " ");
			SimpleDateFormat sdf = new SimpleDateFormat("yyyy-MM-dd HH:mm:ss.SSS", Locale.US);
			Date parsedInput = sdf.parse(isoDate);
			SimpleDateFormat outputDateFormat = new SimpleDateFormat("dd/MM/yyyy 'kl 'HH.mm", Locale.US);
			String parsedDate = outputDateFormat.format(parsedInput);
			holder.carAdServiceDate.setText(parsedDate);
			Log.d("date", "parsedDate " + parsedDate);
		} catch (Exception e)
		{
			e.printStackTrace();
		}

		// date created
		Log.d("date", "date " + date);

		// ad price
		double price = adModel.getPrisDetailDKK();
		// The cast truncates, so 149999.99 is formatted as 149999.
		holder.carAdServicePrice.setText(Utility.danishFormatedString((int) price));

		// A null deletion date means the ad is active: deactivation and editing are offered.
		// Otherwise only reactivation is offered and the edit view is hidden.
		if (adModel.getDatoSlettet() == null)
		{
			holder.carAdDeactivate.setText("Deaktivér");
			holder.carAdEdit.setVisibility(View.VISIBLE);
		} else
		{
			holder.carAdEdit.setVisibility(View.GONE);
			holder.carAdDeactivate.setText("Aktiver");
		}

		// The branch is chosen by comparing the button's current label, so the label text set
		// above acts as the state flag and must match the string compared here.
		holder.carAdDeactivate.setOnClickListener(new View.OnClickListener()
		{
			@Override
			public void onClick(View v)
			{
				// DEACTIVATE
				if (holder.carAdDeactivate.getText().toString().equals("Deaktivér"))
				{
					mContext.navigate(DeactivateActivity.class, "model", adModel);
					// The row is removed locally as soon as the deactivation screen is launched.
					mCarAdsList.remove(mCarAdsList.get(position));
					notifyDataSetChanged();
				}
				// ACTIVATE
				else
				{
					showActiveDialog(position);
				}
			}
		});

		// The ad and the activity's user are passed to the editor as intent extras.
		holder.carAdEdit.setOnClickListener(new View.OnClickListener()
		{
			@Override
			public void onClick(View v)
			{
				// open the editor only when online, otherwise show network error
				if (mContext.mApp.isConnected(mContext))
				{
					Intent intent = new Intent(mContext, PvtFillDataActivity.class);
					intent.putExtra("model300", adModel);
					intent.putExtra("userObj", mContext.mUser);
					mContext.startActivity(intent);
				} else
				{
					mContext.showNetworkError();
				}
			}
		});
	}

	/**
	 * mDialog and mPosition are overwritten on every call, so the buttons always act on the latest
	 * dialog and row.
	 */
	protected void showActiveDialog(int position)
	{
		// raise the dialog for entering the activation code
		mDialog = new Dialog(mContext, android.R.style.Theme_Translucent_NoTitleBar_Fullscreen);
		mDialog.setContentView(R.layout.dialog_sms);
		setupDialogViews(mDialog);
		mPosition = position;
		mDialog.show();
	}

	private void setupDialogViews(Dialog dialog)
	{
		// EditText
		mActivationEdit = (EditText) dialog.findViewById(R.id.activation_edit);
		// Button
		final Button sndSmsBtn = (Button) dialog.findViewById(R.id.sndSmsBtn);
		final Button adActivateBtn = (Button) dialog.findViewById(R.id.adActivateBtn);
		// Both buttons use the adapter as their listener, so their handling lives in onClick
		// below.
		sndSmsBtn.setOnClickListener(this);
		adActivateBtn.setOnClickListener(this);

	}

	// setup the UI elements
	private void setupViews(Activity context, View view, ViewHolder holder)
	{
		// TextView
		holder.carAdDeactivate = (TextView) view.findViewById(R.id.deactivate_ad);
		holder.carAdEdit = (TextView) view.findViewById(R.id.edit_ad);

		holder.carAdServiceVariant = (TextView) view.findViewById(R.id.service_variant_value);

		holder.carAdStaticBrand = (TextView) view.findViewById(R.id.static_brand_text);
		holder.carAdServiceBrand = (TextView) view.findViewById(R.id.service_brand_value);

		holder.carAdStaticModel = (TextView) view.findViewById(R.id.static_model_text);
		holder.carAdServiceModel = (TextView) view.findViewById(R.id.service_model_value);

		holder.carAdStaticDate = (TextView) view.findViewById(R.id.static_date_text);
		holder.carAdServiceDate = (TextView) view.findViewById(R.id.service_date_value);

		holder.carAdStaticPrice = (TextView) view.findViewById(R.id.static_price_text);
		holder.carAdServicePrice = (TextView) view.findViewById(R.id.service_price_value);
	}

	/**
	 * Caches a row's views so findViewById runs once per inflated row.
	 */
	public static class ViewHolder
	{
		public TextView carAdDeactivate;
		TextView carAdServiceVariant;
		TextView carAdStaticModel;
		TextView carAdServiceModel;
		TextView carAdStaticBrand;
		TextView carAdServiceBrand;
		TextView carAdStaticPrice;
		TextView carAdServicePrice;
		TextView carAdStaticDate;
		TextView carAdServiceDate;
		TextView carAdEdit;
	}

	@Override
	public void onClick(View v)
	{
		switch (v.getId()) {
		// Asks the activity to send a code for the selected ad's vehicle id and the logged-in
		// user's id.
		case R.id.sndSmsBtn:
			String codeSentMsg = mContext.getString(R.string.activation_code_sent);
			
			mAd = mCarAdsList.get(mPosition);
			mContext.sendSmsToUser(mAd.getKoeretoejId(),
							mContext.mApp.getLoginObject().getId(), codeSentMsg, false);
			
			break;

		case R.id.adActivateBtn:
			mAd = mCarAdsList.get(mPosition);
			final UserCarAds activatedAd = mAd;
			String activationCode = mActivationEdit.getText().toString();
			String msgText = "";
			String buttonText = mContext.getString(R.string.ok);
			
			// An empty entry shows the mismatch message without consulting the stored codes.
			if (activationCode.equals("")) { 
				msgText = mContext.getString(R.string.actvitaion_code_mismatch);
				mContext.showOneButtonDialog("", msgText, buttonText, false, false);
			} else {
				// validate the activation code
				ArrayList<String> smsCodes = (ArrayList<String>) mContext.smsPrefs.readList("SMS_ID_PAIR");
				
				// Each stored entry has the form vehicleId,code, with quotes stripped from the
				// code; "123,\"4567\"" parses to vehicle 123 and code 4567. Only entries matching
				// the selected ad's id are compared: a matching code starts the server request,
				// and a different code shows the mismatch dialog.
				for (String s : smsCodes) {
					String[] smsArray = s.split(",");
					int vehicleId = Integer.parseInt(smsArray[0]);
					String smsCode = smsArray[1].replace("\"", "");
					
					Log.d("Mm ", "Id 1 " + vehicleId + " Static Id " + mAd.getKoeretoejId());
					if (mAd.getKoeretoejId() == vehicleId) {
						if (activationCode.equals(smsCode)) {
							// raise a request that changes the status of the entry from deactive to active
							AjaxCallback<String> callback = new AjaxCallback<String>() {
								@Override
								public void callback(String url, String object, AjaxStatus status)
								{
									// A null reply (failed request or error status) leaves the ad deactivated.
									if (object == null) {
										mContext.showOneButtonDialog("", mContext.getString(R.string.network_error), mContext.getString(R.string.ok), false, false);
										return;
									}
									mContext.mUserCarAdsDeactivateList.remove(activatedAd);
									activatedAd.setDatoSlettet(null);
									mContext.mUserCarAdsActiveList.add(activatedAd);
									mIsActivated = true;
									notifyDataSetChanged();
									super.callback(url, object, status);
								};
							};
		
							// The request carries the vehicle id of the row at mPosition.
							BiltorvetAQRestClient.get(mContext, "togglecar/activate?koeretoejerId=" + mCarAdsList.get(mPosition).getKoeretoejId(),
									String.class, callback);
						} else {
							msgText = mContext.getString(R.string.actvitaion_code_mismatch);
							mContext.showOneButtonDialog("", msgText, buttonText, false, false);
						}
					}
				}
			}
			break;
		}
		// Runs after either button, so sending a code also closes the dialog.
		mDialog.cancel();
	}
}
