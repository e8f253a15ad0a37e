/*
 * Wraps one link-server connection together with the latency statistics that Dispatch updates.
 * Onlines keys these by their Xio, and each Role keeps one to reach its connection.
 */
package gnet.link;

import org.apache.log4j.Logger;

import xio.Xio;

/**
 * A connection from a link server, which carries the client sessions of many users. Onlines makes
 * one when a link connects and drops it, with the roles it carried, when the link goes.
 */
public class Link {
	/**
	 * The logger is shared by the whole package; Dispatch and RoleEnter log through it.
	 */
	public static final Logger logger = Logger.getLogger(Link.class);

	private final Xio xio;
	private final LinkStatistics statistics = new LinkStatistics();

	Link(Xio xio) {
		this.xio = xio;
	}

	public Xio getXio() {
		return xio;
	}

	/** How long the client protocols took from the link to here. */
	public LinkStatistics getStatistics() {
		return statistics;
	}

	@Override
	public String toString() {
		return "Link(" + xio + ")";
	}
}
