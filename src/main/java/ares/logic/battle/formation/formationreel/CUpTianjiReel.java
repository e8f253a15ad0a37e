/*
 * Client request to upgrade one reel type, carried as a single int. process ignores it if the
 * sender isn't online, if LastTimeBattleManager reports the server closed, or if the role is below
 * TIANJI_OPEN_LEVEL. An unknown reel type throws. Otherwise the upgrade runs in a separately
 * submitted Procedure that loads a writable TianjiReelRole and calls upTianjiReel. Marshal and
 * unmarshal both write and read only reeltype, and equality, hashing and ordering all depend on
 * that one field.
 */
package ares.logic.battle.formation.formationreel;

import ares.logic.EnumerManager;
import ares.logic.faction.lasttimebattle.LastTimeBattleManager;
import ares.logic.game.STianjiReelConfig;

import com.goldhuman.Common.Marshal.MarshalException;
import com.goldhuman.Common.Marshal.OctetsStream;

import gnet.link.Onlines;

import xdb.Procedure;

import xtable.Properties;

/**
 * @brief 升级天机券
 * 
 */
public class CUpTianjiReel extends __CUpTianjiReel__ {

	@Override
	protected void process() {
		final long roleId = Onlines.getInstance().findRoleid(this);
		// A role id of zero or less means the connection has no online role, so the request is
		// dropped silently.
		if (roleId <= 0) {// 不在线
			return;
		}
		if (!LastTimeBattleManager.isServerOpen()) {
			// 服务器未开放
			return;
		}
		int level = Properties.selectLevel(roleId);

		if (level < EnumerManager
				.getIntegerValue("TIANJI_OPEN_LEVEL")) {
			return;
		}
		STianjiReelConfig config = TianjiReelManager
				.getSTianjiReelConfig(this.reeltype);
		// The reel type comes from the client; an unknown type is rejected by throwing rather than
		// returning, and nothing is submitted.
		if (config == null) {
			throw new RuntimeException("客户端传入的画卷类型不存在,reelType="
					+ reeltype);
		}
		// The level and config checks run outside any transaction; the state change happens only
		// inside this submitted procedure, and its boolean result decides whether it commits.
		new Procedure() {
			@Override
			protected boolean process() throws Exception {
				TianjiReelRole reelRole = TianjiReelRole.getTianjiRellRole(
						roleId, false);
				return reelRole.upTianjiReel(CUpTianjiReel.this.reeltype);
			}
		}.submit();
	}

	public static final int PROTOCOL_TYPE = 4393744;

	@Override
	public int getType() {
		return 4393744;
	}

	public int reeltype;

	public CUpTianjiReel() {
	}

	public CUpTianjiReel(int _reeltype_) {
		this.reeltype = _reeltype_;
	}

	public final boolean _validator_() {
		return true;
	}

	@Override
	public OctetsStream marshal(OctetsStream _os_) {
		if (!_validator_()) {
			throw new VerifyError("validator failed");
		}
		_os_.marshal(reeltype);
		return _os_;
	}

	@Override
	public OctetsStream unmarshal(OctetsStream _os_) throws MarshalException {
		reeltype = _os_.unmarshal_int();
		if (!_validator_()) {
			throw new VerifyError("validator failed");
		}
		return _os_;
	}

	@Override
	public boolean equals(Object _o1_) {
		if (_o1_ == this) return true;
		if (_o1_ instanceof CUpTianjiReel) {
			CUpTianjiReel _o_ = (CUpTianjiReel) _o1_;
			if (reeltype != _o_.reeltype) return false;
			return true;
		}
		return false;
	}

	@Override
	public int hashCode() {
		// The hash is the reel type itself, matching equals, which compares only reeltype.
		int _h_ = 0;
		_h_ += reeltype;
		return _h_;
	}

	@Override
	public String toString() {
		StringBuilder _sb_ = new StringBuilder();
		_sb_.append("(");
		_sb_.append(reeltype).append(",");
		_sb_.append(")");
		return _sb_.toString();
	}

	public int compareTo(CUpTianjiReel _o_) {
		if (_o_ == this) return 0;
		int _c_ = 0;
		_c_ = reeltype - _o_.reeltype;
		if (0 != _c_) return _c_;
		return _c_;
	}
}
