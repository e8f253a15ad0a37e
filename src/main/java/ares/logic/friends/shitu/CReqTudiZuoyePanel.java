/*
 * Client request that carries one role id. On receipt it resolves the sending role and, inside a
 * database procedure, asks that role's master record to build the homework panel for the given
 * disciple. The id travels as a single long in both marshal and unmarshal. equals, hashCode,
 * toString and compareTo all look only at that field.
 */
package ares.logic.friends.shitu;

import ares.logic.friends.shitu.bean.Master;

import com.goldhuman.Common.Marshal.MarshalException;
import com.goldhuman.Common.Marshal.OctetsStream;

import gnet.link.Onlines;

import xdb.Procedure;

/**
 * 查看徒弟作业面板
 *
 */
public class CReqTudiZuoyePanel
extends __CReqTudiZuoyePanel__ {

	public static final int PROTOCOL_TYPE = 4399522;
	
	/**
	 * 徒弟角色ID
	 */
	public long roleid;

	protected void process() {
		// roleId is the sender found from this connection, while the field roleid is the disciple
		// whose panel is wanted. A negative result means no online role matched, so the request is
		// dropped.
		final long roleId = Onlines.getInstance().findRoleid(this);
		if (roleId < 0) {
			return;
		}
		
		new Procedure() {

			@Override
			protected boolean process() throws Exception {
				Master master = Master.getMaster(roleId, true);
				master.getDiscipleZuoyePanel(roleid);
				return true;
			}
		}.submit();
		
	}
	
	@Override
	public int getType() {
		return PROTOCOL_TYPE;
	}

	public CReqTudiZuoyePanel(long _roleid_) {
		roleid = _roleid_;
	}

	public CReqTudiZuoyePanel() {
	}

	public final boolean _validator_() {
		return true;
	}

	@Override
	public OctetsStream marshal(OctetsStream _os_) {
		if (!_validator_()) {
			throw new VerifyError("validator failed");
		}
		_os_.marshal(roleid);
		return _os_;
	}

	@Override
	public OctetsStream unmarshal(OctetsStream _os_) throws MarshalException {
		roleid = _os_.unmarshal_long();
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
		if (_o1_ instanceof CReqTudiZuoyePanel) {
			CReqTudiZuoyePanel _o_ = (CReqTudiZuoyePanel) _o1_;
			if (roleid != _o_.roleid) {
				return false;
			}
			return true;
		}
		return false;
	}

	@Override
	public int hashCode() {
		int _h_ = 0;
		// Compound assignment narrows the long to int, so only its low 32 bits feed the hash.
		_h_ += roleid;
		return _h_;
	}

	@Override
	public String toString() {
		StringBuilder _sb_ = new StringBuilder();
		_sb_.append("(");
		_sb_.append(roleid).append(",");
		_sb_.append(")");
		return _sb_.toString();
	}

	public int compareTo(CReqTudiZuoyePanel _o_) {
		if (_o_ == this) {
			return 0;
		}
		int _c_ = 0;
		_c_ = Long.signum(roleid - _o_.roleid);
		if (0 != _c_) {
			return _c_;
		}
		return _c_;
	}

}
