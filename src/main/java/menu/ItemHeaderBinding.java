package menu;

/** Creates the state object of its owner. */
public interface ItemHeaderBinding {
    Object createState();
}
