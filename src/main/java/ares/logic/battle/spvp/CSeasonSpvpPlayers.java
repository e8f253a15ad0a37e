/*
 * Lists the fighters for the season PvP screen. It reads the grade record keyed 1 and takes the
 * roles that entered, minus those listed as out. For each remaining role it builds a MemberInfo
 * from the Properties table and CampRole, then sends SSeasonSpvpPlayers to the requester. The
 * request has no fields, so marshal and unmarshal move no bytes, and any two instances are equal
 * with hash 0.
 */
package ares.logic.battle.spvp;

import ares.logic.battle.spvp.season.SeansonPvpManager;
import ares.logic.camp.CampRole;
import ares.logic.util.CommonUtil;
import ares.logic.util.Conv;

import com.goldhuman.Common.Marshal.MarshalException;
import com.goldhuman.Common.Marshal.OctetsStream;

import gnet.link.Onlines;

import java.util.Collection;
import java.util.HashSet;
import java.util.Set;

import xdb.Procedure;

import xtable.Properties;
import xtable.Spvpgrades;

/**
 * 赛季pvp界面战士的请求
 */
public class CSeasonSpvpPlayers extends __CSeasonSpvpPlayers__ {
	public static final int PROTOCOL_TYPE = 4393625;

	protected void process() {
		final long roleId = Onlines.getInstance().findRoleid(this);
		// A non-positive id means no role was found for this link, so no list is built.
		if (roleId <= 0)
			return;

		new Procedure() {

			@Override
			protected boolean process() throws Exception {
				SSeasonSpvpPlayers snd = new SSeasonSpvpPlayers();

				xbean.SPvPGrade spgrade= Spvpgrades.select(1);
				// The HashSet removes duplicates and leaves the order of players in the reply
				// unspecified.
				Set<Long> enterRoleids = new HashSet<Long>();
				enterRoleids.addAll(spgrade.getEnterrolesid().keySet());
				// For example, entered {10, 11, 12} with out {11} leaves 10 and 12.
				enterRoleids.removeAll(spgrade.getOutroleids());
				for (Long roleid : enterRoleids) {
					MemberInfo member = new MemberInfo();
					member.roleid = roleid;
					member.level = Properties.selectLevel(roleid);
					member.name = Properties.selectRolename(roleid);
					member.school = Properties.selectSchool(roleid);
					Collection<Integer> powers = Properties.selectFightpowers(roleid).values();
					// fightvalue combines all of the role's fight-power values through
					// calTotalPower.
					member.fightvalue = SeansonPvpManager.calTotalPower(powers);
					// The wuxun value is converted with Conv.toInt before it is stored as honour.
					member.honour = Conv.toInt(CampRole.getCampRole(roleid, true).getWuxun());
					snd.players.add(member);
				}
				// If no role remains, an empty players list is still sent.
				CommonUtil.sendProtocol(roleId, snd);
				return true;
			}

		}.submit();

	}

	@Override
	public int getType() {
		return PROTOCOL_TYPE;
	}

	public CSeasonSpvpPlayers() {
	}

	public final boolean _validator_() {
		return true;
	}

	@Override
    public OctetsStream marshal(OctetsStream _os_) {
		if (!_validator_()) {
            throw new VerifyError("validator failed"); 
        }
		return _os_;
	}

	@Override
	public OctetsStream unmarshal(OctetsStream _os_) throws MarshalException {
		if (!_validator_()) {
            throw new VerifyError("validator failed"); 
        }
		return _os_;
	}

	@Override
	public boolean equals(Object _o_) {
		if (_o_ == this)
			return true;
		if (_o_ instanceof CSeasonSpvpPlayers) {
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

	public int compareTo(CSeasonSpvpPlayers _o_) {
		if (_o_ == this)
			return 0;
		int _c_ = 0;
		return _c_;
	}
}
