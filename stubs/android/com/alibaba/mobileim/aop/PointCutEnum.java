// Stand-in for the Alibaba IM SDK's UI customisation points (PointCutEnum).
package com.alibaba.mobileim.aop;

public enum PointCutEnum {
    CHATTING_FRAGMENT_UI_POINTCUT
}
