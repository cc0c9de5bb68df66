package stubserver;

import java.util.Collections;
import java.util.List;

/**
 * The page asked for by a request: {@code page} (1-based; 0 or less is read as 1, since the
 * app's search template always sends 0) and {@code limit} (or {@code count}), default 10.
 */
final class Paging {

    static final int DEFAULT_LIMIT = 10;
    static final int MAX_LIMIT = 100;

    final int page;
    final int limit;

    Paging(int page, int limit) {
        this.page = Math.max(1, page);
        this.limit = Math.max(1, limit);
    }

    /** Page and limit from the request, with the default page size of 10. */
    static Paging of(Request req) {
        return of(req, DEFAULT_LIMIT);
    }

    /**
     * Page and limit from the request; {@code defaultLimit} applies when the request gives no
     * limit (pass {@link Integer#MAX_VALUE} for lists the app never pages).
     */
    static Paging of(Request req, int defaultLimit) {
        int page = req.integer("page", 1);
        int limit = req.integer("limit", req.integer("count", defaultLimit));
        if (limit != defaultLimit) {
            limit = Math.min(limit, MAX_LIMIT);
        }
        return new Paging(page, limit);
    }

    <T> List<T> slice(List<T> all) {
        long from = (long) (page - 1) * limit;
        if (from >= all.size()) {
            return Collections.emptyList();
        }
        int to = (int) Math.min(all.size(), from + limit);
        return all.subList((int) from, to);
    }
}
