// Stand-in for the Alibaba IM SDK's cached contact (IYWDBContact).
package com.alibaba.mobileim.contact;

public interface IYWDBContact {

    String getShowName();
}
