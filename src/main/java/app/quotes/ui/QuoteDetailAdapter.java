/*
 * Serves two kinds of list, fixed when the adapter is built. Kind 0 is built from a
 * QuoteDetailActivity and shows one quote per page in quote_detail_viewpager. It takes text from
 * filteredQuotes when that list is non-empty and from quotes otherwise, and sets the font whose id
 * is saved under "typeface" in preferences. Kind 1 is built with no arguments and shows image
 * items from a list of drawable ids, with item 0 always showing a colour wheel. getItemCount and
 * onBindViewHolder both go through hasFilteredQuotes, so they always read the same list.
 */
package app.quotes.ui;

import android.content.Context;
import android.content.SharedPreferences;
import android.graphics.Typeface;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.core.content.res.ResourcesCompat;
import androidx.recyclerview.widget.RecyclerView;

import colors.ColorViewHolder;

import com.telralin.muhabbatshayari.R;
import com.telralin.muhabbatshayari.ui.activities.QuoteDetailActivity;
import com.google.android.gms.internal.measurement.TwoSlotHolder;

import java.util.List;

import listeners.TargetClickListener;

import model.FavouriteQuote;
import model.Quote;

import recycler.ItemViewHolder;
import recycler.QuoteListAdapter;

import kotlin.collections.EmptyList;
import kotlin.jvm.internal.Intrinsics;

import util.AppUtils;

public final class QuoteDetailAdapter extends QuoteListAdapter {
    public final int kind;
    /**
     * In kind 0 this holds the activity. ItemClickListener also casts it to a click callback for
     * drawable items, and in kind 1 it stays null until assigned.
     */
    public Object context;
    /**
     * Only the kind 0 constructor sets this, to an empty list. hasFilteredQuotes is reached only
     * in kind 0.
     */
    public Object filteredQuotes;
    /**
     * Kind 0 holds Quote objects, and kind 1 holds drawable ids read as Numbers.
     */
    public List quotes;

    public QuoteDetailAdapter(QuoteDetailActivity quoteDetailActivity) {
        super();
        this.kind = 0;
        EmptyList emptyList = EmptyList.INSTANCE;
        Intrinsics.checkNotNullParameter(quoteDetailActivity, "context");
        this.context = quoteDetailActivity;
        this.quotes = emptyList;
        this.filteredQuotes = emptyList;
    }

    public QuoteDetailAdapter() {
        super();
        this.kind = 1;
        this.quotes = EmptyList.INSTANCE;
    }

    @Override
    public final int getItemCount() {
        switch (this.kind) {
            case 0:
                // Example: with 3 filtered entries and 10 quotes the pager shows 3 pages, and once
                // filteredQuotes is emptied again it shows all 10.
                if (hasFilteredQuotes()) {
                    return ((List) this.filteredQuotes).size();
                }
                return this.quotes.size();
            default:
                return this.quotes.size();
        }
    }

    public final boolean hasFilteredQuotes() {
        if (!((List) this.filteredQuotes).isEmpty()) {
            return true;
        }
        return false;
    }

    @Override
    public final void onBindViewHolder(ItemViewHolder viewHolder, int position) {
        int kind = this.kind;
        int defaultFont = R.font.mirza_regular;
        switch (kind) {
            case 0:
                QuoteDetailViewHolder quoteDetailViewHolder = (QuoteDetailViewHolder) viewHolder;
                // Filtered entries are FavouriteQuote and unfiltered ones are Quote, so the cast
                // depends on which list is active.
                String text = hasFilteredQuotes()
                        ? ((FavouriteQuote) ((List) this.filteredQuotes).get(position)).text
                        : ((Quote) this.quotes.get(position)).text;
                TwoSlotHolder binding = quoteDetailViewHolder.binding;
                ((TextView) binding.second).setText(text);
                Context context = (Context) this.context;
                Intrinsics.checkNotNullParameter(context, "context");
                SharedPreferences sharedPreferences = context.getSharedPreferences("app_prefs", Context.MODE_PRIVATE);
                Intrinsics.checkNotNullExpressionValue(sharedPreferences, "context.getSharedPrefere…ME, Context.MODE_PRIVATE)");
                // The font is read from preferences on every bind, so a changed choice appears on
                // the next rebind. An unset value falls back to mirza_regular.
                int fontId = sharedPreferences.getInt("typeface", defaultFont);
                Typeface typeface;
                // A restricted context gets no font, and the non-null check below then throws a
                // NullPointerException instead of leaving the current typeface.
                if (context.isRestricted()) {
                    typeface = null;
                } else {
                    typeface = ResourcesCompat.getFont(context, fontId);
                }
                Intrinsics.checkNotNull(typeface);
                ((TextView) binding.second).setTypeface(typeface);
                return;
            default:
                ColorViewHolder colorViewHolder = (ColorViewHolder) viewHolder;
                int resId = ((Number) this.quotes.get(position)).intValue();
                View view = colorViewHolder.itemView;
                ImageView imageView = colorViewHolder.imageView;
                // Position 0 shows the colour wheel whatever id is stored there, and its tap goes
                // to TargetClickListener instead of the id callback.
                if (position == 0) {
                    imageView.setImageResource(R.drawable.color_wheel);
                    view.setOnClickListener(new TargetClickListener(2, this));
                    return;
                }
                imageView.setImageResource(resId);
                // The listener carries the drawable id rather than the position, so the callback
                // receives the chosen resource itself.
                view.setOnClickListener(new ItemClickListener(this, resId, 3));
                return;
        }
    }

    @Override
    public final ItemViewHolder onCreateViewHolder(RecyclerView recyclerView, int viewType) {
        switch (this.kind) {
            case 0:
                Intrinsics.checkNotNullParameter(recyclerView, "parent");
                View pageView = LayoutInflater.from(recyclerView.getContext()).inflate(R.layout.quote_detail_viewpager, recyclerView, false);
                // A null result means the inflated page lacks tvQuotes, and the throw below names
                // that resource in its message.
                TextView textView = (TextView) AppUtils.findChildView(pageView, R.id.tvQuotes);
                if (textView != null) {
                    return new QuoteDetailViewHolder(new TwoSlotHolder((RelativeLayout) pageView, 26, textView));
                }
                throw new NullPointerException("Missing required view with ID: ".concat(pageView.getResources().getResourceName(R.id.tvQuotes)));
            default:
                Intrinsics.checkNotNullParameter(recyclerView, "parent");
                View imageItemView = LayoutInflater.from(recyclerView.getContext()).inflate(R.layout.item_image, recyclerView, false);
                Intrinsics.checkNotNullExpressionValue(imageItemView, "view");
                return new ColorViewHolder(imageItemView);
        }
    }
}
