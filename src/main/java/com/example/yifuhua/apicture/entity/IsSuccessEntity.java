package com.example.yifuhua.apicture.entity;

/**
 * Status part of every server reply. code is 1 on success; otherwise msg holds the server's message
 * for the user.
 */
public class IsSuccessEntity {
    private int code;
    private String msg;

    public int getCode() {
        return code;
    }

    public void setCode(int code) {
        this.code = code;
    }

    public String getMsg() {
        return msg;
    }

    public void setMsg(String msg) {
        this.msg = msg;
    }
}
