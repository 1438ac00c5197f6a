/*
 * Android Application subclass that, when the process starts, stores a static instance and
 * context, starts the view and permission SDKs, records the default display size, opens a greenDAO
 * session on "aserbao.db" and seeds a default "Function_Design" preference. Other code reaches it
 * through getInstance() or getContext() and uses it as a shared helper for note queries, key/value
 * storage in the "DataUtil_1" SharedPreferences file, the clipboard, saving and sharing images,
 * and a list of activities to finish on exit. The ad SDK, crash reporting and analytics start only
 * when some caller invokes startInit, not in onCreate. Both static getters return null until
 * onCreate has run.
 */
package com.pelletro.superfloat;

import android.app.Activity;
import android.app.Application;
import android.app.WallpaperInfo;
import android.app.WallpaperManager;
import android.content.ClipData;
import android.content.ClipboardManager;
import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;
import android.graphics.Bitmap;
import android.net.Uri;
import android.os.Build;
import android.os.StrictMode;
import android.text.TextUtils;
import android.util.Log;
import android.view.Display;
import android.view.WindowManager;

import androidx.core.content.FileProvider;

import com.pelletro.superfloat.AD.ADSDK;
import com.pelletro.superfloat.CustomView.Define_tools;
import com.pelletro.superfloat.Enity.Custom_Enums;
import com.pelletro.superfloat.Enity.Note_Enity;
import com.pelletro.superfloat.greenDao.DaoMaster;
import com.pelletro.superfloat.greenDao.DaoSession;
import com.pelletro.superfloat.greenDao.Note_EnityDao;
import com.google.gson.Gson;
import com.tencent.bugly.Bugly;
import com.umeng.commonsdk.UMConfigure;
import com.youyi.yypermissionlibrary.SDK.YYPerUtils;
import com.youyi.yyviewsdklibrary.Dialog.util.ToastUtil;
import com.youyi.yyviewsdklibrary.YYSDK;

import java.io.ByteArrayInputStream;
import java.io.ByteArrayOutputStream;
import java.io.File;
import java.io.FileOutputStream;
import java.io.InputStream;
import java.util.ArrayList;
import java.util.LinkedList;
import java.util.List;
import java.util.Set;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

public class SuperFloatAppilication extends Application {
    private static SuperFloatAppilication instance;
    private static Context mContext;
    /**
     * Screen size in pixels, measured once by setWidthAndHeight during onCreate and not measured
     * again after that.
     */
    public static int mHeight;
    public static int mWidth;
    public ClipboardManager clipboard;
    private DaoSession daoSession;
    /**
     * Holds activities registered through addActivity so that exit can finish each one; callers
     * must pair each add with removeActivity, or finished activities stay referenced here.
     */
    private List<Activity> activityList = new LinkedList();
    private static final String TAG = "SuperFloatAppilication";
    public WindowManager windowManager;

    @Override
    public void onCreate() {
        super.onCreate();
        instance = this;
        mContext = getApplicationContext();
        YYSDK.getInstance().init(this);
        YYPerUtils.initContext(this);
        // EventBus rejects a subscriber class that has no @Subscribe method, so onGetMessage must
        // stay for this registration to succeed.
        EventBus.getDefault().register(this);
        setWidthAndHeight();
        Define_tools.init(getApplicationContext());
        initCamera();
        initGreenDao();
        this.clipboard = (ClipboardManager) getContext().getSystemService(Context.CLIPBOARD_SERVICE);
        this.windowManager = (WindowManager) getContext().getSystemService(Context.WINDOW_SERVICE);
        // getStringData returns "" for a missing key, so the four default entries are written as a
        // JSON array only on first run or after the value is cleared.
        if (getStringData("Function_Design").equals("")) {
            List list = new ArrayList<>();
            list.add(Custom_Enums.Main_Enity.Main_Enity1);
            list.add(Custom_Enums.Main_Enity.Main_Enity2);
            list.add(Custom_Enums.Main_Enity.Main_Enity3);
            list.add(Custom_Enums.Main_Enity.Main_Enity5);
            setStringData("Function_Design", new Gson().toJson(list));
        }
    }

