/*
 * Carries one item's tip data: item id, base, other and pending attribute lists, a skill map and a
 * score. These are serialized in a fixed order that unmarshal must read back identically. Each
 * list is written as a compact count followed by its entries, with each entry as two ints. The
 * no-arg constructor creates empty collections that unmarshal then appends to.
 */
package ares.logic.item;

import com.goldhuman.Common.Marshal.Marshal;
import com.goldhuman.Common.Marshal.MarshalException;
import com.goldhuman.Common.Marshal.OctetsStream;

import java.util.HashMap;
import java.util.LinkedList;
import java.util.Map;

public class ZhenYuShouItemOctets implements Marshal
{
	public int itemid;
	public LinkedList<ZhenYuShouAttrInfo> baseattrs;//基本属性
	public LinkedList<ZhenYuShouAttrInfo> otherattrs;//吞噬获得的属性
	/**
	 * Maps skill id to a value; ZhenYuShouItem fills it from the row's skill map.
	 */
	public HashMap<Integer,Integer> skillid;
	public int score;
	public LinkedList<ZhenYuShouAttrInfo> saveotherattrs;//可替换的属性

	public ZhenYuShouItemOctets()
	{
		baseattrs=new LinkedList<ZhenYuShouAttrInfo>();
		otherattrs=new LinkedList<ZhenYuShouAttrInfo>();
		skillid=new HashMap<Integer,Integer>();
		saveotherattrs=new LinkedList<ZhenYuShouAttrInfo>();
	}

	/**
	 * Keeps the given collections by reference without copying, so later changes by the caller
	 * show up here.
	 */
	public ZhenYuShouItemOctets(int _itemid_, LinkedList<ZhenYuShouAttrInfo> _baseattrs_, LinkedList<ZhenYuShouAttrInfo> _otherattrs_, HashMap<Integer,Integer> _skillid_, int _score_, LinkedList<ZhenYuShouAttrInfo> _saveotherattrs_)
	{
		this.itemid = _itemid_;
		this.baseattrs = _baseattrs_;
		this.otherattrs = _otherattrs_;
		this.skillid = _skillid_;
		this.score = _score_;
		this.saveotherattrs = _saveotherattrs_;
	}

	/**
	 * Checks every entry of the three attribute lists; the skill map and plain ints are not
	 * checked.
	 */
	public final boolean _validator_()
	{
		for (ZhenYuShouAttrInfo _v_ : baseattrs)
			if (!_v_._validator_()) return false;
		for (ZhenYuShouAttrInfo _v_ : otherattrs)
			if (!_v_._validator_()) return false;
		for (ZhenYuShouAttrInfo _v_ : saveotherattrs)
			if (!_v_._validator_()) return false;
		return true;
	}

	public OctetsStream marshal(OctetsStream _os_)
	{
		_os_.marshal(this.itemid);
		// Byte order is itemid, base, other, skill map, score, then pending. E.g. one base entry
		// (3,120) and nothing else gives the itemid int, count 1, 3, 120, then zero counts around
		// the score.
		_os_.compact_uint32(baseattrs.size());
		for (ZhenYuShouAttrInfo _v_ : baseattrs)
		{
			_os_.marshal(_v_);
		}
		_os_.compact_uint32(otherattrs.size());
		for (ZhenYuShouAttrInfo _v_ : otherattrs)
		{
			_os_.marshal(_v_);
		}
		// Each map entry is written as key then value in HashMap iteration order; unmarshal
		// rebuilds the map by key, so that order does not matter.
		_os_.compact_uint32(skillid.size());
		for (Map.Entry<Integer,Integer> _e_ : skillid.entrySet())
		{
			_os_.marshal(_e_.getKey().intValue());
			_os_.marshal(_e_.getValue().intValue());
		}
		_os_.marshal(this.score);
		_os_.compact_uint32(saveotherattrs.size());
		for (ZhenYuShouAttrInfo _v_ : saveotherattrs)
		{
			_os_.marshal(_v_);
		}
		return _os_;
	}

	public OctetsStream unmarshal(OctetsStream _os_) throws MarshalException
	{
		this.itemid=_os_.unmarshal_int();
		// Appends to whatever the lists and map already hold, so unmarshalling twice into one
		// instance leaves both sets of entries.
		for (int _size_ = _os_.uncompact_uint32(); _size_ > 0; --_size_)
		{
			ZhenYuShouAttrInfo _v_ = new ZhenYuShouAttrInfo();
			_v_.unmarshal(_os_);
			baseattrs.add(_v_);
		}
		for (int _size_ = _os_.uncompact_uint32(); _size_ > 0; --_size_)
		{
			ZhenYuShouAttrInfo _v_ = new ZhenYuShouAttrInfo();
			_v_.unmarshal(_os_);
			otherattrs.add(_v_);
		}
		for (int _size_ = _os_.uncompact_uint32(); _size_ > 0; --_size_)
		{
			int _k_ = _os_.unmarshal_int();
			int _v_ = _os_.unmarshal_int();
			skillid.put(_k_, _v_);
		}
		this.score=_os_.unmarshal_int();
		for (int _size_ = _os_.uncompact_uint32(); _size_ > 0; --_size_)
		{
			ZhenYuShouAttrInfo _v_ = new ZhenYuShouAttrInfo();
			_v_.unmarshal(_os_);
			saveotherattrs.add(_v_);
		}
		return _os_;
	}

	/**
	 * Lists compare in order, so the same attributes in a different order are unequal; the skill
	 * map compares by content.
	 */
	public boolean equals(Object _o1_)
	{
		if (_o1_ == this) return true;
		if (_o1_ instanceof ZhenYuShouItemOctets)
		{
			ZhenYuShouItemOctets _o_ = (ZhenYuShouItemOctets)_o1_;
			if (this.itemid != _o_.itemid) return false;
			if (!this.baseattrs.equals(_o_.baseattrs)) return false;
			if (!this.otherattrs.equals(_o_.otherattrs)) return false;
			if (!this.skillid.equals(_o_.skillid)) return false;
			if (this.score != _o_.score) return false;
			if (!this.saveotherattrs.equals(_o_.saveotherattrs)) return false;
			return true;
		}
		return false;
	}

	/**
	 * Sums the field hashes, so objects equal under equals hash alike.
	 */
	public int hashCode()
	{
		int _h_ = 0;
		_h_ += this.itemid;
		_h_ += this.baseattrs.hashCode();
		_h_ += this.otherattrs.hashCode();
		_h_ += this.skillid.hashCode();
		_h_ += this.score;
		_h_ += this.saveotherattrs.hashCode();
		return _h_;
	}

	public String toString()
	{
		StringBuilder _sb_ = new StringBuilder();
		_sb_.append("(");
		_sb_.append(this.itemid).append(",");
		_sb_.append(this.baseattrs).append(",");
		_sb_.append(this.otherattrs).append(",");
		_sb_.append(this.skillid).append(",");
		_sb_.append(this.score).append(",");
		_sb_.append(this.saveotherattrs).append(",");
		_sb_.append(")");
		return _sb_.toString();
	}

}
