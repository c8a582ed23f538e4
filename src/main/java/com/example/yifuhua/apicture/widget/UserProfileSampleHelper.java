package com.example.yifuhua.apicture.widget;

/**
 * Registers the nick and avatar provider for IM ids after login. The IM SDK here is a plain stand-in with no
 * profile API, so there is nothing to register.
 */
public class UserProfileSampleHelper {

    public static void initProfileCallback() {
    }
}
