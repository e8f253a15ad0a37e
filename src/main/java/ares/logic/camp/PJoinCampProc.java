/*
 * Joins a role to a camp. It first makes sure the shared camp-info record at key 1 exists, then
 * checks the role's level, current membership and rejoin cooldown, and finally stores the camp on
 * the role and raises that camp's member count. Camp type 3 picks the less populated camp and
 * grants a one-time item package. After the data changes, it queues the map-server notice,
 * honour-rank update, join events, open-service activity count, broadcast message and mail, most
 * of them sent only on commit.
 */
package ares.logic.camp;

import ares.logic.EnumerManager;
import ares.logic.GsClient;
import ares.logic.PropRole;
import ares.logic.WorldTime;
import ares.logic.event.JoinCampEvent;
import ares.logic.event.Poster;
import ares.logic.item.Bag;
import ares.logic.item.ItemAttr;
import ares.logic.item.ItemFromEnum;
import ares.logic.item.Module;
import ares.logic.msg.Message;
import ares.logic.msg.mail.MailManager;
import ares.logic.newevent.Event;
import ares.logic.newevent.paras.RoleCampParam;
import ares.logic.task.openservice.OpenServiceRole;
import ares.logic.task.openservice.TaskEnum;
import ares.logic.util.Conv;
import ares.logic.util.Misc;
import ares.maplogic.move.GRoleCampChange;

import java.util.HashMap;
import java.util.List;
import java.util.Map;

import xbean.CampInfo;
import xbean.Pod;

import xdb.Procedure;

import xtable.Campinfo;

public class PJoinCampProc extends Procedure {
	private final long roleId;
	private final int campType;
	
	public PJoinCampProc(long roleId, int campType) {
		super();
		this.roleId = roleId;
		this.campType = campType;
	}
	
	@Override
	protected boolean process() throws Exception {
		// The record is created before the checks so that dealCampData can always update its
		// counts.
		CampInfo campInfo = Campinfo.get(1);
		if(campInfo == null){
			campInfo  = Pod.newCampInfo();
			Campinfo.insert(1,campInfo);
		}
		if(!checkCanJoin()){
			return false;
		}
		
		PropRole propRole = PropRole.getPropRole(roleId, false);//role
		CampRole roleCamp = CampRole.getCampRole(roleId, false);//campRole
		int joinCampType = dealCampData(propRole,roleCamp,campInfo);
		// dealCampData returns -1 only when the random-camp package could not be added to the bag.
		if(-1 == joinCampType){
			CampManager.logger.error("PJoinCampProc.additem is error!roleId:"+roleId);
			return false;
		}
		
		//to gmap
		GRoleCampChange send = new GRoleCampChange();
		send.camptype = (byte) joinCampType;
		send.roleid = roleId;
		send.selecttype = 0;
		GsClient.pSendWhileCommit(send);
		// Refreshes the role's honour-rank entry with its current wuxun under the newly joined
		// camp.
		Procedure.pexecuteWhileCommit(new PRoleHonourChangeProc(roleId, propRole.getName(), propRole.getLevel(), propRole.getSchool(), roleCamp.getWuxun(), joinCampType));
		//join camp
		Poster.getPoster().dispatchEvent(new JoinCampEvent(roleId));
		// propRole.getCamp() already holds joinCampType here, because dealCampData set it.
		Event.fireWhileCommit("JOIN_CAMP",new RoleCampParam(roleId,propRole.getCamp()));
		
		OpenServiceRole.getInstance(roleId, false).countActivity(TaskEnum.OPEN_SERVICE_JOINCAMP, 1);
		String campName = CampManager.getCampNameByID(joinCampType);
		Message.psendMsgNotifyWhileCommit(roleId, 162321, Message.getStringList(campName));//加入阵营广播提醒
		
		Map<Integer,List<String>> allParams = new HashMap<>();
		allParams.put(3, Message.getStringList(campName));
		MailManager.getInstance().pSendWhileCommit(roleId, 212, allParams);
		
		return true;
	}
	
