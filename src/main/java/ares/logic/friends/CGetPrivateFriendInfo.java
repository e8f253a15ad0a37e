/*
 * Client request carrying a list of role ids. process resolves the sender's role and, when the
 * list has entries, passes it to that role's FriendRole.getPrivateFriendInfo. The list travels as
 * a compact count followed by one long per id, in list order.
 */
package ares.logic.friends;

import ares.logic.util.CommonUtil;

import com.goldhuman.Common.Marshal.MarshalException;
import com.goldhuman.Common.Marshal.OctetsStream;

import gnet.link.Onlines;

import java.util.LinkedList;

public class CGetPrivateFriendInfo extends __CGetPrivateFriendInfo__ {
	public static final int PROTOCOL_TYPE = 4399431;

	public LinkedList<Long> roles;

	@Override
	protected void process() {
		final long roleid = Onlines.getInstance().findRoleid(this);
		if (roleid <= 0)
			return;
		// An empty list, as judged by CommonUtil.isEmpty, ends the request with no reply.
		if (CommonUtil.isEmpty(roles))
			return;
		// This call runs directly in process rather than in a submitted Procedure.
		FriendRole.getFriendRole(roleid, true).getPrivateFriendInfo(roles);
	}

	@Override
	public int getType() {
		return PROTOCOL_TYPE;
	}

	public CGetPrivateFriendInfo() {
		// The no-arg constructor supplies the empty list that unmarshal appends to.
		roles = new LinkedList<>();
	}

	public CGetPrivateFriendInfo(LinkedList<Long> _roles_) {
		this.roles = _roles_;
	}

	public final boolean _validator_() {
		return true;
	}

	@Override
	public OctetsStream marshal(OctetsStream _os_) {
		if (!_validator_())
			throw new VerifyError("validator failed");
		_os_.compact_uint32(roles.size());
		for (Long _v_ : roles) {
			_os_.marshal(_v_.longValue());
		}
		return _os_;
	}

	@Override
	public OctetsStream unmarshal(OctetsStream _os_) throws MarshalException {
		// Decoded ids are appended to roles in wire order. For example, a count of 2 followed by 7
		// and 9 gives [7, 9] on a fresh instance.
		for (int _size_ = _os_.uncompact_uint32(); _size_ > 0; --_size_) {
			long _v_ = _os_.unmarshal_long();
			roles.add(_v_);
		}
		if (!_validator_())
			throw new VerifyError("validator failed");
		return _os_;
	}

	@Override
	public boolean equals(Object _o1_) {
		if (_o1_ == this)
			return true;
		if (_o1_ instanceof CGetPrivateFriendInfo) {
			CGetPrivateFriendInfo _o_ = (CGetPrivateFriendInfo) _o1_;
			if (!roles.equals(_o_.roles))
				return false;
			return true;
		}
		return false;
	}

	@Override
	public int hashCode() {
		int _h_ = 0;
		// The LinkedList hash depends on order, so [7, 9] and [9, 7] are unequal and normally hash
		// differently.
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
