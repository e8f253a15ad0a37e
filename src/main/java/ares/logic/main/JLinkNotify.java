package ares.logic.main;

import gnet.link.Onlines;

public class JLinkNotify implements JLinkMXBean {

	@Override
	public void link(int status) {
		// Only 1 means connected. Any other status is treated as disconnected.
		if (1 == status) {
			Onlines.getInstance().notifyLink(true);
		} else {
			Onlines.getInstance().notifyLink(false);
		}
	}
	
}
