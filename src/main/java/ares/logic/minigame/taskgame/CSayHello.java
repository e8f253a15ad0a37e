/*
 * Receives a greeting request that names another role and a greeting id. On the wire it is
 * otherroleid as a long, then greetid as an int, and it is read back in that order. process looks
 * up the sending role through Onlines. If it finds a positive id, it submits PSayHello with that
 * id, the other role and the greeting. A lookup of zero or below is dropped silently.
 */
package ares.logic.minigame.taskgame;

import com.goldhuman.Common.Marshal.MarshalException;
import com.goldhuman.Common.Marshal.OctetsStream;

import gnet.link.Onlines;

/**
 * 打招呼
 *
 */
public class CSayHello extends __CSayHello__ {

	public final static int PROTOCOL_TYPE =	4392743;

	public long otherroleid;	// 打招呼的对象
	public int greetid;		// 打招呼的内容

	@Override
	protected void process() {
		// The sender's id comes from Onlines for this protocol instance; the message itself
		// carries no field for it.
		long roleid = Onlines.getInstance().findRoleid(this);
		if (roleid <=0 ) {
			return;
		}
		// The buff check, event and outgoing message all happen inside the submitted procedure,
		// not in this method.
		new PSayHello(roleid, otherroleid, greetid).submit();
	}

	public int getType() {
		return PROTOCOL_TYPE;
	}

	public CSayHello () {
	}

	public CSayHello (
		long _otherroleid_,
		int _greetid_
	) {
		this.otherroleid = _otherroleid_;
		this.greetid = _greetid_;
	}

	public final boolean _validator_() {
		return true;
	}

	public OctetsStream marshal(OctetsStream _os_) {
		if (!_validator_())
			throw new VerifyError("validator failed");
		_os_.marshal(otherroleid);
		_os_.marshal(greetid);
		return _os_;
	}

	public OctetsStream unmarshal(OctetsStream _os_) throws MarshalException {
		otherroleid = _os_.unmarshal_long();
		greetid = _os_.unmarshal_int();
		if (!_validator_())
			throw new VerifyError("validator failed");
		return _os_;
	}

	/*
	 * (非 Javadoc)
	 * @see java.lang.Object#equals(java.lang.Object)
	 */
	public boolean equals(Object _o1_) {
		if (_o1_ == this) return true;
		if (_o1_ instanceof CSayHello) {
			CSayHello _o_ = (CSayHello)_o1_;
			if (otherroleid != _o_.otherroleid) return false;
			if (greetid != _o_.greetid) return false;
			return true;
		}
		return false;
	}

	/*
	 * (非 Javadoc)
	 * @see java.lang.Object#hashCode()
	 */
	public int hashCode() {
		int _h_ = 0;
		// Cuts otherroleid to its low 32 bits and adds greetid; otherroleid 9 with greetid 3 gives
		// 12.
		_h_ += (int)otherroleid;
		_h_ += greetid;
		return _h_;
	}

	/*
	 * (非 Javadoc)
	 * @see java.lang.Object#toString()
	 */
	public String toString() {
		StringBuilder _sb_ = new StringBuilder();
		_sb_.append("(");
		_sb_.append(otherroleid).append(",");
		_sb_.append(greetid).append(",");
		_sb_.append(")");
		return _sb_.toString();
	}

	public int compareTo(CSayHello _o_) {
		if (_o_ == this) return 0;
		int _c_ = 0;
		// Long.signum reduces the id difference to -1, 0 or 1; greetid is only compared when the
		// ids match.
		_c_ = Long.signum(otherroleid - _o_.otherroleid);
		if (0 != _c_) return _c_;
		_c_ = greetid - _o_.greetid;
		if (0 != _c_) return _c_;
		return _c_;
	}
}
