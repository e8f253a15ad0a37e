/*
 * Carries a list of FactionSummaryInfo entries as a protocol message of type 4400110. marshal
 * checks every entry through _validator_, then writes the entry count followed by each entry.
 * unmarshal reads the count, builds and appends that many entries, and validates only afterwards.
 * equals, hashCode and toString depend on the list alone.
 */
package ares.logic.faction;

import com.goldhuman.Common.Marshal.MarshalException;
import com.goldhuman.Common.Marshal.OctetsStream;

import java.util.ArrayList;

public class SGetRecommendFaction extends __SGetRecommendFaction__
{
	/**
	 * This value matches the one returned by getType, so the two must change together.
	 */
	public static final int PROTOCOL_TYPE = 4400110;

	public ArrayList<FactionSummaryInfo> factionlist;

	protected void process()
	{
		//protocol handle
	}

	public int getType()
	{
		return 4400110;
	}

	public SGetRecommendFaction()
	{
		factionlist = new ArrayList<FactionSummaryInfo>();
	}

	/**
	 * Stores the given list reference; passing null makes _validator_, marshal, equals and
	 * hashCode throw NullPointerException.
	 */
	public SGetRecommendFaction(ArrayList<FactionSummaryInfo> _factionlist_)
	{
		factionlist = _factionlist_;
	}

	public final boolean _validator_()
	{
		for (FactionSummaryInfo _v_ : factionlist)
			if (!_v_._validator_()) return false;
		return true;
	}

	public OctetsStream marshal(OctetsStream _os_)
	{
		if (!_validator_()) throw new VerifyError("validator failed"); //校验失败
		_os_.compact_uint32(factionlist.size());
		for (FactionSummaryInfo _v_ : factionlist)
			_os_.marshal(_v_);
		return _os_;
	}

	public OctetsStream unmarshal(OctetsStream _os_) throws MarshalException
	{
		// Appends to whatever factionlist already holds, so decoding into an object that already
		// has entries leaves the old entries in front of the new ones.
		for (int _size_ = _os_.uncompact_uint32(); _size_ > 0; --_size_)
		{
			FactionSummaryInfo _v_ = new FactionSummaryInfo();
			_v_.unmarshal(_os_);
			factionlist.add(_v_);
		}
		if (!_validator_()) throw new VerifyError("validator failed"); //校验失败
		return _os_;
	}

	public boolean equals(Object _o1_)
	{
		if (_o1_ == this) return true;
		if (_o1_ instanceof SGetRecommendFaction)
		{
			SGetRecommendFaction _o_ = (SGetRecommendFaction)_o1_;
			if (!factionlist.equals(_o_.factionlist)) return false;
			return true;
		}
		return false;
	}

	public int hashCode()
	{
		int _h_ = 0;
		_h_ += factionlist.hashCode();
		return _h_;
	}

	public String toString()
	{
		StringBuilder _sb_ = new StringBuilder();
		_sb_.append("(");
		_sb_.append(factionlist).append(",");
		_sb_.append(")");
		return _sb_.toString();
	}

}
