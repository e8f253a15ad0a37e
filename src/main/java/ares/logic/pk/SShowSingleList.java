/*
 * Serializes a list of SingleInfo entries: marshal validates them all, then writes the size and
 * each entry, and unmarshal reverses that sequence and validates afterward. Identity for equals
 * and hashCode comes entirely from singlelist.
 */
package ares.logic.pk;

import com.goldhuman.Common.Marshal.MarshalException;
import com.goldhuman.Common.Marshal.OctetsStream;

import java.util.ArrayList;

public class SShowSingleList extends __SShowSingleList__
{
    protected void process ()
    {
    }

	public final static int PROTOCOL_TYPE = 4398418;

    public ArrayList<SingleInfo> singlelist;

	public SShowSingleList () 
	{
		singlelist = new ArrayList<SingleInfo>();
	}

	public SShowSingleList (ArrayList<SingleInfo> _singlelist_) 
	{
		// The given list is stored by reference, so later changes by the caller show up in this
		// message.
		this.singlelist = _singlelist_;
	}

	public final boolean _validator_ () 
    	{
	    	for (SingleInfo _v_ : singlelist)
	    		if (!_v_._validator_()) return false;
	    	return true;
    	}

	public int getType()
	{
		return PROTOCOL_TYPE;
	}

	public OctetsStream marshal (OctetsStream _os_)
	{
		if (!_validator_()) throw new VerifyError("validator failed");
		// The count must precede the entries, since unmarshal uses it to know how many SingleInfo
		// objects to read.
		_os_.compact_uint32(singlelist.size());
		for (SingleInfo _v_ : singlelist) 
		_os_.marshal(_v_);
		return _os_;
	}

	public OctetsStream unmarshal (OctetsStream _os_) throws MarshalException
	{
		for (int _size_ = _os_.uncompact_uint32(); _size_ > 0; _size_--) 
		{
		SingleInfo _v_ = new SingleInfo();
		_v_.unmarshal(_os_);
		singlelist.add(_v_);
		}
		if (!_validator_()) throw new VerifyError("validator failed");
		return _os_;
	}

	public boolean equals (Object _o1_)
	{
		if (_o1_ == this) return true;
		if (_o1_ instanceof SShowSingleList) 
		{
		SShowSingleList _o_ = (SShowSingleList)_o1_;
		// ArrayList.equals compares elements pairwise in order, so equal entries in a different
		// order count as unequal.
		if (!singlelist.equals(_o_.singlelist)) return false;
		return true;
		}
		return false;
	}

	public int hashCode ()
	{
		int _h_ = 0;
		_h_ += singlelist.hashCode();
		return _h_;
	}

	public String toString ()
	{
		StringBuilder _sb_ = new StringBuilder();
		_sb_.append("(");
		_sb_.append(singlelist).append(",");
		_sb_.append(")");
		return _sb_.toString();
	}
}
