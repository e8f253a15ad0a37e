/*
 * Sends a selectedkey, a status and a list of ZuoqiInfo entries as a message with type id
 * PROTOCOL_TYPE. On the wire the two ints come first, then an element count written by
 * compact_uint32, then each entry in list order. unmarshal reads in that same order and creates
 * one ZuoqiInfo per counted element. Validation passes only when every entry's own _validator_
 * does.
 */
package ares.logic.zuoqi;

import com.goldhuman.Common.Marshal.MarshalException;
import com.goldhuman.Common.Marshal.OctetsStream;

import java.util.ArrayList;

public class SZuoqiList
	extends __SZuoqiList__
{
	public final static int PROTOCOL_TYPE = 4397113;

	protected void process()
	{
	}
  	public int selectedkey;
	public int status;
	public ArrayList<ZuoqiInfo> zuoqilist;

	
	@Override
	public int getType()
	{
		return 4397113;
	}	
	public SZuoqiList ()
	{
		// Starts empty so that unmarshal can append to it directly.
		zuoqilist = new ArrayList<ZuoqiInfo> ();
	}
	public SZuoqiList (int _selectedkey_,int _status_,ArrayList<ZuoqiInfo> _zuoqilist_)
	{
		this.selectedkey=_selectedkey_;
		this.status=_status_;
		this.zuoqilist=_zuoqilist_;
	}

	public final boolean _validator_()
	{
	        // An empty list passes, and the first invalid entry ends the check with false.
	        for (ZuoqiInfo _v_ : zuoqilist)
			if (!_v_._validator_())
				return false;
		return true;
	}
	@Override
	public OctetsStream marshal(OctetsStream _os_)
	{
		if (!_validator_())
			throw new VerifyError("validator failed");

		_os_.marshal(selectedkey);
		_os_.marshal(status);
		{
			_os_.compact_uint32(zuoqilist.size());
			for (ZuoqiInfo _v_ : zuoqilist)
			{
				_os_.marshal(_v_);
			}
		}
		return _os_;
	}
	@Override
	public OctetsStream unmarshal(OctetsStream _os_) throws MarshalException
	{
		this.selectedkey=_os_.unmarshal_int();
		this.status=_os_.unmarshal_int();
		{
			// A count of zero, or a negative int, skips the loop without reading any entries.
			int _size_ = _os_.uncompact_uint32();
			for (; _size_ > 0; --_size_)
			{
				ZuoqiInfo _v_ = new ZuoqiInfo ();
				_v_.unmarshal(_os_);
				// Entries are added after whatever zuoqilist already holds, so decoding into a
				// fresh instance yields exactly the list that was sent.
				zuoqilist.add(_v_);
			}
		}
		if (!_validator_())
			throw new VerifyError("validator failed");
		return _os_;
	}
	@Override
	public boolean equals(Object _o1_)
	{
		if (_o1_ == this) return true;
		if (_o1_ instanceof SZuoqiList)
		{
			SZuoqiList _o_ = (SZuoqiList)_o1_;
			if (selectedkey != _o_.selectedkey) return false;
			if (status != _o_.status) return false;
			// ArrayList.equals compares element by element in order, so the same entries in a
			// different order are not equal.
			if (!zuoqilist.equals(_o_.zuoqilist)) return false;
			return true;
		}
		return false;
	}
	@Override
	public int hashCode()
	{
		int _h_=0;
		_h_+=selectedkey;
		_h_+=status;
		_h_+=zuoqilist.hashCode();
		return _h_;
	}
	@Override
	public String toString()
	{
		StringBuilder _sb_ = new StringBuilder();
		_sb_.append("(");
		_sb_.append(selectedkey).append(",");
		_sb_.append(status).append(",");
		_sb_.append(zuoqilist).append(",");
		_sb_.append(")");
		return _sb_.toString();
	}

}
