/*
 * Lets the user deactivate one of their car ads by choosing a reason and writing a comment.
 * onCreate takes the ad from the model extra, starts loading the reason list from
 * togglecar/deactivatetypes and sets up the header and spinner; the response fills the spinner,
 * and each selection keeps mSelectedId in step with it. onDeactivateAction sends the ad's vehicle
 * id, the chosen reason id and the URL-encoded comment, and closes the screen once the server
 * replies.
 */
package com.pelvatix.biltorvet.activities;

import android.os.Bundle;
import android.view.View;
import android.widget.AdapterView;
import android.widget.ArrayAdapter;
import android.widget.EditText;
import android.widget.Spinner;
import android.widget.TextView;

import com.androidquery.callback.AjaxCallback;
import com.androidquery.callback.AjaxStatus;
import com.pelvatix.biltorvet.R;
import com.pelvatix.biltorvet.misc.Utility;
import com.pelvatix.biltorvet.models.DefectPopUp;
import com.pelvatix.biltorvet.models.UserCarAds;
import com.pelvatix.biltorvet.webservises.BiltorvetAQRestClient;
import com.google.gson.Gson;
import com.google.gson.reflect.TypeToken;

import java.lang.reflect.Type;
import java.util.ArrayList;
import java.util.List;

import roboguice.inject.ContentView;
import roboguice.inject.InjectView;

@ContentView(R.layout.activity_deactivate)
public class DeactivateActivity extends BaseActivity implements
		AdapterView.OnItemSelectedListener {

	private UserCarAds mUserCarAd;
	/**
	 * Reason id sent with the deactivation; set to the first reason when the list loads and
	 * updated on each selection.
	 */
	private int mSelectedId;
	private ArrayList<DefectPopUp> mDefectPopUpList;
	@InjectView(R.id.headerText)
	private TextView mHeaderText;
	@InjectView(R.id.deact_comment_text)
	private EditText deactCommentText;
	@InjectView(R.id.spinner1)
	private Spinner mOptionSpinner;
	@InjectView(R.id.static_top_text)
	private TextView staticTopText;
	@InjectView(R.id.static_cause_text)
	private TextView staticCauseText;
	@InjectView(R.id.static_comment_text)
	private TextView staticCommentText;

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		// Without this extra mUserCarAd stays null, yet onDeactivateAction reads it.
		if (getIntent().getExtras().getSerializable("model") != null) {
			mUserCarAd = (UserCarAds) getIntent().getExtras().getSerializable(
					"model");
		}
		// The request is asynchronous; until its response is parsed, mDefectPopUpList is the empty
		// list that setupViews assigns.
		getDeactivatePopUp();
		setupViews();
	}

	private void getDeactivatePopUp() {
		AjaxCallback<String> callback = new AjaxCallback<String>() {
			@Override
			public void callback(String url, String response, AjaxStatus status) {
				if (response != null) {

					Gson gson = new Gson();
					Type listType = new TypeToken<List<DefectPopUp>>() {
					}.getType();
					try {

						// Gson builds an ArrayList for a List type, which this assignment relies on.
						mDefectPopUpList = gson
								.fromJson(response, listType);
						ArrayList<String> toShow = new ArrayList<String>();
						for (int i = 0; i < mDefectPopUpList.size(); i++) {
							toShow.add(mDefectPopUpList.get(i)
									.getDeactivateReason());
						}
						// Defaults to the first reason, the one the spinner shows first; an empty
						// list throws here and ends in the failed_to_update dialog.
						mSelectedId = mDefectPopUpList.get(0).getId();

						ArrayAdapter<String> adaptor = new ArrayAdapter<String>(
								DeactivateActivity.this,
								android.R.layout.simple_spinner_item, toShow);
						adaptor.setDropDownViewResource(android.R.layout.simple_spinner_dropdown_item);
						mOptionSpinner.setAdapter(adaptor);
					} catch (Throwable t) {
						showOneButtonDialog(
								"",
								DeactivateActivity.this
										.getString(R.string.failed_to_update),
								DeactivateActivity.this.getString(R.string.ok),
								false, false);
						t.printStackTrace();
					}

				} else {
					showOneButtonDialog(
							"",
							DeactivateActivity.this
									.getString(R.string.network_error),
							DeactivateActivity.this.getString(R.string.ok),
							false, false);

				}
				super.callback(url, response, status);
			}

		};
		BiltorvetAQRestClient.get(this,"togglecar/deactivatetypes",String.class, callback);

	}

	private void setupViews() {
		mDefectPopUpList = new ArrayList<DefectPopUp>();
		mScreenName = "Fjern bil";
		mHeaderText.setText(mScreenName);
		mOptionSpinner.setOnItemSelectedListener(this);
	}

	@Override
	protected void onStart() {
		super.onStart();
	}

	/**
	 * Takes a View, matching a click handler, and sends whatever mSelectedId and comment text hold
	 * at that moment.
	 */
	public void onDeactivateAction(View v) {
		AjaxCallback<String> callback = new AjaxCallback<String>() {

			@Override
			public void callback(String url, String response, AjaxStatus status) {
				// Once the server answers, the ad list is flagged and the screen closes; without a
				// reply (a network or server error) the user stays to try again.
				if (response != null) {
					mApp.flgListEmpty = true;
					DeactivateActivity.this.finish();
				} else {
					showOneButtonDialog("", DeactivateActivity.this.getString(R.string.network_error),
							DeactivateActivity.this.getString(R.string.ok), false, false);
				}

			}
		};

		// Only the comment is URL-encoded, as UTF-8; the two ids are numbers or ids appended as
		// they are.
		BiltorvetAQRestClient.get(
				this,
				"togglecar/deactivate?koeretoejerId="
						+  mUserCarAd.getKoeretoejId()
						+ "&deaktiverArsagId="
						+ mSelectedId
						+ "&deaktiverArsagBeskrivelse="
						+ Utility.encodedUrl(deactCommentText.getText()
								.toString(), "UTF-8"),
				String.class, callback);
	}

	@Override
	public void onItemSelected(AdapterView<?> parent, View view, int position,
			long id) {
		// Spinner positions match list indexes because the spinner's labels were built from
		// mDefectPopUpList in the same order.
		mSelectedId = mDefectPopUpList.get(position).getId();

	}

	@Override
	public void onNothingSelected(AdapterView<?> parent) {
	}
}
