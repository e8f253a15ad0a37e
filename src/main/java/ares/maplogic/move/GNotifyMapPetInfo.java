/*
 * Updates which pet an online role shows, then broadcasts the role's basic info. process clears or
 * reinitializes the pet from the showpetinfo payload. It then wraps role.getRoleBasic() in an
 * SAddUserScreen and sends it through sendWhoSeeMe. On the wire, the payload is a roleid long
 * followed by a showpetinfo record.
 */
package ares.maplogic.move;

import ares.logic.move.SAddUserScreen;
import ares.logic.scene.manager.RoleManager;
import ares.logic.scene.movable.Role;
import ares.maplogic.showpetinfo;

import com.goldhuman.Common.Marshal.MarshalException;
import com.goldhuman.Common.Marshal.OctetsStream;

/**
 * The pet a role shows changed (an empty showpetinfo: it shows none): those who see it get its
 * refreshed basics.
 */
public class GNotifyMapPetInfo extends __GNotifyMapPetInfo__ {
	public static final int PROTOCOL_TYPE = 4329430;

	public long roleid;
	public showpetinfo showpetinfo;

	protected void process() {
		Role role = RoleManager.getInstance().getRoleById(roleid);
		if (null == role)
			return;
		// petkey 0 clears the shown pet; any other key passes the whole record to role.init.
		if (0 == showpetinfo.petkey)
			role.setShowPet(null);
		else
			role.init(showpetinfo);
		// Sent in both branches, so viewers also get the update when the pet is removed.
		SAddUserScreen snd = new SAddUserScreen();
		snd.rolelist.add(role.getRoleBasic());
		role.sendWhoSeeMe(snd);
	}

	@Override
	public int getType() {
		return PROTOCOL_TYPE;
	}

	/**
	 * unmarshal fills this instance in place rather than making a new one, so it must exist
	 * beforehand.
	 */
	public GNotifyMapPetInfo() {
		showpetinfo = new showpetinfo();
	}

	public GNotifyMapPetInfo(long _roleid_, showpetinfo _showpetinfo_) {
		this.roleid = _roleid_;
		this.showpetinfo = _showpetinfo_;
	}

	public final boolean _validator_() {
		// The message is valid only if its nested showpetinfo record is.
		if (!showpetinfo._validator_())
			return false;
		return true;
	}

	@Override
	public OctetsStream marshal(OctetsStream _os_) {
		if (!_validator_())
			throw new VerifyError("validator failed");
		_os_.marshal(roleid);
		_os_.marshal(showpetinfo);
		return _os_;
	}

	@Override
	public OctetsStream unmarshal(OctetsStream _os_) throws MarshalException {
		roleid = _os_.unmarshal_long();
		showpetinfo.unmarshal(_os_);
		if (!_validator_())
			throw new VerifyError("validator failed");
		return _os_;
	}

	@Override
	public boolean equals(Object _o1_) {
		if (_o1_ == this)
			return true;
		if (_o1_ instanceof GNotifyMapPetInfo) {
			GNotifyMapPetInfo _o_ = (GNotifyMapPetInfo) _o1_;
			if (roleid != _o_.roleid)
				return false;
			if (!showpetinfo.equals(_o_.showpetinfo))
				return false;
			return true;
		}
		return false;
	}

	@Override
	public int hashCode() {
		int _h_ = 0;
		_h_ += (int) roleid;
		_h_ += showpetinfo.hashCode();
		return _h_;
	}

	@Override
	public String toString() {
		StringBuilder _sb_ = new StringBuilder();
		_sb_.append("(");
		_sb_.append(roleid).append(",");
		_sb_.append(showpetinfo).append(",");
		_sb_.append(")");
		return _sb_.toString();
	}
}
