package portal;

/** Test-only: the one way to mark a purchase paid in the portal stand-in's billing. */
public final class Purchases {

	private Purchases() {
	}

	public static void markPaid(String contentId) {
		PortalServer.PAID.add(contentId);
	}
}
