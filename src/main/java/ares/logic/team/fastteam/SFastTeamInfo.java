/*
 * Carries a group id and a list of FastTeamInfo entries as one protocol message and converts it to
 * and from an OctetsStream. marshal validates first, then writes the group id, a compact count and
 * each entry in list order. unmarshal reads the same sequence back and validates afterwards.
 */
package ares.logic.team.fastteam;

import com.goldhuman.Common.Marshal.MarshalException;
import com.goldhuman.Common.Marshal.OctetsStream;

import java.util.ArrayList;

public class SFastTeamInfo
	extends __SFastTeamInfo__
{
	/**
	 * Fixed type id shared by every instance; each protocol class shown here uses a different
	 * value.
	 */
	public static final int PROTOCOL_TYPE = 4394414;

	protected void process()
	{
	}

	public int getType()
	{
		return PROTOCOL_TYPE;
	}

	public int groupid;
	/**
	 * The no-arg constructor starts with an empty list; the two-arg constructor keeps the caller's
	 * list as is.
	 */
	public ArrayList<FastTeamInfo> fastteaminfos;

	public SFastTeamInfo()
	{
		this.fastteaminfos = new ArrayList<FastTeamInfo>();
	}

	public SFastTeamInfo(int _groupid_, ArrayList<FastTeamInfo> _fastteaminfos_)
	{
		this.groupid = _groupid_;
		this.fastteaminfos = _fastteaminfos_;
	}

	public final boolean _validator_()
	{
		// An empty list passes, and one failing entry fails the whole message.
		for (FastTeamInfo _v_ : fastteaminfos) if (!_v_._validator_()) return false;
		return true;
	}

	public OctetsStream marshal(OctetsStream _os_)
	{
		// The check runs before any write, so a failure writes nothing of this message to the
		// stream.
		if (!_validator_()) throw new VerifyError("validator failed");
		_os_.marshal(this.groupid);
		// The count comes before the entries so that unmarshal knows how many to read.
		_os_.compact_uint32(this.fastteaminfos.size());
		for (FastTeamInfo _v_ : this.fastteaminfos)
		{
			_os_.marshal(_v_);
		}
		return _os_;
	}

	public OctetsStream unmarshal(OctetsStream _os_) throws MarshalException
	{
		this.groupid = _os_.unmarshal_int();
		// Decoded entries are appended to the current list in wire order.
		for (int _size_ = _os_.uncompact_uint32(); _size_ > 0; --_size_)
		{
			FastTeamInfo _v_ = new FastTeamInfo();
			_v_.unmarshal(_os_);
			this.fastteaminfos.add(_v_);
		}
		// The check runs after reading, so on failure the bytes have already been consumed.
		if (!_validator_()) throw new VerifyError("validator failed");
		return _os_;
	}

	public boolean equals(Object _o1_)
	{
		if (_o1_ == this) return true;
		if (_o1_ instanceof SFastTeamInfo)
		{
			SFastTeamInfo _o_ = (SFastTeamInfo)_o1_;
			if (this.groupid != _o_.groupid) return false;
			if (!this.fastteaminfos.equals(_o_.fastteaminfos)) return false;
			return true;
		}
		return false;
	}

	public int hashCode()
	{
		int _h_ = 0;
		_h_ += this.groupid;
		_h_ += this.fastteaminfos.hashCode();
		return _h_;
	}

	public String toString()
	{
		StringBuilder _sb_ = new StringBuilder();
		// Example: groupid 5 with an empty list prints (5,[],).
		_sb_.append("(");
		_sb_.append(this.groupid).append(",");
		_sb_.append(this.fastteaminfos).append(",");
		_sb_.append(")");
		return _sb_.toString();
	}
}
