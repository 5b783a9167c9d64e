package model;

/**
 * A row of table favourites.
 */
public final class FavouriteQuote {
    /**
     * Same id as the Quote it was copied from.
     */
    public final int id;
    public final String text;

    public FavouriteQuote(int id, String text) {
        this.id = id;
        this.text = text;
    }
}
