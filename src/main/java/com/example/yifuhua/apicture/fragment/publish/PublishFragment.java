/*
 * Shows the device's JPEG and PNG images in a grid, alongside a list of their folders, and lets
 * the user narrow the grid to one folder. initData wires up the adapters and starts a background
 * scan of the media store. The scan fills allImages and imageDirectories, then posts an empty
 * message to handler, which pushes both lists into the adapters. Picking a folder rebuilds
 * allImages from that folder's group, and a successful camera result triggers a media-scanner
 * broadcast and a rescan. picklist holds whatever the grid adapter last reported, and is used only
 * to colour the next button on resume.
 */
package com.example.yifuhua.apicture.fragment.publish;

import android.app.Activity;
import android.content.ContentResolver;
import android.content.Intent;
import android.database.Cursor;
import android.graphics.Color;
import android.net.Uri;
import android.os.Handler;
import android.os.Message;
import android.provider.MediaStore;
import android.support.v4.app.Fragment;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.GridView;
import android.widget.ImageView;
import android.widget.ListView;
import android.widget.RelativeLayout;
import android.widget.TextView;
import android.widget.Toast;

import butterknife.ButterKnife;
import butterknife.InjectView;

import com.example.yifuhua.apicture.R;
import com.example.yifuhua.apicture.fragment.base.AbsBaseFragment;
import com.nostra13.universalimageloader.core.ImageLoader;
import com.nostra13.universalimageloader.core.listener.PauseOnScrollListener;

import java.io.File;
import java.io.IOException;
import java.util.ArrayList;

public class PublishFragment extends AbsBaseFragment {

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
    @InjectView(R.id.grid)
    GridView grid;
    @InjectView(R.id.list_view)
    ListView listView;
    @InjectView(R.id.re_search)
    RelativeLayout reSearch;
    private AImgAdapter aImgAdapter;
    private ListViewAdapter listViewAdapter;
    /**
     * The grid adapter's callback replaces this list outright rather than appending to it;
     * onResume reads only its size.
     */
    ArrayList<String> picklist = new ArrayList<>();
    /**
     * After a scan or a folder pick, index 0 holds an empty model for the camera cell and the
     * images follow it.
     */
    private ArrayList<SingleImageModel> allImages;
    /**
     * One entry per distinct parent folder, in the order each folder is first met during the
     * newest-first scan.
     */
    private ArrayList<MyPublish.SingleImageDirectories> imageDirectories;
    private int currentShowPosition;
    private String tempPath = null;
    /**
     * onActivityResult matches this request code to recognise a camera result.
     */
    public static final int CODE_FOR_TAKE_PIC = 3;

    public class SingleImageDirectories {
        public String directoryPath;
        public ImageDirectoryModel images;

        public String getDirectoryPath() {
            return directoryPath;
        }

        public void setDirectoryPath(String directoryPath) {
            this.directoryPath = directoryPath;
        }

    }

    public static Fragment getInstance() {

        return new PublishFragment();
    }

    @Override
    protected View getLayout(LayoutInflater inflater, ViewGroup container) {
        return inflater.inflate(R.layout.fragment_publish, container, false);
    }

    @Override
    protected void initView(View view) {

        ButterKnife.inject(this, view);
    }

    @Override
    protected void initData() {
        // Image loading pauses while the grid scrolls under a touch, but not while it flings.
        grid.setOnScrollListener(new PauseOnScrollListener(ImageLoader.getInstance(),
                true, false));
        aImgAdapter = new AImgAdapter(getActivity());
        allImages = new ArrayList<SingleImageModel>();
        listViewAdapter = new ListViewAdapter(getActivity());
        listView.setAdapter(listViewAdapter);
        grid.setAdapter(aImgAdapter);
        // Only the list is kept; the height and width the adapter reports are dropped.
        aImgAdapter.setSendInfo((list, height, width) -> picklist = list);
        imageDirectories = new ArrayList<>();
        // Must run after both lists exist, because the worker thread clears and refills them.
        getImageThread();
    }

