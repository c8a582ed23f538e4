package com.example.yifuhua.apicture.adapter.home;

/**
 * Hot-tag list of SearchFragment; declared there as a field but never built (the hot tags are
 * drawn into MyTag), so it is empty.
 */
public class HotTagAdapter {
}
