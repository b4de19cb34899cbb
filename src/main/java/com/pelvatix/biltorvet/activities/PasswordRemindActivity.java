/*
 * Lets a user request a new password by email. The entered address is checked locally, then posted
 * to the server. A reply of exactly "Success" in JSON quotes opens a confirmation dialog whose OK
 * button closes the screen, and any other reply shows a not-found message.
 */
package com.pelvatix.biltorvet.activities;

import android.app.AlertDialog;
import android.content.DialogInterface;
import android.os.Bundle;
import android.view.View;
import android.widget.TextView;

import com.androidquery.callback.AjaxCallback;
import com.androidquery.callback.AjaxStatus;
import com.pelvatix.biltorvet.R;
import com.pelvatix.biltorvet.misc.Utility;
import com.pelvatix.biltorvet.webservises.BiltorvetAQRestClient;

import roboguice.inject.ContentView;
import roboguice.inject.InjectView;

@ContentView(R.layout.activity_password_remind)
public class PasswordRemindActivity extends BaseActivity {

	@InjectView(R.id.editText1)
	private TextView mEmailAddress;

	@InjectView(R.id.textView1)
	private TextView mStaticText;
	
	@InjectView(R.id.headerText)
	TextView mHeaderText;
	
	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		mScreenName = "Glemt adgangskode";
		mHeaderText.setText(mScreenName);
	}

	/**
	 * Public and taking a View, this has the shape of a click handler; an address that fails
	 * Utility.isEmailValid never reaches the server and gets an error dialog instead.
	 */
	public void onRemindEmailClickAction(View v) {
		String email = mEmailAddress.getText().toString();
		if (Utility.isEmailValid(email)) {
			sendPassword(email);
		} else {
			showOneButtonDialog("Der er en fejl i den indtastede emailadresse", "Indtast venligst korrekt emailadresse.", getString(R.string.ok), false, false);
		}
	}

	private void sendPassword(String email) {
		String url = "biltorvetuser/sendpassword?platform=iphone";
		// The body is the address wrapped in single quotes, sent with a JSON content type and
		// UTF-8 encoding.
		String postContent = "'" + email + "'";
		String contentType = "application/json";
		String contentEncoding = "UTF-8";

		AjaxCallback<String> callback = new AjaxCallback<String>() {
			@Override
			public void callback(String url, String response, AjaxStatus status) {
				// The comparison includes the JSON double quotes. Any other body, including null,
				// shows the not-found dialog.
				if ("\"Success\"".equals(response)) {
					showSendDialog();
				} else {
					showOneButtonDialog("", "Emailadressen findes ikke i vores system.", getString(R.string.ok), false, false);
				}
				super.callback(url, response, status);
			}
		};

		BiltorvetAQRestClient.httpPost(PasswordRemindActivity.this, url, postContent, contentType, contentEncoding, String.class, callback);
	}

	protected void showSendDialog() {
		// Confirms that a new password has been sent, then closes the screen
		AlertDialog.Builder builder = new AlertDialog.Builder(this);
		builder.setMessage("Vi har sendt dig en ny kode.");
		builder.setPositiveButton("OK", new DialogInterface.OnClickListener() {
			@Override
			public void onClick(DialogInterface dialog, int which) {
				dialog.cancel();
				finish();
			}
		});
		AlertDialog alert = builder.create();
		// Touching outside cancels the dialog without running the OK listener, so in that case the
		// screen stays open.
		alert.setCanceledOnTouchOutside(true);
		alert.show();
	}
}
