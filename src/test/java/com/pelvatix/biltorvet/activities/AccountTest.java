/*
 * End-to-end account flows against WebServiceStandIn: registering, activating, logging in, the
 * profile screen, editing, logging out, refusals of bad input and the password reminder. Screens
 * are started with AppTest helpers. Text fields are filled directly, buttons are found and clicked
 * by their visible text, and results are read from the last alert dialog, polled with
 * waitForMessage while server replies come in. Users live in PrivateMarket, which AppTest resets
 * after each test. The activation step fetches the activation link over HTTP itself, and
 * DealerMarket's event log is read to check what a login records.
 */
package com.pelvatix.biltorvet.activities;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.AlertDialog;
import android.content.Intent;
import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.pelvatix.biltorvet.AppTest;
import com.pelvatix.biltorvet.BiltorvetApplication;
import com.pelvatix.biltorvet.R;
import com.pelvatix.biltorvet.fragments.MyBiltorvetFragment;
import com.pelvatix.biltorvet.misc.FragmentHelper;
import com.pelvatix.biltorvet.models.UserCredential;

import com.google.gson.JsonObject;

import java.io.InputStream;
import java.net.URL;
import java.util.List;

import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowAlertDialog;

import standin.DealerMarket;
import standin.PrivateMarket;
import standin.WebServiceStandIn;

/** The account: register, log in, profile, edit, log out, password reminder. */
public class AccountTest extends AppTest {

    @Test
    public void registerLogInEditAndLogOut() throws Exception {
        LoginActivity login = start(LoginActivity.class, null);
        // radio1 on the login screen opens registration marked with the "fromLogin" extra, and
        // opens it only once.
        click(login, R.id.radio1);
        Intent reg = startedActivity();
        assertEquals(RegisterationActivity.class.getName(), reg.getComponent().getClassName());
        assertEquals("fromLogin", reg.getStringExtra("fromLogin"));
        assertNull("register opens once", startedActivity());
        RegisterationActivity form = start(RegisterationActivity.class, reg);
        fillForm(form, "Ida", "ida@example.dk", "hemmelig");
        clickText(form, "Gem");
        waitForMessage(form.getString(R.string.new_user_activation));

        // not activated yet: refused; once activated (the e-mail's link), the login opens the profile
        logIn("ida@example.dk", "hemmelig", true);
        // A registered but not yet activated user is refused.
        waitForMessage("Det indtastede brugernavneller adgangskode er uglyding");
        activate("ida@example.dk");
        List<String> events = DealerMarket.eventLog();
        // The log's size is taken before logging in, so the first entry past it is the one this
        // login adds, and it must carry "TypeId":37.
        int logged = events.size();
        logIn("ida@example.dk", "hemmelig", true);
        Intent shown = waitForStart(ProfileActivity.class);
        // The profile screen receives the logged-in user as the serializable "userObj" extra.
        assertEquals("ida@example.dk", ((UserCredential) shown.getSerializableExtra("userObj")).getEmailaddress());
        waitUntil(() -> events.size() > logged);
        assertTrue(events.get(logged).contains("\"TypeId\":37"));
        ActivityController<ProfileActivity> pc = Robolectric.buildActivity(ProfileActivity.class, shown).setup();
        ProfileActivity profile = pc.get();
        assertEquals("Ida", text(profile, R.id.profile_first_name_text));
        // Since remember was set, a new login screen comes pre-filled with the saved password.
        assertEquals("hemmelig", text(start(LoginActivity.class, null), R.id.user_password_edit));

        // radio1 on the profile starts selling a car, and "Mine annoncer" opens the user's ad
        // list.
        click(profile, R.id.radio1);
        waitForStart(SellCarActivity.class);
        clickText(profile, "Mine annoncer");
        assertEquals(UserCarAdsListActivity.class.getName(), startedActivity().getComponent().getClassName());

        // edit: new name and password, saved and shown when the profile comes back
        click(profile, R.id.radio2);
        Intent edit = startedActivity();
        assertEquals(RegisterationActivity.class.getName(), edit.getComponent().getClassName());
        // The profile is paused and stopped here so that restart and resume below make it show the
        // edited data.
        pc.pause().stop();
        form = start(RegisterationActivity.class, edit);
        // In edit mode the e-mail cannot be changed, so fillForm is given no e-mail.
        assertFalse(form.findViewById(R.id.new_email_edit).isEnabled());
        // The '&' in the new password would split a query value unless encoded; logging in with it
        // afterwards shows it was stored whole.
        fillForm(form, "Idun", null, "Hav&Sol26");
        clickText(form, "Gem");
        waitForMessage(form.getString(R.string.user_updated));
        clickOk();
        // Confirming the "user updated" alert closes the form.
        assertTrue(form.isFinishing());
        pc.restart().resume();
        waitUntil(() -> "Idun".equals(text(profile, R.id.profile_first_name_text)));
        assertEquals("Hav&Sol26", text(start(LoginActivity.class, null), R.id.user_password_edit));
        // Logged in without remember this time.
        logIn("ida@example.dk", "Hav&Sol26", false);
        waitForStart(ProfileActivity.class);

        // log out: My Biltorvet asks for a login again
        click(profile, R.id.radio3);
        // radio3 logs out: the login screen opens and the application holds no login object any
        // more.
        Intent out = startedActivity();
        assertEquals(LoginActivity.class.getName(), out.getComponent().getClassName());
        assertNull(((BiltorvetApplication) RuntimeEnvironment.getApplication()).getLoginObject());
        MainActivity main = start(MainActivity.class, null);
        FragmentHelper.openNewFragment(main, new MyBiltorvetFragment());
        shadowOf(Looper.getMainLooper()).idle();
        // After logging out, My Biltorvet's profile button leads to the login screen again.
        click(main, R.id.myProfileBtn);
        assertEquals(LoginActivity.class.getName(), startedActivity().getComponent().getClassName());
    }

