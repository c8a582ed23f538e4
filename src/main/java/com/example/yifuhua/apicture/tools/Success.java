/*
 * Callback interface with a single no-argument method for callers to run when an operation
 * succeeds.
 */
package com.example.yifuhua.apicture.tools;

/**
 * 判断是否成功
 */
public interface Success {
    void onSuccess();
}
