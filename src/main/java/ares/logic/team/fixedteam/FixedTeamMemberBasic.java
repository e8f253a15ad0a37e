/*
 * Record for one role in a fixed team dialog, carried inside SFixedTeamDlg's list rather than sent
 * on its own. marshal writes roleid, rolename as UTF-16LE, then level, school, shape, isleader and
 * isfixedteam. unmarshal reads them back in exactly that order, so a field added or moved must
 * change both methods alike. Unlike the protocols that carry it, its own marshal and unmarshal do
 * not call _validator_; the enclosing list's check does, and it accepts any content.
 */
package ares.logic.team.fixedteam;

import com.goldhuman.Common.Marshal.Marshal;
import com.goldhuman.Common.Marshal.MarshalException;
import com.goldhuman.Common.Marshal.OctetsStream;

/**
 * A role of a fixed team dialog; isleader and isfixedteam are 1 or 0.
 */
public class FixedTeamMemberBasic implements Marshal {
	public long roleid;
	public String rolename;
	public int level;
	public int school;
	public int shape;
	public int isleader;
	public int isfixedteam;

	public FixedTeamMemberBasic() {
		// An empty name keeps equals, hashCode and toString from failing on a default instance.
		rolename = "";
	}

	public FixedTeamMemberBasic(long _roleid_, String _rolename_, int _level_, int _school_, int _shape_, int _isleader_, int _isfixedteam_) {
		this.roleid = _roleid_;
		this.rolename = _rolename_;
		this.level = _level_;
		this.school = _school_;
		this.shape = _shape_;
		this.isleader = _isleader_;
		this.isfixedteam = _isfixedteam_;
	}

	public final boolean _validator_() {
		return true;
	}

	@Override
	public OctetsStream marshal(OctetsStream _os_) {
		_os_.marshal(roleid);
		_os_.marshal(rolename, "UTF-16LE");
		_os_.marshal(level);
		_os_.marshal(school);
		_os_.marshal(shape);
		_os_.marshal(isleader);
		_os_.marshal(isfixedteam);
		return _os_;
	}

	@Override
	public OctetsStream unmarshal(OctetsStream _os_) throws MarshalException {
		roleid = _os_.unmarshal_long();
		rolename = _os_.unmarshal_String("UTF-16LE");
		level = _os_.unmarshal_int();
		school = _os_.unmarshal_int();
		shape = _os_.unmarshal_int();
		isleader = _os_.unmarshal_int();
		isfixedteam = _os_.unmarshal_int();
		return _os_;
	}

	@Override
	public boolean equals(Object _o1_) {
		if (_o1_ == this) return true;
		if (_o1_ instanceof FixedTeamMemberBasic) {
			FixedTeamMemberBasic _o_ = (FixedTeamMemberBasic)_o1_;
			if (roleid != _o_.roleid) return false;
			if (!rolename.equals(_o_.rolename)) return false;
			if (level != _o_.level) return false;
			if (school != _o_.school) return false;
			if (shape != _o_.shape) return false;
			if (isleader != _o_.isleader) return false;
			if (isfixedteam != _o_.isfixedteam) return false;
			return true;
		}
		return false;
	}

	@Override
	public int hashCode() {
		// A plain sum of the fields, with roleid cut to its low 32 bits; records that are equal
		// under equals always give the same sum.
		int _h_ = 0;
		_h_ += (int)roleid;
		_h_ += rolename.hashCode();
		_h_ += level;
		_h_ += school;
		_h_ += shape;
		_h_ += isleader;
		_h_ += isfixedteam;
		return _h_;
	}

	@Override
	public String toString() {
		StringBuilder _sb_ = new StringBuilder();
		_sb_.append("(");
		_sb_.append(roleid).append(",");
		// Prints only the name's length, e.g. T4 for a four-character name.
		_sb_.append("T").append(rolename.length()).append(",");
		_sb_.append(level).append(",");
		_sb_.append(school).append(",");
		_sb_.append(shape).append(",");
		_sb_.append(isleader).append(",");
		_sb_.append(isfixedteam).append(",");
		_sb_.append(")");
		return _sb_.toString();
	}
}
