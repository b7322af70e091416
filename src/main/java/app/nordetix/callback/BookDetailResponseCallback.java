/*
 * Parses the book-detail response, stores it on the activity, then fills the detail screen: it
 * starts the image loader for the HTML introduction, sets the text labels, loads the cover with
 * Glide, formats prices and adds at most three tag views to lin. A non-200 body code only shows
 * its message in a toast. HtmlImageGetterCallback later reads activity.bookDetail, so the
 * assignment has to happen before the loader is started.
 */
package app.nordetix.callback;

import android.view.LayoutInflater;
import android.view.View;
import android.widget.TextView;
import android.widget.Toast;

import com.belraren.base.BaseApplication;
import com.belraren.bean.gson.BookDetailGsonBean;
import com.belraren.lctiku.R;
import com.belraren.nordetix.BookDetailActivity;

import app.api.ExamApi;
import app.api.HttpRequest;
import app.richtext.ImageLoader;

/**
 * BookDetailActivity 图书详情的请求回调：
 * 解析图书详情，把作者、出版时间、分类、封面、名称、价格、标签填充到视图。
 */
public class BookDetailResponseCallback extends ExamApi {

    public final BookDetailActivity activity;

    public BookDetailResponseCallback(BookDetailActivity activity) {
        this.activity = activity;
    }

    @Override
    public void dispatch(HttpRequest.Response data, boolean isSuccess) {
        if (isSuccess && data.getCode() == 200) {
            BookDetailGsonBean objectFromData = BaseApplication.gson
                    .fromJson(data.getContent(), BookDetailGsonBean.class);
            // Assigned before the code check, so even a failed body replaces the previous
            // bookDetail.
            activity.bookDetail = objectFromData;
            if (activity.bookDetail.getCode().equals("200")) {
                ImageLoader.startLoadWithContext(activity, new HtmlImageGetterCallback(this));
                activity.author.setText(activity.bookDetail.getData().getAuthor());
                activity.from.setText(activity.bookDetail.getData().getAuthor());
                activity.date.setText(activity.bookDetail.getData().getPressTime());
                activity.category.setText(activity.bookDetail.getData().getType());
                activity.renderBookDetail(activity.bookDetail);
                // Glide is given the application context rather than the activity, so the load is
                // not bound to the activity's lifecycle.
                com.bumptech.glide.Glide.with(BaseApplication.context)
                        .load(activity.bookDetail.getData().getPic())
                        .into(activity.img);
                activity.name.setText(activity.bookDetail.getData().getName());
                // Prices are prefixed with the yuan sign, e.g. a price of 29.9 shows as "￥29.9".
                activity.price.setText("￥" + activity.bookDetail.getData().getPrice());
                activity.oldprice.setText("￥" + activity.bookDetail.getData().getOriginalPrice());
                // A null or empty tag string skips tag views entirely.
                if (activity.bookDetail.getData().getTag() != null
                        && !activity.bookDetail.getData().getTag().equals("")) {
                    // Tags are comma-separated; "a,b,c,d" splits into four parts, but only a, b
                    // and c get views.
                    String[] split = activity.bookDetail.getData().getTag().split(",");
                    // 最多显示前 3 个标签
                    for (int i = 0; i < split.length; i++) {
                        if (i < 3) {
                            // Each tag inflates its own tag_teacher view with no parent and is
                            // appended to lin in order.
                            View viewA = LayoutInflater.from(activity).inflate(R.layout.tag_teacher, null);
                            TextView tagTitle = viewA.findViewById(R.id.tv);
                            tagTitle.setText(split[i]);
                            activity.lin.addView(viewA);
                        }
                    }
                }
            } else {
                // The "" + concatenation turns a null message into the text "null" instead of
                // throwing.
                Toast.makeText(activity, "" + activity.bookDetail.getMessage(), Toast.LENGTH_SHORT).show();
            }
        }
    }
}
