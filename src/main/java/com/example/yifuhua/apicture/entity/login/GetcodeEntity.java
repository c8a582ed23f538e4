package com.example.yifuhua.apicture.entity.login;

/**
 * Reply of the sms code request. code is 0 when the code was sent.
 */
public class GetcodeEntity {
    private int code;
    private DataBean data;

    public int getCode() {
        return code;
    }

    public void setCode(int code) {
        this.code = code;
    }

    public DataBean getData() {
        return data;
    }

    public void setData(DataBean data) {
        this.data = data;
    }

    /**
     * Holds only the sent code.
     */
    public static class DataBean {
        private String smscode;

        public String getSmscode() {
            return smscode;
        }

        public void setSmscode(String smscode) {
            this.smscode = smscode;
        }
    }
}
