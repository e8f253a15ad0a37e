/*
 * Holds one arena fight record for the client: when it happened, the opponent's id and name, the
 * result, and the rank before and after. It is written as two longs, a UTF-16LE name and three
 * ints, and unmarshal reads them back in that order. Value equality covers all six fields.
 */
package ares.logic.battle;

import com.goldhuman.Common.Marshal.Marshal;
import com.goldhuman.Common.Marshal.MarshalException;
import com.goldhuman.Common.Marshal.OctetsStream;

/**
 * One arena fight as the client shows it, built from xbean.ArenaFightReport by ArenaRole.
 */
public class ArenaFightReport implements Marshal {
	public long date;
	public long oppentroleid;
	public String oppentrolename;
	public int result;
	public int oldrank;
	public int newrank;

	public ArenaFightReport() {
		// The name starts empty, so equals, hashCode and toString can be used on a fresh instance.
		oppentrolename = "";
	}

	/**
	 * The six values are stored as given; a null name would make equals, hashCode and toString
	 * throw.
	 */
	public ArenaFightReport(long _date_, long _oppentroleid_, String _oppentrolename_, int _result_, int _oldrank_, int _newrank_) {
		this.date = _date_;
		this.oppentroleid = _oppentroleid_;
		this.oppentrolename = _oppentrolename_;
		this.result = _result_;
		this.oldrank = _oldrank_;
		this.newrank = _newrank_;
	}

	public final boolean _validator_() {
		return true;
	}

	@Override
	public OctetsStream marshal(OctetsStream _os_) {
		_os_.marshal(date);
		_os_.marshal(oppentroleid);
		_os_.marshal(oppentrolename, "UTF-16LE");
		_os_.marshal(result);
		_os_.marshal(oldrank);
		_os_.marshal(newrank);
		return _os_;
	}

	@Override
	public OctetsStream unmarshal(OctetsStream _os_) throws MarshalException {
		date = _os_.unmarshal_long();
		oppentroleid = _os_.unmarshal_long();
		oppentrolename = _os_.unmarshal_String("UTF-16LE");
		result = _os_.unmarshal_int();
		oldrank = _os_.unmarshal_int();
		newrank = _os_.unmarshal_int();
		return _os_;
	}

	@Override
	public boolean equals(Object _o1_) {
		if (_o1_ == this)
			return true;
		if (_o1_ instanceof ArenaFightReport) {
			ArenaFightReport _o_ = (ArenaFightReport) _o1_;
			if (date != _o_.date)
				return false;
			if (oppentroleid != _o_.oppentroleid)
				return false;
			if (!oppentrolename.equals(_o_.oppentrolename))
				return false;
			if (result != _o_.result)
				return false;
			if (oldrank != _o_.oldrank)
				return false;
			if (newrank != _o_.newrank)
				return false;
			return true;
		}
		return false;
	}

	@Override
	public int hashCode() {
		int _h_ = 0;
		// Longs are cast to int, which keeps only their low 32 bits; a date of 4294967301 (2^32 +
		// 5) adds just 5 to the hash.
		_h_ += (int) date;
		_h_ += (int) oppentroleid;
		_h_ += oppentrolename.hashCode();
		_h_ += result;
		_h_ += oldrank;
		_h_ += newrank;
		return _h_;
	}

	@Override
	public String toString() {
		StringBuilder _sb_ = new StringBuilder();
		_sb_.append("(");
		_sb_.append(date).append(",");
		_sb_.append(oppentroleid).append(",");
		// The opponent's name is printed as T plus its length, for example T4 for a four-character
		// name.
		_sb_.append("T").append(oppentrolename.length()).append(",");
		_sb_.append(result).append(",");
		_sb_.append(oldrank).append(",");
		_sb_.append(newrank).append(",");
		_sb_.append(")");
		return _sb_.toString();
	}
}
