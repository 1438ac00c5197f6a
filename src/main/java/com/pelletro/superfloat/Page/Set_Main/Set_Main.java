/*
 * Settings screen for a floating ball: it binds a style spinner, a preview image and three
 * switches, writing each choice to the application's key-value store and reading the same keys
 * back in onResume to restore the controls. The spinner picks the built-in ball drawable, a chosen
 * color or a gallery image; color and image share the "floatball" flag key and the "floatball_"
 * value key. The wallpaper switch either opens the system live-wallpaper chooser for
 * LiveWallpaperService or clears the wallpaper, and onResume re-checks it against the current
 * wallpaper's package. The selectionArmed field links onResume to the spinner listener, so the
 * selection event after a restore only re-arms the flag and opens no picker.
 */
package com.pelletro.superfloat.Page.Set_Main;

import android.Manifest;
import android.app.WallpaperInfo;
import android.app.WallpaperManager;
import android.content.ComponentName;
import android.content.Context;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.Color;
import android.graphics.drawable.BitmapDrawable;
import android.graphics.drawable.Drawable;
import android.os.Bundle;
import android.view.View;
import android.widget.ImageView;

import androidx.core.content.ContextCompat;

import com.pelletro.mylibrary.CustomView.MySpinnerView;
import com.pelletro.mylibrary.CustomView.MySwitchView;
import com.pelletro.superfloat.AD.ADSDK;
import com.pelletro.superfloat.R;
import com.pelletro.superfloat.SuperFloatAppilication;
import com.pelletro.superfloat.Utils.BaseActivity;
import com.pelletro.superfloat.Utils.LiveWallpaperService;
import com.youyi.imgsdklibrary.PhotoSDK.YYImgSDK;
import com.youyi.imgsdklibrary.data.ImageBean;
import com.youyi.yycolorpickerlibrary.Core.YYColorPickerSDK;
import com.youyi.yypermissionlibrary.SDK.OnPerListener;
import com.youyi.yypermissionlibrary.SDK.YYPerUtils;
import com.youyi.yyviewsdklibrary.Dialog.interfaces.OnCancelListener;
import com.youyi.yyviewsdklibrary.Dialog.interfaces.OnConfirmListener;
import com.youyi.yyviewsdklibrary.Dialog.util.ToastUtil;
import com.youyi.yyviewsdklibrary.View.TitleBarView;
import com.youyi.yyviewsdklibrary.YYSDK;

import java.io.IOException;
import java.util.List;

public class Set_Main extends BaseActivity implements TitleBarView.onItemClickListener {

