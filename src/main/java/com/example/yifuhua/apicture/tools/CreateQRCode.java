package com.example.yifuhua.apicture.tools;

import android.graphics.Bitmap;

import com.google.zxing.BarcodeFormat;
import com.google.zxing.EncodeHintType;
import com.google.zxing.WriterException;
import com.google.zxing.common.BitMatrix;
import com.google.zxing.qrcode.QRCodeWriter;

import java.util.HashMap;
import java.util.Map;

/**
 * 生成二维码
 */
public class CreateQRCode {
    private static final int SIZE = 400;

    public interface OnCreateQRListener {
        void onSuccess(Bitmap bitmap);
    }

    /**
     * Encodes content into a QR bitmap and hands it to the listener on the calling thread (the
     * main thread at every caller). The name is not used.
     */
    public static void createQRImage(String content, String name, OnCreateQRListener listener) {
        try {
            Map<EncodeHintType, Object> hints = new HashMap<>();
            hints.put(EncodeHintType.CHARACTER_SET, "utf-8");
            BitMatrix matrix = new QRCodeWriter().encode(content, BarcodeFormat.QR_CODE, SIZE, SIZE, hints);
            int[] pixels = new int[SIZE * SIZE];
            for (int y = 0; y < SIZE; y++) {
                for (int x = 0; x < SIZE; x++) {
                    pixels[y * SIZE + x] = matrix.get(x, y) ? 0xff000000 : 0xffffffff;
                }
            }
            Bitmap bitmap = Bitmap.createBitmap(pixels, SIZE, SIZE, Bitmap.Config.ARGB_8888);
            listener.onSuccess(bitmap);
        } catch (WriterException e) {
            e.printStackTrace();
        }
    }
}
