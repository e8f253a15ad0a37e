/*
 * Reports a show-monster encounter from the map. process builds a PNewBattle for the role with
 * areaconf, sets the show-battle area type and the monster's unique key, records the team size as
 * battle data, then submits it. The five fields are written, read, compared and hashed in
 * declaration order.
 */
package ares.maplogic.battle;

import ares.logic.battle.PNewBattle;

import com.goldhuman.Common.Marshal.MarshalException;
import com.goldhuman.Common.Marshal.OctetsStream;

import xbean.BattleInfo;

/**
 * A role walked into a show monster: the game logic starts the battle of the area with it.
 */
public class MStartShowNpcBattle extends __MStartShowNpcBattle__ {
	/**
	 * Wire identifier returned by getType.
	 */
	public static final int PROTOCOL_TYPE = 4332390;

	public long roleid;
	public int teamsize;
	/**
	 * Unique key of the monster that was met, given to setMonsterNpckey.
	 */
	public long npcuniqueid;
	public int areaconf;
	public int npcbaseid;

	protected void process() {
		// areaconf goes to the constructor and is also set explicitly next to the fixed
		// AREA_BATTLESHOW type.
		PNewBattle p = new PNewBattle(roleid, areaconf);
		p.setAreaType(BattleInfo.AREA_BATTLESHOW);
		p.setAreaConf(areaconf);
		p.setMonsterNpckey(npcuniqueid);
		// teamsize is stored under the DATA_HOST_ROLE_NUM key.
		p.putBattleData(BattleInfo.DATA_HOST_ROLE_NUM, teamsize);
		// All settings are made before submit hands the procedure on.
		p.submit();
	}

	@Override
	public int getType() {
		return PROTOCOL_TYPE;
	}

	public MStartShowNpcBattle() {
	}

	public MStartShowNpcBattle(long _roleid_, int _teamsize_, long _npcuniqueid_, int _areaconf_, int _npcbaseid_) {
		this.roleid = _roleid_;
		this.teamsize = _teamsize_;
		this.npcuniqueid = _npcuniqueid_;
		this.areaconf = _areaconf_;
		this.npcbaseid = _npcbaseid_;
	}

	public final boolean _validator_() {
		return true;
	}

	/**
	 * Wire order: roleid long, teamsize int, npcuniqueid long, areaconf int, npcbaseid int;
	 * unmarshal must read the same order.
	 */
	@Override
	public OctetsStream marshal(OctetsStream _os_) {
		if (!_validator_())
			throw new VerifyError("validator failed");
		_os_.marshal(roleid);
		_os_.marshal(teamsize);
		_os_.marshal(npcuniqueid);
		_os_.marshal(areaconf);
		_os_.marshal(npcbaseid);
		return _os_;
	}

	@Override
	public OctetsStream unmarshal(OctetsStream _os_) throws MarshalException {
		roleid = _os_.unmarshal_long();
		teamsize = _os_.unmarshal_int();
		npcuniqueid = _os_.unmarshal_long();
		areaconf = _os_.unmarshal_int();
		npcbaseid = _os_.unmarshal_int();
		if (!_validator_())
			throw new VerifyError("validator failed");
		return _os_;
	}

	@Override
	public boolean equals(Object _o1_) {
		if (_o1_ == this)
			return true;
		if (_o1_ instanceof MStartShowNpcBattle) {
			MStartShowNpcBattle _o_ = (MStartShowNpcBattle) _o1_;
			if (roleid != _o_.roleid)
				return false;
			if (teamsize != _o_.teamsize)
				return false;
			if (npcuniqueid != _o_.npcuniqueid)
				return false;
			if (areaconf != _o_.areaconf)
				return false;
			if (npcbaseid != _o_.npcbaseid)
				return false;
			return true;
		}
		return false;
	}

	/**
	 * Sum of the fields, with each long cut to its low 32 bits.
	 */
	@Override
	public int hashCode() {
		int _h_ = 0;
		_h_ += (int) roleid;
		_h_ += teamsize;
		_h_ += (int) npcuniqueid;
		_h_ += areaconf;
		_h_ += npcbaseid;
		return _h_;
	}

	@Override
	public String toString() {
		StringBuilder _sb_ = new StringBuilder();
		_sb_.append("(");
		_sb_.append(roleid).append(",");
		_sb_.append(teamsize).append(",");
		_sb_.append(npcuniqueid).append(",");
		_sb_.append(areaconf).append(",");
		_sb_.append(npcbaseid).append(",");
		_sb_.append(")");
		return _sb_.toString();
	}

	/**
	 * Compares in wire order: longs by the sign of their difference, ints by raw difference. For
	 * example, equal roleids with teamsize 3 against 1 give 2.
	 */
	public int compareTo(MStartShowNpcBattle _o_) {
		if (_o_ == this)
			return 0;
		int _c_ = 0;
		_c_ = Long.signum(roleid - _o_.roleid);
		if (0 != _c_)
			return _c_;
		_c_ = teamsize - _o_.teamsize;
		if (0 != _c_)
			return _c_;
		_c_ = Long.signum(npcuniqueid - _o_.npcuniqueid);
		if (0 != _c_)
			return _c_;
		_c_ = areaconf - _o_.areaconf;
		if (0 != _c_)
			return _c_;
		_c_ = npcbaseid - _o_.npcbaseid;
		if (0 != _c_)
			return _c_;
		return _c_;
	}
}
