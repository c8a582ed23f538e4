package com.example.yifuhua.apicture.adapter.my;

/**
 * 动态
 */
public class DynamicAdapter {
}
