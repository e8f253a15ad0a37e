/*
 * Network bean that pairs a leader flag with a role's simple info. marshal writes the flag byte
 * and then roleinfo, and unmarshal reads them back in the same order into the existing roleinfo
 * object.
 */
package ares.logic.activity.precross;

import com.goldhuman.Common.Marshal.Marshal;
import com.goldhuman.Common.Marshal.MarshalException;
import com.goldhuman.Common.Marshal.OctetsStream;

public class PreCrossTeamMemberInfo implements Marshal {

	public static final int MEMBER = 0;
	public static final int LEADER = 1;
	
	/**
	 * 是否为队长，0成员，1队长
	 */
	public byte isleader;
	/**
	 * 角色简单信息
	 */
	public PreCrossRoleSimpleInfo roleinfo;

	/**
	 * Creates roleinfo here because unmarshal fills that object in place.
	 */
	public PreCrossTeamMemberInfo() {
		roleinfo = new PreCrossRoleSimpleInfo();
	}

	public PreCrossTeamMemberInfo(byte _isleader_, PreCrossRoleSimpleInfo _roleinfo_) {
		this.isleader = _isleader_;
		this.roleinfo = _roleinfo_;
	}

	/**
	 * Valid exactly when the nested role info is valid.
	 */
	public final boolean _validator_() {
		if (!roleinfo._validator_()) return false;
		return true;
	}

	@Override
	public OctetsStream marshal(OctetsStream _os_) {
		_os_.marshal(isleader);
		_os_.marshal(roleinfo);
		return _os_;
	}

	@Override
	public OctetsStream unmarshal(OctetsStream _os_) throws MarshalException {
		isleader = _os_.unmarshal_byte();
		roleinfo.unmarshal(_os_);
		return _os_;
	}

	@Override
	public boolean equals(Object _o1_) {
		if (_o1_ == this) return true;
		if (_o1_ instanceof PreCrossTeamMemberInfo) {
			PreCrossTeamMemberInfo _o_ = (PreCrossTeamMemberInfo) _o1_;
			if (isleader != _o_.isleader) return false;
			if (!roleinfo.equals(_o_.roleinfo)) return false;
			return true;
		}
		return false;
	}

	/**
	 * Adds the flag to roleinfo's hash, which agrees with equals, since equals compares both
	 * fields.
	 */
	@Override
	public int hashCode() {
		int _h_ = 0;
		_h_ += isleader;
		_h_ += roleinfo.hashCode();
		return _h_;
	}

	@Override
	public String toString() {
		StringBuilder _sb_ = new StringBuilder();
		_sb_.append("(");
		_sb_.append(isleader).append(",");
		_sb_.append(roleinfo).append(",");
		_sb_.append(")");
		return _sb_.toString();
	}

}
