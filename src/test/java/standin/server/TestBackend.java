package standin.server;

import java.util.Calendar;

/** Test code only: the stand-in backend on the app's default address, and paid users for tests. */
public final class TestBackend {
    private static BackendStandIn server;

    public static synchronized BackendStandIn get() {
        if (server == null) {
            server = BackendStandIn.start(java.net.URI.create(System.getProperty("jzrecording.server", "http://127.0.0.1:18181")).getPort());
        }
        return server;
    }

    /** Makes a user a member for a year (or not); the member-status poll then reports the change. */
    public static synchronized void setVip(String userId, boolean vip) {
        BackendStandIn.User u = get().users.get(userId);
        u.vip = vip;
        u.statusChanged = true;
        Calendar c = Calendar.getInstance();
        c.add(Calendar.YEAR, 1);
        u.memEnd = vip ? c.getTime() : null;
    }

    /** Sets a user's bought to-text seconds. */
    public static synchronized void setSeconds(String userId, int seconds) {
        get().users.get(userId).seconds = seconds;
    }
}
