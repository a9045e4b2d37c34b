package unnamed;

import android.content.Context;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentPagerAdapter;

import java.util.ArrayList;

/**
 * The music chooser's pages: the fragments it is given, in order (the context is not needed).
 */
public class MusicPagerAdapter extends FragmentPagerAdapter {
    public final ArrayList<Fragment> fragments;

    public MusicPagerAdapter(FragmentManager fragmentManager, ArrayList<Fragment> fragments, Context context) {
        super(fragmentManager, BEHAVIOR_RESUME_ONLY_CURRENT_FRAGMENT);
        this.fragments = fragments;
    }

    @Override
    public Fragment getItem(int position) {
        return fragments.get(position);
    }

    @Override
    public int getCount() {
        return fragments.size();
    }
}
