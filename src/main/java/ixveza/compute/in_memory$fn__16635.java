package ixveza.compute;

import clojure.lang.AFunction;
import clojure.lang.Atom;
import clojure.lang.Keyword;
import clojure.lang.RT;
import clojure.lang.Var;

/** handle-record for snapshot records: folds the record into the snapshot store with snapshot-xform. */
public final class in_memory$fn__16635 extends AFunction {
    public static final Var const__0 = RT.var("ixveza.compute.in-memory", "snapshot-xform");
    public static final Keyword const__1 = RT.keyword(null, "snapshot-store");

    /**
     * swap calls snapshot-xform with the current store and the record. It may do so more than once
     * under contention.
     */
    public Object invoke(Object ctx, Object record) {
        return ((Atom) RT.get(ctx, const__1)).swap(const__0, record);
    }
}
