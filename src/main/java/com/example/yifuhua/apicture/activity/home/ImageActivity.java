/*
 * Full-screen image viewer. initView reads the URL list and the start index from the launching
 * intent. initData then gives the ViewPager an adapter whose pages each inflate item_image_page
 * and load one URL, and finally moves the pager to the start page.
 */
package com.example.yifuhua.apicture.activity.home;

import android.support.v4.view.PagerAdapter;
import android.support.v4.view.ViewPager;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import com.example.yifuhua.apicture.R;
import com.example.yifuhua.apicture.activity.AbsBaseActivity;
import com.example.yifuhua.apicture.utils.MyUniversalImageLoaderUtil;

import java.util.ArrayList;

/**
 * 查看大图：extras "imgList" 图片地址列表，"pos" 起始位置
 */
public class ImageActivity extends AbsBaseActivity {

    private ViewPager viewPager;
    private ArrayList<String> imgList;
    private int pos;

    @Override
    protected int getLayout() {
        return R.layout.activity_image;
    }

    @Override
    protected void initView() {
        viewPager = (ViewPager) findViewById(R.id.view_pager);
        imgList = getIntent().getStringArrayListExtra("imgList");
        // When the extra is absent, pos defaults to 0, the first image.
        pos = getIntent().getIntExtra("pos", 0);
    }

    @Override
    protected void initData() {
        viewPager.setAdapter(new PagerAdapter() {
            @Override
            public int getCount() {
                return imgList.size();
            }

            @Override
            public boolean isViewFromObject(View view, Object object) {
                // Each page is keyed by its own root view, which is what instantiateItem returns.
                return view == object;
            }

            @Override
            public Object instantiateItem(ViewGroup container, int position) {
                View view = getLayoutInflater().inflate(R.layout.item_image_page, container, false);
                ImageView img = (ImageView) view.findViewById(R.id.img);
                MyUniversalImageLoaderUtil.initImage(imgList.get(position), img);
                // The pager needs instantiateItem to attach the page itself; the inflate call
                // passed false, so the page is attached only here.
                container.addView(view);
                return view;
            }

            @Override
            public void destroyItem(ViewGroup container, int position, Object object) {
                // Detaches the page view the pager has dropped, so off-screen pages do not stay in
                // the container.
                container.removeView((View) object);
            }
        });
        // Called after setAdapter so there are pages to move to; for example, pos 2 opens the
        // third URL.
        viewPager.setCurrentItem(pos);
    }

    @Override
    protected void onMyClick() {

    }
}
