package binding;

import android.widget.ImageButton;
import android.widget.TextView;

import androidx.cardview.widget.CardView;

/**
 * Binding of a list row: quotes_list_item (kind 1, favouriteButton is the heart) or
 * favourites_list_item (kind 0, favouriteButton is the delete button).
 */
public final class QuoteItemBinding {
    public final CardView root;
    public final ImageButton copyButton;
    public final ImageButton favouriteButton;
    public final TextView quoteText;
    public final ImageButton shareButton;
    /**
     * Handlers must check kind before acting on favouriteButton, which is the heart in one layout
     * and delete in the other.
     */
    public final int kind;

    /**
     * kind fixes which layout the views came from.
     */
    public QuoteItemBinding(CardView root, ImageButton copyButton, ImageButton favouriteButton, TextView quoteText,
            ImageButton shareButton, int kind) {
        this.root = root;
        this.copyButton = copyButton;
        this.favouriteButton = favouriteButton;
        this.quoteText = quoteText;
        this.shareButton = shareButton;
        this.kind = kind;
    }
}
