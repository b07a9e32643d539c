package advertising.id;

/**
 * Shared by the advertising-id client: the proxy reads marker before it reads a reply.
 */
public final class ParcelHelper {
    public static int marker;

    private ParcelHelper() {
    }
}
