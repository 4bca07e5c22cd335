/*
 * Pages a list of fragments in a ViewPager and lets that list be replaced. getItemPosition reports
 * fragments that are no longer listed as gone. instantiateItem swaps in the list's fragment when
 * the manager still holds an older one at that slot. destroyItem leaves pages attached, so
 * fragments stay in the manager after being paged away.
 */
package com.velvovan.production.mvp.ui.adapter;

import android.view.ViewGroup;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentPagerAdapter;

import com.velvovan.production.app.utils.ValidateUtils;

import java.util.List;

public class ExamplePagerAdapter extends FragmentPagerAdapter {

    private FragmentManager mFragmentManager;
    /**
     * This is the caller's list object itself; setList clears and refills it, so the caller sees
     * the change.
     */
    private  List<Fragment> list;

    public ExamplePagerAdapter(FragmentManager fm, List<Fragment> list) {
        super(fm);
        mFragmentManager = fm;
        this.list=list;
    }

    public void setList(List<Fragment> list){
        this.list.clear();
        this.list.addAll(list);
        notifyDataSetChanged();
    }

    @Override
    public Fragment getItem(int position) {
        return list.get(position);
    }

    @Override
    public int getCount() {
        if (ValidateUtils.isEmptyCollection(list)){
            return 0;
        }
        return list.size();
    }

    @Override
    public int getItemPosition(Object object) {
        // A fragment that is not added or no longer listed gets POSITION_NONE, which makes the
        // ViewPager drop that page after notifyDataSetChanged. A kept fragment reports its current
        // index.
        Fragment fragment=(Fragment)object;
        //当前fragment已经添加并且存在于fragments中
        if (fragment.isAdded() && list.contains(object)) {
            return list.indexOf(object);
        } else {
            return POSITION_NONE;
        }
    }

    //重写option的方法，缓存fragment
    @Override
    public Object instantiateItem(ViewGroup container, int position) {
        //取出已经添加过的fragment
        final Fragment fragment=(Fragment)super.instantiateItem(container,position);
        //取出新添加的fragment
        final Fragment addFragment=list.get(position);
        // super.instantiateItem can return a fragment the manager has held since before a setList.
        // When it is not the list's fragment for this position, the list's fragment is shown if it
        // is already added, or else added to the container.
        if (fragment==addFragment){
            return fragment;
        }else {
            if (addFragment.isAdded()){
                mFragmentManager.beginTransaction().show(addFragment).commit();
            }else {
                // commitNowAllowingStateLoss adds the fragment at once, even after state is saved,
                // so it is in the manager before it is returned.
                mFragmentManager.beginTransaction().add(container.getId(),addFragment).commitNowAllowingStateLoss();
            }
        }
        return addFragment;
    }

    @Override
    public void destroyItem(ViewGroup container, int position, Object object) {
    }
}
