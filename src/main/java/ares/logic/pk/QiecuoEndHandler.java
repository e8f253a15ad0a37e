/*
 * End handler for sparring battles that puts every role and pet back to the values recorded when
 * it entered. handleDeath restores all fighters at battle end, records the winning and losing
 * sides in QieCuoRecordColumn through a procedure run after commit, and logs dead roles.
 * handleOutBattle does the same restoring for one fighter that leaves early, and handleAward
 * grants nothing.
 */
package ares.logic.pk;

import ares.logic.PropRole;
import ares.logic.attr.SRefreshPetData;
import ares.logic.attr.SRefreshRoleData;
import ares.logic.battle.BasicEndHandler;
import ares.logic.battle.BattleField;
import ares.logic.pet.PetColumn;
import ares.logic.team.Team;
import ares.logic.team.TeamManager;
import ares.logic.util.CommonUtil;

import gnet.link.Onlines;

import java.util.ArrayList;
import java.util.Collection;
import java.util.List;

import xbean.BattleInfo;
import xbean.Fighter;
import xbean.PetInfo;
import xbean.Properties;

import xdb.Procedure;

public class QiecuoEndHandler extends BasicEndHandler {

	@Override
	public boolean handleDeath() 
	{	
		super.handleDeath();
		
		Collection<Fighter> allFighters = battleBean.getFighters().values();
		
		List<Long> hostFighters = new ArrayList<Long>();
		List<Long> guestFighters = new ArrayList<Long>();
		
		for(Fighter fighterBean : allFighters)
		{				
			
			// Fighter type 1 is handled as a role: its stored hp, mp, wound and sp are reset to
			// the entry values. The client then gets those values, with sp divided by 10000, plus
			// the hp upper limit from the in-battle fighter object.
			if(1 == fighterBean.getFightertype())
			{
				Properties propBean = xtable.Properties.get(fighterBean.getUniqueid());

				propBean.setHp(fighterBean.getInihp());
				propBean.setMp(fighterBean.getInimp());
				propBean.setWound(fighterBean.getIniwound());
				propBean.setSp(fighterBean.getInisp());
				
				ares.logic.battle.Fighter battleFighter = battleBean.getFighterobjects().get(fighterBean.getBattleindex());
												
				SRefreshRoleData send = new SRefreshRoleData();
				send.datas.put(60, (float)fighterBean.getInihp());
				send.datas.put(70, (float)fighterBean.getInimp());
				send.datas.put(170, (float)(fighterBean.getInisp()/10000));
				send.datas.put(640, (float)battleFighter.getEffectRole().getUplimithp());
							
				Procedure.psendWhileCommit(fighterBean.getUniqueid(), send);
			}
			
			// Type 2 is handled as a pet: its master is found through the mapping index, and the
			// master's current fight pet key chooses which pet record to restore.
			if(2 == fighterBean.getFightertype())
			{
				int masterIndex = BattleField.getMappingIndex(fighterBean);
				int petKey = PropRole.getPropRole(battleBean.getFighters().get(masterIndex).getUniqueid(),true).getFightpetkey();
				recoverPetHpMPWithSP( battleBean, fighterBean.getBattleindex(), petKey);
			}
			
		    // Only role fighters are sorted into sides, so pets never appear in the record lists.
		    if(1 == fighterBean.getFightertype())//用于判断主队，客队，记录battle）
		    {
		    	if(fighterBean.getIshost())
		    	{
		    		hostFighters.add(fighterBean.getUniqueid());
		    	}
		    	else
		    	{
		    		guestFighters.add(fighterBean.getUniqueid());
		    	}
		    }
			
		}

		// If either side has no role fighter, no record is written and dead roles are not logged.
		if(CommonUtil.isEmpty(hostFighters)
		||  CommonUtil.isEmpty(guestFighters))
		{
			return true;
		}
		
		// Result -1 records the guest side as the winner and 1 the host side; any other result
		// records nothing but still logs deaths.
		switch(battleBean.getBattleresult())
		{
			case -1:
			{
				//guest win
				addBattleRecord(guestFighters, hostFighters);				
				break;
			}
			case 1:
			{
				//host win
				addBattleRecord(hostFighters, guestFighters);
				
				break;
			}
			default:
				break;
		}
		logQiecuoDeadRoles();
		
		return true;
	}
	
	/**
	 * 切磋死亡规则日志记录
	 */
	private void logQiecuoDeadRoles()
	{
		// Each dead role is logged against a leader chosen by its battle index: an index of 15 or
		// above pairs it with the host leader, a lower index with the guest leader.
		long hostLeaderRoleId = BattleField.getLeaderRoleid(battleBean, true);
		long guestLeaderRoleId = BattleField.getLeaderRoleid(battleBean, false);
		List<Fighter> deadFighters = getDeadRoles();
		for(Fighter fighterBean : deadFighters)
		{
			long roleId = fighterBean.getUniqueid();
			if (fighterBean.getBattleindex() >= 15)
				PKConst.doPKLogWhileCommit(roleId, hostLeaderRoleId, 3, 0, 1007L);
			else
				PKConst.doPKLogWhileCommit(roleId, guestLeaderRoleId, 3, 0, 1007L);
		}
	}

