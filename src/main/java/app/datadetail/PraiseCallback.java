package app.datadetail;

import android.view.View;

import app.api.ExamApi;
import app.api.HttpRequest;

import com.belraren.lctiku.R;
import com.belraren.part_data.DataDetailActivity;

// like/praise API callback for DataDetailActivity.
// Field: outer (DataDetailActivity) — on code=200 updates zan state, shows zannum, changes thumb icon to red.
public class PraiseCallback extends ExamApi {
    public final DataDetailActivity outer;

    public PraiseCallback(DataDetailActivity outer) {
        this.outer = outer;
    }

    @Override
    public void dispatch(HttpRequest.Response response, boolean success) {
        if (success && response.getCode() == 200) {
            outer.hasLiked = true;
            outer.zannum.setVisibility(View.VISIBLE);
            outer.thumbs.setImageResource(R.mipmap.thumbups_red);
            // selectedPosition holds the praise count loaded by PointsDetailCallback, so the
            // shown number is that count plus one. The stored count itself stays unchanged.
            outer.zannum.setText(String.valueOf(outer.selectedPosition + 1));
        }
    }
}
