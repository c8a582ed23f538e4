package com.example.yifuhua.apicture.entity.bean;

import com.example.yifuhua.apicture.entity.home.ImgInfoEntity;

/**
 * One uploaded picture of a work, built by the app. A list of these is turned into JSON for the
 * img parameter of work/add, so the field names (those of ImgInfoEntity, the same shape) are the
 * keys the server reads.
 */
public class ImageBean extends ImgInfoEntity {
}
