/*
 * Represents one charge tier as shown to the client: the charge id, price, award item, how many
 * times it has been awarded, the award limit, and the list of award entries.
 * NewSingleChargeRole.buildInfo fills it and SNewSingleCharge serializes a list of these. On the
 * wire it is five ints, then a compact count, then each NewChargeAward.
 */
package ares.logic.yuanbao.newsinglecharge;

import com.goldhuman.Common.Marshal.Marshal;
import com.goldhuman.Common.Marshal.MarshalException;
import com.goldhuman.Common.Marshal.OctetsStream;

import java.util.LinkedList;

public class NewSingleChargeInfo implements Marshal {
	public int chargeid; // 充值档次
	public int price; // 原价
	public int awarditemid; // 奖励道具id
	/**
	 * Filled by buildInfo from the role's stored awarded count, not from a purchase history.
	 */
	public int buynum; // 已经购买的次数
	public int maxnum; // 最大购买次数
	public LinkedList<NewChargeAward> awardlist;

	/**
	 * Begins with an empty list; both buildInfo and unmarshal add to it instead of replacing it.
	 */
	public NewSingleChargeInfo() {
		awardlist = new LinkedList<NewChargeAward>();
	}

	/**
	 * Keeps the given list itself, so later changes to that list show here, and it must be
	 * non-null for marshal, the validator, equals and hashCode.
	 */
	public NewSingleChargeInfo(int _chargeid_, int _price_, int _awarditemid_, int _buynum_, int _maxnum_, LinkedList<NewChargeAward> _awardlist_) {
		this.chargeid = _chargeid_;
		this.price = _price_;
		this.awarditemid = _awarditemid_;
		this.buynum = _buynum_;
		this.maxnum = _maxnum_;
		this.awardlist = _awardlist_;
	}

	/**
	 * Since NewChargeAward's validator always returns true, this returns true for any list whose
	 * entries are non-null.
	 */
	public final boolean _validator_() {
		for (NewChargeAward _v_ : awardlist) {
			if (!_v_._validator_()) return false;
		}
		return true;
	}

	@Override
	public OctetsStream marshal(OctetsStream _os_) {
		_os_.marshal(this.chargeid);
		_os_.marshal(this.price);
		_os_.marshal(this.awarditemid);
		_os_.marshal(this.buynum);
		_os_.marshal(this.maxnum);
		// The compact size prefix tells unmarshal how many award entries follow the five ints.
		_os_.compact_uint32(awardlist.size());
		for (NewChargeAward _v_ : awardlist) {
			_os_.marshal(_v_);
		}
		return _os_;
	}

	@Override
	public OctetsStream unmarshal(OctetsStream _os_) throws MarshalException {
		this.chargeid = _os_.unmarshal_int();
		this.price = _os_.unmarshal_int();
		this.awarditemid = _os_.unmarshal_int();
		this.buynum = _os_.unmarshal_int();
		this.maxnum = _os_.unmarshal_int();
		// A decoded size of 0 leaves awardlist unchanged; otherwise each entry is read in turn and
		// added to the end.
		for (int _size_ = _os_.uncompact_uint32(); _size_ > 0; --_size_) {
			NewChargeAward _v_ = new NewChargeAward();
			_v_.unmarshal(_os_);
			this.awardlist.add(_v_);
		}
		return _os_;
	}

	@Override
	public boolean equals(Object _o1_) {
		if (_o1_ == this) {
			return true;
		} else if (_o1_ instanceof NewSingleChargeInfo) {
			NewSingleChargeInfo _o_ = (NewSingleChargeInfo)_o1_;
			if (this.chargeid != _o_.chargeid) return false;
			if (this.price != _o_.price) return false;
			if (this.awarditemid != _o_.awarditemid) return false;
			if (this.buynum != _o_.buynum) return false;
			if (this.maxnum != _o_.maxnum) return false;
			if (!this.awardlist.equals(_o_.awardlist)) return false;
			return true;
		} else {
			return false;
		}
	}

	@Override
	public int hashCode() {
		int _h_ = 0;
		_h_ += this.chargeid;
		_h_ += this.price;
		_h_ += this.awarditemid;
		_h_ += this.buynum;
		_h_ += this.maxnum;
		// Combines the five ints and the list hash by plain summation, so the total can wrap
		// around.
		_h_ += this.awardlist.hashCode();
		return _h_;
	}

	@Override
	public String toString() {
		StringBuilder _sb_ = new StringBuilder();
		_sb_.append("(");
		_sb_.append(this.chargeid).append(",");
		_sb_.append(this.price).append(",");
		_sb_.append(this.awarditemid).append(",");
		_sb_.append(this.buynum).append(",");
		_sb_.append(this.maxnum).append(",");
		_sb_.append(this.awardlist).append(",");
		_sb_.append(")");
		return _sb_.toString();
	}
}
