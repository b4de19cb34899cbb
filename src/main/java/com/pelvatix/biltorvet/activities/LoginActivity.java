/*
 * Login screen that pre-fills stored credentials and submits them through the inherited
 * callLoginService. onResume reads "User" and "Password" from Prefs, using the string "null" as
 * the not-stored marker, and sets the remember checkbox to match. The checkbox state is mirrored
 * into mRememberPassword, which onLoginAction passes along. The segmented group acts as two
 * buttons, one opening registration and one opening the password reminder.
 */
package com.pelvatix.biltorvet.activities;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.CheckBox;
import android.widget.CompoundButton;
import android.widget.EditText;
import android.widget.RadioButton;
import android.widget.RadioGroup;
import android.widget.TextView;

import com.pelvatix.biltorvet.R;
import com.pelvatix.biltorvet.customviews.segmented.SegmentedRadioGroup;
import com.pelvatix.biltorvet.misc.Prefs;

import roboguice.inject.ContentView;
import roboguice.inject.InjectView;

@ContentView(R.layout.activity_login)
public class LoginActivity extends BaseActivity implements RadioGroup.OnCheckedChangeListener, CompoundButton.OnCheckedChangeListener {

    @InjectView(R.id.headerText)
    private TextView mHeaderText;
    @InjectView(R.id.user_password_edit)
    private EditText mPasswordEdit;
    @InjectView(R.id.user_email_edit)
    private EditText mEmailEdit;
    @InjectView(R.id.segmentedRadioGroup1)
    private SegmentedRadioGroup mSegmentedRadioGroup;
    @InjectView(R.id.checkBox1)
    private CheckBox mCheckBox;
    private Prefs mPref;
    /**
     * Follows the checkbox through its listener, which also fires when onResume changes the
     * checked state.
     */
    private boolean mRememberPassword = false;
    @InjectView(R.id.radio1)
    private RadioButton mRadioBtn1;
    @InjectView(R.id.radio2)
    private RadioButton mRadioBtn2;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setupViews();
    }

    private void setupViews() {
        mPref = new Prefs(this);
        //inner header
        mScreenName = "Log ind";
        mHeaderText.setText(mScreenName);
        mSegmentedRadioGroup.setOnCheckedChangeListener(this);
        mCheckBox.setOnCheckedChangeListener(this);

    }

    @Override
    public void onCheckedChanged(RadioGroup group, int checkedId) {
        switch (checkedId) {
            case R.id.radio1:
                Intent in = new Intent(this, RegisterationActivity.class);
                in.putExtra("fromLogin", "fromLogin");
                startActivity(in);
                // Unchecking after navigating lets the same segment be tapped again, because the
                // listener reports only changes.
                mRadioBtn1.setChecked(false);
                break;
            case R.id.radio2:
                navigate(PasswordRemindActivity.class);
                mRadioBtn2.setChecked(false);
                break;
        }

    }

    @Override
    protected void onResume() {
        super.onResume();

        String email;
        String passwd;
        // The fields are cleared only when neither value is stored; otherwise both stored values
        // are shown and the checkbox is ticked.
        if (mPref.getValue("User", "null").equals("null") && mPref.getValue("Password", "null").equals("null")) {
            email = "";
            passwd = "";
            mCheckBox.setChecked(false);
        } else {
            email = mPref.getValue("User", "null");
            passwd = mPref.getValue("Password", "null");
            mCheckBox.setChecked(true);
        }
        mEmailEdit.setText(email);
        mPasswordEdit.setText(passwd);

    }

    /* This method is used to perform the click listener for Login Button
     * @param View
     * @return void
     */
    public void onLoginAction(View v) {
        String email = mEmailEdit.getText().toString();
        String password = mPasswordEdit.getText().toString();
        // Both fields must be non-empty; otherwise a one-button dialog reports the error and no
        // request is made.
        if (!email.equals("") && !password.equals(""))
            this.callLoginService(this, 200, mEmailEdit, mPasswordEdit, mRememberPassword);
        else {
            showOneButtonDialog("", getString(R.string.login_error_empty_edit), getString(R.string.ok), false, false);
        }
    }

    @Override
    protected void onStart() {
        super.onStart();

    }

    @Override
    public void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {
        mRememberPassword = isChecked;
    }

    @Override
    public void onBackPressed() {

        // Clears the back stack down to MainActivity before the default back handling runs.
        clearStackMainActivity(MainActivity.class);

        super.onBackPressed();
    }

}