    @Test
    public void refusals() {
        LoginActivity login = start(LoginActivity.class, null);
        clickText(login, "Log ind");
        // Empty fields are refused on the spot, so the message is read at once without waiting.
        assertEquals(login.getString(R.string.login_error_empty_edit), message());
        logIn(KNOWN, "forkert", false);
        waitForMessage("Det indtastede brugernavneller adgangskode er uglyding");
        // A wrong password gets the server's refusal and starts no screen.
        assertNull(startedActivity());

        Intent reg = new Intent(login, RegisterationActivity.class).putExtra("fromLogin", "fromLogin");
        // Each row holds name, e-mail, password, repeated password and the name of the string
        // resource expected in the alert. All four are refused before any call is made, so the
        // message is checked at once.
        String[][] cases = {{"", "a@b.dk", "12345", "12345", "provide_username"},
                {"Bo", "a@b", "12345", "12345", "email_invalid_format"},
                {"Bo", "a@b.dk", "1234", "1234", "password_5_char_req"},
                {"Bo", "a@b.dk", "12345", "54321", "password_not_matched"}};
        for (String[] c : cases) {
            RegisterationActivity form = start(RegisterationActivity.class, reg);
            fillForm(form, c[0], c[1], c[2]);
            fill(form, R.id.new_repeat_passwd_edit, c[3]);
            clickText(form, "Gem");
            // The expected string is looked up by its resource name at run time.
            int id = form.getResources().getIdentifier(c[4], "string", form.getPackageName());
            assertEquals(form.getString(id), message());
        }
    }

    @Test
    public void registeringWhenTheServerFailsCanBeRetried() {
        RegisterationActivity form = start(RegisterationActivity.class, new Intent(RuntimeEnvironment.getApplication(), RegisterationActivity.class).putExtra("fromLogin", "fromLogin"));
        fillForm(form, "Ida", "ida@example.dk", "hemmelig");
        // Only calls whose path starts with biltorvetuser/create fail, answering with status 500.
        failCalls("biltorvetuser/create");
        clickText(form, "Gem");
        waitForMessage(form.getString(R.string.network_error));
        // After the network error the save button is enabled again, so the same form can retry
        // once the server answers.
        assertTrue(find(form.getWindow().getDecorView(), "Gem").isEnabled());
        failNoCalls();
        clickText(form, "Gem");
        waitForMessage(form.getString(R.string.new_user_activation));
    }

