/*
 * Holds the state of one pairing as two mirrored sides, each with a team id, a leader id, a byte
 * score and an int bet, plus two byte status fields and a last highest rank for each side. marshal
 * and unmarshal write and read the twelve fields in one fixed order through OctetsStream, so
 * adding or moving a field means changing both methods together. equals, hashCode and compareTo
 * each look at every field, so two instances match only when all twelve agree.
 */
package ares.logic.activity.precross;

import com.goldhuman.Common.Marshal.Marshal;
import com.goldhuman.Common.Marshal.MarshalException;
import com.goldhuman.Common.Marshal.OctetsStream;

public class PreCrossBattleStatus implements Marshal, Comparable<PreCrossBattleStatus> 
{
	public long leftteamid;
	public long leftleaderid;
	public byte leftscore;
	public int leftbet;
	
	public long rightteamid;
	public long rightleaderid;
	public byte rightscore;
	public int rightbet;
	
	public byte battlestatus;
	public byte betstatus;
	public int leftlasthighestrank;
	public int rightlasthighestrank;
	

	/**
	 * Leaves every field at its Java default of zero, which is the usual starting object for
	 * unmarshal.
	 */
	public PreCrossBattleStatus()
	{
	}
	
	public PreCrossBattleStatus(final long _leftteamid_, final long _leftleaderid_, final byte _leftscore_, final int _leftbet_, final long _rightteamid_, final long _rightleaderid_, final byte _rightscore_, final int _rightbet_, final byte _battlestatus_, final byte _betstatus_, final int _leftlasthighestrank_, final int _rightlasthighestrank_)
	{
		leftteamid = _leftteamid_;
		leftleaderid = _leftleaderid_;
		leftscore = _leftscore_;
		leftbet = _leftbet_;
		rightteamid = _rightteamid_;
		rightleaderid = _rightleaderid_;
		rightscore = _rightscore_;
		rightbet = _rightbet_;
		battlestatus = _battlestatus_;
		betstatus = _betstatus_;
		leftlasthighestrank = _leftlasthighestrank_;
		rightlasthighestrank = _rightlasthighestrank_;
	}

	/**
	 * No field is checked, so any decoded values pass.
	 */
	public final boolean _validator_()
	{
		return true;
	}

	/**
	 * This order is the wire layout: left side, then right side, then the two status bytes, then
	 * the two ranks. unmarshal depends on this exact sequence.
	 */
	public OctetsStream marshal(OctetsStream _os_)
	{
		_os_.marshal(leftteamid);
		_os_.marshal(leftleaderid);
		_os_.marshal(leftscore);
		_os_.marshal(leftbet);
		_os_.marshal(rightteamid);
		_os_.marshal(rightleaderid);
		_os_.marshal(rightscore);
		_os_.marshal(rightbet);
		_os_.marshal(battlestatus);
		_os_.marshal(betstatus);
		_os_.marshal(leftlasthighestrank);
		_os_.marshal(rightlasthighestrank);
		return _os_;
	}

	/**
	 * Overwrites the fields from the stream one by one. If a MarshalException is thrown partway,
	 * the fields read before it have already been replaced.
	 */
	public OctetsStream unmarshal(OctetsStream _os_) throws MarshalException
	{
		leftteamid = _os_.unmarshal_long();
		leftleaderid = _os_.unmarshal_long();
		leftscore = _os_.unmarshal_byte();
		leftbet = _os_.unmarshal_int();
		rightteamid = _os_.unmarshal_long();
		rightleaderid = _os_.unmarshal_long();
		rightscore = _os_.unmarshal_byte();
		rightbet = _os_.unmarshal_int();
		battlestatus = _os_.unmarshal_byte();
		betstatus = _os_.unmarshal_byte();
		leftlasthighestrank = _os_.unmarshal_int();
		rightlasthighestrank = _os_.unmarshal_int();
		return _os_;
	}

