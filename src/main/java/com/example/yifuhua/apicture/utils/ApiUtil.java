/*
 * Builds signed form requests for the app's account, publishing and social endpoints, and handles
 * each reply. Every request method clears one shared static map, fills it with its fields, and
 * computes a sign over those fields. Calls made before login sign with getWithoutTokenSigned;
 * logged-in calls use getWithTokenSigned, which adds the stored token. The sign goes in under
 * "sign", and the map and a callback go to OkHttpClientUtil.postAsyn. Each callback first runs
 * isSuccess, which parses the reply into the static isSuccessEntity; the failure branches read
 * their message from that field. init must run first, because it creates the map that every
 * request method clears.
 */
package com.example.yifuhua.apicture.utils;

import android.app.Activity;
import android.content.Context;
import android.os.Build;
import android.util.Log;

import com.example.yifuhua.apicture.activity.MainActivity;
import com.example.yifuhua.apicture.activity.login.LoginActivity;
import com.example.yifuhua.apicture.activity.publish.WorksActivity;
import com.example.yifuhua.apicture.application.BaseApplication;
import com.example.yifuhua.apicture.entity.IsSuccessEntity;
import com.example.yifuhua.apicture.entity.bean.ImageBean;
import com.example.yifuhua.apicture.entity.bean.LabelBean;
import com.example.yifuhua.apicture.entity.login.FindPwdEntity;
import com.example.yifuhua.apicture.entity.login.GetcodeEntity;
import com.example.yifuhua.apicture.entity.login.LoginEntity;
import com.example.yifuhua.apicture.entity.login.RegAccountEntity;
import com.example.yifuhua.apicture.entity.my.UserIntrodEntity;
import com.example.yifuhua.apicture.widget.UserProfileSampleHelper;
import com.google.gson.Gson;
import com.loopj.android.http.Base64;
import com.squareup.okhttp.Request;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

public class ApiUtil {
    /**
     * Single parameter map reused by every request method; it stays null until init runs, so any
     * request method called earlier fails on map.clear().
     */
    private static Map<String, String> map;

    /**
     * Read once, when the class is first loaded, and sent as "udid" by the login, third-party
     * login and password-reset requests.
     */
    private static String UDID = BaseApplication.getDeviceUuid();
    /**
     * Fixed uid sent by the calls made before login; logged-in calls read the real uid from
     * ComplexPreferences through getUid instead.
     */
    private static String UID = "0";
    /**
     * Overwritten with the stored token on each getWithTokenSigned call, so after the first signed
     * call it holds the last token used.
     */
    private static String TOKEN = "token";
    private static String OS = "android";
    /**
     * Android release string of the running device, sent as "osversion".
     */
    private static String OS_VERSION = Build.VERSION.RELEASE;
    private static String APPKEY = "";
    /**
     * Stays empty until init reads the version name; requests sent before init, or after init
     * fails, send an empty "appversion".
     */
    private static String APP_VERSION = "";
    /**
     * Holds the sign most recently computed by any request method; each method overwrites it just
     * before putting it into the map.
     */
    private static String SIGN = "";
    /**
     * Appended to the sorted key/value string before hashing, so a server can only verify a sign
     * if it appends the same key.
     */
    private static String PRIVATE_KEY = "YOUR_PRIVATE_KEY";

    /**
     * Last reply parsed by isSuccess; the else branches of every callback depend on it having just
     * been set by that call.
     */
    private static IsSuccessEntity isSuccessEntity;
    /**
     * Full login reply, parsed a second time after isSuccess so that the token and member id can
     * be read from its data.
     */
    private static LoginEntity loginEntity;
    private static GetcodeEntity getcodeEntity;
    private static RegAccountEntity regAccountEntity;
    private static FindPwdEntity findPwdEntity;

    //初始化api工具类

