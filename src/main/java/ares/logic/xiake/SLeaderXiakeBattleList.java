/*
 * Carries a single list of XiaKeInfo records as a protocol message. marshal validates each record,
 * then writes a compact count and each record's own encoding. unmarshal reads the count, builds
 * and fills a new XiaKeInfo for each entry and appends it, then validates. A record whose
 * validator fails makes either direction throw VerifyError.
 */
package ares.logic.xiake;

import com.goldhuman.Common.Marshal.MarshalException;
import com.goldhuman.Common.Marshal.OctetsStream;

import java.util.ArrayList;

public class SLeaderXiakeBattleList extends __SLeaderXiakeBattleList__
{
	public final static int	PROTOCOL_TYPE = 4401077;

	//descript:领队侠客列表

	/* 侠客列表
		 */
	public  ArrayList<XiaKeInfo> myxiakebattlelist;
	protected void process()
	{
	}

	public int getType()
	{
		return PROTOCOL_TYPE;
	}


	public SLeaderXiakeBattleList()
	{
		myxiakebattlelist = new ArrayList<XiaKeInfo>();
	}

	/**
	 * The list is kept by reference rather than copied.
	 */
	public SLeaderXiakeBattleList(ArrayList<XiaKeInfo> _myxiakebattlelist_)
	{
		this.myxiakebattlelist = _myxiakebattlelist_;
	}

	public final boolean _validator_()
	{
		for (XiaKeInfo _v_ : myxiakebattlelist)
			if (!_v_._validator_()) return false;
		return true;
	}

	public OctetsStream marshal(OctetsStream _os_)
	{
		if (!_validator_())
			throw new VerifyError("validator failed");
		_os_.compact_uint32(myxiakebattlelist.size());
		for (XiaKeInfo _v_ : myxiakebattlelist)
			_os_.marshal(_v_);
		return _os_;
	}

	public OctetsStream unmarshal(OctetsStream _os_) throws MarshalException
	{
		// Validation runs only after every record is read, so a failing record still leaves the
		// stream advanced and the list filled before the error is thrown.
		for (int _size_ = _os_.uncompact_uint32(); _size_ > 0; --_size_)
		{
			XiaKeInfo _v_ = new XiaKeInfo();
			_v_.unmarshal(_os_);
			myxiakebattlelist.add(_v_);
		}
		if (!_validator_())
			throw new VerifyError("validator failed");
		return _os_;
	}

	public boolean equals(Object _o1_)
	{
		if (_o1_ == this) return true;
		if (_o1_ instanceof SLeaderXiakeBattleList)
		{
			SLeaderXiakeBattleList _o_ = (SLeaderXiakeBattleList)_o1_;
			if (!myxiakebattlelist.equals(_o_.myxiakebattlelist)) return false;
			return true;
		}
		return false;
	}

	public int hashCode()
	{
		int _h_ = 0;
		// The hash is just the list's hash, which depends on record order, as equals does.
		_h_ += myxiakebattlelist.hashCode();
		return _h_;
	}

	public String toString()
	{
		StringBuilder _sb_ = new StringBuilder();
		_sb_.append("(");
		_sb_.append(myxiakebattlelist).append(",");
		_sb_.append(")");
		return _sb_.toString();
	}

}
