/*
 * Applies a praise toggle to the comment screen once the server accepts it. The position fixed
 * when the request was made picks the target. For a list row, the count and flag change inside the
 * discussion list before the adapter redraws. For the header comment bean, the count label, its
 * colour and the thumb image are set directly on the activity's views. Both paths read the old
 * praise flag to choose +1 or -1, and only then flip it.
 */
package app.parttest.callback;

import app.api.ExamApi;
import app.api.HttpRequest;
import com.belraren.base.BaseApplication;
import com.belraren.bean.gson.DefaultGsonBean;
import com.belraren.lctiku.R;
import com.belraren.part_test.activity.CommentActivity;
import com.belraren.part_test.activity.TestActivity;

public class CommentPraiseCallback extends ExamApi {
    public final CommentActivity activity;
    /**
     * Index into the discussion list, or a negative value for the header comment.
     */
    public final int position;

    public CommentPraiseCallback(CommentActivity activity, int position) {
        this.activity = activity;
        this.position = position;
    }

    @Override
    public void dispatch(HttpRequest.Response response, boolean isSuccess) {
        if (isSuccess && response.getCode() == 200) {
            DefaultGsonBean bean = BaseApplication.gson.fromJson(response.getContent(), DefaultGsonBean.class);
            if (bean.getCode().equals("200")) {
                // A negative position means the praise was on the header comment, not a list item
                if (position >= 0) {
                    // The old flag decides the step: a praised comment with 3 goes to 2, an
                    // unpraised one with 3 goes to 4. Flipping the flag first would invert this.
                    if (CommentActivity.getDiscussList(activity).get(position).isPraise()) {
                        CommentActivity.getDiscussList(activity).get(position).setThing(CommentActivity.getDiscussList(activity).get(position).getThing() - 1);
                    } else
                        CommentActivity.getDiscussList(activity).get(position).setThing(CommentActivity.getDiscussList(activity).get(position).getThing() + 1);
                    CommentActivity.getDiscussList(activity).get(position).setPraise(!CommentActivity.getDiscussList(activity).get(position).isPraise());
                    // The redraw makes the adapter pick the thumb image and count colour again
                    // from the updated bean.
                    CommentActivity.getAdapter(activity).notifyDataSetChanged();
                } else {
                    if (CommentActivity.getBean(activity).isPraise()) {
                        CommentActivity.getBean(activity).setThing(CommentActivity.getBean(activity).getThing() - 1);
                        activity.tv_num.setText(String.valueOf(CommentActivity.getBean(activity).getThing()));
                    } else {
                        CommentActivity.getBean(activity).setThing(CommentActivity.getBean(activity).getThing() + 1);
                        activity.tv_num.setText(String.valueOf(CommentActivity.getBean(activity).getThing()));
                    }
                    // The colour follows the new count: grey at 0, green otherwise, the same rule
                    // the row adapter uses.
                    if (CommentActivity.getBean(activity).getThing() == 0)
                        activity.tv_num.setTextColor(activity.getResources().getColor(R.color.c6c6c6));
                    else
                        activity.tv_num.setTextColor(activity.getResources().getColor(R.color.green));
                    // The flag is flipped after the count update but before the image is chosen,
                    // because the image must show the new state.
                    CommentActivity.getBean(activity).setPraise(!CommentActivity.getBean(activity).isPraise());
                    if (CommentActivity.getBean(activity).isPraise()) {
                        activity.img_thumb.setImageResource(R.mipmap.thumbup_green);
                    } else {
                        activity.img_thumb.setImageResource(R.mipmap.thumbup_grey);
                    }
                    // Reports the header comment's new count to the test screen, with the item
                    // position stored on the activity.
                    TestActivity.getInstance().onAudioEvent(CommentActivity.getItemPosition(activity), false, CommentActivity.getBean(activity).getThing());
                }
            }

        }
    }
}
