// Stand-in for the cloud image/text recognition service, which can't be reached here: recognises
// nothing; returns "" for no image, else one line with the image size ("320×240").
package com.pelletro.superfloat.OCR;

import android.graphics.Bitmap;

public class OCRSDK {
    public static String recognize(Bitmap bitmap) {
        return bitmap == null ? "" : bitmap.getWidth() + "×" + bitmap.getHeight();
    }
}
