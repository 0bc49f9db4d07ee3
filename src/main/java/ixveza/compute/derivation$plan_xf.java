/*
 * Builds a transducer that turns incoming available view keys into the keys of commands they make
 * computable, each emitted after everything it reads. For every incoming key, a breadth-first walk
 * over the dependency index emits any command whose deps are all available and feeds that key back
 * into the walk. Global keys are never emitted during the walk; the completion step appends all of
 * them. The available and planned sets are created per reducing function, so each transduction
 * starts fresh.
 */
package ixveza.compute;

import clojure.lang.AFunction;
import clojure.lang.IFn;
import clojure.lang.ISeq;
import clojure.lang.Keyword;
import clojure.lang.RT;
import clojure.lang.Reduced;
import clojure.lang.Var;

import java.util.Collection;
import java.util.HashSet;
import java.util.LinkedList;
import java.util.Set;

/** Transducer from the keys of existing views to the keys of the commands they make computable, each after what it reads, global keys last. */
public final class derivation$plan_xf extends AFunction {
    public static final Var const__0 = RT.var("ixveza.compute.derivation", "deps->commands");
    public static final Var const__1 = RT.var("clojure.core", "set");
    public static final Keyword const__2 = RT.keyword(null, "key");
    public static final Keyword const__3 = RT.keyword(null, "deps");

    public Object invoke(Object commands, Object globalKeys) {
        // The index and the global set are built once per plan-xf call and shared by every use of
        // the returned transducer.
        Object index = const__0.invoke(commands);
        Set<?> globals = (Set<?>) const__1.invoke(globalKeys);
        return new AFunction() {
            public Object invoke(Object rf) {
                IFn step = (IFn) rf;
                Set<Object> available = new HashSet<>(), planned = new HashSet<>();
                return new AFunction() {
                    public Object invoke() {
                        return step.invoke();
                    }

                    public Object invoke(Object result) {
                        // Completion appends every global key in the given order without checking
                        // its deps, and stops early if the result is already reduced.
                        for (ISeq g = RT.seq(globalKeys); g != null && !RT.isReduced(result); g = g.next()) {
                            result = step.invoke(result, g.first());
                        }
                        // A Reduced is unwrapped before the final completion call, which expects a
                        // plain result.
                        return step.invoke(RT.isReduced(result) ? ((Reduced) result).deref() : result);
                    }

                    public Object invoke(Object result, Object key) {
                        // The incoming key is marked available but not emitted; only keys of
                        // commands are emitted.
                        available.add(key);
                        LinkedList<Object> queue = new LinkedList<>();
                        queue.add(key);
                        while (!queue.isEmpty()) {
                            // poll takes the oldest queued key, so derived keys are explored
                            // breadth first.
                            for (ISeq c = RT.seq(RT.get(index, queue.poll())); c != null; c = c.next()) {
                                Object k = RT.get(c.first(), const__2);
                                // A command is skipped when it is already planned, is global, or
                                // still lacks a dep; it is retried when a later key it reads
                                // arrives. With :c reading #{:a :b}, input :a emits nothing, and
                                // input :b then emits :c.
                                if (planned.contains(k) || globals.contains(k) || !available.containsAll((Collection<?>) RT.get(c.first(), const__3))) {
                                    continue;
                                }
                                planned.add(k);
                                available.add(k);
                                // Queueing the new key checks the commands that read it in this
                                // same step, so a chain :a to :b to :c is emitted from the single
                                // input :a.
                                queue.add(k);
                                result = step.invoke(result, k);
                                // Returning a reduced result at once stops the walk as soon as the
                                // downstream asks to end.
                                if (RT.isReduced(result)) {
                                    return result;
                                }
                            }
                        }
                        return result;
                    }
                };
            }
        };
    }
}
