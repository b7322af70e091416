/*
 * Holds an int Id and a Notes string; unset, Id reads 0 and Notes reads null.
 */
package com.belraren.bean.json;

public class AddNoteJson {
    public int Id;
    public String Notes;

    public int getId() {
        return Id;
    }

    public String getNotes() {
        return Notes;
    }

    public void setId(int id) {
        Id = id;
    }

    public void setNotes(String notes) {
        Notes = notes;
    }
}
