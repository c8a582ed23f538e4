package com.example.yifuhua.apicture.adapter.home;

/**
 * Hot-search list of SearchFragment; declared there as a field but never built, so it is empty.
 */
public class HostAdapter {
}
