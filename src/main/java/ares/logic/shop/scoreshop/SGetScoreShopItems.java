/*
 * Carries a scoretype byte, a list of ScoreShopItem entries and a totalscore. marshal writes the
 * byte, then the list length as a compact unsigned count followed by each item, then totalscore.
 * unmarshal reads the same sequence and appends each decoded item to itemlist. process is empty.
 */
package ares.logic.shop.scoreshop;

import com.goldhuman.Common.Marshal.MarshalException;
import com.goldhuman.Common.Marshal.OctetsStream;

import java.util.LinkedList;

public class SGetScoreShopItems extends __SGetScoreShopItems__
{
	public static final int PROTOCOL_TYPE = 4398013;

	public byte scoretype;
	public LinkedList<ScoreShopItem> itemlist;
	public int totalscore;

	protected void process()
	{
	}

	@Override
	public int getType()
	{
		return 4398013;
	}

	public SGetScoreShopItems()
	{
		// The no-argument constructor supplies an empty list because unmarshal, the validator and
		// marshal all use itemlist directly.
		itemlist = new LinkedList<ScoreShopItem>();
	}

	public SGetScoreShopItems(byte _scoretype_, LinkedList<ScoreShopItem> _itemlist_, int _totalscore_)
	{
		this.scoretype = _scoretype_;
		this.itemlist = _itemlist_;
		this.totalscore = _totalscore_;
	}

	public final boolean _validator_()
	{
		boolean _successful_ = true;
		// Checks each item's validator and stops at the first one that fails.
		for (ScoreShopItem _v_ : itemlist)
		{
			if (!_v_._validator_()) { _successful_ = false; break; }
		}
		return _successful_;
	}

	@Override
	public OctetsStream marshal(OctetsStream _os_)
	{
		if (!_validator_())
			throw new VerifyError("validator failed");
		_os_.marshal(scoretype);
		// Writing the count before the items tells unmarshal how many ScoreShopItem records
		// follow; an empty list writes a count of zero and no items.
		_os_.compact_uint32(itemlist.size());
		for (ScoreShopItem _v_ : itemlist)
		{
			_os_.marshal(_v_);
		}
		_os_.marshal(totalscore);
		return _os_;
	}

	@Override
	public OctetsStream unmarshal(OctetsStream _os_) throws MarshalException
	{
		scoretype = _os_.unmarshal_byte();
		// Items are appended, so any entries already in itemlist stay ahead of the decoded ones.
		for (int _size_ = _os_.uncompact_uint32(); _size_ > 0; --_size_)
		{
			ScoreShopItem _v_ = new ScoreShopItem();
			_v_.unmarshal(_os_);
			itemlist.add(_v_);
		}
		totalscore = _os_.unmarshal_int();
		if (!_validator_())
			throw new VerifyError("validator failed");
		return _os_;
	}

	@Override
	public boolean equals(Object _o1_)
	{
		if (_o1_ == this) return true;
		if (_o1_ instanceof SGetScoreShopItems)
		{
			SGetScoreShopItems _o_ = (SGetScoreShopItems)_o1_;
			if (scoretype != _o_.scoretype) return false;
			// List equality compares items pairwise in order using ScoreShopItem.equals.
			if (!itemlist.equals(_o_.itemlist)) return false;
			if (totalscore != _o_.totalscore) return false;
			return true;
		}
		return false;
	}

	@Override
	public int hashCode()
	{
		int _h_ = 0;
		_h_ += scoretype;
		_h_ += itemlist.hashCode();
		_h_ += totalscore;
		return _h_;
	}

	@Override
	public String toString()
	{
		StringBuilder _sb_ = new StringBuilder();
		_sb_.append("(");
		_sb_.append(scoretype).append(",");
		_sb_.append(itemlist).append(",");
		_sb_.append(totalscore).append(",");
		_sb_.append(")");
		return _sb_.toString();
	}
}
