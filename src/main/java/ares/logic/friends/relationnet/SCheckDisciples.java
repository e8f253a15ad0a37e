/*
 * Server protocol of type 4399716 that carries a list of Relation entries as a compact unsigned
 * count followed by each entry in order. Its process handler is empty, and validation always
 * passes because Relation._validator_ returns true.
 */
package ares.logic.friends.relationnet;

import com.goldhuman.Common.Marshal.MarshalException;
import com.goldhuman.Common.Marshal.OctetsStream;

import java.util.LinkedList;

public class SCheckDisciples
	extends __SCheckDisciples__
{
	public LinkedList<Relation> disciples;

	public static final int PROTOCOL_TYPE = 4399716;

	protected void process()
	{
		// protocol handle
	}

	/**
	 * Must match PROTOCOL_TYPE; the literal is repeated here rather than referenced.
	 */
	public int getType()
	{
		return 4399716;
	}

	public SCheckDisciples()
	{
		disciples = new LinkedList<Relation>();
	}

	public SCheckDisciples(
		LinkedList<Relation> _disciples_
	) {
		disciples = _disciples_;
	}

	public final boolean _validator_()
	{
		for (Relation _v_ : disciples)
			if (!_v_._validator_()) return false;
		return true;
	}

	public OctetsStream marshal(OctetsStream _os_)
	{
		if (!_validator_()) throw new VerifyError("validator failed");
		_os_.compact_uint32(disciples.size());
		for (Relation _v_ : disciples) {
			_os_.marshal(_v_);
		}
		return _os_;
	}

	public OctetsStream unmarshal(OctetsStream _os_) throws MarshalException
	{
		// Entries are appended to whatever disciples already holds, so reading into a reused
		// instance keeps the earlier entries.
		for (int _size_ = _os_.uncompact_uint32(); _size_ > 0; --_size_) {
			Relation _v_ = new Relation();
			_v_.unmarshal(_os_);
			disciples.add(_v_);
		}
		if (!_validator_()) throw new VerifyError("validator failed");
		return _os_;
	}

	public boolean equals(Object _o1_)
	{
		if (_o1_ == this) return true;
		if (_o1_ instanceof SCheckDisciples) {
			SCheckDisciples _o_ = (SCheckDisciples)_o1_;
			if (!disciples.equals(_o_.disciples)) return false;
			return true;
		}
		return false;
	}

	public int hashCode()
	{
		int _h_ = 0;
		// Uses the list's hashCode, which depends on entry order, matching the order-sensitive
		// list equals.
		_h_ += disciples.hashCode();
		return _h_;
	}

	public String toString()
	{
		StringBuilder _sb_ = new StringBuilder();
		_sb_.append("(");
		_sb_.append(disciples).append(",");
		_sb_.append(")");
		return _sb_.toString();
	}

}

// END OF FILE