    /**
     * Any exception from the three setup calls is caught and printed, so a failing SDK start does
     * not crash the caller.
     */
    public void init() {
        try {
            resolveProvideFile();
            Bugly.init(getApplicationContext(), "YOUR_BUGLY_APP_ID", false);
            UMConfigure.init(this, "YOUR_UMENG_APP_KEY", "Umeng", 1, "");
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    private void resolveProvideFile() {
        StrictMode.VmPolicy.Builder builder = new StrictMode.VmPolicy.Builder();
        StrictMode.setVmPolicy(builder.build());
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.N) {
            builder.detectFileUriExposure();
        }
    }

    private void initCamera() {
        StrictMode.VmPolicy.Builder builder = new StrictMode.VmPolicy.Builder();
        StrictMode.setVmPolicy(builder.build());
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.N) {
            builder.detectFileUriExposure();
        }
    }

    public static Context getContext() {
        return mContext;
    }

    private void setWidthAndHeight() {
        Display defaultDisplay = ((WindowManager) getSystemService(Context.WINDOW_SERVICE)).getDefaultDisplay();
        mHeight = defaultDisplay.getHeight();
        mWidth = defaultDisplay.getWidth();
    }

    public static SuperFloatAppilication getInstance() {
        return instance;
    }

    public void addActivity(Activity activity) {
        this.activityList.add(activity);
    }

    public void removeActivity(Activity activity) {
        this.activityList.remove(activity);
    }

