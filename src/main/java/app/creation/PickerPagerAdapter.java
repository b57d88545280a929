/*
 * Pager adapter for PickerActivity with exactly two pages, each built as a new fragment when
 * createFragment is called.
 */
package app.creation;

import com.image.compress.and.convert.media.PickerActivity;

import androidx.fragment.app.Fragment;

import app.pager.PagerAdapterBase;
import app.picker.ui.FolderFragment;
import app.picker.ui.MediaFragment;

public final class PickerPagerAdapter extends PagerAdapterBase {
    @Override // app.pager.PagerAdapterBase
    public final int getItemCount() {
        return 2;
    }

    public PickerPagerAdapter(PickerActivity pickerActivity) {
        super(pickerActivity);
    }

    /** Page 0 lists the folders, page 1 every image. */
    @Override
    public Fragment createFragment(int position) {
        // Any position other than 0, not only 1, yields a MediaFragment.
        return position == 0 ? FolderFragment.newInstance() : MediaFragment.newInstance();
    }
}
