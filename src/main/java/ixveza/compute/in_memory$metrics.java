/*
 * Returns slice-metric's windowed query bound to the context's metrics store; call it as (start
 * end) for all keys or (k start end) for one.
 */
package ixveza.compute;

import clojure.lang.AFunction;
import clojure.lang.Keyword;
import clojure.lang.RT;
import clojure.lang.Var;

/** The slicing function over the context's metrics store. */
public final class in_memory$metrics extends AFunction {
    public static final Var const__0 = RT.var("ixveza.compute.in-memory", "slice-metric");
    public static final Keyword const__1 = RT.keyword(null, "metrics-store");

    public Object invoke(Object ctx) {
        return const__0.invoke(RT.get(ctx, const__1));
    }
}
