/*
 * Handles a client request to use one service of an NPC. The request carries the NPC's scene key
 * and a service id, which travel over the wire as a long and then an int. process() finds the
 * sender's role and runs a chain of guards: online, a buff state, NPC config, the NPC offering the
 * service, the NPC present in the scene, and the role allowed to use it. It then hands the request
 * to the first handler that claims the service id. Most handlers build a procedure object and
 * submit it, so the real work happens after process() returns.
 */
package ares.logic.npc;

import ares.logic.EnumerManager;
import ares.logic.PAcceptSpecialTask;
import ares.logic.StateCommon;
import ares.logic.WorldTime;
import ares.logic.activity.ActivityOpenLimitUtil;
import ares.logic.activity.PVisitActivity;
import ares.logic.activity.attackcity.PGetAward;
import ares.logic.activity.attackcity.PStartAttackCityBattle;
import ares.logic.activity.campbattle.PEnterScene;
import ares.logic.activity.catchghost.PCatchGhostTaskProc;
import ares.logic.activity.climbtower.ClimbTowerManager;
import ares.logic.activity.faction.moneystolen.PSendBossRank;
import ares.logic.activity.faction.robber.POpenTreasure;
import ares.logic.activity.faction.robber.PStartRobberBattle;
import ares.logic.activity.faction.territorybattle.PReqEnter;
import ares.logic.activity.faction.territorybattle.PSubmitGather;
import ares.logic.activity.faction.territorybattle.TerritoryManager;
import ares.logic.activity.fairydream.POpenFairyDream;
import ares.logic.activity.fiveghost.PAcceptFiveGhostTask;
import ares.logic.activity.gourmetfeast.PFeastBattle;
import ares.logic.activity.guardsbattle.PEnterMap;
import ares.logic.activity.guardsbattle.PRequestFight;
import ares.logic.activity.hangup.HangUpRole;
import ares.logic.activity.magician.MagicianActivityManager;
import ares.logic.activity.magician.PRequestFightByMoster;
import ares.logic.activity.magician.begin.PMonsterBattle;
import ares.logic.activity.pagoda.PSendChallengeInfo;
import ares.logic.activity.precross.PreCrossManager;
import ares.logic.activity.schoolcheckpoints.SchoolCheckPointsManager;
import ares.logic.activity.sealmonster.PSealMonsterBattleStart;
import ares.logic.activity.starmonster.PDemonMonsterBattleStart;
import ares.logic.activity.starmonster.POpenStarMonsterBox;
import ares.logic.activity.starmonster.PStarMonsterBattleStart;
import ares.logic.activity.starmonster.StarMonsterManager;
import ares.logic.activity.treasuremap.PProcessTreasureMapTask;
import ares.logic.activity.yaowang.PYaowangBattleStart;
import ares.logic.battle.spvp.PReqRolePvPInfo;
import ares.logic.battle.spvp.SPvPManager;
import ares.logic.battle.spvp.season.PDrowRoleToSeansonMapProc;
import ares.logic.battle.spvp.season.POutSeansonMapProc;
import ares.logic.battle.spvp.season.SeansonPvpManager;
import ares.logic.camp.CampManager;
import ares.logic.cross.pvp.CrossPvpManager;
import ares.logic.faction.merge.PAskAcceptApplyFactionMerge;
import ares.logic.faction.trainee.PForbidFactionAcceptTrainee;
import ares.logic.faction.trainee.POpenFactionAcceptTrainee;
import ares.logic.faction.weektask.POpenFactionWeekTask;
import ares.logic.friends.marry.MarryManager;
import ares.logic.friends.shitu.PGetShituBreakInfo;
import ares.logic.friends.shitu.ShituConst;
import ares.logic.friends.shitu.ShituRoleEnum;
import ares.logic.friends.shitu.platform.PCancelLoginTableAsMaster;
import ares.logic.friends.shitu.platform.PFindMasterCheck;
import ares.logic.friends.shitu.platform.PLoginAsMasterCheck;
import ares.logic.friends.sworn.PSwornJudge;
import ares.logic.friends.wishtree.WishTreeManager;
import ares.logic.game.SGobalExchangeServicesConfig;
import ares.logic.item.godequip.POpenGodEquipExchangePanel;
import ares.logic.main.ConfigManager;
import ares.logic.map.Npc;
import ares.logic.map.SceneNpcManager;
import ares.logic.msg.Message;
import ares.logic.pet.PetUnlockManager;
import ares.logic.pet.SOpenPetStore;
import ares.logic.role.PReqRoleColorProjects;
import ares.logic.school.transformrole.PSendConvGemTime;
import ares.logic.school.transformrole.PSendTransformCashId;
import ares.logic.task.rewardorder.PSendRewardOrderTask;
import ares.logic.task.specialtask.PAutoAddSchoolTask;
import ares.logic.task.specialtask.SpecialTaskManager;
import ares.logic.task.taskchain.TaskChainManager;
import ares.logic.task.wuxingpractice.WuxingPracticeTaskRole;
import ares.logic.task.yabiao.PSendYaBiaoTaskInfo;
import ares.logic.util.CommonUtil;
import ares.logic.yuanbao.PChargeRebate;
import ares.logic.yuanbao.transferreturn.PTransferReturnProc;

