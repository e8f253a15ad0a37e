/*
 * Server message carrying two lists of fashion mall entries, fashions and ornaments, under
 * protocol id 4397967. Both lists are validated entry by entry before marshalling and after
 * unmarshalling. They are written and read in the same order, each as a compact count followed by
 * its items.
 */
package ares.logic.shop.mall;

import com.goldhuman.Common.Marshal.MarshalException;
import com.goldhuman.Common.Marshal.OctetsStream;

import java.util.LinkedList;

public class SGetFashionMall extends __SGetFashionMall__ {
	public static final int PROTOCOL_TYPE = 4397967;
	public LinkedList<FashionItem> fashions;
	public LinkedList<FashionItem> ornaments;

	/**
	 * Receiving this message does nothing here.
	 */
	protected void process()
	{
	}

	public int getType()
	{
		return PROTOCOL_TYPE;
	}

	public SGetFashionMall()
	{
		fashions = new LinkedList<FashionItem>();
		ornaments = new LinkedList<FashionItem>();
	}

	/**
	 * Stores the given lists themselves, so later changes to them show in the message.
	 */
	public SGetFashionMall(LinkedList<FashionItem> _fashions_,LinkedList<FashionItem> _ornaments_)
	{
		fashions=_fashions_;
		ornaments=_ornaments_;
	}

	public final boolean _validator_()
	{
		for (FashionItem _v_ : fashions)
			if (!_v_._validator_()) return false;
		for (FashionItem _v_ : ornaments)
			if (!_v_._validator_()) return false;
		return true;
	}

	public OctetsStream marshal(OctetsStream _os_)
	{
		// A failing entry aborts encoding with VerifyError rather than writing part of the
		// message.
		if (!_validator_())
			throw new VerifyError("validator failed");
		_os_.compact_uint32(fashions.size());
		for (FashionItem _v_ : fashions)
		{
			_os_.marshal(_v_);
		}
		_os_.compact_uint32(ornaments.size());
		for (FashionItem _v_ : ornaments)
		{
			_os_.marshal(_v_);
		}
		return _os_;
	}

	public OctetsStream unmarshal(OctetsStream _os_) throws MarshalException
	{
		// Entries are appended to whatever the lists already hold, and the count read first bounds
		// the loop.
		for (int _size_=_os_.uncompact_uint32(); _size_>0; _size_--)
		{
			FashionItem _v_ = new FashionItem();
			_v_.unmarshal(_os_);
			fashions.add(_v_);
		}
		for (int _size_=_os_.uncompact_uint32(); _size_>0; _size_--)
		{
			FashionItem _v_ = new FashionItem();
			_v_.unmarshal(_os_);
			ornaments.add(_v_);
		}
		if (!_validator_())
			throw new VerifyError("validator failed");
		return _os_;
	}

	public boolean equals(Object _o1_)
	{
		if (_o1_ == this) return true;
		if (_o1_ instanceof SGetFashionMall)
		{
			SGetFashionMall _o_ = (SGetFashionMall)_o1_;
			if (!fashions.equals(_o_.fashions)) return false;
			if (!ornaments.equals(_o_.ornaments)) return false;
			return true;
		}
		return false;
	}

	public int hashCode()
	{
		int _h_=0;
		// The hash is the sum of both list hashes, which agrees with equals comparing both lists.
		_h_ += fashions.hashCode();
		_h_ += ornaments.hashCode();
		return _h_;
	}

	public String toString()
	{
		StringBuilder _sb_ = new StringBuilder();
		_sb_.append("(");
		_sb_.append(fashions).append(",");
		_sb_.append(ornaments).append(",");
		_sb_.append(")");
		return _sb_.toString();
	}

}