    public static void init(Context context) {
        // A fresh map replaces any earlier one, so a later init drops whatever a previous request
        // left in it.
        map = new HashMap<>();
        try {
            // A failure here is only printed, leaving APP_VERSION empty while init still
            // completes.
            APP_VERSION = BaseApplication.getVersionName();
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    //获取sign
    //带Token sign
    public static String getWithTokenSigned(Map<String, String> map) {
        // Refreshes the cached token from preferences on every call, so a token saved by a later
        // login is picked up without calling init again.
        TOKEN = ComplexPreferences.getToken();
        // The token is hashed over the already hashed sign, not into the sorted string: the result
        // is MD5(MD5(sorted pairs + PRIVATE_KEY) + token).
        return MD5Util.getMD5Str(ApiUtil.getWithoutTokenSigned(map) + TOKEN);
    }

    /**
     * Reads the uid saved by login; loginOut resets it to "0".
     */
    public static String getUid() {
        return ComplexPreferences.getUid();
    }

    //不带Token sign
    public static String getWithoutTokenSigned(Map<String, String> map) {
        // Keys are copied into a String array so that Arrays.sort can order them, which makes the
        // sign independent of HashMap iteration order.
        Object[] arrayKey = map.keySet().toArray();
        String[] key = new String[arrayKey.length];
        for (int i = 0; i < key.length; i++) {
            key[i] = (String) arrayKey[i];
        }
        StringBuffer temp = new StringBuffer();
        // Sorting is by natural String order, so "appkey" comes before "uid" and uppercase keys
        // would sort before lowercase ones.
        Arrays.sort(key);
        for (String aKey : key) {
            // Each key is followed directly by its value, with no separator; for example {uid=0,
            // username=a} becomes "uid0usernamea". A null value is appended as the text "null".
            temp.append(aKey).append(map.get(aKey));
        }
        // For an empty map the digest covers only PRIVATE_KEY. The "sign" entry itself is never in
        // the hashed string, because every caller puts it only after this returns.
        return MD5Util.getMD5Str(temp.toString() + PRIVATE_KEY);
    }

    // 登录
    public static void login(final Activity activity, String username, String password) {
        // Clearing removes the fields left by the previous request, which would otherwise be both
        // signed and sent.
        map.clear();
        map.put("username", username);
        map.put("passwd", password);
        map.put("appkey", "appkey");
        map.put("udid", UDID);
        map.put("os", "android");
        map.put("osversion", OS_VERSION);
        map.put("appversion", APP_VERSION);
        map.put("uid", UID);
        // Login has no token yet, so it signs with the private key only.
        SIGN = ApiUtil.getWithoutTokenSigned(map);
        // Sign is added after hashing, so the server must drop the "sign" field before recomputing
        // the digest.
        map.put("sign", SIGN);

        // Asynchronous post; the callback runs later, and by then another request method may
        // already have cleared and refilled the shared map.
        OkHttpClientUtil.postAsyn("https://c.artapp.example/member/login?", new OkHttpClientUtil.ResultCallback<String>() {
            @Override
            public void onError(Request request, Exception e) {
                L.d(e.toString());
            }

            @Override
            public void onResponse(String response) {
                Gson gson = new Gson();
                // isSuccess accepts only code 1 and stores its parse in isSuccessEntity, which the
                // else branch below uses for its message.
                if (isSuccess(response, gson)) {
                    loginEntity = gson.fromJson(response, LoginEntity.class);
                    // The code is checked again on the LoginEntity parse; if it is not 1, the
                    // callback does nothing further.
                    if (loginEntity.getCode() == 1) {
                        To.showShort(activity, "登录成功");
                        // The activity is started and the current one finished before the token
                        // and uid are saved, so those writes happen after finish() has been
                        // requested.
                        Utils.start_Activity(activity, MainActivity.class, "addWork");
                        ComplexPreferences.setLoginSuccess();
                        activity.finish();
                        // Token and member id saved here are what getWithTokenSigned and getUid
                        // read for every later logged-in request.
                        ComplexPreferences.setToken(loginEntity.getData().getToken());
                        ComplexPreferences.setUid(loginEntity.getData().getMember_id());
                        // The IM account name is built from the fixed prefix plus the uid saved on
                        // the line above, so the uid must be stored first.
                        BaseApplication.setIMKit("yfhnew" + ComplexPreferences.getUid(), "YOUR_IM_APP_KEY");
                        // 设置默认的提供提供给IMSDK回调的方法
                        UserProfileSampleHelper.initProfileCallback();
                    }
                } else {
                    // Message comes from the reply parsed by isSuccess, or the empty-reply text
                    // that isSuccess sets itself.
                    To.showShort(activity, isSuccessEntity.getMsg());
                }
            }
        }, map);
    }

    // 第三方登录
    public static void thirdLogin(final Activity activity, String openId, String source, String avatar, String nickname, String sex) {
        // Third-party login sends the provider's openid, source and profile fields in place of a
        // username and password, and uses the same device fields as login.
        map.clear();
        map.put("openid", openId);
        map.put("source", source);
        map.put("avatar", avatar);
        map.put("nickname", nickname);
        map.put("sex", sex);
        map.put("appkey", "appkey");
        map.put("udid", UDID);
        map.put("os", "android");
        map.put("osversion", OS_VERSION);
        map.put("appversion", APP_VERSION);
        map.put("uid", UID);
        // Signed without a token for the same reason as login: no token exists until this reply is
        // stored.
        SIGN = ApiUtil.getWithoutTokenSigned(map);
        map.put("sign", SIGN);
        OkHttpClientUtil.postAsyn("https://c.artapp.example/member/thirdlogin?", new OkHttpClientUtil.ResultCallback<String>() {
            @Override
            public void onError(Request request, Exception e) {
                L.d(e.toString());
            }

            @Override
            public void onResponse(String response) {
                Gson gson = new Gson();
                if (isSuccess(response, gson)) {
                    loginEntity = gson.fromJson(response, LoginEntity.class);
                    if (loginEntity.getCode() == 1) {
                        To.showShort(activity, "登录成功");
                        // Unlike login, MainActivity is started without the "addWork" extra
                        // argument; the token, uid and IM handling below match login.
                        Utils.start_Activity(activity, MainActivity.class);
                        ComplexPreferences.setLoginSuccess();
                        activity.finish();
                        ComplexPreferences.setToken(loginEntity.getData().getToken());
                        ComplexPreferences.setUid(loginEntity.getData().getMember_id());
                        BaseApplication.setIMKit("yfhnew" + ComplexPreferences.getUid(), "YOUR_IM_APP_KEY");
                        // 设置默认的提供提供给IMSDK回调的方法
                        UserProfileSampleHelper.initProfileCallback();
                    }
                } else {
                    To.showShort(activity, isSuccessEntity.getMsg());
                }
            }
        }, map);
    }

    //退出登录
    public static void loginOut(final Activity activity) {
        // Logout sends only the stored uid and its token-based sign.
        map.clear();
        map.put("uid", getUid());
        Log.d("Uid::", getUid());
        // The token is still needed here, since the server is told to end the session that this
        // token belongs to.
        SIGN = ApiUtil.getWithTokenSigned(map);
        map.put("sign", SIGN);
        OkHttpClientUtil.postAsyn("https://c.artapp.example/member/login_out?", new OkHttpClientUtil.ResultCallback<String>() {
            @Override
            public void onError(Request request, Exception e) {
                L.d(e.toString());
            }

            @Override
            public void onResponse(String response) {
                Log.d("======", response);
                Gson gson = new Gson();
                if (isSuccess(response, gson)) {
                    To.showShort(activity, "退出登录");
                    // Resetting the stored uid to "0" makes later getUid calls return the same
                    // value as the logged-out UID field; the token itself is not cleared here.
                    ComplexPreferences.setUid("0");
                    Utils.start_Activity(activity, LoginActivity.class);
                    activity.finish();
                } else {
                    // On failure the user stays logged in and the activity is not finished.
                    To.showShort(activity, isSuccessEntity.getMsg());
                }
            }
        }, map);
    }

    // 获取验证码
    public static void getCode(final Activity activity, String username, String smscode_type) {
        // smscode_type is passed through by the caller; forgotPwd's later request uses the fixed
        // type "2".
        map.clear();
        map.put("username", username);
        map.put("smscode_type", smscode_type);
        // Code requests carry no device or app-version fields, only the username, the type, the
        // logged-out uid and the sign.
        map.put("uid", UID);
        SIGN = ApiUtil.getWithoutTokenSigned(map);
        map.put("sign", SIGN);
        OkHttpClientUtil.postAsyn("https://c.artapp.example/smscode/getcode?", new OkHttpClientUtil.ResultCallback<String>() {
            @Override
            public void onError(Request request, Exception e) {
                L.d(e.toString());
            }

            @Override
            public void onResponse(String response) {
                Gson gson = new Gson();
                if (isSuccess(response, gson)) {
                    getcodeEntity = gson.fromJson(response, GetcodeEntity.class);
                    // Code 0 counts as a failure; any other code is reported as sent.
                    if (getcodeEntity.getCode() == 0) {
                        To.showShort(activity, "发送失败");
                    } else {
                        To.showShort(activity, "发送成功");
                    }
                } else {
                    To.showShort(activity, isSuccessEntity.getMsg());
                }
            }
        }, map);
    }

    //注册
    public static void regAccount(final Activity activity, String userName, String smsCode, String passWord, String rePassWord, String smsType) {
        // Registration sends both password fields and the SMS code as entered, and checks only the
        // reply code.
        map.clear();
        map.put("username", userName);
        map.put("passwd", passWord);
        map.put("repasswd", rePassWord);
        map.put("smscode", smsCode);
        map.put("smscode_type", smsType);
        // client_type is set to the same "android" text that other requests send as "os".
        map.put("client_type", "android");
        map.put("uid", UID);
        SIGN = ApiUtil.getWithoutTokenSigned(map);
        map.put("sign", SIGN);
        OkHttpClientUtil.postAsyn("https://c.artapp.example/member/reg?", new OkHttpClientUtil.ResultCallback<String>() {
            @Override
            public void onError(Request request, Exception e) {
                L.d(e.toString());
            }

            @Override
            public void onResponse(String response) {
                L.d("RegAccount:", response);
                Gson gson = new Gson();
                if (isSuccess(response, gson)) {
                    regAccountEntity = gson.fromJson(response, RegAccountEntity.class);
                    // Only code 1 counts as a registration; on success LoginActivity is started
                    // but the current activity is not finished.
                    if (regAccountEntity.getCode() == 1) {
                        To.showShort(activity, "注册成功");
                        Utils.start_Activity(activity, LoginActivity.class);
                    } else {
                        To.showShort(activity, "注册失败");
                    }
                } else {
                    To.showShort(activity, isSuccessEntity.getMsg());
                }
            }
        }, map);
    }

    //找回密码
    public static void forgotPwd(final Activity activity, String userName, String smsCode, String passWord, String rePassWord) {
        // Password reset sends the same fields as registration plus the device fields of login.
        map.clear();
        map.put("username", userName);
        map.put("smscode", smsCode);
        // Type "2" is fixed here, so the code must have been requested through getCode with the
        // matching type.
        map.put("smscode_type", "2");
        map.put("passwd", passWord);
        map.put("repasswd", rePassWord);
        map.put("appkey", "appkey");
        map.put("udid", UDID);
        map.put("os", OS);
        map.put("osversion", OS_VERSION);
        map.put("appversion", APP_VERSION);
        map.put("uid", UID);
        SIGN = ApiUtil.getWithoutTokenSigned(map);
        map.put("sign", SIGN);
        OkHttpClientUtil.postAsyn("https://c.artapp.example/member/passwd?", new OkHttpClientUtil.ResultCallback<String>() {
            @Override
            public void onError(Request request, Exception e) {
                L.d(e.toString());
            }

            @Override
            public void onResponse(String response) {
                Gson gson = new Gson();
                if (isSuccess(response, gson)) {
                    findPwdEntity = gson.fromJson(response, FindPwdEntity.class);
                    // Code 0 is a failure; any other code counts as a successful change and opens
                    // LoginActivity.
                    if (findPwdEntity.getCode() == 0) {
                        To.showShort(activity, "发送失败");
                    } else {
                        To.showShort(activity, "修改成功");
                        Utils.start_Activity(activity, LoginActivity.class);
                    }
                } else {
                    To.showShort(activity, isSuccessEntity.getMsg());
                }
            }
        }, map);
    }


    //发布作品
    public static void publishWorks(final Activity activity, List<ImageBean> imgList, String workName, String workDes, String workSetId
            , List<LabelBean> tagList, String width, String height, String year, String material) {
        // Dashes are stripped from the year, for example "2016-05" becomes "201605"; year must not
        // be null.
        String newYear = year.replace("-", "");
        map.clear();
        Gson gson = new Gson();
        // The image and tag lists are sent as JSON; getBytes uses the platform default charset
        // before Base64 encoding.
        String img = gson.toJson(imgList);
        String newImg = Base64.encodeToString(img.getBytes(), Base64.DEFAULT);

        String tag = gson.toJson(tagList);
        Log.d("ApiUtil", tag);
        String newTag = Base64.encodeToString(tag.getBytes(), Base64.DEFAULT);
        Log.d("ApiUtil", newTag);

        map.put("img", newImg);
        map.put("work_name", workName);
        map.put("work_des", workDes);
        map.put("work_set_id", workSetId);
        map.put("tags", newTag);
        map.put("width", width);
        map.put("height", height);
        // The stripped year is sent, not the value the caller passed in.
        map.put("year", newYear);
        map.put("material", material);
        // City id is always "1" for published works, whatever the user's own location.
        map.put("city_id", "1");
        map.put("uid", getUid());
        // The sign covers the Base64 text of img and tags exactly as put in the map, so any change
        // in encoding changes the sign.
        SIGN = ApiUtil.getWithTokenSigned(map);
        map.put("sign", SIGN);
        OkHttpClientUtil.postAsyn("https://c.artapp.example/work/add?", new OkHttpClientUtil.ResultCallback<String>() {
            @Override
            public void onError(Request request, Exception e) {
                L.d(e.toString());
            }

            @Override
            public void onResponse(String response) {
                Log.d("AddWorks:", response);
                Gson gson = new Gson();
                if (isSuccess(response, gson)) {
                    To.showShort(activity, "发布成功");
                    // The "addWork" argument is the same one login passes when it opens
                    // MainActivity.
                    Utils.start_Activity(activity, MainActivity.class, "addWork");
                    activity.finish();
                } else {
                    To.showShort(activity, isSuccessEntity.getMsg());
                }
            }
        }, map);

    }

    //创建作品集
    public static void createWorks(final Activity activity, String workSetName, String workSetPrivacy) {
        // Creates a work set with the given name and privacy value, signed with the stored token.
        map.clear();
        map.put("work_set_name", workSetName);
        map.put("work_set_privacy", workSetPrivacy);
        map.put("uid", getUid());
        // The uid in the map must belong to the same login as the token used here, which is why
        // both come from ComplexPreferences.
        SIGN = ApiUtil.getWithTokenSigned(map);
        map.put("sign", SIGN);
        OkHttpClientUtil.postAsyn("https://c.artapp.example/workset/create?", new OkHttpClientUtil.ResultCallback<String>() {
            @Override
            public void onError(Request request, Exception e) {
                L.d(e.toString());
            }

            @Override
            public void onResponse(String response) {
                Gson gson = new Gson();
                if (isSuccess(response, gson)) {
                    To.showShort(activity, "创建成功");
                    // On success WorksActivity is started with "addS" and the current activity is
                    // finished.
                    Utils.start_Activity(activity, WorksActivity.class, "addS");
                    activity.finish();
                } else {
                    To.showShort(activity, isSuccessEntity.getMsg());
                }
            }
        }, map);
    }

    //加关注
    public static void addFollow(final Context context, String focus_id) {
        // Follow and cancelFocus send the same two fields; only the endpoint differs.
        map.clear();
        map.put("focus_member_id", focus_id);
        // Reads the uid straight from preferences, which returns the same value as getUid.
        map.put("uid", ComplexPreferences.getUid());
        SIGN = ApiUtil.getWithTokenSigned(map);
        map.put("sign", SIGN);
        OkHttpClientUtil.postAsyn("https://c.artapp.example/focus/add?", new OkHttpClientUtil.ResultCallback<String>() {
            @Override
            public void onError(Request request, Exception e) {
                L.d(e.toString());
            }

            @Override
            public void onResponse(String response) {
                L.d("addComment:", response);
                Gson gson = new Gson();
                if (isSuccess(response, gson)) {
                    // This method takes a plain Context, so unlike the Activity-based methods it
                    // neither navigates nor finishes anything.
                    To.showShort(context, "关注 + 1");
                } else {
                    To.showShort(context, isSuccessEntity.getMsg());
                }
            }
        }, map);
    }

    //加共鸣
    public static void addLove(final Context context, String object_id, String object_type, String object_action, String author_id) {
        // addLove and deleteRes send the same four object fields plus uid, and post to different
        // endpoints.
        map.clear();
        map.put("object_id", object_id);
        map.put("object_type", object_type);
        map.put("object_action", object_action);
        map.put("author_id", author_id);
        map.put("uid", ComplexPreferences.getUid());
        SIGN = ApiUtil.getWithTokenSigned(map);
        map.put("sign", SIGN);
        OkHttpClientUtil.postAsyn("https://c.artapp.example/resonance/add?", new OkHttpClientUtil.ResultCallback<String>() {
            @Override
            public void onError(Request request, Exception e) {
                L.d(e.toString());
            }

            @Override
            public void onResponse(String response) {
                L.d("addComment:", response);
                Gson gson = new Gson();
                if (isSuccess(response, gson)) {
                    To.showShort(context, "共鸣 + 1");
                } else {
                    To.showShort(context, isSuccessEntity.getMsg());
                }
            }
        }, map);
    }

    //加评论
    public static void addDiscuss(final Context context, String object_id, String object_type, String object_action, String author_id
            , String discuss_id, String discuss_content) {
        // Same object fields as addLove plus discuss_id and discuss_content, all covered by the
        // sign.
        map.clear();
        map.put("object_id", object_id);
        map.put("object_type", object_type);
        map.put("object_action", object_action);
        map.put("author_id", author_id);
        map.put("discuss_id", discuss_id);
        map.put("discuss_content", discuss_content);
        map.put("uid", ComplexPreferences.getUid());
        SIGN = ApiUtil.getWithTokenSigned(map);
        map.put("sign", SIGN);
        OkHttpClientUtil.postAsyn("https://c.artapp.example/resonance/add?", new OkHttpClientUtil.ResultCallback<String>() {
            @Override
            public void onError(Request request, Exception e) {
                L.d(e.toString());
            }

            @Override
            public void onResponse(String response) {
                L.d("addComment:", response);
                Gson gson = new Gson();
                if (isSuccess(response, gson)) {
                    To.showShort(context, "评论成功");
                } else {
                    To.showShort(context, isSuccessEntity.getMsg());
                }
            }
        }, map);
    }

    //删共鸣
    public static void deleteRes(final Context context, String object_id, String object_type, String object_action, String author_id) {
        // Mirrors addLove field for field; only the endpoint and the reply handling differ.
        map.clear();
        map.put("object_id", object_id);
        map.put("object_type", object_type);
        map.put("object_action", object_action);
        map.put("author_id", author_id);
        map.put("uid", ComplexPreferences.getUid());
        SIGN = ApiUtil.getWithTokenSigned(map);
        map.put("sign", SIGN);
        OkHttpClientUtil.postAsyn("https://c.artapp.example/resonance/delete?", new OkHttpClientUtil.ResultCallback<String>() {
            @Override
            public void onError(Request request, Exception e) {
                L.d(e.toString());
            }

            @Override
            public void onResponse(String response) {
                L.d("deleteComment:", response);
                Gson gson = new Gson();
                if (isSuccess(response, gson)) {
                    To.showShort(context, "共鸣 - 1");
                } else {
                    To.showShort(context, isSuccessEntity.getMsg());
                }
            }
        }, map);
    }

    //取消关注
    public static void cancelFocus(final Context context, String focusMemberId) {
        // Takes the member id to unfollow; the request is otherwise built like addFollow's.
        map.clear();
        map.put("focus_member_id", focusMemberId);
        map.put("uid", ComplexPreferences.getUid());
        SIGN = ApiUtil.getWithTokenSigned(map);
        map.put("sign", SIGN);
        OkHttpClientUtil.postAsyn("https://c.artapp.example/focus/delete?", new OkHttpClientUtil.ResultCallback<String>() {
            @Override
            public void onError(Request request, Exception e) {
                L.d(e.toString());
            }

            @Override
            public void onResponse(String response) {
                L.d("cancelFocus:", response);
                Gson gson = new Gson();
                if (isSuccess(response, gson)) {
                    To.showShort(context, "取消关注");
                } else {
                    To.showShort(context, isSuccessEntity.getMsg());
                }
            }
        }, map);
    }

    //举报
    public static void report(final Context context, String object_id, String object_type, String inform_type) {
        // inform_type is passed through unchanged alongside the reported object's id and type.
        map.clear();
        map.put("object_id", object_id);
        map.put("object_type", object_type);
        map.put("inform_type", inform_type);
        map.put("uid", ComplexPreferences.getUid());
        SIGN = ApiUtil.getWithTokenSigned(map);
        map.put("sign", SIGN);
        OkHttpClientUtil.postAsyn("https://c.artapp.example/inform/add?", new OkHttpClientUtil.ResultCallback<String>() {
            @Override
            public void onError(Request request, Exception e) {
                L.d(e.toString());
            }

            @Override
            public void onResponse(String response) {
                L.d("report:", response);
                Gson gson = new Gson();
                if (isSuccess(response, gson)) {
                    To.showShort(context, "举报成功");
                } else {
                    To.showShort(context, isSuccessEntity.getMsg());
                }
            }
        }, map);
    }

    // 收藏
    public static void collect(final Context context, String object_id, String object_type) {
        // collect and deleteCollect send the same object id and type and differ only in endpoint
        // and reply handling.
        map.clear();
        map.put("object_id", object_id);
        map.put("object_type", object_type);
        map.put("uid", ComplexPreferences.getUid());
        SIGN = ApiUtil.getWithTokenSigned(map);
        map.put("sign", SIGN);
        OkHttpClientUtil.postAsyn("https://c.artapp.example/favorites/add?", new OkHttpClientUtil.ResultCallback<String>() {
            @Override
            public void onError(Request request, Exception e) {
                L.d(e.toString());
            }

            @Override
            public void onResponse(String response) {
                L.d("collect:", response);
                Gson gson = new Gson();
                if (isSuccess(response, gson)) {
                    To.showShort(context, "收藏成功");
                } else {
                    To.showShort(context, isSuccessEntity.getMsg());
                }
            }
        }, map);
    }

    //删除收藏
    public static void deleteCollect(final Context context, String object_id, String object_type) {
        // Removing a favourite uses the same fields that collect sent, so the caller must pass the
        // same object_id and object_type.
        map.clear();
        map.put("object_id", object_id);
        map.put("object_type", object_type);
        map.put("uid", ComplexPreferences.getUid());
        SIGN = ApiUtil.getWithTokenSigned(map);
        map.put("sign", SIGN);
        OkHttpClientUtil.postAsyn("https://c.artapp.example/favorites/delete?", new OkHttpClientUtil.ResultCallback<String>() {
            @Override
            public void onError(Request request, Exception e) {
                L.d(e.toString());
            }

            @Override
            public void onResponse(String response) {
                L.d("collect:", response);
                Gson gson = new Gson();
                if (isSuccess(response, gson)) {
                    To.showShort(context, "取消收藏");
                } else {
                    To.showShort(context, isSuccessEntity.getMsg());
                }
            }
        }, map);
    }

    //编辑个人资料
    public static void editInfo(final Activity context, String avatar, String nickName, String memberSignature, String memberSex, String memberCover
            , List<UserIntrodEntity.DataBean.MemberExhibitionBean> exhibitionBeen, List<UserIntrodEntity.DataBean.MemberWinningWorkBean> winningWorkBeen,
                                ArrayList<String> coList, int provinceId, int cityId) {
        // The three list fields are JSON-encoded and then Base64-encoded before the map is
        // cleared, so a failure here leaves the previous request's fields in place.
        Gson gson = new Gson();
        String win = gson.toJson(winningWorkBeen);
        String newWin = Base64.encodeToString(win.getBytes(), Base64.DEFAULT);
        String ex = gson.toJson(exhibitionBeen);
        String newEx = Base64.encodeToString(ex.getBytes(), Base64.DEFAULT);
        String co = gson.toJson(coList);
        String newCo = Base64.encodeToString(co.getBytes(), Base64.DEFAULT);

        // Clearing happens only after encoding, which puts the encoded values ahead of any new
        // entries.
        map.clear();
        map.put("member_avatar", avatar);
        map.put("member_nickname", nickName);
        map.put("member_signature", memberSignature);
        map.put("member_sex", memberSex);
        map.put("member_winning_work", newWin);
        map.put("member_exhibition_work", newEx);
        map.put("member_cover", memberCover);
        // Cover width and height are always sent as "120", whatever the size of the image at
        // memberCover.
        map.put("member_cover_width", "120");
        map.put("member_cover_height", "120");
        map.put("member_college", newCo);
        // Province and city ids arrive as ints and are sent as their decimal text, for example 11
        // becomes "11".
        map.put("member_provinceid", String.valueOf(provinceId));
        map.put("member_cityid", String.valueOf(cityId));
        // Area id is always "0".
        map.put("member_areaid", "0");
        map.put("uid", ComplexPreferences.getUid());
        SIGN = ApiUtil.getWithTokenSigned(map);
        map.put("sign", SIGN);
        OkHttpClientUtil.postAsyn("https://c.artapp.example/member/edit?", new OkHttpClientUtil.ResultCallback<String>() {
            @Override
            public void onError(Request request, Exception e) {
                L.d(e.toString());
            }

            @Override
            public void onResponse(String response) {
                L.d("report:", response);
                Gson gson = new Gson();
                if (isSuccess(response, gson)) {
                    To.showShort(context, "设置成功");
                    // The editing activity is finished only on success; on failure it stays open
                    // with the reply's message.
                    context.finish();
                } else {
                    To.showShort(context, isSuccessEntity.getMsg());
                }
            }
        }, map);
    }

    //是否成功
    public static boolean isSuccess(String response, Gson gson) {
        // Stays false for an empty reply and for any parsed code other than 1.
        boolean result = false;
        // A null response throws here before any parsing; only the empty string takes the else
        // branch.
        if (!response.isEmpty()) {
            // Overwrites the shared field on every non-empty reply, so callers read getMsg from
            // this call's result.
            isSuccessEntity = gson.fromJson(response, IsSuccessEntity.class);
            // Only code 1 counts as success; for example, code 0 or 2 both return false.
            if (isSuccessEntity.getCode() == 1) {
                result = true;
            }
        } else {
            // A fresh entity carries the empty-reply message, so the callers' else branches always
            // have an object to call getMsg on.
            isSuccessEntity = new IsSuccessEntity();
            isSuccessEntity.setMsg("服务器返回为空");
            Log.e("isSuccess", "服务器返回为空");
        }
        // The callers use true to go on to their own parse, and false to show isSuccessEntity's
        // message.
        return result;
    }

}
