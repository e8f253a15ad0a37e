/*
 * A client request to equip an item. process resolves the role behind the connection and submits
 * PEquipProc with the bag key and the target slot. marshal and unmarshal move the two ints in a
 * fixed order, and equals, hashCode and compareTo use both.
 */
package ares.logic.item;

import com.goldhuman.Common.Marshal.MarshalException;
import com.goldhuman.Common.Marshal.OctetsStream;

import gnet.link.Onlines;

/**
 * Puts on the bag item at packkey in equipment slot dstpos.
 */
public class CPutOnEquip extends __CPutOnEquip__ {
	public static final int PROTOCOL_TYPE = 4391952;

	public int packkey;
	public int dstpos;

	@Override
	protected void process() {
		// A negative roleid drops the request with no reply.
		final long roleid = Onlines.getInstance().findRoleid(this);
		if (roleid < 0)
			return;
		new PEquipProc(roleid, packkey, dstpos).submit();
	}

	@Override
	public int getType() {
		return PROTOCOL_TYPE;
	}

	public CPutOnEquip() {
	}

	public CPutOnEquip(int _packkey_, int _dstpos_) {
		this.packkey = _packkey_;
		this.dstpos = _dstpos_;
	}

	public final boolean _validator_() {
		return true;
	}

	@Override
	public OctetsStream marshal(OctetsStream _os_) {
		if (!_validator_()) {
			throw new VerifyError("validator failed");
		}
		// packkey goes first and dstpos second, and unmarshal reads them in that order; changing
		// the order on one side only would mix up key and slot.
		_os_.marshal(packkey);
		_os_.marshal(dstpos);
		return _os_;
	}

	@Override
	public OctetsStream unmarshal(OctetsStream _os_) throws MarshalException {
		packkey = _os_.unmarshal_int();
		dstpos = _os_.unmarshal_int();
		if (!_validator_()) {
			throw new VerifyError("validator failed");
		}
		return _os_;
	}

	@Override
	public boolean equals(Object _o1_) {
		if (_o1_ == this) {
			return true;
		}
		if (_o1_ instanceof CPutOnEquip) {
			CPutOnEquip _o_ = (CPutOnEquip) _o1_;
			if (packkey != _o_.packkey) {
				return false;
			}
			if (dstpos != _o_.dstpos) {
				return false;
			}
			return true;
		}
		return false;
	}

	@Override
	public int hashCode() {
		int _h_ = 0;
		// The hash is the sum of both fields, so packkey 3 with dstpos 5 and packkey 5 with dstpos
		// 3 share hash 8, while equals still tells them apart.
		_h_ += packkey;
		_h_ += dstpos;
		return _h_;
	}

	@Override
	public String toString() {
		StringBuilder _sb_ = new StringBuilder();
		_sb_.append("(");
		_sb_.append(packkey).append(",");
		_sb_.append(dstpos).append(",");
		_sb_.append(")");
		return _sb_.toString();
	}

	public int compareTo(CPutOnEquip _o_) {
		if (_o_ == this) {
			return 0;
		}
		int _c_ = 0;
		// packkey decides the order, and dstpos only breaks ties.
		_c_ = packkey - _o_.packkey;
		if (0 != _c_) {
			return _c_;
		}
		_c_ = dstpos - _o_.dstpos;
		if (0 != _c_) {
			return _c_;
		}
		return _c_;
	}

	@Override
	public boolean canCross() {
		return true;
	}
}