    @Test
    public void passwordReminder() {
        PasswordRemindActivity remind = start(PasswordRemindActivity.class, null);
        // Input that is no e-mail address is refused locally; an unknown address and a known one
        // each get the server's own answer.
        fill(remind, R.id.editText1, "ikke en adresse");
        clickText(remind, "Send");
        assertEquals("Indtast venligst korrekt emailadresse.", message());
        fill(remind, R.id.editText1, "ukendt@example.dk");
        clickText(remind, "Send");
        waitForMessage("Emailadressen findes ikke i vores system.");
        fill(remind, R.id.editText1, KNOWN);
        clickText(remind, "Send");
        waitForMessage("Vi har sendt dig en ny kode.");
        clickOk();
        // Confirming the "new code sent" alert closes the screen.
        assertTrue(remind.isFinishing());
    }

    /**
     * A user already present in PrivateMarket's seeded data.
     */
    private static final String KNOWN = "mette.jensen@example.dk";

    /** Logs in from the login screen. */
    private static void logIn(String email, String password, boolean remember) {
        // Each call uses a fresh login screen.
        LoginActivity login = start(LoginActivity.class, null);
        fill(login, R.id.user_email_edit, email);
        fill(login, R.id.user_password_edit, password);
        ((android.widget.CheckBox) login.findViewById(R.id.checkBox1)).setChecked(remember);
        clickText(login, "Log ind");
    }

    /** Follows the activation link the new user is mailed. */
    private static void activate(String email) throws Exception {
        JsonObject user = PrivateMarket.user(email);
        // The link is built from the user's Id and ActivationToken as PrivateMarket holds them; Id
        // is inserted as its JSON text, which for a number is its digits.
        URL link = new URL(WebServiceStandIn.baseUrl() + "biltorvetuser/activate?userid=" + user.get("Id")
                + "&guid=" + user.get("ActivationToken").getAsString() + "&activateCars=true");
        try (InputStream in = link.openStream()) {
            // The server answers the activation with the bare text "true".
            assertEquals("true", new String(in.readAllBytes()));
        }
    }

    private static void fillForm(RegisterationActivity form, String name, String email, String password) {
        fill(form, R.id.new_first_name_edit, name);
        fill(form, R.id.new_last_name_edit, "Holm");
        fill(form, R.id.new_address_edit, "Vestergade 1");
        fill(form, R.id.new_post_office_edit, "8000");
        fill(form, R.id.new_by_edit, "Aarhus C");
        fill(form, R.id.new_telefone_edit, "12345678");
        // With null, the e-mail fields are left as they are.
        if (email != null) {
            fill(form, R.id.new_email_edit, email);
            fill(form, R.id.new_repeat_email_edit, email);
        }
        fill(form, R.id.new_password_edit, password);
        fill(form, R.id.new_repeat_passwd_edit, password);
    }

    private static void clickText(Activity a, String text) {
        View v = find(a.getWindow().getDecorView(), text);
        assertTrue("no view " + text, v != null);
        v.performClick();
        shadowOf(Looper.getMainLooper()).idle();
    }

    private static View find(View v, String text) {
        // Depth-first, returning the first clickable TextView, buttons included, whose text
        // matches exactly; a label with the same text is skipped because it is not clickable.
        if (v instanceof TextView && v.isClickable() && text.contentEquals(((TextView) v).getText())) return v;
        if (v instanceof ViewGroup)
            for (int i = 0; i < ((ViewGroup) v).getChildCount(); i++) {
                View found = find(((ViewGroup) v).getChildAt(i), text);
                if (found != null) return found;
            }
        return null;
    }

    private static void clickOk() {
        // Presses the positive button of the most recent alert.
        ShadowAlertDialog.getLatestAlertDialog().getButton(AlertDialog.BUTTON_POSITIVE).performClick();
        shadowOf(Looper.getMainLooper()).idle();
    }

    private static void waitForMessage(String message) {
        // Checks only the alert shown last, so it holds as soon as the newest dialog has this
        // message.
        waitUntil(() -> message.equals(message()));
    }
}
