package ixveza.compute;

import clojure.lang.AFunction;
import clojure.lang.Keyword;
import clojure.lang.RT;
import clojure.lang.Var;

/** Reducing step of the snapshot store: sets the tenant's view to the record's value, or removes it when that is nil. */
public final class in_memory$snapshot_xform extends AFunction {
    public static final Var const__0 = RT.var("clojure.core", "update");
    public static final Var const__1 = RT.var("clojure.core", "dissoc");
    public static final Var const__2 = RT.var("clojure.core", "assoc-in");
    public static final Keyword const__3 = RT.keyword(null, "tenant-id");
    public static final Keyword const__4 = RT.keyword(null, "key");
    public static final Keyword const__5 = RT.keyword(null, "value");

    /**
     * Only nil removes a key, so a false value is stored. A tenant whose last view is removed
     * keeps an empty map.
     */
    public Object invoke(Object snapshotStore, Object record) {
        Object tenantId = RT.get(record, const__3), key = RT.get(record, const__4), value = RT.get(record, const__5);
        if (value == null) {
            return const__0.invoke(snapshotStore, tenantId, const__1.getRawRoot(), key);
        }
        return const__2.invoke(snapshotStore, RT.vector(tenantId, key), value);
    }
}
