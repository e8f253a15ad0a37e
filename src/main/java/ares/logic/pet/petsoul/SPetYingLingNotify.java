/*
 * Message with type number 4392534 whose only payload is one PetYinglingInfo, so its wire form is
 * just that object's two ints. Decoding fills the instance made by the constructor and then runs
 * the validator, throwing VerifyError if it fails. Equality, hash and ordering all defer to the
 * wrapped info.
 */
package ares.logic.pet.petsoul;

import com.goldhuman.Common.Marshal.MarshalException;
import com.goldhuman.Common.Marshal.OctetsStream;

//宠物英灵等级提升提示，更新身上已有的各种宠物可激活的最大英灵

public class SPetYingLingNotify extends __SPetYingLingNotify__ {
	public static final int PROTOCOL_TYPE = 4392534;
	public PetYinglingInfo petyinglinginfo;

	public SPetYingLingNotify() {
		petyinglinginfo = new PetYinglingInfo();
	}

	public SPetYingLingNotify(PetYinglingInfo petyinglinginfo_) {
		petyinglinginfo = petyinglinginfo_;
	}

	/**
	 * The result depends solely on the wrapped info's validator, which always returns true.
	 */
	public final boolean _validator_() {
		if (!petyinglinginfo._validator_()) return false;
		return true;
	}

	public OctetsStream marshal(OctetsStream _os_) {
		if (false == _validator_())
			throw new VerifyError("validator failed");
		_os_.marshal(petyinglinginfo);
		return _os_;
	}

	public OctetsStream unmarshal(OctetsStream _os_) throws MarshalException {
		petyinglinginfo.unmarshal(_os_);
		if (false == _validator_())
			throw new VerifyError("validator failed");
		return _os_;
	}

	public boolean equals(Object _o1_) {
		if (_o1_ == this) return true;
		if (_o1_ instanceof SPetYingLingNotify) {
			SPetYingLingNotify _o_ = (SPetYingLingNotify)_o1_;
			if (!petyinglinginfo.equals(_o_.petyinglinginfo)) return false;
			return true;
		}
		return false;
	}

	public int hashCode() {
		int _h_ = 0;
		_h_ += petyinglinginfo.hashCode();
		return _h_;
	}

	public String toString() {
		StringBuilder _sb_ = new StringBuilder();
		_sb_.append("(");
		_sb_.append(petyinglinginfo).append(",");
		_sb_.append(")");
		return _sb_.toString();
	}

	/**
	 * Returns exactly the wrapped info's comparison result, so ordering follows maxtotalsoullevel
	 * first and yinglinglevel on ties.
	 */
	public int compareTo(SPetYingLingNotify _o_) {
		if (_o_ == this) return 0;
		int _c_ = 0;
		_c_ = petyinglinginfo.compareTo(_o_.petyinglinginfo);
		if (0 != _c_) return _c_;
		return _c_;
	}

	/**
	 * 调用这个协议的结果是客户端可以更新目前可以激活的品质了
	 */
	protected void process() {
	}

	@Override
	public int getType() {
		return PROTOCOL_TYPE;
	}

}