    private TitleBarView mSetmainTitlebar;
    private MySpinnerView mSetmainT;
    private ImageView mSetmainTclor;
    private MySwitchView mSetmainWalling;
    private MySwitchView mSetmainSw01;
    private MySwitchView mSetmainSw02;
    /**
     * Starts false, and onResume clears it again before restoring a stored style; while it is
     * false, the next spinner event is absorbed instead of acting.
     */
    private boolean selectionArmed;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.set_main);
        init();
    }
    /**
     * Must run after setContentView, since every field here comes from findViewById on that
     * layout; mSetmainSw02 is looked up further down, just before its listener is set.
     */
    public void init(){
        mSetmainTitlebar = findViewById(R.id.setmain_titlebar);
        mSetmainT = findViewById(R.id.setmain_t);
        mSetmainTclor = findViewById(R.id.setmain_tclor);
        mSetmainWalling = findViewById(R.id.setmain_walling);
        mSetmainSw01 = findViewById(R.id.setmain_sw01);



        mSetmainWalling.setOnItemClickListener(new MySwitchView.onItemClickListener() {
            @Override
            public void onItemClick(View v) {

            }

            @Override
            public void onChecked(boolean checked) {
                // Turning on goes through Dialog(), which may ask for storage access before
                // opening the chooser; turning off clears the wallpaper, and an IOException is
                // only logged.
                if (checked)
                {
                    Dialog();
                }else
                {
                    try {
                        WallpaperManager wm = WallpaperManager.getInstance(SuperFloatAppilication.getContext());
                        wm.clear();
                    } catch (IOException e) {
                        e.printStackTrace();
                    }
                }
            }
        });


        mSetmainT.setOnItemClickListener(new MySpinnerView.onItemClickListener() {
            @Override
            public void onItemClick(View v) {

            }

            @Override
            public void onItemSelected(int position) {
                // The first event after selectionArmed is cleared only re-arms the flag, so the
                // user's next pick is the one that acts.
                if (!selectionArmed) {
                    selectionArmed = true;
                }else
                {
                    // Position 0 resets to the built-in drawable, stores its resource id as text
                    // and sets the flag false, so onResume skips restoring it; positions 1 and 2
                    // set the flag true only once a color or an image is actually delivered.
                    switch (position) {
                        case 0:
                            SuperFloatAppilication.getInstance().setBooleanData("floatball", false);
                            SuperFloatAppilication.getInstance().setStringData("floatball_", String.valueOf(R.drawable.ic_floatball));
                            Drawable draw = ContextCompat.getDrawable(Set_Main.this,R.drawable.ic_floatball);
                            mSetmainTclor.setBackground(draw);
                            break;
                        case 1:
                            choosecolor(mSetmainTclor, "floatball", "floatball_");
                            break;
                        case 2:
                            choosepeople(mSetmainTclor, "floatball", "floatball_");
                            break;
                    }
                }
            }
        });

        mSetmainTitlebar.setOnItemClickListener(this);

        mSetmainSw01.setOnItemClickListener(new MySwitchView.onItemClickListener() {
            @Override
            public void onItemClick(View v) {

            }

            @Override
            public void onChecked(boolean checked) {
                // The stored value is the inverse of the switch: checked writes close_switch
                // false, and onResume checks the switch when close_switch is false.
                if (checked)
                {
                    SuperFloatAppilication.getInstance().setBooleanData("close_switch", false);
                }else
                {
                    SuperFloatAppilication.getInstance().setBooleanData("close_switch", true);
                }
            }
        });

        mSetmainSw02 = findViewById(R.id.setmain_sw02);
        mSetmainSw02.setOnItemClickListener(new MySwitchView.onItemClickListener() {
            @Override
            public void onItemClick(View v) {

            }

            @Override
            public void onChecked(boolean checked) {
                // float_voice follows the switch directly, and onResume sets the switch from it in
                // the same sense.
                if (checked)
                {
                    SuperFloatAppilication.getInstance().setBooleanData("float_voice", true);
                }else
                {
                    SuperFloatAppilication.getInstance().setBooleanData("float_voice", false);
                }
            }
        });
    }


    /*
    判断那个版本应该怎么获取图片
     */
    private void choosepeople(final ImageView mSetmainTclor, final String flagKey, final String valueKey) {
     // When nowCheckVersion starts with "HW", READ_EXTERNAL_STORAGE is tested directly; otherwise
     // YYPerUtils.hasSD() decides. In both branches a missing grant shows dialog02 first, and a
     // present one opens the gallery at once.
     if (ADSDK.nowCheckVersion.startsWith("HW")){
            if (!YYPerUtils.checkHasPermission(Manifest.permission.READ_EXTERNAL_STORAGE)) {
                dialog02(flagKey, valueKey);

            }else {
                pics(flagKey, valueKey);
            }
        }else {
            if (!YYPerUtils.hasSD()) {
                dialog02(flagKey, valueKey);

            }else {
                pics(flagKey, valueKey);
            }
        }
    }


    /**
     * Confirming goes straight to pics() with the same keys; cancelling only shows a toast and
     * leaves the stored style unchanged.
     */
    private void dialog02(final String flagKey, final String valueKey) {
        YYSDK.getInstance().showSure(Set_Main.this, "是否打开读写照片权限", "了正常使用图库识物功能，我们需要获取存储权限", "取消","确定", true,true, new OnConfirmListener() {
            @Override
            public void onConfirm() {
                pics(flagKey, valueKey);

            }
        }, new OnCancelListener() {
            @Override
            public void onCancel() {
                ToastUtil.info("好吧");
            }
        });
    }


    private void pics(final String flagKey, final String valueKey) {
        // 相册选择图片
        YYImgSDK.getInstance(this).chosePic("", false, 1, new YYImgSDK.OnPicListener() {
            @Override
            public void result(boolean resultCode, String message, List<ImageBean> list) {
                // Only a successful result with exactly one image is applied; a failed result is
                // ignored silently, and any other count shows a warning and stores nothing.
                if (resultCode) {
                    if (list.size() != 1) {
                        ToastUtil.warning("没有选择图片");
                        return;
                    }
                    // The decoded bitmap is saved into app storage under the name "floballimg",
                    // and the returned string becomes the stored value; onResume later decodes it
                    // as a file path because it does not parse as an integer.
                    Bitmap bitmap = BitmapFactory.decodeFile(list.get(0).getImagePath());
                    String s = SuperFloatAppilication.getInstance().saveBitmpToAPPFile(bitmap, "floballimg");
                    // The preview decodes the originally picked file a second time instead of
                    // reusing the bitmap saved above.
                    BitmapDrawable bd = new BitmapDrawable(getResources(), BitmapFactory.decodeFile(list.get(0).getImagePath()));
                    mSetmainTclor.setBackground(bd);
                    //储存
                    SuperFloatAppilication.getInstance().setBooleanData(flagKey, true);
                    SuperFloatAppilication.getInstance().setStringData(valueKey, s);
                }
            }
        });
    }


    /*
    选择颜色
     */
    private void choosecolor(final ImageView preview, final String flagKey, final String valueKey) {
        // The picker opens with red as its starting color, and the chosen color int is stored as
        // decimal text; for example, opaque red 0xFFFF0000 is stored as "-65536", which onResume
        // parses back with Integer.parseInt.
        YYColorPickerSDK.getInstance().choseColor(Set_Main.this, Color.RED, true, new YYColorPickerSDK.OnColorListener() {
            @Override
            public void result(int ColorID, String message) {
                preview.setBackgroundColor(ColorID);
                SuperFloatAppilication.getInstance().setBooleanData(flagKey, true);
                SuperFloatAppilication.getInstance().setStringData(valueKey, ColorID + "");
            }
        });
    }

    private void Dialog() {
       // If this package's wallpaper is not active and storage is not available, a confirmation
       // dialog and a storage request come first; in every other case the chooser opens directly.
       // Denial or cancel unchecks the switch so it matches the unchanged wallpaper.
       if (!isLiveWallpaperRunning(SuperFloatAppilication.getContext(),"com.pelletro.superfloat")){
           //not run
           if (!YYPerUtils.hasSD()){
               YYSDK.getInstance().showSure(this, "是否允许获取存储权限？", "壁纸守护：可以保证你在后台使用时，\n减少该应用的闪退可能.该功能因需要\n获取本地图片需要获取读写权限", "取消", "确定", false, true, new OnConfirmListener() {
                   @Override
                   public void onConfirm() {
                       YYPerUtils.sd(new OnPerListener() {
                           @Override
                           public void result(boolean granted, String message) {
                               if (granted){
                                   // The intent names LiveWallpaperService as the component to
                                   // preview; the wallpaper changes only if it is applied in the
                                   // system screen, and onResume re-syncs the switch when this
                                   // screen returns.
                                   Intent intent = new Intent(WallpaperManager.ACTION_CHANGE_LIVE_WALLPAPER);
                                   intent.putExtra(WallpaperManager.EXTRA_LIVE_WALLPAPER_COMPONENT,
                                           new ComponentName(SuperFloatAppilication.getContext(), LiveWallpaperService.class));
                                   startActivity(intent);
                               }else {
                                   mSetmainWalling.setChecked(false);
                               }
                           }
                       });
                   }
               }, new OnCancelListener() {
                   @Override
                   public void onCancel() {
                       mSetmainWalling.setChecked(false);
                   }
               });
           }else {
               Intent intent = new Intent(WallpaperManager.ACTION_CHANGE_LIVE_WALLPAPER);
               intent.putExtra(WallpaperManager.EXTRA_LIVE_WALLPAPER_COMPONENT,
                       new ComponentName(SuperFloatAppilication.getContext(), LiveWallpaperService.class));
               startActivity(intent);
           }
       }else {
           Intent intent = new Intent(WallpaperManager.ACTION_CHANGE_LIVE_WALLPAPER);
           intent.putExtra(WallpaperManager.EXTRA_LIVE_WALLPAPER_COMPONENT,
                   new ComponentName(SuperFloatAppilication.getContext(), LiveWallpaperService.class));
           startActivity(intent);
       }
    }

    /**
     * getWallpaperInfo returns null for a static image wallpaper, so the result is true only when
     * a live wallpaper is active and its package equals pkgName.
     */
    public static boolean isLiveWallpaperRunning(Context context,String pkgName) {
        WallpaperManager wallpaperManager = WallpaperManager.getInstance(context);
        WallpaperInfo info = wallpaperManager.getWallpaperInfo();
        if (info!=null && info.getPackageName().equals(pkgName)) {
            return true;
        }
        return false;
    }

    @Override
    public void onBackClick(View v) {
        finish();
    }

    @Override
    public void onMenuClick(View v) {

    }

    @Override
    public void onTitleClick(View v) {

    }

    @Override
    public void onResume() {
        // Runs on every return to the screen, including after the live-wallpaper chooser, so each
        // control is rebuilt from current state and not from its last toggle.
        super.onResume();
        if (isLiveWallpaperRunning(SuperFloatAppilication.getContext(), "com.pelletro.superfloat"))
        {
            mSetmainWalling.setChecked(true);
        }else
        {
            mSetmainWalling.setChecked(false);
        }

        // Only custom styles (flag true) are restored; after a reset to position 0 the spinner
        // keeps whatever it last showed.
        if (SuperFloatAppilication.getInstance().getBooleanData("floatball")){
            selectionArmed = false;
            String ballStyle = SuperFloatAppilication.getInstance().getStringData("floatball_");
            try {
                // A value that parses as an int is a color and selects position 1; anything else
                // lands in the catch, is decoded as an image file path and selects position 2.
                int colorInt = Integer.parseInt(ballStyle);
                mSetmainTclor.setBackgroundColor(colorInt);
                mSetmainT.setSelection(1);
            }catch (NumberFormatException e){
                e.printStackTrace();
                BitmapDrawable bd = new BitmapDrawable(getResources(), BitmapFactory.decodeFile(ballStyle));
                mSetmainTclor.setBackground(bd);
                mSetmainT.setSelection(2);
            }
        }


        if (!SuperFloatAppilication.getInstance().getBooleanData("close_switch")) {
            mSetmainSw01.setChecked(true);
        }else
        {
            mSetmainSw01.setChecked(false);
        }

        if (SuperFloatAppilication.getInstance().getBooleanData("float_voice"))
        {
            mSetmainSw02.setChecked(true);
        }else
        {
            mSetmainSw02.setChecked(false);
        }
    }



}
