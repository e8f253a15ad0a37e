/*
 * Client request to challenge another role to a duel. It carries the target roleid as a long and
 * checklevel as an int. process resolves the challenger from the link and passes challenger,
 * target and checklevel straight to PKConst.checkCanQiecuo. Both marshal and unmarshal use the
 * order roleid, checklevel.
 */
package ares.logic.pk;

import com.goldhuman.Common.Marshal.MarshalException;
import com.goldhuman.Common.Marshal.OctetsStream;

import gnet.link.Onlines;

/**
 * Challenges roleid to a duel; the scene checks it first, the level gap too when checklevel is 1 (PKConst.checkCanQiecuo).
 */
public class CReqQieCuo extends __CReqQieCuo__ {

	@Override
	protected void process() {
		// hostid is the challenger, from the link. roleid is the target as sent in the request.
		final long hostid = Onlines.getInstance().findRoleid(this);
		if (hostid <= 0)
			return;
		// Called directly in the handler, not through a Procedure; checklevel goes on as received,
		// with no range check here.
		PKConst.checkCanQiecuo(hostid, roleid, checklevel);
	}

	@Override
	public int getType() {
		return PROTOCOL_TYPE;
	}

	public static final int PROTOCOL_TYPE = 4398423;

	/**
	 * Target role id, read from the stream as a long.
	 */
	public long roleid;
	public int checklevel;

	public CReqQieCuo() {
	}

	public CReqQieCuo(long _roleid_, int _checklevel_) {
		this.roleid = _roleid_;
		this.checklevel = _checklevel_;
	}

	public final boolean _validator_() {
		return true;
	}

	@Override
	public OctetsStream marshal(OctetsStream _os_) {
		if (!_validator_()) throw new VerifyError("validator failed");
		_os_.marshal(roleid);
		_os_.marshal(checklevel);
		return _os_;
	}

	@Override
	public OctetsStream unmarshal(OctetsStream _os_) throws MarshalException {
		roleid = _os_.unmarshal_long();
		checklevel = _os_.unmarshal_int();
		if (!_validator_()) throw new VerifyError("validator failed");
		return _os_;
	}

	@Override
	public boolean equals(Object _o1_) {
		if (_o1_ == this) return true;
		if (_o1_ instanceof CReqQieCuo) {
			CReqQieCuo _o_ = (CReqQieCuo)_o1_;
			if (roleid != _o_.roleid) return false;
			if (checklevel != _o_.checklevel) return false;
			return true;
		}
		return false;
	}

	@Override
	public int hashCode() {
		int _h_ = 0;
		// The cast keeps only the low 32 bits of roleid. For example, roleid 4294967297 (2^32+1)
		// contributes 1.
		_h_ += (int)roleid;
		_h_ += checklevel;
		return _h_;
	}

	@Override
	public String toString() {
		StringBuilder _sb_ = new StringBuilder();
		_sb_.append("(");
		_sb_.append(roleid).append(",");
		_sb_.append(checklevel).append(",");
		_sb_.append(")");
		return _sb_.toString();
	}

	public int compareTo(CReqQieCuo _o_) {
		if (_o_ == this) return 0;
		int _c_ = 0;
		// Long.signum reduces the long difference to -1, 0 or 1 so it fits the int result, and
		// checklevel breaks ties.
		_c_ = Long.signum(roleid - _o_.roleid);
		if (0 != _c_) return _c_;
		_c_ = checklevel - _o_.checklevel;
		if (0 != _c_) return _c_;
		return _c_;
	}

}
