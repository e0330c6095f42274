package com.ls.notes.feature.apps;

import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.jakewharton.rxbinding2.widget.RxTextView;
import com.soha.notes.notebook.R;
import com.uber.autodispose.AutoDispose;
import com.uber.autodispose.ObservableSubscribeProxy;
import com.uber.autodispose.android.lifecycle.AndroidLifecycleScopeProvider;

import app.convert.Dispatcher;
import app.model.AppInfo;
import app.ui.SelectableAdapter;
import app.ui.SpringViewHolder;
import app.ui.ThemedActivity;
import navigation.Navigator;
import dialog.DialogActionListener;
import kotlin.Lazy;
import kotlin.LazyKt;

import static org.koin.java.KoinJavaComponent.get;

/**
 * "More apps": the apps of the apps preference (kept by the sync at start), filtered by the search
 * field as it changes (Dispatcher kind 25 runs apps.AppsFilter); a tap opens the app's store page.
 */
public final class AppsActivity extends ThemedActivity {
    /**
     * Created on first use in onCreate, with this activity as its context.
     */
    public final Lazy adapter = LazyKt.lazy(() -> new AppsAdapter(this));

    @Override
    public void onCreate(Bundle bundle) {
        super.onCreate(bundle);
        setContentView(R.layout.activity_apps);
        AppsAdapter appsAdapter = (AppsAdapter) adapter.getValue();
        appsAdapter.setEmptyView(findViewById(R.id.appsEmpty));
        ((RecyclerView) findViewById(R.id.appsList)).setAdapter(appsAdapter);
        findViewById(R.id.appsBack).setOnClickListener(new DialogActionListener(this));
        // The field's text now and after every change: the first value lists every app.
        ((ObservableSubscribeProxy<String>) RxTextView.textChanges((EditText) findViewById(R.id.appsSearch))
                .map(CharSequence::toString)
                .as(AutoDispose.<String>autoDisposable(AndroidLifecycleScopeProvider.from(getLifecycle()))))
                .subscribe(new Dispatcher(this));
    }

    /** The listed apps, one name a row; a tap opens the app's page through the navigator. */
    public static final class AppsAdapter extends SelectableAdapter<AppInfo> {
        /**
         * The activity this adapter was created with.
         */
        public final Context context;

        public AppsAdapter(Context context) {
            this.context = context;
        }

        @Override
        public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
            View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.item_app, parent, false);
            SpringViewHolder holder = new SpringViewHolder(view);
            view.setOnClickListener(v -> {
                // The position is NO_POSITION while the row is being removed or laid out; such
                // taps are dropped rather than reading a stale item.
                int position = holder.getAdapterPosition();
                if (position != RecyclerView.NO_POSITION) {
                    // The navigator is looked up from Koin on each tap, not kept.
                    Navigator navigator = get(Navigator.class);
                    // The item's url becomes an ACTION_VIEW intent, and the system picks the app
                    // that shows it.
                    navigator.startExternalActivity(new Intent(Intent.ACTION_VIEW, Uri.parse(getItem(position).url)));
                }
            });
            return holder;
        }

        @Override
        public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
            ((TextView) holder.itemView.findViewById(R.id.appName)).setText(getItem(position).name);
        }
    }
}
