/*
 * Renames a role held on this map and spreads the new name. The role and everyone who sees it get
 * an SRoleNameChange, then the same message goes through Onlines to listed teammates who were not
 * already reached. A role unknown here is skipped entirely, so no one is told. The wire order is
 * roleid, rolename as UTF-16LE, a compact count, then one long per teammate.
 */
package ares.maplogic.role;

import ares.logic.move.SRoleNameChange;
import ares.logic.scene.manager.RoleManager;
import ares.logic.scene.movable.Role;

import com.goldhuman.Common.Marshal.MarshalException;
import com.goldhuman.Common.Marshal.OctetsStream;

import gnet.link.Onlines;

import java.util.HashSet;
import java.util.LinkedList;
import java.util.Set;

/**
 * A role was renamed: those who see it and its teammates are told.
 */
public class GRoleChangeName extends __GRoleChangeName__ {
	public static final int PROTOCOL_TYPE = 4335401;

	public long roleid;
	public String rolename;
	public LinkedList<Long> teammembers;

	protected void process() {
		Role role = RoleManager.getInstance().getRoleById(roleid);
		if (null == role)
			return;
		// The name is set before the message is built and sent, so the role's own state already
		// holds it.
		role.setRoleName(rolename);
		SRoleNameChange snd = new SRoleNameChange(roleid, rolename);
		role.sendWhoSeeMeAndMe(snd);
		// Drops from the teammate set everyone who sees the role and the role itself. For example,
		// teammates {1, 2, 3} for role 1 seen by 2 leave {3}. The HashSet also removes repeated
		// ids.
		Set<Long> others = new HashSet<Long>(teammembers);
		others.removeAll(role.getClientWhoseeme().keySet());
		others.remove(roleid);
		// The send is skipped when every teammate was already reached or the list was empty.
		if (!others.isEmpty())
			Onlines.getInstance().send(others, snd);
	}

	@Override
	public int getType() {
		return PROTOCOL_TYPE;
	}

	public GRoleChangeName() {
		rolename = "";
		teammembers = new LinkedList<Long>();
	}

	public GRoleChangeName(long _roleid_, String _rolename_, LinkedList<Long> _teammembers_) {
		this.roleid = _roleid_;
		this.rolename = _rolename_;
		this.teammembers = _teammembers_;
	}

	public final boolean _validator_() {
		return true;
	}

	@Override
	public OctetsStream marshal(OctetsStream _os_) {
		if (!_validator_())
			throw new VerifyError("validator failed");
		_os_.marshal(roleid);
		_os_.marshal(rolename, "UTF-16LE");
		_os_.compact_uint32(teammembers.size());
		for (Long _v_ : teammembers) {
			_os_.marshal(_v_.longValue());
		}
		return _os_;
	}

	@Override
	public OctetsStream unmarshal(OctetsStream _os_) throws MarshalException {
		roleid = _os_.unmarshal_long();
		rolename = _os_.unmarshal_String("UTF-16LE");
		// Ids are appended to teammembers, which the default constructor starts empty.
		for (int _size_ = _os_.uncompact_uint32(); _size_ > 0; --_size_) {
			long _v_ = _os_.unmarshal_long();
			teammembers.add(_v_);
		}
		if (!_validator_())
			throw new VerifyError("validator failed");
		return _os_;
	}

	@Override
	public boolean equals(Object _o1_) {
		if (_o1_ == this)
			return true;
		if (_o1_ instanceof GRoleChangeName) {
			GRoleChangeName _o_ = (GRoleChangeName) _o1_;
			if (roleid != _o_.roleid)
				return false;
			if (!rolename.equals(_o_.rolename))
				return false;
			if (!teammembers.equals(_o_.teammembers))
				return false;
			return true;
		}
		return false;
	}

	@Override
	public int hashCode() {
		int _h_ = 0;
		_h_ += (int) roleid;
		_h_ += rolename.hashCode();
		_h_ += teammembers.hashCode();
		return _h_;
	}

	@Override
	public String toString() {
		StringBuilder _sb_ = new StringBuilder();
		_sb_.append("(");
		_sb_.append(roleid).append(",");
		_sb_.append("T").append(rolename.length()).append(",");
		_sb_.append(teammembers).append(",");
		_sb_.append(")");
		return _sb_.toString();
	}
}
