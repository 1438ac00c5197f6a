/*
 * Builds the launcher screen: a four-column grid of the chosen functions, filled again on each
 * resume from the saved choice, and a side list leading to the notes or the settings. It listens
 * on EventBus for the request to open the function chooser, registering in onCreate and
 * unregistering in onDestroy so a destroyed activity does not receive it.
 */
package com.pelletro.superfloat;

import android.content.Intent;
import android.os.Bundle;

import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.pelletro.superfloat.Enity.Custom_Enums;
import com.pelletro.superfloat.Handle.HandleData;
import com.pelletro.superfloat.Page.Function_Design;
import com.pelletro.superfloat.Page.Note;
import com.pelletro.superfloat.Page.Set_Main.Set_Main;
import com.pelletro.superfloat.Tools.Main_Adapter;
import com.pelletro.superfloat.Tools.MyRecyclerViewAdapter;
import com.pelletro.superfloat.Utils.BaseActivity;
import com.pelletro.superfloat.Utils.FinalData_Util;

import java.util.ArrayList;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;

/**
 * The launcher: the grid of chosen functions with the add tile, and the menu to the notes and
 * the settings. The grid and the float ball are rebuilt on every resume.
 */
public class MainActivity extends BaseActivity {
    private RecyclerView mMainCustom;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_main);
        SuperFloatAppilication.getInstance().startInit();
        EventBus.getDefault().register(this);
        mMainCustom = findViewById(R.id.main_custom);
        mMainCustom.setLayoutManager(new GridLayoutManager(this, 4));
        RecyclerView drawerView = findViewById(R.id.drawer_view);
        drawerView.setLayoutManager(new LinearLayoutManager(this));
        MyRecyclerViewAdapter menuAdapter = new MyRecyclerViewAdapter();
        menuAdapter.setDataSource(new String[]{"我的笔记", "设置"});
        menuAdapter.setclick(new MyRecyclerViewAdapter.onClickListner() {
            @Override
            public void click(String item) {
                // Any entry other than 设置 opens the notes page.
                startActivity(new Intent(MainActivity.this, item.equals("设置") ? Set_Main.class : Note.class));
            }
        });
        drawerView.setAdapter(menuAdapter);
    }

    @Override
    protected void onResume() {
        super.onResume();
        // Reloads the choice that Function_Design saves under the same key into the static list it
        // shares, so returning from that page shows the new grid; an empty stored string gives an
        // empty list.
        FinalData_Util.list_Function = HandleData.toStringToList(SuperFloatAppilication.getInstance().getStringData("Function_Design"));
        // Main_Adapter appends the add tile to the list it is given, so it gets a copy.
        mMainCustom.setAdapter(new Main_Adapter(this, new ArrayList<>(FinalData_Util.list_Function)));
    }

    @Subscribe
    public void onNotice(Custom_Enums.Set_Notice notice) {
        // The method runs for any posted Set_Notice; only AddPage opens Function_Design.
        if (notice == Custom_Enums.Set_Notice.AddPage) {
            startActivity(new Intent(this, Function_Design.class));
        }
    }

    @Override
    protected void onDestroy() {
        EventBus.getDefault().unregister(this);
        super.onDestroy();
    }
}
