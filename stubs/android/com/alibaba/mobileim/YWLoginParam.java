// Stand-in for the Alibaba IM SDK's login parameters (YWLoginParam); the plain login reads none of them.
package com.alibaba.mobileim;

public class YWLoginParam {

    public static YWLoginParam createLoginParam(String userId, String password) {
        return new YWLoginParam();
    }
}
