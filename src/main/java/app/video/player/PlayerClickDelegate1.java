/*
 * Butter Knife click listener that filters rapid repeat clicks before doClick runs. It then passes
 * the view to the activity's onViewClicked, which chooses the action by view.
 */
package app.video.player;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;
import com.belraren.part_video.AliPlayActivity;
import com.belraren.part_video.AliPlayActivity_ViewBinding;

/** 点击事件委托1 */
public class PlayerClickDelegate1 extends DebouncingOnClickListener {
    private final AliPlayActivity_ViewBinding binding;
    private final AliPlayActivity activity;
    public PlayerClickDelegate1(AliPlayActivity_ViewBinding b,AliPlayActivity a){this.binding=b;this.activity=a;}
    @Override public void doClick(View view){ activity.onViewClicked(view); }
}
