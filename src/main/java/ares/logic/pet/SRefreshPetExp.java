/*
 * Network message that reports a pet's level and experience before and after a change, keyed by a
 * pet key. marshal and unmarshal handle the five fields in the fixed order int, int, long, int,
 * long. Validation runs before writing and after reading, so an out-of-range message fails with
 * VerifyError in either direction. equals, hashCode, toString and compareTo walk the same five
 * fields in that order.
 */
package ares.logic.pet;

import com.goldhuman.Common.Marshal.MarshalException;
import com.goldhuman.Common.Marshal.OctetsStream;

public class SRefreshPetExp extends __SRefreshPetExp__ {
	public static final int PROTOCOL_TYPE = 4392414;

	public int petkey; // 宠物数据索引
	public int lastpetlevel; // 上次宠物等级
	public long lastexp; // 上次宠物经验
	public int petlevel; // 当前宠物等级
	public long curexp; // 当前宠物经验

	protected void process() {
	}

	public int getType() {
		return 4392414;
	}

	public SRefreshPetExp() {
		super();
	}

	public SRefreshPetExp(int _petkey_, int _lastpetlevel_, long _lastexp_, int _petlevel_, long _curexp_) {
		super();
		this.petkey = _petkey_;
		this.lastpetlevel = _lastpetlevel_;
		this.lastexp = _lastexp_;
		this.petlevel = _petlevel_;
		this.curexp = _curexp_;
	}

	public final boolean _validator_() {
		// A message passes only when petkey, lastpetlevel and petlevel are at least 1 and both
		// experience values are non-negative; for example, petlevel 0 or curexp -1 fails.
		if (petkey < 1) return false;
		if (lastpetlevel < 1) return false;
		if (lastexp < 0L) return false;
		if (petlevel < 1) return false;
		if (curexp < 0L) return false;
		return true;
	}

	public OctetsStream marshal(OctetsStream _os_) {
		if (!_validator_())
			throw new VerifyError("validator failed");
		// The write order must mirror the read order in unmarshal, or values would land in the
		// wrong fields.
		_os_.marshal(petkey);
		_os_.marshal(lastpetlevel);
		_os_.marshal(lastexp);
		_os_.marshal(petlevel);
		_os_.marshal(curexp);
		return _os_;
	}

	public OctetsStream unmarshal(OctetsStream _os_) throws MarshalException {
		petkey = _os_.unmarshal_int();
		lastpetlevel = _os_.unmarshal_int();
		lastexp = _os_.unmarshal_long();
		petlevel = _os_.unmarshal_int();
		curexp = _os_.unmarshal_long();
		if (!_validator_())
			throw new VerifyError("validator failed");
		return _os_;
	}

	public boolean equals(Object _o1_) {
		if (_o1_ == this)
			return true;
		if (_o1_ instanceof SRefreshPetExp) {
			SRefreshPetExp _o_ = (SRefreshPetExp)_o1_;
			if (petkey != _o_.petkey) return false;
			if (lastpetlevel != _o_.lastpetlevel) return false;
			if (lastexp != _o_.lastexp) return false;
			if (petlevel != _o_.petlevel) return false;
			if (curexp != _o_.curexp) return false;
			return true;
		}
		return false;
	}

	public int hashCode() {
		int _h_ = 0;
		_h_ += petkey;
		_h_ += lastpetlevel;
		// The compound assignment narrows the int-plus-long sum back to int, so only the low 32
		// bits of each sum survive into the hash.
		_h_ += lastexp;
		_h_ += petlevel;
		_h_ += curexp;
		return _h_;
	}

	public String toString() {
		StringBuilder _sb_ = new StringBuilder();
		_sb_.append("(");
		_sb_.append(petkey).append(",");
		_sb_.append(lastpetlevel).append(",");
		_sb_.append(lastexp).append(",");
		_sb_.append(petlevel).append(",");
		_sb_.append(curexp).append(",");
		_sb_.append(")");
		return _sb_.toString();
	}

	public int compareTo(SRefreshPetExp _o_) {
		if (_o_ == this) return 0;
		int _c_ = 0;
		_c_ = petkey - _o_.petkey;
		if (0 != _c_) return _c_;
		_c_ = lastpetlevel - _o_.lastpetlevel;
		if (0 != _c_) return _c_;
		// Long fields use Long.signum of the difference so the result fits an int; for example,
		// lastexp 500 against 200 gives signum(300), which is 1.
		_c_ = Long.signum(lastexp - _o_.lastexp);
		if (0 != _c_) return _c_;
		_c_ = petlevel - _o_.petlevel;
		if (0 != _c_) return _c_;
		_c_ = Long.signum(curexp - _o_.curexp);
		if (0 != _c_) return _c_;
		return _c_;
	}
}
