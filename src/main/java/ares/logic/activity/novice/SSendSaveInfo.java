/*
 * Server message carrying a role's rescue counts: today's count and the total. marshal and
 * unmarshal write and read the two ints in the same order, todaynum then sumnum, so both ends must
 * keep that order. The validator always returns true, so its checks never throw. process is empty,
 * so receiving this message does nothing here.
 */
package ares.logic.activity.novice;

import com.goldhuman.Common.Marshal.MarshalException;
import com.goldhuman.Common.Marshal.OctetsStream;

public class SSendSaveInfo extends __SSendSaveInfo__ { 
	
	/**
	 * Type id returned by getType for this message.
	 */
	public static final int PROTOCOL_TYPE = 4402336;

	public int todaynum;
	public int sumnum;

	protected void process() {
		
	}

	@Override
	public int getType() {
		return PROTOCOL_TYPE;
	}

	public SSendSaveInfo() {
		todaynum = 0;//今日解救次数
		sumnum = 0;//总解救次数
	}

	public SSendSaveInfo(int _todaynum_, int _sumnum_) {
		this.todaynum = _todaynum_;
		this.sumnum = _sumnum_;
	}

	public final boolean _validator_() {
		return true;
	}

	public OctetsStream marshal(OctetsStream _os_) {
		if (false == _validator_())
			throw new VerifyError("validator failed");
		_os_.marshal(todaynum);
		_os_.marshal(sumnum);
		return _os_;
	}

	public OctetsStream unmarshal(OctetsStream _os_) throws MarshalException {
		todaynum = _os_.unmarshal_int();
		sumnum = _os_.unmarshal_int();
		if (false == _validator_())
			throw new VerifyError("validator failed");
		return _os_;
	}

	public boolean equals(Object _o1_) {
		if (_o1_ == this)
			return true;
		else if (_o1_ instanceof SSendSaveInfo) {
			SSendSaveInfo _o_ = (SSendSaveInfo) _o1_;
			if (todaynum != _o_.todaynum)
				return false;
			if (sumnum != _o_.sumnum)
				return false;
			return true;
		} else
			return false;
	}

	/**
	 * The hash is the plain sum of the fields, so (1,2) and (2,1) share hash 3 while equals still
	 * tells them apart.
	 */
	public int hashCode() {
		int _h_ = 0;
		_h_ += todaynum;
		_h_ += sumnum;
		return _h_;
	}

	/**
	 * The text keeps a trailing comma, e.g. (1,5,).
	 */
	public String toString() {
		StringBuilder _sb_ = new StringBuilder();
		_sb_.append("(");
		_sb_.append(todaynum).append(",");
		_sb_.append(sumnum).append(",");
		_sb_.append(")");
		return _sb_.toString();
	}

	/**
	 * Compares todaynum first and sumnum only on a tie, e.g. (0,9) sorts before (1,0).
	 */
	public int compareTo(SSendSaveInfo _o_) {
		if (_o_ == this)
			return 0;
		int _c_ = 0;
		_c_ = todaynum - _o_.todaynum;
		if (0 != _c_)
			return _c_;
		_c_ = sumnum - _o_.sumnum;
		if (0 != _c_)
			return _c_;
		return _c_;
	}
}
