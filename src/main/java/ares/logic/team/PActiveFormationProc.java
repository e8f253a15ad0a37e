/*
 * Runs one strengthening attempt on a role's formation, from validation and cost payment through
 * level-up and client notification. The role's formation record is fetched, or created at level 0,
 * and the cost config for its current level decides the role-level gate, the items taken and how
 * many attempts a level-up needs. Each successful attempt adds one to the strengthen count. When
 * the count reaches the config's promote count, the level rises, the count resets, the team's
 * formation may be refreshed, and a fight-power recalculation is queued for commit.
 */
package ares.logic.team;

import ares.log.LogManager;
import ares.logic.PropRole;
import ares.logic.battle.SFormationConfig;
import ares.logic.battle.formation.FormationManager;
import ares.logic.battle.formation.FormationRole;
import ares.logic.item.Bag;
import ares.logic.item.ItemFromEnum;
import ares.logic.main.ConfigManager;
import ares.logic.msg.Message;
import ares.logic.role.PCalFightPower;

import java.util.Map;

import xbean.Pod;

import xdb.Procedure;

/**
 * @Description 激活阵法的存储过程
 */
public class PActiveFormationProc extends Procedure {
	private final long roleId;
	private final int formationId;

	public PActiveFormationProc(long roleId, int formId) {
		this.roleId = roleId;
		this.formationId = formId;
	}

	@Override
	protected boolean process() throws Exception {
		
		// Only ids 1 to 12 are accepted; anything else returns false before any config or role
		// data is touched.
		if(formationId<=0 || formationId>12)
			return false;
		
		SFormationConfig formationConfig = ConfigManager.getInstance().getConf(SFormationConfig.class).get(formationId);
		if(formationConfig == null)
			throw new NullPointerException("Formation strengthen failed " + "When it get SFormationConfig config. formationid = " + formationId);
		
		Team team = TeamManager.getTeamByRoleId(roleId);
		PropRole prole = PropRole.getPropRole(roleId, false);
		Map<Integer,xbean.FormBean> formMap = prole.getFormtions();
		xbean.FormBean fmb = formMap.get(formationId);
		// The new bean is put into the role's map so every later change to fmb is made on the
		// stored record.
		if(fmb==null){
			fmb = Pod.newFormBean();
			fmb.setLevel(0);
			fmb.setStrengthentimes(0);
			formMap.put(formationId, fmb);
		}
		
		// Costs are keyed by formation id and current level, so each level has its own item list,
		// role-level gate and promote count.
		SZhenFacost consumeConf = FormationManager.getSZhenFacostConfig(formationId,fmb.getLevel());
		if(null == consumeConf)
			throw new NullPointerException("Formation strengthen failed " + "When it get SZhenFacost config. formationid = " + formationId + ", formationLevel = " + fmb.getLevel());

		/* 等级不足限制 */
		if (prole.getLevel() < consumeConf.getRolelevel()) {
			// The notice carries the required role level and the level being attempted, which is
			// the current level plus one.
			Message.sendMsgNotify(roleId, 161735,Message.getStringList(consumeConf.getRolelevel(),fmb.getLevel()+1));
			return false;
		}
		
		/*所需次数为零，无效操作*/
		if(consumeConf.getPromotetime()<=0){
			return false;
		}
		
		
		/*检查道具并消耗*/
		Bag bag = new Bag(roleId, false);
		for (needitem need : consumeConf.need) {
			// Each entry must remove exactly its count; a short removal sends message 161689 for
			// an unlearned formation (level 0) or 161690 otherwise, then returns false.
			if (need.itemnum != bag.removeItemById(need.itemid, need.itemnum, ItemFromEnum.Formation_Strengthen).num) {
				if(fmb.getLevel()==0)
					Message.sendMsgNotify(roleId, 161689, null);
				else
					Message.sendMsgNotify(roleId, 161690, null);
				return false;
			}
		}
			
		
		/*检查是否可以升级*/
		fmb.setStrengthentimes(fmb.getStrengthentimes()+1);
		// Example: promote count 3 and stored count 2 gives 3 after the increment, so the level
		// goes up and the count goes back to 0.
		if(fmb.getStrengthentimes()>=consumeConf.getPromotetime()){
			/*提升阵法等级*/
			fmb.setLevel(fmb.getLevel()+1);
			/*洗练次数清零*/
			fmb.setStrengthentimes(0);
			/*检查当前队伍,是否需要刷新当前队伍的阵法信息*/
		    if (team != null && team.isTeamLeader(roleId)&&formationId == prole.getDealutFormId()){
				// The team's formation is refreshed only when this role leads a team and this
				// formation is its default one.
				team.changeFormationWithSP(formationId, fmb.getLevel(), true);
			}
		    
			/*需要重新计算战斗力*/
			pexecuteWhileCommit(new PCalFightPower(roleId, PCalFightPower.FORMATION_LVUP));
		}
		
		
		/*通知客户端更新阵法信息*/
		FormationRole.getFormationRole(roleId, false).notifyClient(formationId);

		LogManager.logger.info("PActiveFormationProc: roleid = " + roleId + ", formId = " + formationId + ", formLevel = " + fmb.getLevel()+", strengthentimes = "+fmb.getStrengthentimes());
		return true;
	}	
}
