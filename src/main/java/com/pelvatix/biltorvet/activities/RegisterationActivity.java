/*
 * Creates a new user account or updates an existing one from a form. A "userObj" extra prefills
 * the fields and switches submission to the update endpoint with that user's id; without it the
 * form posts to the create endpoint. onRegistrationClick checks the fields in a fixed order and
 * shows one dialog for the first failure. When all checks pass it disables the button and calls
 * updateUser, which builds a hand-written JSON body with escapeJson and posts it through
 * BiltorvetAQRestClient. The callback re-enables the button on a null reply and shows an
 * activation dialog after a create. After an update it saves the new email and password to mPref
 * and to the login object.
 */
package com.pelvatix.biltorvet.activities;

import android.app.AlertDialog;
import android.content.DialogInterface;
import android.os.Bundle;
import android.view.View;
import android.widget.CheckBox;
import android.widget.EditText;
import android.widget.TextView;

import com.androidquery.callback.AjaxCallback;
import com.androidquery.callback.AjaxStatus;
import com.pelvatix.biltorvet.R;
import com.pelvatix.biltorvet.misc.Utility;
import com.pelvatix.biltorvet.models.UserCredential;
import com.pelvatix.biltorvet.webservises.BiltorvetAQRestClient;

import roboguice.inject.ContentView;
import roboguice.inject.InjectView;

@ContentView(R.layout.activity_registeration)
public class RegisterationActivity extends BaseActivity  {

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

	@InjectView(R.id.headerText)
	private TextView mHeaderText;

	@InjectView(R.id.checkBox)
	private CheckBox mCheckBox;
	
