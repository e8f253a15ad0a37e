/*
 * Carries a list of MasterInfo results as the message with type id 4399532. marshal writes the
 * element count and then each entry in list order, and unmarshal reads back the same layout, so
 * both methods must keep that order. The message validates only when every entry's own validator
 * passes.
 */
package ares.logic.friends.shitu;

import com.goldhuman.Common.Marshal.MarshalException;
import com.goldhuman.Common.Marshal.OctetsStream;

import java.util.LinkedList;

public class SFindMaster extends __SFindMaster__
{
	public static final int PROTOCOL_TYPE = 4399532;
	public LinkedList<MasterInfo> findresult;
	protected void process()
	{
	}
	public int getType()
	{
		return 4399532;
	}
	public SFindMaster()
	{
		this.findresult=new LinkedList<MasterInfo>();
	}
	/**
	 * Keeps the caller's list itself rather than a copy, so later changes to that list show up in
	 * what is sent.
	 */
	public SFindMaster(LinkedList<MasterInfo> _findresult_)
	{
		this.findresult=_findresult_;
	}
	public final boolean _validator_()
	{
		for (MasterInfo _v_ : findresult)
			if (!_v_._validator_())
				return false;
		return true;
	}
	public OctetsStream marshal(OctetsStream _os_)
	{
		if (!_validator_())
			throw new VerifyError("validator failed");
		_os_.compact_uint32(findresult.size());
		for (MasterInfo _v_ : findresult)
		{
			_os_.marshal(_v_);
		}
		return _os_;
	}
	public OctetsStream unmarshal(OctetsStream _os_)throws MarshalException
	{
		{
			// Entries are appended to the current list, so decoding into an instance that already
			// holds entries adds to them. A count of 0 leaves the list unchanged.
			int _size_ = _os_.uncompact_uint32();
			for (;_size_ > 0; --_size_)
			{
				MasterInfo _v_ = new MasterInfo();
				_v_.unmarshal(_os_);
				findresult.add(_v_);
			}
		}
		if (!_validator_())
			throw new VerifyError("validator failed");
		return _os_;
	}
	public boolean equals(Object _o1_)
	{
		if (_o1_ == this) return true;
		if (_o1_ instanceof SFindMaster)
		{
			SFindMaster _o_ = (SFindMaster)_o1_;
			if (!findresult.equals(_o_.findresult)) return false;
			return true;
		}
		return false;
	}
	public int hashCode()
	{
		int _h_ = 0;
		_h_ += findresult.hashCode();
		return _h_;
	}
	public String toString()
	{
		StringBuilder _sb_ = new StringBuilder();
		_sb_.append("(");
		_sb_.append(findresult).append(",");
		_sb_.append(")");
		return _sb_.toString();
	}
}
