package com.example.yifuhua.apicture.entity.home;

import java.util.List;

/**
 * Top-level wrapper of the members taking part in a huashuo topic.
 */
public class HuaShuoPerson {
    private DataBean data;

    public DataBean getData() {
        return data;
    }

    public void setData(DataBean data) {
        this.data = data;
    }

    /**
     * Holds only the member list, which is null if never set.
     */
    public static class DataBean {
        private List<MemberInfoEntity> list;

        public List<MemberInfoEntity> getList() {
            return list;
        }

        public void setList(List<MemberInfoEntity> list) {
            this.list = list;
        }
    }
}
