/*
 * Carries out each function offered by the grid and the float ball: recognized text to the
 * clipboard, a countdown, several copies merged into one, screen capture, scanning, notes by
 * typing or speech, place search, a calculator and going home. Each public method is a
 * self-contained action. The helpers start and dialog make intents and windows work from either an
 * Activity or the application context, and saveNote stores results through HandleData. The only
 * state kept between calls is the 间断复制 collection, whose two static fields are set on one call and
 * cleared on the next.
 */
package com.pelletro.superfloat.Handle;

import android.app.Activity;
import android.app.Dialog;
import android.content.ActivityNotFoundException;
import android.content.ClipData;
import android.content.ClipboardManager;
import android.content.ComponentName;
import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.net.Uri;
import android.os.Build;
import android.os.Bundle;
import android.os.CountDownTimer;
import android.provider.MediaStore;
import android.speech.RecognitionListener;
import android.speech.RecognizerIntent;
import android.speech.SpeechRecognizer;
import android.text.TextUtils;
import android.view.View;
import android.view.WindowManager;
import android.widget.EditText;
import android.widget.NumberPicker;
import android.widget.TextView;

import com.pelletro.superfloat.Enity.Note_Enity;
import com.pelletro.superfloat.OCR.OCRSDK;
import com.pelletro.superfloat.Page.Edit;
import com.pelletro.superfloat.Page.OCR_Result;
import com.pelletro.superfloat.R;
import com.pelletro.superfloat.SuperFloatAppilication;
import com.youyi.imgsdklibrary.PhotoSDK.YYImgSDK;
import com.youyi.imgsdklibrary.data.ImageBean;
import com.youyi.yyviewsdklibrary.Dialog.util.ToastUtil;

import java.math.BigDecimal;
import java.math.MathContext;
import java.util.ArrayList;
import java.util.List;

/**
 * The functions behind the tiles and the float-ball menu. The context is an Activity for a tile
 * and the application context for the ball.
 */
public class Listener_Event {
    /** The pieces that 间断复制 has collected; null while it is not collecting. */
    private static List<String> clips;
    /**
     * Registered on the first clip call and removed on the second; kept so that the same instance
     * can be removed.
     */
    private static ClipboardManager.OnPrimaryClipChangedListener clipListener;

    /**
     * Recognizes text in the bitmap, puts it on the clipboard and, when save is set, stores it as
     * a 极速复制 note; an empty result stops before the clipboard is touched.
     */
    public static void superclip(Context context, Bitmap bitmap, boolean save) {
        String text = OCRSDK.recognize(bitmap);
        if (TextUtils.isEmpty(text)) {
            ToastUtil.warning("没有识别到文字");
            return;
        }
        SuperFloatAppilication.getInstance().CopyToClipboard(text);
        if (save) {
            saveNote(text, "", "极速复制");
        }
        ToastUtil.info("已复制：" + text);
    }