	public boolean equals(Object _o1_)
	{
		if (_o1_ == this) return true;
		if (_o1_ instanceof PreCrossBattleStatus)
		{
			PreCrossBattleStatus _o_ = (PreCrossBattleStatus)_o1_;
			if (leftteamid != _o_.leftteamid) return false;
			if (leftleaderid != _o_.leftleaderid) return false;
			if (leftscore != _o_.leftscore) return false;
			if (leftbet != _o_.leftbet) return false;
			if (rightteamid != _o_.rightteamid) return false;
			if (rightleaderid != _o_.rightleaderid) return false;
			if (rightscore != _o_.rightscore) return false;
			if (rightbet != _o_.rightbet) return false;
			if (battlestatus != _o_.battlestatus) return false;
			if (betstatus != _o_.betstatus) return false;
			if (leftlasthighestrank != _o_.leftlasthighestrank) return false;
			if (rightlasthighestrank != _o_.rightlasthighestrank) return false;
			return true;
		}
		return false;
	}

	/**
	 * Adds the fields as ints, keeping only the low 32 bits of each long, so a team id of
	 * 4294967301 (2^32 + 5) adds just 5. The sum wraps on int overflow, and equal objects still
	 * get equal hashes.
	 */
	public int hashCode()
	{
		int _h_ = 0;
		_h_ += (int)leftteamid;
		_h_ += (int)leftleaderid;
		_h_ += leftscore;
		_h_ += leftbet;
		_h_ += (int)rightteamid;
		_h_ += (int)rightleaderid;
		_h_ += rightscore;
		_h_ += rightbet;
		_h_ += battlestatus;
		_h_ += betstatus;
		_h_ += leftlasthighestrank;
		_h_ += rightlasthighestrank;
		return _h_;
	}

	/**
	 * Prints the fields in marshal order inside parentheses, each followed by a comma, for example
	 * (1,2,0,...,0,) with a comma just before the closing bracket.
	 */
	public String toString()
	{
		StringBuilder _sb_ = new StringBuilder();
		_sb_.append("(");
		_sb_.append(leftteamid).append(",");
		_sb_.append(leftleaderid).append(",");
		_sb_.append(leftscore).append(",");
		_sb_.append(leftbet).append(",");
		_sb_.append(rightteamid).append(",");
		_sb_.append(rightleaderid).append(",");
		_sb_.append(rightscore).append(",");
		_sb_.append(rightbet).append(",");
		_sb_.append(battlestatus).append(",");
		_sb_.append(betstatus).append(",");
		_sb_.append(leftlasthighestrank).append(",");
		_sb_.append(rightlasthighestrank).append(",");
		_sb_.append(")");
		return _sb_.toString();
	}

	/**
	 * Compares field by field in marshal order and stops at the first difference. Long fields give
	 * -1, 0 or 1 through Long.signum, and the other fields give the raw difference, so left scores
	 * of 3 and 5 return -2.
	 */
	public int compareTo(PreCrossBattleStatus _o_)
	{
		if (_o_ == this) return 0;
		int _c_ = 0;
		_c_ = Long.signum(leftteamid - _o_.leftteamid);
		if (0 != _c_) return _c_;
		_c_ = Long.signum(leftleaderid - _o_.leftleaderid);
		if (0 != _c_) return _c_;
		_c_ = leftscore - _o_.leftscore;
		if (0 != _c_) return _c_;
		_c_ = leftbet - _o_.leftbet;
		if (0 != _c_) return _c_;
		_c_ = Long.signum(rightteamid - _o_.rightteamid);
		if (0 != _c_) return _c_;
		_c_ = Long.signum(rightleaderid - _o_.rightleaderid);
		if (0 != _c_) return _c_;
		_c_ = rightscore - _o_.rightscore;
		if (0 != _c_) return _c_;
		_c_ = rightbet - _o_.rightbet;
		if (0 != _c_) return _c_;
		_c_ = battlestatus - _o_.battlestatus;
		if (0 != _c_) return _c_;
		_c_ = betstatus - _o_.betstatus;
		if (0 != _c_) return _c_;
		_c_ = leftlasthighestrank - _o_.leftlasthighestrank;
		if (0 != _c_) return _c_;
		_c_ = rightlasthighestrank - _o_.rightlasthighestrank;
		if (0 != _c_) return _c_;
		// Reached only when all twelve fields are equal, so this returns 0.
		return _c_;
	}
}