    @Override
    public void onResume() {
        super.onResume();
        // Example: once the adapter has reported two picked paths, size 2 turns the next button
        // blue; an empty list leaves it black.
        if (picklist.size() > 0) {
            tvNext.setTextColor(Color.BLUE);
        } else {
            tvNext.setTextColor(Color.BLACK);
        }
    }

    @Override
    protected void onMyClick() {
        // A tap on the title only shows the folder list; the item click below hides it again.
        title.setOnClickListener(v -> {
            reSearch.setVisibility(View.VISIBLE);
        });
        // position indexes imageDirectories directly, so this relies on the list adapter showing
        // folders in the order it received them.
        listView.setOnItemClickListener((parent, view, position, id) -> {
            allImages = new ArrayList<>();
            // Copies every image of the chosen folder into fresh models with isPicked cleared, so
            // the grid starts with nothing marked.
            for (int i = 0; i < imageDirectories.get(position).images.getImages().size(); i++) {
                SingleImageModel m = new SingleImageModel();
                m.setPath(imageDirectories.get(position).images.getImages()
                        .get(i).getPath());
                m.setId(imageDirectories.get(position).images.getImages()
                        .get(i).getId());
                m.setDate(imageDirectories.get(position).images.getImages()
                        .get(i).getDate());
                m.setHeight(imageDirectories.get(position).images.getImages()
                        .get(i).getHeight());
                m.setWidth(imageDirectories.get(position).images.getImages()
                        .get(i).getWidth());
                m.setIsPicked(false);
                allImages.add(m);
            }
            // The empty model at index 0 is the adapter's camera cell.
            allImages.add(0, new SingleImageModel());
            aImgAdapter.addRefreshData(allImages);
            reSearch.setVisibility(View.GONE);
        });

    }

    /**
     * Deletes and recreates a fixed temp.jpg under the data path, so each capture overwrites the
     * last one. It then asks a camera app to write into that file, and keeps tempPath for
     * onActivityResult.
     */
    private void takePic() {
        String name = "temp";
        Log.d("PublishFragment", name);
        if (!new File(CommonUtil.getDataPath()).exists()) {
            new File(CommonUtil.getDataPath()).mkdirs();
        }
        tempPath = CommonUtil.getDataPath() + name + ".jpg";
        File file = new File(tempPath);
        try {
            if (file.exists()) {
                file.delete();
            }
            file.createNewFile();
        } catch (IOException e) {
            e.printStackTrace();
        }
        Intent intent = new Intent(MediaStore.ACTION_IMAGE_CAPTURE);
        intent.putExtra(MediaStore.EXTRA_OUTPUT, Uri.fromFile(file));
        startActivityForResult(intent, CODE_FOR_TAKE_PIC);
    }


