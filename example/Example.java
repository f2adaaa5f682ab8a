/*
 * Runs five calls against the endpoint, user and password given on the command line, printing one
 * line each. Every call goes through run, which labels its output with the request's action and
 * waits on join, so lines come out in call order and the program does not end before the
 * background callbacks print.
 */
import xyz.valmevik.xenapi.XenCallback;
import xyz.valmevik.xenapi.XenClient;
import xyz.valmevik.xenapi.ex.XenAPIException;
import xyz.valmevik.xenapi.model.NodeType;
import xyz.valmevik.xenapi.req.*;
import xyz.valmevik.xenapi.resp.*;

import java.util.function.Function;
import java.util.stream.Collectors;

/**
 * Usage: Example ENDPOINT USERNAME PASSWORD, e.g. http://localhost:8080/api.php Alice wonderland
 */
public class Example {

    /**
     * Needs all three arguments; fewer throw ArrayIndexOutOfBoundsException before any call is
     * made.
     */
    public static void main(String[] args) {
        XenClient client = new XenClient(args[0]);

        run(client, new AuthenticateRequest(args[1], args[2]), (AuthenticateResponse r) -> "hash " + r.hash());
        run(client, new GetUserRequest(args[1]), (GetUserResponse r) ->
                r.username() + " (id " + r.userId() + "), " + r.friendCount() + " friends");

        GetNodesRequest forums = new GetNodesRequest().type(NodeType.FORUM);
        forums.limit(5);
        run(client, forums, (GetNodesResponse r) -> r.count() + " forums: "
                + r.nodes().stream().map(NodeResponse::title).collect(Collectors.joining(", ")));

        run(client, new GetGroupRequest("Registered"), (GetGroupResponse r) ->
                r.title() + " (id " + r.groupId() + ")");
        run(client, new GetAddonsRequest().type(GetAddonsRequest.RequestType.ENABLED), (GetAddonsResponse r) ->
                r.count() + " enabled add-ons: "
                        + r.addons().stream().map(AddonResponse::title).collect(Collectors.joining(", ")));
    }

    /**
     * T is fixed by the parameter type of show; if it doesn't match the request's response class,
     * the ClassCastException surfaces inside callback, the future completes exceptionally and join
     * throws.
     */
    private static <T extends BaseResponse> void run(XenClient client, BaseRequestImpl request, Function<T, String> show) {
        Object action = request.get("action");
        client.execute(request, new XenCallback<T>() {
            @Override
            public void callback(T response) {
                System.out.println(action + ": " + show.apply(response));
            }

            @Override
            public void error(XenAPIException exception) {
                System.out.println(action + " failed: " + exception.getMessage());
            }
        }).join();
    }
}
