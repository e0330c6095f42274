package app.ui;

import io.reactivex.CompletableSource;
import io.reactivex.Observable;

public final class ScopeHelper {

	/**
	 * Binds source to scope through a ScopeConverter and returns the converted result.
	 */
	public static Object collectWith(CompletableSource scope, Observable source, String cause) {
		return source.as(new ba.d_2(scope));
	}
}
