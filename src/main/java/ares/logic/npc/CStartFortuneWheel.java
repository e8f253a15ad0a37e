/*
 * Client protocol reporting that a fortune wheel has stopped spinning. unmarshal reads npcid,
 * serviceid and succ as three ints in that order. process then maps the sending link to a role and
 * hands the three values to a PFinishFortuneWheel procedure. marshal writes the same order, so the
 * field order here must match the peer's. equals, hashCode, toString and compareTo all treat the
 * three fields together.
 */
package ares.logic.npc;

import com.goldhuman.Common.Marshal.MarshalException;
import com.goldhuman.Common.Marshal.OctetsStream;

import gnet.link.Onlines;

/**
 * The wheel sent by SReqFortuneWheel has been spun; its slot is paid out (succ 1 success, 0
 * failure).
 */
public class CStartFortuneWheel extends __CStartFortuneWheel__ {
	public static final int PROTOCOL_TYPE = 4395920;

	public int npcid;
	public int serviceid;
	public int succ;

	@Override
	protected void process() {
		// Onlines resolves the connection this protocol arrived on to its role. A negative result
		// means no online role, so the message is dropped without a reply.
		final long roleid = Onlines.getInstance().findRoleid(this);
		if (roleid < 0)
			return;
		// The payout runs in a separately submitted procedure rather than inline. succ is passed
		// on exactly as received.
		new PFinishFortuneWheel(roleid, npcid, serviceid, succ).submit();
	}

	@Override
	public int getType() {
		return PROTOCOL_TYPE;
	}

	public CStartFortuneWheel() {
	}

	public CStartFortuneWheel(int _npcid_, int _serviceid_, int _succ_) {
		this.npcid = _npcid_;
		this.serviceid = _serviceid_;
		this.succ = _succ_;
	}

	/**
	 * Always true, so the VerifyError branches in marshal and unmarshal are never taken.
	 */
	public final boolean _validator_() {
		return true;
	}

	@Override
	public OctetsStream marshal(OctetsStream _os_) {
		if (!_validator_()) {
			throw new VerifyError("validator failed");
		}
		_os_.marshal(npcid);
		_os_.marshal(serviceid);
		_os_.marshal(succ);
		return _os_;
	}

	@Override
	public OctetsStream unmarshal(OctetsStream _os_) throws MarshalException {
		npcid = _os_.unmarshal_int();
		serviceid = _os_.unmarshal_int();
		succ = _os_.unmarshal_int();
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
		if (_o1_ instanceof CStartFortuneWheel) {
			CStartFortuneWheel _o_ = (CStartFortuneWheel) _o1_;
			if (npcid != _o_.npcid) {
				return false;
			}
			if (serviceid != _o_.serviceid) {
				return false;
			}
			if (succ != _o_.succ) {
				return false;
			}
			return true;
		}
		return false;
	}

	@Override
	public int hashCode() {
		int _h_ = 0;
		_h_ += npcid;
		_h_ += serviceid;
		_h_ += succ;
		return _h_;
	}

	@Override
	public String toString() {
		StringBuilder _sb_ = new StringBuilder();
		_sb_.append("(");
		_sb_.append(npcid).append(",");
		_sb_.append(serviceid).append(",");
		_sb_.append(succ).append(",");
		_sb_.append(")");
		return _sb_.toString();
	}

	public int compareTo(CStartFortuneWheel _o_) {
		if (_o_ == this) {
			return 0;
		}
		int _c_ = 0;
		// Orders by npcid first, then serviceid, then succ.
		_c_ = npcid - _o_.npcid;
		if (0 != _c_) {
			return _c_;
		}
		_c_ = serviceid - _o_.serviceid;
		if (0 != _c_) {
			return _c_;
		}
		_c_ = succ - _o_.succ;
		if (0 != _c_) {
			return _c_;
		}
		return _c_;
	}
}
