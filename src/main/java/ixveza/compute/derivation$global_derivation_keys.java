/*
 * Filters a sequence of keywords or symbols down to those whose namespace is exactly "global",
 * keeping input order and duplicates.
 */
package ixveza.compute;

import clojure.lang.AFunction;
import clojure.lang.IPersistentVector;
import clojure.lang.ISeq;
import clojure.lang.Named;
import clojure.lang.PersistentVector;
import clojure.lang.RT;

/** The keys in the global namespace, in their order. */
public final class derivation$global_derivation_keys extends AFunction {
    public Object invoke(Object ks) {
        IPersistentVector global = PersistentVector.EMPTY;
        for (ISeq s = RT.seq(ks); s != null; s = s.next()) {
            // Each element must implement Named or the cast throws; keys with no namespace return
            // null here and are left out.
            if ("global".equals(((Named) s.first()).getNamespace())) {
                global = global.cons(s.first());
            }
        }
        return global;
    }
}
