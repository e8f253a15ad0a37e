/*
 * Describes one single-charge offer: goods id, price, reward item id, times already awarded
 * (buynum), award limit (maxnum) and a list of ChargeAward rewards. The five ints are written in
 * declaration order, followed by a compact count and each ChargeAward. unmarshal reads them back
 * in exactly that order and appends the awards to awardlist. Equality covers every field,
 * including the list contents, and the hash is their sum.
 */
package ares.logic.activity.singlecharge;

import com.goldhuman.Common.Marshal.Marshal;
import com.goldhuman.Common.Marshal.MarshalException;
import com.goldhuman.Common.Marshal.OctetsStream;

import java.util.LinkedList;

public class SingleChargeInfo implements Marshal
{
	public int chargeid;

	public int price;

	public int awarditemid;

	public int buynum;

	public int maxnum;

	public LinkedList<ChargeAward> awardlist;

	/**
	 * unmarshal appends to awardlist, so this constructor creates it empty.
	 */
	public SingleChargeInfo() {
		this.awardlist = new LinkedList<ChargeAward>();
	}

	public SingleChargeInfo(int _chargeid_, int _price_, int _awarditemid_, int _buynum_, int _maxnum_, LinkedList<ChargeAward> _awardlist_) {
		this.chargeid = _chargeid_;
		this.price = _price_;
		this.awarditemid = _awarditemid_;
		this.buynum = _buynum_;
		this.maxnum = _maxnum_;
		this.awardlist = _awardlist_;
	}

	/**
	 * Passes only if every award's validator passes. ChargeAward's validator returns true, so any
	 * list passes, including an empty one.
	 */
	public final boolean _validator_() {
		for (ChargeAward _v_ : awardlist) {
			if (!_v_._validator_()) return false;
		}
		return true;
	}

	public OctetsStream marshal(OctetsStream _os_) {
		_os_.marshal(chargeid);
		_os_.marshal(price);
		_os_.marshal(awarditemid);
		_os_.marshal(buynum);
		_os_.marshal(maxnum);
		_os_.compact_uint32(awardlist.size());
		for (ChargeAward _v_ : awardlist) {
			_os_.marshal(_v_);
		}
		return _os_;
	}

	public OctetsStream unmarshal(OctetsStream _os_) throws MarshalException {
		chargeid = _os_.unmarshal_int();
		price = _os_.unmarshal_int();
		awarditemid = _os_.unmarshal_int();
		buynum = _os_.unmarshal_int();
		maxnum = _os_.unmarshal_int();
		// Decodes as many ChargeAward records as the count read here. With a count of 0, no
		// records are read.
		for (int _size_ = _os_.uncompact_uint32(); _size_ > 0; --_size_) {
			ChargeAward _v_ = new ChargeAward();
			_v_.unmarshal(_os_);
			awardlist.add(_v_);
		}
		return _os_;
	}

	public boolean equals(Object _o1_) {
		if (_o1_ == this) return true;
		if (_o1_ instanceof SingleChargeInfo) {
			SingleChargeInfo _o_ = (SingleChargeInfo)_o1_;
			if (chargeid != _o_.chargeid) return false;
			if (price != _o_.price) return false;
			if (awarditemid != _o_.awarditemid) return false;
			if (buynum != _o_.buynum) return false;
			if (maxnum != _o_.maxnum) return false;
			if (!awardlist.equals(_o_.awardlist)) return false;
			return true;
		}
		return false;
	}

	/**
	 * Sums every int field and the list hash. For example, ints 1, 2, 3, 4 and 5 with list hash h
	 * give 15+h.
	 */
	public int hashCode() {
		int _h_ = 0;
		_h_ += chargeid;
		_h_ += price;
		_h_ += awarditemid;
		_h_ += buynum;
		_h_ += maxnum;
		_h_ += awardlist.hashCode();
		return _h_;
	}

	public String toString() {
		StringBuilder _sb_ = new StringBuilder();
		_sb_.append("(");
		_sb_.append(chargeid).append(",");
		_sb_.append(price).append(",");
		_sb_.append(awarditemid).append(",");
		_sb_.append(buynum).append(",");
		_sb_.append(maxnum).append(",");
		_sb_.append(awardlist).append(",");
		_sb_.append(")");
		return _sb_.toString();
	}

}
