/*
 * Drives the SMS-code login against ApiStandIn, whose users collection holds one account. Each
 * test starts from fresh preferences and a newly started server, types the number, asks for a code
 * and reads back the code the server issued. The right code must store the user id, start
 * MainActivity with the id on its mine tab, and finish the login screen. A wrong code must leave
 * the user logged out on the login screen.
 */
package com.velviro.ybsjygy.activity;

import static com.velviro.ybsjygy.StandInSupport.freshPrefs;
import static com.velviro.ybsjygy.StandInSupport.awaitStarted;
import static com.velviro.ybsjygy.StandInSupport.data;
import static com.velviro.ybsjygy.StandInSupport.until;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.os.Looper;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import com.velviro.ybsjygy.R;
import com.velviro.ybsjygy.stub.ApiStandIn;
import com.velviro.ybsjygy.util.Prefs;

import org.junit.After;
import org.junit.Before;
import org.junit.Rule;
import org.junit.Test;
import org.junit.rules.TemporaryFolder;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowToast;

@RunWith(RobolectricTestRunner.class)
public class LoginActivityTest {
    /**
     * The mobile number of the only account in the users data, so the server issues codes for it.
     */
    private static final String PHONE = "13800138000";
    @Rule
    public TemporaryFolder tmp = new TemporaryFolder();
    private ApiStandIn api;
    private LoginActivity login;

    @Before
    public void setUp() throws Exception {
        // Prefs keeps its preferences statically, so without this a login stored by an earlier
        // test could leak into this one.
        freshPrefs();
        data(tmp.getRoot().toPath(), "users", "[{\"mobile\":\"" + PHONE + "\",\"userid\":\"u100\"}]");
        api = ApiStandIn.start(tmp.getRoot().toPath());
        login = Robolectric.buildActivity(LoginActivity.class).setup().get();
    }

    @After
    public void tearDown() {
        // Cleared again afterwards so this test's login state does not reach tests that run later.
        freshPrefs();
        api.stop();
    }

    /** Types the phone number and asks for the code; returns the code the stand-in issued. */
    private String requestCode() {
        ((EditText) login.findViewById(R.id.et_01)).setText(PHONE);
        ImageView getCode = login.findViewById(R.id.iv_01);
        // The get-code button must be showing before the number is sent.
        assertEquals(View.VISIBLE, getCode.getVisibility());
        // it shows its enabled picture as soon as it appears, before any countdown sets one
        assertEquals(R.drawable.et_getcode_green, shadowOf(getCode.getDrawable()).getCreatedFromResId());
        getCode.performClick();
        // The code is issued on another thread. Waiting for both the stored code and the app's
        // toast makes sure the answer has reached the screen.
        until(() -> api.lastSmsCode(PHONE) != null && ShadowToast.shownToastCount() > 0);
        // Once a code has been sent, the button must no longer take taps.
        assertFalse(getCode.isEnabled());
        // Toasts are reset so the waits after submit see only the toasts that submit raises.
        ShadowToast.reset();
        return api.lastSmsCode(PHONE);
    }

    private void submit(String code) {
        ((EditText) login.findViewById(R.id.et_02)).setText(code);
        login.findViewById(R.id.bt_01).performClick();
    }

    @Test
    public void theIssuedCodeLogsInAndTheMineTabOpens() {
        submit(requestCode());
        // MainActivity is started only after the server confirms the code, so the test waits for
        // it rather than reading it at once.
        Intent next = awaitStarted();
        assertEquals(MainActivity.class.getName(), next.getComponent().getClassName());
        assertTrue(login.isFinishing());
        // The login name stored is the account's user id, not the phone number.
        assertEquals("u100", Prefs.getInstance().get("LoginKeys_login_name", ""));

        MainActivity main = Robolectric.buildActivity(MainActivity.class, next).setup().get();
        main.findViewById(R.id.rb_member2).performClick();
        // Running the looper lets the tab switch's fragment work finish before the fragment's
        // visibility is checked.
        shadowOf(Looper.getMainLooper()).idle();
        assertTrue(main.mineFragment.isVisible());
        assertEquals("u100", ((TextView) main.mineFragment.getView().findViewById(R.id.tv_01)).getText().toString());
    }

    @Test
    public void aWrongCodeIsRefused() {
        String code = requestCode();
        // Any code but the issued one is wrong, and 111111 is used in the case where 000000 was
        // the code issued.
        submit("000000".equals(code) ? "111111" : "000000");
        until(() -> ShadowToast.shownToastCount() > 0);
        assertNotEquals("登陆成功", ShadowToast.getTextOfLatestToast());
        // No activity of any kind may have been started after the refusal.
        assertEquals(null, shadowOf(RuntimeEnvironment.getApplication()).peekNextStartedActivity());
        assertFalse(login.isFinishing());
        // The logged-in flag must still read false, its default.
        assertFalse(Prefs.getInstance().get("LoginKeys_alreadyLogin", false));
    }
}
