/*
 * Shows the user's function tiles in a RecyclerView and mirrors the first few as menu items of the
 * FloatBallManager floating ball. The constructor appends a null placeholder to the caller's list,
 * and that placeholder renders as a blank last tile. Tapping it, or any tile whose title matches
 * no case, posts an AddPage event. A long press on another tile asks for confirmation, then
 * deletes the tile from both lists, saves FinalData_Util.list_Function as JSON and marks the ball
 * outdated. The next bind of the last row then rebuilds the menu. Tile clicks and ball menu items
 * dispatch on the same title strings to Listener_Event and screenshot calls.
 */
package com.pelletro.superfloat.Tools;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.drawable.ColorDrawable;
import android.graphics.drawable.Drawable;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.core.content.ContextCompat;
import androidx.recyclerview.widget.RecyclerView;

import com.pelletro.superfloat.Enity.Custom_Enums;
import com.pelletro.superfloat.Handle.Listener_Event;
import com.pelletro.superfloat.R;
import com.pelletro.superfloat.SuperFloatAppilication;
import com.pelletro.superfloat.Utils.FinalData_Util;
import com.google.gson.Gson;
import com.huxq17.floatball.libarary.FloatBallManager;
import com.huxq17.floatball.libarary.menu.MenuItem;
import com.youyi.yyscreencutlibrary.SDK.YYScreenCutSDK;
import com.youyi.yyviewsdklibrary.Dialog.core.BasePopupView;
import com.youyi.yyviewsdklibrary.Dialog.interfaces.OnCancelListener;
import com.youyi.yyviewsdklibrary.Dialog.interfaces.OnConfirmListener;
import com.youyi.yyviewsdklibrary.Dialog.util.ToastUtil;
import com.youyi.yyviewsdklibrary.YYSDK;

import java.util.ArrayList;
import java.util.List;

import org.greenrobot.eventbus.EventBus;

public class Main_Adapter extends RecyclerView.Adapter<Main_Adapter.MyViewHolder> {
    /**
     * This is the list passed to the constructor itself, so the null appended there is visible to
     * the caller too. Deletions index into it by adapter position.
     */
    private List<Custom_Enums.Main_Enity> itemlists;
    private boolean islong = false;
    private Context context;
    /**
     * The same list object is kept across rebuilds; addmenuitem clears and refills it before each
     * initSinglePageFloatball call.
     */
    private List<MenuItem> menuItems = new ArrayList<>();
    /**
     * Set by a confirmed deletion and cleared after initBall runs from onBindViewHolder, so the
     * menu is rebuilt once per deletion rather than on every bind.
     */
    private boolean ballOutdated = false;


    /**
     * The list must be mutable because a null is added to it. initBall then reads the list with
     * that null included, and addmenuitem keeps it out of the menu.
     */
    public Main_Adapter(Context context, List<Custom_Enums.Main_Enity> itemlist) {
        this.itemlists = itemlist;
        this.context = context;
        itemlist.add(null);
        initBall(SuperFloatAppilication.getContext());

    }

    static class MyViewHolder extends RecyclerView.ViewHolder {
        private ImageView mMainDialog01Avatar;
        private TextView mMainDialog01Name;
        private LinearLayout mMainDialog01Plin1;

        public MyViewHolder(View itemView) {
            super(itemView);
            mMainDialog01Avatar = itemView.findViewById(R.id.main_dialog01_avatar);
            mMainDialog01Name = itemView.findViewById(R.id.main_dialog01_name);
            mMainDialog01Plin1 = itemView.findViewById(R.id.main_dialog01_plin1);
        }


        /**
         * For the null placeholder, item.getImg1() throws a NullPointerException, so the catch
         * branch draws the add tile: no image, the bianhua04 background and an empty name. That
         * empty name later routes a click on this tile to the default case.
         */
        public void setTextViewContent(Custom_Enums.Main_Enity item) {
            try {
                mMainDialog01Plin1.setBackgroundResource(R.drawable.bianhua01);
                mMainDialog01Avatar.setImageResource(item.getImg1());
                mMainDialog01Name.setText(item.getT1());
            } catch (Exception e) {
                mMainDialog01Avatar.setImageBitmap(null);
                mMainDialog01Plin1.setBackgroundResource(R.drawable.bianhua04);
                mMainDialog01Name.setText("");
            }
        }
    }

