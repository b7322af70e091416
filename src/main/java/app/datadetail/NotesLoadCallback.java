/*
 * Appends one page of notes to the activity list after a load request. page only advances when the
 * returned page holds at least one note, so after an empty page the next load asks for the same
 * page again.
 */
package app.datadetail;

import app.api.ExamApi;
import app.api.HttpRequest;

import com.belraren.base.BaseApplication;
import com.belraren.bean.gson.PointsNoteGsonBean;
import com.belraren.part_data.DataDetailActivity;

// Handles the paginated note list load: advances the page, skips notes whose id is
// already in the note id list, adds the rest to the note list and notifies the adapter.
public class NotesLoadCallback extends ExamApi {
    public final DataDetailActivity outer;

    public NotesLoadCallback(DataDetailActivity outer) {
        this.outer = outer;
    }

    @Override
    public void dispatch(HttpRequest.Response response, boolean success) {
        if (success) {
            if (response.getCode() == 200) {
                PointsNoteGsonBean bean = BaseApplication.gson.fromJson(response.getContent(), PointsNoteGsonBean.class);
                if (bean.getCode().equals("200")) {
                    if (bean.getData().size() > 0) {
                        outer.page++;

                        for (int i = 0; i < bean.getData().size(); i++) {

                            // Notes posted in this session have their ids in noteIds, and any such
                            // note is skipped so it does not appear twice. The inner loop scans
                            // every id even after a match, so the work grows with notes times ids.
                            boolean isNew = true;
                            for (int i2 = 0; i2 < outer.noteIds.size(); i2++) {
                                if (bean.getData().get(i).getId() == outer.noteIds.get(i2).intValue()) {
                                    isNew = false;
                                }
                            }

                            if (isNew) {
                                outer.list.add(bean.getData().get(i));
                            }
                        }

                        outer.adapter.notifyDataSetChanged();
                    }
                } else if (bean.getCode().equals("404")) {
                }
            }
        }
    }
}
