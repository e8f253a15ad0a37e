/*
 * Answers a client's request for rank information. It finds the rolename and rank info for the
 * role id carried in the message, fills an SReqZhenYuShouRankInfo with them, echoes iscross, and
 * sends the reply to the role bound to the connection. The wire form is a byte iscross followed by
 * a long roleid.
 */
package ares.logic.minigame.zhenyushou;

import ares.logic.util.CommonUtil;

import com.goldhuman.Common.Marshal.MarshalException;
import com.goldhuman.Common.Marshal.OctetsStream;

import gnet.link.Onlines;

import xtable.Properties;

public class CReqZhenYuShouRankInfo extends __CReqZhenYuShouRankInfo__ {
	public static final int PROTOCOL_TYPE = 4392767;

	@Override
	protected void process() {
		// Two ids are in play: roleId, found from the connection, is only checked and used as the
		// reply target, while the roleid field read from the message chooses whose name and data
		// are looked up. For example, a sender with role 100 asking with roleid 200 receives role
		// 200's name and rank info.
		final long roleId = Onlines.getInstance().findRoleid(this);
		if (roleId <= 0){
			return;
		}
		
		final String rolename = Properties.selectRolename(roleid);
		// If the requested role has no name, handling ends silently and no reply is sent.
		if (rolename == null){
			return;
		}
		
		final SReqZhenYuShouRankInfo snd = new SReqZhenYuShouRankInfo();
		snd.iscross = this.iscross;
		// This lookup runs directly in process rather than in a submitted Procedure, and passes
		// true to getZhenYuShouRole, unlike the mutating handlers.
		snd.zhenyushouinfos = ZhenYuShouRole.getZhenYuShouRole(roleid, true).getRankInfo();
		snd.rolename = rolename;
		CommonUtil.sendProtocol(roleId, snd);
	}

	@Override
	public int getType() {
		return PROTOCOL_TYPE;
	}	

	public byte iscross;
	public long roleid;

	public CReqZhenYuShouRankInfo() {

	}
	public CReqZhenYuShouRankInfo(byte _iscross_, long _roleid_) {
		this.iscross = _iscross_;
		this.roleid = _roleid_;
	}

	public final boolean _validator_() {
		boolean _valid_ = true;

		return _valid_;
	}
	public OctetsStream marshal(OctetsStream _os_) {
		if (!_validator_()) throw new VerifyError("validator failed");
		_os_.marshal(this.iscross);
		_os_.marshal(this.roleid);

		return _os_;
	}

	public OctetsStream unmarshal(OctetsStream _os_) throws MarshalException {
		this.iscross=_os_.unmarshal_byte();
		this.roleid=_os_.unmarshal_long();

		if (!_validator_()) throw new VerifyError("validator failed");

		return _os_;
	}
	public boolean equals(Object _o1_) {
		if (_o1_ == this) return true;
		if (_o1_ instanceof CReqZhenYuShouRankInfo) {
			CReqZhenYuShouRankInfo _o_ = (CReqZhenYuShouRankInfo)_o1_;
			if (this.iscross != _o_.iscross) return false;
			if (this.roleid != _o_.roleid) return false;

			return true;
		}
		return false;
	}

	public int hashCode() {
		int _h_ = 0;
		_h_ += this.iscross;
		_h_ += this.roleid;

		return _h_;
	}

	public String toString() {
		StringBuilder _sb_ = new StringBuilder();
		_sb_.append("(");
		_sb_.append(this.iscross).append(",");
		_sb_.append(this.roleid).append(",");
		_sb_.append(")");
		return _sb_.toString();
	}

	public int compareTo(CReqZhenYuShouRankInfo _o_) {
		if (_o_ == this) return 0;
		int _c_ = 0;

		_c_ = this.iscross - _o_.iscross;
		if (0 != _c_) return _c_;

		// The long difference is reduced through Long.signum to -1, 0 or 1, so it fits the int
		// result; the byte iscross above is compared first.
		_c_ = Long.signum(this.roleid - _o_.roleid);
		if (0 != _c_) return _c_;

		return _c_;
	}
}
