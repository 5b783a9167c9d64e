package app.quotes.ui;

import android.content.Context;
import android.widget.Toast;

import coroutine.SuspendBlock;
import coroutine.context.Continuation;

import functions.Function2;

import lang.Unit;

import results.ResultUtils;

import runtime.Intrinsics;

import scheduler.CoroutineScope;

public final class DeleteFavouriteSuspend extends SuspendBlock implements Function2 {
    public final QuotesAdapter adapter;

    public DeleteFavouriteSuspend(QuotesAdapter quotesAdapter, Continuation continuation) {
        super(continuation);
        this.adapter = quotesAdapter;
    }

    @Override
    public final Continuation create(Object obj, Continuation continuation) {
        return new DeleteFavouriteSuspend(this.adapter, continuation);
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        // Each call builds a fresh instance and runs it once, resuming with Unit.
        DeleteFavouriteSuspend deleteFavouriteSuspend = (DeleteFavouriteSuspend) create((CoroutineScope) obj, (Continuation) obj2);
        Unit unit = Unit.INSTANCE;
        deleteFavouriteSuspend.invokeSuspend(unit);
        return unit;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        // A failed resumed value is rethrown before any toast is shown.
        ResultUtils.throwOnFailure(obj);
        Context context = this.adapter.context;
        Intrinsics.checkNotNullParameter(context, "<this>");
        // Duration 0 is Toast.LENGTH_SHORT.
        Toast.makeText(context, "Deleted", 0).show();
        return Unit.INSTANCE;
    }
}
