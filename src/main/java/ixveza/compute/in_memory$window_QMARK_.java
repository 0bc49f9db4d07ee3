package ixveza.compute;

import clojure.lang.AFunction;
import clojure.lang.Keyword;
import clojure.lang.Numbers;
import clojure.lang.RT;

/** Whether the metric's :timestamp lies in the window from start (in) to end (out). */
public final class in_memory$window_QMARK_ extends AFunction {
    public static final Keyword const__0 = RT.keyword(null, "timestamp");

    public Object invoke(Object start, Object end, Object metric) {
        Object timestamp = RT.get(metric, const__0);
        // Half-open window: a timestamp equal to end is left out, so [10,20) and [20,30) never
        // share a metric.
        return Numbers.lte(start, timestamp) && Numbers.lt(timestamp, end);
    }
}
