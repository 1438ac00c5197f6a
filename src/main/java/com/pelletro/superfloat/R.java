package com.pelletro.superfloat;

public final class R {
    private R() {
    }

    public static final class attr {
        public static final int alphabetPadding = 2130968632;
        public static final int alphabetTextColor = 2130968633;
        public static final int alphabetTextSize = 2130968634;
        public static final int countDown_betaAngle = 2130968877;
        public static final int countDown_centerTextColor = 2130968878;
        public static final int countDown_centerTextSize = 2130968879;
        public static final int countDown_circleWidth = 2130968880;
        public static final int countDown_firstColor = 2130968881;
        public static final int countDown_isShowGradient = 2130968882;
        public static final int countDown_secondColor = 2130968883;
        public static final int indexBarColorNormal = 2130969128;
        public static final int indexBarColorPressed = 2130969129;
        public static final int indexBarRound = 2130969130;
        public static final int indexBarSides = 2130969131;
        public static final int withinIndexBar = 2130969893;

        private attr() {
        }
    }

    public static final class drawable {
        public static final int aaaa = 2131230752;
        public static final int add = 2131230832;
        public static final int add_ = 2131230833;
        public static final int bac1 = 2131230837;
        public static final int bac_color = 2131230838;
        public static final int back = 2131230839;
        public static final int bianhua01 = 2131230851;
        public static final int bianhua02 = 2131230852;
        public static final int bianhua03 = 2131230853;
        public static final int bianhua04 = 2131230854;
        public static final int bianhua05 = 2131230855;
        public static final int bianhua06 = 2131230856;
        public static final int bianhua07 = 2131230857;
        public static final int border01 = 2131230859;
        public static final int border01_ld = 2131230860;
        public static final int border01_rd = 2131230861;
        public static final int border02 = 2131230862;
        public static final int border03 = 2131230863;
        public static final int border04 = 2131230864;
        public static final int border05 = 2131230865;
        public static final int chu_clip = 2131230881;
        public static final int chu_gowhere = 2131230886;
        public static final int chu_note = 2131230894;
        public static final int chu_ocr = 2131230895;
        public static final int chu_pay = 2131230896;
        public static final int chu_personcomputer = 2131230898;
        public static final int chu_richscan = 2131230900;
        public static final int chu_speak = 2131230903;
        public static final int chu_superclip = 2131230904;
        public static final int chu_supercut = 2131230905;
        public static final int chu_sys_computer = 2131230906;
        public static final int chu_time = 2131230908;
        public static final int close_sys = 2131230916;
        public static final int dash_line01 = 2131230943;
        public static final int dash_line02 = 2131230944;
        public static final int dd = 2131230945;
        public static final int delete = 2131230946;
        public static final int e_set = 2131230952;
        public static final int edit_pull = 2131230955;
        public static final int ic_floatball = 2131230983;
        public static final int ic_floatball2 = 2131230984;
        public static final int ic_launcher_background = 2131231000;
        public static final int ic_launcher_foreground = 2131231001;
        public static final int img = 2131231024;
        public static final int img_1 = 2131231025;
        public static final int img_add = 2131231026;
        public static final int list = 2131231028;
        public static final int main_ball = 2131231032;
        public static final int move = 2131231043;
        public static final int nodata = 2131231057;
        public static final int notification_bar = 2131231059;
        public static final int ocr01_photo = 2131231071;
        public static final int ocr01_pics = 2131231072;
        public static final int reward = 2131231076;
        public static final int save = 2131231079;
        public static final int set = 2131231080;
        public static final int set_agreen = 2131231081;
        public static final int set_feedback = 2131231082;
        public static final int set_go = 2131231083;
        public static final int set_proli = 2131231084;
        public static final int set_set = 2131231086;
        public static final int set_update = 2131231087;
        public static final int tips = 2131231091;

        private drawable() {
        }
    }

