package com.pelletro.superfloat.Utils;

import android.app.Activity;
import android.os.Bundle;

import com.pelletro.superfloat.SuperFloatAppilication;

/**
 * Base of the app's pages: each is known to the application while it lives, so exit() can
 * finish it.
 */
public class BaseActivity extends Activity {

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        SuperFloatAppilication.getInstance().addActivity(this);
    }

    @Override
    protected void onDestroy() {
        SuperFloatAppilication.getInstance().removeActivity(this);
        super.onDestroy();
    }
}