    /**
     * Asks for a duration with three pickers and starts the countdown only for a nonzero total; on
     * zero the dialog stays open so the user can correct it.
     */
    public static void open_op(final Context context) {
        final Dialog dialog = dialog(context, R.layout.time_dialog01);
        final NumberPicker hours = picker(dialog, R.id.numberPickerHours, 23);
        final NumberPicker minutes = picker(dialog, R.id.numberPickerMinutues, 59);
        final NumberPicker seconds = picker(dialog, R.id.numberPickerSeconds, 59);
        dismissOn(dialog, R.id.tv_cancel);
        dialog.findViewById(R.id.tv_sure).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Example: 1 h, 2 min, 3 s gives 3600 + 120 + 3 = 3723 seconds; the picker limits
                // cap the total at 86399, so the later ×1000 stays far inside a long.
                long total = hours.getValue() * 3600L + minutes.getValue() * 60L + seconds.getValue();
                if (total == 0) {
                    ToastUtil.warning("请设置时间");
                    return;
                }
                dialog.dismiss();
                countdown(context, total);
            }
        });
        dialog.show();
    }

    private static NumberPicker picker(Dialog dialog, int id, int max) {
        NumberPicker picker = dialog.findViewById(id);
        picker.setMinValue(0);
        picker.setMaxValue(max);
        return picker;
    }

    /**
     * Shows the remaining time in a dialog, updated each second by a CountDownTimer.
     */
    private static void countdown(Context context, long total) {
        final Dialog dialog = dialog(context, R.layout.time_dialog02);
        final TextView left = dialog.findViewById(R.id.msg);
        // Filled before the timer starts so the full time shows at once.
        left.setText(timeLeft(total * 1000));
        final CountDownTimer timer = new CountDownTimer(total * 1000, 1000) {
            @Override
            public void onTick(long millisUntilFinished) {
                left.setText(timeLeft(millisUntilFinished));
            }

            @Override
            public void onFinish() {
                dialog.dismiss();
                ToastUtil.info("时间到！");
            }
        };
        // Any dismissal, by the cancel button or by onFinish, cancels the timer, so it does not
        // keep ticking into a closed dialog.
        dialog.setOnDismissListener(new DialogInterface.OnDismissListener() {
            @Override
            public void onDismiss(DialogInterface d) {
                timer.cancel();
            }
        });
        dismissOn(dialog, R.id.tv_cancel);
        dialog.show();
        timer.start();
        ToastUtil.info("开始计时");
    }

    /** h:mm:ss, rounded up to the whole second. */
    static String timeLeft(long millis) {
        // Adding 999 rounds up: 1500 ms shows 0:00:02 and 3661000 ms shows 1:01:01, so the display
        // reaches 0:00:00 only when no time is left.
        long s = (millis + 999) / 1000;
        return String.format("%d:%02d:%02d", s / 3600, s / 60 % 60, s % 60);
    }

    /**
     * Toggles collection: the first call starts recording each new clipboard text, and the next
     * call stops and puts all pieces, joined by newlines, back on the clipboard.
     */
    public static void clip(final Context context) {
        final ClipboardManager clipboard = SuperFloatAppilication.getInstance().clipboard;
        if (clips == null) {
            clips = new ArrayList<>();
            clipListener = new ClipboardManager.OnPrimaryClipChangedListener() {
                @Override
                public void onPrimaryClipChanged() {
                    ClipData data = clipboard.getPrimaryClip();
                    if (data != null && data.getItemCount() > 0) {
                        // Only the first item of each clip is kept, turned to text with the
                        // context from the call that started the collection.
                        clips.add(data.getItemAt(0).coerceToText(context).toString());
                    }
                }
            };
            clipboard.addPrimaryClipChangedListener(clipListener);
            ToastUtil.info("开始间断复制，再点一次结束");
            return;
        }
        // The listener is removed before the merged text is copied; otherwise copying the merged
        // text would trigger it again.
        clipboard.removePrimaryClipChangedListener(clipListener);
        List<String> pieces = clips;
        // Cleared before the checks so the next call starts a new collection even when nothing was
        // collected.
        clips = null;
        if (pieces.isEmpty()) {
            ToastUtil.warning("没有复制任何内容");
            return;
        }
        // Example: pieces "a" and "b" become "a\nb" and the message counts 2.
        SuperFloatAppilication.getInstance().CopyToClipboard(TextUtils.join("\n", pieces));
        ToastUtil.info("已合并" + pieces.size() + "条内容");
    }

    /**
     * Stores the capture through saveBitmpToAPPFile, adds it to the MediaStore image collection
     * when save is set, then shares the returned path.
     */
    public static void quickcut(Context context, Bitmap bitmap, boolean save) {
        String path = SuperFloatAppilication.getInstance().saveBitmpToAPPFile(bitmap, "quickcut");
        if (save) {
            MediaStore.Images.Media.insertImage(context.getContentResolver(), bitmap, "quickcut", "快速截屏");
        }
        SuperFloatAppilication.getInstance().Share_img(context, path);
        ToastUtil.info("截屏完成");
    }

    public static void toWeChatScan(Context context) {
        Intent intent = new Intent(Intent.ACTION_MAIN);
        intent.setComponent(new ComponentName("com.tencent.mm", "com.tencent.mm.ui.LauncherUI"));
        intent.putExtra("LauncherUI.From.Scaner.Shortcut", true);
        start(context, intent, "没有安装微信");
    }

    /**
     * Opens Edit with the text as the start of a new note; Note passes an empty string for a blank
     * note.
     */
    public static void note(Context context, String text) {
        start(context, new Intent(context, Edit.class).putExtra("note_text", text), "打开失败");
    }

    /**
     * Listens once with a SpeechRecognizer on the application context and opens Edit with the
     * first recognized text; the recognizer is destroyed on a result or an error, so each call
     * creates and releases its own.
     */
    public static void speak() {
        final Context context = SuperFloatAppilication.getContext();
        final SpeechRecognizer recognizer = SpeechRecognizer.createSpeechRecognizer(context);
        recognizer.setRecognitionListener(new RecognitionListener() {
            @Override
            public void onResults(Bundle results) {
                ArrayList<String> texts = results.getStringArrayList(SpeechRecognizer.RESULTS_RECOGNITION);
                recognizer.destroy();
                if (texts == null || texts.isEmpty()) {
                    ToastUtil.warning("没有听清");
                    return;
                }
                note(context, texts.get(0));
            }

            @Override
            public void onError(int error) {
                recognizer.destroy();
                ToastUtil.err("语音识别失败：" + error);
            }

            @Override
            public void onReadyForSpeech(Bundle params) {
            }

            @Override
            public void onBeginningOfSpeech() {
            }

            @Override
            public void onRmsChanged(float rmsdB) {
            }

            @Override
            public void onBufferReceived(byte[] buffer) {
            }

            @Override
            public void onEndOfSpeech() {
            }

            @Override
            public void onPartialResults(Bundle partialResults) {
            }

            @Override
            public void onEvent(int eventType, Bundle params) {
            }
        });
        Intent intent = new Intent(RecognizerIntent.ACTION_RECOGNIZE_SPEECH);
        intent.putExtra(RecognizerIntent.EXTRA_LANGUAGE_MODEL, RecognizerIntent.LANGUAGE_MODEL_FREE_FORM);
        recognizer.startListening(intent);
        ToastUtil.info("请说话");
    }

    /**
     * Recognizes text in the bitmap and asks a map app to search for it.
     */
    public static void go_where(Context context, Bitmap bitmap) {
        String text = OCRSDK.recognize(bitmap);
        if (TextUtils.isEmpty(text)) {
            ToastUtil.warning("没有识别到地点");
            return;
        }
        // A geo URI at 0,0 with q makes the map app search for the text; Uri.encode keeps spaces
        // and symbols in the text from breaking the URI.
        start(context, new Intent(Intent.ACTION_VIEW, Uri.parse("geo:0,0?q=" + Uri.encode(text))), "没有地图应用");
    }

    /** Stores a note of the given type made from text. */
    static Note_Enity saveNote(String text, String image, String type) {
        // Returns the note so that goodr_ocr can pass its id on after insertData.
        Note_Enity note = HandleData.fillNote(new Note_Enity(), text, image, type);
        SuperFloatAppilication.getInstance().insertData(note);
        return note;
    }

    /** Starts an activity, in a new task where there is no Activity; tells the user when none answers. */
    static void start(Context context, Intent intent, String missing) {
        // Starting an activity from a non-Activity context throws unless it asks for a new task,
        // which is the case for the float ball's application context.
        if (!(context instanceof Activity)) {
            intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        }
        try {
            context.startActivity(intent);
        } catch (ActivityNotFoundException e) {
            ToastUtil.err(missing);
        }
    }

    /** Closes the dialog when the view is tapped. */
    static void dismissOn(final Dialog dialog, int id) {
        dialog.findViewById(id).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                dialog.dismiss();
            }
        });
    }

    /** A dialog of the layout, an overlay window where there is no Activity. */
    static Dialog dialog(Context context, int layout) {
        Dialog dialog = new Dialog(context);
        dialog.setContentView(layout);
        if (!(context instanceof Activity)) {
            // Without an Activity the window must be an overlay: TYPE_APPLICATION_OVERLAY from
            // Android O, TYPE_PHONE before, both needing the draw-over-other-apps permission.
            dialog.getWindow().setType(Build.VERSION.SDK_INT >= Build.VERSION_CODES.O ? WindowManager.LayoutParams.TYPE_APPLICATION_OVERLAY : WindowManager.LayoutParams.TYPE_PHONE);
        }
        return dialog;
    }

    public static void toAliPayScan(Context context) {
        start(context, new Intent(Intent.ACTION_VIEW, Uri.parse("alipayqr://platformapi/startapp?saId=10000007")), "没有安装支付宝");
    }

    /**
     * Lets the user pick an image, recognizes its text, stores it as a 识物 note with the image
     * path, and opens OCR_Result on that note's id.
     */
    public static void goodr_ocr(final Context context) {
        YYImgSDK.getInstance(context).chosePic("识物", false, 1, new YYImgSDK.OnPicListener() {
            @Override
            public void result(boolean resultCode, String message, List<ImageBean> list) {
                // A failed or empty pick stops here; only the first image is used.
                if (!resultCode || list.isEmpty()) {
                    ToastUtil.warning("没有选择图片");
                    return;
                }
                String path = list.get(0).getImagePath();
                String text = OCRSDK.recognize(BitmapFactory.decodeFile(path));
                Note_Enity note = saveNote(text, path, "识物");
                start(context, new Intent(context, OCR_Result.class).putExtra("note_id", note.getId()), "打开失败");
                ToastUtil.info("识别完成");
            }
        });
    }

    public static void open_computer(Context context) {
        // Opens whatever app claims the calculator category as its main entry; if none does, a
        // message is shown.
        start(context, Intent.makeMainSelectorActivity(Intent.ACTION_MAIN, Intent.CATEGORY_APP_CALCULATOR), "没有找到计算器");
    }

    /**
     * Opens the floating calculator dialog; OK replaces the input with the result of calculate, so
     * the result can be edited and evaluated again.
     */
    public static void opensys_computer(Context context) {
        final Dialog dialog = dialog(context, R.layout.my_computer);
        final EditText input = dialog.findViewById(R.id.chu_center_input);
        dialog.findViewById(R.id.chu_center_ok).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                input.setText(calculate(input.getText().toString()));
            }
        });
        dismissOn(dialog, R.id.chu_center_cancle);
        dialog.show();
        ToastUtil.info("悬浮计算器已打开");
    }

    public static void go_home(Context context) {
        start(context, new Intent(Intent.ACTION_MAIN).addCategory(Intent.CATEGORY_HOME), "回首页失败");
    }

    /**
     * Evaluates + - × ÷ (or * /) with × and ÷ before + and -. A malformed expression or a
     * division by zero gives "错误".
     */
    static String calculate(String expression) {
        Calculation calculation = new Calculation(expression.replace(" ", ""));
        // An empty operand, as in "2+" or "(1)", makes BigDecimal throw NumberFormatException, and
        // a zero divisor throws ArithmeticException; both are caught here.
        try {
            BigDecimal value = calculation.sum();
            // Parsing stops at the first character it cannot use; a leftover part such as the "x3"
            // in "2x3" means the whole input is rejected.
            if (calculation.index != calculation.text.length()) {
                return "错误";
            }
            // stripTrailingZeros then toPlainString shows 2.50 as 2.5 and 100 as 100 rather than
            // 1E+2.
            return value.stripTrailingZeros().toPlainString();
        } catch (ArithmeticException | NumberFormatException e) {
            return "错误";
        }
    }

    /**
     * A recursive-descent parser: sum calls product, product calls number, and all move the shared
     * index forward, which gives × and ÷ precedence. Example: "2+3×4" reads 2, then + and a
     * product 3×4 = 12, giving 14.
     */
    private static class Calculation {
        final String text;
        /**
         * Position of the next unread character; each method leaves it on the first character it
         * did not consume.
         */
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
                    // DECIMAL64 keeps 16 significant digits, so 1÷3 gives 0.3333333333333333
                    // instead of throwing for a non-terminating decimal.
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
            // A minus here belongs to the number, so "2--3" is 2 minus -3 = 5 and "-2×3" is -6.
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
