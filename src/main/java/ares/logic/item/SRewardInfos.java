/*
 * Carries a reward listing as a network message: three int header fields followed by a map from
 * int key to AwardItemInfo. marshal and unmarshal write and read in the same order (from, id,
 * isopen, entry count, then key and value for each entry), so a change to one needs the same
 * change to the other. Both run _validator_, which asks each AwardItemInfo to validate itself. A
 * failure throws VerifyError, not MarshalException.
 */
package ares.logic.item;

import com.goldhuman.Common.Marshal.MarshalException;
import com.goldhuman.Common.Marshal.OctetsStream;

import java.util.HashMap;
import java.util.Map;

public class SRewardInfos extends __SRewardInfos__
{
	public static final int PROTOCOL_TYPE = 4392017;
	public static final int USE_ITEM_PRESENT = 1;
	public static final int STAR_MONSTER = 2;
	public static final int STAR_MONSTER_EXTRA = 3;
	public static final int ONE_CHOUKA = 4;
	public static final int TEN_CHOUKA = 5;
	public static final int QI_XING = 6;
	public static final int SUZHOUCITY_DANGER = 7;
	public static final int USEDEMONITEM = 8;
	public static final int YABIAO = 9;
	public static final int AWARD_ID = 10;
	public static final int PETCALL = 11;
	public static final int LEVELAWARD = 12;
	public static final int TASKCHAIN_PATROL = 13;
	public int from;
	public int id;
	public int isopen;
	public HashMap<Integer, AwardItemInfo> rewardsmap;
	protected void process()
	{
	}
	/**
	 * Returns the same number as PROTOCOL_TYPE; the two must stay equal.
	 */
	public int getType()
	{
		return 4392017;
	}

	/**
	 * Starts with an empty map so unmarshal can add entries to it without a null check.
	 */
	public SRewardInfos()
	{
		this.rewardsmap = new HashMap<>();
	}

	/**
	 * Keeps the given map itself, not a copy, so later changes the caller makes to it show up in
	 * this message.
	 */
	public SRewardInfos(int _from_, int _id_, int _isopen_, HashMap<Integer, AwardItemInfo> _rewardsmap_)
	{
		this.from = _from_;
		this.id = _id_;
		this.isopen = _isopen_;
		this.rewardsmap = _rewardsmap_;
	}

	public final boolean _validator_()
	{
		for (Map.Entry<Integer, AwardItemInfo> _e_ : this.rewardsmap.entrySet()) {
			if (!_e_.getValue()._validator_()) return false;
		}
		return true;
	}

	public OctetsStream marshal(OctetsStream _os_)
	{
		if (!(_validator_())) {
			throw new VerifyError("validator failed");
		}
		_os_.marshal(this.from);
		_os_.marshal(this.id);
		_os_.marshal(this.isopen);

		// Entries go out in HashMap iteration order; the reader rebuilds the map by key, so that
		// order carries no meaning.
		_os_.compact_uint32(this.rewardsmap.size());
		for (Map.Entry<Integer, AwardItemInfo> _e_ : this.rewardsmap.entrySet()) {
			_os_.marshal(_e_.getKey().intValue());
			_os_.marshal(_e_.getValue());
		}

		return _os_;
	}

	public OctetsStream unmarshal(OctetsStream _os_) throws MarshalException
	{
		this.from = _os_.unmarshal_int();
		this.id = _os_.unmarshal_int();
		this.isopen = _os_.unmarshal_int();

		// Adds to whatever rewardsmap already holds, and a repeated key keeps the value read last.
		// An empty map arrives as a count of zero, and the loop is skipped.
		for (int _size_ = _os_.uncompact_uint32(); _size_ > 0; _size_--) {
		int _k_ = 0;
		_k_ = _os_.unmarshal_int();
		AwardItemInfo _v_ = new AwardItemInfo();
		_v_.unmarshal(_os_);
		this.rewardsmap.put(Integer.valueOf(_k_), _v_);
		}
		if (!(_validator_())) {
			throw new VerifyError("validator failed");
		}
		return _os_;
	}

	public boolean equals(Object _o1_)
	{
		if (_o1_ == this) return true;
		if (_o1_ instanceof SRewardInfos) {
			SRewardInfos _o_ = (SRewardInfos)_o1_;
			if (this.from != _o_.from) return false;
			if (this.id != _o_.id) return false;
			if (this.isopen != _o_.isopen) return false;
			if (!this.rewardsmap.equals(_o_.rewardsmap)) return false;
			return true;
		}
		return false;
	}

	public int hashCode()
	{
		int _h_ = 0;
		_h_ += this.from;
		_h_ += this.id;
		_h_ += this.isopen;
		_h_ += this.rewardsmap.hashCode();
		return _h_;
	}

	/**
	 * For from 1, id 2, isopen 0 and no rewards this yields (1,2,0,{},), with a comma after the
	 * last field too.
	 */
	public String toString()
	{
		StringBuilder _sb_ = new StringBuilder();
		_sb_.append("(");
		_sb_.append(this.from).append(",");
		_sb_.append(this.id).append(",");
		_sb_.append(this.isopen).append(",");
		_sb_.append(this.rewardsmap).append(",");
		_sb_.append(")");
		return _sb_.toString();
	}
}
