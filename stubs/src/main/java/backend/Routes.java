/* Part of the stand-in backend (see BackendServer): a group of endpoints, registered with server.route(...). */
package backend;

public interface Routes {
    void register(BackendServer server);
}