    public static final class id {
        public static final int Function_check1 = 2131296267;
        public static final int Function_img1 = 2131296268;
        public static final int Function_t1 = 2131296269;
        public static final int Set_img1 = 2131296278;
        public static final int Set_img2 = 2131296279;
        public static final int Set_t1 = 2131296280;
        public static final int btn_start = 2131296395;
        public static final int cehsi1_ok = 2131296409;
        public static final int cehsi1_reset = 2131296410;
        public static final int ceshi1_layout = 2131296417;
        public static final int ceshi_t1 = 2131296418;
        public static final int chu_center_cancle = 2131296433;
        public static final int chu_center_input = 2131296434;
        public static final int chu_center_ok = 2131296435;
        public static final int chu_center_title = 2131296436;
        public static final int clear = 2131296449;
        public static final int close_img = 2131296454;
        public static final int cpb_countdown = 2131296469;
        public static final int drawer_view = 2131296515;
        public static final int editTextTextPassword = 2131296521;
        public static final int edit_bac = 2131296522;
        public static final int edit_img1 = 2131296523;
        public static final int edit_img2 = 2131296524;
        public static final int edit_img3 = 2131296525;
        public static final int edit_img4 = 2131296526;
        public static final int edit_img5 = 2131296527;
        public static final int edit_img6 = 2131296528;
        public static final int edit_img7 = 2131296529;
        public static final int edit_lin1 = 2131296530;
        public static final int edit_ok = 2131296531;
        public static final int edit_relative01 = 2131296533;
        public static final int esws = 2131296540;
        public static final int esws_ = 2131296541;
        public static final int export = 2131296547;
        public static final int f1_e1 = 2131296548;
        public static final int f1_recyleview = 2131296549;
        public static final int function_custom = 2131296572;
        public static final int function_search = 2131296573;
        public static final int function_search_view = 2131296574;
        public static final int function_title_bar = 2131296575;
        public static final int id_content = 2131296615;
        public static final int id_title_bar = 2131296645;
        public static final int main_custom = 2131296740;
        public static final int main_dialog01_avatar = 2131296741;
        public static final int main_dialog01_name = 2131296742;
        public static final int main_dialog01_plin1 = 2131296743;
        public static final int main_drawer_layout = 2131296744;
        public static final int main_sw1 = 2131296745;
        public static final int main_sw2 = 2131296746;
        public static final int main_tips02 = 2131296747;
        public static final int main_titlebar = 2131296748;
        public static final int move = 2131296788;
        public static final int msg = 2131296789;
        public static final int note_add = 2131296831;
        public static final int note_all = 2131296832;
        public static final int note_custom = 2131296833;
        public static final int note_custom_title = 2131296834;
        public static final int note_delete = 2131296835;
        public static final int note_dialog01_check01 = 2131296836;
        public static final int note_dialog01_t1 = 2131296837;
        public static final int note_dialog01_t2 = 2131296838;
        public static final int note_dialog01_t3 = 2131296839;
        public static final int note_index_bar = 2131296840;
        public static final int note_previewText = 2131296841;
        public static final int note_search_view = 2131296842;
        public static final int note_time = 2131296843;
        public static final int note_title = 2131296844;
        public static final int note_title_bar = 2131296845;
        public static final int numberPickerHours = 2131296850;
        public static final int numberPickerMinutues = 2131296851;
        public static final int numberPickerSeconds = 2131296852;
        public static final int ocr01_t1 = 2131296853;
        public static final int ocr01_t2 = 2131296854;
        public static final int ocr_result_copy01 = 2131296855;
        public static final int ocr_result_img = 2131296856;
        public static final int ocr_result_input = 2131296857;
        public static final int ocr_result_proof = 2131296858;
        public static final int ocr_result_titlebar = 2131296859;
        public static final int oneshot_image = 2131296864;
        public static final int redo = 2131296912;
        public static final int reward = 2131296915;
        public static final int rich_text = 2131296916;
        public static final int set_b1 = 2131296961;
        public static final int set_image = 2131296962;
        public static final int set_items = 2131296963;
        public static final int set_login = 2131296964;
        public static final int setmain_sw01 = 2131296965;
        public static final int setmain_sw02 = 2131296966;
        public static final int setmain_t = 2131296967;
        public static final int setmain_tclor = 2131296968;
        public static final int setmain_titlebar = 2131296969;
        public static final int setmain_walling = 2131296970;
        public static final int skip_view = 2131296986;
        public static final int splash_container = 2131296997;
        public static final int splash_holder = 2131296998;
        public static final int splash_main = 2131296999;
        public static final int start_dialog01_b1 = 2131297014;
        public static final int start_dialog01_b2 = 2131297015;
        public static final int start_dialog01_check01 = 2131297016;
        public static final int start_dialog01_t1 = 2131297017;
        public static final int start_dialog01_t2 = 2131297018;
        public static final int textView10 = 2131297056;
        public static final int tools = 2131297082;
        public static final int tv_cancel = 2131297117;
        public static final int tv_sure = 2131297144;
        public static final int tv_title = 2131297146;
        public static final int undo = 2131297149;
        public static final int webView = 2131297176;

        private id() {
        }
    }

