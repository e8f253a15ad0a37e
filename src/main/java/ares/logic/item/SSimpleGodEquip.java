/*
 * Carries a compact view of one equipment item as a network message: its item id, two int-to-int
 * maps named baseattrs and skill, and a score. marshal and unmarshal share one wire order (itemid,
 * baseattrs count and pairs, skill count and pairs, score), so a change to one needs the same
 * change to the other. _validator_ always returns true, so with this code the VerifyError branches
 * are never taken.
 */
package ares.logic.item;

import com.goldhuman.Common.Marshal.MarshalException;
import com.goldhuman.Common.Marshal.OctetsStream;

import java.util.HashMap;
import java.util.Map;

public class SSimpleGodEquip extends __SSimpleGodEquip__
{
	public static final int PROTOCOL_TYPE = 4392078;
	public int itemid;
	public HashMap<Integer, Integer> baseattrs;
	public HashMap<Integer, Integer> skill;
	public int score;
	protected void process()
	{
	}
	public int getType()
	{
		return 4392078;
	}

	public SSimpleGodEquip()
	{
		this.baseattrs = new HashMap<>();
		this.skill = new HashMap<>();
	}

	/**
	 * Stores the given maps themselves rather than copies of them.
	 */
	public SSimpleGodEquip(int _itemid_, HashMap<Integer, Integer> _baseattrs_, HashMap<Integer, Integer> _skill_, int _score_)
	{
		this.itemid = _itemid_;
		this.baseattrs = _baseattrs_;
		this.skill = _skill_;
		this.score = _score_;
	}

	public final boolean _validator_()
	{
		return true;
	}

	public OctetsStream marshal(OctetsStream _os_)
	{
		if (!(_validator_())) {
			throw new VerifyError("validator failed");
		}
		_os_.marshal(this.itemid);

		// Each map is written as a compact count followed by key and value int pairs; an empty map
		// writes only the count 0.
		_os_.compact_uint32(this.baseattrs.size());
		for (Map.Entry<Integer, Integer> _e_ : this.baseattrs.entrySet()) {
		_os_.marshal(_e_.getKey().intValue());
		_os_.marshal(_e_.getValue().intValue());
		}
		_os_.compact_uint32(this.skill.size());
		for (Map.Entry<Integer, Integer> _e_ : this.skill.entrySet()) {
		_os_.marshal(_e_.getKey().intValue());
		_os_.marshal(_e_.getValue().intValue());
		}
		_os_.marshal(this.score);
		return _os_;
	}

	public OctetsStream unmarshal(OctetsStream _os_) throws MarshalException
	{
		this.itemid = _os_.unmarshal_int();

		// Puts entries into the existing maps, so unmarshalling into an object already in use
		// merges with its old entries, and a repeated key keeps the later value.
		for (int _size_ = _os_.uncompact_uint32(); _size_ > 0; _size_--) {
		int _k_ = 0;
		_k_ = _os_.unmarshal_int();
		int _v_ = 0;
		_v_ = _os_.unmarshal_int();
		this.baseattrs.put(Integer.valueOf(_k_), Integer.valueOf(_v_));
		}
		for (int _size_ = _os_.uncompact_uint32(); _size_ > 0; _size_--) {
		int _k_ = 0;
		_k_ = _os_.unmarshal_int();
		int _v_ = 0;
		_v_ = _os_.unmarshal_int();
		this.skill.put(Integer.valueOf(_k_), Integer.valueOf(_v_));
		}
		this.score = _os_.unmarshal_int();
		if (!(_validator_())) {
			throw new VerifyError("validator failed");
		}
		return _os_;
	}

	public boolean equals(Object _o1_)
	{
		if (_o1_ == this) return true;
		if (_o1_ instanceof SSimpleGodEquip) {
			SSimpleGodEquip _o_ = (SSimpleGodEquip)_o1_;
			if (this.itemid != _o_.itemid) return false;
			if (!this.baseattrs.equals(_o_.baseattrs)) return false;
			if (!this.skill.equals(_o_.skill)) return false;
			if (this.score != _o_.score) return false;
			return true;
		}
		return false;
	}

	/**
	 * Sums the parts. For example, itemid 5, score 7, baseattrs {1=10} (entry hash 1 XOR 10 = 11)
	 * and an empty skill map (hash 0) give 5 + 11 + 0 + 7 = 23.
	 */
	public int hashCode()
	{
		int _h_ = 0;
		_h_ += this.itemid;
		_h_ += this.baseattrs.hashCode();
		_h_ += this.skill.hashCode();
		_h_ += this.score;
		return _h_;
	}

	public String toString()
	{
		StringBuilder _sb_ = new StringBuilder();
		_sb_.append("(");
		_sb_.append(this.itemid).append(",");
		_sb_.append(this.baseattrs).append(",");
		_sb_.append(this.skill).append(",");
		_sb_.append(this.score).append(",");
		_sb_.append(")");
		return _sb_.toString();
	}
}
