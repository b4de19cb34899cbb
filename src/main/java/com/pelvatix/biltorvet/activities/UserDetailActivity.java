/*
 * Collects the user step of the private car ad flow: either an existing login (email and password)
 * or a full registration form, switched with a two-button segmented group. With a login,
 * onTextClickAction either posts an update for the ad id received in the intent extras, or creates
 * a new ad (passing the typed credentials to callLoginService first when no login object is held),
 * then uploads images and calls sendSmsToUser. Registration runs as a chain of callbacks: local
 * validation, an email lookup, user creation, then activation, which fills the login fields and
 * switches back to the login button. The ad body is the createPvtAdpostValues map on the
 * application object, and the image lists live there too.
 */
package com.pelvatix.biltorvet.activities;

import android.app.ProgressDialog;
import android.os.Bundle;
import android.view.View;
import android.widget.CheckBox;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.RadioButton;
import android.widget.RadioGroup;
import android.widget.TextView;

import com.androidquery.callback.AjaxCallback;
import com.androidquery.callback.AjaxStatus;
import com.pelvatix.biltorvet.R;
import com.pelvatix.biltorvet.customviews.segmented.SegmentedRadioGroup;
import com.pelvatix.biltorvet.misc.Utility;
import com.pelvatix.biltorvet.models.ComptactCar;
import com.pelvatix.biltorvet.models.ImageDetail;
import com.pelvatix.biltorvet.models.UserCredential;
import com.pelvatix.biltorvet.webservises.BiltorvetAQRestClient;
import com.google.gson.Gson;
import com.google.gson.JsonObject;

import java.util.ArrayList;

import roboguice.inject.ContentView;
import roboguice.inject.InjectView;

/**
 * Implements both listeners itself: the segmented group reports the login/registration switch, and
 * clicks on the two text links are routed through onClick.
 */