	private int dealCampData(PropRole propRole,CampRole roleCamp , CampInfo campInfo){
		int joinCampType = campType;
		// Types 1 and 2 are used as given. Only those two adjust the member counts, but any
		// resolved value is stored on the role.
		if(campType == 3){
			//随机对象
			joinCampType = randomCamp(campInfo);
			//随机阵营奖励
			if(!randomCampAward(roleCamp)){
				return -1;
			}
		}
		//user numbers + 1
		if(joinCampType == 1){
			campInfo.setTangnumber(campInfo.getTangnumber()+1);
		}else if(joinCampType == 2){
			campInfo.setSuinumber(campInfo.getSuinumber()+1);
		}
		
		propRole.setCamp(joinCampType);
		roleCamp.setCampType(joinCampType);
		return joinCampType;
	}
	
	private boolean randomCampAward(CampRole roleCamp){
		// The package is granted only on the first random join; later random joins succeed without
		// an item.
		if(roleCamp.isFirstRandomCamp()){
			return true;
		}
		roleCamp.setFirstRandomCamp(true);
		int itemid = EnumerManager.getIntegerValue("CAMP_RANDOM_PACKAGE");
		Bag bag = new Bag(roleId,false);
		// The bag must report exactly one item added; any other result makes dealCampData return
		// -1 and the procedure fail.
		if(1 != bag.addItem(itemid, 1, ItemFromEnum.Join_Random_Camp)){
			return false;
		}
		ItemAttr attr = Module.getInstance().getItemManager().getAttr(itemid);
		Message.psendMsgNotifyWhileCommit(roleId, 162271, Message.getStringList(1,attr.units,attr.name,attr.namecolor));
		return true;
	}
	
	private byte randomCamp(CampInfo campInfo){
		// Assigns the smaller camp. More Sui members gives type 1, and more Tang members gives
		// type 2. For example, with Tang at 10 and Sui at 12 the result is 1, and with equal
		// counts it is 1 or 2 at random.
		if(campInfo.getSuinumber() > campInfo.getTangnumber()){
			return 1;
		}else if(campInfo.getSuinumber() < campInfo.getTangnumber()){
			return 2;
		}else{
			int campType = Misc.getRandomBetween(1, 2);
			return Conv.toByte(campType);
		}
	}
	
	
	/**
	 * 参与阵营的限制条件
	 * 等级限制
	 * 参与过阵营，再次参与阵营时间超过
	 */
	public boolean checkCanJoin(){
		//等级
		PropRole propRole = PropRole.getPropRole(roleId, false);
		if(null == propRole){
			CampManager.logger.error("PJoinCampProc.roleid is not exist! roleId:"+roleId);
			return false;
		}
		if(propRole.getLevel() < EnumerManager.getIntegerValue("CAMP_JOIN_LEVEL")){
			return false;
		}
		
		//再次参与阵营时间不小于特定的时间 
		CampRole roleCamp = CampRole.getCampRole(roleId, false);
		// A role already in a camp cannot join another until PLeaveCampProc resets its type to 0.
		if(roleCamp.getCampType() != 0){
			return false;
		}
		
		long now = WorldTime.getInstance().getTimeInMillis();
		long lastLeaveCampTime = roleCamp.getLastLeaveCampTime();
		int leaveCampTime = EnumerManager.getIntegerValue("CHANGECAMP_SPACE_TIME");
		// CHANGECAMP_SPACE_TIME is in hours, and the cooldown ends at the last leave time plus
		// hours × 3,600,000 ms. The final 1000L makes the product long.
		long subTime = ((lastLeaveCampTime + leaveCampTime*60*60*1000L) - now);
		if(subTime > 0){
			int hour = Conv.toInt(subTime/(60*60*1000L));
			// The remaining time is cut to whole hours with a minimum of 1. For example, 30
			// minutes left gives 0, which is shown as 1, and 5.5 hours gives 5.
			hour = hour > 0 ? hour : 1;
			// The message is sent on rollback, so the player sees it even though this check makes
			// the procedure fail.
			Message.psendMsgNotifyWhileRollback(roleId, 162326, Message.getStringList(hour));//[ff0000]请{1}小时后再重新加入阵营
			return false;
		}
		
		return true;
	}

}
