package app.ui;

import android.app.Activity;
import android.content.Context;

import androidx.appcompat.app.AlertDialog;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import app.convert.Dispatcher;
import io.reactivex.disposables.Disposable;

import kotlin.jvm.internal.Intrinsics;

/**
 * Simple holder for menu adapter.
 */
public final class AdapterHolder {

	public final Context context;
	public final MenuAdapter adapter;
	public String tag;

	/**
	 * Context and adapter must be non-null; tag stays null until assigned.
	 */
	public AdapterHolder(Context context, MenuAdapter adapter) {
		Intrinsics.checkNotNullParameter(context, "context");
		Intrinsics.checkNotNullParameter(adapter, "adapter");
		this.context = context;
		this.adapter = adapter;
	}

	/**
	 * Shows the adapter's items in a dialog titled with tag. A click on an item (the adapter's
	 * selection) closes it, and closing it ends that subscription.
	 */
	public final void show(Activity activity) {
		RecyclerView recyclerView = new RecyclerView(activity);
		recyclerView.setLayoutManager(new LinearLayoutManager(activity));
		recyclerView.setAdapter(adapter);
		AlertDialog dialog = new AlertDialog.Builder(activity).setTitle(tag).setView(recyclerView).create();
		Disposable disposable = adapter.selection.subscribe(new Dispatcher(dialog));
		dialog.setOnDismissListener(new DismissListener(disposable::dispose));
		dialog.show();
	}
}
