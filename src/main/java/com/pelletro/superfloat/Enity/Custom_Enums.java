/*
 * Declares the fixed set of functions, each a display title with a drawable, and the notice that
 * asks the launcher to open the function chooser.
 */
package com.pelletro.superfloat.Enity;

import com.pelletro.superfloat.R;

public class Custom_Enums {

    /**
     * The functions offered as tiles and float-ball menu items. The titles are the ones that
     * Main_Adapter dispatches on.
     */
    public enum Main_Enity {
        /**
         * Gson writes these constants by name into the saved "Function_Design" choice, so renaming
         * or removing one stops a stored choice from reading back.
         */
        Main_Enity0("回首页", R.drawable.back),
        Main_Enity1("极速复制", R.drawable.chu_superclip),
        Main_Enity2("快速计时", R.drawable.chu_time),
        Main_Enity3("间断复制", R.drawable.chu_clip),
        Main_Enity4("快速截屏", R.drawable.chu_supercut),
        Main_Enity5("支付宝扫一扫", R.drawable.chu_pay),
        Main_Enity6("微信扫一扫", R.drawable.chu_richscan),
        Main_Enity7("记笔记", R.drawable.chu_note),
        Main_Enity8("口说笔记", R.drawable.chu_speak),
        Main_Enity9("识物", R.drawable.chu_ocr),
        Main_Enity10("系统计算器", R.drawable.chu_sys_computer),
        Main_Enity11("悬浮计算器", R.drawable.chu_personcomputer),
        Main_Enity12("去哪", R.drawable.chu_gowhere);

        private final String t1;
        private final int img1;

        Main_Enity(String t1, int img1) {
            this.t1 = t1;
            this.img1 = img1;
        }

        public String getT1() {
            return t1;
        }

        public int getImg1() {
            return img1;
        }
    }

    /**
     * MainActivity receives AddPage over EventBus and opens Function_Design.
     */
    public enum Set_Notice {
        AddPage
    }
}
