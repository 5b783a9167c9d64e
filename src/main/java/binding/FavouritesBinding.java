package binding;

/**
 * Binding of the favourites screen, and of its empty layout: a root and three children.
 */
public final class FavouritesBinding {
    public final Object root;
    public final Object firstChild;
    public final Object secondChild;
    public final Object thirdChild;

    /**
     * Views are held as Object, so each user casts them to the layout's types.
     */
    public FavouritesBinding(Object root, Object firstChild, Object secondChild, Object thirdChild) {
        this.root = root;
        this.firstChild = firstChild;
        this.secondChild = secondChild;
        this.thirdChild = thirdChild;
    }
}
