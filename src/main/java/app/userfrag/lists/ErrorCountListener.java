package app.userfrag.lists;

import app.base.ChangeListener;

import com.belraren.part_userfrag.fragment.ErrorListFragment;

public class ErrorCountListener implements ChangeListener{
    public final ErrorListFragment fragment;

    public ErrorCountListener(ErrorListFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void onChanged(int id, int count) {
        if (ErrorListFragment.getItems(fragment) == null) {
            return;
        }
        for (int i = 0; i < ErrorListFragment.getItems(fragment).size(); i++) {
            if (ErrorListFragment.getItems(fragment).get(i).getId() == id) {
                if (count == 0) {
                    ErrorListFragment.getItems(fragment).remove(i);
                } else {
                    ErrorListFragment.getItems(fragment).get(i).setNumber(count);
                }
                ErrorListFragment.refreshList(fragment);
                // Returning right after the first match means removal inside the loop never shifts
                // an index still to be visited.
                return;
            }
        }
    }
}
