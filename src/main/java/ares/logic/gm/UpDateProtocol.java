/*
 * Pairs an old and a new protocol class name, builds an instance of either one reflectively
 * through its no-argument constructor, and applies an optional init hook to a protocol.
 */
package ares.logic.gm;

import xio.Protocol;

class UpDateProtocol {
	public String oldclassname;
	public String newclassname;
	private Init init;

	public UpDateProtocol(String oldclassname, String newclassname) {
		this.oldclassname = oldclassname;
		this.newclassname = newclassname;
	}

	public void setInit(Init init) {
		this.init = init;
	}

	public Protocol buildOld() throws Exception {
		return (Protocol) Class.forName(oldclassname).newInstance();
	}

	public Protocol buildNew() throws Exception {
		return (Protocol) Class.forName(newclassname).newInstance();
	}

	void init(Protocol p) {
		// Without a hook, init leaves the protocol unchanged.
		if (init == null)
			return;
		init.init(p);
	}

	static interface Init {
		void init(Protocol p);
	}
}
