/*
 * Stores a metric record by appending it to the vector under the record's :key in the atom held at
 * the context's :metrics-store.
 */
package ixveza.compute;

import clojure.lang.AFunction;
import clojure.lang.Keyword;
import clojure.lang.PersistentVector;
import clojure.lang.RT;
import clojure.lang.Var;

/** handle-record for metric records: appends the record to its key's records in the metrics store. */
public final class in_memory$fn__16621 extends AFunction {
    public static final Var const__0 = RT.var("clojure.core", "swap!");
    public static final Var const__1 = RT.var("clojure.core", "update");
    public static final Var const__2 = RT.var("clojure.core", "fnil");
    public static final Var const__3 = RT.var("clojure.core", "conj");
    public static final Keyword const__4 = RT.keyword(null, "metrics-store");
    public static final Keyword const__5 = RT.keyword(null, "key");

    public Object invoke(Object ctx, Object record) {
        // fnil makes conj start from an empty vector for a new key, so the first record for :k
        // gives {:k [record]}, and later records keep arrival order. The call returns the whole
        // new store.
        return const__0.invoke(RT.get(ctx, const__4), const__1.getRawRoot(), RT.get(record, const__5),
                const__2.invoke(const__3.getRawRoot(), PersistentVector.EMPTY), record);
    }
}
