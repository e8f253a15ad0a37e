/*
 * A marshallable record of one entry in a ranked role list: role id, name, shape, head image URL,
 * flower count, school, level, server name and rank. It is written and read field by field in a
 * fixed order, with the three strings encoded as UTF-16LE, and all nine fields take part in
 * comparing, hashing and printing.
 */
package ares.logic.cross.activity.crossflowerrank;

import com.goldhuman.Common.Marshal.Marshal;
import com.goldhuman.Common.Marshal.MarshalException;
import com.goldhuman.Common.Marshal.OctetsStream;

public class CrossFlowerGuardData implements Marshal {
	public long roleid;
	public String rolename;
	public int shapeid;
	public String headurl;
	public int flowernum;
	public int schoolid;
	public int level;
	public String servername;
	public int rank;

	/**
	 * The no-argument constructor sets the strings to empty so that unmarshal can fill them and
	 * equals, hashCode and toString see no null on a fresh object; the full constructor stores the
	 * given strings as they are.
	 */
	public CrossFlowerGuardData() {
		this.rolename = "";
		this.headurl = "";
		this.servername = "";
	}

	public CrossFlowerGuardData(long _roleid_, String _rolename_, int _shapeid_, String _headurl_, int _flowernum_, int _schoolid_, int _level_, String _servername_, int _rank_) {
		this.roleid = _roleid_;
		this.rolename = _rolename_;
		this.shapeid = _shapeid_;
		this.headurl = _headurl_;
		this.flowernum = _flowernum_;
		this.schoolid = _schoolid_;
		this.level = _level_;
		this.servername = _servername_;
		this.rank = _rank_;
	}

	public final boolean _validator_() {
		return true;
	}

	/**
	 * The write order here is the wire layout; unmarshal must read the same types in the same
	 * order, so adding or moving a field means changing both methods together.
	 */
	public OctetsStream marshal(OctetsStream _os_) {
		if (!_validator_()) throw new VerifyError("validator failed");
		_os_.marshal(this.roleid);
		_os_.marshal(this.rolename, "UTF-16LE");
		_os_.marshal(this.shapeid);
		_os_.marshal(this.headurl, "UTF-16LE");
		_os_.marshal(this.flowernum);
		_os_.marshal(this.schoolid);
		_os_.marshal(this.level);
		_os_.marshal(this.servername, "UTF-16LE");
		_os_.marshal(this.rank);
		return _os_;
	}

	/**
	 * Reading fills the fields in place, overwriting whatever the constructor set.
	 */
	public OctetsStream unmarshal(OctetsStream _os_) throws MarshalException {
		this.roleid = _os_.unmarshal_long();
		this.rolename = _os_.unmarshal_String("UTF-16LE");
		this.shapeid = _os_.unmarshal_int();
		this.headurl = _os_.unmarshal_String("UTF-16LE");
		this.flowernum = _os_.unmarshal_int();
		this.schoolid = _os_.unmarshal_int();
		this.level = _os_.unmarshal_int();
		this.servername = _os_.unmarshal_String("UTF-16LE");
		this.rank = _os_.unmarshal_int();
		if (!_validator_()) throw new VerifyError("validator failed");
		return _os_;
	}

	public boolean equals(Object _o1_) {
		if (_o1_ == this) return true;
		if (_o1_ instanceof CrossFlowerGuardData) {
			CrossFlowerGuardData _o_ = (CrossFlowerGuardData) _o1_;
			if (this.roleid != _o_.roleid) return false;
			if (!this.rolename.equals(_o_.rolename)) return false;
			if (this.shapeid != _o_.shapeid) return false;
			if (!this.headurl.equals(_o_.headurl)) return false;
			if (this.flowernum != _o_.flowernum) return false;
			if (this.schoolid != _o_.schoolid) return false;
			if (this.level != _o_.level) return false;
			if (!this.servername.equals(_o_.servername)) return false;
			if (this.rank != _o_.rank) return false;
			return true;
		}
		return false;
	}

	public int hashCode() {
		int _h_ = 0;
		// The fields are summed, overflow wraps, and the long id adds only its low 32 bits.
		_h_ += (int) this.roleid;
		_h_ += this.rolename.hashCode();
		_h_ += this.shapeid;
		_h_ += this.headurl.hashCode();
		_h_ += this.flowernum;
		_h_ += this.schoolid;
		_h_ += this.level;
		_h_ += this.servername.hashCode();
		_h_ += this.rank;
		return _h_;
	}

	public String toString() {
		StringBuilder _sb_ = new StringBuilder();
		_sb_.append("(");
		_sb_.append(this.roleid).append(",");
		// Strings are shown only by their length after a T, so a name of 5 characters prints as
		// T5, not the name itself.
		_sb_.append("T").append(this.rolename.length()).append(",");
		_sb_.append(this.shapeid).append(",");
		_sb_.append("T").append(this.headurl.length()).append(",");
		_sb_.append(this.flowernum).append(",");
		_sb_.append(this.schoolid).append(",");
		_sb_.append(this.level).append(",");
		_sb_.append("T").append(this.servername.length()).append(",");
		_sb_.append(this.rank).append(",");
		_sb_.append(")");
		return _sb_.toString();
	}
}
