/*
 * Shows a photo picker: a grid of the JPEG and PNG images in the external media store, newest
 * first, with a camera tile at index 0, and a list of the folders those images sit in. initData
 * wires both adapters and starts a background scan that refills allImages and imageDirectories,
 * then messages handler, which hands allImages to the grid adapter on the main thread. Tapping the
 * title opens the folder list, and choosing a folder rebuilds the grid from that folder alone. The
 * grid adapter reports picks through SendInfo, which arms tvNext to open PublishActivity; a camera
 * shot is sent to the media scanner and followed by a fresh scan.
 */
package com.example.yifuhua.apicture.fragment.publish;

import android.content.ContentResolver;
import android.content.Intent;
import android.database.Cursor;
import android.graphics.Color;
import android.net.Uri;
import android.os.Bundle;
import android.os.Handler;
import android.os.Message;
import android.provider.MediaStore;
import android.util.Log;
import android.view.View;
import android.widget.AdapterView;
import android.widget.GridView;
import android.widget.ImageView;
import android.widget.ListView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.ButterKnife;
import butterknife.InjectView;

import com.example.yifuhua.apicture.R;
import com.example.yifuhua.apicture.activity.AbsBaseActivity;
import com.example.yifuhua.apicture.activity.login.LoginActivity;
import com.example.yifuhua.apicture.activity.publish.PublishActivity;
import com.example.yifuhua.apicture.utils.ApiUtil;
import com.example.yifuhua.apicture.utils.To;
import com.example.yifuhua.apicture.utils.Utils;
import com.nostra13.universalimageloader.core.ImageLoader;
import com.nostra13.universalimageloader.core.listener.PauseOnScrollListener;

import java.io.File;
import java.io.IOException;
import java.util.ArrayList;

public class MyPublish extends AbsBaseActivity {

    @InjectView(R.id.iv_back)
    ImageView ivBack;
    @InjectView(R.id.tv_title)
    TextView tvTitle;
    @InjectView(R.id.title)
    RelativeLayout title;
    @InjectView(R.id.tv_next)
    TextView tvNext;
    @InjectView(R.id.re_title)
    RelativeLayout reTitle;
    @InjectView(R.id.iv_original)
    ImageView ivOriginal;
    @InjectView(R.id.re_bot)
    RelativeLayout reBot;
    @InjectView(R.id.grid)
    GridView grid;
    @InjectView(R.id.list_view)
    ListView listView;
    @InjectView(R.id.re_search)
    RelativeLayout reSearch;
    /**
     * Tracks which of two images ivOriginal shows; the click in onMyClick flips it and swaps the
     * image.
     */
    private boolean showsPreview = true;
    private AImgAdapter aImgAdapter;
    /**
     * Grid contents, always with an empty SingleImageModel at index 0 for the camera tile. It is
     * written by the scan thread and read on the main thread.
     */
    private ArrayList<SingleImageModel> allImages;
    private ListViewAdapter listViewAdapter;
    /**
     * One entry per parent folder, in the order the scan first meets each folder, so the newest
     * image decides a folder's place.
     */
    private ArrayList<SingleImageDirectories> imageDirectories;

    public static final int CODE_FOR_TAKE_PIC = 3;
    /**
     * Latest non-empty selection from the grid adapter; the tvNext listener reads it when tapped.
     */
    ArrayList<String> picklist = new ArrayList<>();
    // 拍照图片的保存路径
    private String tempPath = null;

    @Override
    protected int getLayout() {
        return R.layout.fragment_publish;
    }

    @Override
    protected void initView() {
        ButterKnife.inject(this);
        // A uid of "0" sends the user to LoginActivity and closes this screen.
        if (ApiUtil.getUid().equals("0")){
            Utils.start_Activity(this,LoginActivity.class);
            finish();
        }
    }

    @Override
    protected void initData() {
        // With the Universal Image Loader listener, image loading pauses while the grid is dragged
        // but goes on during a fling.
        grid.setOnScrollListener(new PauseOnScrollListener(ImageLoader.getInstance(), true, false));
        aImgAdapter = new AImgAdapter(this);
        allImages = new ArrayList<>();
        listViewAdapter = new ListViewAdapter(this);
        listView.setAdapter(listViewAdapter);

        grid.setAdapter(aImgAdapter);
        imageDirectories = new ArrayList<>();
        // Returns at once; the grid is filled later, when handler receives the scan's message.
        getImageThread();

        aImgAdapter.setSendInfo(new AImgAdapter.SendInfo() {
            @Override
            public void send(ArrayList<String> list, String height, String width) {
                // An empty selection (an unpick, or new rows) turns tvNext black again and takes
                // its click listener away.
                if (list != null && list.size() > 0) {
                    // The listener set below captures height and width from this call, so a later
                    // pick replaces both it and picklist.
                    picklist = list;
                    tvNext.setTextColor(Color.parseColor("#63c895"));
                    tvNext.setOnClickListener(v -> {
                        PublishActivity.launch(MyPublish.this, picklist, height, width);
                        finish();
                    });
                } else {
                    tvNext.setTextColor(Color.BLACK);
                    tvNext.setOnClickListener(null);
                }
            }
        });
    }

