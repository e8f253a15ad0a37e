/*
 * Message carrying a list of PKInfo entries, encoded as an element count followed by each entry;
 * unmarshal expects exactly that layout. Both directions validate every entry through _validator_,
 * which returns true for an empty list.
 */
package ares.logic.pk;

import com.goldhuman.Common.Marshal.MarshalException;
import com.goldhuman.Common.Marshal.OctetsStream;

import java.util.ArrayList;

public class SShowSafePKList extends __SShowSafePKList__
{
    protected void process ()
    {
    }

	public final static int PROTOCOL_TYPE = 4398420;

    public ArrayList<PKInfo> pklist;

	public SShowSafePKList () 
	{
		pklist = new ArrayList<PKInfo>();
	}

	public SShowSafePKList (ArrayList<PKInfo> _pklist_) 
	{
		this.pklist = _pklist_;
	}

	public final boolean _validator_ () 
    	{
	    	for (PKInfo _v_ : pklist)
	    		if (!_v_._validator_()) return false;
	    	return true;
    	}

	public int getType()
	{
		return PROTOCOL_TYPE;
	}

	public OctetsStream marshal (OctetsStream _os_)
	{
		// Throws before writing anything if any PKInfo fails its own check.
		if (!_validator_()) throw new VerifyError("validator failed");
		_os_.compact_uint32(pklist.size());
		for (PKInfo _v_ : pklist) 
		_os_.marshal(_v_);
		return _os_;
	}

	public OctetsStream unmarshal (OctetsStream _os_) throws MarshalException
	{
		// Reads the count first and then that many entries, adding to whatever pklist already
		// holds; the check at the end runs only after all of them are added.
		for (int _size_ = _os_.uncompact_uint32(); _size_ > 0; _size_--) 
		{
		PKInfo _v_ = new PKInfo();
		_v_.unmarshal(_os_);
		pklist.add(_v_);
		}
		if (!_validator_()) throw new VerifyError("validator failed");
		return _os_;
	}

	public boolean equals (Object _o1_)
	{
		if (_o1_ == this) return true;
		if (_o1_ instanceof SShowSafePKList) 
		{
		SShowSafePKList _o_ = (SShowSafePKList)_o1_;
		if (!pklist.equals(_o_.pklist)) return false;
		return true;
		}
		return false;
	}

	public int hashCode ()
	{
		int _h_ = 0;
		_h_ += pklist.hashCode();
		return _h_;
	}

	public String toString ()
	{
		StringBuilder _sb_ = new StringBuilder();
		_sb_.append("(");
		// A two-entry list prints as "([x, y],)", using ArrayList's bracketed format with each
		// entry's toString.
		_sb_.append(pklist).append(",");
		_sb_.append(")");
		return _sb_.toString();
	}
}
