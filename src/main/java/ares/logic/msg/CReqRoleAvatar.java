/*
 * Answers a client request for the avatar URLs of a batch of roles. process checks the sender,
 * then in a submitted Procedure looks up each requested role and collects an entry only for roles
 * that have an avatar URL, handing the result back for the requester. The id list travels as a
 * compact count followed by one long per id.
 */
package ares.logic.msg;

import ares.logic.PropRole;

import com.goldhuman.Common.Marshal.MarshalException;
import com.goldhuman.Common.Marshal.OctetsStream;

import gnet.link.Onlines;

import java.util.LinkedList;

import xdb.Procedure;

public class CReqRoleAvatar extends __CReqRoleAvatar__ {
	public final static int PROTOCOL_TYPE = 4393193;

	public LinkedList<Long> roleids;

	protected void process() {
		final long myRoleId = Onlines.getInstance().findRoleid(this);
		if (myRoleId <= 0) {
			return;
		}
		// An empty list or one with more than 200 ids is ignored and gets no reply; exactly 200 is
		// accepted.
		if (0 < roleids.size() && roleids.size() <= 200) {
			new Procedure() {
				@Override
				protected boolean process() throws Exception {
					SReqRoleAvatar sp = new SReqRoleAvatar();
					for (long roleId : roleids) {
						PropRole propRole = PropRole.getPropRole(roleId, true);
						if (null != propRole && propRole.hasAvatarUrl()) {
							RoleAvatar roleAvatar = new RoleAvatar();
							roleAvatar.avatarurl = propRole.getAvatarUrl();
							roleAvatar.roleid = roleId;
							sp.roleavatars.add(roleAvatar);
						}
					}
					// The reply is sent even when no role matched, and then holds an empty list;
					// for ids 5, 6 and 7 where only 6 has a URL, it carries one entry, for 6.
					psendWhileCommit(myRoleId, sp);
					return true;
				}
			}.submit();
		}
	}

	@Override
	public int getType() {
		return PROTOCOL_TYPE;
	}

	public CReqRoleAvatar() {
		roleids = new LinkedList<Long>();
	}

	public CReqRoleAvatar(LinkedList<Long> newRoleids) {
		roleids = newRoleids;
	}

	public final boolean _validator_() {
		return true;
	}

	public OctetsStream marshal(OctetsStream _os_) {
		if (!_validator_())
			throw new VerifyError("validator failed");
		_os_.compact_uint32(roleids.size());
		for(long roleid : roleids) {
			_os_.marshal(roleid);
		}
		return _os_;
	}

	public OctetsStream unmarshal(OctetsStream _os_) throws MarshalException {
		// Decoded ids are appended to the existing list, so a freshly built instance ends up with
		// exactly the sent ids.
		for (int size = _os_.uncompact_uint32(); size > 0; --size) {
			long roleid = _os_.unmarshal_long();
			roleids.add(roleid);
		}
		if (!_validator_())
			throw new VerifyError("validator failed");
		return _os_;
	}

	public boolean equals(Object _o1_) {
		if (_o1_ == this)
			return true;
		if (_o1_ instanceof CReqRoleAvatar) {
			CReqRoleAvatar _o_ = (CReqRoleAvatar) _o1_;
			if (!roleids.equals(_o_.roleids))
				return false;

			return true;
		}
		return false;
	}

	public int hashCode() {
		int _h_ = 0;
		_h_ += roleids.hashCode();
		return _h_;
	}

	public String toString() {
		StringBuilder _s_ = new StringBuilder();
		_s_.append("(");
		_s_.append(roleids).append(",");
		_s_.append(")");
		return _s_.toString();
	}

}