    @Override
    protected void onMyClick() {
        // Each tap alternates between the preview and master-map images, starting from preview.
        ivOriginal.setOnClickListener(v -> {
            if (!showsPreview) {
                ivOriginal.setImageResource(R.mipmap.publish_btn_preview);
                showsPreview = true;
            } else {
                ivOriginal.setImageResource(R.mipmap.publish_btn_mastermap);
                showsPreview = false;
            }
        });
        title.setOnClickListener(view -> {
            reSearch.setVisibility(View.VISIBLE);
            // Passes the whole folder list on every tap; the list stays hidden until reSearch is
            // shown here.
            listViewAdapter.addRefreshData(imageDirectories);
        });
        listView.setOnItemClickListener((parent, view, position, id) -> {
            // A fresh list replaces the shared one, so the grid shows only the chosen folder and
            // every copy starts unpicked.
            allImages = new ArrayList<>();
            String directoryPath = imageDirectories.get(position).directoryPath;
            // Paths of 20 or more characters drop their first 20; for example, a 30-character path
            // shows its last 10 characters, and shorter paths show whole.
            tvTitle.setText(directoryPath.length() >= 20 ? directoryPath.substring(20, directoryPath.length()) : directoryPath);
            for (int i = 0; i < imageDirectories.get(position).images.getImages().size(); i++) {
                SingleImageModel image = new SingleImageModel();
                image.setPath(imageDirectories.get(position).images.getImages().get(i).getPath());
                image.setId(imageDirectories.get(position).images.getImages().get(i).getId());
                image.setDate(imageDirectories.get(position).images.getImages().get(i).getDate());
                image.setHeight(imageDirectories.get(position).images.getImages().get(i).getHeight());
                image.setWidth(imageDirectories.get(position).images.getImages().get(i).getWidth());
                image.setIsPicked(false);
                allImages.add(i, image);
            }
            // Inserted after the loop, so the folder's images move to indexes 1 and up and the
            // camera tile keeps index 0.
            allImages.add(0, new SingleImageModel());
            aImgAdapter.addRefreshData(allImages);
            reSearch.setVisibility(View.GONE);
        });
        ivBack.setOnClickListener(view -> finish());
        // Only position 0, the camera tile, is handled here; taps on other cells do nothing in
        // this listener.
        grid.setOnItemClickListener((parent, view, position, id) -> {
            switch (position) {
                case 0:
                    takePic();
                    break;
            }
        });
    }

    /**
     * Prepares an empty file and has the system camera write its photo into it. The name is fixed,
     * so each shot replaces the previous temp.jpg.
     */
    private void takePic() {
        String saveFileName = "temp";
        Log.d("PublishFragment", saveFileName);
        File fileDir = new File(CommonUtil.getDataPath());
        // 如果目标文件夹不存在，则创建
        if (!fileDir.exists()) {
            fileDir.mkdirs();
        }
        // Kept in a field because onActivityResult needs the same path to announce the photo to
        // the media scanner.
        tempPath = CommonUtil.getDataPath() + saveFileName + ".jpg";
        File imgFile = new File(tempPath);
        try {
            if (imgFile.exists()) {
                imgFile.delete();
            }
            // Deleting and recreating leaves an empty file; an IOException is only printed, and
            // the camera is launched anyway.
            imgFile.createNewFile();
        } catch (IOException e) {
            e.printStackTrace();
        }
        //跳转到调用系统相机
        Intent intent = new Intent(MediaStore.ACTION_IMAGE_CAPTURE);
        intent.putExtra(MediaStore.EXTRA_OUTPUT, Uri.fromFile(imgFile));//直接写入到我们的SD卡中
        startActivityForResult(intent, CODE_FOR_TAKE_PIC);
    }


    /*图片读取完成后刷新列表*/
    private Handler handler = new Handler(new Handler.Callback() {
        @Override
        public boolean handleMessage(Message msg) {
            aImgAdapter.addRefreshData(allImages);
            return true;
        }
    });

