/*
 * Shows notes as rows with a title, a second text field and a time, and supports search
 * highlighting and a multi-select mode. A long press turns on selection mode, posts a string event
 * on EventBus and rebinds, so every row shows its checkbox. Checked notes are kept as ids in the
 * shared FinalData_Util.idlist, so selections survive rebinding. Outside selection mode, a tap
 * opens OCR_Result for notes of type 识物 and Edit for the rest, passing the note id. setData
 * replaces the list, the keyword and both flags at once.
 */
package com.pelletro.superfloat.Tools;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.text.Html;
import android.text.TextUtils;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;
import android.widget.CompoundButton;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.pelletro.superfloat.Enity.Note_Enity;
import com.pelletro.superfloat.Page.Edit;
import com.pelletro.superfloat.Page.OCR_Result;
import com.pelletro.superfloat.R;
import com.pelletro.superfloat.Utils.FinalData_Util;

import java.util.List;
import java.util.regex.Pattern;

import org.greenrobot.eventbus.EventBus;

public class Note_Adapter extends RecyclerView.Adapter<Note_Adapter.MyViewHolder> {
    private List<Note_Enity> nodes;
    private Context context;
    /**
     * Turned on by a long press in this adapter and changed otherwise only through setData.
     */
    private boolean isLong = false;//判断是否长按
    private String mKeyword;
    private boolean isAll = false;

    public Note_Adapter(Context context, List<Note_Enity> node) {
        this.context = context;
        this.nodes = node;
    }

    private void MyViewHolder() {
    }

    static class MyViewHolder extends RecyclerView.ViewHolder {
        private TextView mNoteDialog01T1;
        private TextView mNoteDialog01T2;
        private TextView mNoteDialog01T3;
        private CheckBox mNoteDialog01Check01;

        public MyViewHolder(View itemView) {
            super(itemView);
            mNoteDialog01T1 = itemView.findViewById(R.id.note_dialog01_t1);
            mNoteDialog01T2 = itemView.findViewById(R.id.note_dialog01_t2);
            mNoteDialog01T3 = itemView.findViewById(R.id.note_dialog01_t3);
            mNoteDialog01Check01 = itemView.findViewById(R.id.note_dialog01_check01);
        }

        /**
         * With a keyword, each exact, case-sensitive occurrence in the title is wrapped in a red
         * font tag, the rest is escaped, and the result is parsed as HTML. For example, "ab ab"
         * with keyword "ab" shows both in red. islong and isall do not affect the output.
         */
        public void setTextViewContent(Note_Enity note, String keyword, Boolean islong, Boolean isall) {
            String t1 = note.getTitle();

            if (TextUtils.isEmpty(keyword)) {
                mNoteDialog01T1.setText(t1);

            } else {
                // Pattern.quote makes characters such as . or * in the keyword match literally.
                // The limit -1 keeps trailing empty parts, so a keyword at the end still gets its
                // tag: "xab" split on "ab" gives ["x", ""], which joins back to x followed by the
                // red ab.
                String[] parts = t1.split(Pattern.quote(keyword), -1);
                for (int i = 0; i < parts.length; i++) {
                    // Only the inserted font tags are left as markup, so angle brackets typed in a
                    // title are shown as text.
                    parts[i] = TextUtils.htmlEncode(parts[i]);
                }
                t1 = TextUtils.join("<font color='#FF0000'>" + TextUtils.htmlEncode(keyword) + "</font>", parts);
                mNoteDialog01T1.setText(Html.fromHtml(t1));
            }
            String t2 = note.getData01();
            String t3 = note.getTime();

            mNoteDialog01T2.setText(t2);
            mNoteDialog01T3.setText(t3);

        }
    }

    @NonNull
    @Override
    public MyViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        View itemView = LayoutInflater.from(parent.getContext()).inflate(R.layout.note_dialog01, parent, false);
        return new MyViewHolder(itemView);
    }

    @Override
    public void onBindViewHolder(@NonNull final MyViewHolder holder, final int position) {
        holder.setTextViewContent(nodes.get(position), mKeyword, isLong, isAll);
        holder.setIsRecyclable(false);
//判断条目是否长按和点击
        if (isLong) {
            holder.mNoteDialog01Check01.setVisibility(View.VISIBLE);
            // The checked state comes from idlist by note id, not from the view. It is set before
            // this bind attaches its own checkbox listener below.
            if (FinalData_Util.idlist.contains(nodes.get(position).getId())) {
                holder.mNoteDialog01Check01.setChecked(true);
            } else {
                holder.mNoteDialog01Check01.setChecked(false);
            }


        } else {
            holder.mNoteDialog01Check01.setVisibility(View.GONE);
        }
//长按监听
        holder.itemView.setOnLongClickListener(new View.OnLongClickListener() {
            @Override
            public boolean onLongClick(View v) {
                isLong = true;
                EventBus.getDefault().post("长按了");
                notifyDataSetChanged();
                // Returning false leaves the long press unconsumed, so the release can still
                // arrive as a click. In selection mode that click toggles the checkbox.
                return false;
            }
        });

//勾选监听
        holder.mNoteDialog01Check01.setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {
                if (isChecked) {
                    // idlist is shared through FinalData_Util, so ticks here are visible to code
                    // outside this adapter that reads the selection.
                    FinalData_Util.idlist.add(nodes.get(position).getId());


                } else {
                    FinalData_Util.idlist.remove(nodes.get(position).getId());
                    Log.d("测试", "测试2在此" + position);
                }
            }
        });


        holder.itemView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (isLong) {
                    // In selection mode a tap only toggles the checkbox; the checkbox listener
                    // above then updates idlist.
                    if (holder.mNoteDialog01Check01.isChecked()) {
                        holder.mNoteDialog01Check01.setChecked(false);
                    } else {
                        holder.mNoteDialog01Check01.setChecked(true);
                    }
                } else {

                    // getType() must not be null, because equals is called on it. Type 识物 sends
                    // the id as extra note_id; every other type opens Edit with extra note_item.
                    if (nodes.get(position).getType().equals("识物")){
                        Intent intent=new Intent(context, OCR_Result.class);
                        intent.putExtra("note_id",nodes.get(position).getId());
                        // Starting an activity from a context that is not an Activity requires
                        // FLAG_ACTIVITY_NEW_TASK.
                        if (!(context instanceof Activity)){
                            intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
                        }
                        context.startActivity(intent);
                    }else {
                        Intent intent = new Intent(context, Edit.class);
                        intent.putExtra("note_item", nodes.get(position).getId());
                        if (!(context instanceof Activity)) {
                            intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
                        }
                        context.startActivity(intent);
                    }

                }

            }
        });
    }




    @Override
    public int getItemCount() {
        return nodes.size();
    }

    /**
     * The argument order here is isall then islong, the reverse of setTextViewContent. idlist is
     * not cleared, so leaving selection mode keeps earlier ticks.
     */
    public void setData(List<Note_Enity> node, String keyword, Boolean isall, Boolean islong) {

        this.isLong = islong;
        this.isAll = isall;
        this.nodes = node;
        this.mKeyword = keyword;
        notifyDataSetChanged();

    }


}
