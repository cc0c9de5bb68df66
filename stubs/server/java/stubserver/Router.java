package stubserver;

import java.util.ArrayList;
import java.util.Collections;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

/**
 * Routes keyed by method and path pattern. A pattern is a path relative to the base URL (no
 * leading slash) in which {@code {name}} stands for one path piece without '/', anywhere in a
 * segment: {@code api/app/myCourse/type={type}}, {@code api/app/getUserCoupon/{id}}. Literal
 * routes are tried before patterned ones, so {@code api/app/myCourse/apptype} is never taken for
 * a {@code {param}}.
 */
final class Router {

    /** A route's work: returns a Gson tree (sent as JSON) or a {@link Reply.Raw}. */
    interface Handler {
        Object handle(Request req) throws Exception;
    }

    static final class Route {
        final String method;
        final String pattern;
        final Pattern regex;
        final List<String> names;
        final Handler handler;

        Route(String method, String pattern, Handler handler) {
            this.method = method;
            this.pattern = pattern;
            this.handler = handler;
            this.names = new ArrayList<>();
            StringBuilder re = new StringBuilder("^");
            Matcher m = Pattern.compile("\\{([A-Za-z0-9_]+)}").matcher(pattern);
            int last = 0;
            while (m.find()) {
                re.append(Pattern.quote(pattern.substring(last, m.start())));
                re.append("([^/]+)");
                names.add(m.group(1));
                last = m.end();
            }
            re.append(Pattern.quote(pattern.substring(last)));
            re.append("$");
            this.regex = Pattern.compile(re.toString());
        }

        boolean literal() {
            return names.isEmpty();
        }

        Map<String, String> match(String path) {
            Matcher m = regex.matcher(path);
            if (!m.matches()) {
                return null;
            }
            Map<String, String> params = new LinkedHashMap<>();
            for (int k = 0; k < names.size(); k++) {
                params.put(names.get(k), m.group(k + 1));
            }
            return params;
        }
    }

    /** Result of a lookup: the route and its params, or whether the path exists for another method. */
    static final class Match {
        final Route route;
        final Map<String, String> params;
        final boolean pathKnown;

        Match(Route route, Map<String, String> params, boolean pathKnown) {
            this.route = route;
            this.params = params;
            this.pathKnown = pathKnown;
        }
    }

    private final List<Route> routes = new ArrayList<>();

    Router get(String pattern, Handler h) {
        return add("GET", pattern, h);
    }

    Router post(String pattern, Handler h) {
        return add("POST", pattern, h);
    }

    Router add(String method, String pattern, Handler h) {
        String p = pattern.startsWith("/") ? pattern.substring(1) : pattern;
        for (Route r : routes) {
            if (r.method.equals(method) && r.pattern.equals(p)) {
                throw new IllegalStateException("route registered twice: " + method + " " + p);
            }
        }
        routes.add(new Route(method, p, h));
        return this;
    }

    Match find(String method, String path) {
        boolean known = false;
        for (int pass = 0; pass < 2; pass++) {
            for (Route r : routes) {
                if (r.literal() != (pass == 0)) {
                    continue;
                }
                Map<String, String> params = r.match(path);
                if (params == null) {
                    continue;
                }
                if (r.method.equals(method) || ("HEAD".equals(method) && "GET".equals(r.method))) {
                    return new Match(r, params, true);
                }
                known = true;
            }
        }
        return new Match(null, Collections.<String, String>emptyMap(), known);
    }

    List<Route> routes() {
        return Collections.unmodifiableList(routes);
    }
}
