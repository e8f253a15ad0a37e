/*
 * Daily reset that Module schedules at the hour given by CLEAR_TIME_HOUR. It asks RoleManager for
 * role ids, passing -1 for every condition, and the callback runs seven procedures over that list
 * in a fixed order with call(). Each runs in its own try, so one failure does not stop the later
 * ones. The five per-role classes here wrap each role in its own inner procedure handed to
 * CommonUtil.pexecuteProcedure. The random-shop refresh runs directly once getRolesByConditions
 * returns.
 */
package ares.logic.timer;

import ares.logic.PropRole;
import ares.logic.ServerInfoManager;
import ares.logic.activity.ActivityOpenLimitUtil;
import ares.logic.activity.activelist.PlayActiveManager;
import ares.logic.battle.arena.PRefreshArena;
import ares.logic.instancezone.daily.TodayDailyInstanceZone;
import ares.logic.map.RoleManager;
import ares.logic.role.exp.RetrieveExpRole;
import ares.logic.role.vip.VipRole;
import ares.logic.shop.randomshop.ReflushShopTask;
import ares.logic.task.specialtask.PAutoAddSchoolTask;
import ares.logic.util.CommonUtil;
import ares.maplogic.IGetRolesCallBack;

import java.util.List;
import java.util.TimerTask;

import xdb.Procedure;

public class EnumerDayTask  extends TimerTask {
	@Override
	public void run() {
		RoleManager.getRolesByConditions(-1,-1,-1,-1L,-1,new IGetRolesCallBack(){
			
			@Override
			public void process(final List<Long> roleIds) {
				
				try {
					new PRefreshServerLevel(roleIds).call();
				} catch (Exception e) {
					e.printStackTrace();
				}
				try {
					new PResetEnergy(roleIds).call();
				} catch (Exception e) {
					e.printStackTrace();
				}
				try {
					new RefreshVipObj(roleIds).call();
				} catch (Exception e) {
					e.printStackTrace();
				}
				try {
					new RefreshRetrieveExp(roleIds).call();
				} catch (Exception e) {
					e.printStackTrace();
				}
				try {
					new PRefreshArena(roleIds).call();
				} catch (Exception e) {
					e.printStackTrace();
				}
				try {
					new PRefreshSchoolTask(roleIds).call();
				} catch (Exception e) {
					e.printStackTrace();
				}
				try {
					new PSendNotReceiveChestAwards(roleIds).call();
				} catch (Exception e) {
					e.printStackTrace();
				}
			}
		});
		// Called on the thread running this task, after the role query call returns.
		new ReflushShopTask().run();
	} 
	
	class PRefreshServerLevel extends Procedure {
		
		/**
		 * The roles from the callback, used as recipients for today's instance id and the server
		 * level.
		 */
		private List<Long> roleIds;
		public PRefreshServerLevel(List<Long> roleIds) {
			this.roleIds = roleIds;
		}
		
		@Override
		protected boolean process() throws Exception {
			// Today's instance id is picked and sent to the listed roles before the server level
			// is refreshed and sent to them.
			TodayDailyInstanceZone taodayfubenrole = TodayDailyInstanceZone.getTodayDailyInstanceZone(false);
			taodayfubenrole.ranFubenIdByServerLevel();
			taodayfubenrole.sendTodayFubenId(roleIds);
			ServerInfoManager.getInstance().refreshServerLevel();
			ServerInfoManager.getInstance().sendServerLevelOnline(roleIds);
			return true;
		}
	}
	
	class PResetEnergy extends Procedure {
		private List<Long> roleIds;
		public PResetEnergy (List<Long> roleIds) {
			this.roleIds = roleIds;
		}
		
		@Override
		protected boolean process() throws Exception {
			// One inner procedure per role, each capturing its own rid, so no single procedure
			// spans every role's energy update.
			for (final long rid : roleIds) {
				Procedure p = new Procedure() {
					@Override
					protected boolean process() throws Exception {
						PropRole.getPropRole(rid, false).setAndGetEnergyIfExtendMax();
						return true;
					}
				};
				CommonUtil.pexecuteProcedure(p);
			}
			return true;
		}
	}
	
	class RefreshVipObj extends Procedure {
		private List<Long> roleIds;
		public RefreshVipObj(List<Long> roleIds) {
			this.roleIds = roleIds;
		}
		
		@Override
		protected boolean process() throws Exception {
			for (final long rid : roleIds) {
				Procedure p = new Procedure() {
					@Override
					protected boolean process() throws Exception {
						// Both VIP calls use one loaded VipRole inside the same per-role
						// procedure.
						VipRole vipRole = VipRole.getVipRole(rid, false);
						vipRole.giveVipDailyReward();
						vipRole.checkTimeAndSendMsg();
						return true;
					}
				};
				CommonUtil.pexecuteProcedure(p);
			}
			return true;
		}
	}
	
	class RefreshRetrieveExp extends Procedure {
		private List<Long> roleIds;
		public RefreshRetrieveExp(List<Long> roleIds) {
			this.roleIds = roleIds;
		}
		
		@Override
		protected boolean process() throws Exception {
			for (final long rid : roleIds) {
				Procedure p = new Procedure() {
					@Override
					protected boolean process() throws Exception {
						RetrieveExpRole retrieveExpRole = RetrieveExpRole.getRetrieveExpRole(rid, false);
						retrieveExpRole.online();
						return true;
					}
				};
				CommonUtil.pexecuteProcedure(p);
			}
			return true;
		}
	}
	
	class PRefreshSchoolTask extends Procedure {
		private List<Long> roleIds;
		public PRefreshSchoolTask(List<Long> roleIds) {
			this.roleIds = roleIds;
		}
		
		@Override
		protected boolean process() throws Exception {
			for (final long rid : roleIds) {
				Procedure p = new Procedure() {
					@Override
					protected boolean process() throws Exception {
						PropRole propRole = PropRole.getPropRole(rid, true);
						// Roles below the open level set for activity id 1 are left unchanged, and
						// their procedure still returns true.
						if (propRole.getLevel() < ActivityOpenLimitUtil.getOpenLevelById(1)) {
							return true;
						}
						// PAutoAddSchoolTask runs inline with call() inside this role's procedure,
						// before the task module's scenario cleanup.
						new PAutoAddSchoolTask(rid).call();
						ares.logic.task.Module.getInstance().clearAfterSendScenarioTask(rid);
						return true;
					}
				};
				CommonUtil.pexecuteProcedure(p);
			}
			return true;
		}
	}
	
	/**
	 * 隔天发送未领取的宝箱奖励
	 */
	class PSendNotReceiveChestAwards extends Procedure {
		private List<Long> roleIds;
		public PSendNotReceiveChestAwards(List<Long> roleIds) {
			this.roleIds = roleIds;
		}
		
		@Override
		protected boolean process() throws Exception {
			// Same per-role pattern: every listed role gets its own procedure calling
			// PlayActiveManager.sendNotReceiveChestAward.
			for (final long rid : roleIds) {
				Procedure p = new Procedure() {
					@Override
					protected boolean process() throws Exception {
						PlayActiveManager.sendNotReceiveChestAward(rid);
						return true;
					}
				};
				CommonUtil.pexecuteProcedure(p);
			}
			return true;
		}
	}
}
