/*
 * Moves record handling off the caller's thread. core.async thread-call runs the loop on a thread
 * of its own and returns a channel that closes once the loop ends, so callers can wait on it for
 * every record to be handled.
 */
package ixveza.compute;

import clojure.lang.AFunction;
import clojure.lang.Keyword;
import clojure.lang.RT;
import clojure.lang.Var;

/** Starts a thread that hands each record taken from the context's :ch to handle-record until the channel closes. */
public final class in_memory$streams_loop extends AFunction {
    public static final Var const__0 = RT.var("clojure.core.async", "thread-call");
    public static final Var const__1 = RT.var("clojure.core.async", "<!!");
    public static final Var const__2 = RT.var("ixveza.compute.in-memory", "handle-record");
    public static final Keyword const__3 = RT.keyword(null, "ch");

    public Object invoke(Object ctx) {
        Object ch = RT.get(ctx, const__3);
        return const__0.invoke(new AFunction() {
            public Object invoke() {
                // A nil take means ch is closed and drained, which ends the loop.
                for (Object record; (record = const__1.invoke(ch)) != null; ) {
                    // Records are handled one at a time, in the order they are taken from ch.
                    const__2.invoke(ctx, record);
                }
                return null;
            }
        });
    }
}