	@Override
	protected boolean handleAward() 
	{
		return true;
	}

	
	/**
	 * 角色主动退出战斗，或者队长扔下队员
	 * @param fighterIndex
	 * @param petKey
	 * */
	@Override
	public boolean handleOutBattle(int fighterIndex, int petKey)throws Exception 
	{
		// A leaving role is restored as at battle end, and its mapped pet, if that pet is in the
		// battle, is restored with the given petKey; a leaving pet is restored directly. The base
		// handler runs last, after the fighter's data has been read.
		Fighter fighterBean = battleBean.getFighters().get(fighterIndex);
		long roleid = fighterBean.getUniqueid();
		 
		if(fighterBean.getFightertype() == 1)
		{
			Properties prop = xtable.Properties.get(roleid);
			
			prop.setHp(fighterBean.getInihp());
			prop.setMp(fighterBean.getInimp());
			prop.setWound(fighterBean.getIniwound());
			prop.setSp(fighterBean.getInisp());			
			

			ares.logic.battle.Fighter battleFighter = battleBean.getFighterobjects().get(fighterBean.getBattleindex());
			
			SRefreshRoleData srrd = new SRefreshRoleData();
			srrd.datas.put(60,(float) fighterBean.getInihp());
			srrd.datas.put(70,(float) fighterBean.getInimp());
			srrd.datas.put(170,(float) (fighterBean.getInisp()/10000));
			srrd.datas.put(640, (float) battleFighter.getEffectRole().getUplimithp());
			Procedure.psendWhileCommit(roleid, srrd);
			
			/***恢复参战宠物的气血**/
			int petIndex = BattleField.getMappingIndex(fighterBean);
			if(battleBean.getFighters().containsKey(petIndex))
			{
				recoverPetHpMPWithSP(battleBean, petIndex, petKey);
			}
		}
		
		if(fighterBean.getFightertype() == 2)
		{
			 recoverPetHpMPWithSP(battleBean, fighterIndex, petKey);			 
		}
		
		return super.handleOutBattle(fighterIndex, petKey);
	}
	
	/**
	 * 将角色带入战斗的宠物血量、魔量恢复为入场时的值，暂时不处理精力
	 * @param battleBean
	 * @param petIndex
	 * @param petKey
	 * */
	public static void recoverPetHpMPWithSP(final BattleInfo battleBean, int petIndex, int petKey)
	{
		// Looks up the pet fighter, then its master through the mapping index, then the pet by
		// petKey in column 1 of the master's pet column; if any of these is missing it returns
		// without changes. Only hp and mp are set back to the entry values and sent to the master.
		Fighter petFighter = battleBean.getFighters().get(petIndex);
		 
		if(null == petFighter)
		{
			return;
		}
		
		Fighter masterFighter = battleBean.getFighters().get(BattleField.getMappingIndex(petFighter));
		
		if(null == masterFighter)
		{			
			return;
		}
		
		long masterId = masterFighter.getUniqueid();			

		PetColumn petColumn = new PetColumn(masterId, 1, false);
		
		PetInfo petBean = petColumn.getPetInfo(petKey);
					
		if(null == petBean)
		{
			 return ;
		}
		
		petBean.setHp(petFighter.getInihp());
		petBean.setMp(petFighter.getInimp());				
		
		/***刷新参战宠物的气血**/
		SRefreshPetData send = new SRefreshPetData();
		
		send.columnid = 1;
		send.petkey   = petKey;
		send.datas.put(60, (float)petBean.getHp());				
		send.datas.put(70, (float)petBean.getMp());
		
		Onlines.getInstance().send(masterId, send);	
	}
	
	/**
	 * 以宠物的最大血量、魔量刷新客户端的参战宠物数据
	 * @param masterId
	 * @param petFighter
	 * */
	public static void refreshPetHpMp(long masterId, ares.logic.battle.Fighter petFighter)
	{		
		// Sends the pet fighter's maximum hp and mp as the values for the master's current fight
		// pet, without changing any stored pet data.
		SRefreshPetData send = new SRefreshPetData();
		
		PropRole propRole = PropRole.getPropRole(masterId, true);
	 		
		int petKey = propRole.getFightpetkey();
	 		
		send.columnid = 1;
		send.petkey   = petKey;
		send.datas.put(60, (float)petFighter.getEffectRole().getMaxHp());				
		send.datas.put(70, (float)petFighter.getEffectRole().getMaxMp());
		
		Onlines.getInstance().send(masterId, send);	
	}
	
	/**
	 * Winner ids come first. Both lists must be non-empty or a RuntimeException is thrown, and the
	 * record is added by a separate procedure, queued to run after this one commits, through a
	 * writable record column.
	 */
	private void addBattleRecord(final List<Long> winRoleIds, final List<Long> lostRoldIds)
	{
		if(CommonUtil.isEmpty(winRoleIds)
				||CommonUtil.isEmpty(lostRoldIds))
		{
			throw new RuntimeException("切磋战斗结束获取队伍名字时，传入的玩家数组为空！");
		}
		
		Procedure.pexecuteWhileCommit(new Procedure()
		{


			@Override
			protected boolean process() throws Exception 
			{
				return QieCuoRecordColumn.getQieCuoRecords(false).addQieCuoRecord(getTeamRoleid(winRoleIds), getTeamRoleid(lostRoldIds));
			}			
		});
	}
	
	/**
	 * Returns the first role id of the list to stand for that side, e.g. [1001, 1002] gives 1001;
	 * an empty list throws.
	 */
	private long getTeamRoleid(List<Long> roles){
		if(CommonUtil.isEmpty(roles))
		{
			throw new RuntimeException("切磋战斗结束获取队伍名字时，传入的玩家数组为空！");
		}
		
		Team team = TeamManager.selectTeamByRoleId(roles.get(0));
		if(team != null)
		{
			team.getTeamLeaderId();
		}
		long roleid = roles.get(0);
		return roleid;
	}	
}
