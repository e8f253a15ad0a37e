/*
 * Carries no fields: an empty client request whose only work is in process, which finds the
 * sending role and asks it to recompute its view. Marshalling writes and reads nothing, so the
 * body it adds to a stream is empty.
 */
package ares.logic.move;

import ares.logic.scene.manager.RoleManager;
import ares.logic.scene.movable.Role;

import com.goldhuman.Common.Marshal.MarshalException;
import com.goldhuman.Common.Marshal.OctetsStream;

/**
 * Sent by the client when it wants its view refreshed: the role recomputes who and what it
 * sees.
 */
public class CUpdateView extends __CUpdateView__ {
	public static final int PROTOCOL_TYPE = 4394964;

	protected void process() {
		Role role = RoleManager.getInstance().getRoleByProtocol(this);
		// A role that cannot be resolved from the request, or that is in no scene, gets no update
		// and no reply, and the request is dropped.
		if (null == role || null == role.getScene())
			return;
		role.updateView(this);
	}

	@Override
	public int getType() {
		return PROTOCOL_TYPE;
	}

	@Override
	public boolean canCross() {
		return true;
	}

	public CUpdateView() {
	}

	public final boolean _validator_() {
		return true;
	}

	@Override
	public OctetsStream marshal(OctetsStream _os_) {
		if (!_validator_())
			throw new VerifyError("validator failed");
		return _os_;
	}

	@Override
	public OctetsStream unmarshal(OctetsStream _os_) throws MarshalException {
		if (!_validator_())
			throw new VerifyError("validator failed");
		return _os_;
	}

	@Override
	public boolean equals(Object _o1_) {
		if (_o1_ == this)
			return true;
		if (_o1_ instanceof CUpdateView) {
			return true;
		}
		return false;
	}

	@Override
	public int hashCode() {
		int _h_ = 0;
		return _h_;
	}

	@Override
	public String toString() {
		StringBuilder _sb_ = new StringBuilder();
		_sb_.append("(");
		_sb_.append(")");
		return _sb_.toString();
	}

	public int compareTo(CUpdateView _o_) {
		if (_o_ == this)
			return 0;
		int _c_ = 0;
		return _c_;
	}
}
