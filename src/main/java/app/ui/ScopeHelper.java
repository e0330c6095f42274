package app.ui;

import com.uber.autodispose.AutoDispose;
import com.uber.autodispose.ScopeProvider;

import io.reactivex.Observable;

public final class ScopeHelper {

	/**
	 * Binds source to the provider's scope through AutoDispose and returns the converted result.
	 */
	public static Object collectWith(ScopeProvider provider, Observable source, String cause) {
		return source.as(AutoDispose.autoDisposable(provider));
	}
}
