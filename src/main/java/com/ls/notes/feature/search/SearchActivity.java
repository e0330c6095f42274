/*
 * Runs the note search screen. Text typed in the search field is streamed into a SearchViewModel,
 * which is handed this activity as its SearchView and answers through render with a SearchState.
 * render shows or hides the clear button and replaces the adapter's items. The view model,
 * navigator, edge effect factory, adapter and query stream are each built lazily on first read.
 * The query stream looks up the search field, so it is first read only after setContentView. Every
 * Rx subscription made in onCreate is disposed with the activity lifecycle through AutoDispose.
 */
package com.ls.notes.feature.search;

import android.content.ComponentCallbacks;
import android.os.Bundle;
import android.view.View;
import android.view.animation.AccelerateInterpolator;

import androidx.lifecycle.ViewModelStore;
import androidx.lifecycle.ViewModelStoreOwner;
import androidx.recyclerview.widget.RecyclerView;
import androidx.recyclerview.widget.StaggeredGridLayoutManager;
import androidx.savedstate.SavedStateRegistryOwner;

import animator.InterpolatingItemAnimator;

import com.uber.autodispose.AutoDispose;
import com.uber.autodispose.ObservableSubscribeProxy;

import com.ls.notes.common.widget.LsEditText;
import com.soha.notes.notebook.R;
import com.uber.autodispose.android.lifecycle.AndroidLifecycleScopeProvider;

import consumer.SearchConsumer;

import app.convert.Dispatcher;

import kotlin.Lazy;
import kotlin.LazyKt;
import kotlin.LazyThreadSafetyMode;

import org.koin.android.ext.android.ComponentCallbackExtKt;

import app.ui.edge.BounceEdgeEffectFactory;

import kotlin.jvm.functions.Function0;

import java.util.ArrayList;

import kotlin.jvm.internal.Lambda;
import kotlin.jvm.internal.Reflection;

import notelist.NotesAdapter;

import navigation.Navigator;

import query.SearchClickListener;
import query.SearchState;
import query.SearchView;
import query.SearchViewModel;

import io.reactivex.Observable;

import dialog.AutoDisposeUtil;

import com.jakewharton.rxbinding2.widget.RxTextView;

import app.ui.ThemedActivity;

import util.EmptyStateObserver;
import app.ui.ViewUtilsKt;

import org.koin.androidx.viewmodel.ViewModelOwner;

public final class SearchActivity extends ThemedActivity implements SearchView {

    /**
     * Uses LazyThreadSafetyMode.NONE, so it has no locking and must be first read from one thread;
     * here that is the main thread in onCreate.
     */
    public final Lazy viewModel;

    public final Lazy navigator;

    public final Lazy edgeEffectFactory;

    public final Lazy adapter;

    public final Lazy queryObservable;

    /**
     * Only wires the lazy holders; no Koin lookup, view lookup or adapter creation happens until a
     * holder's getValue is called.
     */
    public SearchActivity() {
		final ViewModelStoreProvider viewModelStoreProvider = new ViewModelStoreProvider();
        // The store provider is passed in so the view model is resolved against this activity's
        // ViewModelStore rather than a new one.
        viewModel = LazyKt.lazy(LazyThreadSafetyMode.NONE, new ViewModelProvider(viewModelStoreProvider));

        navigator = LazyKt.lazy(LazyThreadSafetyMode.SYNCHRONIZED, new NavigatorProvider());

        edgeEffectFactory = LazyKt.lazy(LazyThreadSafetyMode.SYNCHRONIZED, new EdgeEffectProvider());

        // LazyKt.lazy with no mode uses the synchronized default, so concurrent first reads still
        // build a single NotesAdapter.
        adapter = LazyKt.lazy(new AdapterProvider());

        // Each call to getQueryChanges returns this one cached observable.
        queryObservable = LazyKt.lazy(new QueryObservableProvider());
	}

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        setContentView(R.layout.activity_search);

        SearchViewModel searchViewModel = (SearchViewModel) viewModel.getValue();
        // Hands this activity to the view model before any query is sent. In the next statement
        // RxTextView delivers the field's current text as soon as it is subscribed, so
        // SearchConsumer gets the starting query at once and then one value per edit.
        searchViewModel.bind(this);

        ((ObservableSubscribeProxy) AutoDisposeUtil.autoDisposable(getLifecycle(),
                getQueryChanges(),
                "this.`as`(AutoDispose.autoDisposable(provider))"))
                .subscribe(new SearchConsumer(searchViewModel));

        RecyclerView notes = findViewById(R.id.notes);
        NotesAdapter adapter = getAdapter();
        // The observer is notified of data changes on the list, and setEmptyView gives the adapter
        // the view shown when there are no results.
        adapter.registerAdapterDataObserver(new EmptyStateObserver(notes));
        adapter.setEmptyView(findViewById(R.id.empty));
        notes.setAdapter(adapter);
        // Add, remove, move and change animations all last 250 ms and use an accelerating curve.
        RecyclerView.ItemAnimator itemAnimator = new InterpolatingItemAnimator(new AccelerateInterpolator());
        itemAnimator.setAddDuration(250);
        itemAnimator.setRemoveDuration(250);
        itemAnimator.setMoveDuration(250);
        itemAnimator.setChangeDuration(250);
        notes.setItemAnimator(itemAnimator);
        notes.setEdgeEffectFactory((BounceEdgeEffectFactory) edgeEffectFactory.getValue());
        // Results are laid out in two vertical staggered columns.
        notes.setLayoutManager(new StaggeredGridLayoutManager(2, StaggeredGridLayoutManager.VERTICAL));

