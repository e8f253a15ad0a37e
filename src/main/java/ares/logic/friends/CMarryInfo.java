/*
 * Carries the id of a role whose marry information is requested. On arrival it resolves the sender
 * through Onlines, then submits an xdb Procedure. That procedure checks the queried role has a
 * level record, loads its MarryRole and sends that info back to the sender. The wire form is one
 * long, which marshal writes and unmarshal reads back.
 */
package ares.logic.friends;

import ares.logic.friends.marry.MarryManager;
import ares.logic.friends.marry.MarryRole;

import com.goldhuman.Common.Marshal.MarshalException;
import com.goldhuman.Common.Marshal.OctetsStream;

import gnet.link.Onlines;

import xdb.Procedure;

import xtable.Properties;

/**
 * 获得仙侣信息协议
 *
 */
public class CMarryInfo extends __CMarryInfo__ {
	public static final int PROTOCOL_TYPE = 4399489;

	public long roleid;//被查询的id

	@Override
	protected void process() {
		// The sender comes from the link session, not the message. This local shadows the field,
		// so the queried id is copied into marryRoleId for the inner class.
		long roleid = Onlines.getInstance().findRoleid(this);
		
		final long marryRoleId = this.roleid;
		new Procedure() {
			
			@Override
			protected boolean process() throws Exception {
				// A null level is read as "role does not exist", and returning false ends the
				// procedure without sending anything.
				if (null == Properties.selectLevel(marryRoleId)) {
					//角色不存在
					MarryManager.logger.error("不存在的角色:" + marryRoleId);
					return false;
				}
				MarryRole marryRole = MarryRole.getMarryRole(marryRoleId, true);
				marryRole.sendMarryInfo(roleid);
				return true;
			}
		}.submit();
	}

	@Override
	public int getType() {
		return 4399489;
	}

	public CMarryInfo() {}

	public CMarryInfo(long _roleid_) {
		roleid = _roleid_;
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
		if (_o1_ instanceof CMarryInfo) {
			CMarryInfo _o_ = (CMarryInfo) _o1_;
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
		// The cast keeps the low 32 bits, so ids 1 and 4294967297 hash alike but still differ
		// under equals.
		_h_ += (int) roleid;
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

	public int compareTo(CMarryInfo _o_) {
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
