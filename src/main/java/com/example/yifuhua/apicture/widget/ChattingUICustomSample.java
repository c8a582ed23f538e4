package com.example.yifuhua.apicture.widget;

/**
 * Chat screen customisation, bound in BaseApplication through AdviceBinder. The IM SDK here is a plain stand-in
 * with no chat UI to customise, so this class has nothing to add.
 */
public class ChattingUICustomSample {
}
