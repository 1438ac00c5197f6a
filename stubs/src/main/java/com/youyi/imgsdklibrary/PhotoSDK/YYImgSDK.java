// Stand-in for the YY image picker, which no registry here serves: an AlertDialog listing the image
// files in the public Pictures directory; a tap picks one.
package com.youyi.imgsdklibrary.PhotoSDK;

import android.app.Activity;
import android.app.AlertDialog;
import android.content.Context;
import android.os.Build;
import android.os.Environment;
import android.view.WindowManager;

import com.youyi.imgsdklibrary.data.ImageBean;

import java.io.File;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Comparator;
import java.util.List;

public class YYImgSDK {
    public interface OnPicListener {
        void result(boolean resultCode, String message, List<ImageBean> list);
    }

    private final Context context;

    private YYImgSDK(Context context) {
        this.context = context;
    }

    public static YYImgSDK getInstance(Context context) {
        return new YYImgSDK(context);
    }

    public void chosePic(String title, boolean unused, int count, OnPicListener l) {
        File dir = Environment.getExternalStoragePublicDirectory(Environment.DIRECTORY_PICTURES);
        File[] found = dir.listFiles(f -> f.isFile() && f.getName().toLowerCase().matches(".*\\.(png|jpg|jpeg|webp|gif)"));
        File[] files = found == null ? new File[0] : found;
        Arrays.sort(files, Comparator.comparing(File::getName));
        String[] names = new String[files.length];
        for (int i = 0; i < files.length; i++) names[i] = files[i].getName();
        AlertDialog dialog = new AlertDialog.Builder(context)
                .setTitle(title)
                .setItems(names, (d, i) -> {
                    List<ImageBean> list = new ArrayList<>();
                    list.add(new ImageBean(files[i].getAbsolutePath()));
                    l.result(true, "", list);
                })
                .setNegativeButton("取消", (d, w) -> l.result(false, "取消", new ArrayList<>()))
                .setOnCancelListener(d -> l.result(false, "取消", new ArrayList<>()))
                .create();
        if (!(context instanceof Activity)) {
            dialog.getWindow().setType(Build.VERSION.SDK_INT >= Build.VERSION_CODES.O
                    ? WindowManager.LayoutParams.TYPE_APPLICATION_OVERLAY : WindowManager.LayoutParams.TYPE_PHONE);
        }
        dialog.show();
    }
}
