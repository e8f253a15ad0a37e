/*
 * Client message carrying the role's chosen Operation and its pet's, each marshalled by Operation
 * itself, role first. process runs an xdb Procedure that finds the role's battle, records the role
 * decision, records the pet decision when the mapped fighter qualifies, and starts PPlayScript
 * once OperationChek finds every fighter decided. Any failed lookup makes the procedure return
 * false before a decision is stored.
 */
package ares.logic.battle;

import com.goldhuman.Common.Marshal.MarshalException;
import com.goldhuman.Common.Marshal.OctetsStream;

import gnet.link.Onlines;

import xbean.BattleInfo;

import xdb.Procedure;

import xtable.Battle;
import xtable.Roleid2battleid;

/**
 * The role chooses its own action and its fight pet's for the round. When every fighter has
 * decided, the round is played at once.
 */
public class CSendAction extends __CSendAction__ {
	public static final int PROTOCOL_TYPE = 4393528;

	public Operation roleaction;
	public Operation petaction;

	@Override
	protected void process() {
		final long roleid = Onlines.getInstance().findRoleid(this);
		if (roleid < 0)
			return;
		new Procedure() {
			@Override
			protected boolean process() throws Exception {
				Long battleId = Roleid2battleid.select(roleid);
				if (null == battleId) {
					return false;
				}
				BattleInfo battle = Battle.get(battleId);
				// Decisions are taken only while the battle waits for operations; a missing battle
				// or any other phase rejects the message.
				if (null == battle || battle.getPhase() != BattleInfo.PHASE_WAITOPERATION) {
					return false;
				}
				Integer index = battle.getRoleids().get(roleid);
				// The role's slot comes from the battle's roleids map, and a role absent from that
				// map or from the fighters map is rejected.
				xbean.Fighter roleBean = null == index ? null : battle.getFighters().get(index);
				if (null == roleBean) {
					return false;
				}
				DecisionProcesser.addRoleDecision(battle, index, roleaction, false);
				xbean.Fighter petBean = battle.getFighters().get(BattleField.getMappingIndex(roleBean));
				// The pet decision is stored only when the fighter in the slot mapped from the
				// role has fightertype 2; otherwise petaction is ignored.
				if (null != petBean && 2 == petBean.getFightertype()) {
					DecisionProcesser.addPetDecision(battle, petBean.getBattleindex(), petaction, false);
				}
				if (OperationChek.allDecided(battle)) {
					pexecuteWhileCommit(new PPlayScript(battleId));
				}
				return true;
			}
		}.submit();
	}

	@Override
	public int getType() {
		return PROTOCOL_TYPE;
	}

	public CSendAction() {
		roleaction = new Operation();
		petaction = new Operation();
	}

	public CSendAction(Operation _roleaction_, Operation _petaction_) {
		this.roleaction = _roleaction_;
		this.petaction = _petaction_;
	}

	public final boolean _validator_() {
		if (!roleaction._validator_())
			return false;
		if (!petaction._validator_())
			return false;
		return true;
	}

	@Override
	public OctetsStream marshal(OctetsStream _os_) {
		if (!_validator_()) {
			throw new VerifyError("validator failed");
		}
		_os_.marshal(roleaction);
		_os_.marshal(petaction);
		return _os_;
	}

	@Override
	public OctetsStream unmarshal(OctetsStream _os_) throws MarshalException {
		// Reads into the Operation objects already held, so the two-argument constructor must be
		// given non-null operations.
		roleaction.unmarshal(_os_);
		petaction.unmarshal(_os_);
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
		if (_o1_ instanceof CSendAction) {
			CSendAction _o_ = (CSendAction) _o1_;
			if (!roleaction.equals(_o_.roleaction)) {
				return false;
			}
			if (!petaction.equals(_o_.petaction)) {
				return false;
			}
			return true;
		}
		return false;
	}

	@Override
	public int hashCode() {
		int _h_ = 0;
		_h_ += roleaction.hashCode();
		_h_ += petaction.hashCode();
		return _h_;
	}

	@Override
	public String toString() {
		StringBuilder _sb_ = new StringBuilder();
		_sb_.append("(");
		_sb_.append(roleaction).append(",");
		_sb_.append(petaction).append(",");
		_sb_.append(")");
		return _sb_.toString();
	}
}
