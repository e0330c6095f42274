// Stand-in for async.PendingResult, a result delivered later (like Play services' PendingResult); only app.source.ItemSource, which no class uses, names it, so it declares nothing.
package async;

public interface PendingResult<T> {
}
