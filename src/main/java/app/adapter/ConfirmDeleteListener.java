/*
 * Carries out a confirmed delete for the row whose positions the owning DeleteClickListener
 * captured. It may delete downloaded files, drops the cache record, removes the entry from the
 * adapter's lists, then refreshes the activity's empty view and the list.
 */
package app.adapter;

import android.content.DialogInterface;

import app.cache.CourseCache;
import app.download.DownloadManager;

public class ConfirmDeleteListener implements DialogInterface.OnClickListener {
    private final DeleteClickListener owner;

    public ConfirmDeleteListener(DeleteClickListener deleteClickListener) {
        this.owner = deleteClickListener;
    }

    @Override
    public void onClick(DialogInterface dialog, int which) {
        // Files are deleted only when getDownId is 0. The cache record is removed before the list
        // entry so the bean can still be read here.
        if (owner.adapter.childLists.get(owner.groupIndex).get(owner.childIndex).getDownId() == 0) {
            DownloadManager.getInstance().deleteFiles(owner.adapter.childLists.get(owner.groupIndex).get(owner.childIndex).getAliVid());
        }
        CourseCache.getInstance().removeHasById(owner.adapter.childLists.get(owner.groupIndex).get(owner.childIndex).getFather(), owner.adapter.childLists.get(owner.groupIndex).get(owner.childIndex).getId());
        owner.adapter.childLists.get(owner.groupIndex).remove(owner.childIndex);

        // An emptied group is dropped from both lists at the same index to keep them aligned, and
        // every later group shifts down by one.
        if (owner.adapter.childLists.get(owner.groupIndex).size() == 0) {
            owner.adapter.groupNames.remove(owner.groupIndex);
            owner.adapter.childLists.remove(owner.groupIndex);
        }
        owner.adapter.mContext.updateEmptyView();
        owner.adapter.notifyDataSetChanged();
    }
}
