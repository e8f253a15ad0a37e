/*
 * Protocol message listing items added to one bag, together with a source-type code. On the wire,
 * bagid comes first as an int, then a compact unsigned count followed by each Item, then fromtype.
 * marshal and unmarshal use exactly this order, so changing one means changing the other. Both run
 * _validator_, which needs a bagid of at least 1 and every Item to pass its own check, and throws
 * VerifyError otherwise.
 */
package ares.logic.item;

import ares.logic.Item;

import com.goldhuman.Common.Marshal.MarshalException;
import com.goldhuman.Common.Marshal.OctetsStream;

import java.util.ArrayList;

public class SAddItem extends __SAddItem__ {
	public final static int PROTOCOL_TYPE = 4391915;

	public SAddItem()
	{
		// The no-argument constructor creates the list so that unmarshal can append to it. The
		// other constructor keeps the caller's list as given.
		data = new ArrayList<>();
	}

	public SAddItem(int _bagid_, ArrayList<Item> _data_, int _fromtype_)
	{
		this.bagid = _bagid_;
		this.data = _data_;
		this.fromtype = _fromtype_;
	}

	public final boolean _validator_()
	{
		if (bagid < 1) return false;
		for (Item _v_ : data)
			if (!_v_._validator_()) return false;
		return true;
	}

	@Override
	public OctetsStream marshal(OctetsStream _os_)
	{
		if (!_validator_()) throw new VerifyError("validator failed");

		_os_.marshal(this.bagid);

		// The count is the list size, matching the uncompact_uint32 loop that unmarshal uses to
		// read the entries back.
		_os_.compact_uint32(data.size());
		for (Item _v_ : data)
		{
			_os_.marshal(_v_);
		}

		_os_.marshal(this.fromtype);
		return _os_;
	}

	@Override
	public OctetsStream unmarshal(OctetsStream _os_) throws MarshalException
	{
		this.bagid = _os_.unmarshal_int();

		{
			// Entries are appended rather than replacing anything, so unmarshalling into an object
			// that already holds items keeps the old items in front of the new ones.
			for (int _size_ = _os_.uncompact_uint32(); _size_ > 0; --_size_)
			{
				Item _v_ = new Item();
				_v_.unmarshal(_os_);
				this.data.add(_v_);
			}
		}

		this.fromtype = _os_.unmarshal_int();

		// Validation runs only after all three fields are read, so a failure leaves them filled.
		if (!_validator_()) throw new VerifyError("validator failed");

		return _os_;
	}

	@Override
	public boolean equals(Object _o1_)
	{
		if (_o1_ == this) return true;
		if (_o1_ instanceof SAddItem)
		{
			SAddItem _o_ = (SAddItem)_o1_;
			if (bagid != _o_.bagid) return false;
			if (!data.equals(_o_.data)) return false;
			if (fromtype != _o_.fromtype) return false;
			return true;
		}
		return false;
	}

	@Override
	public int hashCode()
	{
		int _h_ = 0;
		_h_ += this.bagid;
		// The hash sums the same three fields that equals compares.
		_h_ += this.data.hashCode();
		_h_ += this.fromtype;
		return _h_;
	}

	@Override
	public String toString()
	{
		java.lang.StringBuilder _sb_ = new java.lang.StringBuilder();
		_sb_.append("(");
		_sb_.append(this.bagid).append(",");
		_sb_.append(this.data).append(",");
		_sb_.append(this.fromtype).append(",");
		_sb_.append(")");
		return _sb_.toString();
	}

	protected void process() {
		// 协议的处理代码可以放在这里
	}

	@Override
	public int getType(){ return PROTOCOL_TYPE;}

	public int bagid;
	public ArrayList<Item> data;
	public int fromtype;
}
