/*
 * Drives the account screens through Robolectric against the server AppTestBase starts. Screens
 * open as the app opens them, by a click and then next() on the started Intent; fields are filled
 * with type(), and outcomes are read from the latest toast, the next started activity and
 * ComplexPreferences. Server-side effects are checked by posting directly (canLogIn, smsCode)
 * rather than through the UI. Each test works on phone numbers from newPhone, so no test depends
 * on another's members, and the base class resets the uid to "0" before each one.
 */
package com.example.yifuhua.apicture;

import android.app.Activity;
import android.content.Intent;
import android.os.Looper;
import android.provider.Settings;
import android.view.ViewGroup;
import android.widget.ScrollView;
import android.widget.TextView;

import com.example.yifuhua.apicture.activity.MainActivity;
import com.example.yifuhua.apicture.activity.login.AgreementActivity;
import com.example.yifuhua.apicture.activity.login.ForgotPwdActivity;
import com.example.yifuhua.apicture.activity.login.LoginActivity;
import com.example.yifuhua.apicture.activity.login.RegisterActivity;
import com.example.yifuhua.apicture.activity.login.ResetActivity;
import com.example.yifuhua.apicture.activity.my.SettingActivity;
import com.example.yifuhua.apicture.utils.ComplexPreferences;

import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowToast;

import java.util.HashSet;
import java.util.Set;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

/** Account jobs (jobs.md 5-10): register, agreement, log in, third-party log in, reset password, log out. */
public class AccountJobsTest extends AppTestBase {

    /** The login screen as a login gate opens it (no extras). */
    private static LoginActivity login() {
        // setup() takes the activity through create, start and resume, with an Intent that carries
        // no extras.
        return Robolectric.buildActivity(LoginActivity.class).setup().get();
    }

    /** Taps the view and waits for the toast the reply (or the check) shows. */
    private static String tapForToast(Activity a, int id) throws Exception {
        // Clearing the recorded toasts means the wait ends only on a toast raised after this tap.
        ShadowToast.reset();
        a.findViewById(id).performClick();
        // Replies arrive on other threads; waitFor idles the main looper between short sleeps and
        // fails after about ten seconds.
        waitFor(() -> ShadowToast.getTextOfLatestToast() != null);
        return ShadowToast.getTextOfLatestToast();
    }

    private static RegisterActivity registerScreen() throws Exception {
        LoginActivity login = login();
        login.findViewById(R.id.tv_register).performClick();
        // next fails unless the activity started by the click is a RegisterActivity.
        return next(login, RegisterActivity.class);
    }

    /** Fills the register form and taps 完成; answers the toast. */
    private static String complete(RegisterActivity reg, String phone, String code, String pwd, String again)
            throws Exception {
        type(reg, R.id.et_phone_number, phone);
        type(reg, R.id.et_code, code);
        type(reg, R.id.et_password, pwd);
        type(reg, R.id.et_password_again, again);
        return tapForToast(reg, R.id.btn_complete);
    }

    private static String smsCode(String phone, String type) throws Exception {
        // Requests a code as the app's button does, then reads the code the server recorded for
        // that phone and type.
        post("smscode/getcode", "username", phone, "smscode_type", type, "uid", "0");
        return sms(phone, type);
    }

    private static boolean canLogIn(String phone, String pwd) throws Exception {
        // Success is judged from the raw reply containing "code":1.
        return post("member/login", "username", phone, "passwd", pwd, "uid", "0").contains("\"code\":1");
    }

    // ---- 5. register ----

    @Test
    public void registerWithSmsCode() throws Exception {
        RegisterActivity reg = registerScreen();
        String phone = newPhone();
        type(reg, R.id.et_phone_number, phone);
        assertEquals("发送成功", tapForToast(reg, R.id.tv_code)); // the code goes by SMS, not on screen
        // Type "1" is the register code the tap above had sent.
        assertEquals("注册成功", complete(reg, phone, sms(phone, "1"), "abc123", "abc123"));
        // A successful registration returns to the login screen.
        next(reg, LoginActivity.class);
        assertTrue(canLogIn(phone, "abc123"));
    }

    @Test
    public void registerCodeNeedsPhone() throws Exception {
        assertEquals("请填写手机号码", tapForToast(registerScreen(), R.id.tv_code));
    }

    @Test
    public void registerNeedsEveryField() throws Exception {
        // Only the code field is left empty.
        assertEquals("请填写完整的信息", complete(registerScreen(), newPhone(), "", "abc123", "abc123"));
    }

    @Test
    public void registerNeedsSamePasswords() throws Exception {
        assertEquals("两次输入的密码不一致", complete(registerScreen(), newPhone(), "123456", "abc123", "abc124"));
    }

