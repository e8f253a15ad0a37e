/*
 * Handles a client request, which carries no fields, for the faction the requester's faction may
 * steal from. While the steal activity is open, it checks the stored target. It picks a new target
 * from the faction power rank list when the stored one is missing, is gone or is not normal. The
 * resulting target is sent back to the role in an SStolenFaction reply.
 */
package ares.logic.faction;

import ares.logic.EnumerManager;
import ares.logic.activity.faction.moneystolen.FactionMoneyStealManager;
import ares.logic.faction.lasttimebattle.LastTimeBattleManager;
import ares.logic.ranklist.factionpower.FactionPowerColumn;
import ares.logic.util.CommonUtil;
import ares.logic.util.Misc;

import com.goldhuman.Common.Marshal.MarshalException;
import com.goldhuman.Common.Marshal.OctetsStream;

import gnet.link.Onlines;

import java.util.ArrayList;
import java.util.List;

import xbean.FactionPowerRankRecord;

import xdb.Procedure;

import xtable.Factions;
import xtable.Properties;

public class CgetStolenFaction extends __CgetStolenFaction__ {
	public static final int PROTOCOL_TYPE = 4400239;

	protected void process() {
		long roleId = Onlines.getInstance().findRoleid(this);
		if(roleId < 0) return;
		Long factionLKey = Properties.selectFactionkey(roleId);
		// A role with no faction key, or a non-positive one, gets no reply.
		if (factionLKey <= 0) {
			return;
		}
		CommonUtil.executeProcedure(new Procedure(){

			@Override
			protected boolean process() throws Exception {
				// This first read uses the flag true; setAim is called only on the second fetch,
				// which uses false.
				FactionConstruction construction = FactionConstruction.getFactionConstruction(factionLKey, true);
				if (FactionMoneyStealManager.isOpenFactionSteal()) { // 活动开始
					FactionPowerColumn instance = FactionPowerColumn.getInstance(true);
					FactionPowerRankRecord RankRecord = instance.getRankMap().getRecords().get(construction.getAim());
					Long aim = Factions.selectKey(construction.getAim());
					// current target is gone or no longer valid: pick a new one
					if (RankRecord == null  || aim == null || !LastTimeBattleManager.isNormalFaction(RankRecord.getFactionkey())) { 
						List<FactionPowerRankRecord> s = getNormalFactions(factionLKey, instance);
						if (CommonUtil.isEmpty(s)) {
							// If no faction is eligible, the procedure returns false and the role
							// gets no reply.
							return false;
						}
						construction = FactionConstruction.getFactionConstruction(factionLKey, false);
						construction.setAim(randomKey(s));
					}
				}
				// When the activity is not open, the stored target is sent unchanged.
				CommonUtil.sendProtocol(roleId, new SStolenFaction(construction.getAim()));
				return true;
			}

			// Keeps the rank-list order. It drops factions that are not normal, that are absent
			// from Factions, or that are the requester's own faction.
			public List<FactionPowerRankRecord> getNormalFactions(Long factionLKey, FactionPowerColumn instance) {
				List<FactionPowerRankRecord> s = new ArrayList<FactionPowerRankRecord>();
				List<FactionPowerRankRecord> records = instance.getRankList().getRecords();
				for (FactionPowerRankRecord rank : records) {
					if (!LastTimeBattleManager.isNormalFaction(rank.getFactionkey()) || (Factions.selectKey(rank.getFactionkey()) == null)) {
						continue;
					}
					if (rank.getFactionkey() == factionLKey) {
						continue;
					}
					s.add(rank);
				}
				return s;
			}			
		});
	}

	private long randomKey(
			List<FactionPowerRankRecord> normal) {
		int integerValue = EnumerManager.getIntegerValue("RUQIN_FACTION_RANK");
		// The bound passed here is one less than the smaller of the candidate count and the
		// RUQIN_FACTION_RANK value. For example, 10 candidates and a value of 5 give 4. The value
		// returned is used as an index into the candidate list.
		int rank = Misc.getRateValue(Math.min(normal.size(), integerValue) - 1);
		long aimKey = normal.get(rank).getFactionkey();
		return aimKey;
	}

	@Override
	public int getType() {
		return 4400239;
	}

	public final boolean _validator_() {
		return true;
	}

	@Override
	public OctetsStream marshal(OctetsStream _os_) {
		if (!_validator_()) throw new VerifyError("validator failed");
		return _os_;
	}

	@Override
	public OctetsStream unmarshal(OctetsStream _os_) throws MarshalException {
		if (!_validator_()) throw new VerifyError("validator failed");
		return _os_;
	}

	@Override
	public boolean equals(Object _o1_) {
		if (_o1_ == this) return true;
		if (_o1_ instanceof CgetStolenFaction) {
			// Any two instances are equal, which matches the constant hash of 0, because the
			// message has no fields.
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

	public int compareTo(CgetStolenFaction _o_) {
		if (_o_ == this) return 0;
		int _c_ = 0;
		return _c_;
	}

}
