/*
 * Sends a list of RelationInfo entries plus an int itemkey as the message with type id 4399544.
 * marshal writes the count, then each entry in order, then itemkey, and unmarshal reads them back
 * in that same order. The message is valid only if every entry in the list validates; itemkey is
 * not checked.
 */
package ares.logic.friends.shitu;

import com.goldhuman.Common.Marshal.MarshalException;
import com.goldhuman.Common.Marshal.OctetsStream;

import java.util.LinkedList;

public class SOpenShituGiftPanel extends __SOpenShituGiftPanel__
{
	public static final int PROTOCOL_TYPE = 4399544;
	public LinkedList<RelationInfo> relations;
	public int itemkey;
	protected void process()
	{
	}
	public int getType()
	{
		return 4399544;
	}
	public SOpenShituGiftPanel()
	{
		this.relations=new LinkedList<RelationInfo>();
	}
	/**
	 * Stores the given list reference directly, so changes the caller makes to it before marshal
	 * show up in the encoded message.
	 */
	public SOpenShituGiftPanel(LinkedList<RelationInfo> _relations_,int _itemkey_)
	{
		this.relations=_relations_;
		this.itemkey=_itemkey_;
	}
	public final boolean _validator_()
	{
		for (RelationInfo _v_ : relations)
			if (!_v_._validator_())
				return false;
		return true;
	}
	public OctetsStream marshal(OctetsStream _os_)
	{
		if (!_validator_())
			throw new VerifyError("validator failed");
		_os_.compact_uint32(relations.size());
		for (RelationInfo _v_ : relations)
		{
			_os_.marshal(_v_);
		}
		_os_.marshal(this.itemkey);
		return _os_;
	}
	public OctetsStream unmarshal(OctetsStream _os_)throws MarshalException
	{
		{
			int _size_ = _os_.uncompact_uint32();
			for (;_size_ > 0; --_size_)
			{
				RelationInfo _v_ = new RelationInfo();
				_v_.unmarshal(_os_);
				relations.add(_v_);
			}
		}
		// Read after the list because marshal writes itemkey last.
		itemkey=_os_.unmarshal_int();
		if (!_validator_())
			throw new VerifyError("validator failed");
		return _os_;
	}
	public boolean equals(Object _o1_)
	{
		if (_o1_ == this) return true;
		if (_o1_ instanceof SOpenShituGiftPanel)
		{
			SOpenShituGiftPanel _o_ = (SOpenShituGiftPanel)_o1_;
			if (!relations.equals(_o_.relations)) return false;
			if (itemkey != _o_.itemkey) return false;
			return true;
		}
		return false;
	}
	public int hashCode()
	{
		// Sums the list hash and itemkey, the same two fields that equals compares.
		int _h_ = 0;
		_h_ += relations.hashCode();
		_h_ += itemkey;
		return _h_;
	}
	public String toString()
	{
		StringBuilder _sb_ = new StringBuilder();
		_sb_.append("(");
		_sb_.append(relations).append(",");
		_sb_.append(itemkey).append(",");
		_sb_.append(")");
		return _sb_.toString();
	}
}
