/*
 * Carries a pet key and a list of further pet keys as a network message. marshal writes the key as
 * an int, then a compact count, then one int per list entry, and unmarshal reads them back in the
 * same order. process has an empty body, so handling this message does nothing in this class.
 * equals and hashCode both cover the key and the list.
 */
package ares.logic.pet;

import com.goldhuman.Common.Marshal.MarshalException;
import com.goldhuman.Common.Marshal.OctetsStream;

import java.util.LinkedList;

public class CPetAwake extends __CPetAwake__ {
	public static final int PROTOCOL_TYPE = 4392472;

	public int petkey; 

	public LinkedList<Integer> stuffpetkeys; 



	protected void process()
	{
		//request
	}

	public int getType()
	{
		return 4392472;
	}

	public CPetAwake ()
	{
		// Starts with an empty list so that unmarshal can append to it directly.
		stuffpetkeys = new LinkedList<Integer>();
	}

	public CPetAwake (int _petkey_,LinkedList<Integer> _stuffpetkeys_)
	{
		petkey = _petkey_;
		// Keeps the caller's list object without copying it. A null list makes marshal, equals and
		// hashCode throw NullPointerException.
		stuffpetkeys = _stuffpetkeys_;
	}

	public final boolean _validator_()
	{
		return true;
	}

	public OctetsStream marshal(OctetsStream _os_)
	{
		if (!_validator_()) {
			throw new VerifyError("validator failed");
		}

		_os_.marshal(petkey);
		_os_.compact_uint32(stuffpetkeys.size());
		for (Integer _v_ : stuffpetkeys) {
			_os_.marshal(_v_);
		}
		return _os_;
	}

	public OctetsStream unmarshal(OctetsStream _os_) throws MarshalException
	{
		petkey = _os_.unmarshal_int();
		{
			// Decoded entries are appended to whatever the list already holds. Decoding count 2,
			// then values 3 and 5, into a fresh instance gives [3, 5].
			int _size_ = _os_.uncompact_uint32();
			for ( ; _size_ > 0; --_size_)
			{
				int _v_;
				_v_ = _os_.unmarshal_int();
				stuffpetkeys.add(_v_);
			}
		}
		if (!_validator_()) {
			throw new VerifyError("validator failed");
		}
		return _os_;
	}

	public boolean equals(Object _o1_)
	{
		if (_o1_ == this) return true;
		if (_o1_ instanceof CPetAwake) {
			CPetAwake _o_ = (CPetAwake)_o1_;
			if (petkey != _o_.petkey) return false;
			if (!stuffpetkeys.equals(_o_.stuffpetkeys)) return false;
			return true;
		}
		return false;
	}

	public int hashCode()
	{
		int _h_ = 0;
		_h_ += petkey;
		_h_ += stuffpetkeys.hashCode();
		return _h_;
	}

	public String toString()
	{
		StringBuilder _sb_ = new StringBuilder();
		_sb_.append("(");
		_sb_.append(petkey).append(",");
		_sb_.append(stuffpetkeys).append(",");
		_sb_.append(")");
		return _sb_.toString();
	}
}
