package app.ui;

import android.content.Context;

import checks.Checks;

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
		Checks.requireParameter(context, "context");
		Checks.requireParameter(adapter, "adapter");
		this.context = context;
		this.adapter = adapter;
	}
}
