/*
 * Carries four values as a fixed-order binary message over OctetsStream: an activity id, an item
 * id, a role id and a command. marshal writes them as long, int, long, int in field order, and
 * unmarshal reads them back in that same order, so the two must always change together. process
 * does nothing on receipt, and the validator always passes. equals, hashCode and compareTo all use
 * the same four fields.
 */
package ares.logic.minigame.roll;

import com.goldhuman.Common.Marshal.MarshalException;
import com.goldhuman.Common.Marshal.OctetsStream;

public class SRespRoll extends __SRespRoll__ {
	
	/**
	 * Returned by getType as the identifier of this message type.
	 */
	public final static int	PROTOCOL_TYPE =	4392734;

	public long activityid;
	public int itemid;
	public long roleid;
	public int command;
	
	protected void process() {
	}

	public int getType() {
		return PROTOCOL_TYPE;
	}

	
	public SRespRoll () {
	}
	
	public SRespRoll (
		long _activityid_,
		int _itemid_,
		long _roleid_,
		int _command_
	) {
		this.activityid = _activityid_;
		this.itemid = _itemid_;
		this.roleid = _roleid_;
		this.command = _command_;
	}

	public final boolean _validator_() {
		return true;
	}
	/**
	 * Returns the same stream it was given, so calls can be chained; the VerifyError branch cannot
	 * fire because _validator_ always returns true.
	 */
	public OctetsStream marshal(OctetsStream _os_) {
		if (!_validator_())
			throw new VerifyError("validator failed");
		_os_.marshal(activityid);
		_os_.marshal(itemid);
		_os_.marshal(roleid);
		_os_.marshal(command);
		return _os_;
	}

	public OctetsStream unmarshal(OctetsStream _os_) throws MarshalException {
		activityid = _os_.unmarshal_long();
		itemid = _os_.unmarshal_int();
		roleid = _os_.unmarshal_long();
		command = _os_.unmarshal_int();
		if (!_validator_())
			throw new VerifyError("validator failed");
		return _os_;
	}

	public boolean equals(Object _o1_) {
		if (_o1_ == this) return true;
		if (_o1_ instanceof SRespRoll) {
			SRespRoll _o_ = (SRespRoll)_o1_;
			if (activityid != _o_.activityid) return false;
			if (itemid != _o_.itemid) return false;
			if (roleid != _o_.roleid) return false;
			if (command != _o_.command) return false;
			return true;
		}
		return false;
	}

	/**
	 * Sums the fields after cutting each long to its low 32 bits; e.g. activityid 5, itemid 2,
	 * roleid 7, command 1 gives 15.
	 */
	public int hashCode() {
		int _h_ = 0;
		_h_ += (int)activityid;
		_h_ += itemid;
		_h_ += (int)roleid;
		_h_ += command;
		return _h_;
	}

	public String toString() {
		StringBuilder _sb_ = new StringBuilder();
		_sb_.append("(");
		_sb_.append(activityid).append(",");
		_sb_.append(itemid).append(",");
		_sb_.append(roleid).append(",");
		_sb_.append(command).append(",");
		_sb_.append(")");
		return _sb_.toString();
	}

	/**
	 * Orders by activityid, then itemid, roleid and command; Long.signum turns each long
	 * difference into -1, 0 or 1, so activityid 3 against 5 gives signum(-2) = -1.
	 */
	public int compareTo(SRespRoll _o_) {
		if (_o_ == this) return 0;
		int _c_ = 0;
		_c_ = Long.signum(activityid - _o_.activityid);
		if (0 != _c_) return _c_;
		_c_ = itemid - _o_.itemid;
		if (0 != _c_) return _c_;
		_c_ = Long.signum(roleid - _o_.roleid);
		if (0 != _c_) return _c_;
		_c_ = command - _o_.command;
		if (0 != _c_) return _c_;
		return _c_;
	}
}
