// Stand-in for the Alibaba IM SDK's customer-service contact (EServiceContact): the id the chat is opened with.
package com.alibaba.mobileim.conversation;

public class EServiceContact {

    private final String id;

    public EServiceContact(String id, int groupId) {
        this.id = id;
    }

    public String getId() {
        return id;
    }
}
