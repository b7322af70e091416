package com.belraren.bean.gson;

/**
 * POST /Points/AddPointsNotes: Data is the new note.
 */
public class AddNoteGsonBean {

    public String Code;
    public PointsNoteGsonBean.DataBean Data;

    public String getCode() {
        return Code;
    }

    public PointsNoteGsonBean.DataBean getData() {
        return Data;
    }
}
