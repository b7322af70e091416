/*
 * Runs after a note is posted: when both the HTTP status and the body's code string are 200, the
 * returned note joins the activity's note list, its id is remembered in noteIds, and the shown
 * note count grows by one.
 */
package app.datadetail;

import app.api.ExamApi;
import app.api.HttpRequest;

import com.belraren.base.BaseApplication;
import com.belraren.bean.gson.AddNoteGsonBean;
import com.belraren.part_data.DataDetailActivity;

// Handles the add-note response: on code=200, parses AddNoteGsonBean, adds the new note
// to noteIds / noteList, increments count, and refreshes adapter.
public class AddNoteCallback extends ExamApi {
    public final DataDetailActivity outer;

    public AddNoteCallback(DataDetailActivity outer) {
        this.outer = outer;
    }

    @Override
    public void dispatch(HttpRequest.Response response, boolean success) {
        if (success && response.getCode() == 200) {
            AddNoteGsonBean dataMap = BaseApplication.gson.fromJson(response.getContent(), AddNoteGsonBean.class);
            if (dataMap.getCode().equals("200")) {
                // Recording the id lets NotesLoadCallback skip this note when a later page returns
                // it, so it is not listed twice.
                outer.noteIds.add(Integer.valueOf(dataMap.getData().getId()));
                outer.list.add(dataMap.getData());
                outer.likeCount++;
                outer.notenum.setText("(" + outer.likeCount + ")");
                outer.adapter.notifyDataSetChanged();
            }
        }
    }
}
