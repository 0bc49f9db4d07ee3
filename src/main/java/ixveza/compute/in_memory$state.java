/*
 * Builds a fresh in-memory context by passing in-memory-metrics two new atoms, each holding an
 * empty map.
 */
package ixveza.compute;

import clojure.lang.AFunction;
import clojure.lang.Atom;
import clojure.lang.PersistentArrayMap;
import clojure.lang.RT;
import clojure.lang.Var;

/** A new in-memory context over two empty stores. */
public final class in_memory$state extends AFunction {
    public static final Var const__0 = RT.var("ixveza.compute.in-memory", "in-memory-metrics");

    public Object invoke() {
        // Each call creates its own atoms, so separate contexts never share these stores.
        return const__0.invoke(new Atom(PersistentArrayMap.EMPTY), new Atom(PersistentArrayMap.EMPTY));
    }
}
