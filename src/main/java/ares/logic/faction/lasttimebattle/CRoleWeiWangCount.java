/*
 * Client request with no payload, answered with the sender's own counts. The role id is resolved
 * from the link. A procedure then reads the role's property record, copies its count map into a
 * new SRoleWeiWangCount and sends that back to the same role. Nothing is sent if the role cannot
 * be resolved.
 */
package ares.logic.faction.lasttimebattle;

import ares.logic.Properties2Role;
import ares.logic.util.CommonUtil;
import com.goldhuman.Common.Marshal.MarshalException;
import com.goldhuman.Common.Marshal.OctetsStream;
import gnet.link.Onlines;
import xdb.Procedure;

/**
 * Asks for the role's prestige counts per config id; answered with SRoleWeiWangCount.
 */
public class CRoleWeiWangCount extends __CRoleWeiWangCount__ {
	public static final int PROTOCOL_TYPE = 4394887;

	@Override
	protected void process() {
		final long roleid = Onlines.getInstance().findRoleid(this);
		// Both negative and zero ids are dropped before any procedure is created.
		if (roleid <= 0)
			return;
		new Procedure() {
			@Override
			protected boolean process() throws Exception {
				SRoleWeiWangCount send = new SRoleWeiWangCount();
				// putAll copies every entry into the outgoing map, so the reply holds the map as
				// it was read inside this procedure.
				send.count.putAll(Properties2Role.getPropRole(roleid, true).getWeiWangCount());
				CommonUtil.sendProtocol(roleid, send);
				return true;
			}
		}.submit();
	}

	@Override
	public int getType() {
		return PROTOCOL_TYPE;
	}

	public CRoleWeiWangCount() {
	}

	public final boolean _validator_() {
		return true;
	}

	@Override
	public OctetsStream marshal(OctetsStream _os_) {
		if (!_validator_())
			throw new VerifyError("validator failed");
		return _os_;
	}

	@Override
	public OctetsStream unmarshal(OctetsStream _os_) throws MarshalException {
		if (!_validator_())
			throw new VerifyError("validator failed");
		return _os_;
	}

	@Override
	public boolean equals(Object _o1_) {
		if (_o1_ == this)
			return true;
		if (_o1_ instanceof CRoleWeiWangCount) {
			return true;
		}
		return false;
	}

	@Override
	public int hashCode() {
		int _h_ = 0;
		return _h_;
	}

	@Override
	public String toString() {
		StringBuilder _sb_ = new StringBuilder();
		_sb_.append("(");
		_sb_.append(")");
		return _sb_.toString();
	}

	public int compareTo(CRoleWeiWangCount _o_) {
		if (_o_ == this)
			return 0;
		int _c_ = 0;
		return _c_;
	}
}
