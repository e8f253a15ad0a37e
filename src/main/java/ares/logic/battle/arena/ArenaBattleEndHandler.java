/*
 * Ends an arena battle for the challenging role. Death handling restores each fighter of type 1 to
 * its starting hp, mp and sp and clears its wound. It then posts a sports event, schedules the
 * arena result record and red-point checks for the role and its master, and adds activity. Death
 * punishment, role-death handling and pet loyalty loss are overridden to do nothing. Leaving
 * battle runs the same restore first when canToBattleInitState allows it.
 */
package ares.logic.battle.arena;

import ares.logic.activity.activelist.PlayActiveRole;
import ares.logic.attr.SRefreshRoleData;
import ares.logic.battle.BasicEndHandler;
import ares.logic.event.Poster;
import ares.logic.event.SportsEvent;
import ares.logic.friends.shitu.PJudgeRedPoint;
import ares.logic.friends.shitu.bean.Disciple;
import ares.logic.pet.PetColumn;

import java.util.Collection;

import xbean.Fighter;
import xbean.Properties;

import xdb.Procedure;

public class ArenaBattleEndHandler extends BasicEndHandler {

	private final long selfRoleId;
	/**
	 * Passed unchanged into PArenaPkEndProc together with the battle result.
	 */
	private final long leftId;

	public ArenaBattleEndHandler(long reqPkId, long leftId) {
		super();
		this.selfRoleId = reqPkId;
		this.leftId=leftId;
	}

	@Override
	public boolean handleDeath() {

		// 调用父亲的死亡 取得 战斗状态
		super.handleDeath();
		
		// 达到回复状态
		toBattleInitState();
		
		// 竞技事件
		Poster.getPoster().dispatchEvent(new SportsEvent(this.selfRoleId));

		// 这里记录决斗场信息
		Procedure.pexecuteWhileCommit(new PArenaPkEndProc(this.selfRoleId, battleBean.getBattleresult(),leftId));
		
		// Activity points are added only when this lookup returns an object.
		PlayActiveRole actrole = PlayActiveRole.getPlayActiveRole_False(this.selfRoleId);
		if (actrole != null) {
			actrole.addActive(20);
		}
		Procedure.pexecuteWhileCommit(new PJudgeRedPoint(this.selfRoleId));
		Disciple disciple=Disciple.getDisciple(this.selfRoleId, true);
		Procedure.pexecuteWhileCommit(new PJudgeRedPoint(disciple.getMasterId()));
		return true;
	}

	
	@Override
	protected void basicDeathPunish(long roleid){
		// 竞技场 不要惩罚了。
	}
	
	/**
	 * 恢复到战斗初始状态：血、蓝、理智，并清除伤势
	 */
	private void toBattleInitState(){
		try {
			Collection<Fighter> fighters=battleBean.getFighters().values();
			for(Fighter f : fighters){
				// Only fighters of type 1 are restored and refreshed; all others are left as they
				// are.
				if(f.getFightertype()==1){
					Properties prop = xtable.Properties.get(f.getUniqueid());
					prop.setHp(f.getInihp());
					prop.setMp(f.getInimp());
					prop.setWound(0);

					
					prop.setSp(f.getInisp());
					SRefreshRoleData srrd = new SRefreshRoleData();
					srrd.datas.put(60, (float) prop.getHp());
					srrd.datas.put(70, (float) prop.getMp());
					// The sp sent to the client is the initial sp divided by 10000.
					srrd.datas.put(170, (float) (f.getInisp()/10000));
					
					// The refresh is sent only if the surrounding transaction commits.
					Procedure.psendWhileCommit(f.getUniqueid(), srrd);
				}
			}
		} catch (Exception e) {
			// Failures are logged and not rethrown, so death handling continues after a failed
			// restore.
			ArenaManager.logger.error("ArenaBattleEndHandler toBattleInitState error roleId:"+this.selfRoleId+" leftId:"+leftId+" e:"+e);
		}
	}
	
	/**
	 * 脱战前若可以则恢复到战斗初始状态
	 */
	@Override
	public boolean handleOutBattle(int index,int petkey) throws Exception{
		if(canToBattleInitState()){
			toBattleInitState();
		}
		return super.handleOutBattle(index,petkey);
	}
	
	@Override
	protected void onRoleDead(long roleid) {
	}
	
	@Override
	protected void decreaseLoyalty(PetColumn petColumn, int petKey, long masterID) {
		// 竞技场不降低忠诚度
		
	}
	

}
