/*
 * Holds the integer codes of the four mall sections. Instances carry no data, so marshalling reads
 * and writes nothing, all instances are equal, every hash is 0 and every comparison returns 0.
 */
package ares.logic.shop.mall;

import com.goldhuman.Common.Marshal.Marshal;
import com.goldhuman.Common.Marshal.MarshalException;
import com.goldhuman.Common.Marshal.OctetsStream;

public class ShopType implements Marshal, Comparable<ShopType> {
	/* 热卖商城 */
	public final static int HOT = 1;
	/* 材料商城 */
	public final static int MATERIAL = 2;
	/* 时装商城 */
	public final static int FASHION = 3;
	/* 金券商城 */
	public final static int TRADINGGOLD = 4;

	/**
	 * There is nothing to check, so validation always passes.
	 */
	public final boolean _validator_()
	{
		return true;
	}

	public OctetsStream marshal(OctetsStream _os_)
	{
		return _os_;
	}

	public OctetsStream unmarshal(OctetsStream _os_) throws MarshalException
	{
		return _os_;
	}

	/**
	 * Any ShopType equals any other, since there are no fields to compare.
	 */
	public boolean equals(Object _o1_)
	{
		if (_o1_ == this) return true;
		if (_o1_ instanceof ShopType)
		{
			return true;
		}
		return false;
	}

	public int hashCode()
	{
		int _h_=0;
		return _h_;
	}

	public String toString()
	{
		StringBuilder _sb_ = new StringBuilder();
		_sb_.append("(");
		_sb_.append(")");
		return _sb_.toString();
	}

	@Override
	public int compareTo(ShopType _o_) {
		if (_o_ == this) return 0;
		int _c_ = 0;
		return _c_;
	}

}
