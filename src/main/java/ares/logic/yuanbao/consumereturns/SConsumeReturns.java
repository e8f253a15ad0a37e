/*
 * Server message carrying a role's rebate state: the activity end, the accumulation cut-off, the
 * total spend, the total rebate and the claimable amount. Fields are written and read in declared
 * order, two longs then three ints, so marshal and unmarshal must stay in step. equals, hashCode
 * and compareTo use all five fields.
 */
package ares.logic.yuanbao.consumereturns;

import com.goldhuman.Common.Marshal.MarshalException;
import com.goldhuman.Common.Marshal.OctetsStream;

public class SConsumeReturns extends __SConsumeReturns__ {
	/**
	 * Message type id returned by getType.
	 */
	public 	static final int	PROTOCOL_TYPE =	4400603;	// 协议类型
	 // 活动结束时间
	public long endtime;
	// 累计可以领取时间
	public long actendtime;
	// 累计总消费
	public int consumenum;
	// 累计返利总收益
	public int returnsnum;
	// 当前累加收益
	public int award;
	
	//处理协议
	protected void process() {
	}
	
	@Override
	public int getType() { return PROTOCOL_TYPE; }
	
	public SConsumeReturns() {	
	}
	public SConsumeReturns (long _endtime_,long _actendtime_,int _consumenum_,int _returnsnum_,int _award_) {
		this.endtime = _endtime_;
		this.actendtime = _actendtime_;
		this.consumenum = _consumenum_;
		this.returnsnum = _returnsnum_;
		this.award = _award_;
	}
	
	/**
	 * Always returns true, so the VerifyError checks in marshal and unmarshal never trigger.
	 */
	public final boolean _validator_() {
		return true;
	}
	
	@Override
	public OctetsStream marshal(OctetsStream _os_) {
		if (!_validator_()) {
			throw new VerifyError("validator failed");
		}
		// This write order must match the read order in unmarshal.
		_os_.marshal(endtime);
		_os_.marshal(actendtime);
		_os_.marshal(consumenum);
		_os_.marshal(returnsnum);
		_os_.marshal(award);
		return _os_;
	}
	
	@Override
	public OctetsStream unmarshal(OctetsStream _os_) throws MarshalException {
		endtime = _os_.unmarshal_long();
		actendtime = _os_.unmarshal_long();
		consumenum = _os_.unmarshal_int();
		returnsnum = _os_.unmarshal_int();
		award = _os_.unmarshal_int();
		if (!_validator_()) {
			throw new VerifyError("validator failed");
		}
		return _os_;
	}
	
	@Override
	public boolean equals(Object _o1_) {
		if (_o1_ == this) return true;
		if (_o1_ instanceof SConsumeReturns) {
			SConsumeReturns _o_ = (SConsumeReturns)_o1_;
			if (endtime != _o_.endtime) return false;
			if (actendtime != _o_.actendtime) return false;
			if (consumenum != _o_.consumenum) return false;
			if (returnsnum != _o_.returnsnum) return false;
			if (award != _o_.award) return false;
			return true;
		}
		return false;
	}
	
	@Override
	public int hashCode() {
		int _h_ = 0;
		// Sums the fields, with longs cast to int, which keeps their low 32 bits; equal messages
		// get equal hashes.
		_h_ += (int)endtime;
		_h_ += (int)actendtime;
		_h_ += consumenum;
		_h_ += returnsnum;
		_h_ += award;
		return _h_;
	}
	
	@Override
	public String toString() {
		StringBuilder _sb_ = new StringBuilder();
		_sb_.append("(");
		_sb_.append(endtime).append(",");
		_sb_.append(actendtime).append(",");
		_sb_.append(consumenum).append(",");
		_sb_.append(returnsnum).append(",");
		// Output carries a trailing comma, e.g. "(1,2,3,4,5,)".
		_sb_.append(award).append(",");
		_sb_.append(")");
		return _sb_.toString();
	}
	
	public int compareTo(SConsumeReturns _o_) {
		if (_o_ == this) return 0;
		int _c_ = 0;
		// Fields are compared in declared order, and the first difference decides.
		_c_ = Long.signum(endtime - _o_.endtime);
		if (0 != _c_) return _c_;
		_c_ = Long.signum(actendtime - _o_.actendtime);
		if (0 != _c_) return _c_;
		_c_ = consumenum - _o_.consumenum;
		if (0 != _c_) return _c_;
		_c_ = returnsnum - _o_.returnsnum;
		if (0 != _c_) return _c_;
		_c_ = award - _o_.award;
		if (0 != _c_) return _c_;
		return _c_;
	}
}
