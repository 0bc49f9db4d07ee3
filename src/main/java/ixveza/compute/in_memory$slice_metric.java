package ixveza.compute;

import clojure.lang.AFunction;
import clojure.lang.RT;
import clojure.lang.Var;

/** A function of a window, (start end) for all keys or (k start end) for one, over the metrics store. */
public final class in_memory$slice_metric extends AFunction {
    public static final Var const__0 = RT.var("ixveza.compute.in-memory", "slice-metric-all");
    public static final Var const__1 = RT.var("ixveza.compute.in-memory", "slice-metric-by-key");

    /**
     * The arity picks the slice: two arguments cover all keys, three cover one key.
     */
    public Object invoke(Object store) {
        return new AFunction() {
            public Object invoke(Object start, Object end) {
                return const__0.invoke(store, start, end);
            }

            public Object invoke(Object k, Object start, Object end) {
                return const__1.invoke(store, k, start, end);
            }
        };
    }
}
