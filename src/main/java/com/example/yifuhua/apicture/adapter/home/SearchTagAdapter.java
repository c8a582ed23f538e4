package com.example.yifuhua.apicture.adapter.home;

import android.content.Context;

import com.example.yifuhua.apicture.entity.home.SearchTagEntity;
import com.example.yifuhua.apicture.entity.home.WorkTagEntity;

import java.util.ArrayList;
import java.util.List;

/**
 * Tags found by a keyword search, one name per row. Item clicks are handled by the caller.
 */
public class SearchTagAdapter extends TagAdapter {

    public SearchTagAdapter(Context context, SearchTagEntity searchTagEntity) {
        super(context);
        List<String> names = new ArrayList<>();
        for (WorkTagEntity tag : searchTagEntity.getData().getList()) {
            names.add(tag.getTag_name());
        }
        setData(names);
    }
}
