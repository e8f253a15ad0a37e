/*
 * Wraps a Role with a flag that records whether the client has seen it. The flag starts false and
 * is toggled by the two setters, and the role id is read from the wrapped Role.
 */
package ares.logic.scene.movable;

/**
 * 在客户端可见 可辨析的 角色
 */
public class SeeRole {

	private final Role wrapped;

	private boolean clientSaw = false;

	public SeeRole(Role wrapped) {
		this.wrapped = wrapped;
	}

	public void setByClientSee() {
		this.clientSaw = true;
	}
	public void setClientNotSee() {
		this.clientSaw = false;
	}
	public boolean isByClientSee() {
		return this.clientSaw;
	}

	public long getRoleId() {
		return wrapped.getRoleId();
	}

	public Role getWrapped() {
		return wrapped;
	}
}
