/*
 * Selects the handle-record method by the record's :topic and ignores the context; a record
 * without :topic dispatches on nil.
 */
package ixveza.compute;

import clojure.lang.AFunction;
import clojure.lang.Keyword;
import clojure.lang.RT;

/** Dispatch function of handle-record: the record's :topic. */
public final class in_memory$record_dispatch extends AFunction {
    public static final Keyword const__0 = RT.keyword(null, "topic");

    public Object invoke(Object _ctx, Object record) {
        return RT.get(record, const__0);
    }
}
