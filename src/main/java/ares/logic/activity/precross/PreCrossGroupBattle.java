/*
 * Holds two lists of PreCrossGroupBattleTeam entries, groupa and groupb, and encodes each list as
 * a compact count followed by its entries. marshal and unmarshal both handle groupa first and then
 * groupb, so the two methods must keep that order.
 */
package ares.logic.activity.precross;

import com.goldhuman.Common.Marshal.Marshal;
import com.goldhuman.Common.Marshal.MarshalException;
import com.goldhuman.Common.Marshal.OctetsStream;

import java.util.LinkedList;

public class PreCrossGroupBattle implements Marshal
{
	public LinkedList<PreCrossGroupBattleTeam> groupa;
	public LinkedList<PreCrossGroupBattleTeam> groupb;

	public PreCrossGroupBattle()
	{
		groupa = new LinkedList<PreCrossGroupBattleTeam>();
		groupb = new LinkedList<PreCrossGroupBattleTeam>();
	}

	public PreCrossGroupBattle(LinkedList<PreCrossGroupBattleTeam> _groupa_, LinkedList<PreCrossGroupBattleTeam> _groupb_)
	{
		groupa = _groupa_;
		groupb = _groupb_;
	}

	/**
	 * Fails as soon as any entry in either list fails its own check. Empty lists pass.
	 */
	public final boolean _validator_()
	{
		for (PreCrossGroupBattleTeam _v_ : groupa)
			if (!_v_._validator_()) return false;
		for (PreCrossGroupBattleTeam _v_ : groupb)
			if (!_v_._validator_()) return false;
		return true;
	}

	public OctetsStream marshal(OctetsStream _os_)
	{
		// The count written before each list tells unmarshal how many entries to read before the
		// next section starts.
		_os_.compact_uint32(groupa.size());
		for (PreCrossGroupBattleTeam _v_ : groupa)
			_os_.marshal(_v_);
		_os_.compact_uint32(groupb.size());
		for (PreCrossGroupBattleTeam _v_ : groupb)
			_os_.marshal(_v_);
		return _os_;
	}

	/**
	 * Appends the decoded entries to the lists already present, so decoding into a new instance
	 * yields exactly the stream's entries. A count of zero adds nothing.
	 */
	public OctetsStream unmarshal(OctetsStream _os_) throws MarshalException
	{
		for (int _size_ = _os_.uncompact_uint32(); _size_ > 0; --_size_)
		{
			PreCrossGroupBattleTeam _v_ = new PreCrossGroupBattleTeam();
			_v_.unmarshal(_os_);
			groupa.add(_v_);
		}
		for (int _size_ = _os_.uncompact_uint32(); _size_ > 0; --_size_)
		{
			PreCrossGroupBattleTeam _v_ = new PreCrossGroupBattleTeam();
			_v_.unmarshal(_os_);
			groupb.add(_v_);
		}
		return _os_;
	}

	/**
	 * List equality compares entries pairwise in order, so the same teams in a different order are
	 * not equal.
	 */
	public boolean equals(Object _o1_)
	{
		if (_o1_ == this) return true;
		if (_o1_ instanceof PreCrossGroupBattle)
		{
			PreCrossGroupBattle _o_ = (PreCrossGroupBattle)_o1_;
			if (!groupa.equals(_o_.groupa)) return false;
			if (!groupb.equals(_o_.groupb)) return false;
			return true;
		}
		return false;
	}

	public int hashCode()
	{
		int _h_ = 0;
		_h_ += groupa.hashCode();
		_h_ += groupb.hashCode();
		return _h_;
	}

	public String toString()
	{
		StringBuilder _sb_ = new StringBuilder();
		_sb_.append("(");
		_sb_.append(groupa).append(",");
		_sb_.append(groupb).append(",");
		_sb_.append(")");
		return _sb_.toString();
	}
}
