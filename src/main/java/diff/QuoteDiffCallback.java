package diff;

import androidx.recyclerview.widget.DiffUtil;

import java.util.List;

import model.FavouriteQuote;
import model.Quote;

/**
 * Diff of two quote lists: kind 0 holds FavouriteQuote rows, kind 1 Quote rows. Rows are the same
 * item when their ids match, and unchanged when their texts match too.
 */
public final class QuoteDiffCallback extends DiffUtil.Callback {
    public final List oldList;
    public final List newList;
    public final int kind;

    /**
     * Both lists must hold the class kind names, or the casts throw.
     */
    public QuoteDiffCallback(List oldList, List newList, int kind) {
        this.oldList = oldList;
        this.newList = newList;
        this.kind = kind;
    }

    @Override
    public final int getOldListSize() {
        return oldList.size();
    }

    @Override
    public final int getNewListSize() {
        return newList.size();
    }

    @Override
    public final boolean areItemsTheSame(int oldPosition, int newPosition) {
        // Same id means the same row, so DiffUtil moves or rebinds it instead of
        // remove-and-insert.
        return id(oldList.get(oldPosition)) == id(newList.get(newPosition));
    }

    @Override
    public final boolean areContentsTheSame(int oldPosition, int newPosition) {
        // e.g. same id with "a" then "b" changes the row in place; a null old text throws.
        return text(oldList.get(oldPosition)).equals(text(newList.get(newPosition)));
    }

    private int id(Object row) {
        // Any kind other than 0 reads Quote rows.
        return kind == 0 ? ((FavouriteQuote) row).id : ((Quote) row).id;
    }

    private String text(Object row) {
        return kind == 0 ? ((FavouriteQuote) row).text : ((Quote) row).text;
    }
}
