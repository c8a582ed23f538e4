/*
 * QR scanner screen whose camera runs only while the activity is resumed. Each decoded result's
 * text goes to CoverActivity.launch with false, and then this screen closes.
 */
package com.example.yifuhua.apicture.activity.message;

import com.example.yifuhua.apicture.R;
import com.example.yifuhua.apicture.activity.AbsBaseActivity;
import com.example.yifuhua.apicture.activity.CoverActivity;
import com.google.zxing.Result;

import me.dm7.barcodescanner.zxing.ZXingScannerView;

/**
 * 扫一扫：扫描好友的二维码（内容为其uid），打开他的封面
 */
public class ScanActivity extends AbsBaseActivity implements ZXingScannerView.ResultHandler {

    private ZXingScannerView scannerView;

    @Override
    protected int getLayout() {
        return R.layout.activity_scan;
    }

    @Override
    protected void initView() {
        scannerView = (ZXingScannerView) findViewById(R.id.scanner_view);
    }

    @Override
    protected void initData() {

    }

    @Override
    protected void onMyClick() {

    }

    @Override
    protected void onResume() {
        super.onResume();
        // The handler is attached again on every resume, before the camera starts.
        scannerView.setResultHandler(this);
        scannerView.startCamera();
    }

    @Override
    protected void onPause() {
        super.onPause();
        // Stopping in onPause releases the camera whenever the screen leaves the foreground.
        scannerView.stopCamera();
    }

    @Override
    public void handleResult(Result result) {
        CoverActivity.launch(this, result.getText(), false);
        // Finishing removes the scanner, so Back from the cover does not reopen it.
        finish();
    }
}