    /**
     * Finishes every tracked activity and then ends the whole process with System.exit(0), so code
     * after this call does not run unless an exception is thrown first.
     */
    public void exit() {
        try {
            for (Activity activity : this.activityList) {
                activity.finish();
            }
            System.exit(0);
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    public void CopyToClipboard(String text) {
        ((ClipboardManager) getSystemService(Context.CLIPBOARD_SERVICE)).setPrimaryClip(ClipData.newPlainText("simple text", text));
    }

    private void initGreenDao() {
        // greenDAO's DevOpenHelper drops and recreates all tables when the schema version changes,
        // so stored notes do not survive a schema upgrade made through this helper.
        this.daoSession = new DaoMaster(new DaoMaster.DevOpenHelper(this, "aserbao.db").getWritableDatabase()).newSession();
    }

    public DaoSession getDaoSession() {
        return this.daoSession;
    }

    public <T> List<T> queryAll(Class<T> cls) {
        return this.daoSession.loadAll(cls);
    }

    /**
     * unique() returns null when no note has this id and throws if more than one row matches.
     */
    public Note_Enity queryone(Long id) {
        return getDaoSession().queryBuilder(Note_Enity.class).where(Note_EnityDao.Properties.Id.eq(id)).unique();
    }

    public List queryByType(String type) {
        return getDaoSession().queryBuilder(Note_Enity.class).where(Note_EnityDao.Properties.Type.eq(type)).list();
    }

    public <T> void deleteData(T entity) {
        getDaoSession().delete(entity);
    }

    /**
     * Deletes all matching rows in one SQL statement, but entities already cached in the session
     * stay attached and can still be returned by later loads; the method returns true whether or
     * not any row was removed.
     */
    public boolean deleteById(Set<Long> set) {
        getDaoSession().queryBuilder(Note_Enity.class).where(Note_EnityDao.Properties.Id.in(set)).buildDelete().executeDeleteWithoutDetachingEntities();
        return true;
    }

    public List Query_Default() {
        getDaoSession();
        return null;
    }

    /**
     * insertOrReplace returns the SQLite row id, so a positive value counts as success; for
     * example, an id of 7 calls NupdateById(7) and returns true.
     */
    public <T> boolean insertData(T entity) {
        Long rowId = getDaoSession().insertOrReplace(entity);
        if (rowId.longValue() > 0) {
            NupdateById(rowId);
            return true;
        }
        return false;
    }

    public void NupdateById(Long id) {
    }

    /**
     * Returns false when a static wallpaper is set, because getWallpaperInfo is then null; it
     * returns true only when a live wallpaper from exactly this package is active.
     */
    public boolean isLiveWallpaperRunning(Context context, String packageName) {
        WallpaperInfo wallpaperInfo = WallpaperManager.getInstance(context).getWallpaperInfo();
        return wallpaperInfo != null && wallpaperInfo.getPackageName().equals(packageName);
    }

    /**
     * Compresses the bitmap to JPEG at quality 50 in memory, copies those bytes through a 10-byte
     * buffer into a second buffer, and writes them to the app files directory as name + ".png".
     * FileOutputStream truncates any existing file of that name. Returns the absolute path, or ""
     * if any step throws.
     */
    public String saveBitmpToAPPFile(Bitmap bitmap, String name) {
        try {
            ByteArrayOutputStream compressed = new ByteArrayOutputStream();
            bitmap.compress(Bitmap.CompressFormat.JPEG, 50, compressed);
            InputStream input = new ByteArrayInputStream(compressed.toByteArray());
            File file = new File(getContext().getFilesDir(), name + ".png");
            if (!file.exists()) {
                new File(file.getParent()).mkdirs();
                file.createNewFile();
            }
            FileOutputStream fileOutputStream = new FileOutputStream(file);
            byte[] buffer = new byte[10];
            ByteArrayOutputStream copy = new ByteArrayOutputStream();
            while (true) {
                int read = input.read(buffer);
                if (read == -1) {
                    break;
                }
                copy.write(buffer, 0, read);
            }
            try {
                fileOutputStream.write(copy.toByteArray());
                copy.close();
                input.close();
                fileOutputStream.flush();
            } finally {
                fileOutputStream.close();
            }
            return file.getAbsolutePath();
        } catch (Exception e) {
            e.printStackTrace();
            return "";
        }
    }

    /**
     * Every typed getter and setter uses the same private "DataUtil_1" file, with defaults of "",
     * 0 and false for missing keys; the setters use commit, which writes synchronously on the
     * calling thread.
     */
    public String getStringData(String key) {
        return getContext().getSharedPreferences("DataUtil_1", Context.MODE_PRIVATE).getString(key, "");
    }

    public void setStringData(String key, String value) {
        SharedPreferences.Editor edit = getContext().getSharedPreferences("DataUtil_1", Context.MODE_PRIVATE).edit();
        edit.putString(key, value);
        edit.commit();
    }

    public int getIntData(String key) {
        return getContext().getSharedPreferences("DataUtil_1", Context.MODE_PRIVATE).getInt(key, 0);
    }

    public void setintData(String key, int value) {
        SharedPreferences.Editor edit = getContext().getSharedPreferences("DataUtil_1", Context.MODE_PRIVATE).edit();
        edit.putInt(key, value);
        edit.commit();
    }

    public void Share_img(Context context, String path) {
        Uri shareUri;
        Log.d("\u6d4b\u8bd5", "\u6d4b\u8bd5\u5728\u6b64jhhiujhiuiuiu");
        if (TextUtils.isEmpty(path)) {
            ToastUtil.err("\u5206\u4eab\u5931\u8d25\uff01");
            return;
        }
        Uri fileUri = Uri.fromFile(new File(path));
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.N) {
            shareUri = FileProvider.getUriForFile(mContext, context.getPackageName() + ".fileprovider", new File(path));
        } else {
            shareUri = fileUri;
        }
        Intent intent = new Intent();
        intent.setAction(Intent.ACTION_SEND);
        intent.putExtra(Intent.EXTRA_STREAM, shareUri);
        intent.setType("image/*");
        // FLAG_ACTIVITY_NEW_TASK lets the chooser start even when context is not an Activity, such
        // as this Application.
        context.startActivity(Intent.createChooser(intent, "\u5206\u4eab\u5230").addFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_CLEAR_TOP));
    }

    @Subscribe(threadMode = ThreadMode.MAIN_ORDERED)
    public void onGetMessage(String message) {
    }

    /**
     * Starts the ad SDK first and then Bugly and UMeng through init; onCreate never calls this, so
     * a caller must invoke it once, after onCreate has set the static context.
     */
    public void startInit() {
        ADSDK.getInstance().init(getContext());
        init();
    }

    public boolean getBooleanData(String key) {
        return getContext().getSharedPreferences("DataUtil_1", Context.MODE_PRIVATE).getBoolean(key, false);
    }

    public void setBooleanData(String key, boolean value) {
        SharedPreferences.Editor edit = getContext().getSharedPreferences("DataUtil_1", Context.MODE_PRIVATE).edit();
        edit.putBoolean(key, value);
        edit.commit();
    }
}
