/*
 * Checks how a request keeps its settings as entries of fieldMap, using OwnRequest, which adds
 * SortableRequest, GrabableRequest and LimitableRequest to BaseRequestImpl with the getNodes
 * action.
 */
package xyz.valmevik.xenapi.req;

import org.junit.jupiter.api.Test;
import xyz.valmevik.xenapi.resp.BaseResponse;
import xyz.valmevik.xenapi.resp.GetNodesResponse;

import java.util.TreeMap;

import static org.junit.jupiter.api.Assertions.*;

class RequestTest {

    /** A request of the caller's own. */
    static class OwnRequest extends BaseRequestImpl implements SortableRequest, GrabableRequest, LimitableRequest {
        OwnRequest() {
            super("getNodes");
        }

        @Override
        public Class<? extends BaseResponse> responseClass() {
            return GetNodesResponse.class;
        }
    }

    @Test
    void sortDirectionReadsBackAndDefaultsToDescending() {
        OwnRequest request = new OwnRequest();
        // With no order field, the direction reads as DESCENDING.
        assertEquals(SortDirection.DESCENDING, request.sortDirection());
        request.sortDirection(SortDirection.ASCENDING);
        assertEquals(SortDirection.ASCENDING, request.sortDirection());
        // SortDirection.toString stores ASCENDING as "asc" under order.
        assertEquals("asc", request.fieldMap().get("order"));
    }

    @Test
    void shapeReadsBackAndIsHeldAsFields() {
        OwnRequest request = new OwnRequest();
        assertTrue(!request.performance() && request.limit() == 0);
        request.setPerformance(true);
        request.limit(3);
        request.sortField("title");
        request.grabUser("Alice");
        assertTrue(request.performance() && request.limit() == 3 && "title".equals(request.sortField()) && "Alice".equals(request.grabUser()));
        // The TreeMap sorts the keys, so the text doesn't depend on the map's iteration order; no
        // sort direction was set, so order is absent.
        assertEquals("{action=getNodes, grab_as=Alice, limit=3, order_by=title, performance=true}",
                new TreeMap<>(request.fieldMap()).toString());
    }

    @Test
    void castGetAnswersNullForAnotherType() {
        OwnRequest request = new OwnRequest();
        // An Integer under grab_as makes the typed String read give null rather than throw.
        request.set("grab_as", 7);
        assertNull(request.grabUser());
        assertNull(request.castGet("limit", Integer.class));
    }

    @Test
    void actionStaysFixed() {
        OwnRequest request = new OwnRequest();
        request.set("action", "deleteUser");
        // set does not replace the action given to the constructor.
        assertEquals("getNodes", request.fieldMap().get("action"));
    }

    @Test
    void groupIdIsSentAsText() {
        // The int 5 is stored as the text "5".
        assertEquals("5", new GetGroupRequest(5).get("value"));
    }
}
