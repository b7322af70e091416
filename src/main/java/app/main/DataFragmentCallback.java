package app.main;

import com.belraren.base.BaseApplication;
import com.belraren.bean.gson.PointsTypeGsonBean;
import com.belraren.part_main.DataFragment;
import app.api.ExamApi;
import app.api.HttpRequest.Response;

public class DataFragmentCallback extends ExamApi {
    public final DataFragment dataFragment;
    public DataFragmentCallback(DataFragment dataFragment) { this.dataFragment = dataFragment; }

    @Override
    public void dispatch(Response response, boolean isLog) {
        // The spinner stops first, for every response including failures, so a failed reload never
        // leaves it spinning.
        if (dataFragment.srl.isRefreshing()) {
            dataFragment.srl.setRefreshing(false);
        }
        if (isLog) {
            if (response.getCode() == 200) {
                String json = response.getContent();
                // The bean is stored before its code is checked, so even a non-"200" reply
                // replaces the previous bean.
                DataFragment.setBean(dataFragment, BaseApplication.gson.fromJson(json, PointsTypeGsonBean.class));
                if (DataFragment.getBean(dataFragment).getCode().equals("200")) {
                    dataFragment.name.setText(DataFragment.getBean(dataFragment).getData().getTodayTitle());
                    dataFragment.parent.setText(DataFragment.getBean(dataFragment).getData().getTodayType());
                    d.b.a.c_2.with(BaseApplication.context).load(DataFragment.getBean(dataFragment).getData().getAdPic()).d(dataFragment.bottom);
                    // Old items are dropped before new ones are appended, so repeated refreshes
                    // never duplicate rows.
                    DataFragment.getList(dataFragment).clear();
                    dataFragment.data.setText(DataFragment.getBean(dataFragment).getData().getToday());
                    if (DataFragment.getBean(dataFragment).getData().getPointsTypes() != null) {
                        DataFragment.getList(dataFragment).addAll(DataFragment.getBean(dataFragment).getData().getPointsTypes());
                        DataFragment.getAdapter(dataFragment).notifyDataSetChanged();
                    }
                }
            }
        }
    }
}
