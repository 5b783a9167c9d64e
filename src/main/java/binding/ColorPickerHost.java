package binding;

/**
 * A four-slot view binding: a root and three children.
 */
public final class ColorPickerHost {
    public final Object root;
    public final Object firstChild;
    public final Object secondChild;
    public final Object thirdChild;

    public ColorPickerHost(Object root, Object firstChild, Object secondChild, Object thirdChild) {
        this.root = root;
        this.firstChild = firstChild;
        this.secondChild = secondChild;
        this.thirdChild = thirdChild;
    }
}
