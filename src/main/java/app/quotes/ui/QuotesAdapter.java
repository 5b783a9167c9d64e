/*
 * Backs the quote and favourite lists. items is replaced through updateItems, which diffs the old
 * and new lists and tells the view only about the changes. Each bind sets the row text and
 * attaches listener objects that carry the row's arguments. Row taps go through ItemClickListener
 * to listener with the row index, while the favourite, share and copy buttons go to
 * ActionClickListener and QuoteActionListener. For quote rows each bind also starts IO work that
 * gets the favourites DAO, the quote id and the favourite button.
 */
package app.quotes.ui;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.ImageButton;
import android.widget.TextView;

import androidx.cardview.widget.CardView;
import androidx.recyclerview.widget.RecyclerView;

import binding.QuoteItemBinding;

import com.telralin.muhabbatshayari.R;
import com.telralin.muhabbatshayari.database.AppDatabase;

import diff.QuoteDiffCallback;

import kotlin.jvm.functions.Function1;

import java.util.List;

import listeners.QuoteSelectedCallback;

import model.FavouriteQuote;
import model.Quote;

import recycler.ItemViewHolder;
import androidx.recyclerview.widget.DiffUtil;
import recycler.QuoteListAdapter;

import kotlin.collections.EmptyList;
import kotlin.jvm.internal.Intrinsics;

import kotlinx.coroutines.CoroutineScopeKt;
import kotlinx.coroutines.Dispatchers;

import provider.DatabaseProvider;

import favorite.ui.FavoriteIconCoroutine;

import utils.Utils;

import util.AppUtils;

/**
 * Kind 0 shows FavouriteQuote rows in favourites_list_item with FavouriteViewHolder. Any other kind
 * shows Quote rows in quotes_list_item with QuoteViewHolder. kind is final, so the casts in
 * bind stay consistent.
 */
public final class QuotesAdapter extends QuoteListAdapter {
    public final int kind;
    public final Context context;
    /**
     * The callback given to the constructor, called with the index of a tapped row.
     */
    public final Function1 listener;
    /**
     * Replace this only through updateItems; assigning it directly skips the diff and leaves the
     * view showing stale rows.
     */
    public List items;

    public QuotesAdapter(Context context, QuoteSelectedCallback callback, int kind) {
        super();
        this.kind = kind;
        EmptyList emptyList = EmptyList.INSTANCE;
        // Both branches store the same three values, so every kind is constructed the same way.
        if (kind != 1) {
            Intrinsics.checkNotNullParameter(context, "context");
            this.context = context;
            this.listener = callback;
            this.items = emptyList;
            return;
        }
        Intrinsics.checkNotNullParameter(context, "context");
        this.context = context;
        this.listener = callback;
        this.items = emptyList;
    }

    @Override
    public final int getItemCount() {
        switch (this.kind) {
            case 0:
                return this.items.size();
            default:
                return this.items.size();
        }
    }

    @Override
    public final void onBindViewHolder(ItemViewHolder viewHolder, int position) {
        // The database instance is looked up through the provider on every bind rather than held
        // by the adapter.
        DatabaseProvider provider = AppDatabase.companion;
        int kind = this.kind;
        Context context = this.context;
        switch (kind) {
            case 0:
                FavouriteViewHolder favouriteViewHolder = (FavouriteViewHolder) viewHolder;
                FavouriteQuote favourite = (FavouriteQuote) this.items.get(position);
                QuoteItemBinding quoteItemBinding = favouriteViewHolder.binding;
                quoteItemBinding.quoteText.setText(favourite.text);
                // Listeners are replaced on every bind; the row click reads its position when tapped.
                favouriteViewHolder.itemView.setOnClickListener(new ItemClickListener(this, position, 0));
                // Arguments go in the order ActionClickListener kind 0 reads them: the favourites
                // DAO from the database, the favourite, then this adapter.
                quoteItemBinding.favouriteButton.setOnClickListener(new ActionClickListener(provider.getInstance(context).favouritesDao(), favourite, this, 0));
                // Kind 0 of QuoteActionListener is attached to the share button and kind 1 to the
                // copy button, in both branches.
                quoteItemBinding.shareButton.setOnClickListener(new QuoteActionListener(this, favourite, 0));
                quoteItemBinding.copyButton.setOnClickListener(new QuoteActionListener(this, favourite, 1));
                return;
            default:
                QuoteViewHolder quoteViewHolder = (QuoteViewHolder) viewHolder;
                Quote quote = (Quote) this.items.get(position);
                QuoteItemBinding quoteBinding = quoteViewHolder.binding;
                quoteBinding.quoteText.setText(quote.text);
                ImageButton imageButton = quoteBinding.favouriteButton;
                Intrinsics.checkNotNullExpressionValue(imageButton, "holder.binding.favouriteButton");
                Intrinsics.checkNotNullParameter(context, "context");
                // Each bind starts a new coroutine on the IO dispatcher with the DAO, this quote's
                // id and this row's favourite button, and returns without waiting for it.
                Utils.launch(CoroutineScopeKt.CoroutineScope(Dispatchers.getIO()), null, new FavoriteIconCoroutine(provider.getInstance(context).favouritesDao(), quote.id, imageButton, null), 3);
                quoteViewHolder.itemView.setOnClickListener(new ItemClickListener(this, position, 1));
                // Unlike the row tap, this listener keeps the holder and quote as they were at
                // this bind.
                imageButton.setOnClickListener(new ActionClickListener(this, quoteViewHolder, quote, 1));
                quoteBinding.shareButton.setOnClickListener(new QuoteActionListener(this, quote, 0));
                quoteBinding.copyButton.setOnClickListener(new QuoteActionListener(this, quote, 1));
                return;
        }
    }

