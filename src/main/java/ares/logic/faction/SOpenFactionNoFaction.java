/*
 * Carries a list of faction summaries as a message with a fixed type code. Marshalling checks
 * every element's validator, writes the element count, then each element in list order.
 * Unmarshalling reads the count, decodes that many fresh summaries, appends them, and validates
 * afterwards. Equality, hashing and text form all come from the list alone.
 */
package ares.logic.faction;

import com.goldhuman.Common.Marshal.MarshalException;
import com.goldhuman.Common.Marshal.OctetsStream;

import java.util.ArrayList;

public class SOpenFactionNoFaction extends __SOpenFactionNoFaction__
{
	public static final int PROTOCOL_TYPE = 4399933;

	public ArrayList<FactionSummaryInfo> factionlist;

	protected void process()
	{
	}

	@Override
	public int getType()
	{
		return PROTOCOL_TYPE;
	}

	public SOpenFactionNoFaction()
	{
		// Starting with an empty list lets unmarshal append straight into it without a null check.
		factionlist = new ArrayList<FactionSummaryInfo>();
	}

	public SOpenFactionNoFaction(ArrayList<FactionSummaryInfo> _factionlist_)
	{
		// The list reference is kept as given, so later changes by the caller show up in this
		// message. A null argument makes the validator, marshal, equals and hashCode throw
		// NullPointerException.
		this.factionlist = _factionlist_;
	}

	public final boolean _validator_()
	{
		for (FactionSummaryInfo _v_ : factionlist)
			if (!_v_._validator_())
				return false;
		return true;
	}

	@Override
	public OctetsStream marshal(OctetsStream _os_)
	{
		if (!_validator_()) throw new VerifyError("validator failed");
		_os_.compact_uint32(factionlist.size());
		for (FactionSummaryInfo _v_ : factionlist)
		{
			_os_.marshal(_v_);
		}
		return _os_;
	}

	@Override
	public OctetsStream unmarshal(OctetsStream _os_) throws MarshalException
	{
		// Entries are appended after whatever the list already holds. A count of 0 leaves the list
		// unchanged.
		for (int _size_ = _os_.uncompact_uint32(); _size_ > 0; --_size_)
		{
			FactionSummaryInfo _v_ = new FactionSummaryInfo();
			_v_.unmarshal(_os_);
			factionlist.add(_v_);
		}
		if (!_validator_()) throw new VerifyError("validator failed");
		return _os_;
	}

	@Override
	public boolean equals(Object _o1_)
	{
		if (_o1_ == this) return true;
		if (_o1_ instanceof SOpenFactionNoFaction)
		{
			SOpenFactionNoFaction _o_ = (SOpenFactionNoFaction)_o1_;
			if (!factionlist.equals(_o_.factionlist)) return false;
			return true;
		}
		return false;
	}

	@Override
	public int hashCode()
	{
		int _h_ = 0;
		_h_ += factionlist.hashCode();
		return _h_;
	}

	@Override
	public String toString()
	{
		StringBuilder _sb_ = new StringBuilder();
		_sb_.append("(");
		_sb_.append(factionlist).append(",");
		_sb_.append(")");
		return _sb_.toString();
	}
}