    /**
     * Runs the media store query off the main thread; if the cursor is null, both lists keep their
     * old contents and no refresh is sent.
     */
    private void getImageThread() {
        new Thread(new Runnable() {
            @Override
            public void run() {
                // MIME types are limited to image/jpeg and image/png, sorted by DATE_MODIFIED
                // descending, so index 1 of the grid holds the most recently modified image.
                Uri mImageUri = MediaStore.Images.Media.EXTERNAL_CONTENT_URI;
                ContentResolver mContentResolver = getContentResolver();
                //只查询jpeg和png的图片
                Cursor mCursor = mContentResolver.query(mImageUri, null,
                        MediaStore.Images.Media.MIME_TYPE + "=\"image/jpeg\" or " + MediaStore.Images.Media.MIME_TYPE + "=\"image/png\"",
                        null,
                        MediaStore.Images.Media.DATE_MODIFIED + " desc");
                if (mCursor != null) {
                    // A rescan starts both lists afresh; the empty model at index 0 is the camera tile.
                    allImages.clear();
                    imageDirectories.clear();
                    allImages.add(new SingleImageModel());
                    while (mCursor.moveToNext()) {
                        //获取图片的路径
                        SingleImageModel singleImageModel = new SingleImageModel();
                        singleImageModel.path = mCursor.getString(mCursor.getColumnIndex(MediaStore.Images.Media.DATA));
                        singleImageModel.height = mCursor.getString(mCursor.getColumnIndex(MediaStore.Images.Media.HEIGHT));
                        singleImageModel.width = mCursor.getString(mCursor.getColumnIndex(MediaStore.Images.Media.WIDTH));
                        try {
                            // An unparsable modification date falls back to the current clock
                            // time, and an unparsable _ID falls back to 0.
                            singleImageModel.date = Long.parseLong(mCursor.getString(mCursor.getColumnIndex(MediaStore.Images.Media.DATE_MODIFIED)));
                        } catch (NumberFormatException e) {
                            singleImageModel.date = System.currentTimeMillis();
                        }
                        try {
                            singleImageModel.id = Long.parseLong(mCursor.getString(mCursor.getColumnIndexOrThrow(MediaStore.Images.Media._ID)));
                        } catch (NumberFormatException e) {
                            singleImageModel.id = 0;
                        }

                        allImages.add(singleImageModel);
                        String path = singleImageModel.path;
                        // The parent directory of the DATA path is the grouping key; for example,
                        // /sdcard/DCIM/a.jpg goes under /sdcard/DCIM.
                        String key = new File(path).getParent();
                        putImageToParentDirectories(key, path, singleImageModel.date, singleImageModel.id, singleImageModel.height, singleImageModel.width);
                    }
                    // Sent only after the loop finishes, so the grid refreshes once per scan
                    // rather than once per image.
                    handler.sendEmptyMessage(0);
                }
            }
        }).start();
    }

    /**
     * 保证全部的图片以文件夹的形式放进imageDirectories中
     *
     * @param key
     * @param path
     */
    private void putImageToParentDirectories(String key, String path, long date, long id, String height, String width) {
        // Adds the image to its folder's model, creating and appending a new folder entry the
        // first time a key appears.
        ImageDirectoryModel model = getModelFromKey(key);
        if (model == null) {
            model = new ImageDirectoryModel();
            SingleImageDirectories directories = new SingleImageDirectories();
            directories.images = model;
            directories.directoryPath = key;
            imageDirectories.add(directories);
        }
        model.addImage(path, date, id, height, width);
    }

    /**
     * 查找该目录对应的图片集合，目录未创建时返回null
     *
     * @param key
     * @return
     */
    private ImageDirectoryModel getModelFromKey(String key) {
        ImageDirectoryModel model = null;
        //循环比较
        for (SingleImageDirectories singleImageDirectories : imageDirectories) {
            // A linear search over all folders, matched without regard to case, so /sdcard/DCIM
            // and /SDCARD/dcim share one entry.
            if (singleImageDirectories.directoryPath.equalsIgnoreCase(key)) {
                model = singleImageDirectories.images;
                break;
            }
        }

        return model;
    }

    /**
     * Pairs a folder path with its image collection; the directory list adapter and the folder
     * click read both fields directly.
     */
    public static class SingleImageDirectories {
        public String directoryPath;
        public ImageDirectoryModel images;

        public String getDirectoryPath() {
            return directoryPath;
        }

        public void setDirectoryPath(String directoryPath) {
            this.directoryPath = directoryPath;
        }
    }

    //拍照回调
    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        switch (requestCode) {
            // Only the camera request is handled; a cancelled shot leaves the grid as it is.
            case CODE_FOR_TAKE_PIC:
                if (resultCode == RESULT_OK) {
                    //插入相册
                    To.showShort(this, "拍照的图片 " + tempPath);
                    // Asks the media scanner to index the new file, then rescans the store so the
                    // photo can appear in the grid.
                    Intent sendIntent = new Intent(Intent.ACTION_MEDIA_SCANNER_SCAN_FILE);
                    Uri imgUri = Uri.fromFile(new File(tempPath));
                    sendIntent.setData(imgUri);
                    sendBroadcast(sendIntent);
                    //刷新相册
                    getImageThread();
                }
                break;
        }
    }

    /**
     * Binds the fields again once super.onCreate returns; initView also calls ButterKnife.inject,
     * and each call reassigns the same ten fields through MyPublish$$ViewInjector.
     */
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        ButterKnife.inject(this);
    }
}
