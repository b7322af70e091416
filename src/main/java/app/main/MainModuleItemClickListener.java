/*
 * Handles taps on the module list. Open modules go to MainFragment.onModuleClick with an exam mode
 * mapped from the module's own mode, and closed modules show a toast asking the user to contact
 * support.
 */
package app.main;

import android.view.View;
import android.widget.AdapterView;
import android.widget.Toast;

import com.belraren.part_main.MainFragment;

/**
 * 模块项点击回调
 */
public class MainModuleItemClickListener implements AdapterView.OnItemClickListener {
    public final MainFragment fragment;

    public MainModuleItemClickListener(MainFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
        if (fragment.moduleList.get(position).isOpen()) {
            // Mapping: module exam mode 1 becomes 2, 3 stays 3, and any other value, such as 2,
            // becomes 1.
            int examMode;
            if (fragment.moduleList.get(position).getExamMode() == 1) {
                examMode = 2;
            } else if (fragment.moduleList.get(position).getExamMode() == 3) {
                examMode = 3;
            } else {
                examMode = 1;
            }
            fragment.onModuleClick(position, examMode);
        } else {
            Toast.makeText(fragment.activity, "暂时无法打开，请联系客服：400-000-0000", Toast.LENGTH_SHORT).show();
        }
    }
}
