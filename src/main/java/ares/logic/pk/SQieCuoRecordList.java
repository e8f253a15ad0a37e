/*
 * Wraps a list of PKRecord entries as a protocol message: marshal checks every record, then writes
 * the element count followed by each record, and unmarshal reads a count and that many records
 * back in the same order. equals, hashCode and toString look only at the list.
 */
package ares.logic.pk;

import com.goldhuman.Common.Marshal.MarshalException;
import com.goldhuman.Common.Marshal.OctetsStream;

import java.util.ArrayList;

public class SQieCuoRecordList extends __SQieCuoRecordList__
{
    protected void process ()
    {
    }

	public final static int PROTOCOL_TYPE = 4398426;

    public ArrayList<PKRecord> qiecuorecordlist;

	public SQieCuoRecordList () 
	{
		qiecuorecordlist = new ArrayList<PKRecord>();
	}

	public SQieCuoRecordList (ArrayList<PKRecord> _qiecuorecordlist_) 
	{
		// Keeps the caller's list itself, not a copy; a null list makes _validator_, marshal and
		// hashCode throw NullPointerException.
		this.qiecuorecordlist = _qiecuorecordlist_;
	}

	public final boolean _validator_ () 
    	{
	    	for (PKRecord _v_ : qiecuorecordlist)
	    		if (!_v_._validator_()) return false;
	    	return true;
    	}

	public int getType()
	{
		return PROTOCOL_TYPE;
	}

	public OctetsStream marshal (OctetsStream _os_)
	{
		// Validation runs before any write, so a bad record leaves the stream unchanged;
		// VerifyError is an Error, not a checked exception.
		if (!_validator_()) throw new VerifyError("validator failed");
		_os_.compact_uint32(qiecuorecordlist.size());
		for (PKRecord _v_ : qiecuorecordlist) 
		_os_.marshal(_v_);
		return _os_;
	}

	public OctetsStream unmarshal (OctetsStream _os_) throws MarshalException
	{
		// Appends to the existing list without clearing it; a count of zero adds nothing.
		for (int _size_ = _os_.uncompact_uint32(); _size_ > 0; _size_--) 
		{
		PKRecord _v_ = new PKRecord();
		_v_.unmarshal(_os_);
		qiecuorecordlist.add(_v_);
		}
		if (!_validator_()) throw new VerifyError("validator failed");
		return _os_;
	}

	public boolean equals (Object _o1_)
	{
		if (_o1_ == this) return true;
		if (_o1_ instanceof SQieCuoRecordList) 
		{
		SQieCuoRecordList _o_ = (SQieCuoRecordList)_o1_;
		if (!qiecuorecordlist.equals(_o_.qiecuorecordlist)) return false;
		return true;
		}
		return false;
	}

	public int hashCode ()
	{
		int _h_ = 0;
		_h_ += qiecuorecordlist.hashCode();
		return _h_;
	}

	public String toString ()
	{
		StringBuilder _sb_ = new StringBuilder();
		_sb_.append("(");
		_sb_.append(qiecuorecordlist).append(",");
		_sb_.append(")");
		return _sb_.toString();
	}
}
