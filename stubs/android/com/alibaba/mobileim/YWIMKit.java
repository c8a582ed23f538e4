// Stand-in for the Alibaba IM SDK's YWIMKit: login answers onSuccess, the conversation list is a plain Fragment,
// and chats open the plain stand-in ChattingActivity with the peer's id.
package com.alibaba.mobileim;

import android.app.Application;
import android.content.Intent;
import android.support.v4.app.Fragment;

import com.alibaba.mobileim.channel.event.IWxCallback;
import com.alibaba.mobileim.contact.IYWContactService;
import com.alibaba.mobileim.contact.IYWDBContact;
import com.alibaba.mobileim.conversation.EServiceContact;

import java.util.ArrayList;
import java.util.List;

public class YWIMKit {

    private final Application application;

    YWIMKit(Application application) {
        this.application = application;
    }

    public IYWLoginService getLoginService() {
        return new IYWLoginService() {
            @Override
            public void login(YWLoginParam param, IWxCallback callback) {
                callback.onSuccess();
            }
        };
    }

    public Intent getChattingActivityIntent(String peerId, String appKey) {
        return new Intent(application, ChattingActivity.class).putExtra(ChattingActivity.EXTRA_PEER, peerId);
    }

    public Intent getChattingActivityIntent(EServiceContact contact) {
        return getChattingActivityIntent(contact.getId(), null);
    }

    public Fragment getConversationFragment() {
        return new Fragment();
    }

    // No chat service stands behind the stand-in, so the synced contacts are none.
    public IYWContactService getContactService() {
        return new IYWContactService() {
            @Override
            public void syncContacts(IWxCallback callback) {
                callback.onSuccess();
            }

            @Override
            public List<IYWDBContact> getContactsFromCache() {
                return new ArrayList<IYWDBContact>();
            }
        };
    }
}
