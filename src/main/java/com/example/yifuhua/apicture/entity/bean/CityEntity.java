/*
 * An empty type with no fields, accessors or behavior.
 */
package com.example.yifuhua.apicture.entity.bean;

public class CityEntity {
}
