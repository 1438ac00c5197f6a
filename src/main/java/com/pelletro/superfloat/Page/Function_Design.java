/*
 * Lists every function with a search box and, when the page is left by the system back or the
 * title bar back, saves the shared FinalData_Util.list_Function as JSON under "Function_Design".
 * MainActivity reads that key on resume, so changes made here show in the grid on return. The
 * adapter gets the full list first and then a filtered list with the keyword as the user types.
 */
package com.pelletro.superfloat.Page;

import android.os.Bundle;
import android.text.Editable;
import android.text.TextWatcher;
import android.view.View;
import android.widget.EditText;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.google.gson.Gson;
import com.pelletro.superfloat.Enity.Custom_Enums;
import com.pelletro.superfloat.R;
import com.pelletro.superfloat.SuperFloatAppilication;
import com.pelletro.superfloat.Tools.Function_Adapter;
import com.pelletro.superfloat.Utils.BaseActivity;
import com.pelletro.superfloat.Utils.FinalData_Util;
import com.youyi.yyviewsdklibrary.View.TitleBarView;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

/**
 * Chooses the functions of the main grid and the float ball. Leaving saves the choice.
 */
public class Function_Design extends BaseActivity implements TitleBarView.onItemClickListener {
    private Function_Adapter mAdapter;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_function_design);
        TitleBarView titleBar = findViewById(R.id.function_title_bar);
        titleBar.setOnItemClickListener(this);
        RecyclerView functionCustom = findViewById(R.id.function_custom);
        functionCustom.setLayoutManager(new LinearLayoutManager(this));
        // Arrays.asList gives a fixed-size list over all the constants.
        mAdapter = new Function_Adapter(this, Arrays.asList(Custom_Enums.Main_Enity.values()));
        functionCustom.setAdapter(mAdapter);
        EditText searchView = findViewById(R.id.function_search_view);
        searchView.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {
            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
            }

            @Override
            public void afterTextChanged(Editable s) {
                String keyword = s.toString();
                List<Custom_Enums.Main_Enity> found = new ArrayList<>();
                for (Custom_Enums.Main_Enity item : Custom_Enums.Main_Enity.values()) {
                    // Matching is on the title; an empty keyword matches every function and
                    // restores the full list.
                    if (item.getT1().contains(keyword)) {
                        found.add(item);
                    }
                }
                mAdapter.setData(found, keyword);
            }
        });
    }

    /**
     * The write comes before finish, so both back routes store the choice before leaving; the
     * system back is handled here without calling super.
     */
    private void save() {
        SuperFloatAppilication.getInstance().setStringData("Function_Design", new Gson().toJson(FinalData_Util.list_Function));
        finish();
    }

    @Override
    public void onBackPressed() {
        save();
    }

    @Override
    public void onBackClick(View v) {
        save();
    }

    /**
     * Title and menu taps do nothing here.
     */
    @Override
    public void onTitleClick(View v) {
    }

    @Override
    public void onMenuClick(View v) {
    }
}
