/*
 * A greenDAO entity for one note, filled through HandleData.fillNote, then listed, filtered by
 * type and deleted by id in the notes page.
 */
package com.pelletro.superfloat.Enity;

import org.greenrobot.greendao.annotation.Entity;
import org.greenrobot.greendao.annotation.Id;

/**
 * A stored note: data01 holds the text, data02 an image path, type the function that made it.
 */
@Entity
public class Note_Enity {
    /**
     * Stays null until the note is inserted, when the database assigns the next number.
     */
    @Id(autoincrement = true)
    private Long id;
    private String title;
    private String data01;
    private String data02;
    /**
     * Written as a "yyyy-MM-dd HH:mm" string in the default locale, so it carries no seconds.
     */
    private String time;
    /**
     * Values seen in the code include 极速复制, 识物 and 笔记; the notes page builds its type filter from
     * these strings.
     */
    private String type;

    public Note_Enity() {
    }

    public Long getId() {
        return this.id;
    }

    public void setId(Long id) {
        this.id = id;
    }

    public String getTitle() {
        return this.title;
    }

    public void setTitle(String title) {
        this.title = title;
    }

    public String getData01() {
        return this.data01;
    }

    public void setData01(String data01) {
        this.data01 = data01;
    }

    public String getData02() {
        return this.data02;
    }

    public void setData02(String data02) {
        this.data02 = data02;
    }

    public String getTime() {
        return this.time;
    }

    public void setTime(String time) {
        this.time = time;
    }

    public String getType() {
        return this.type;
    }

    public void setType(String type) {
        this.type = type;
    }
}
