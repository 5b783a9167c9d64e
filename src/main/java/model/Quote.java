package model;

/**
 * A row of table quotes.
 */
public final class Quote {
    /**
     * Favourites store this id, so it links a quote to its favourite row.
     */
    public final int id;
    public final String text;

    public Quote(int id, String text) {
        this.id = id;
        this.text = text;
    }
}
