/*
 * Item-use process aimed at a role. Every constructor chains down to the five-argument form. If no
 * target is given, the target is the user's own roleid, and singleplayer defaults to false.
 */
package ares.logic.item;

public class PUseItemToRole extends AbPUseItem {
	private final long objroleid;

	public PUseItemToRole(long roleid, int itemkey, int usenum) {
		this(roleid, itemkey, usenum, roleid);
	}

	public PUseItemToRole(long roleid, int itemkey, int usenum, boolean singleplayer) {
		this(roleid, itemkey, usenum, roleid, singleplayer);
	}
	
	public PUseItemToRole(long roleid, int itemkey, int usenum, long objroleid) {
		this(roleid, itemkey, usenum, objroleid, false);
	}

	public PUseItemToRole(long roleid, int itemkey, int usenum, long objroleid, boolean singleplayer) {
		super(roleid, itemkey, usenum, singleplayer); 
		this.objroleid = objroleid;
	}
	
	@Override
	protected UseItemHandler getUseItemHandler() {
		UseItemHandler handler;
		// A handler from the parent takes precedence. A UseItemToRole for objroleid is built only
		// when the parent returns null.
		if ((handler = super.getUseItemHandler()) == null) {
			handler = new UseItemToRole(objroleid);
		}
		return handler;
	}
}
