// Stand-in for the Alibaba IM SDK's contact service (IYWContactService).
package com.alibaba.mobileim.contact;

import com.alibaba.mobileim.channel.event.IWxCallback;

import java.util.List;

public interface IYWContactService {

    void syncContacts(IWxCallback callback);

    List<IYWDBContact> getContactsFromCache();
}
