/*
 * Creates the handle-record multimethod, which dispatches on record-dispatch, uses :default as its
 * default dispatch value and uses the global hierarchy. It binds the var only when it does not
 * already hold a MultiFn, so reloading keeps the methods already added.
 */
package ixveza.compute;

import clojure.lang.AFunction;
import clojure.lang.Keyword;
import clojure.lang.MultiFn;
import clojure.lang.RT;
import clojure.lang.Var;

/** (defmulti handle-record record-dispatch): binds handle-record to a MultiFn unless it holds one. */
public final class in_memory$fn__16616 extends AFunction {
    public static final Var const__0 = RT.var("ixveza.compute.in-memory", "handle-record");
    public static final Var const__1 = RT.var("ixveza.compute.in-memory", "record-dispatch");
    public static final Keyword const__2 = RT.keyword(null, "default");
    public static final Var const__3 = RT.var("clojure.core", "global-hierarchy");

    public Object invoke() {
        if (!(const__0.getRawRoot() instanceof MultiFn)) {
            const__0.bindRoot(new MultiFn("handle-record", const__1, const__2, const__3));
        }
        return null;
    }
}