import com.goldhuman.Common.Marshal.MarshalException;
import com.goldhuman.Common.Marshal.OctetsStream;

import gnet.link.Onlines;

import xtable.Properties;

public class CNpcService 
    extends __CNpcService__
{
	/**
	 * Type code this protocol is known by; getType() returns the same literal, so both must change
	 * together.
	 */
	public static final int PROTOCOL_TYPE = 4395915;
	
    public void process()
    { 
    	// The role is found from the connection this message arrived on; a negative id means no
    	// role is bound to it, and the request is dropped without a reply.
    	long roleId = Onlines.getInstance().findRoleid(this);
    	
		if(roleId < 0)
			return;
		
		//不在线
		 if(!StateCommon.isOnline(roleId))
			 return;

		//处于此状态时不响应NPC服务
		if(ares.logic.buff.Module.existState(roleId, 506004))
			return;
		 
		 // The client sends only the scene key; the config id behind it is looked up here, and a
		 // zero or negative result ends the request silently.
		 int npcId = NpcServiceManager.getNpcIdByKey(npckey);
		 if(npcId <= 0)
			 return;
		 
		// Missing NPC config is the only guard that logs; every other failed check in process()
		// returns quietly.
		SNpcShare share = NpcManager.getInstance().getNpcShareByID(npcId);
		 if(share == null){
			 Module.logger.error("SNpcShare == null,npcId = "+npcId+",serviceid = "+serviceid+" ,roleid = "+roleId);
			 return;
		 }
			
    	//NPC无此服务
		if(!NpcServiceManager.getInstance().hasServiceByNpcKey(roleId, npckey, serviceid))
			return;
		
    	//场景内不存在NPC
		Npc gsNpc = SceneNpcManager.selectNpcByKey(npckey);
		// The scene object is kept in gsNpc because cases 4453 and 4101 read the activity id from
		// it; this null check is what lets them dereference it.
		if(gsNpc == null)
			return;
		
		//是否可以访问此功能
		if(!NpcServiceManager.getInstance().isServiceCanTouch(roleId,serviceid))
			return;
		
    	//宝图跑任务专门处理
		if(serviceid == EnumerManager.getIntegerValue("TREASUREMAP_SERVICEID")){
			// From here on, the order of tests is the dispatch priority. Each branch that matches
			// ends process(), so a service id claimed by an earlier handler never reaches the
			// later ones or the switch.
			new PProcessTreasureMapTask(roleId).submit();
			return;
		}
		
    	//自动添加门派任务
		if(serviceid == SpecialTaskManager.getInstance().getSchoolTaskService()){
			new PAutoAddSchoolTask(roleId).submit();
			return;
		}
		 
    	//进入副本区NPC处理
		if(ares.logic.instancezone.Module.getInstance().
				enterInstanceZoneByNpcService(roleId,serviceid))
			return;
		 // If the first instance-zone call declines and the NPC's config id belongs to an instance
		 // zone, every service on that NPC goes to the zone module whatever its id, so all
		 // branches below are skipped for such NPCs.
		 if(ares.logic.instancezone.Module.getInstance().isInstzoneNpc(share.id))
		 {
			ares.logic.instancezone.Module.doNpcService(roleId, npckey,share,serviceid);
			return;
		 }
			
		 
		 if(serviceid == EnumerManager.getIntegerValue("ZHUOGUI_SERVICE_ID")) 
		 {
				new PCatchGhostTaskProc(roleId, true).submit();
				return;
		 }
		 
		 // Exchange services are matched by membership in the keys of the exchange config map
		 // rather than by a fixed id, so adding a config entry routes a new service here.
		 if(ConfigManager.getInstance().getConf(SGobalExchangeServicesConfig.class).keySet().contains(serviceid)){
			 new PBeforeExchange(roleId,serviceid).submit();
			 return;
		 }
		 

		 if(serviceid == EnumerManager.getIntegerValue("CHUANGGUAN_SERVICE")){
			// The panel data is sent directly with the current world time in milliseconds, without
			// submitting a procedure.
			SchoolCheckPointsManager.getInstance().sendPanelData(roleId, npcId,WorldTime.getInstance().getTimeInMillis());
			return;
		 }
		 
		 //vip独闯万妖谷 界面
		 if(SPvPManager.getInstance().chechEnterServise(serviceid))
		 {
			 // Below the opening level of activity 204 the role gets notice 161102 instead of the
			 // PvP info; either way the request ends here.
			 int level = Properties.selectLevel(roleId);
			 if (level < ActivityOpenLimitUtil.getOpenLevelById(204)) 
			 {
				 Message.sendMsgNotify(roleId, 161102, null);
			 }
			 else
			 {
				 new PReqRolePvPInfo(roleId).submit();	
			 }
			 return;
		 }
		 
		 // The manager calls in this run (climb tower, marriage, wish tree, cross-server, camp)
		 // return true when they took the service, and process() stops on true; false lets
		 // dispatch go on to the next test.
		 if(ClimbTowerManager.getInstance().processNpcService(roleId, npckey, npcId, serviceid)){
			 return;
		 }
		 
		 //宠物解锁服务
    	if(PetUnlockManager.getNpcConf().isPetUnlockService(serviceid))
    	{
    		PetUnlockManager.executeService(roleId, serviceid);
    		return;
    	}
    	
		 if(MarryManager.onNpcService(roleId, serviceid,npckey))
			 return;
		 
		 if(WishTreeManager.onNpcService(roleId, serviceid,npckey))
			 return;
		 
		 if(PAcceptSpecialTask.isSpecialTask(serviceid)){
			 new PAcceptSpecialTask(roleId, serviceid).submit();
			 return;
		 }
		 
		 if(PreCrossManager.getInstance().processNpcService(roleId, serviceid,npcId))
			 return;
		 if(CrossPvpManager.processNpcService(roleId, serviceid,npcId))
			 return;
		 if(CampManager.processJoinCampNpcService(roleId, serviceid,npcId))
			 return;
		 
		 if(serviceid == 4355){
			 new POpenGodEquipExchangePanel(roleId).submit();
			 return;
		 }
		 
		 // Remaining fixed ids are dispatched here; break and return end process() alike, since
		 // nothing follows the switch. Ids not listed fall to the default territory check and
		 // otherwise get no response.
		 switch (serviceid) {
		 case 14:
			 FortuneWheelManager.sendFortuneWheelByServiceId(roleId,npckey,npcId,serviceid);
			 return;
		case 4091: // 魔艺活动
			MagicianActivityManager.getInstance().exitDynamicScene(roleId);
			break;
		case 4422://{"id":4422,"des":"美食大赛（泪晶）"},
			// Both feast cases share one procedure and differ only by the second argument, 1 for
			// 4422 and 2 for 4423.
			new PFeastBattle(roleId,1,npckey).submit();
			break;
		case 4423:
			new PFeastBattle(roleId,2,npckey).submit();
			break;
		case 3011:
		{
			new PSealMonsterBattleStart(roleId,npckey,npcId).submit();
			break;
		}
		// Three ids share one handler, which receives the service id to tell them apart.
		case 3012:case 3013:case 3014:
			StarMonsterManager.handleStar_go_map(roleId, serviceid);
			break;
		case 3016:
		{
			// The same battle procedure serves 3016 and 3054, which differ only by the last
			// argument, 19 or 217.
			new PStarMonsterBattleStart(roleId,npckey,npcId,19).submit();
			break;
		}
		case 3055:
		{
			new PDemonMonsterBattleStart(roleId,npckey,npcId).submit();
			break;
		}
		case 3054:
		{
			new PStarMonsterBattleStart(roleId,npckey,npcId,217).submit();
			break;
		}
		case 3057://星宿宝盒
		{
			new POpenStarMonsterBox(roleId,npckey).submit();
			break;
		}
		//妖王坟地&踩中据点
		case 3022:
			new PYaowangBattleStart(roleId,npckey).submit();
			break;
		case 3029:
			new PStartRobberBattle(roleId,npckey).submit();
			break;
		case 3041:
			TaskChainManager.killMonster(roleId,npcId);
			break;
		case 3039:
			TaskChainManager.processTaskChain(roleId, 799999);
			break;
		case 3052:
		{
			new POpenFairyDream(roleId).submit();
			break;
		}
		case 4100:
			new PChargeRebate(roleId).submit();
			break;
		case 4179:
			new PSendChallengeInfo(roleId).submit();
			break;
		case 4318:
			break;
		case 4453:
		{	
			// The activity id comes from the scene NPC's info rather than from the request, so the
			// award is tied to the activity that NPC belongs to.
			new PGetAward(roleId,npckey,gsNpc.getNpcinfo().getActivityid()).submit();
			break;
		}	
		case 4101:
		{	
			new PStartAttackCityBattle(roleId,npckey,gsNpc.getNpcinfo().getActivityid()).submit();
			break;
		}
		case 4161:
			new PSendBossRank(roleId).submit();
			break;
		case 4092:
		{
			// The panel protocol is built and sent to the role directly, without submitting a
			// procedure.
			CommonUtil.sendProtocol(roleId,MagicianActivityManager.getInstance().getSMagicianPanel(roleId));
			break;
		}
		case 4093:
		{
			new PMonsterBattle(npckey,roleId).submit();
			break;
		}
		case 4051:
		{
			new PSwornJudge(roleId).submit();
			break;
		}
		case 4058://拜师的逐出师门
		{
			new PGetShituBreakInfo(roleId, ShituRoleEnum.Master).submit();
			break;
		}
		case 4059://出师的清理门户
		{
			new PGetShituBreakInfo(roleId, ShituRoleEnum.Disciple).submit();
			break;
		}
		case 4076://拜师登陆服务
		{
			new PLoginAsMasterCheck(roleId).submit();
			break;
		}
		case 4077://出师找拜师
		{
			new PFindMasterCheck(roleId).submit();
			break;
		}
		case 4078://徒弟登录服务
		{
			new PCancelLoginTableAsMaster(roleId, ShituConst.CANCELLOGINREASON_ZHUDONG).submit();
			break;
		}
		// These labels are constants from SeansonPvpManager; they must stay compile-time constants
		// distinct from every other label here, or the switch will not compile.
		case SeansonPvpManager.SEASON_SPVP_IN:
		{
			new PDrowRoleToSeansonMapProc(roleId).submit();
			break;
		}
		case SeansonPvpManager.SEASON_SPVP_LEAVE:
		{
			new POutSeansonMapProc(roleId, true).submit();
			break;
		}
		//限时怪
		case 4094:
		{
			// 4094 and 4090 run the same procedure and differ only in the boolean flag, true here
			// and false below.
			new PRequestFightByMoster(roleId,npckey,true).submit();
			break;
		}
		//限时怪
		case 4090:
		{
			new PRequestFightByMoster(roleId,npckey,false).submit();
			break;
		}
		case 4300://	{"id":4300,"des":"仙界论剑"},
		{
			new PEnterScene(roleId).submit();
			break;
		}
		//限时怪
		case 4302:
		{
			// Fully qualified because a class with the same simple name from the magician package
			// is already imported.
			new ares.logic.activity.campbattle.PRequestFightByMoster(roleId, npckey).submit();
			break;
		}
		case 4307:
		{
			new PEnterMap(roleId).submit();
			break;
		}
		case 4308:
		{
			new PRequestFight(roleId, npckey, npcId).submit();
			break;
		}
		case 4309:
		{
			new PReqRoleColorProjects(roleId).submit();
			break;
		}
		case 4310:
		{
			new POpenTreasure(roleId, npckey).submit();
			break;
		}
		case 4317:
		{
			new PSendYaBiaoTaskInfo(roleId).submit();
			break;
		}
		case 4443:
		{
			new PAskAcceptApplyFactionMerge(roleId).submit();
			break;
		}
		case 4459:
		{
			// 4459 and 4474 share one procedure, passing 1 and 2 respectively.
			new PSendConvGemTime(roleId, 1).submit();
			break;
		}
		case 4474:
		{
			new PSendConvGemTime(roleId, 2).submit();
			break;
		}
		case 4458:
		{
			new PSubmitGather(roleId).submit();
			break;
		}
		case 4460:
		{
			new PSendTransformCashId(roleId).submit();
			break;
		}
		case 4493:
		{
			new PSendRewardOrderTask(roleId).submit();
			break;
		}
		case 4467:
			// Both 4467 and 4468 pass true to getInstance; only the argument to showReceiveTaskLog
			// differs.
			WuxingPracticeTaskRole.getInstance(roleId, true).showReceiveTaskLog(true);
			break;
		case 4468:
			WuxingPracticeTaskRole.getInstance(roleId, true).showReceiveTaskLog(false);
			break;
		case 4472:
			CommonUtil.sendProtocol(roleId,new SOpenPetStore());
			break;
		case 4473:{//挂机
			// A role below the opening level of activity 228 gets notice 170143 with that level as
			// its argument; otherwise the panel info is fetched.
			int hangUpLevel = ActivityOpenLimitUtil.getOpenLevelById(228);
			if(Properties.selectLevel(roleId)<hangUpLevel){
				//{"id":170143,"des":"需要%d级才能开启此活动!"},	
				Message.sendMsgNotify(roleId, 170143, Message.getStringList(hangUpLevel));
			}else{
				HangUpRole.getHangUpRole(roleId, true).getPanelInfos();
			}
			break;
		}
		case 4475: {//走访
			new PVisitActivity(roleId, npcId).submit();
			break;
		}
		case 4495: {//回归
			new PTransferReturnProc(roleId).submit();
			break;
		}
		case 4417: //{"id":4417,"des":"圣火令"},
		{
			new PAcceptFiveGhostTask(roleId).submit();
			break;
		}
		case 4079: {	//禁止收门派徒弟
			new PForbidFactionAcceptTrainee(roleId).submit();
			break;
		}

		
		case 4080: 	//打开收徒界面
			{	
				new POpenFactionAcceptTrainee(roleId).submit();
				break;
			}
		case 4055: 	//打开门派周任务界面
			{	
				new POpenFactionWeekTask(roleId).submit();
				break;
			}
		default:
			// Territory-battle services are recognised by a lookup rather than a fixed id, so they
			// are reached only when no case above matches.
			if (TerritoryManager.isActService(serviceid)) {
				new PReqEnter(roleId,serviceid).submit();
				return;
			}
			break;
		 }
		
    }
      
    public int getType()
    { 
        return 4395915;
    }
    
    public boolean canCross() {
		return true;
	}

    /**
     * Scene key of the target NPC, mapped to a config id through NpcServiceManager in process().
     */
    public long npckey;
    /**
     * Service the client picked; it decides which branch of process() runs.
     */
    public int serviceid;

    /**
     * Leaves both fields at zero for unmarshal() to fill.
     */
    public CNpcService()
    {
        super();
    }

    public CNpcService(long _npckey_, int _serviceid_)
    {
        this.npckey = _npckey_;
        this.serviceid = _serviceid_;
    }

	/**
	 * Accepts every value, so the VerifyError checks in marshal and unmarshal never fire.
	 */
	public final boolean _validator_() 
	{
        return true;
	}

    public OctetsStream marshal(OctetsStream _os_)
    {
        if (!_validator_()) 
			throw new VerifyError("validator failed");

        // Write order, long then int, must match unmarshal exactly, since fields are read back by
        // position.
        _os_.marshal(npckey);
        _os_.marshal(serviceid);
        return _os_;
    }

    public OctetsStream unmarshal(OctetsStream _os_) throws MarshalException
    {
        npckey = _os_.unmarshal_long();
        serviceid = _os_.unmarshal_int();
		if (!_validator_()) 
			throw new VerifyError("validator failed");
        return _os_;
    }

    public boolean equals(Object _o1_)
    {
        if (_o1_ == this) return true;
        if (_o1_ instanceof CNpcService) {
            CNpcService _o_ = (CNpcService)_o1_;
            if (npckey != _o_.npckey) return false;
            if (serviceid != _o_.serviceid) return false;
            return true;
        }
        return false;
    }

    public int hashCode()
    {
        int _h_ = 0;
        // Only the low 32 bits of npckey enter the hash. For example, keys 1 and 4294967297 with
        // the same service id hash alike, which is allowed because equals still tells them apart.
        _h_ += (int)npckey;
        _h_ += serviceid;
        return _h_;
    }

    public String toString()
    {
        StringBuilder _sb_ = new StringBuilder();
        _sb_.append("(");
        _sb_.append(npckey).append(",");
        _sb_.append(serviceid).append(",");
        _sb_.append(")");
        return _sb_.toString();
    }

    public int compareTo(CNpcService _o_)
    {
        if (_o_ == this) return 0;
        int _c_ = 0;
        // Long.signum turns the long difference into -1, 0 or 1; for example, npckey 7 against 5
        // gives 1 without looking at the service id.
        _c_ = Long.signum(npckey - _o_.npckey);
        if (0 != _c_) return _c_;
        // Ties on npckey are ordered by service id; the final check returns the same value either
        // way.
        _c_ = serviceid - _o_.serviceid;
        if (0 != _c_) return _c_;
        return _c_;
    }
}
