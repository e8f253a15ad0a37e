/*
 * Server message confirming a transformation, with school, shape, a cash id, a price and the item
 * used. Per the class comment, changing to the same shape costs nothing and changing to a
 * different one costs money. process is empty, so the message is only sent. The five ints are
 * written and read in one fixed order: school, shape, cashid, price, useitem.
 */
package ares.logic.school.transformrole.protocal;

import com.goldhuman.Common.Marshal.MarshalException;
import com.goldhuman.Common.Marshal.OctetsStream;

/**
 * 确认变化，是否是变化为相同形象，是则不扣钱,不是变扛钱
 */
public class SSureTransform extends __SSureTransform__ {

	public static final int PROTOCOL_TYPE = 4400415;

	protected void process() {
	}

    @Override
    public int getType() { return 4400415; }

	public int school; // 门派
	public int shape; // 形象
	public int cashid;
	public int price;
	public int useitem; // 使用的道具，判断前端是否可以变身不扣钱

	public SSureTransform()
	{
	}

	public SSureTransform(int _school_, int _shape_, int _cashid_, int _price_, int _useitem_)
	{
		this.school=_school_;
		this.shape=_shape_;
		this.cashid=_cashid_;
		this.price=_price_;
		this.useitem=_useitem_;
	}

	public final boolean _validator_()
	{
		return true;
	}

	@Override
	public OctetsStream marshal(OctetsStream _os_)
	{
		if(!_validator_())
			throw new VerifyError("validator failed");

		_os_.marshal(this.school);
		_os_.marshal(this.shape);
		_os_.marshal(this.cashid);
		_os_.marshal(this.price);
		_os_.marshal(this.useitem);
		return _os_;
	}

	@Override
	public OctetsStream unmarshal(OctetsStream _os_) throws MarshalException
	{
		// Reading must mirror marshal field for field; swapping two reads, for example, would load
		// the price into cashid.
		this.school=_os_.unmarshal_int();
		this.shape=_os_.unmarshal_int();
		this.cashid=_os_.unmarshal_int();
		this.price=_os_.unmarshal_int();
		this.useitem=_os_.unmarshal_int();
		if(!_validator_())
			throw new VerifyError("validator failed");
		return _os_;
	}

	@Override
	public boolean equals(Object _o1_)
	{
		if (_o1_ == this) return true;
		if(_o1_ instanceof SSureTransform)
		{
			SSureTransform _o_ = (SSureTransform)_o1_;
			if(this.school!=_o_.school) return false;
			if(this.shape!=_o_.shape) return false;
			if(this.cashid!=_o_.cashid) return false;
			if(this.price!=_o_.price) return false;
			if(this.useitem!=_o_.useitem) return false;
			return true;
		}
		return false;
	}

	@Override
	public int hashCode()
	{
		int _h_=0;
		_h_+=this.school;
		_h_+=this.shape;
		_h_+=this.cashid;
		_h_+=this.price;
		// The hash is a plain sum of the five fields, so different field values can hash alike;
		// equals compares each field.
		_h_+=this.useitem;
		return _h_;
	}

	@Override
	public String toString()
	{
		StringBuilder _sb_=new StringBuilder();
		_sb_.append("(");
		_sb_.append(this.school).append(",");
		_sb_.append(this.shape).append(",");
		_sb_.append(this.cashid).append(",");
		_sb_.append(this.price).append(",");
		_sb_.append(this.useitem).append(",");
		_sb_.append(")");
		return _sb_.toString();
	}

	public int compareTo(SSureTransform _o_)
	{
		if(_o_==this) return 0;
		int _c_=0;
		// Ordering goes school, then shape, cashid, price and useitem, returning at the first
		// difference.
		_c_= this.school - _o_.school;
		if (0 != _c_) return _c_;
		_c_= this.shape - _o_.shape;
		if (0 != _c_) return _c_;
		_c_= this.cashid - _o_.cashid;
		if (0 != _c_) return _c_;
		_c_= this.price - _o_.price;
		if (0 != _c_) return _c_;
		_c_= this.useitem - _o_.useitem;
		if (0 != _c_) return _c_;

		return _c_;
	}

}
