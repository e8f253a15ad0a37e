/*
 * Carries only a list of FactionEventInfo entries as a message of type 4400038 through
 * OctetsStream. On the stream the list is a compact count followed by each entry. marshal checks
 * all entries before writing, and unmarshal checks them after reading the whole list. process is
 * empty, and equals, hashCode and toString depend on the list alone.
 */
package ares.logic.faction;

import com.goldhuman.Common.Marshal.MarshalException;
import com.goldhuman.Common.Marshal.OctetsStream;

import java.util.ArrayList;

public class SFactionEventLog extends __SFactionEventLog__
{
	protected void process()
	{
	}

	public int getType()
	{
		return PROTOCOL_TYPE;
	}

	/**
	 * An empty list, not null, so unmarshal can append and equals or hashCode work on a default
	 * instance.
	 */
	public SFactionEventLog()
	{
		factioneventlist = new ArrayList<FactionEventInfo>();
	}

	/**
	 * The list is kept by reference, so the caller's later changes show here.
	 */
	public SFactionEventLog(ArrayList<FactionEventInfo> _factioneventlist_)
	{
		this.factioneventlist = _factioneventlist_;
	}

	/**
	 * Passes only when every event passes its own check; an empty list passes.
	 */
	public final boolean _validator_()
	{
		for (FactionEventInfo _v_ : factioneventlist)
			if (!_v_._validator_())
				return false;
		return true;
	}

	public OctetsStream marshal(OctetsStream _os_)
	{
		if (!_validator_())
			throw new VerifyError("validator failed");

		// The count must come first so unmarshal knows how many entries follow.
		_os_.compact_uint32(factioneventlist.size());
		for (FactionEventInfo _v_ : factioneventlist)
		{
			_os_.marshal(_v_);
		}
		return _os_;
	}

	public OctetsStream unmarshal(OctetsStream _os_) throws MarshalException
	{
		// Appends to the current list, so read into a fresh instance to avoid mixing in old
		// events; a count of zero leaves the list unchanged.
		for (int _size_ = _os_.uncompact_uint32(); _size_ > 0; --_size_)
		{
			FactionEventInfo _v_ = new FactionEventInfo();
			_v_.unmarshal(_os_);
			factioneventlist.add(_v_);
		}
		// Throws VerifyError, an Error that a catch for MarshalException does not stop.
		if (!_validator_())
			throw new VerifyError("validator failed");

		return _os_;
	}

	public boolean equals(Object _o1_)
	{
		if (_o1_ == this) return true;
		if (_o1_ instanceof SFactionEventLog)
		{
			SFactionEventLog _o_ = (SFactionEventLog)_o1_;
			if (!factioneventlist.equals(_o_.factioneventlist)) return false;
			return true;
		}
		return false;
	}

	public int hashCode()
	{
		int _h_=0;
		_h_ += factioneventlist.hashCode();
		return _h_;
	}

	public String toString()
	{
		StringBuilder _sb_ = new StringBuilder();
		_sb_.append("(");
		// Prints the whole list through the entries' own toString, unlike the other messages,
		// which log only the lengths of their strings.
		_sb_.append(factioneventlist).append(",");
		_sb_.append(")");
		return _sb_.toString();
	}

	public static final int PROTOCOL_TYPE = 4400038;

	public ArrayList<FactionEventInfo> factioneventlist; //事件列表


}