    @Test
    public void registerRefusesWrongOrStaleCode() throws Exception {
        String phone = newPhone();
        String stale = smsCode(phone, "1");
        String fresh = smsCode(phone, "1");
        // A six-digit value that is certain to differ from the fresh code.
        String wrong = fresh.equals("999999") ? "999998" : "999999";
        assertEquals("验证码错误", complete(registerScreen(), phone, wrong, "abc123", "abc123"));
        // Two requests may yield the same code; the stale code is tried only when it differs,
        // since otherwise it would be the valid one.
        if (!stale.equals(fresh)) {
            assertEquals("验证码错误", complete(registerScreen(), phone, stale, "abc123", "abc123"));
        }
        // The refused attempts do not use up the fresh code.
        assertEquals("注册成功", complete(registerScreen(), phone, fresh, "abc123", "abc123"));
    }

    @Test
    public void registerRefusesTakenPhone() throws Exception {
        String phone = register();
        // register() has already taken this phone, so even a valid fresh code is refused.
        assertEquals("该手机号已注册", complete(registerScreen(), phone, smsCode(phone, "1"), "abc123", "abc123"));
    }

    // ---- 6. agreement ----

    @Test
    public void readAgreement() throws Exception {
        RegisterActivity reg = registerScreen();
        reg.findViewById(R.id.tv_yfh_agreement).performClick();
        AgreementActivity agreement = next(reg, AgreementActivity.class);
        // Reaches the root of the content view, takes its second child as a ScrollView and that
        // one's first child as a TextView; a change to the agreement layout breaks these casts.
        ViewGroup page = (ViewGroup) ((ViewGroup) agreement.findViewById(android.R.id.content)).getChildAt(0);
        String terms = ((TextView) ((ScrollView) page.getChildAt(1)).getChildAt(0)).getText().toString();
        // The terms are the failure message, so a failing run shows the text.
        assertTrue(terms, terms.contains("密码") && terms.contains("手机号") && terms.contains("5. "));
        agreement.findViewById(R.id.iv_back).performClick();
        assertTrue(agreement.isFinishing());
    }

    // ---- 7. log in ----

    @Test
    public void logIn() throws Exception {
        String phone = register();
        LoginActivity login = login();
        type(login, R.id.et_phone_number, phone);
        // register() gave the member the password "123456".
        type(login, R.id.et_password, "123456");
        assertEquals("登录成功", tapForToast(login, R.id.btn_login));
        Intent main = shadowOf(login).getNextStartedActivity();
        assertEquals(MainActivity.class.getName(), main.getComponent().getClassName());
        assertEquals("addWork", main.getStringExtra("info"));
        assertTrue(login.isFinishing());
        // A new server login for the same phone must report the member_id the app stored; the
        // token is only checked to be non-empty.
        String reply = post("member/login", "username", phone, "passwd", "123456", "uid", "0");
        assertEquals(field(reply, "member_id"), ComplexPreferences.getUid());
        assertTrue(ComplexPreferences.getToken().length() > 0);
    }

    @Test
    public void logInRefusesWrongPassword() throws Exception {
        LoginActivity login = login();
        type(login, R.id.et_phone_number, register());
        type(login, R.id.et_password, "654321");
        assertEquals("密码错误", tapForToast(login, R.id.btn_login));
        // A refused login starts no activity.
        assertNull(shadowOf(login).getNextStartedActivity());
    }

    @Test
    public void logInNeedsBothFields() throws Exception {
        LoginActivity login = login();
        type(login, R.id.et_phone_number, newPhone());
        // The password is left empty.
        assertEquals("请填写账号密码", tapForToast(login, R.id.btn_login));
    }

    // ---- 8. third-party log in ----

    @Test
    public void thirdLogIn() throws Exception {
        // Sets an ANDROID_ID built from a fresh phone number, so its value differs from any
        // earlier one newPhone produced in this JVM.
        Settings.Secure.putString(RuntimeEnvironment.getApplication().getContentResolver(),
                Settings.Secure.ANDROID_ID, "acc" + newPhone());
        Set<String> uids = new HashSet<>();
        // Each of the three icons is logged in twice.
        for (int icon : new int[]{R.id.iv_login_weibo, R.id.iv_login_weichat, R.id.iv_login_qq}) {
            String uid = null;
            for (int time = 0; time < 2; time++) {
                LoginActivity login = login();
                // Back to the logged-out uid, so each round starts from the login gate.
                ComplexPreferences.setUid("0");
                assertEquals("登录成功", tapForToast(login, icon));
                assertEquals(MainActivity.class.getName(),
                        shadowOf(login).getNextStartedActivity().getComponent().getClassName());
                // Sleeping and idling the looper lets late replies run their callbacks before the
                // check below.
                Thread.sleep(200);
                shadowOf(Looper.getMainLooper()).idle();
                assertNull(shadowOf(login).getNextStartedActivity()); // one server login, not one per answer
                assertNotEquals("0", ComplexPreferences.getUid());
                // The second round for an icon must give the uid the first one gave.
                if (uid != null) {
                    assertEquals(uid, ComplexPreferences.getUid()); // the same member comes back
                }
                uid = ComplexPreferences.getUid();
            }
            // One uid per icon goes into the set, so three distinct uids means three distinct
            // members.
            uids.add(uid);
        }
        assertEquals(3, uids.size()); // one member per source
    }

