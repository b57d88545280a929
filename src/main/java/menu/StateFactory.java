package menu;

/** Creates the state object of its owner. */
public interface StateFactory {
    /**
     * Returns Object; nothing here says whether each call makes a new state.
     */
    Object createState();
}
