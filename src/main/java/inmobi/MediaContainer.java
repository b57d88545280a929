package inmobi;

/** The view that holds an InMobi native ad's media. */
public class MediaContainer extends android.widget.FrameLayout {
    /**
     * There is only a Context constructor, so layout XML inflation cannot create this view.
     */
    public MediaContainer(android.content.Context context) {
        super(context);
    }
}
