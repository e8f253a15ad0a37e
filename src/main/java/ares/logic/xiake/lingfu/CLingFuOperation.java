/*
 * Decodes a message of four ints (operation, item key, scheme id and groove id). On process, it
 * passes them to a PLingFuOperation procedure for the role that findRoleid resolves for this
 * protocol. The constants name dismantle as 0 and inlay as 1. marshal and unmarshal share one
 * field order, and the validator always passes. canCross returns true.
 */
package ares.logic.xiake.lingfu;

import com.goldhuman.Common.Marshal.MarshalException;
import com.goldhuman.Common.Marshal.OctetsStream;

public class CLingFuOperation extends __CLingFuOperation__ {

	public static final int PROTOCOL_TYPE = 4401146;
	public static final int LINFFU_OPERATION_DISMANTLE = 0;
	public static final int LINFFU_OPERATION_INLAY = 1;

	public int operation;

	public int itemkey;

	public int schemeid;
	public int grooveid;

	protected void process() {
		// findRoleid maps this protocol to a role id. Only a positive id leads to a submitted
		// procedure, so a zero or negative result drops the message with no reply.
		final long roleid = gnet.link.Onlines.getInstance().findRoleid(this);
		if (roleid > 0)
			new PLingFuOperation(roleid, operation, itemkey, schemeid, grooveid).submit();
	}

	@Override
	public int getType() {
		return 4401146;
	}

	@Override
	public boolean canCross() {
		return true;
	}

	public CLingFuOperation() {
	}

	public CLingFuOperation(int _operation_, int _itemkey_, int _schemeid_, int _grooveid_) {
		operation = _operation_;
		itemkey = _itemkey_;
		schemeid = _schemeid_;
		grooveid = _grooveid_;
	}

	public final boolean _validator_() {
		return true;
	}

	@Override
	public OctetsStream marshal(OctetsStream _os_) {
		if (!_validator_())
			throw new VerifyError("validator failed");

		// Writes four ints in this fixed order, which unmarshal must read back identically. For
		// example, inlaying item 7 into scheme 1001, groove 2 writes 1, 7, 1001, 2.
		_os_.marshal(operation);
		_os_.marshal(itemkey);
		_os_.marshal(schemeid);
		_os_.marshal(grooveid);
		return _os_;
	}

	@Override
	public OctetsStream unmarshal(OctetsStream _os_) throws MarshalException {
		operation = _os_.unmarshal_int();
		itemkey = _os_.unmarshal_int();
		schemeid = _os_.unmarshal_int();
		grooveid = _os_.unmarshal_int();
		if (!_validator_())
			throw new VerifyError("validator failed");
		return _os_;
	}

	public boolean equals(Object _o1_) {
		if (_o1_ == this)
			return true;
		if (_o1_ instanceof CLingFuOperation) {
			CLingFuOperation _o_ = (CLingFuOperation) _o1_;
			if (operation != _o_.operation)
				return false;
			if (itemkey != _o_.itemkey)
				return false;
			if (schemeid != _o_.schemeid)
				return false;
			if (grooveid != _o_.grooveid)
				return false;
			return true;
		} else {
			return false;
		}
	}

	public int hashCode() {
		int _h_ = 0;
		_h_ += operation;
		_h_ += itemkey;
		_h_ += schemeid;
		_h_ += grooveid;
		return _h_;
	}

	public String toString() {
		StringBuilder _sb_ = new StringBuilder();
		_sb_.append("(");
		_sb_.append(operation).append(",");
		_sb_.append(itemkey).append(",");
		_sb_.append(schemeid).append(",");
		_sb_.append(grooveid).append(",");
		_sb_.append(")");
		return _sb_.toString();
	}

	/**
	 * Compares field by field in declaration order and returns the first non-zero difference. For
	 * example, operation 1 against 0 returns 1 without looking at the other fields.
	 */
	public int compareTo(CLingFuOperation _o_) {
		if (_o_ == this) {
			return 0;
		}
		int _c_ = 0;
		_c_ = operation - _o_.operation;
		if (0 != _c_) {
			return _c_;
		}
		_c_ = itemkey - _o_.itemkey;
		if (0 != _c_) {
			return _c_;
		}
		_c_ = schemeid - _o_.schemeid;
		if (0 != _c_) {
			return _c_;
		}
		_c_ = grooveid - _o_.grooveid;
		if (0 != _c_) {
			return _c_;
		}
		return _c_;
	}
}