    @Override
    public final ItemViewHolder onCreateViewHolder(RecyclerView recyclerView, int viewType) {
        switch (this.kind) {
            case 0:
                Intrinsics.checkNotNullParameter(recyclerView, "parent");
                View itemView = LayoutInflater.from(recyclerView.getContext()).inflate(R.layout.favourites_list_item, recyclerView, false);
                // missingId always names the view being looked up, so the exception reports the
                // first id that is absent. Example: if copy_button is found but delete_button is
                // not, the message names delete_button.
                int missingId = R.id.copy_button;
                ImageButton copyButton = (ImageButton) AppUtils.findChildView(itemView, R.id.copy_button);
                if (copyButton != null) {
                    missingId = R.id.delete_button;
                    ImageButton deleteButton = (ImageButton) AppUtils.findChildView(itemView, R.id.delete_button);
                    if (deleteButton != null) {
                        missingId = R.id.quote_text;
                        TextView quoteText = (TextView) AppUtils.findChildView(itemView, R.id.quote_text);
                        if (quoteText != null) {
                            missingId = R.id.share_button;
                            ImageButton shareButton = (ImageButton) AppUtils.findChildView(itemView, R.id.share_button);
                            if (shareButton != null) {
                                // The inflated root is cast to CardView, so the
                                // favourites_list_item layout must have a CardView at its root.
                                return new FavouriteViewHolder(new QuoteItemBinding((CardView) itemView, copyButton, deleteButton, quoteText, shareButton, 0));
                            }
                        }
                    }
                }
                throw new NullPointerException("Missing required view with ID: ".concat(itemView.getResources().getResourceName(missingId)));
            default:
                Intrinsics.checkNotNullParameter(recyclerView, "parent");
                View quoteItemView = LayoutInflater.from(recyclerView.getContext()).inflate(R.layout.quotes_list_item, recyclerView, false);
                // The lookup chain is the same as for kind 0, with favourite_button in place of
                // delete_button.
                int missingViewId = R.id.copy_button;
                ImageButton quoteCopyButton = (ImageButton) AppUtils.findChildView(quoteItemView, R.id.copy_button);
                if (quoteCopyButton != null) {
                    missingViewId = R.id.favourite_button;
                    ImageButton favouriteButton = (ImageButton) AppUtils.findChildView(quoteItemView, R.id.favourite_button);
                    if (favouriteButton != null) {
                        missingViewId = R.id.quote_text;
                        TextView quoteTextView = (TextView) AppUtils.findChildView(quoteItemView, R.id.quote_text);
                        if (quoteTextView != null) {
                            missingViewId = R.id.share_button;
                            ImageButton quoteShareButton = (ImageButton) AppUtils.findChildView(quoteItemView, R.id.share_button);
                            if (quoteShareButton != null) {
                                // The root of quotes_list_item is cast to CardView too, so that
                                // layout must also use a CardView root.
                                return new QuoteViewHolder(new QuoteItemBinding((CardView) quoteItemView, quoteCopyButton, favouriteButton, quoteTextView, quoteShareButton, 1));
                            }
                        }
                    }
                }
                throw new NullPointerException("Missing required view with ID: ".concat(quoteItemView.getResources().getResourceName(missingViewId)));
        }
    }

    /**
     * DiffUtil.calculateDiff runs on the calling thread, so its cost grows with list size wherever
     * this is called from.
     */
    public final void updateItems(List list) {
        switch (this.kind) {
            case 0:
                Intrinsics.checkNotNullParameter(list, "newList");
                // The diff compares the old items with the new list before the swap. items is
                // assigned before dispatch so that rebinds caused by the dispatched changes read
                // the new list. Example: if the callback matches items by identity, old [A, B, C]
                // and new [A, C] dispatch a single removal at index 1.
                DiffUtil.DiffResult favouritesDiff = DiffUtil.calculateDiff(new QuoteDiffCallback(this.items, list, 0));
                this.items = list;
                favouritesDiff.dispatchUpdatesTo(this);
                return;
            default:
                Intrinsics.checkNotNullParameter(list, "newList");
                DiffUtil.DiffResult quotesDiff = DiffUtil.calculateDiff(new QuoteDiffCallback(this.items, list, 1));
                this.items = list;
                quotesDiff.dispatchUpdatesTo(this);
                return;
        }
    }
}