        LsEditText search = findViewById(R.id.search);
        search.requestFocus();
        // Focuses the field and opens the keyboard so typing can start at once. After this, the
        // adapter's note change events are sent to a Dispatcher holding this activity, again
        // disposed with the lifecycle.
        ViewUtilsKt.showKeyboard(search);

        ((ObservableSubscribeProxy) adapter.getNoteChanges()
                .as(AutoDispose.autoDisposable(AndroidLifecycleScopeProvider.from(getLifecycle()))))
                .subscribe(new Dispatcher(this));

        // The back arrow and the clear cross share SearchClickListener and are told apart by case
        // 0 and case 1.
        findViewById(R.id.back)
                .setOnClickListener(new SearchClickListener(SearchActivity.this, 0));

        findViewById(R.id.cross)
                .setOnClickListener(new SearchClickListener(SearchActivity.this, 1));
    }

    @Override
	public void render(final SearchState searchState) {
        // The cross is shown only while the query is not empty: "" gives GONE and "a" gives
        // VISIBLE.
        findViewById(R.id.cross).setVisibility(searchState.getQuery().length() > 0 ? View.VISIBLE : View.GONE);
        // The adapter is given a new ArrayList copied from the state's notes, not the state's own
        // list.
        getAdapter().setItems(new ArrayList<>(searchState.getNotes()));
	}

    /**
     * Used by both onCreate and render; whichever call comes first creates the adapter.
     */
    public final NotesAdapter getAdapter() {
        return (NotesAdapter) adapter.getValue();
    }

    @Override
    public void onBackPressed() {
        // Back closes this screen with finish() and does nothing else.
        finish();
    }

    @Override
    public Observable<CharSequence> getQueryChanges() {
        return (Observable) queryObservable.getValue();
    }

    /**
     * Builds the Koin ViewModelOwner from this activity's ViewModelStore. The saved-state owner is
     * passed only if the activity implements SavedStateRegistryOwner, and is null otherwise.
     */
    private final class ViewModelStoreProvider extends Lambda implements Function0 {
        ViewModelStoreProvider() {
            super(0);
        }

        @Override
        public ViewModelOwner invoke() {
            ComponentCallbacks owner = SearchActivity.this;
            SavedStateRegistryOwner savedStateRegistryOwner = owner instanceof SavedStateRegistryOwner ? (SavedStateRegistryOwner) owner : null;
            ViewModelStoreOwner storeOwner = (ViewModelStoreOwner) owner;
            ViewModelStore viewModelStore = storeOwner.getViewModelStore();
            return new ViewModelOwner(viewModelStore, savedStateRegistryOwner);
        }
    }

    private final class ViewModelProvider extends Lambda implements Function0 {
        private final ViewModelStoreProvider viewModelStoreProvider;

        public ViewModelProvider(ViewModelStoreProvider viewModelStoreProvider) {
            super(0);
            this.viewModelStoreProvider = viewModelStoreProvider;
        }

        @Override
        public SearchViewModel invoke() {
            // Asks Koin for a SearchViewModel with no qualifier and no parameters, kept in the
            // activity's ViewModelStore.
            return (SearchViewModel) org.koin.androidx.viewmodel.ext.android.ComponentCallbackExtKt.getViewModel(SearchActivity.this, null,
                    Reflection.getOrCreateKotlinClass(SearchViewModel.class), this.viewModelStoreProvider, null);
        }
    }

    private final class NavigatorProvider extends Lambda implements Function0 {
        NavigatorProvider() {
            super(0);
        }

        @Override
        public Navigator invoke() {
            // Resolves Navigator from the activity's Koin instance with no qualifier or
            // parameters.
            return (Navigator) ComponentCallbackExtKt.getKoin(SearchActivity.this).get(Reflection.getOrCreateKotlinClass(Navigator.class),
                    null, null);
        }
    }

    private final class EdgeEffectProvider extends Lambda implements Function0 {
        EdgeEffectProvider() {
            super(0);
        }

        @Override
        public BounceEdgeEffectFactory invoke() {
            // Resolves the bounce edge effect factory from Koin the same way; onCreate reads it
            // once for the list.
            return (BounceEdgeEffectFactory) ComponentCallbackExtKt.getKoin(SearchActivity.this)
                    .get(Reflection.getOrCreateKotlinClass(BounceEdgeEffectFactory.class), null, null);
        }
    }

    private final class AdapterProvider extends Lambda implements Function0 {
        AdapterProvider() {
            super(0);
        }

        @Override
        public NotesAdapter invoke() {
            SearchActivity activity = SearchActivity.this;
            // The adapter receives this activity and the activity's getPrefs() value.
            return new NotesAdapter(activity, activity.getPrefs());
        }
    }

    private final class QueryObservableProvider extends Lambda implements Function0 {
        QueryObservableProvider() {
            super(0);
        }

        @Override
        public Observable<CharSequence> invoke() {
            LsEditText search =  findViewById(R.id.search);
            // textChanges follows the field's text; RxBinding expects it to be subscribed on the
            // main thread.
            return RxTextView.textChanges(search);
        }
    }

}
