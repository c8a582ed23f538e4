/*
 * Declares an empty class with no fields or methods, so it holds no data.
 */
package com.example.yifuhua.apicture.entity;

public class DataEntity {
}
