/*
 * Exercises XenClient end to end against a ForumServer started once on a free loopback port and
 * stopped after all tests. Each test goes through send, which turns the callback pair into a plain
 * return value or a thrown XenAPIException, and compares the replies with the forum data the
 * server loads.
 */
package xyz.valmevik.xenapi;

import forum.ForumServer;
import org.junit.jupiter.api.AfterAll;
import org.junit.jupiter.api.BeforeAll;
import org.junit.jupiter.api.Test;
import xyz.valmevik.xenapi.ex.XenAPIException;
import xyz.valmevik.xenapi.model.NodeType;
import xyz.valmevik.xenapi.req.*;
import xyz.valmevik.xenapi.resp.*;

import java.io.IOException;
import java.util.concurrent.atomic.AtomicReference;

import static org.junit.jupiter.api.Assertions.*;

class XenClientTest {

    private static ForumServer server;
    private static XenClient client;

    @BeforeAll
    static void start() throws IOException {
        // Port 0 lets the system pick a free port, read back through port().
        server = new ForumServer(0);
        client = new XenClient("http://localhost:" + server.port() + "/api.php");
    }

    @AfterAll
    static void stop() {
        server.stop();
    }

    /** Runs the request and gives the reply that reached callback(), or throws what reached error(). */
    @SuppressWarnings("unchecked")
    private static <T extends BaseResponse> T send(XenClient via, BaseRequestImpl request) throws XenAPIException {
        // Holds whichever of the reply or the exception arrives; join returns only after the
        // callback ran, so the value is visible when read below.
        AtomicReference<Object> outcome = new AtomicReference<>();
        via.execute(request, new XenCallback<T>() {
            @Override
            public void callback(T response) {
                outcome.set(response);
            }

            @Override
            public void error(XenAPIException exception) {
                outcome.set(exception);
            }
        }).join();
        if (outcome.get() instanceof XenAPIException) {
            throw (XenAPIException) outcome.get();
        }
        // Unchecked: a reply of another type fails with ClassCastException at the caller's
        // assignment, not here.
        return (T) outcome.get();
    }

    @Test
    void authenticateGetsAHash() throws XenAPIException {
        AuthenticateResponse response = send(client, new AuthenticateRequest("Alice", "wonderland"));
        // The server formats a SHA-256 digest as 64 lowercase hex digits.
        assertTrue(response.hash().matches("[0-9a-f]{64}"));
    }

    @Test
    void addonsByType() throws XenAPIException {
        GetAddonsResponse all = send(client, new GetAddonsRequest());
        GetAddonsResponse enabled = send(client, new GetAddonsRequest().type(GetAddonsRequest.RequestType.ENABLED));
        GetAddonsResponse disabled = send(client, new GetAddonsRequest().type(GetAddonsRequest.RequestType.DISABLED));
        // Three add-ons in all, two enabled and one disabled, so the filters must split them 2 +
        // 1.
        assertEquals(3, all.count());
        assertEquals(2, enabled.addons().size());
        assertTrue(enabled.addons().stream().allMatch(AddonResponse::isenabled));
        assertEquals("OldChat", disabled.addons().get(0).id());
        assertEquals(1, disabled.count());
    }

    @Test
    void groupByTitleAndById() throws XenAPIException {
        GetGroupResponse byTitle = send(client, new GetGroupRequest("Administrative"));
        // The int id is sent as the text "3", so the server finds the row whose user_group_id is
        // 3.
        GetGroupResponse byId = send(client, new GetGroupRequest(3));
        assertEquals(3, byTitle.groupId());
        assertEquals("Administrative", byId.title());
        assertEquals(1000, byId.displayStylePriority());
        assertEquals("Administrator", byId.userTitle());
    }

    @Test
    void nodeById() throws XenAPIException {
        NodeResponse node = send(client, new GetNodeRequest("5"));
        assertEquals(5, node.nodeId());
        assertEquals("Rules", node.title());
        assertEquals("Page", node.nodeTypeId());
    }

    @Test
    void nodesByTypeAndLimit() throws XenAPIException {
        GetNodesResponse links = send(client, new GetNodesRequest().type(NodeType.LINK_FORUM));
        assertEquals(1, links.count());
        assertEquals("LinkForum", links.nodes().get(0).nodeTypeId());

        GetNodesRequest forums = new GetNodesRequest().type(NodeType.FORUM);
        // The cast fixes T, since no assignment does here.
        assertEquals(2, ((GetNodesResponse) send(client, forums)).count());
        // The same request object is reused, so the second send carries limit=1 and the server
        // keeps only the first FORUM node.
        forums.limit(1);
        GetNodesResponse limited = send(client, forums);
        assertEquals(1, limited.nodes().size());
        assertEquals("Forum", limited.nodes().get(0).nodeTypeId());
    }

    @Test
    void userByName() throws XenAPIException {
        GetUserResponse user = send(client, new GetUserRequest("Admin"));
        assertEquals(1, user.userId());
        assertEquals("Admin", user.username());
        assertEquals(2, user.moodId());
        assertEquals(3, user.personalFriendCount());
    }

    @Test
    void serverErrorsReachError() {
        // The message comes from the message field of the server's 400 reply.
        assertEquals("Invalid password",
                assertThrows(XenAPIException.class, () -> send(client, new AuthenticateRequest("Alice", "wrong"))).getMessage());
        assertEquals("User not found",
                assertThrows(XenAPIException.class, () -> send(client, new GetUserRequest("Nobody"))).getMessage());
    }

    @Test
    void noServerReachesError() {
        // Nothing is expected to listen on port 1, so the connection fails with an IOException
        // that XenClient keeps as the cause.
        XenAPIException exception = assertThrows(XenAPIException.class,
                () -> send(new XenClient("http://localhost:1/api.php"), new GetNodeRequest("1")));
        assertInstanceOf(IOException.class, exception.getCause());
    }
}
