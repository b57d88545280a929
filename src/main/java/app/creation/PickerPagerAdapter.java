package app.creation;

import com.image.compress.and.convert.media.PickerActivity;

import app.pager.PagerAdapterBase;

public final class PickerPagerAdapter extends PagerAdapterBase {
    @Override // app.pager.PagerAdapterBase
    public final int getItemCount() {
        // Fixed at two pages, positions 0 and 1.
        return 2;
    }

    public PickerPagerAdapter(PickerActivity pickerActivity) {
        super(pickerActivity);
    }
}
