/*
 * Marshallable value describing one online-time reward entry: the item to give, its claim status
 * and the condition for claiming it. Fields are encoded in declaration order (item, status,
 * condition), and unmarshal reads them back in that same order into the existing item bean.
 * Equality and hash use all three fields. Ordering compares the item first, then status, then
 * condition, and stops at the first difference.
 */
package ares.logic.activity.onlinerewards;

import ares.logic.yuanbao.ItemBean;

import com.goldhuman.Common.Marshal.Marshal;
import com.goldhuman.Common.Marshal.MarshalException;
import com.goldhuman.Common.Marshal.OctetsStream;

public class OnlineReward implements Marshal, Comparable<OnlineReward> {
	public final static int ACTTYPE_TOTAL = 1;// 活动期间累计在线
	public final static int ACTTYPE_SECTION = 2;// 活动期间单次在线

	public final static int CANNOT_RECEIVE = 0; // 不可领取
	public final static int NO_RECEIVE = 1; // 可领取
	public final static int RECEIVED = 2; // 已领取

	public ItemBean iteminfo; // 领取的道具
	/**
	 * Meant to hold CANNOT_RECEIVE, NO_RECEIVE or RECEIVED; nothing here limits it to those
	 * values.
	 */
	public int rewardstatus; // 0：不可领取 1：可以领取 2：已经领取
	public int receivecondition;// 领取条件

	public OnlineReward() {
		iteminfo = new ItemBean();
	}

	public OnlineReward(ItemBean _iteminfo_, int _rewardstatus_, int _receivecondition_) {
		this.iteminfo = _iteminfo_;
		this.rewardstatus = _rewardstatus_;
		this.receivecondition = _receivecondition_;
	}

	/**
	 * Validity rests only on the nested item bean; marshal and unmarshal in this class do not call
	 * this check.
	 */
	public final boolean _validator_() {
		if (!iteminfo._validator_()) return false;
		return true;
	}

	public OctetsStream marshal(OctetsStream _os_) {
		_os_.marshal(iteminfo);
		_os_.marshal(rewardstatus);
		_os_.marshal(receivecondition);
		return _os_;
	}

	public OctetsStream unmarshal(OctetsStream _os_) throws MarshalException {
		// Fills the bean created by the constructor in place, so iteminfo must be non-null before
		// unmarshal runs.
		iteminfo.unmarshal(_os_);
		rewardstatus = _os_.unmarshal_int();
		receivecondition = _os_.unmarshal_int();
		return _os_;
	}

	public boolean equals(Object _o1_) {
		if (_o1_ == this) return true;
		if (_o1_ instanceof OnlineReward) {
			OnlineReward _o_ = (OnlineReward)_o1_;
			if (!iteminfo.equals(_o_.iteminfo)) return false;
			if (rewardstatus != _o_.rewardstatus) return false;
			if (receivecondition != _o_.receivecondition) return false;
			return true;
		}
		return false;
	}

	public int hashCode() {
		int _h_ = 0;
		_h_ += iteminfo.hashCode();
		_h_ += rewardstatus;
		_h_ += receivecondition;
		return _h_;
	}

	public String toString() {
		StringBuilder _sb_ = new StringBuilder();
		_sb_.append("(");
		_sb_.append(iteminfo).append(",");
		_sb_.append(rewardstatus).append(",");
		_sb_.append(receivecondition).append(",");
		_sb_.append(")");
		return _sb_.toString();
	}

	public int compareTo(OnlineReward _o_) {
		if (_o_ == this) return 0;
		int _c_ = 0;
		_c_ = iteminfo.compareTo(_o_.iteminfo);
		if (0 != _c_) return _c_;
		_c_ = rewardstatus - _o_.rewardstatus;
		if (0 != _c_) return _c_;
		_c_ = receivecondition - _o_.receivecondition;
		if (0 != _c_) return _c_;
		return _c_;
	}
}