@ContentView(R.layout.activity_user_detail)
public class UserDetailActivity extends BaseActivity implements RadioGroup.OnCheckedChangeListener,
		View.OnClickListener {
	@InjectView(R.id.headerText)
	private TextView mHeaderText;
	@InjectView(R.id.existingUserVisibilty)
	private LinearLayout mExistingUser;
	@InjectView(R.id.newUserVisibilty)
	private LinearLayout mNewUserVisibility;
	@InjectView(R.id.segmentedRadioGroup1)
	private SegmentedRadioGroup mSegmentedGroup;
	@InjectView(R.id.radio1)
	private RadioButton mExistingUserBtn;
	@InjectView(R.id.radio2)
	private RadioButton mRegistrationBtn;
	@InjectView(R.id.user_email_edit)
	private EditText mEmailEditText;
	@InjectView(R.id.user_password_edit)
	private EditText mPasswordEditText;
	@InjectView(R.id.accept_regulation_chkbox)
	private CheckBox mCheckBox;
	@InjectView(R.id.remember_password_text)
	private TextView mRememberPasswordText;
	@InjectView(R.id.read_rules)
	private TextView mReadRules;

	@InjectView(R.id.new_first_name_edit)
	private EditText mFirstNameEdit;
	@InjectView(R.id.new_last_name_edit)
	private EditText mLastNameEdit;
	@InjectView(R.id.new_address_edit)
	private EditText mAddressEdit;
	@InjectView(R.id.new_post_office_edit)
	private EditText mPostOfficeEdit;
	@InjectView(R.id.new_by_edit)
	private EditText mCityEdit;
	@InjectView(R.id.new_telefone_edit)
	private EditText mTelePhoneEdit;
	@InjectView(R.id.new_email_edit)
	private EditText mEmailEdit;
	@InjectView(R.id.new_repeat_email_edit)
	private EditText mRepeatEmailEdit;
	@InjectView(R.id.new_password_edit)
	private EditText mPasswordEdit;
	@InjectView(R.id.new_repeat_passwd_edit)
	private EditText mRepeatPasswdEdit;
	/**
	 * Button label for every one-button dialog, read once in setupViews.
	 */
	private String mOkString;
	/**
	 * Ad parsed from the create reply; its KoeretoejId is used for the image upload and the SMS
	 * call.
	 */
	private ComptactCar mCompactCar;

	/**
	 * Ad id from the "koetejerId" extra. A value above zero makes the submit action update that ad
	 * instead of creating one; it stays 0 when there are no extras, and getInt also returns 0 when
	 * the key is absent.
	 */
	private int mEditKoetejerId;
	/**
	 * Copy of the "CarVariantId" entry, taken before that entry is removed from the shared map, so
	 * it can be put back when creation fails.
	 */
	private Object mCarVariantId;
	private ProgressDialog mProgressDialog;

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		// Any extras at all mean edit mode, which disables the password-reminder and rules links.
		if (getIntent().getExtras() != null) {
			mEditKoetejerId = getIntent().getExtras().getInt("koetejerId");
			mRememberPasswordText.setEnabled(false);
			mReadRules.setEnabled(false);
		}
		setupViews();
	}

	private void setupViews() {
		mProgressDialog = new ProgressDialog(this);
		mProgressDialog.setMessage(getString(R.string.loading));
		mProgressDialog.setCancelable(false);
		mProgressDialog.setCanceledOnTouchOutside(false);

		mOkString = getString(R.string.ok);
		mScreenName = "Trin 5. Brugerdetaljer";
		mHeaderText.setText(mScreenName);

		mSegmentedGroup.setOnCheckedChangeListener(this);
		mRememberPasswordText.setOnClickListener(this);
		mReadRules.setOnClickListener(this);
		// With a login already held, its id goes into the ad body as UserId, and the login fields
		// are filled and locked.
		if (mApp.getLoginObject() != null) {
			String email = mApp.getLoginObject().getEmailaddress();
			String passwd = mApp.getLoginObject().getPassword();
			mApp.createPvtAdpostValues.put("UserId", mApp.getLoginObject().getId());
			invisibleOthers(email, passwd);
		}
	}

	/**
	 * Fills and disables the login fields and the rules checkbox, marks the rules accepted, and
	 * hides the segmented group so registration cannot be chosen; INVISIBLE keeps the group's
	 * space in the layout, unlike GONE.
	 */
	private void invisibleOthers(String email, String passwd) {
		mEmailEditText.setText(email);
		mPasswordEditText.setText(passwd);
		mCheckBox.setChecked(true);
		mSegmentedGroup.setVisibility(View.INVISIBLE);
		mEmailEditText.setEnabled(false);
		mPasswordEditText.setEnabled(false);
		mCheckBox.setEnabled(false);

	}

	@Override
	public void onCheckedChanged(RadioGroup group, int checkedId) {
		// radio1 shows the login form and radio2 the registration form; the other form is set to
		// GONE so it takes no space.
		switch (checkedId) {
		case R.id.radio1:
			mExistingUser.setVisibility(View.VISIBLE);
			mNewUserVisibility.setVisibility(View.GONE);
			break;
		case R.id.radio2:
			// Registration is reachable only while connected. Otherwise the login button is checked
			// again and the error shown.
			if (mApp.isConnected(this)) {
				mExistingUser.setVisibility(View.GONE);
				mNewUserVisibility.setVisibility(View.VISIBLE);
			} else {
				mExistingUserBtn.setChecked(true);
				showNetworkError();
			}
			break;
		}
	}

	/***
	 * Updates or creates the private ad for an existing user, or registers a new user.
	 */
	public void onTextClickAction(View v) {
		if (mExistingUserBtn.isChecked()) {
			// Edit mode is checked first and skips the rules checkbox entirely.
			if (mEditKoetejerId > 0) {
				updatePrivateAd(mEditKoetejerId);
			} else {
				if (mCheckBox.isChecked()) {
					if (mApp.getLoginObject() != null) {
						createPrivateAd(mApp.getLoginObject().getId(), mApp.getLoginObject().getIsActive());
					} else {
						// No login is held yet, so the typed email and password go to
						// callLoginService with the code 100 instead of creating the ad here.
						callLoginService(this, 100, mEmailEditText, mPasswordEditText, true);
					}
				} else {
					showOneButtonDialog("",
							"Accepter \"Regler for brug af Autoportal.example\", for at oprette salgsannoncer",
							mOkString, false, false);
				}
			}
		} else {
			registerUserAndCreateAd();
		}
	}

	/***
	 * User Registration and create privateAd
	 */
	private void registerUserAndCreateAd() {
		// Only these seven fields are checked; last name, address and city may be empty. editArray
		// follows this order, e.g. editArray[3] is the email and editArray[4] its repeat.
		EditText[] editTextArray = { mFirstNameEdit, mPostOfficeEdit, mTelePhoneEdit, mEmailEdit,
				mRepeatEmailEdit, mPasswordEdit, mRepeatPasswdEdit };
		String[] editArray = getTextFromEditBox(editTextArray);
		if (editArray[0].equals("")) {
			showOneButtonDialog("", getString(R.string.provide_username), mOkString, false, false);
		} else if (editArray[1].equals("") || mPostOfficeEdit.getText().toString().length() != 4) {
			showOneButtonDialog("", getString(R.string.provide_postal_code), mOkString, false, false);
		} else if (editArray[2].equals("")) {
			showOneButtonDialog("", getString(R.string.provide_cell_number), mOkString, false, false);
		} else if (editArray[3].equals("")) {
			showOneButtonDialog("", getString(R.string.prompt_email), mOkString, false, false);
		} else if (!Utility.isEmailValid(editArray[3]) && !Utility.isEmailValid(editArray[4])) {
			showOneButtonDialog("", getString(R.string.email_invalid_format), mOkString, false, false);
		} else if (!editArray[3].equals(editArray[4])) {
			showOneButtonDialog("", getString(R.string.email_not_matched), mOkString, false, false);
		} else if (editArray[5].length() < 5 || editArray[6].length() < 5) {
			showOneButtonDialog("", getString(R.string.password_5_char_req), mOkString, false, false);
		} else if (!editArray[5].equals(editArray[6])) {
			showOneButtonDialog("", getString(R.string.password_not_matched), mOkString, false, false);
		} else {
			// All checks passed; the email lookup starts the asynchronous registration chain.
			checkUser();
		}
	}

	/**
	 * The lookup returns the text "null" for an unknown email. Only then is the user created; no
	 * reply (a network or server error) is reported as such, any other as an existing email.
	 */
	private void checkUser() {
		// The email is URL-encoded as UTF-8 so characters such as '+' survive in the query string.
		String url = "biltorvetuser?email=" + Utility.encodedUrl(mEmailEdit.getText().toString(), "UTF-8");
		Class<String> responseType = String.class;
		AjaxCallback<String> callback = new AjaxCallback<String>() {
			@Override
			public void callback(String url, String response, AjaxStatus status) {
				if (response == null) {
					showOneButtonDialog("", getString(R.string.network_error), mOkString, false, false);
				} else if (response.equals("null")) {
					createUser();
				} else {
					showOneButtonDialog("", "Email eksisterede", mOkString, false, false);
				}
				// super.callback runs after every branch has been handled.
				super.callback(url, response, status);
			}
		};
		BiltorvetAQRestClient.get(this, url, responseType, callback);
	}

	/**
	 * Posts the registration form as JSON. A non-null UserCredential reply moves on to activation;
	 * a null reply shows the email-not-found message.
	 */
	private void createUser() {
		String url = "biltorvetuser/create";
		// Built as a JSON object so that quotes in user input are escaped
		JsonObject user = new JsonObject();
		user.addProperty("Id", "");
		user.addProperty("FirstName", mFirstNameEdit.getText().toString());
		user.addProperty("LastName", mLastNameEdit.getText().toString());
		user.addProperty("StreetAddress", mAddressEdit.getText().toString());
		user.addProperty("Zipcode", mPostOfficeEdit.getText().toString());
		user.addProperty("City", mCityEdit.getText().toString());
		user.addProperty("Cellphonenumber", mTelePhoneEdit.getText().toString());
		user.addProperty("Emailaddress", mEmailEdit.getText().toString());
		user.addProperty("Password", mPasswordEdit.getText().toString());
		String postContent = user.toString();
		String contentType = "application/json";
		String contentEncoding = "UTF-8";
		Class<UserCredential> responseType = UserCredential.class;
		AjaxCallback<UserCredential> callback = new AjaxCallback<UserCredential>() {
			@Override
			public void callback(String url, UserCredential object, AjaxStatus status) {
				if (object == null) {
					showOneButtonDialog("", getString(R.string.email_not_found), mOkString, false, false);
				} else {
					activateUser(object);
				}
				super.callback(url, object, status);
			}
		};
		BiltorvetAQRestClient.httpPost(this, url, postContent, contentType, contentEncoding,
				responseType, callback);
	}

	/**
	 * Activates the new account with the id, activation token and active flag from the create
	 * reply. The callback ignores the response: on any reply it copies the new email and password
	 * into the login fields and checks the login button, which through onCheckedChanged shows the
	 * login form, so the next submit follows the existing-user path.
	 */
	protected void activateUser(UserCredential user) {
		String url = "biltorvetuser/activate?userid=" + user.getId() + "&guid="
				+ user.getActivationToken() + "&activateCars=" + user.getIsActive();
		Class<String> responseType = String.class;
		AjaxCallback<String> callback = new AjaxCallback<String>() {
			@Override
			public void callback(String url, String response, AjaxStatus status) {
				hideKeyBoard();
				showToast(getString(R.string.user_created));
				mEmailEditText.setText(mEmailEdit.getText().toString());
				mPasswordEditText.setText(mPasswordEdit.getText().toString());
				mExistingUserBtn.setChecked(true);
				super.callback(url, response, status);
			}
		};
		BiltorvetAQRestClient.get(this, url, responseType, callback);
	}

	/**
	 * Posts the shared ad map as an update for the given ad id, with CarVariantId removed from the
	 * body. Whatever the reply, the callback uploads the edited images and returns to MainActivity
	 * with the updated message.
	 */
	private void updatePrivateAd(int koetejerId) {
		String url = "privatecar/update?koeretoejerid=" + koetejerId;
		mApp.createPvtAdpostValues.remove("CarVariantId");
		Gson gson = new Gson();
		String postContent = gson.toJson(mApp.createPvtAdpostValues);
		String contentType = "application/json";
		String contentEncoding = "UTF-8";
		Class<String> responseType = String.class;
		AjaxCallback<String> callback = new AjaxCallback<String>() {
			@Override
			public void callback(String url, String response, AjaxStatus status) {
				uploadUpDatedImages();
				String updatedMsg = getString(R.string.private_ad_updated);
				clearStackMainActivity(MainActivity.class, "privateAddMessage", updatedMsg);
				super.callback(url, response, status);
			}
		};
		BiltorvetAQRestClient.httpPost(this, url, postContent, contentType, contentEncoding,
				responseType, callback);
	}

	/**
	 * Uploads the edit list for the current ad, then removes the ids in imageIdsToDelete only if
	 * both that list and the edit list are non-empty.
	 */
	protected void uploadUpDatedImages() {
		uploadImages(mEditKoetejerId, mApp.imageEditDetailList);
		if (mApp.imageIdsToDelete.size() > 0 && mApp.imageEditDetailList.size() > 0) {
			deleteDuplicateImages(mApp.imageIdsToDelete);
		}
	}

	/**
	 * Delete duplicated Images.
	 */
	private void deleteDuplicateImages(final ArrayList<Integer> imageIdsToDelete) {
		// Sends one GET per id, each appended to the same query prefix, e.g. id 42 gives
		// carimage/removeimage?imageid=42; replies are not inspected.
		String url = "carimage/removeimage?imageid=";
		for (int i = 0, size = imageIdsToDelete.size(); i < size; i++) {
			AjaxCallback<String> callback = new AjaxCallback<String>() {
				@Override
				public void callback(String url, String response, AjaxStatus status) {
					super.callback(url, response, status);
				}
			};
			BiltorvetAQRestClient.get(this, url + imageIdsToDelete.get(i), String.class, callback);
		}
	}

	/**
	 * userId receives the login id from onTextClickAction and is passed on to sendSmsToUser.
	 */
	protected void createPrivateAd(Integer userId, Boolean isActive) {
		// Read before the removal below; the failure branch uses this copy to put the entry back.
		mCarVariantId = mApp.createPvtAdpostValues.get("CarVariantId");
		String url = "privatecar/create?carmodelvariantid=" + mCarVariantId + "&isActiveUser="
				+ isActive;
		// A non-empty registration number selects the createfromregnr endpoint, which adds regnr
		// to the same variant id and active flag.
		if (mApp.getCarByRegdNumber() != null && !mApp.getCarByRegdNumber().equals("")) {
			url = "privatecar/createfromregnr?carmodelvariantid="
					+ mApp.createPvtAdpostValues.get("CarVariantId") + "&regnr="
					+ mApp.getCarByRegdNumber() + "&isActiveUser=" + isActive;
		}
		// CarVariantId is left out of the JSON body. Once the ad is created the registration number
		// is cleared, so a later ad does not reuse it; a failed request keeps both for a retry.
		mApp.createPvtAdpostValues.remove("CarVariantId");

		Gson gson = new Gson();
		String postContent = gson.toJson(mApp.createPvtAdpostValues);
		String contentType = "application/json";
		String contentEncoding = "UTF-8";
		Class<String> responseType = String.class;
		AjaxCallback<String> callback = new AjaxCallback<String>() {
			@Override
			public void callback(String url, String response, AjaxStatus status) {
				Gson gson = new Gson();
				// Gson returns null for a null or empty reply, so such replies take the failure
				// branch.
				mCompactCar = gson.fromJson(response, ComptactCar.class);
				if (mCompactCar != null) {
					mApp.setCarByRegdNumber(null);
					// Images are uploaded for the new ad id only when any were picked.
					// sendSmsToUser follows in both branches with the same arguments.
					if (!mApp.imageDetailList.isEmpty()) {
						uploadImages(mCompactCar.getKoeretoejId(), mApp.imageDetailList);
						sendSmsToUser(mCompactCar.getKoeretoejId(), userId, "", true);
					} else {
						sendSmsToUser(mCompactCar.getKoeretoejId(), userId, "", true);
					}
				} else {
					mApp.createPvtAdpostValues.put("CarVariantId", mCarVariantId);
					showOneButtonDialog("", getString(R.string.network_error), mOkString, false, false);
				}
			}
		};
		BiltorvetAQRestClient.httpPost(this, url, postContent, contentType, contentEncoding,
				responseType, callback);
	}

	/**
	 * Upload images to the server.
	 */
	protected void uploadImages(int koetejerId, ArrayList<ImageDetail> imageDetailList) {
		// Sends one POST per non-null slot; the requests are all started without waiting for one
		// another.
		String url = "carimage/insertimage";
		String contentType = "application/json";
		String contentEncoding = "UTF-8";
		for (int i = 0; i < imageDetailList.size(); i++) {
			ImageDetail im = imageDetailList.get(i);
			// Null entries are skipped but still advance i, so later images keep their slot
			// number, e.g. [a, null, c] sends a with 1 and c with 3.
			if (im != null) {
				// Built as a JSON object so that the title and the Base64 line breaks are escaped.
				// The lists hold one entry per slot, so i + 1 is the slot's sort number.
				JsonObject image = new JsonObject();
				image.addProperty("KoeretoejId", koetejerId);
				image.addProperty("Titel", im.getBitmapTitle());
				image.addProperty("Bredde", im.getBitmapWidth());
				image.addProperty("Hoejde", im.getBitmapHeight());
				image.addProperty("FilnavnKlient", im.getBitmapTitle());
				image.addProperty("Filtype", ".jpg");
				image.addProperty("Filstoerrelse", im.getBitmapLength());
				image.addProperty("Data", im.getBase64Encoded());
				image.addProperty("Sorteringsindex", i + 1);
				String postContent = image.toString();
				Class<String> responseType = String.class;
				AjaxCallback<String> callback = new AjaxCallback<String>() {
					@Override
					public void callback(String url, String response, AjaxStatus status) {
						// Each finished upload replaces both shared image lists with new empty
						// lists. The loop keeps iterating the list it was given.
						mApp.imageDetailList = null;
						mApp.imageEditDetailList = null;
						mApp.imageDetailList = new ArrayList<ImageDetail>();
						mApp.imageEditDetailList = new ArrayList<ImageDetail>();
						
					}
				};
				BiltorvetAQRestClient.httpPost(this, url, postContent, contentType,
						contentEncoding, responseType, callback);
			}
		}
	}

	@Override
	public void onClick(View v) {
		switch (v.getId()) {
		case R.id.remember_password_text:
			navigate(PasswordRemindActivity.class);
			break;
		case R.id.read_rules:
			openPdf("http://storage.autoportal.example/files/regler-for-brug.pdf");
			break;
		}
	}
}
