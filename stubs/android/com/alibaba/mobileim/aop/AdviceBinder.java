// Stand-in for the Alibaba IM SDK's UI customisation binder (AdviceBinder): the plain chat stand-in has no UI to
// customise, so binding does nothing.
package com.alibaba.mobileim.aop;

public class AdviceBinder {

    public static void bindAdvice(PointCutEnum pointCut, Class<?> advice) {
    }
}