    // ---- 9. reset a forgotten password ----

    private static ResetActivity resetScreen(String phone) throws Exception {
        // null makes the overload type the code the SMS brought.
        return resetScreen(phone, null);
    }

    /** Through 忘记密码 to the reset screen, typing the given code (null: the one the SMS brought). */
    private static ResetActivity resetScreen(String phone, String code) throws Exception {
        LoginActivity login = login();
        login.findViewById(R.id.tv_forgot_pwd).performClick();
        ForgotPwdActivity forgot = next(login, ForgotPwdActivity.class);
        type(forgot, R.id.et_phone_number, phone);
        // Type "2" below is the reset code this send requested.
        assertEquals("发送成功", tapForToast(forgot, R.id.tv_code));
        type(forgot, R.id.et_code, code == null ? sms(phone, "2") : code);
        forgot.findViewById(R.id.tv_next).performClick();
        // The reset screen opens even with a wrong code; the code is refused only when the reset
        // is completed, as resetRefusesWrongCode shows.
        return next(forgot, ResetActivity.class);
    }

    private static String completeReset(ResetActivity reset, String pwd, String again) throws Exception {
        type(reset, R.id.et_password, pwd);
        type(reset, R.id.et_password_again, again);
        return tapForToast(reset, R.id.tv_complete);
    }

    @Test
    public void resetPassword() throws Exception {
        String phone = register();
        ResetActivity reset = resetScreen(phone);
        // The phone reaches the reset screen as the "info" extra.
        assertEquals(phone, reset.getIntent().getStringExtra("info"));
        assertEquals("修改成功", completeReset(reset, "newpass", "newpass"));
        next(reset, LoginActivity.class);
        assertTrue(canLogIn(phone, "newpass"));
        // After the reset the old password no longer logs in.
        assertTrue(!canLogIn(phone, "123456"));
    }

    @Test
    public void resetRefusesWrongCode() throws Exception {
        String phone = register();
        assertEquals("验证码错误", completeReset(resetScreen(phone, "000000"), "newpass", "newpass"));
        // A refused reset leaves the old password working.
        assertTrue(canLogIn(phone, "123456"));
    }

    @Test
    public void resetNeedsPassword() throws Exception {
        // Both password fields are left empty.
        assertEquals("请填写密码", completeReset(resetScreen(register()), "", ""));
    }

    @Test
    public void resetNeedsSamePasswords() throws Exception {
        assertEquals("两次输入的密码不一致", completeReset(resetScreen(register()), "newpass", "newpasx"));
    }

    // ---- 10. log out / log in from Settings ----

    @Test
    public void logOut() throws Exception {
        // signIn stores uid and token as the login screen does, so Settings opens in its logged-in
        // state.
        signIn();
        SettingActivity setting = Robolectric.buildActivity(SettingActivity.class).setup().get();
        TextView exit = setting.findViewById(R.id.tv_exit);
        assertEquals("退出当前账号", exit.getText().toString());
        assertEquals("退出登录", tapForToast(setting, R.id.tv_exit));
        // Logging out puts the uid back to "0".
        assertEquals("0", ComplexPreferences.getUid());
        assertTrue(setting.isFinishing());
        next(setting, LoginActivity.class);
        assertNull(shadowOf(setting).getNextStartedActivity()); // one login screen, not two
    }

    @Test
    public void logOutRefusedStaysLoggedIn() throws Exception {
        String uid = signIn();
        // Ending the session first makes the app's own logout request come back refused.
        post("member/login_out", "uid", uid); // the session has already ended on the server
        SettingActivity setting = Robolectric.buildActivity(SettingActivity.class).setup().get();
        assertEquals("未登录", tapForToast(setting, R.id.tv_exit));
        // On refusal the app keeps its uid and opens no screen.
        assertEquals(uid, ComplexPreferences.getUid());
        assertNull(shadowOf(setting).getNextStartedActivity());
    }

    @Test
    public void settingsLogInWhenLoggedOut() throws Exception {
        // A uid of "0" is the logged-out state, so the same view offers a login instead.
        ComplexPreferences.setUid("0");
        SettingActivity setting = Robolectric.buildActivity(SettingActivity.class).setup().get();
        TextView exit = setting.findViewById(R.id.tv_exit);
        assertEquals("立即登录", exit.getText().toString());
        exit.performClick();
        next(setting, LoginActivity.class);
    }
}
