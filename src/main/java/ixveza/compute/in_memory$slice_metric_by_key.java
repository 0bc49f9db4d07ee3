/*
 * Returns the vector of key k's records in the metrics store that pass window? for start and end.
 */
package ixveza.compute;

import clojure.lang.AFunction;
import clojure.lang.IDeref;
import clojure.lang.RT;
import clojure.lang.Var;

/** The stored metrics of key k in the window. */
public final class in_memory$slice_metric_by_key extends AFunction {
    public static final Var const__0 = RT.var("clojure.core", "filterv");
    public static final Var const__1 = RT.var("clojure.core", "partial");
    public static final Var const__2 = RT.var("ixveza.compute.in-memory", "window?");

    public Object invoke(Object store, Object k, Object start, Object end) {
        // An unknown k yields nil records, which filterv turns into []; unlike slice-metric-all,
        // this empty result is kept.
        return const__0.invoke(const__1.invoke(const__2.getRawRoot(), start, end), RT.get(((IDeref) store).deref(), k));
    }
}
