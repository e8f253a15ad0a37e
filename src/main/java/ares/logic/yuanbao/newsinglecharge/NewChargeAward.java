/*
 * Serializable award entry holding three ints: an award id, an amount and a show flag. It is the
 * element type of NewSingleChargeInfo.awardlist, where buildInfo fills one entry per configured
 * award. Unlike the protocol classes, its marshal and unmarshal do not call the validator.
 */
package ares.logic.yuanbao.newsinglecharge;

import com.goldhuman.Common.Marshal.Marshal;
import com.goldhuman.Common.Marshal.MarshalException;
import com.goldhuman.Common.Marshal.OctetsStream;

public class NewChargeAward implements Marshal, Comparable<NewChargeAward> {
	public int awardid; // 道具id或者货币类型
	public int awardnum; // 道具或者货币数量
	public int show; // 是否显示

	public NewChargeAward() {
	}

	public NewChargeAward(int _awardid_, int _awardnum_, int _show_) {
		this.awardid = _awardid_;
		this.awardnum = _awardnum_;
		this.show = _show_;
	}

	/**
	 * Always true; the list validators that call it therefore pass for any non-null award.
	 */
	public final boolean _validator_() {
		return true;
	}

	@Override
	public OctetsStream marshal(OctetsStream _os_) {
		// Wire order is awardid, awardnum, show, and unmarshal must read the same three ints in
		// the same order.
		_os_.marshal(this.awardid);
		_os_.marshal(this.awardnum);
		_os_.marshal(this.show);
		return _os_;
	}

	@Override
	public OctetsStream unmarshal(OctetsStream _os_) throws MarshalException {
		this.awardid = _os_.unmarshal_int();
		this.awardnum = _os_.unmarshal_int();
		this.show = _os_.unmarshal_int();
		return _os_;
	}

	@Override
	public boolean equals(Object _o1_) {
		if (_o1_ == this) {
			return true;
		} else if (_o1_ instanceof NewChargeAward) {
			NewChargeAward _o_ = (NewChargeAward)_o1_;
			if (this.awardid != _o_.awardid) return false;
			if (this.awardnum != _o_.awardnum) return false;
			if (this.show != _o_.show) return false;
			return true;
		} else {
			return false;
		}
	}

	@Override
	public int hashCode() {
		// Sum of the three ints with wraparound, so (2,1,0) and (1,2,0) collide but still agree
		// with equals.
		int _h_ = 0;
		_h_ += this.awardid;
		_h_ += this.awardnum;
		_h_ += this.show;
		return _h_;
	}

	@Override
	public String toString() {
		StringBuilder _sb_ = new StringBuilder();
		_sb_.append("(");
		_sb_.append(this.awardid).append(",");
		_sb_.append(this.awardnum).append(",");
		_sb_.append(this.show).append(",");
		_sb_.append(")");
		return _sb_.toString();
	}

	/**
	 * Orders by awardid, then awardnum, then show, using int subtraction; awardid 7 against 9
	 * gives -2.
	 */
	@Override
	public int compareTo(NewChargeAward _o_) {
		if (_o_ == this) return 0;
		int _c_ = 0;
		_c_ = this.awardid - _o_.awardid;
		if (0 != _c_) return _c_;
		_c_ = this.awardnum - _o_.awardnum;
		if (0 != _c_) return _c_;
		_c_ = this.show - _o_.show;
		if (0 != _c_) return _c_;
		return _c_;
	}
}
