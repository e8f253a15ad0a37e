/*
 * Serializable record for one candidate item shown to the client: a type code taken from the four
 * constants, the item id, and opaque tip bytes. marshal writes int, int, octets in that order, and
 * unmarshal reads them back in the same order. equals compares all three fields and hashCode sums
 * them. toString prints only the byte length of iteminfo, for example (1,2001,B12,).
 */
package ares.logic.item.randomidentifieditem;

import com.goldhuman.Common.Marshal.Marshal;
import com.goldhuman.Common.Marshal.MarshalException;
import com.goldhuman.Common.Marshal.OctetsStream;
import com.goldhuman.Common.Octets;

/**
 * 实物 道具信息
 */
public class ItemRandomInfo implements Marshal {
	
	/**
	 * RandomIdentifiedItem requires GodEquipItem for GODEQUIP and BESTGODEQUIP and DefendStarItem
	 * for PEARL. NOTIPESITEM accepts any item, sends empty tips, and is never rolled twice in one
	 * generation.
	 */
	public static final int  GODEQUIP = 1;
	public static final int  PEARL = 2;
	public static final int  BESTGODEQUIP = 3;
	public static final int  NOTIPESITEM = 4;
	
	public int    itemtype; // 道具类型 见宏定义
	public int    productitemid; // 道具id
	public Octets iteminfo; // 道具信息

	/**
	 * An empty Octets lets equals, hashCode and toString work before unmarshal fills the field.
	 */
	public ItemRandomInfo() {
		iteminfo = new Octets();
	}

	public ItemRandomInfo(
		int _itemtype_,
		int _productitemid_,
		Octets _iteminfo_
	) {
		itemtype = _itemtype_;
		productitemid = _productitemid_;
		iteminfo = _iteminfo_;
	}

	@SuppressWarnings("unused")
	public final boolean _validator_() {
		boolean _v_ = true;
		return _v_;
	}

	@Override
	public OctetsStream marshal(OctetsStream _os_) {
		_os_.marshal(itemtype);
		_os_.marshal(productitemid);
		_os_.marshal(iteminfo);
		return _os_;
	}

	@Override
	public OctetsStream unmarshal(OctetsStream _os_) throws MarshalException {
		itemtype = _os_.unmarshal_int();
		productitemid = _os_.unmarshal_int();
		iteminfo = _os_.unmarshal_Octets();
		return _os_;
	}

	@Override
	public boolean equals(Object _o1_) {
		if (_o1_ == this) return true;
		if (_o1_ instanceof ItemRandomInfo) {
			ItemRandomInfo _o_ = (ItemRandomInfo) _o1_;
			if (itemtype != _o_.itemtype) return false;
			if (productitemid != _o_.productitemid) return false;
			if (!iteminfo.equals(_o_.iteminfo)) return false;
			return true;
		}
		return false;
	}

	@Override
	public int hashCode() {
		int _h_ = 0;
		_h_ += itemtype;
		_h_ += productitemid;
		_h_ += iteminfo.hashCode();
		return _h_;
	}

	@Override
	public String toString() {
		StringBuilder _sb_ = new StringBuilder();
		_sb_.append("(");
		_sb_.append(itemtype).append(",");
		_sb_.append(productitemid).append(",");
		_sb_.append("B").append(iteminfo.size()).append(",");
		_sb_.append(")");
		return _sb_.toString();
	}
}
