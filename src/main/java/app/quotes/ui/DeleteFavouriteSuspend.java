/*
 * Coroutine body that shows a short "Deleted" toast using the adapter's context and then completes
 * with Unit. create builds a new instance bound to the same adapter for each start. invoke runs
 * that instance's body at once and returns Unit.
 */
package app.quotes.ui;

import android.content.Context;
import android.widget.Toast;

import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.coroutines.Continuation;

import kotlin.jvm.functions.Function2;

import kotlin.Unit;

import kotlin.ResultKt;

import kotlin.jvm.internal.Intrinsics;

import kotlinx.coroutines.CoroutineScope;

public final class DeleteFavouriteSuspend extends SuspendLambda implements Function2<Object, Object, Object> {
    public final QuotesAdapter adapter;

    public DeleteFavouriteSuspend(QuotesAdapter quotesAdapter, Continuation continuation) {
        super(2, continuation);
        this.adapter = quotesAdapter;
    }

    @Override
    public final Continuation create(Object obj, Continuation continuation) {
        return new DeleteFavouriteSuspend(this.adapter, continuation);
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        DeleteFavouriteSuspend deleteFavouriteSuspend = (DeleteFavouriteSuspend) create((CoroutineScope) obj, (Continuation) obj2);
        Unit unit = Unit.INSTANCE;
        deleteFavouriteSuspend.invokeSuspend(unit);
        return unit;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        // A failed incoming result is rethrown here, before the toast, so a failure never shows
        // "Deleted".
        ResultKt.throwOnFailure(obj);
        Context context = this.adapter.context;
        Intrinsics.checkNotNullParameter(context, "<this>");
        Toast.makeText(context, "Deleted", Toast.LENGTH_SHORT).show();
        return Unit.INSTANCE;
    }
}
