/*
 * Network message of four ints, operation, position, itemkey and xiakekey, sent on the wire in
 * that order. marshal and unmarshal both follow that order, and equals, hashCode, toString and
 * compareTo walk the same fields in the same sequence, so adding a field means updating all of
 * them together. canCross is overridden to return true.
 */
package ares.logic.item;

import com.goldhuman.Common.Marshal.MarshalException;
import com.goldhuman.Common.Marshal.OctetsStream;

public class COperationXiakeStamp extends __COperationXiakeStamp__
{
	public static final int PROTOCOL_TYPE = 4392128;

	protected void process()
	{
	}

	@Override
	public int getType()
	{
		return PROTOCOL_TYPE;
	}

	@Override
	public boolean canCross()
	{
		return true;
	}

	public COperationXiakeStamp()
	{
	}

	public COperationXiakeStamp(int _operation_, int _position_, int _itemkey_, int _xiakekey_)
	{
		this.operation = _operation_;
		this.position = _position_;
		this.itemkey = _itemkey_;
		this.xiakekey = _xiakekey_;
	}

	final public boolean _validator_()
	{
		return true;
	}

	public OctetsStream marshal(OctetsStream _os_)
	{
		if (!_validator_())
			throw new VerifyError("validator failed");

		// The order must match unmarshal exactly, since the fields are read back as consecutive
		// ints with no names.
		_os_.marshal(operation);
		_os_.marshal(position);
		_os_.marshal(itemkey);
		_os_.marshal(xiakekey);
		return _os_;
	}

	public OctetsStream unmarshal(OctetsStream _os_) throws MarshalException
	{
		this.operation = _os_.unmarshal_int();
		this.position = _os_.unmarshal_int();
		this.itemkey = _os_.unmarshal_int();
		this.xiakekey = _os_.unmarshal_int();
		// _validator_ always returns true, so this VerifyError branch is not reached.
		if (!_validator_())
			throw new VerifyError("validator failed");

		return _os_;
	}

	@SuppressWarnings({ "rawtypes", "unused" })
	public boolean equals(Object _o1_)
	{
		if (_o1_ == this)
			return true;
		if (_o1_ instanceof COperationXiakeStamp)
		{
			COperationXiakeStamp _o_ = (COperationXiakeStamp)_o1_;
			if (this.operation != _o_.operation)
				return false;
			if (this.position != _o_.position)
				return false;
			if (this.itemkey != _o_.itemkey)
				return false;
			if (this.xiakekey != _o_.xiakekey)
				return false;
			return true;
		}
		return false;
	}

	public int hashCode()
	{
		// Sum of all four fields: operation 1, position 2, itemkey 10 and xiakekey 20 give 33.
		int _h_ = 0;
		_h_ += this.operation;
		_h_ += this.position;
		_h_ += this.itemkey;
		_h_ += this.xiakekey;
		return _h_;
	}

	public String toString()
	{
		StringBuilder _sb_ = new StringBuilder();
		_sb_.append("(");
		// Prints each field followed by a comma; those values print as (1,2,10,20,).
		_sb_.append(this.operation).append(",");
		_sb_.append(this.position).append(",");
		_sb_.append(this.itemkey).append(",");
		_sb_.append(this.xiakekey).append(",");
		_sb_.append(")");
		return _sb_.toString();
	}

	public int compareTo(COperationXiakeStamp _o_)
	{
		if (_o_ == this)
			return 0;
		int _c_ = 0;
		// Compares operation first and moves on to position, itemkey and xiakekey only on ties; a
		// record equal in all four fields returns 0.
		_c_ = this.operation - _o_.operation;
		if (0 != _c_)
			return _c_;
		_c_ = this.position - _o_.position;
		if (0 != _c_)
			return _c_;
		_c_ = this.itemkey - _o_.itemkey;
		if (0 != _c_)
			return _c_;
		_c_ = this.xiakekey - _o_.xiakekey;
		if (0 != _c_)
			return _c_;
		return _c_;
	}

	public int operation;
	
	public int position;
	
	public int itemkey;
	
	public int xiakekey;

}
