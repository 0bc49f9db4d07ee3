/*
 * Returns, for each key in the metrics store atom, the vector of its records that pass window? for
 * the given start and end. Keys whose vector would be empty are left out.
 */
package ixveza.compute;

import clojure.lang.AFunction;
import clojure.lang.IDeref;
import clojure.lang.IPersistentMap;
import clojure.lang.IPersistentVector;
import clojure.lang.PersistentArrayMap;
import clojure.lang.RT;
import clojure.lang.Var;

import java.util.Map;

/** The stored metrics of every key in the window, leaving out keys with none in it. */
public final class in_memory$slice_metric_all extends AFunction {
    public static final Var const__0 = RT.var("clojure.core", "filterv");
    public static final Var const__1 = RT.var("clojure.core", "partial");
    public static final Var const__2 = RT.var("ixveza.compute.in-memory", "window?");

    public Object invoke(Object store, Object start, Object end) {
        // window? is partially applied, so each record is checked as (window? start end record).
        Object inWindow = const__1.invoke(const__2.getRawRoot(), start, end);
        IPersistentMap sliced = PersistentArrayMap.EMPTY;
        // The store is dereferenced once, so every key comes from one snapshot even while records
        // keep arriving.
        for (Object entry : (Iterable) ((IDeref) store).deref()) {
            IPersistentVector metrics = (IPersistentVector) const__0.invoke(inWindow, ((Map.Entry) entry).getValue());
            // Leaving out empty vectors means a window with no records gives {} rather than every
            // key mapped to [].
            if (metrics.count() > 0) {
                sliced = sliced.assoc(((Map.Entry) entry).getKey(), metrics);
            }
        }
        return sliced;
    }
}
