/*
 * Carries a list of TeamInfoBasic entries as a protocol message identified by PROTOCOL_TYPE.
 * marshal validates every entry, then writes a compact count followed by each entry. unmarshal
 * reads that count, decodes that many entries into the list, and validates afterwards. equals and
 * hashCode depend only on the list contents.
 */
package ares.logic.team;

import com.goldhuman.Common.Marshal.MarshalException;
import com.goldhuman.Common.Marshal.OctetsStream;

import java.util.LinkedList;

public class SSendTeamList extends __SSendTeamList__
{
// 协议类型
public final static int PROTOCOL_TYPE = 4394229;

// variables
public LinkedList<TeamInfoBasic> teaminfolist;

protected void process()
{
	// protocol handle
}

/* 此协议的type */
public int getType()
{
	return PROTOCOL_TYPE;
}

// constructor
public SSendTeamList()
{
	teaminfolist = new LinkedList<TeamInfoBasic>();
}

public SSendTeamList(LinkedList<TeamInfoBasic> _teaminfolist_)
{
	// Stores the given list itself, not a copy. A null list makes the validator, and so marshal,
	// throw NullPointerException.
	this.teaminfolist = _teaminfolist_;
}


// validator

public final boolean _validator_()
{
	{
		// Fails as soon as any one entry fails its own validator.
		for (TeamInfoBasic _v_ : teaminfolist)
			if (!_v_._validator_()) return false;
	}
	return true;
}


// public method

public OctetsStream marshal(final OctetsStream _os_)
{
	// check verify failed.
	if (!_validator_()) throw new VerifyError("validator failed");

	{
		// For a list of two entries, this writes the count 2, then both entries in list order.
		_os_.compact_uint32(teaminfolist.size());
		for (TeamInfoBasic _v_ : teaminfolist)
			_os_.marshal(_v_);
	}
	return _os_;
}

public OctetsStream unmarshal(final OctetsStream _os_) throws MarshalException
{
	{
		// Appends to the current list rather than replacing it. Decoding into a list that already
		// has entries keeps the old ones ahead of the new ones.
		for (int _size_ = _os_.uncompact_uint32(); _size_ > 0; _size_--)
		{
			TeamInfoBasic _v_ = new TeamInfoBasic();
			_v_.unmarshal(_os_);
			teaminfolist.add(_v_);
		}
	}
	// check verify failed.
	if (!_validator_()) throw new VerifyError("validator failed");

	return _os_;
}

public boolean equals(final Object _o1_)
{
	if (_o1_ == this) return true;
	if (_o1_ instanceof SSendTeamList)
	{
		SSendTeamList _o_ = (SSendTeamList)_o1_;
		if (!teaminfolist.equals(_o_.teaminfolist)) return false;
		return true;
	}
	return false;
}

public int hashCode()
{
	int _h_ = 0;
	_h_ += teaminfolist.hashCode();
	return _h_;
}

public String toString()
{
	StringBuilder _sb_ = new StringBuilder();
	_sb_.append("(");
	// For a one-entry list, this yields "(" plus the list's text plus ",)".
	_sb_.append(teaminfolist).append(",");
	_sb_.append(")");
	return _sb_.toString();
}


}
