/*
 * Message with an int id that must be positive and a list of long role ids. marshal writes the id,
 * a compact count and each long in list order. unmarshal reads the same layout into the current
 * list and then validates. An id of zero or below makes either direction throw VerifyError.
 */
package ares.logic;

import com.goldhuman.Common.Marshal.MarshalException;
import com.goldhuman.Common.Marshal.OctetsStream;

import java.util.LinkedList;

public class SStartPlayCG extends __SStartPlayCG__
{
	public int id;
	public LinkedList<Long> otherroles;

	public SStartPlayCG()
	{
		otherroles = new LinkedList<Long>();
	}

	public SStartPlayCG(int _id_, LinkedList<Long> _otherroles_)
	{
		this.id = _id_;
		this.otherroles = _otherroles_;
	}

	public final boolean _validator_()
	{
		if (!(id > 0)) return false;
		return true;
	}

	public OctetsStream marshal(OctetsStream _os_)
	{
		if(!_validator_()) throw new VerifyError("validator failed");
		_os_.marshal(id);
		_os_.compact_uint32(otherroles.size());
		for(Long _v_ : otherroles)
		{
			// The cast unboxes each Long, so a null element throws here.
			_os_.marshal((long)_v_);
		}
		return _os_;
	}
	public OctetsStream unmarshal(OctetsStream _os_) throws MarshalException
	{
		id = _os_.unmarshal_int();
		// The count is read once and counted down. A count of 0 leaves the list as it was, and
		// read ids are appended after any ids already in it.
		for(int _size_ = _os_.uncompact_uint32(); _size_>0; --_size_)
		{
			long _v_=_os_.unmarshal_long();
			otherroles.add(_v_);
		}
		// Validation follows the full read, so the list is already consumed from the stream when a
		// bad id is rejected.
		if(!_validator_()) throw new VerifyError("validator failed");
		return _os_;
	}

	public final static int PROTOCOL_TYPE = 4390935;
	public int getType() { return 4390935; }

	protected void process()
	{
	}

	public boolean equals(Object _o1_)
	{
		if (_o1_ == this) return true;
		if (_o1_ instanceof SStartPlayCG)
		{
			SStartPlayCG _o_ = (SStartPlayCG)_o1_;
			if (id != _o_.id) return false;
			if (!otherroles.equals(_o_.otherroles)) return false;
			return true;
		}
		else return false;
	}

	public int hashCode()
	{
		int _h_ = 0;
		_h_ += id;
		_h_ += otherroles.hashCode();
		return _h_;
	}

	public String toString()
	{
		StringBuilder _sb_ = new StringBuilder();
		_sb_.append("(");
		_sb_.append(id).append(",");
		_sb_.append(otherroles).append(",");
		_sb_.append(")");
		return _sb_.toString();
	}

}
