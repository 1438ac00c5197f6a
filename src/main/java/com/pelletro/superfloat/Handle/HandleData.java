package com.pelletro.superfloat.Handle;

import com.google.gson.Gson;
import com.google.gson.reflect.TypeToken;
import com.pelletro.superfloat.Enity.Custom_Enums;
import com.pelletro.superfloat.Enity.Note_Enity;

import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Date;
import java.util.List;
import java.util.Locale;

public class HandleData {

    /**
     * Reads the Gson JSON saved under "Function_Design" back into a list that may be changed.
     */
    public static List<Custom_Enums.Main_Enity> toStringToList(String json) {
        if (json.isEmpty()) {
            return new ArrayList<>();
        }
        return new Gson().fromJson(json, new TypeToken<ArrayList<Custom_Enums.Main_Enity>>() {
        }.getType());
    }

    /**
     * Fills a note from its text: the title is the first line and the time is now.
     */
    public static Note_Enity fillNote(Note_Enity note, String text, String image, String type) {
        note.setTitle(text.split("\n")[0]);
        note.setData01(text);
        note.setData02(image);
        note.setTime(new SimpleDateFormat("yyyy-MM-dd HH:mm", Locale.getDefault()).format(new Date()));
        note.setType(type);
        return note;
    }
}
