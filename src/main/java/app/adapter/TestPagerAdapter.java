/*
 * Pages a test's questions as fragments in a ViewPager, one page per question not yet marked
 * right. The constructor builds every fragment up front and keeps them in fragments.
 * instantiateItem, getItem and getItemPosition all work from that list, so a page keeps the same
 * fragment object. When the base class hands back a different fragment, the list's own fragment is
 * added directly. destroyItem removes any fragment no longer in the list instead of passing it to
 * the base class. setShowAnswer pushes one flag to every page.
 */
package app.adapter;

import android.os.Bundle;
import android.os.Parcelable;
import android.view.ViewGroup;

import com.belraren.bean.gson.TestDetailGsonBean;
import com.belraren.part_test.activity.TestActivity;
import com.belraren.part_test.fragment.TestFragment;

import android.support.v4.app.FragmentTransaction;
import android.support.v4.app.Fragment;
import android.support.v4.app.FragmentManager;

import java.util.ArrayList;
import java.util.List;

public class TestPagerAdapter extends android.support.v4.app.FragmentStatePagerAdapter {

  /**
   * Built once in the constructor; its order is the page order.
   */
  public List<TestFragment> fragments = new ArrayList<>();
  public FragmentManager fragmentManager;
  public boolean showAnswer = false;

  public TestPagerAdapter(FragmentManager fm, List<TestDetailGsonBean.DataBean> list, boolean mode, TestActivity activity) {
    super(fm);
    fragmentManager = fm;
    fragments.clear();
    // Only questions not yet answered correctly get a page
    for (int i = 0; i < list.size(); i++) {
      // For example, five questions with two marked right give three pages, indexed by their place
      // in fragments rather than in list.
      if (!list.get(i).isRight()) {
        TestFragment fragment = new TestFragment();
        fragment.setCallback(activity);
        Bundle arg = new Bundle();
        arg.putBoolean("mode", mode);
        arg.putSerializable("bean", list.get(i));
        fragment.setArguments(arg);
        fragments.add(fragment);
      }
    }
  }

  public void notifyPageSelected(int position) {
    if (fragments.get(position) != null) {
      fragments.get(position).showAnswerAt(position);
    }
  }

  // Uses the page's own fragment, replacing whatever fragment the container held
  @Override
  public Object instantiateItem(ViewGroup container, int position) {
    TestFragment f = (TestFragment) super.instantiateItem(container, position);
    TestFragment o = fragments.get(position);
    if (f == o){
      // Progress is one-based, so page 0 of three fragments shows 1 of 3.
      f.showProgress(position+1,fragments.size());
      return f;
    }else {
      FragmentTransaction beginTransaction = fragmentManager.beginTransaction();
      beginTransaction.add(container.getId(), o);
      // Committed at once so the fragment is attached before the pager uses it.
      beginTransaction.commitNowAllowingStateLoss();
      o.showProgress(position+1,fragments.size());
      return o;
    }
  }

  @Override
  public int getCount() {
    return fragments.size();
  }

  @Override
  public Fragment getItem(int position) {
    return fragments.get(position);
  }

  // No state is saved
  @Override
  public Parcelable saveState() {
    return null;
  }

  @Override
  public int getItemPosition(Object object) {
    // A fragment counts as a current page only if it is both added and still in the list, and its
    // index there is its page.
    boolean containsFragment = ((Fragment) object).isAdded() && fragments.contains(object);
    if (containsFragment) {
      return fragments.indexOf(object);
    }
    // Not among the current pages
    return -2;
  }

  public void setShowAnswer(boolean showAnswer) {
    this.showAnswer = showAnswer;
    for (int i = 0; i < fragments.size(); i++) {
      if (fragments.get(i) != null) {
        fragments.get(i).setShowAnswer(this.showAnswer);
      }
    }
  }

  // Fragments that are no longer pages are removed outright
  @Override
  public void destroyItem(ViewGroup container, int position, Object object) {
    Fragment fragment = (Fragment) object;
    if (fragments.contains(fragment)){
      super.destroyItem(container,position,fragment);
    }else {
      FragmentTransaction beginTransaction = fragmentManager.beginTransaction();
      beginTransaction.remove(fragment);
      beginTransaction.commitNowAllowingStateLoss();
    }

  }
}
