/*
 * A marshalable record of one role as listed among faction applicants. It is serialized in field
 * order: id, name as UTF-16LE, level, school, shape id, the online flag as a single byte and the
 * application time as a long. unmarshal reads the same order, so a change to the field list must
 * be made in both methods. equals compares every field, and hashCode sums them.
 */
package ares.logic.faction;

import com.goldhuman.Common.Marshal.Marshal;
import com.goldhuman.Common.Marshal.MarshalException;
import com.goldhuman.Common.Marshal.OctetsStream;

/**
 * A role that applied to join a faction.
 */
public class RoleBasicInfo implements Marshal {
	public long roleid;
	public String rolename;
	public int rolelevel;
	public int roleschool;
	public int shapeid;
	public byte online; // 1 online, 0 offline
	public long apptime; // when the role applied, in ms

	public RoleBasicInfo() {
		// Only the name needs a default. Primitives start at 0, so a fresh instance is offline
		// with an apptime of 0.
		rolename = "";
	}

	public RoleBasicInfo(long _roleid_, String _rolename_, int _rolelevel_, int _roleschool_, int _shapeid_, byte _online_, long _apptime_) {
		this.roleid = _roleid_;
		this.rolename = _rolename_;
		this.rolelevel = _rolelevel_;
		this.roleschool = _roleschool_;
		this.shapeid = _shapeid_;
		this.online = _online_;
		this.apptime = _apptime_;
	}

	public final boolean _validator_() {
		return true;
	}

	@Override
	public OctetsStream marshal(OctetsStream _os_) {
		_os_.marshal(roleid);
		_os_.marshal(rolename, "UTF-16LE");
		_os_.marshal(rolelevel);
		_os_.marshal(roleschool);
		_os_.marshal(shapeid);
		// The online flag is written as one byte and apptime as a long, matching the
		// unmarshal_byte and unmarshal_long reads.
		_os_.marshal(online);
		_os_.marshal(apptime);
		return _os_;
	}

	@Override
	public OctetsStream unmarshal(OctetsStream _os_) throws MarshalException {
		// The read order mirrors marshal exactly. A mismatch would misalign every field that
		// follows.
		roleid = _os_.unmarshal_long();
		rolename = _os_.unmarshal_String("UTF-16LE");
		rolelevel = _os_.unmarshal_int();
		roleschool = _os_.unmarshal_int();
		shapeid = _os_.unmarshal_int();
		online = _os_.unmarshal_byte();
		apptime = _os_.unmarshal_long();
		return _os_;
	}

	@Override
	public boolean equals(Object _o1_) {
		if (_o1_ == this)
			return true;
		if (_o1_ instanceof RoleBasicInfo) {
			RoleBasicInfo _o_ = (RoleBasicInfo) _o1_;
			if (roleid != _o_.roleid)
				return false;
			if (!rolename.equals(_o_.rolename))
				return false;
			if (rolelevel != _o_.rolelevel)
				return false;
			if (roleschool != _o_.roleschool)
				return false;
			if (shapeid != _o_.shapeid)
				return false;
			if (online != _o_.online)
				return false;
			if (apptime != _o_.apptime)
				return false;
			return true;
		}
		return false;
	}

	@Override
	public int hashCode() {
		int _h_ = 0;
		// Long fields are cast to int, so only their low 32 bits count. online adds its signed
		// byte value, which is 0 or 1 under the field's convention.
		_h_ += (int) roleid;
		_h_ += rolename.hashCode();
		_h_ += rolelevel;
		_h_ += roleschool;
		_h_ += shapeid;
		_h_ += online;
		_h_ += (int) apptime;
		return _h_;
	}

	@Override
	public String toString() {
		StringBuilder _sb_ = new StringBuilder();
		_sb_.append("(");
		_sb_.append(roleid).append(",");
		// The name is logged as T plus its length, not as text.
		_sb_.append("T").append(rolename.length()).append(",");
		_sb_.append(rolelevel).append(",");
		_sb_.append(roleschool).append(",");
		_sb_.append(shapeid).append(",");
		_sb_.append(online).append(",");
		_sb_.append(apptime).append(",");
		_sb_.append(")");
		return _sb_.toString();
	}
}
