/*
 * Carries one team's fight entry: a nested PreCrossSimpleTeamInfo followed by an int and two
 * bytes. Validation, marshalling, equality and hashing each pass the nested part to
 * PreCrossSimpleTeamInfo and handle the three plain fields directly.
 */
package ares.logic.activity.precross;

import com.goldhuman.Common.Marshal.Marshal;
import com.goldhuman.Common.Marshal.MarshalException;
import com.goldhuman.Common.Marshal.OctetsStream;

public class PreCrossFightInfo implements Marshal
{
	public PreCrossSimpleTeamInfo teamsimpleinfo;
	public int leadershape;
	public byte winnum;
	public byte state;

	/**
	 * Creates the nested team info so that unmarshal can fill it in place rather than meet a null
	 * field.
	 */
	public PreCrossFightInfo()
	{
		teamsimpleinfo = new PreCrossSimpleTeamInfo();
	}

	/**
	 * Stores the given team info reference as it is. A null here makes _validator_, equals and
	 * hashCode throw NullPointerException.
	 */
	public PreCrossFightInfo(PreCrossSimpleTeamInfo _teamsimpleinfo_, final int _leadershape_, final byte _winnum_, final byte _state_)
	{
		teamsimpleinfo = _teamsimpleinfo_;
		leadershape = _leadershape_;
		winnum = _winnum_;
		state = _state_;
	}

	public final boolean _validator_()
	{
		if (!teamsimpleinfo._validator_()) return false;
		return true;
	}

	public OctetsStream marshal(OctetsStream _os_)
	{
		_os_.marshal(teamsimpleinfo);
		_os_.marshal(leadershape);
		_os_.marshal(winnum);
		_os_.marshal(state);
		return _os_;
	}

	/**
	 * Decodes into the existing teamsimpleinfo object rather than replacing it, so any code still
	 * holding that reference sees the new values.
	 */
	public OctetsStream unmarshal(OctetsStream _os_) throws MarshalException
	{
		teamsimpleinfo.unmarshal(_os_);
		leadershape = _os_.unmarshal_int();
		winnum = _os_.unmarshal_byte();
		state = _os_.unmarshal_byte();
		return _os_;
	}

	public boolean equals(Object _o1_)
	{
		if (_o1_ == this) return true;
		if (_o1_ instanceof PreCrossFightInfo)
		{
			PreCrossFightInfo _o_ = (PreCrossFightInfo)_o1_;
			if (!teamsimpleinfo.equals(_o_.teamsimpleinfo)) return false;
			if (leadershape != _o_.leadershape) return false;
			if (winnum != _o_.winnum) return false;
			if (state != _o_.state) return false;
			return true;
		}
		return false;
	}

	public int hashCode()
	{
		int _h_ = 0;
		_h_ += teamsimpleinfo.hashCode();
		_h_ += leadershape;
		_h_ += winnum;
		_h_ += state;
		return _h_;
	}

	public String toString()
	{
		StringBuilder _sb_ = new StringBuilder();
		_sb_.append("(");
		_sb_.append(teamsimpleinfo).append(",");
		_sb_.append(leadershape).append(",");
		_sb_.append(winnum).append(",");
		_sb_.append(state).append(",");
		_sb_.append(")");
		return _sb_.toString();
	}
}