    public static final class layout {
        public static final int activity_clip = 2131492927;
        public static final int activity_edit = 2131492929;
        public static final int activity_function_design = 2131492930;
        public static final int activity_main = 2131492933;
        public static final int activity_note = 2131492934;
        public static final int activity_reward_video = 2131492937;
        public static final int activity_splash = 2131492941;
        public static final int activity_splash_toutiao = 2131492942;
        public static final int activity_webview = 2131492943;
        public static final int ad_gdt_reward_video = 2131492944;
        public static final int ad_splash_gdt = 2131492945;
        public static final int ceshi = 2131492949;
        public static final int chu_center = 2131492950;
        public static final int close_sys = 2131492955;
        public static final int dialog_xy_agreement = 2131492980;
        public static final int function_dialog01 = 2131492987;
        public static final int main_dialog01 = 2131493003;
        public static final int my_computer = 2131493047;
        public static final int note_dialog01 = 2131493048;
        public static final int ocr01 = 2131493064;
        public static final int ocr_result = 2131493065;
        public static final int set = 2131493090;
        public static final int set_dialog01 = 2131493091;
        public static final int set_main = 2131493092;
        public static final int simplelist = 2131493093;
        public static final int simplelist02 = 2131493094;
        public static final int start_dialog01 = 2131493096;
        public static final int time_dialog01 = 2131493114;
        public static final int time_dialog02 = 2131493115;

        private layout() {
        }
    }

    public static final class mipmap {
        public static final int chu_clip = 2131623938;
        public static final int chu_note = 2131623939;
        public static final int chu_speak = 2131623940;
        public static final int chu_superclip = 2131623941;
        public static final int chu_time = 2131623942;
        public static final int ic_launcher = 2131623953;
        public static final int ic_launcher_round = 2131623954;
        public static final int set_feedback = 2131623963;
        public static final int superball = 2131623964;

        private mipmap() {
        }
    }

    public static final class string {
        public static final int app_name = 2131820571;
        public static final int bbh = 2131820573;
        public static final int qsn = 2131820726;
        public static final int t_list = 2131820765;
        public static final int wall_description = 2131820821;

        private string() {
        }
    }

    public static final class color {
        public static final int _colorAccent = 2131099648;
        public static final int _colorPrimary = 2131099649;
        public static final int _colorPrimaryDark = 2131099650;
        public static final int black = 2131099728;
        public static final int colorAccent = 2131099742;
        public static final int colorAccent_60 = 2131099743;
        public static final int colorAccent_B0 = 2131099744;
        public static final int colorPrimary = 2131099745;
        public static final int colorPrimaryDark = 2131099746;
        public static final int colorPrimaryDark_ = 2131099747;
        public static final int colorPrimaryDark_60 = 2131099748;
        public static final int colorPrimaryDark_B0 = 2131099749;
        public static final int colorPrimary_60 = 2131099750;
        public static final int colorPrimary_B0 = 2131099751;
        public static final int purple_200 = 2131099965;
        public static final int purple_500 = 2131099966;
        public static final int purple_700 = 2131099967;
        public static final int teal_200 = 2131099983;
        public static final int teal_700 = 2131099984;
        public static final int transform = 2131100004;
        public static final int white = 2131100017;

        private color() {
        }
    }

    public static final class array {
        public static final int colors_list = 2130903040;

        private array() {
        }
    }

    public static final class style {
        public static final int OverlayTheme = 2131886343;
        public static final int ScreenCaptureTheme = 2131886409;
        public static final int Theme_SuperFloat = 2131886610;

        private style() {
        }
    }

    public static final class styleable {
        public static final int CountDownProgressBar_countDown_betaAngle = 0;
        public static final int CountDownProgressBar_countDown_centerTextColor = 1;
        public static final int CountDownProgressBar_countDown_centerTextSize = 2;
        public static final int CountDownProgressBar_countDown_circleWidth = 3;
        public static final int CountDownProgressBar_countDown_firstColor = 4;
        public static final int CountDownProgressBar_countDown_isShowGradient = 5;
        public static final int CountDownProgressBar_countDown_secondColor = 6;
        public static final int IndexBar_alphabetPadding = 0;
        public static final int IndexBar_alphabetTextColor = 1;
        public static final int IndexBar_alphabetTextSize = 2;
        public static final int IndexBar_indexBarColorNormal = 3;
        public static final int IndexBar_indexBarColorPressed = 4;
        public static final int IndexBar_indexBarRound = 5;
        public static final int IndexBar_indexBarSides = 6;
        public static final int IndexBar_withinIndexBar = 7;
        public static final int[] CountDownProgressBar = {R.attr.countDown_betaAngle, R.attr.countDown_centerTextColor, R.attr.countDown_centerTextSize, R.attr.countDown_circleWidth, R.attr.countDown_firstColor, R.attr.countDown_isShowGradient, R.attr.countDown_secondColor};
        public static final int[] IndexBar = {R.attr.alphabetPadding, R.attr.alphabetTextColor, R.attr.alphabetTextSize, R.attr.indexBarColorNormal, R.attr.indexBarColorPressed, R.attr.indexBarRound, R.attr.indexBarSides, R.attr.withinIndexBar};

        private styleable() {
        }
    }

    public static final class xml {
        public static final int backup_rules = 2132017152;
        public static final int data_extraction_rules = 2132017153;
        public static final int static_shortcuts = 2132017161;
        public static final int wallpaper_file = 2132017162;

        private xml() {
        }
    }
}
