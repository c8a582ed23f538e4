/*
 * Prepares app-wide services when each process starts. It stores the application context in a
 * static field, initialises the API, share and preference helpers and the share SDK, and
 * configures the image loader with a 2 MB memory cache and a disk cache of unlimited size. Chat,
 * media and chat-UI setup follow, but a process for which SysUtil.isTCMSServiceProcess holds
 * returns before them, and the chat API starts only in the main process. The static getters hand
 * out the context, the instance, the chat kit set by setIMKit and a device id, so they rely on
 * onCreate having run first.
 */
package com.example.yifuhua.apicture.application;

import android.app.Application;
import android.content.Context;
import android.content.pm.PackageInfo;
import android.content.pm.PackageManager;
import android.provider.Settings;
import android.support.multidex.MultiDexApplication;
import android.telephony.TelephonyManager;
import android.util.Log;

import cn.sharesdk.framework.ShareSDK;

import com.alibaba.mobileim.YWAPI;
import com.alibaba.mobileim.YWIMKit;
import com.alibaba.mobileim.aop.AdviceBinder;
import com.alibaba.mobileim.aop.PointCutEnum;
import com.alibaba.sdk.android.AlibabaSDK;
import com.alibaba.sdk.android.callback.InitResultCallback;
import com.alibaba.sdk.android.media.MediaService;
import com.alibaba.wxlib.util.SysUtil;
import com.example.yifuhua.apicture.utils.ApiUtil;
import com.example.yifuhua.apicture.utils.ComplexPreferences;
import com.example.yifuhua.apicture.utils.ShareUtil;
import com.example.yifuhua.apicture.widget.ChattingUICustomSample;
import com.nostra13.universalimageloader.cache.disc.impl.UnlimitedDiskCache;
import com.nostra13.universalimageloader.cache.memory.impl.LruMemoryCache;
import com.nostra13.universalimageloader.core.ImageLoader;
import com.nostra13.universalimageloader.core.ImageLoaderConfiguration;
import com.nostra13.universalimageloader.utils.StorageUtils;

import java.io.File;
import java.util.UUID;

public class BaseApplication extends MultiDexApplication {
    private static BaseApplication instance;
    /**
     * Stays null until setIMKit is called.
     */
    private static YWIMKit ywimKit;
    /**
     * 全局Context,原理是因为Application类是应用最先运行的，
     * 所以在我们的代码调用时，该值已经被赋值过了
     */
    private static Context mContext;

    public static MediaService mediaService;

    @Override
    public void onCreate() {
        super.onCreate();
        // Assigned before anything else so the helpers initialised below, and every static getter
        // later, can reach a context.
        mContext = getApplicationContext();

        ApiUtil.init(this);

        instance = this;

        ShareUtil.getShareUtil(this);

        ComplexPreferences.getComplexPreferences(this);

        ShareSDK.initSDK(this);

        File cacheDir = StorageUtils.getOwnCacheDirectory(getApplicationContext(), "yifuhua/Cache");// 获取到缓存的目录地址
        //创建配置ImageLoader(可以初始化属性的容器)
        int width = 750;
        // Bitmaps held in the memory cache are limited to 750 by 1334 pixels.
        int height = 1334;
        //设置内存缓存
        int memoryCache = 2 * 1024 * 1024;//2M

        // The LRU memory cache holds up to 2 * 1024 * 1024 = 2,097,152 bytes and evicts the least
        // recently used images first; the disk cache under cacheDir has no size limit.
        ImageLoaderConfiguration configuration = new ImageLoaderConfiguration.Builder(this)
                .memoryCache(new LruMemoryCache(memoryCache)).memoryCacheExtraOptions(width, height)

                .diskCache(new UnlimitedDiskCache(cacheDir))// 自定义缓存路径
                .build();// 开始构建
        //全局初始化此配置
        ImageLoader.getInstance().init(configuration);

        //im
        SysUtil.setApplication(BaseApplication.this);
        // In the TCMS service process onCreate ends here, so the chat, media and chat-UI setup
        // below runs only in other processes.
        if (SysUtil.isTCMSServiceProcess(this)) {
            return;
        }

        // The chat API is initialised only in the main process, while the media SDK setup below
        // still runs in any other process that got past the TCMS check.
        if (SysUtil.isMainProcess()) {
            YWAPI.init((Application) mContext, "YOUR_APP_KEY");
        }

        // 媒体相关sdk初始化方式，请放在百川 SDK 初始化代码后面。
        // 启用 HTTPDNS
        MediaService.enableHttpDNS();
        // 设置是否需要打开 SDK 的UT日志统计，该方法需要在 AlibabaSDK.asyncInit 前调用
        MediaService.turnOffMediaUTInitial();

        //异步初始化百川sdk
        AlibabaSDK.asyncInit(mContext, new InitResultCallback() {


            // Runs once the asynchronous init succeeds; until then mediaService stays null, and
            // after a failure it is never set, so callers must check it.
            @Override
            public void onSuccess() {
                // 如果您需要调用 MediaService 的功能，请在初始化成功后执行您的代码。
                mediaService = AlibabaSDK.getService(MediaService.class);

            }

            @Override
            public void onFailure(int code, String message) {
                Log.e("TAG", "AlibabaSDK onFailure  msg:" + message + " code:" + code);
            }

        });

        // Registers ChattingUICustomSample at the chatting-fragment UI point cut, which the chat
        // kit uses to customise that screen.
        AdviceBinder.bindAdvice(PointCutEnum.CHATTING_FRAGMENT_UI_POINTCUT, ChattingUICustomSample.class);
    }

    public static void setIMKit(String userid, String appkey) {
        ywimKit = YWAPI.getIMKitInstance(userid, appkey);
    }

    public static YWIMKit getIMKit() {
        // Returns null until setIMKit has been called, and also in any process where it never is.
        return ywimKit != null ? ywimKit : null;
    }

    public static BaseApplication getInstance() {
        return instance;
    }


    public static Context getContext() {
        return mContext;
    }


    /**
     * 版本
     */
    public static String getVersionName() throws Exception {
        // 获取packagemanager的实例
        PackageManager packageManager = mContext.getPackageManager();
        // getPackageName()是你当前类的包名，0代表是获取版本信息
        PackageInfo packInfo = packageManager.getPackageInfo(mContext.getPackageName(), 0);
        // getPackageInfo throws NameNotFoundException when the package is unknown; it propagates
        // to the caller, and mContext must already be set by onCreate.
        return packInfo.versionName;
    }




    /**
     * 得到设备的唯一标识
     */
    public static String getDeviceUuid() {
        TelephonyManager tm = (TelephonyManager) mContext.getSystemService(Context.TELEPHONY_SERVICE);

        // Prefixing with an empty string turns a null id into the text "null", so each of the
        // three parts still yields a hash and the UUID can always be built.
        String tmDevice = "" + tm.getDeviceId();

        String tmSerial = "" + tm.getSimSerialNumber();

        String androidId = "" + Settings.Secure.getString(mContext.getContentResolver(),
                Settings.Secure.ANDROID_ID);

        // The Android id hash becomes the high 64 bits, and the device id hash, shifted into the
        // upper 32 bits, is ORed with the SIM serial hash for the low 64; for example device hash
        // 1 and serial hash 2 give low bits 0x0000000100000002.
        UUID deviceUuid = new UUID(androidId.hashCode(), ((long) tmDevice.hashCode() << 32) | tmSerial.hashCode());

        return deviceUuid.toString();
    }
}