    private void getImageThread() {
        new Thread(new Runnable() {
            @Override
            public void run() {
                Uri mImageUri = MediaStore.Images.Media.EXTERNAL_CONTENT_URI;
                ContentResolver mContentResolver = getActivity()
                        .getContentResolver();
                // The selection accepts either MIME type, and rows come back in order of
                // modification date, newest first.
                Cursor cursor = mContentResolver
                        .query(mImageUri,
                                null,
                                MediaStore.Images.Media.MIME_TYPE
                                        + "=\"image/jpeg\" or "
                                        + MediaStore.Images.Media.MIME_TYPE
                                        + "=\"image/png\"", null,
                                MediaStore.Images.Media.DATE_MODIFIED + " desc");
                // A null cursor ends the thread without messaging the handler, so the adapters
                // keep their previous data.
                if (cursor == null) {
                    return;
                }
                // Cleared so a rescan after a capture does not append the same rows to the grid
                // list or the folder groups twice; the empty model at index 0 is the camera cell.
                allImages.clear();
                imageDirectories.clear();
                allImages.add(new SingleImageModel());
                while (cursor.moveToNext()) {
                    SingleImageModel sm = new SingleImageModel();
                    sm.setPath(cursor
                            .getString(cursor
                                    .getColumnIndex(MediaStore.Images.Media.DATA)));
                    sm.setHeight(cursor
                            .getString(cursor
                                    .getColumnIndex(MediaStore.Images.Media.HEIGHT)));
                    sm.setWidth(cursor.getString(cursor
                            .getColumnIndex(MediaStore.Images.Media.WIDTH)));
                    try {
                        // Long.parseLong throws NumberFormatException on null as well as on bad
                        // text. A missing or unreadable date falls back to the current time, and
                        // an unreadable id falls back to 0, so the row is still listed.
                        sm.setDate(Long.parseLong(cursor.getString(cursor
                                .getColumnIndex(MediaStore.Images.Media.DATE_MODIFIED))));
                    } catch (NumberFormatException nfe) {
                        sm.setDate(System.currentTimeMillis());
                    }
                    try {
                        sm.setId(Long.parseLong(cursor.getString(cursor
                                .getColumnIndexOrThrow(MediaStore.Images.Media._ID))));
                    } catch (NumberFormatException nfe) {
                        sm.setId(0);
                    }
                    allImages.add(sm);
                    String path = sm.getPath();
                    // The parent path is the grouping key; for example, /sdcard/DCIM/Camera/a.jpg
                    // groups under /sdcard/DCIM/Camera.
                    String parentName = new File(path).getParent();
                    putImageToParentDirectories(parentName, path, sm.getDate(),
                            sm.getId(), sm.getHeight(), sm.getWidth());
                }
                cursor.close();
                // Hands off to the handler so the adapters are updated on its looper rather than
                // from this worker thread.
                handler.sendEmptyMessage(0);
            }
        }).start();
    }

    /**
     * Creates a folder group the first time a parent path is seen, then adds the image to it.
     * Because the lookup is linear, the scan's cost grows with folders times images.
     */
    private void putImageToParentDirectories(String parentPath, String path,
                                             long date, long id, String height, String width) {
        ImageDirectoryModel model = getModelFromKey(parentPath);
        if (model == null) {
            model = new ImageDirectoryModel();
            MyPublish.SingleImageDirectories singleDir = new MyPublish.SingleImageDirectories();
            singleDir.images = model;
            singleDir.directoryPath = parentPath;
            imageDirectories.add(singleDir);
        }
        model.addImage(path, date, id, height, width);
    }

    private ImageDirectoryModel getModelFromKey(String parentPath) {
        ImageDirectoryModel model = null;
        for (MyPublish.SingleImageDirectories sid : imageDirectories) {
            // The match ignores case, so two folders whose paths differ only in letter case share
            // one group.
            if (sid.directoryPath.equalsIgnoreCase(parentPath)) {
                model = sid.images;
                break;
            }
        }
        return model;
    }

    /**
     * Created during field initialisation, so it is bound to the looper of the thread that
     * constructs the fragment. The message content is ignored: any message refreshes both adapters
     * with the current lists.
     */
    private Handler handler = new Handler(new Handler.Callback() {

        @Override
        public boolean handleMessage(Message msg) {
            aImgAdapter.addRefreshData(allImages);
            listViewAdapter.addRefreshData(imageDirectories);
            return true;
        }
    });

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        switch (requestCode) {
            case CODE_FOR_TAKE_PIC:
                // A cancelled or failed capture is ignored, and the emptied temp file stays on
                // disk.
                if (resultCode == Activity.RESULT_OK) {
                    Log.d("PublishFragment", "拍照的图片 " + tempPath);
                    Toast.makeText(getActivity(), "拍照的图片 " + tempPath, Toast.LENGTH_SHORT).show();
                    // Asks the media store to index the new file so that the rescan which follows
                    // can include it.
                    Intent intent = new Intent(Intent.ACTION_MEDIA_SCANNER_SCAN_FILE);
                    Uri uri = Uri.fromFile(new File(tempPath));
                    intent.setData(uri);
                    getActivity().sendBroadcast(intent);
                    getImageThread();
                }
                break;
            default:
                break;
        }
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // Runs the injector's reset, so no field still points at a view of the destroyed layout.
        ButterKnife.reset(this);
    }


}
