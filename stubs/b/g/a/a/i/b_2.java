// Plain stand-in for the Android transport's request function, under its shrunk name.
package b.g.a.a.i;

public interface b_2<TInput, TResult, TException extends Throwable> {
    TResult a(TInput input) throws TException;
}
