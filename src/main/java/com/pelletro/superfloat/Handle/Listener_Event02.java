package com.pelletro.superfloat.Handle;

import android.app.Dialog;
import android.content.Context;
import android.content.Intent;
import android.graphics.BitmapFactory;
import android.net.Uri;
import android.view.View;
import android.widget.EditText;

import com.pelletro.superfloat.Enity.Note_Enity;
import com.pelletro.superfloat.OCR.OCRSDK;
import com.pelletro.superfloat.Page.OCR_Result;
import com.pelletro.superfloat.R;
import com.youyi.imgsdklibrary.PhotoSDK.YYImgSDK;
import com.youyi.imgsdklibrary.data.ImageBean;
import com.youyi.yyviewsdklibrary.Dialog.util.ToastUtil;

import java.math.BigDecimal;
import java.math.MathContext;
import java.util.List;

/**
 * The rest of the functions behind the tiles and the float-ball menu.
 */
public class Listener_Event02 {

    public static void toAliPayScan(Context context) {
        Listener_Event.start(context, new Intent(Intent.ACTION_VIEW, Uri.parse("alipayqr://platformapi/startapp?saId=10000007")), "没有安装支付宝");
    }

    public static void goodr_ocr(final Context context) {
        YYImgSDK.getInstance(context).chosePic("识物", false, 1, new YYImgSDK.OnPicListener() {
            @Override
            public void result(boolean resultCode, String message, List<ImageBean> list) {
                if (!resultCode || list.isEmpty()) {
                    ToastUtil.warning("没有选择图片");
                    return;
                }
                String path = list.get(0).getImagePath();
                String text = OCRSDK.recognize(BitmapFactory.decodeFile(path));
                Note_Enity note = Listener_Event.saveNote(text, path, "识物");
                Listener_Event.start(context, new Intent(context, OCR_Result.class).putExtra("note_id", note.getId()), "打开失败");
                ToastUtil.info("识别完成");
            }
        });
    }

    public static void open_computer(Context context) {
        Listener_Event.start(context, Intent.makeMainSelectorActivity(Intent.ACTION_MAIN, Intent.CATEGORY_APP_CALCULATOR), "没有找到计算器");
    }

    public static void opensys_computer(Context context) {
        final Dialog dialog = Listener_Event.dialog(context, R.layout.my_computer);
        final EditText input = dialog.findViewById(R.id.chu_center_input);
        dialog.findViewById(R.id.chu_center_ok).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                input.setText(calculate(input.getText().toString()));
            }
        });
        Listener_Event.dismissOn(dialog, R.id.chu_center_cancle);
        dialog.show();
        ToastUtil.info("悬浮计算器已打开");
    }

    public static void go_home(Context context) {
        Listener_Event.start(context, new Intent(Intent.ACTION_MAIN).addCategory(Intent.CATEGORY_HOME), "回首页失败");
    }

    /**
     * Evaluates + - × ÷ (or * /) with × and ÷ before + and -. A malformed expression or a
     * division by zero gives "错误".
     */
    static String calculate(String expression) {
        Calculation calculation = new Calculation(expression.replace(" ", ""));
        try {
            BigDecimal value = calculation.sum();
            if (calculation.index != calculation.text.length()) {
                return "错误";
            }
            return value.stripTrailingZeros().toPlainString();
        } catch (ArithmeticException | NumberFormatException e) {
            return "错误";
        }
    }

    private static class Calculation {
        final String text;
        int index;

        Calculation(String text) {
            this.text = text;
        }

        BigDecimal sum() {
            BigDecimal value = product();
            while (index < text.length()) {
                char c = text.charAt(index);
                if (c == '+') {
                    index++;
                    value = value.add(product());
                } else if (c == '-') {
                    index++;
                    value = value.subtract(product());
                } else {
                    break;
                }
            }
            return value;
        }

        BigDecimal product() {
            BigDecimal value = number();
            while (index < text.length()) {
                char c = text.charAt(index);
                if (c == '×' || c == '*') {
                    index++;
                    value = value.multiply(number());
                } else if (c == '÷' || c == '/') {
                    index++;
                    value = value.divide(number(), MathContext.DECIMAL64);
                } else {
                    break;
                }
            }
            return value;
        }

        /** A number with an optional leading minus; BigDecimal rejects anything else. */
        BigDecimal number() {
            int start = index;
            if (index < text.length() && text.charAt(index) == '-') {
                index++;
            }
            while (index < text.length() && (Character.isDigit(text.charAt(index)) || text.charAt(index) == '.')) {
                index++;
            }
            return new BigDecimal(text.substring(start, index));
        }
    }
}
