/*
 * Produces the ordered vector of keys to derive by running the current view keys through plan-xf,
 * built from the commands and the commands' keys that lie in the global namespace.
 */
package ixveza.compute;

import clojure.lang.AFunction;
import clojure.lang.Keyword;
import clojure.lang.PersistentVector;
import clojure.lang.RT;
import clojure.lang.Var;

/** The keys to derive, in order, from the commands and the keys of the current views. */
public final class derivation$derivation_plan extends AFunction {
    public static final Var const__0 = RT.var("clojure.core", "into");
    public static final Var const__1 = RT.var("clojure.core", "map");
    public static final Var const__2 = RT.var("ixveza.compute.derivation", "plan-xf");
    public static final Var const__3 = RT.var("ixveza.compute.derivation", "global-derivation-keys");
    public static final Keyword const__4 = RT.keyword(null, "key");

    public Object invoke(Object commands, Object currViewKs) {
        // plan-xf holds the global keys back during the walk and appends them at completion. So
        // even an empty currViewKs yields every global key.
        return const__0.invoke(PersistentVector.EMPTY, const__2.invoke(commands, const__3.invoke(const__1.invoke(const__4, commands))), currViewKs);
    }
}