	/**
	 * Non-null only when the activity was opened with userObj; it decides update versus create in
	 * updateUser and supplies the extra fields of the update body.
	 */
	private UserCredential userCredential = null;

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);

		// getExtras() is dereferenced directly, so the activity must be started with at least one
		// extra.
		String sender = getIntent().getExtras().getString("fromLogin");
		boolean emailEnable = true;
		if (getIntent().getExtras().getSerializable("userObj") != null) {
			userCredential = (UserCredential) getIntent().getExtras().getSerializable("userObj");
			fillViews(userCredential);
			emailEnable = false;
		}

		// This overrides the value set above: the email fields are editable only when the
		// fromLogin extra is present, whether or not a user was passed.
		if (sender != null) {
			emailEnable = true;
		} else {
			emailEnable = false;
		}

		mEmailEdit.setEnabled(emailEnable);
		mRepeatEmailEdit.setEnabled(emailEnable);
		// Turning off focus as well keeps the fields from taking keyboard input.
		mEmailEdit.setFocusable(emailEnable);
		mRepeatEmailEdit.setFocusable(emailEnable);

		mScreenName = "Redigere bruger";
		mHeaderText.setText(mScreenName);
	}

	@Override
	protected void onStart() {
		super.onStart();
	}

	

	private void fillViews(UserCredential userObj) {
		mFirstNameEdit.setText(userObj.getFirstName());
		mLastNameEdit.setText(userObj.getLastName());
		mAddressEdit.setText(userObj.getStreetAddress());
		mPostOfficeEdit.setText(userObj.getZipcode());
		mCityEdit.setText(userObj.getCity());
		mTelePhoneEdit.setText(userObj.getCellphonenumber());
		mEmailEdit.setText(userObj.getEmailaddress());
		mRepeatEmailEdit.setText(userObj.getEmailaddress());
		// Both password fields are prefilled, so an unchanged form passes the match check.
		mPasswordEdit.setText(userObj.getPassword());
		mRepeatPasswdEdit.setText(userObj.getPassword());
	}

	public void onRegistrationClick(View v) {

		// The indexes below follow this order: 0 first name, 1 postal code, 2 phone, 3 and 4
		// email, 5 and 6 password. Last name, address and city are not checked.
		EditText[] editTextArray = { mFirstNameEdit, mPostOfficeEdit, mTelePhoneEdit, mEmailEdit, mRepeatEmailEdit,
				mPasswordEdit, mRepeatPasswdEdit };

		String[] editArray = getTextFromEditBox(editTextArray);

		if (editArray[0].trim().equals("")) {
			showOneButtonDialog("", getString(R.string.provide_username), getString(R.string.ok), false, false);
		} else if (editArray[1].trim().equals("") || (mPostOfficeEdit.getText().toString().length()) != 4) {
			showOneButtonDialog("", getString(R.string.provide_postal_code), getString(R.string.ok), false, false);
		} else if (editArray[2].trim().equals("")) {
			showOneButtonDialog("", "Giv Tlf nummer", getString(R.string.ok), false, false);
		} else if (!Utility.isEmailValid(editArray[3]) && !Utility.isEmailValid(editArray[4])) {
			showOneButtonDialog("", getString(R.string.email_invalid_format), getString(R.string.ok), false, false);
		} else if (!editArray[3].trim().equals(editArray[4])) {
			showOneButtonDialog("", getString(R.string.email_not_matched), getString(R.string.ok), false, false);
		} else if (editArray[5].length() < 5 || editArray[6].length() < 5) {
			showOneButtonDialog("", getString(R.string.password_5_char_req), getString(R.string.ok), false, false);
		} else if (!editArray[5].equals(editArray[6])) {
			showOneButtonDialog("", getString(R.string.password_not_matched), getString(R.string.ok), false, false);
		} else {
			// Disabled before the request so repeated taps cannot send it twice; only the
			// null-reply path enables it again.
			v.setEnabled(false);
			updateUser(v);
		}

	}

	private void updateUser(final View button) {

		final String email = mEmailEdit.getText().toString();
		final String password = mPasswordEdit.getText().toString();

		String url;
		boolean isCreate;
		String postContent;
		String contentType = "application/json";
		String contentEncoding = "UTF-8";
		// The reply is taken as a raw String, and the callback treats any non-null body as
		// success.
		Class responseType = String.class;

		if (userCredential != null) {
			url = "biltorvetuser/update?userid=" + userCredential.getId();
			isCreate = false;
			postContent = getUpdateContent(email, password);
		} else {
			url = "biltorvetuser/create";
			isCreate = true;
			postContent = getCreateContent(email, password);
		}
		
		// A final copy is needed so the anonymous callback can read it.
		final boolean create = isCreate;

		AjaxCallback<String> callback = new AjaxCallback<String>() {
			@Override
			public void callback(String url, String response, AjaxStatus status) {

				// No reply (a network or server error) stores nothing and lets the user try again.
				if (response == null) {
					button.setEnabled(true);
					showOneButtonDialog("", getString(R.string.network_error), getString(R.string.ok), false, false);
				} else if (create) {
					showNewUserCreatedDialog();// Display the dialog
				} else {
					hideKeyBoard();
					// On a successful update the new credentials go into preferences and into the
					// in-memory login object.
					mApp.isProfileUpdated = true;
					mPref.setValue("User", email);
					mPref.setValue("Password", password);
					mPref.save();
					showOneButtonDialog("", getString(R.string.user_updated), getString(R.string.ok), true, false);
					mApp.getLoginObject().setPassword(password);
				}
				// The superclass callback runs after this screen's handling.
				super.callback(url, response, status);
			}

		};

		BiltorvetAQRestClient.httpPost(this, url, postContent, contentType, contentEncoding, responseType, callback);
	}

	/**
	 * Display new User dialog
	 */
	protected void showNewUserCreatedDialog() {
		AlertDialog.Builder builder = new AlertDialog.Builder(this);
		builder.setTitle("Ny bruger");
		builder.setMessage(getString(R.string.new_user_activation));
		builder.setPositiveButton("OK", new DialogInterface.OnClickListener() {
			public void onClick(DialogInterface dialog, int which) {
				hideKeyBoard();
				clearStackMainActivity(MainActivity.class);
			}
		});
		AlertDialog alert = builder.create();
		// Touching outside does not dismiss the dialog; its OK button clears the back stack to
		// MainActivity.
		alert.setCanceledOnTouchOutside(false);
		alert.show();
	}

	private String getCreateContent(String email, String password) {
		// Id is sent as an empty string for a new user, and every typed value goes through
		// escapeJson.
		return "{" + "\"Id\":\"" + "" + "\"," + "\"FirstName\":\"" + escapeJson(mFirstNameEdit.getText().toString()) + "\","
				+ "\"LastName\":\"" + escapeJson(mLastNameEdit.getText().toString()) + "\"," + "\"StreetAddress\":\""
				+ escapeJson(mAddressEdit.getText().toString()) + "\"," + "\"Zipcode\":\"" + escapeJson(mPostOfficeEdit.getText().toString()) + "\","
				+ "\"City\":\"" + escapeJson(mCityEdit.getText().toString()) + "\"," + "\"Cellphonenumber\":\""
				+ escapeJson(mTelePhoneEdit.getText().toString()) + "\"," + "\"Emailaddress\":\"" + escapeJson(email) + "\"," + "\"Password\":\""
				+ escapeJson(password) + "\"" + "}";
	}
	
	
	private String getUpdateContent(String email, String password) {
		// Server-side fields such as Country, IsActive and the timestamps are sent back from
		// userCredential. Every value, whatever its type, is sent as a quoted string, and a null
		// one becomes the text null through String.valueOf.
		return "{" + "\"Id\":\"" + escapeJson(userCredential.getId()) + "\"," + "\"FirstName\":\""
				+ escapeJson(mFirstNameEdit.getText().toString()) + "\"," + "\"LastName\":\"" + escapeJson(mLastNameEdit.getText().toString())
				+ "\"," + "\"StreetAddress\":\"" + escapeJson(mAddressEdit.getText().toString()) + "\"," + "\"Zipcode\":\""
				+ escapeJson(mPostOfficeEdit.getText().toString()) + "\"," + "\"City\":\"" + escapeJson(mCityEdit.getText().toString())
				+ "\"," + "\"Cellphonenumber\":\"" + escapeJson(mTelePhoneEdit.getText().toString()) + "\"," + "\"Emailaddress\":\""
				+ escapeJson(email) + "\"," + "\"Password\":\"" + escapeJson(password) + "\"," + "\"Country\":\"" + escapeJson(userCredential.getCountry())
				+ "\"," + "\"NewsOK\":\"" + escapeJson(userCredential.getNewsOK()) + "\"," + "\"IsActive\":\""
				+ escapeJson(userCredential.getIsActive()) + "\"," + "\"ActivationToken\":\"" + escapeJson(userCredential.getActivationToken())
				+ "\"," + "\"DatetimeCreated\":\"" + escapeJson(userCredential.getDatetimeCreated()) + "\","
				+ "\"DateTimeLastSignIn\":\"" + escapeJson(userCredential.getDateTimeLastSignIn()) + "\","
				+ "\"DatetimeLastModified\":\"" + escapeJson(userCredential.getDatetimeLastModified()) + "\"" + "}";
	}

	// Escapes a value so it can be placed inside a JSON string literal
	private static String escapeJson(Object value) {
		String text = String.valueOf(value);
		StringBuilder escaped = new StringBuilder(text.length());
		for (int i = 0; i < text.length(); i++) {
			char c = text.charAt(i);
			// A quote or backslash gains a leading backslash. Other characters below 0x20 become a
			// backslash, a u and four lowercase hex digits, so a newline (0x0a) is written with
			// the digits 000a. Non-ASCII letters such as ø pass through unchanged, which JSON
			// allows.
			if (c == '"' || c == '\\') {
				escaped.append('\\').append(c);
			} else if (c < 0x20) {
				escaped.append(String.format("\\u%04x", (int) c));
			} else {
				escaped.append(c);
			}
		}
		return escaped.toString();
	}

}
