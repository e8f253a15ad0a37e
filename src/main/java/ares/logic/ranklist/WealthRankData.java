/*
 * Holds one wealth ranking entry and moves it through an OctetsStream for rank list pages. The
 * order is roleid as a long, rolename in UTF-16LE, wealth as a long, then school and rank as ints.
 * wealth is the only long besides roleid, so reading it as an int would misalign school and rank.
 */
package ares.logic.ranklist;

import com.goldhuman.Common.Marshal.Marshal;
import com.goldhuman.Common.Marshal.MarshalException;
import com.goldhuman.Common.Marshal.OctetsStream;

/**
 * One row of the wealth rank list.
 */
public class WealthRankData implements Marshal {
	public long roleid;
	public String rolename;
	public long wealth;
	public int school;
	public int rank;

	/**
	 * The empty-string default lets equals, hashCode and toString run on a fresh instance.
	 */
	public WealthRankData() {
		rolename = "";
	}

	public WealthRankData(long _roleid_, String _rolename_, long _wealth_, int _school_, int _rank_) {
		this.roleid = _roleid_;
		this.rolename = _rolename_;
		this.wealth = _wealth_;
		this.school = _school_;
		this.rank = _rank_;
	}

	public final boolean _validator_() {
		return true;
	}

	@Override
	public OctetsStream marshal(OctetsStream _os_) {
		_os_.marshal(roleid);
		_os_.marshal(rolename, "UTF-16LE");
		_os_.marshal(wealth);
		_os_.marshal(school);
		_os_.marshal(rank);
		return _os_;
	}

	@Override
	public OctetsStream unmarshal(OctetsStream _os_) throws MarshalException {
		roleid = _os_.unmarshal_long();
		rolename = _os_.unmarshal_String("UTF-16LE");
		wealth = _os_.unmarshal_long();
		school = _os_.unmarshal_int();
		rank = _os_.unmarshal_int();
		return _os_;
	}

	@Override
	public boolean equals(Object _o1_) {
		if (_o1_ == this)
			return true;
		if (_o1_ instanceof WealthRankData) {
			WealthRankData _o_ = (WealthRankData) _o1_;
			if (roleid != _o_.roleid)
				return false;
			if (!rolename.equals(_o_.rolename))
				return false;
			if (wealth != _o_.wealth)
				return false;
			if (school != _o_.school)
				return false;
			if (rank != _o_.rank)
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
		// Only the low 32 bits of wealth are added. For example, wealth 5000000000 contributes
		// 705032704, which is 5000000000 minus 4294967296.
		_h_ += (int) wealth;
		_h_ += school;
		_h_ += rank;
		return _h_;
	}

	@Override
	public String toString() {
		StringBuilder _sb_ = new StringBuilder();
		_sb_.append("(");
		_sb_.append(roleid).append(",");
		// Logs the name as T and its length. With roleid 1, name "ab", wealth 100, school 4 and
		// rank 3, the output is (1,T2,100,4,3,).
		_sb_.append("T").append(rolename.length()).append(",");
		_sb_.append(wealth).append(",");
		_sb_.append(school).append(",");
		_sb_.append(rank).append(",");
		_sb_.append(")");
		return _sb_.toString();
	}
}