    @NonNull
    @Override
    public MyViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        View itemView = LayoutInflater.from(parent.getContext()).inflate(R.layout.main_dialog01, parent, false);
        return new MyViewHolder(itemView);
    }

    @Override
    public void onBindViewHolder(@NonNull MyViewHolder holder, final int position) {
        // After a deletion sets `ballOutdated`, the float ball menu is rebuilt when the last row is
        // bound. At that point itemlists already holds the shortened list.
        if (position == itemlists.size() - 1) {
            if (ballOutdated) {
                initBall(SuperFloatAppilication.getContext());
                ballOutdated = false;
            }
        }
        holder.setTextViewContent(itemlists.get(position));
        // position is fixed when the row is bound. After a deletion, notifyDataSetChanged rebinds
        // the rows, so the listeners get indices that match the shortened list.
        holder.itemView.setOnLongClickListener(new View.OnLongClickListener() {
            @Override
            public boolean onLongClick(View v) {
                islong = true;
                // The last row is the add placeholder; it cannot be deleted and only shows a
                // toast.
                if (position == itemlists.size() - 1) {
                    ToastUtil.info("这个是添加！");
                    islong = false;
                } else {


                    // Nothing is removed until onConfirm runs, so cancelling leaves both lists and
                    // the stored layout unchanged.
                    YYSDK.getInstance().showSure(context,
                            "删除",
                            "是否删除？",
                            "取消",
                            "确定",
                            true,
                            true,
                            new OnConfirmListener() {
                                @Override
                                public void onConfirm() {
                                    // The same index is removed from the shown list and from
                                    // FinalData_Util.list_Function, which relies on both lists
                                    // holding the same tiles at the same indices.
                                    itemlists.remove(position);
                                    FinalData_Util.list_Function.remove(position);
                                    Gson gson = new Gson();
                                    // The whole remaining list_Function is serialized with Gson
                                    // and stored under the Function_Design key, replacing the
                                    // saved layout.
                                    String strjson = gson.toJson(FinalData_Util.list_Function);
                                    SuperFloatAppilication.getInstance().setStringData("Function_Design", strjson);
                                    islong = false;
                                    ballOutdated = true;
                                    // Rebinding reaches the last row, where onBindViewHolder sees
                                    // ballOutdated and rebuilds the float ball menu from the
                                    // shortened list.
                                    notifyDataSetChanged();
                                }
                            }, new OnCancelListener() {
                                @Override
                                public void onCancel() {
                                    islong = false;

                                }
                            });

                }
                // The long press is consumed, so lifting the finger does not also click the tile.
                return true;
            }
        });


        holder.itemView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Dispatch goes by the text shown in the tile, not by the bound item, so a title
                // string changed in Custom_Enums must also be changed here and in addmenuitem. The
                // placeholder's empty name, and any unlisted title, fall to default.
                String name = holder.mMainDialog01Name.getText().toString();
                switch (name) {
                    case "极速复制":
                        // cutFull captures the whole screen. On success the bitmap goes to
                        // superclip together with the is_superclip_save flag; on failure only a
                        // toast is shown.
                        YYScreenCutSDK.getInstance().cutFull(SuperFloatAppilication.getContext(), new YYScreenCutSDK.OnCutListener() {
                            private BasePopupView basePopupView;

                            @Override
                            public void result(boolean isSuccess, Bitmap bitmap) {
                                if (isSuccess) {
                                    Listener_Event.superclip(context, bitmap, FinalData_Util.is_superclip_save);
                                } else {
                                    ToastUtil.err("截图失败");
                                }
                            }


                        });
                        break;
                    case "快速计时":
                        Listener_Event.open_op(context);
                        break;
                    case "间断复制":
                        Listener_Event.clip(context);
                        break;
                    case "快速截屏":
                        // This and the 去哪 case call cutRect with null as the second argument; only
                        // this path passes a save flag along with the bitmap.
                        YYScreenCutSDK.getInstance().cutRect(SuperFloatAppilication.getContext(), null, new YYScreenCutSDK.OnCutListener() {
                            @Override
                            public void result(boolean isSuccess, Bitmap bitmap) {
                                Log.d("MainActivity", "isSuccess:" + isSuccess);
                                if (isSuccess) {
                                    Listener_Event.quickcut(context, bitmap, FinalData_Util.is_quickcut_save);
                                } else {
                                    ToastUtil.err("截图失败！");
                                }
                            }
                        });
                        break;
                    case "支付宝扫一扫":
                        Listener_Event.toAliPayScan(context);
                        break;
                    case "微信扫一扫":
                        Listener_Event.toWeChatScan(context);
                        break;
                    case "记笔记":
                        Listener_Event.note(context, "");
                        break;
                    case "口说笔记":
                        Listener_Event.speak();
                        break;
                    case "识物":
                        Listener_Event.goodr_ocr(context);
                        break;
                    case "系统计算器":
                        Listener_Event.open_computer(context);
                        break;
                    case "悬浮计算器":
                        Listener_Event.opensys_computer(context);
                        break;
                    case "回首页":
                        Listener_Event.go_home(context);
                        break;
                    case "去哪":
                        YYScreenCutSDK.getInstance().cutRect(SuperFloatAppilication.getContext(), null, new YYScreenCutSDK.OnCutListener() {
                            @Override
                            public void result(boolean isSuccess, Bitmap bitmap) {
                                Log.d("MainActivity", "isSuccess:" + isSuccess);
                                if (isSuccess) {
                                    Listener_Event.go_where(context, bitmap);
                                } else {
                                    ToastUtil.err("截屏失败！");
                                }
                            }
                        });
                        break;

                    // Reached by the add placeholder, whose name is empty. The AddPage notice goes
                    // to the default EventBus for its subscribers to handle.
                    default:
                        Log.d("测试", "测试在此新增页面" + FinalData_Util.list_Function.size());
                        EventBus.getDefault().post(Custom_Enums.Set_Notice.AddPage);
                        break;

                }

            }
        });

    }


    /**
     * After construction this includes the placeholder, so n tiles give n + 1 rows.
     */
    @Override
    public int getItemCount() {
        return itemlists.size();
    }

    //添加列表

    public void setData(List<Custom_Enums.Main_Enity> itemlists) {
        // The new list is taken as is. Unlike the constructor, no placeholder is appended here,
        // and the float ball menu is not rebuilt.
        this.itemlists = itemlists;
        notifyDataSetChanged();

    }

    //悬浮球初始化
    private void initBall(Context mcontext) {
        // menuItems must be refilled first, because initSinglePageFloatball below receives that
        // list.
        addmenuitem(SuperFloatAppilication.getContext(), itemlists);
        if (SuperFloatAppilication.getInstance().getBooleanData("floatball")) {
            // The stored value is first tried as an integer color; for example, a stored "-65536"
            // becomes an opaque red ColorDrawable. Text that does not parse is passed to style as
            // a string instead. A missing value also lands there, since Integer.parseInt(null)
            // throws NumberFormatException.
            String color = SuperFloatAppilication.getInstance().getStringData("floatball_");
            try {
                int value = Integer.parseInt(color);
                ColorDrawable colorDrawable = new ColorDrawable(value);
                FloatBallManager.style(SuperFloatAppilication.getContext(), 55, colorDrawable);

            } catch (NumberFormatException formatException) {
                formatException.printStackTrace();
                FloatBallManager.style(SuperFloatAppilication.getContext(), 55, color);
            }
            Log.d("测试", "测试在此出现");
        } else {
            FloatBallManager.style(mcontext, 55, "ic_floatball2");
        }
        FloatBallManager.initSinglePageFloatball(mcontext, true, false, menuItems);

        // When the library reports no menu items, a click listener that only shows a toast is
        // installed instead.
        if (FloatBallManager.getMenuItemSize() == 0) {
            FloatBallManager.setOnFloatBallClickListener(new FloatBallManager.OnFloatBallClickListener() {
                @Override
                public void onFloatBallClick() {
                    ToastUtil.info("点击了悬浮球");
                }
            });
        }

        FloatBallManager.notiyData(mcontext);

    }


    /**
     * Builds at most six menu entries. A list longer than six gives its first five items; a
     * shorter list is copied without its last entry, which after the constructor is the
     * placeholder. Main_Enity0 is then put in front. Example: 3 tiles plus the placeholder (size
     * 4) give Main_Enity0 plus 3 items. 7 tiles plus the placeholder (size 8) give Main_Enity0
     * plus the first 5.
     */
    private void addmenuitem(final Context context, List<Custom_Enums.Main_Enity> itemlist) {
        List<Custom_Enums.Main_Enity> lists = null;
        if (itemlist.size() > 6) {
            // The subList is copied into a new ArrayList so that the add at index 0 below cannot
            // write through into itemlists.
            lists = new ArrayList<>(itemlist.subList(0, 5));
        } else {
            lists = new ArrayList<>(itemlist);
            lists.remove(lists.size() - 1);
        }
        //添加一个，可调整成其他
        lists.add(0, Custom_Enums.Main_Enity.Main_Enity0);
        // Cleared before refilling, so repeated rebuilds do not pile up duplicate entries.
        menuItems.clear();
        for (Custom_Enums.Main_Enity item : lists) {
            // The title is captured for each item. context here is the parameter, which shadows
            // the adapter's field, so actions use the context initBall passes in,
            // SuperFloatAppilication.getContext().
            final String title = item.getT1();
            // getImg1() on a null entry would throw here, so the list built above must not contain
            // the placeholder.
            Drawable drawable = ContextCompat.getDrawable(context, item.getImg1());
            MenuItem menuItem = new MenuItem(drawable) {
                @Override
                public void action() {
                    // Uses the same title dispatch as tile clicks, except that unknown titles do
                    // nothing instead of posting AddPage.
                    switch (title) {
                        case "极速复制":
                            YYScreenCutSDK.getInstance().cutFull(SuperFloatAppilication.getContext(), new YYScreenCutSDK.OnCutListener() {
                                private BasePopupView basePopupView;

                                @Override
                                public void result(boolean isSuccess, Bitmap bitmap) {
                                    if (isSuccess) {
                                        Listener_Event.superclip(context, bitmap, FinalData_Util.is_superclip_save);
                                    } else {
                                        ToastUtil.err("截图失败");
                                    }
                                }
                            });
                            break;
                        case "快速计时":
                            Listener_Event.open_op(context);
                            break;
                        case "间断复制":
                            Listener_Event.clip(context);
                            break;
                        case "快速截屏":
                            YYScreenCutSDK.getInstance().cutRect(SuperFloatAppilication.getContext(), null, new YYScreenCutSDK.OnCutListener() {
                                @Override
                                public void result(boolean isSuccess, Bitmap bitmap) {
                                    Log.d("MainActivity", "isSuccess:" + isSuccess);
                                    if (isSuccess) {
                                        Listener_Event.quickcut(context, bitmap, FinalData_Util.is_quickcut_save);
                                    } else {
                                        ToastUtil.err("截图失败！");
                                    }
                                }
                            });
                            break;
                        case "支付宝扫一扫":

                            Listener_Event.toAliPayScan(context);
                            break;
                        case "微信扫一扫":

                            Listener_Event.toWeChatScan(context);
                            break;
                        case "记笔记":

                            Listener_Event.note(context, "");
                            break;
                        case "口说笔记":

                            Listener_Event.speak();
                            break;
                        case "识物":

                            Listener_Event.goodr_ocr(context);
                            break;
                        case "系统计算器":

                            Listener_Event.open_computer(context);
                            break;
                        case "悬浮计算器":

                            Listener_Event.opensys_computer(context);
                            break;
                        case "回首页":

                            Listener_Event.go_home(context);
                            break;
                        case "去哪":

                            YYScreenCutSDK.getInstance().cutRect(SuperFloatAppilication.getContext(), null, new YYScreenCutSDK.OnCutListener() {
                                @Override
                                public void result(boolean isSuccess, Bitmap bitmap) {
                                    Log.d("MainActivity", "isSuccess:" + isSuccess);
                                    if (isSuccess) {
                                        Listener_Event.go_where(context, bitmap);
                                    } else {
                                        ToastUtil.err("截屏失败！");
                                    }
                                }
                            });
                            break;
                        default:
                            break;

                    }


                    // Runs after every case, default included, so choosing any entry closes the
                    // ball's menu.
                    FloatBallManager.closeMenu();
                }
            };
            menuItems.add(menuItem);
        }
    }
}
