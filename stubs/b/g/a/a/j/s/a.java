// Plain stand-in for the Android transport's retry strategy, under its shrunk name.
package b.g.a.a.j.s;

public interface a<TInput, TResult> {
    TInput a(TInput input, TResult result);
}
