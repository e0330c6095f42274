package app.ui;

import disposal.ScopeConverter;
import observable.EventSource;
import scope.ScopeSource;

public final class ScopeHelper {

	/**
	 * Binds source to scope through a ScopeConverter and returns the converted result.
	 */
	public static Object collectWith(ScopeSource scope, EventSource source, String cause) {
		return source.convert(new ScopeConverter(scope));
	}
}
