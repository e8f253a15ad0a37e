/*
 * Holds one attribute as an id and value pair of ints. It writes and reads the pair as two ints in
 * that order, compares field by field for equality, sums the fields for the hash, and orders by id
 * then value.
 */
package ares.logic.item;

import com.goldhuman.Common.Marshal.Marshal;
import com.goldhuman.Common.Marshal.MarshalException;
import com.goldhuman.Common.Marshal.OctetsStream;

public class ZhenYuShouAttrInfo implements Marshal, Comparable<ZhenYuShouAttrInfo>
{
	public int attrid;
	public int attrvalue;

	public ZhenYuShouAttrInfo()
	{
	}

	public ZhenYuShouAttrInfo(int _attrid_, int _attrvalue_)
	{
		this.attrid = _attrid_;
		this.attrvalue = _attrvalue_;
	}

	public final boolean _validator_()
	{
		return true;
	}

	/**
	 * Writes attrid before attrvalue; unmarshal reads them back in the same order, so the two
	 * methods must change together.
	 */
	public OctetsStream marshal(OctetsStream _os_)
	{
		_os_.marshal(this.attrid);
		_os_.marshal(this.attrvalue);
		return _os_;
	}

	public OctetsStream unmarshal(OctetsStream _os_) throws MarshalException
	{
		this.attrid=_os_.unmarshal_int();
		this.attrvalue=_os_.unmarshal_int();
		return _os_;
	}

	public boolean equals(Object _o1_)
	{
		if (_o1_ == this) return true;
		if (_o1_ instanceof ZhenYuShouAttrInfo)
		{
			ZhenYuShouAttrInfo _o_ = (ZhenYuShouAttrInfo)_o1_;
			if (this.attrid != _o_.attrid) return false;
			if (this.attrvalue != _o_.attrvalue) return false;
			return true;
		}
		return false;
	}

	/**
	 * Adds the two fields, so pairs that are equal under equals always hash alike.
	 */
	public int hashCode()
	{
		int _h_ = 0;
		_h_ += this.attrid;
		_h_ += this.attrvalue;
		return _h_;
	}

	public String toString()
	{
		StringBuilder _sb_ = new StringBuilder();
		_sb_.append("(");
		_sb_.append(this.attrid).append(",");
		_sb_.append(this.attrvalue).append(",");
		_sb_.append(")");
		return _sb_.toString();
	}

	/**
	 * Orders by attrid first and uses attrvalue only to break ties, e.g. (2,900) sorts before
	 * (3,10).
	 */
	public int compareTo(ZhenYuShouAttrInfo _o_)
	{
		if (_o_ == this) return 0;
		int _c_ = 0;
		_c_ = this.attrid - _o_.attrid;
		if (0 != _c_) return _c_;
		_c_ = this.attrvalue - _o_.attrvalue;
		if (0 != _c_) return _c_;
		return _c_;
	}

}
