// Stand-in for Play-services Tasks' Task (obfuscated r4.i_2); Play services are not served here. The working implementation is r4.w_2.
package r4;

import java.util.concurrent.Executor;

public abstract class i_2<TResult> {
    /** addOnFailureListener(Executor, OnFailureListener). */
    public abstract i_2<TResult> c(Executor executor, e_2 listener);

    /** addOnFailureListener(OnFailureListener), called on the main thread. */
    public abstract i_2<TResult> d(e_2 listener);

    /** addOnSuccessListener(Executor, OnSuccessListener). */
    public abstract i_2<TResult> e(Executor executor, f_2<? super TResult> listener);

    /** addOnSuccessListener(OnSuccessListener), called on the main thread. */
    public abstract i_2<TResult> f(f_2<? super TResult> listener);

    /** continueWith(Executor, Continuation). */
    public abstract <R> i_2<R> g(Executor executor, a_2<TResult, R> continuation);

    /** continueWithTask(Executor, Continuation). */
    public abstract <R> i_2<R> i(Executor executor, a_2<TResult, i_2<R>> continuation);

    /** getException(). */
    public abstract Exception j();

    /** getResult(). */
    public abstract TResult k();

    /** getResult(Class): throws the failure if it is of the given type. */
    public abstract <X extends Throwable> TResult l(Class<X> exceptionType) throws X;

    /** isSuccessful(). */
    public abstract boolean o();

    /** onSuccessTask(Executor, SuccessContinuation). */
    public abstract <R> i_2<R> p(Executor executor, h_2<TResult, R> continuation);

    /** onSuccessTask(SuccessContinuation), called on the main thread. */
    public abstract <R> i_2<R> q(h_2<TResult, R> continuation);
}
