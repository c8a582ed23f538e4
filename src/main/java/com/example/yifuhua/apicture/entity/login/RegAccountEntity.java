package com.example.yifuhua.apicture.entity.login;

/**
 * Reply of the registration. code is 1 when the account was made.
 */
public class RegAccountEntity {
    private int code;

    public int getCode() {
        return code;
    }

    public void setCode(int code) {
        this.code = code;
    }
}
