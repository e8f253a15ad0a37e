/*
 * A value pair of item id and count, used in SOpenSpecialGift for the selectable choices. Its
 * layout is the same as Reward, id then count as two ints, but it is a separate type. Because
 * equals checks for RewardList, a Reward holding the same numbers is never equal to it.
 */
package ares.logic.activity.specialgift;

import com.goldhuman.Common.Marshal.Marshal;
import com.goldhuman.Common.Marshal.MarshalException;
import com.goldhuman.Common.Marshal.OctetsStream;

// 礼包列表
public class RewardList implements Marshal, Comparable<RewardList> {

	public int rewardid; // 物品id
	public int rewardnum; // 物品数量
	/*
	 * constructor
	 */
	public RewardList() {
	}

	public RewardList(final int _rewardid_, final int _rewardnum_) {
		rewardid = _rewardid_;
		rewardnum = _rewardnum_;
	}

	/**
	 * This always returns true, so SOpenSpecialGift's element check never rejects a choice.
	 */
	public final boolean _validator_() {
		return true;
	}

	/*
	 * serialize
	 */
	public OctetsStream marshal(final OctetsStream _os_) {
		// The write order must match unmarshal: id first, then count.
		_os_.marshal(rewardid);
		_os_.marshal(rewardnum);
		return _os_;
	}

	/*
	 * deserialize
	 */
	public OctetsStream unmarshal(final OctetsStream _os_)
	throws MarshalException {
		rewardid = _os_.unmarshal_int();
		rewardnum = _os_.unmarshal_int();
		return _os_;
	}

	/*
	 * equals
	 */
	public boolean equals(final Object _o1_) {
		if (_o1_ == this) return true;
		if (_o1_ instanceof RewardList) {
			final RewardList _o_ = (RewardList) _o1_;
			if (rewardid != _o_.rewardid) return false;
			if (rewardnum != _o_.rewardnum) return false;
			return true;
		}
		return false;
	}

	/*
	 * hashcode
	 */
	public int hashCode() {
		int _h_ = 0;
		// The hash is the sum of both fields, so (2001, 5) hashes to 2006.
		_h_ += rewardid;
		_h_ += rewardnum;
		return _h_;
	}

	/*
	 * to string
	 */
	public String toString() {
		final StringBuilder _sb_ = new StringBuilder();
		_sb_.append("(");
		// A choice with id 2001 and count 5 prints as (2001,5,).
		_sb_.append(rewardid).append(",");
		_sb_.append(rewardnum).append(",");
		_sb_.append(")");
		return _sb_.toString();
	}

	/*
	 * compare to
	 */
	public int compareTo(final RewardList _o_) {
		if (_o_ == this) return 0;
		int _c_ = 0;
		// Choices sort by id, and ties are broken by count.
		_c_ = rewardid - _o_.rewardid;
		if (0 != _c_) return _c_;
		_c_ = rewardnum - _o_.rewardnum;
		if (0 != _c_) return _c_;
		return _c_;
	}
}
