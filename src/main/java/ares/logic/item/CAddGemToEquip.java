/*
 * Handles a client request to set a gem into a piece of equipment. process finds the sender's role
 * id and submits a PAddGemToEquip procedure. The wire format is equipitemkey as an int, equipbag
 * as a byte, gemitemkey as an int and index as an int, read back in that same order. The validator
 * requires both item keys to be at least 1 and is checked before marshalling and after
 * unmarshalling; a failure throws VerifyError.
 */
package ares.logic.item;

import ares.logic.item.equip.diamond.PAddGemToEquip;

import com.goldhuman.Common.Marshal.MarshalException;
import com.goldhuman.Common.Marshal.OctetsStream;

import gnet.link.Onlines;

public class CAddGemToEquip extends __CAddGemToEquip__ {
	public static final int PROTOCOL_TYPE = 4391929;

	@Override
	protected void process() {
		long roleid = Onlines.getInstance().findRoleid(this);
		// Any non-positive role id drops the request without reply.
		if(roleid <= 0){
			return;
		}
		// The procedure takes the gem key before the bag id, which is not the order the fields are
		// declared or marshalled in.
		new PAddGemToEquip(roleid,equipitemkey,gemitemkey,equipbag,index).submit();
	}
	@Override
	public int getType() {
		return PROTOCOL_TYPE;
	}
	public boolean canCross(){
		return true;
	}
	public int equipitemkey;	//身上装备物品key
	public byte equipbag;		//身上-1 包裹 包裹id
	public int gemitemkey;		//宝石物品key
	public int index;

	public CAddGemToEquip() {
	}

	public CAddGemToEquip(int _equipitemkey_, byte _equipbag_, int _gemitemkey_, int _index_) {
		equipitemkey = _equipitemkey_;
		equipbag = _equipbag_;
		gemitemkey = _gemitemkey_;
		index = _index_;
	}

	/**
	 * Only the two item keys are checked; equipbag and index can take any value.
	 */
	public final boolean _validator_() {
		if (equipitemkey < 1) return false;
		if (gemitemkey < 1) return false;
		return true;
	}

	@Override
	public OctetsStream marshal(OctetsStream _os_) {
		if (!_validator_()) {
			throw new VerifyError("validator failed");
		}
		_os_.marshal(equipitemkey);
		_os_.marshal(equipbag);
		_os_.marshal(gemitemkey);
		_os_.marshal(index);
		return _os_;
	}

	@Override
	public OctetsStream unmarshal(OctetsStream _os_) throws MarshalException {
		equipitemkey = _os_.unmarshal_int();
		// equipbag travels as a single signed byte, so only values from -128 to 127 fit.
		equipbag = _os_.unmarshal_byte();
		gemitemkey = _os_.unmarshal_int();
		index = _os_.unmarshal_int();
		if (!_validator_()) {
			throw new VerifyError("validator failed");
		}
		return _os_;
	}

	@Override
	public boolean equals(Object _o1_) {
		if (_o1_ == this) return true;
		if (_o1_ instanceof CAddGemToEquip) {
			CAddGemToEquip _o_ = (CAddGemToEquip)_o1_;
			if (equipitemkey != _o_.equipitemkey) return false;
			if (equipbag != _o_.equipbag) return false;
			if (gemitemkey != _o_.gemitemkey) return false;
			if (index != _o_.index) return false;
			return true;
		}
		return false;
	}

	@Override
	public int hashCode() {
		int _h_ = 0;
		_h_ += equipitemkey;
		// The signed byte is added as is, so a negative bag id lowers the hash.
		_h_ += equipbag;
		_h_ += gemitemkey;
		_h_ += index;
		return _h_;
	}

	@Override
	public String toString() {
		StringBuilder _sb_ = new StringBuilder();
		_sb_.append("(");
		_sb_.append(equipitemkey).append(",");
		_sb_.append(equipbag).append(",");
		_sb_.append(gemitemkey).append(",");
		_sb_.append(index).append(",");
		_sb_.append(")");
		return _sb_.toString();
	}

	/**
	 * Orders by equipitemkey, then equipbag, then gemitemkey, then index, returning the first
	 * non-zero difference.
	 */
	public int compareTo(CAddGemToEquip _o_) {
		if (_o_ == this) return 0;
		int _c_ = 0;
		_c_ = equipitemkey - _o_.equipitemkey;
		if (0 != _c_) return _c_;
		_c_ = equipbag - _o_.equipbag;
		if (0 != _c_) return _c_;
		_c_ = gemitemkey - _o_.gemitemkey;
		if (0 != _c_) return _c_;
		_c_ = index - _o_.index;
		if (0 != _c_) return _c_;
		return _c_;
	}
}
