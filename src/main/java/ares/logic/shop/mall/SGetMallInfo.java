/*
 * Server message listing the mall's contents in five sections under protocol id 4397963: hot
 * items, materials, limited items, fashions and trading-gold items. Marshal and unmarshal handle
 * the sections in that fixed order, each as a compact count followed by its entries. The sender
 * and the receiver must therefore use the same order. Every entry's validator runs before encoding
 * and again after decoding.
 */
package ares.logic.shop.mall;

import com.goldhuman.Common.Marshal.MarshalException;
import com.goldhuman.Common.Marshal.OctetsStream;

import java.util.LinkedList;

public class SGetMallInfo extends __SGetMallInfo__ {
	public static final int PROTOCOL_TYPE = 4397963;
	public LinkedList<ShopItem> hots;
	public LinkedList<ShopItem> material;
	public LinkedList<LimitItem> limits;
	public LinkedList<FashionItem> fashions;
	public LinkedList<ShopItem> tradinggold;

	/**
	 * Nothing is done when this message is processed locally.
	 */
	protected void process()
	{
	}

	public int getType()
	{
		return PROTOCOL_TYPE;
	}

	/**
	 * All five lists start empty, ready for unmarshal to fill.
	 */
	public SGetMallInfo()
	{
		hots = new LinkedList<ShopItem>();
		material = new LinkedList<ShopItem>();
		limits = new LinkedList<LimitItem>();
		fashions = new LinkedList<FashionItem>();
		tradinggold = new LinkedList<ShopItem>();
	}

	/**
	 * The lists are kept by reference, not copied.
	 */
	public SGetMallInfo(LinkedList<ShopItem> _hots_,LinkedList<ShopItem> _material_,LinkedList<LimitItem> _limits_,LinkedList<FashionItem> _fashions_,LinkedList<ShopItem> _tradinggold_)
	{
		hots=_hots_;
		material=_material_;
		limits=_limits_;
		fashions=_fashions_;
		tradinggold=_tradinggold_;
	}

	/**
	 * Stops at the first entry whose own validator fails, checking the sections in wire order.
	 */
	public final boolean _validator_()
	{
		for (ShopItem _v_ : hots)
			if (!_v_._validator_()) return false;
		for (ShopItem _v_ : material)
			if (!_v_._validator_()) return false;
		for (LimitItem _v_ : limits)
			if (!_v_._validator_()) return false;
		for (FashionItem _v_ : fashions)
			if (!_v_._validator_()) return false;
		for (ShopItem _v_ : tradinggold)
			if (!_v_._validator_()) return false;
		return true;
	}

	public OctetsStream marshal(OctetsStream _os_)
	{
		// Invalid content aborts encoding with VerifyError.
		if (!_validator_())
			throw new VerifyError("validator failed");
		_os_.compact_uint32(hots.size());
		for (ShopItem _v_ : hots)
		{
			_os_.marshal(_v_);
		}
		_os_.compact_uint32(material.size());
		for (ShopItem _v_ : material)
		{
			_os_.marshal(_v_);
		}
		_os_.compact_uint32(limits.size());
		for (LimitItem _v_ : limits)
		{
			_os_.marshal(_v_);
		}
		_os_.compact_uint32(fashions.size());
		for (FashionItem _v_ : fashions)
		{
			_os_.marshal(_v_);
		}
		_os_.compact_uint32(tradinggold.size());
		for (ShopItem _v_ : tradinggold)
		{
			_os_.marshal(_v_);
		}
		return _os_;
	}

	public OctetsStream unmarshal(OctetsStream _os_) throws MarshalException
	{
		// Each loop reads a count, then decodes that many new entries; a count of 0 leaves the
		// section as it was.
		for (int _size_=_os_.uncompact_uint32(); _size_>0; _size_--)
		{
			ShopItem _v_ = new ShopItem();
			_v_.unmarshal(_os_);
			hots.add(_v_);
		}
		for (int _size_=_os_.uncompact_uint32(); _size_>0; _size_--)
		{
			ShopItem _v_ = new ShopItem();
			_v_.unmarshal(_os_);
			material.add(_v_);
		}
		for (int _size_=_os_.uncompact_uint32(); _size_>0; _size_--)
		{
			LimitItem _v_ = new LimitItem();
			_v_.unmarshal(_os_);
			limits.add(_v_);
		}
		for (int _size_=_os_.uncompact_uint32(); _size_>0; _size_--)
		{
			FashionItem _v_ = new FashionItem();
			_v_.unmarshal(_os_);
			fashions.add(_v_);
		}
		for (int _size_=_os_.uncompact_uint32(); _size_>0; _size_--)
		{
			ShopItem _v_ = new ShopItem();
			_v_.unmarshal(_os_);
			tradinggold.add(_v_);
		}
		// Validation after decoding rejects the whole message with VerifyError, although the lists
		// have already been filled.
		if (!_validator_())
			throw new VerifyError("validator failed");
		return _os_;
	}

	public boolean equals(Object _o1_)
	{
		if (_o1_ == this) return true;
		if (_o1_ instanceof SGetMallInfo)
		{
			SGetMallInfo _o_ = (SGetMallInfo)_o1_;
			if (!hots.equals(_o_.hots)) return false;
			if (!material.equals(_o_.material)) return false;
			if (!limits.equals(_o_.limits)) return false;
			if (!fashions.equals(_o_.fashions)) return false;
			if (!tradinggold.equals(_o_.tradinggold)) return false;
			return true;
		}
		return false;
	}

	/**
	 * Sums the five list hashes, which agrees with equals comparing every list.
	 */
	public int hashCode()
	{
		int _h_=0;
		_h_ += hots.hashCode();
		_h_ += material.hashCode();
		_h_ += limits.hashCode();
		_h_ += fashions.hashCode();
		_h_ += tradinggold.hashCode();
		return _h_;
	}

	/**
	 * Each section is printed followed by a comma, including the last one.
	 */
	public String toString()
	{
		StringBuilder _sb_ = new StringBuilder();
		_sb_.append("(");
		_sb_.append(hots).append(",");
		_sb_.append(material).append(",");
		_sb_.append(limits).append(",");
		_sb_.append(fashions).append(",");
		_sb_.append(tradinggold).append(",");
		_sb_.append(")");
		return _sb_.toString();
	}

}
