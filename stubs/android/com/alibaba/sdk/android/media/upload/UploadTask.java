// Stand-in for the Alibaba media SDK's UploadTask: its result carries the URL the uploaded file is served at.
package com.alibaba.sdk.android.media.upload;

public class UploadTask {

    private final Result result;

    public UploadTask(Result result) {
        this.result = result;
    }

    public Result getResult() {
        return result;
    }

    public static class Result {
        public String url;

        public Result(String url) {
            this.url = url;
        }
    }
}
