/*
 * Holds one lookup from a role's stored shape id to the shape id the configs use, passing the
 * value through unchanged.
 */
package ares.logic.util;

/** Role shape ids as the configs use them. */
public final class RolePropConf {
	private RolePropConf() {
	}

	/**
	 * The shape id that present configs limit on for a role's stored shape. A role stores its
	 * create-role shape id (the key of SCreateRoleConfig), which is that id, so it is returned as is.
	 */
	public static int getShapeidByXshapeid(int xshapeid) {
		return xshapeid;
	}
}
