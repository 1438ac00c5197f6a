/*
 * RecyclerView adapter that lists functions as an icon, a label and a checkbox, with the checked
 * set held in the shared static FinalData_Util.list_Function. The constructor loads that list from
 * the stored "Function_Design" string, each bind sets the checkbox from whether the list contains
 * the row's item, and toggling adds or removes the item. setData swaps the displayed list and the
 * search keyword, which the holder highlights inside labels.
 */
package com.pelletro.superfloat.Tools;

import android.content.Context;
import android.text.Html;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;
import android.widget.CompoundButton;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.pelletro.superfloat.Enity.Custom_Enums;
import com.pelletro.superfloat.Handle.HandleData;
import com.pelletro.superfloat.R;
import com.pelletro.superfloat.SuperFloatAppilication;
import com.pelletro.superfloat.Utils.FinalData_Util;

import java.util.ArrayList;
import java.util.List;

public class Function_Adapter extends RecyclerView.Adapter<Function_Adapter.MyViewHolder> {
    List<Custom_Enums.Main_Enity> itemlist;
    private Context context;
    private String keywords;

    public Function_Adapter(Context context, List<Custom_Enums.Main_Enity> itemlist) {
        this.itemlist = itemlist;
        // Reloads the shared list on every construction, replacing whatever list the static field
        // held before.
        FinalData_Util.list_Function = HandleData.toStringToList(SuperFloatAppilication.getInstance().getStringData("Function_Design"));

        this.context = context;
    }


    @Override
    public MyViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View itemView = LayoutInflater.from(parent.getContext ()).inflate(R.layout.function_dialog01, parent, false);
        return new MyViewHolder(itemView);
    }

    @Override
    public void onBindViewHolder(MyViewHolder holder, final int position) {
        // Drop the recycled row's listener so restoring the check state does not touch another item
        holder.mFunctionCheck1.setOnCheckedChangeListener(null);
        holder.setTextViewContent(itemlist.get(position),FinalData_Util.list_Function,keywords);
        holder.mFunctionCheck1.setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {
                // The listener is attached after the check state is restored, so only user toggles
                // reach here; add appends even when an equal item is already present, and remove
                // drops only the first equal item.
                if (isChecked)
                {
                    FinalData_Util.list_Function.add(itemlist.get(position));
                }else
                {
                    FinalData_Util.list_Function.remove(itemlist.get(position));
                }
            }
        });
    }


    @Override
    public int getItemCount() {
        return itemlist.size();
    }

    /**
     * Swapping the reference and calling notifyDataSetChanged rebinds every row, which reapplies
     * both the check state and the keyword highlight.
     */
    public void setData(List<Custom_Enums.Main_Enity> data, String keywords) {
        this.itemlist = data;
        this.keywords = keywords;
        notifyDataSetChanged();
    }



    static class MyViewHolder extends RecyclerView.ViewHolder {
        private ImageView mFunctionImg1;
        private TextView mFunctionT1;
        private CheckBox mFunctionCheck1;
        private List<Custom_Enums.Main_Enity> list = new ArrayList<>();

        public MyViewHolder(View itemView) {
            super(itemView);
            mFunctionImg1 = itemView.findViewById(R.id.Function_img1);
            mFunctionT1 = itemView.findViewById(R.id.Function_t1);
            mFunctionCheck1 = itemView.findViewById(R.id.Function_check1);
        }


        public void setTextViewContent(Custom_Enums.Main_Enity bean, List<Custom_Enums.Main_Enity> Function_Design, String search) {
            String text = bean.getT1();
            // The check relies on the item's equals, since contains compares this row's bean with
            // items decoded from storage.
            mFunctionCheck1.setChecked(Function_Design.contains(bean));

            if (TextUtils.isEmpty(search)) {
                mFunctionT1.setText(text);
            } else {
                // Highlight the search keyword in red
                String temp = "<font color='#FF0000'>" + search + "</font>";
                // Every literal, case-sensitive occurrence is wrapped; for example, label
                // "Screenshot" with keyword "shot" becomes "Screen<font
                // color='#FF0000'>shot</font>" before Html.fromHtml renders it.
                text = text.replace(search, temp);
                mFunctionT1.setText(Html.fromHtml(text));
            }

            int drawable = bean.getImg1();
            mFunctionImg1.setImageResource(drawable);
        }
    }

    private void init() {
    }
}
