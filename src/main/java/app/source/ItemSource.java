/*
 * Contract for a source exposing a title, pending string options, and observers.
 */
package app.source;

import async.PendingResult;

public interface ItemSource {

	PendingResult<String> getOptions();
	String getTitle();
	void addObserver(Observer observer);

	interface Observer {
	}
}
