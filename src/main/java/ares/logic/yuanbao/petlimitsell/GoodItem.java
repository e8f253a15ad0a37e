/*
 * One shop entry sent to the client inside SOpenPetLimit: config row id, pet id, price, money
 * type, a can-buy flag and the pre-discount price. marshal writes the six ints in declaration
 * order and unmarshal reads them back in the same order, so any field change must be made in both
 * places.
 */
package ares.logic.yuanbao.petlimitsell;

import com.goldhuman.Common.Marshal.Marshal;
import com.goldhuman.Common.Marshal.MarshalException;
import com.goldhuman.Common.Marshal.OctetsStream;

/**
 * 元宝相关 商品信息
 */
public class GoodItem implements Marshal, java.lang.Comparable<GoodItem>
{
	// 配置表ID
	public int configid;
	// 宠物ID
	public int petid;
	// 价格
	public int price;
	// 货币类型
	public int moneytype;
	// 是否可以购买
	public int iscanbuy;
	// 折扣原价
	public int originalprice;

	public GoodItem()
	{
	}

	public GoodItem(int _configid_, int _petid_, int _price_, int _moneytype_, int _iscanbuy_, int _originalprice_)
	{
		this.configid = _configid_;
		this.petid = _petid_;
		this.price = _price_;
		this.moneytype = _moneytype_;
		this.iscanbuy = _iscanbuy_;
		this.originalprice = _originalprice_;
	}

	public final boolean _validator_()
	{
		return true;
	}

	public OctetsStream marshal(OctetsStream _os_)
	{
		// Write order must stay identical to the read order in unmarshal, since the stream carries
		// no field tags.
		_os_.marshal(configid);
		_os_.marshal(petid);
		_os_.marshal(price);
		_os_.marshal(moneytype);
		// sendProtocol sets this to 1 when the role has not yet bought this pet id, otherwise 0.
		_os_.marshal(iscanbuy);
		_os_.marshal(originalprice);
		return _os_;
	}

	public OctetsStream unmarshal(OctetsStream _os_) throws MarshalException
	{
		configid = _os_.unmarshal_int();
		petid = _os_.unmarshal_int();
		price = _os_.unmarshal_int();
		moneytype = _os_.unmarshal_int();
		iscanbuy = _os_.unmarshal_int();
		originalprice = _os_.unmarshal_int();
		return _os_;
	}

	public boolean equals(Object _o1_)
	{
		if (_o1_ == this)
		{
			return true;
		} else if (_o1_ instanceof GoodItem)
		{
			GoodItem _o_ = (GoodItem) _o1_;
			if (configid != _o_.configid) return false;
			if (petid != _o_.petid) return false;
			if (price != _o_.price) return false;
			if (moneytype != _o_.moneytype) return false;
			if (iscanbuy != _o_.iscanbuy) return false;
			if (originalprice != _o_.originalprice) return false;
			return true;
		} else
		{
			return false;
		}
	}

	public int hashCode()
	{
		// Plain sum of all fields, so items that differ only by swapped values share a hash, e.g.
		// price 5 with moneytype 2 and price 2 with moneytype 5.
		int _h_ = 0;
		_h_ += configid;
		_h_ += petid;
		_h_ += price;
		_h_ += moneytype;
		_h_ += iscanbuy;
		_h_ += originalprice;
		return _h_;
	}

	public String toString()
	{
		StringBuilder _sb_ = new StringBuilder();
		// Output keeps a trailing comma, e.g. (7,101,300,1,1,500,).
		_sb_.append("(");
		_sb_.append(configid).append(",");
		_sb_.append(petid).append(",");
		_sb_.append(price).append(",");
		_sb_.append(moneytype).append(",");
		_sb_.append(iscanbuy).append(",");
		_sb_.append(originalprice).append(",");
		_sb_.append(")");
		return _sb_.toString();
	}

	public int compareTo(GoodItem _o_)
	{
		if (_o_ == this) return 0;
		int _c_ = 0;
		// Ordering is field by field in declaration order; the first non-zero difference decides.
		_c_ = configid - _o_.configid;
		if (0 != _c_) return _c_;
		_c_ = petid - _o_.petid;
		if (0 != _c_) return _c_;
		_c_ = price - _o_.price;
		if (0 != _c_) return _c_;
		_c_ = moneytype - _o_.moneytype;
		if (0 != _c_) return _c_;
		_c_ = iscanbuy - _o_.iscanbuy;
		if (0 != _c_) return _c_;
		_c_ = originalprice - _o_.originalprice;
		if (0 != _c_) return _c_;
		return _c_;
	}
}
