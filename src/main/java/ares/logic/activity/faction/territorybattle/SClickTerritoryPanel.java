/*
 * Server message describing a clicked role on the territory battle map: its id, faction and role
 * names, level, shape, school and buff level. Its process does nothing. The fields are written in
 * declaration order with both names in UTF-16LE. They are read back in that same order before the
 * validator runs, and the validator always returns true.
 */
package ares.logic.activity.faction.territorybattle;

import com.goldhuman.Common.Marshal.MarshalException;
import com.goldhuman.Common.Marshal.OctetsStream;

/**
 * The panel of a role of another faction clicked on a territory battle map.
 */
public class SClickTerritoryPanel extends __SClickTerritoryPanel__ {
	public static final int PROTOCOL_TYPE = 4402495;

	public long roleid;
	public String factionname;
	public String rolename;
	public int level;
	public int shape;
	public int school;
	public int bufflevel;

	protected void process() {
	}

	@Override
	public int getType() {
		return PROTOCOL_TYPE;
	}

	public SClickTerritoryPanel() {
		// Both names start empty so equals, hashCode and toString can call methods on them without
		// a null check.
		factionname = "";
		rolename = "";
	}

	/**
	 * The names passed here are stored as given, so a null name would make equals, hashCode and
	 * toString throw.
	 */
	public SClickTerritoryPanel(long _roleid_, String _factionname_, String _rolename_, int _level_, int _shape_, int _school_, int _bufflevel_) {
		this.roleid = _roleid_;
		this.factionname = _factionname_;
		this.rolename = _rolename_;
		this.level = _level_;
		this.shape = _shape_;
		this.school = _school_;
		this.bufflevel = _bufflevel_;
	}

	public final boolean _validator_() {
		return true;
	}

	@Override
	public OctetsStream marshal(OctetsStream _os_) {
		if (!_validator_()) throw new VerifyError("validator failed");
		_os_.marshal(roleid);
		_os_.marshal(factionname, "UTF-16LE");
		_os_.marshal(rolename, "UTF-16LE");
		_os_.marshal(level);
		_os_.marshal(shape);
		_os_.marshal(school);
		_os_.marshal(bufflevel);
		return _os_;
	}

	@Override
	public OctetsStream unmarshal(OctetsStream _os_) throws MarshalException {
		// Reads the long, then the two strings, then the four ints. Any change to this sequence
		// must be mirrored in marshal, or every later field decodes wrongly.
		roleid = _os_.unmarshal_long();
		factionname = _os_.unmarshal_String("UTF-16LE");
		rolename = _os_.unmarshal_String("UTF-16LE");
		level = _os_.unmarshal_int();
		shape = _os_.unmarshal_int();
		school = _os_.unmarshal_int();
		bufflevel = _os_.unmarshal_int();
		if (!_validator_()) throw new VerifyError("validator failed");
		return _os_;
	}

	@Override
	public boolean equals(Object _o1_) {
		if (_o1_ == this) return true;
		if (_o1_ instanceof SClickTerritoryPanel) {
			SClickTerritoryPanel _o_ = (SClickTerritoryPanel)_o1_;
			if (roleid != _o_.roleid) return false;
			if (!factionname.equals(_o_.factionname)) return false;
			if (!rolename.equals(_o_.rolename)) return false;
			if (level != _o_.level) return false;
			if (shape != _o_.shape) return false;
			if (school != _o_.school) return false;
			if (bufflevel != _o_.bufflevel) return false;
			return true;
		}
		return false;
	}

	@Override
	public int hashCode() {
		int _h_ = 0;
		// The hash adds the low 32 bits of roleid to the two name hashes and the four ints; int
		// overflow wraps silently.
		_h_ += (int)roleid;
		_h_ += factionname.hashCode();
		_h_ += rolename.hashCode();
		_h_ += level;
		_h_ += shape;
		_h_ += school;
		_h_ += bufflevel;
		return _h_;
	}

	@Override
	public String toString() {
		StringBuilder _sb_ = new StringBuilder();
		_sb_.append("(");
		_sb_.append(roleid).append(",");
		// Names print as T plus their length; for example, a 4-character role name prints as T4.
		_sb_.append("T").append(factionname.length()).append(",");
		_sb_.append("T").append(rolename.length()).append(",");
		_sb_.append(level).append(",");
		_sb_.append(shape).append(",");
		_sb_.append(school).append(",");
		_sb_.append(bufflevel).append(",");
		_sb_.append(")");
		return _sb_.toString();
	}
}
