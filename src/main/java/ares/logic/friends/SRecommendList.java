/*
 * Carries a list of RecommendRoleData: marshal checks every entry, writes the count in compact
 * form and then each entry, and unmarshal reads the count and rebuilds the entries in order. The
 * validator runs again after reading, so one bad entry turns the whole message into a VerifyError.
 */
package ares.logic.friends;

import com.goldhuman.Common.Marshal.MarshalException;
import com.goldhuman.Common.Marshal.OctetsStream;

import java.util.LinkedList;

/**
 * Roles recommended as friends.
 */
public class SRecommendList extends __SRecommendList__ {
	public static final int PROTOCOL_TYPE = 4399419;

	/**
	 * Never null after the no-argument constructor; the other constructor keeps the reference it
	 * is given.
	 */
	public LinkedList<RecommendRoleData> roles;

	protected void process() {
	}

	@Override
	public int getType() {
		return PROTOCOL_TYPE;
	}

	public SRecommendList() {
		roles = new LinkedList<RecommendRoleData>();
	}

	public SRecommendList(LinkedList<RecommendRoleData> _roles_) {
		this.roles = _roles_;
	}

	public final boolean _validator_() {
		for (RecommendRoleData _v_ : roles)
			if (!_v_._validator_()) return false;
		return true;
	}

	@Override
	public OctetsStream marshal(OctetsStream _os_) {
		if (!_validator_()) throw new VerifyError("validator failed");
		_os_.compact_uint32(roles.size());
		for (RecommendRoleData _v_ : roles)
			_os_.marshal(_v_);
		return _os_;
	}

	@Override
	public OctetsStream unmarshal(OctetsStream _os_) throws MarshalException {
		// Appends to the existing list; the count drives the loop down to 0, so an empty list
		// reads only the count.
		for (int _size_ = _os_.uncompact_uint32(); _size_ > 0; --_size_) {
			RecommendRoleData _v_ = new RecommendRoleData();
			_v_.unmarshal(_os_);
			roles.add(_v_);
		}
		if (!_validator_()) throw new VerifyError("validator failed");
		return _os_;
	}

	@Override
	public boolean equals(Object _o1_) {
		if (_o1_ == this) return true;
		if (_o1_ instanceof SRecommendList) {
			SRecommendList _o_ = (SRecommendList) _o1_;
			if (!roles.equals(_o_.roles)) return false;
			return true;
		}
		return false;
	}

	@Override
	public int hashCode() {
		int _h_ = 0;
		_h_ += roles.hashCode();
		return _h_;
	}

	@Override
	public String toString() {
		StringBuilder _sb_ = new StringBuilder();
		_sb_.append("(");
		_sb_.append(roles).append(",");
		_sb_.append(")");
		return _sb_.toString();
	}
}
