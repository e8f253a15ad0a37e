/*
 * Client request that updates auto-battle settings for a role and one of its pets. It carries a
 * flag, an op id and op type for the role, and a pet key with an op id and op type for the pet. On
 * receipt it resolves the sender's role and hands every field to PUpdateAutoInfo, submitted as its
 * own procedure. The six fields travel in declaration order, and marshal, unmarshal, equals,
 * hashCode, toString and compareTo all follow that order.
 */
package ares.logic.battle;

import com.goldhuman.Common.Marshal.MarshalException;
import com.goldhuman.Common.Marshal.OctetsStream;

import gnet.link.Onlines;

/**
 * 更新玩家和宠物自动战斗状态设置
 */
public class CUpdateAutoInfo extends __CUpdateAutoInfo__ {

	public static final int PROTOCOL_TYPE = 4393524;

	public byte isauto;
	public int roleopid;
	public int roleoptype;
	public int petkey;
	public int petopid;
	public int petoptype;

	protected void process() {
		long roleid = Onlines.getInstance().findRoleid(this);
		// Only an isauto byte of exactly 1 becomes true; 0, 2 or any other value is passed on as
		// false.
		new PUpdateAutoInfo(roleid, 1 == isauto, roleopid, roleoptype, petkey, petopid, petoptype).submit();
	}

	@Override
	public int getType() {
		return 4393524;
	}

	@Override
	public boolean canCross() {
		return true;
	}

	public CUpdateAutoInfo() {
	}

	public CUpdateAutoInfo(byte _isauto_, int _roleopid_, int _roleoptype_, int _petkey_, int _petopid_,
			int _petoptype_) {
		this.isauto = _isauto_;
		this.roleopid = _roleopid_;
		this.roleoptype = _roleoptype_;
		this.petkey = _petkey_;
		this.petopid = _petopid_;
		this.petoptype = _petoptype_;
	}

	public final boolean _validator_() {
		return true;
	}

	@Override
	public OctetsStream marshal(OctetsStream _os_) {
		if (!_validator_()) {
			throw new VerifyError("validator failed");
		}
		_os_.marshal(this.isauto);
		_os_.marshal(this.roleopid);
		_os_.marshal(this.roleoptype);
		_os_.marshal(this.petkey);
		_os_.marshal(this.petopid);
		_os_.marshal(this.petoptype);
		return _os_;
	}

	@Override
	public OctetsStream unmarshal(OctetsStream _os_) throws MarshalException {
		// Reads must follow the exact order that marshal writes, the byte first and then the five
		// ints, or every later field is read from the wrong place.
		this.isauto = _os_.unmarshal_byte();
		this.roleopid = _os_.unmarshal_int();
		this.roleoptype = _os_.unmarshal_int();
		this.petkey = _os_.unmarshal_int();
		this.petopid = _os_.unmarshal_int();
		this.petoptype = _os_.unmarshal_int();
		if (!_validator_()) {
			throw new VerifyError("validator failed");
		}
		return _os_;
	}

	@Override
	public boolean equals(Object _o1_) {
		if (_o1_ == this) return true;
		if (_o1_ instanceof CUpdateAutoInfo) {
			CUpdateAutoInfo _o_ = (CUpdateAutoInfo)_o1_;
			if (this.isauto != _o_.isauto) return false;
			if (this.roleopid != _o_.roleopid) return false;
			if (this.roleoptype != _o_.roleoptype) return false;
			if (this.petkey != _o_.petkey) return false;
			if (this.petopid != _o_.petopid) return false;
			if (this.petoptype != _o_.petoptype) return false;
			return true;
		}
		return false;
	}

	@Override
	public int hashCode() {
		int _h_ = 0;
		// The hash is a plain sum of the fields, so different settings can share a hash: isauto 1
		// with roleopid 2 hashes the same as isauto 2 with roleopid 1.
		_h_ += this.isauto;
		_h_ += this.roleopid;
		_h_ += this.roleoptype;
		_h_ += this.petkey;
		_h_ += this.petopid;
		_h_ += this.petoptype;
		return _h_;
	}

	@Override
	public String toString() {
		StringBuilder _sb_ = new StringBuilder();
		_sb_.append("(");
		// A comma follows each field, so isauto 1 with every other field 0 prints as
		// (1,0,0,0,0,0,).
		_sb_.append(this.isauto).append(",");
		_sb_.append(this.roleopid).append(",");
		_sb_.append(this.roleoptype).append(",");
		_sb_.append(this.petkey).append(",");
		_sb_.append(this.petopid).append(",");
		_sb_.append(this.petoptype).append(",");
		_sb_.append(")");
		return _sb_.toString();
	}

	public int compareTo(CUpdateAutoInfo _o_) {
		if (_o_ == this) return 0;
		int _c_ = 0;
		// Fields are compared in declaration order, and the first non-zero difference decides.
		_c_ = this.isauto - _o_.isauto;
		if (0 != _c_) return _c_;
		_c_ = this.roleopid - _o_.roleopid;
		if (0 != _c_) return _c_;
		_c_ = this.roleoptype - _o_.roleoptype;
		if (0 != _c_) return _c_;
		_c_ = this.petkey - _o_.petkey;
		if (0 != _c_) return _c_;
		_c_ = this.petopid - _o_.petopid;
		if (0 != _c_) return _c_;
		_c_ = this.petoptype - _o_.petoptype;
		if (0 != _c_) return _c_;
		return _c_;
	}

}
