/*
 * Validates one chat message from a player and routes it to the channel picked by `type`: current
 * screen, team, school, faction, world, camp, live, fixed team, recruit or topic. `process` first
 * rewrites illegal words, then checks picture and voice permission and the ad filter, and then
 * switches on `type`. Most channels split their checks in two. Cheap checks run immediately, and
 * the cooldown write, energy charge and send run in a nested `Procedure`. That procedure runs
 * through `pexecute` when a transaction is open and through `submit` otherwise. `getOctets`
 * separately builds the detail payload for a linked show info, such as an item, pet, task or
 * title.
 */
package ares.logic.msg;

import ares.log.Logger;
import ares.logic.EnumerManager;
import ares.logic.PersonalSpaceRole;
import ares.logic.PetMsgTips;
import ares.logic.PetShareListInfo;
import ares.logic.PropRole;
import ares.logic.Properties2Role;
import ares.logic.RoleCardInfo;
import ares.logic.RoleShowInfos;
import ares.logic.WorldTime;
import ares.logic.activity.factionvoiceanswer.FactionVoiceAnswerManager;
import ares.logic.attr.LingmaiInfo;
import ares.logic.attr.acupoint.AcuPointRole;
import ares.logic.battle.formation.FormationManager;
import ares.logic.battle.formation.FormationRole;
import ares.logic.battle.formation.formationreel.TianjiReelRole;
import ares.logic.chat.SchatConfig;
import ares.logic.cross.CrossManager;
import ares.logic.event.ChannelMsgEvent;
import ares.logic.event.Poster;
import ares.logic.faction.FactionUtil;
import ares.logic.faction.PRecordSendMsgNum;
import ares.logic.faction.animal.FactionAnimal;
import ares.logic.friends.FriendRole;
import ares.logic.friends.PZBDanMuPorc;
import ares.logic.friends.wishtree.WishInfo;
import ares.logic.friends.wishtree.WishTreeRole;
import ares.logic.item.Bag;
import ares.logic.item.BasicItem;
import ares.logic.item.ItemColumn;
import ares.logic.item.ItemFromEnum;
import ares.logic.item.Module;
import ares.logic.item.SHXTipsOctets;
import ares.logic.item.XiakeStampBag;
import ares.logic.item.XiakeStampItem;
import ares.logic.main.ConfigManager;
import ares.logic.main.GuildManager;
import ares.logic.minigame.zhenyushou.ZhenYuShouRole;
import ares.logic.msg.report.ShutupRole;
import ares.logic.msg.topic.PSendTopicMessage;
import ares.logic.msg.topic.TopicManager;
import ares.logic.pet.Pet;
import ares.logic.pet.PetColumn;
import ares.logic.pet.PetTripRole;
import ares.logic.statistics.StatisticUtil;
import ares.logic.task.ScenarioTask;
import ares.logic.task.ScenarioTaskColumn;
import ares.logic.task.TaskUtil;
import ares.logic.task.taskchain.TaskChain;
import ares.logic.task.taskchain.TaskChainColumn;
import ares.logic.team.Team;
import ares.logic.team.TeamManager;
import ares.logic.util.CommonUtil;
import ares.logic.util.Conv;
import ares.logic.util.ParseStringExpression;
import ares.logic.util.StringValidateUtil;
import ares.logic.util.TimeUtils;
import ares.logic.xiake.XiaKe;
import ares.logic.xiake.XiaKeColumn;
import ares.logic.xiake.XiaKeInfo;
import ares.logic.xiake.XiakeInfoMsgTips;
import ares.logic.xiake.lingfu.LingFuRole;
import ares.logic.zuoqi.ZuoqiInfo;
import ares.logic.zuoqi.ZuoqiRole;
import ares.script.JsEngineFactory;

import com.goldhuman.Common.Marshal.OctetsStream;
import com.goldhuman.Common.Octets;

import java.io.UnsupportedEncodingException;
import java.util.ArrayList;
import java.util.Calendar;
import java.util.Collection;
import java.util.HashMap;
import java.util.LinkedList;
import java.util.List;
import java.util.Map;
import java.util.Set;

import xbean.FactionInfo;
import xbean.FactionMemberInfo;
import xbean.Item;
import xbean.TitleInfo;
import xbean.properties2Info;

import xdb.Procedure;
import xdb.Transaction;

import xtable.Properties;
import xtable.Roleid2battleid;

/**
 * Chat request procedure; the fields hold one message and are read both by `process` and by the
 * anonymous procedures and runnables it creates, so they must stay unchanged after construction.
 */
public class ChannelChat extends Procedure {
	static Logger logger = Logger.getLogger(ChannelChat.class);
	/**
	 * Passed unchanged to every channel send alongside `msg`.
	 */
	private String checkMsg;
	private long senderId;
	private int type;
	/**
	 * Replaced in place by the word filter at the start of `process`, so every later send uses the
	 * filtered text.
	 */
	private String msg;
	/**
	 * Linked objects attached to the message; the faction branch inspects element 0, and the list
	 * is passed through to each send.
	 */
	private ArrayList<ShowInfo> showinfos;
	private String url;
	private byte voiceTime;
	/**
	 * 0 for plain messages; 1 is checked against the channel's voice switch and 2 against its
	 * picture switch, and nonzero values skip the text cooldowns in the world and camp paths.
	 */
	private int urlType;
	/**
	 * When true, world, camp, live and current-channel sends deduct energy computed by
	 * `getConsumeEnergy`; the main constructor forces it false on a cross server.
	 */
	public boolean issubhuoli;
	/**
	 * Routes a live-channel message to `PZBDanMuPorc` instead of the live broadcast, and is passed
	 * to the topic procedure.
	 */
	public boolean isbarrage;
	/**
	 * Cooldown in milliseconds (20 s) used only by the no-argument `checkSendCampMsg`.
	 */
	public static final long CampDelayTime = 20000;

	@Override
	public boolean process() {
      // Topic messages (21) skip word replacement unless the topic manager has checking enabled;
      // every other channel is always filtered.
      if(type != 21 || TopicManager.getInstance().isCheck()) {
          msg = StringValidateUtil.checkAndReplaceIllegalWord(senderId,type, msg);
      }
		// Only messages carrying a voice or picture need the per-channel permission check.
		if (urlType != 0) {
			if (!checkPicAndVoiceLimit()) { return false; }
		}
		
		// The sender gets a notice and nothing is sent when the ad filter flags the message.
		if (isAds()) {
			Message.sendMsgNotify(senderId, 161824, null);
			return false;
		}
		
		properties2Info pro2Role = Properties2Role.getPropRole(senderId, true).getProperties();
		// Ids from the sender's shield map; each broadcast receives this set and the anonymous
		// procedures capture it, so it must be final.
		final Set<Long> pingbiToMe = pro2Role.getShieldchattomemap().keySet();
		switch (type) {
		case 1: // current (screen) channel
			// The event fires only when the pre-checks pass; the actual screen send happens later
			// inside the procedure built by `checkCurrentChatCondition`.
			if(checkCurrentChatCondition(senderId,pingbiToMe))
			     Poster.getPoster().dispatchEvent(new ChannelMsgEvent(senderId, type));
			break;
		case 2: // team channel
			// Team and fixed-team sends have no cooldown or level check here and always dispatch
			// the event.
			Message.sendMsgTeam(senderId, msg, showinfos, pingbiToMe,
				checkMsg, url, voiceTime, urlType);
			Poster.getPoster().dispatchEvent(new ChannelMsgEvent(senderId, type));
			break;
		case 3: // school channel
			// `selectLevel` can return null for an unknown role, which is treated like a level
			// below 20 and rejected with the level as a notice argument.
			Integer level = Properties.selectLevel(senderId);
			if (level != null && level >= 20){
				Message.sendMsgSchool(senderId, msg, showinfos,checkMsg,url,voiceTime,urlType);
				Poster.getPoster().dispatchEvent(new ChannelMsgEvent(senderId, type));
			} else {
				List<String> parameters = new ArrayList<String>();
				parameters.add(String.valueOf(20));
				Message.sendMsgNotify(senderId, 144480, parameters);
				return false;
			}
			break;
		case 4: // faction channel
			if (!checkFactionChatCondition(senderId)){
				return false;
			}
			
			// While the faction voice-answer activity is open, the send goes onto
			// `FactionChatThread`; the send and voice-answer processing (`urlType` 1) happen when
			// the runnable runs. A refused enqueue only notifies the sender and still falls
			// through to the counting below.
			if (FactionVoiceAnswerManager.isOpen(senderId)){
				if(!FactionChatThread.add(new Runnable() {
					@Override
					public void run() {
						Message.sendMsgFaction(senderId, msg, showinfos, pingbiToMe,
								checkMsg, url, voiceTime, urlType);
						Poster.getPoster().dispatchEvent(new ChannelMsgEvent(senderId, type));
						if (urlType == 1){
							FactionVoiceAnswerManager.receiveMsg(senderId, msg);
						}
					}
				})){
					Message.sendMsgNotify(senderId, 162720, null);
				}
			}else{
				Message.sendMsgFaction(senderId, msg, showinfos, pingbiToMe,
						checkMsg, url, voiceTime, urlType);
				Poster.getPoster().dispatchEvent(new ChannelMsgEvent(senderId, type));
			}
			// messages whose first show info has base id 799999 are not counted
			if (CommonUtil.isEmpty(showinfos) || showinfos.get(0).baseid != 799999){
			    CommonUtil.executeProcedure(new PRecordSendMsgNum(senderId, type));
			}
			break;
		// Channel 10 has no handler; the request is only logged and `process` still returns true.
		case 10:
			logger.error("ChannelChat.process ERROR, NO FAMILY_CHANNEL, channelId=10");
			break;
		case 5: // world channel
			// The whole world check-and-send is queued, so the checks in
			// `checkWorldChatConditionAndSend` run on the world chat thread. The send count below
			// is recorded whether or not the queue accepted the task.
			if (!WorldChatThread.add(new Runnable() {
				@Override
				public void run() {
					checkWorldChatConditionAndSend(senderId,pingbiToMe);
				}
			})) {
				Message.sendMsgNotify(senderId, 161662, null);
			}
			CommonUtil.executeProcedure(new PRecordSendMsgNum(senderId, 5));
			break;
		case 13: // camp channel
			// Uses the overload taking the shield set, not the no-argument `checkSendCampMsg` with
			// the fixed cooldown.
			checkSendCampMsg(pingbiToMe);
			break;
		case 16: // live channel
			checkLiveChannelSend(senderId,pingbiToMe);
			break;
		case 17: // fixed team channel
			Message.sendMsgFixedTeam(senderId, msg, showinfos, pingbiToMe, 
					checkMsg, url, voiceTime, urlType);
			Poster.getPoster().dispatchEvent(new ChannelMsgEvent(senderId, type));
			break;
		case 20: // recruit channel
			// The event is dispatched even if `checkRecruitChatAndSend` rejects the message.
			checkRecruitChatAndSend(senderId,pingbiToMe);
			Poster.getPoster().dispatchEvent(new ChannelMsgEvent(senderId, type));
			break;
		case 21: // topic channel
			// Topic messages bypass the checks in this class and hand every field, including
			// `isbarrage`, to `PSendTopicMessage`.
			CommonUtil.executeProcedure(new PSendTopicMessage(senderId,checkMsg,
			    msg, url, voiceTime, urlType, isbarrage, showinfos));
			break;
		default:
			break;
		}
		return true;
	}

	/**
	 * Serializes the detail shown for one show info, chosen by `showtype`. It returns null when
	 * the referenced object cannot be found, and for most cases it also notifies `senderId`.
	 * Unhandled types return an empty `Octets`.
	 */
	public Octets getOctets(ShowInfo showinfo){
		Octets detailTip = new Octets();
		switch(showinfo.showtype){
		case 1: // item
			// Types 1 and 13 share `getItemTipsOctets`, which may rewrite `showinfo.shopid`.
			detailTip = getItemTipsOctets(showinfo, detailTip);
			if (null == detailTip) return null;
			break;
		case 2: // pet
			OctetsStream tip;
			// Only pets with `shopid` 0 are looked up; any other `shopid` leaves the empty
			// `Octets`. `thisid` must parse as an int, or `parseInt` throws
			// `NumberFormatException`.
			if (showinfo.shopid == 0){
				PetColumn petcol = new PetColumn(showinfo.roleid,1,true);
				// Looks in the carried pets first, then in storage, so a pet in either place can
				// be shown.
				Pet pet = petcol.getPet(Integer.parseInt(showinfo.thisid));
				if (null == pet) {
					pet = petcol.getPetOfStore(Integer.parseInt(showinfo.thisid));
				}
				
				if (pet == null){
					Message.sendMsgNotify(senderId, 161025, null);
					return null;
				}
				tip = new OctetsStream();
				PetMsgTips petMsgTips = new PetMsgTips();
				petMsgTips.pet = pet.getProtocolPet();
				petMsgTips.score = pet.getPetInfo().getPetscore();
				// Trip values come from the pet owner's role (`showinfo.roleid`), not from the
				// sender.
				petMsgTips.tripvalue.putAll(PetTripRole.getPetTripRole(showinfo.roleid, true).getAllTripValue());
				petMsgTips.marshal(tip);
				detailTip = tip;
			}
			break;
		case 3:
			// Type 3 carries its data in the show info itself, so the payload is just the
			// marshalled show info.
			tip = new OctetsStream();
			showinfo.marshal(tip);
			detailTip = tip;
			break;
		case 5: // formation
			// Before marshalling, `counterid` is overwritten with 1 if the sender owns formation
			// `thisid`, else 0. A lookup exception is logged and leaves `counterid` unchanged.
			int formId = Integer.parseInt(showinfo.thisid);
			try {
				PropRole prole = PropRole.getPropRole(senderId, true);
				if (prole.hasFormation(formId)){
					showinfo.counterid = 1;
				}else{
					showinfo.counterid = 0;
				}
			} catch (Exception e) {
				logger.error("invalid senderId:"+senderId, e);
			}
			detailTip = showinfo.marshal(new OctetsStream());
			break;
		case 6: // role name
			String rolename = Properties.selectRolename(showinfo.roleid);
			if( rolename != null ) {
				try {
					// The role name is sent as raw UTF-16LE bytes; an unknown role leaves the
					// payload empty rather than returning null.
					detailTip = new Octets(rolename.getBytes("UTF-16LE"));
    			} catch (UnsupportedEncodingException e) {
    				e.printStackTrace();
    			}
			}
			break;
		case 7:
			detailTip = new Octets();
			break;
		case 8: // task
			// Task tips take the owner's name, current team id (0 when not in a team) and the
			// task's progress fields, looked up by `baseid` as task id.
			PropRole prop = PropRole.getPropRole(showinfo.roleid, true);
			if (null == prop) {
				Message.sendMsgNotify(senderId, 161025, null);
				return null;
			}
			TaskTipsOctets tasktips = new TaskTipsOctets();
			tasktips.rolename = prop.getName();
			tasktips.teamid = 0;
			Team team = TeamManager.selectTeamByRoleId(showinfo.roleid);
			if (team != null) {
				tasktips.teamid = team.getTeamId();
			}
			int taskId = showinfo.baseid;
			ScenarioTask task = new ScenarioTaskColumn(showinfo.roleid,true).getTask(taskId);
			if(null == task) {
				Message.sendMsgNotify(senderId, 161025, null);
				return null;
			}
			tasktips.taskstatus = task.getTaskStatus();
			tasktips.taskvalue = task.getTaskValue();
			tasktips.dstnpcid = task.getDstNpcId();
			tasktips.dstitemid = task.getDstItemId();
			tasktips.dstitemnum = task.getDstItemNum();
			tasktips.round = task.getRound();
			// For task-chain tasks a non-empty `thisid` is parsed as an event index, and the chain
			// writes that event's finish status into `tasktips`.
			if(TaskUtil.isTaskChainTask(taskId) && CommonUtil.isNotEmpty(showinfo.thisid) ) {
				TaskChain taskChain = TaskChainColumn.getTaskChainColumn(showinfo.roleid, true).getTaskChain(taskId);
				taskChain.getEventFinishStatus(Integer.parseInt(showinfo.thisid), tasktips);
			}
			detailTip = tasktips.marshal(new OctetsStream());
			break;
			
		case 9: // title
			// A missing role returns null without notifying the sender, unlike the missing-title
			// case below.
			xbean.Properties pro = Properties.select(showinfo.roleid);
			if(pro == null){
				return null;
			}
			// Titles are keyed by `baseid`; only id, name and availability time are copied into
			// the protocol title.
			TitleInfo titleinfo  = pro.getTitles().get(showinfo.baseid);
			if(titleinfo == null){
				Message.sendMsgNotify(senderId, 161025, null);
				return null;
			}
			ares.logic.title.TitleInfo info = new ares.logic.title.TitleInfo(titleinfo.getTitleid(),
					titleinfo.getTitlename(),titleinfo.getAvailtime());
			detailTip = info.marshal(new OctetsStream());
			break;
		case 10: // xiake
			// `thisid` selects the shown xiake, and the payload also lists the ids of all xiakes
			// the owner has.
			XiaKeColumn xiaKeColumn = XiaKeColumn.getXiaKeColumn(showinfo.roleid, true);
			if(xiaKeColumn == null) return null;
			XiaKe xiake = xiaKeColumn.getXiaKe(Integer.parseInt(showinfo.thisid));
			if(xiake == null) {
				Message.sendMsgNotify(senderId, 161025, null);
				return null;
			}
			XiaKeInfo xiaKeInfo = xiaKeColumn.getXiakeInfo(Integer.parseInt(showinfo.thisid));
			XiakeInfoMsgTips xiakeInfoTips = new XiakeInfoMsgTips();
			xiakeInfoTips.xiakeinfo = xiaKeInfo;
			
			Collection<XiaKe> coll = xiaKeColumn.getAllXiaKes().values();
			for (XiaKe xk : coll) {
				xiakeInfoTips.xiakeids.add(xk.getXiakeinfo().getId());
			}
			
			detailTip = xiakeInfoTips.marshal(new OctetsStream());
			break;
		case 11: // role card
			Properties2Role prop2 = Properties2Role.getPropRole(showinfo.roleid, true);
			if(prop2 == null){
				Message.sendMsgNotify(senderId, 161025, null);
				return null;
			}
			RoleCardInfo  roleCard = prop2.getCardInfo();
			if(null == roleCard) {
				Message.sendMsgNotify(senderId, 161025, null);
				return null;
			} 
			detailTip = roleCard.marshal(new OctetsStream());
		    break;
			
		case 13: // item
			detailTip = getItemTipsOctets(showinfo, detailTip);
			if (null == detailTip) return null;
			break;
			
		case 14: // formation defend star
			// Here `counterid` is the formation id and `baseid` the defend star item id. The star
			// must be set (id > 0) and must equal `baseid`, and its attribute map must be
			// non-empty.
			int formid = showinfo.counterid;
			int itemid = showinfo.baseid;
			FormationRole formationRole = FormationRole.getFormationRole(showinfo.roleid, true);
			int defendStarId = formationRole.getDefendStarId(formid);
			if(defendStarId <= 0 || itemid != defendStarId){
				Message.sendMsgNotify(senderId, 161025, null);
				return null;
			}
			
			Map<Integer, Float> defendStarAttr = formationRole.getDefendAttrs(formid);
			if (CommonUtil.isEmpty(defendStarAttr)) {
				Message.sendMsgNotify(senderId, 161025, null);
				return null;
			}
			
			SHXTipsOctets msgFormDefendStarTipsOctets = new SHXTipsOctets();
			msgFormDefendStarTipsOctets.attr.putAll(FormationManager.getFormDefendStarAttr(defendStarAttr));
			detailTip = msgFormDefendStarTipsOctets.marshal(new OctetsStream());	
			break;
			
		case 15: // zuoqi
			// Mount tips are looked up by `thisid`; a missing mount returns null without a notice.
			ZuoqiRole zuoqiRole = ZuoqiRole.getZuoqi(showinfo.roleid, Integer.parseInt(showinfo.thisid), true);
			if(zuoqiRole == null) return null;
			ZuoqiInfo zuoqiInfo = zuoqiRole.getProtocoInfo();
			detailTip = zuoqiInfo.marshal(new OctetsStream());
			break;
			
		case 16: // lingfu scheme
			LingFuRole lfRole = LingFuRole.getLinfFuRole(showinfo.roleid, true);
			// `baseid` selects the scheme; a missing scheme returns null silently.
			LingFuRole.Scheme scheme = lfRole.getScheme(showinfo.baseid);
			if(scheme == null) return null;
			detailTip = scheme.getProtocoInfo().marshal(new OctetsStream());
			break;
			
		case 47: // personal space
			PersonalSpaceRole spaceRole = PersonalSpaceRole.getPersonalSpaceRole(showinfo.roleid, true);
			// Personal space shares are built from the owner's space, with `baseid` passed to
			// `toRoleShowInfos`.
			RoleShowInfos info2 = spaceRole.toRoleShowInfos(showinfo.baseid);
			detailTip = info2.marshal(new OctetsStream());
			break;
		case 48: // personal space pet share
			PersonalSpaceRole spaceRole3 = PersonalSpaceRole.getPersonalSpaceRole(showinfo.roleid, true);
			PetShareListInfo info3 = spaceRole3.toPetProtocal((byte) 0).petsharelist;
			detailTip = info3.marshal(new OctetsStream());
			break;
			
		case 49: // faction animal
			FactionAnimal facAnimal = FactionAnimal.getFactionAnimal(showinfo.roleid, true);
			detailTip = facAnimal.getAnimalNpcInfo().marshal(new OctetsStream());
			break;
			
		case 50: // tianji reel
			TianjiReelRole reelRole = TianjiReelRole.getTianjiRellRole(showinfo.roleid, true);
			detailTip = reelRole.getReelRankInfo().marshal(new OctetsStream());
			break;
		    
		case 56: // god wing
			// The wing payload is built entirely from the owner id.
			GodWingOctets godwingoctets = new GodWingOctets(showinfo.roleid);
            detailTip = godwingoctets.marshal(new OctetsStream());
            break;
		case 57: // xiake stamp
			BasicItem basicItem;
			// A `baseid` of 0 or less means the stamp sits in the stamp bag at slot `counterid`.
			// Otherwise `baseid` is the xiake wearing it and `counterid` is the stamp key on that
			// xiake.
			if (showinfo.baseid <= 0) {				
				XiakeStampBag stampBag = new XiakeStampBag(showinfo.roleid, true);
				basicItem = stampBag.getItem(showinfo.counterid);
			} else {
	            XiaKeColumn xKColumn = XiaKeColumn.getXiaKeColumn(showinfo.roleid, true);
	            if(xKColumn == null) return null;
	            XiaKe stampOwner = xKColumn.getXiaKe(showinfo.baseid);
	            if(stampOwner == null) {
	                Message.sendMsgNotify(senderId, 161025, null);
	                return null;
	            }
	            
	            Item item = stampOwner.getXiakeinfo().getStamps().get(showinfo.counterid);
	            if (item == null) {
	                Message.sendMsgNotify(senderId, 161025, null);
	                return null;
	            }
	            
	            basicItem = Module.getInstance().getItemManager().toBasicItem(item);
			}

            // Both lookups must yield a `XiakeStampItem`; any other item type is rejected like a
            // missing one.
            if (basicItem == null || !(basicItem instanceof XiakeStampItem)) {
            	Message.sendMsgNotify(senderId, 161025, null);
            	return null;
            }
            
            XiakeStampItem xiakeStampItem = XiakeStampItem.class.cast(basicItem);
            detailTip = xiakeStampItem.getTips();
			break;
        case 58: // lingmai
            AcuPointRole lingmaiRole = AcuPointRole.getAcuPointRole(showinfo.roleid,true);
            LinkedList<Integer> acuinfo = lingmaiRole.getacuinfos();
            HashMap<Integer, Float> totalAttrs = (HashMap<Integer, Float>) lingmaiRole.getTotalAttrs();
            detailTip = new LingmaiInfo(acuinfo,totalAttrs).marshal(new OctetsStream());
            break;
        case 59: // wish tree
        	// An unknown role name leaves the payload empty. An owner who is not wishing gets the
        	// dedicated notice instead of the generic one.
        	String roleName = Properties.selectRolename(showinfo.roleid);
			if( roleName != null ) {
				WishTreeRole wishTreeRole = WishTreeRole.getWishTreeRole(showinfo.roleid, true);
				if(wishTreeRole.isWish()){
					WishInfo makeWishInfo = wishTreeRole.makeWishInfo(senderId);
					// The tip records whether the sender is in the owner's friend list, as byte 1
					// or 0.
					byte isFriend = FriendRole.getFriendRole(showinfo.roleid, true).isMyFriend(senderId) ? Conv.toByte(1) : Conv.toByte(0);
					detailTip = new WishTipsOctets(makeWishInfo, roleName, isFriend).marshal(new OctetsStream());
				}else{
					Message.sendMsgNotify(senderId, 163704, null);
					return null;
				}
			}
        	break;
        case 60: // zhenyushou
        	// `counterid` 0 reads the beast at position `baseid`; any other value reads the
        	// ordinary bag at slot `baseid`.
        	if(showinfo.counterid == 0){
        		ZhenYuShouRole zhenHunShouRole = ZhenYuShouRole.getZhenYuShouRole(showinfo.roleid, true);
        		BasicItem item = zhenHunShouRole.getZhenYuShouByPos(showinfo.baseid);
        		if (null == item) {
        			Message.sendMsgNotify(senderId, 161025, null);
        			return null;
        		}
        		detailTip = item.getTips();
        		
        	} else {
        		Bag bag = new Bag(showinfo.roleid, true);
        		BasicItem item = bag.getItem(showinfo.baseid);
        		if (null == item) {
	    			Message.sendMsgNotify(senderId, 161025, null);
	    			return null;
	    		}
        		detailTip = item.getTips();
        	}
        	break;
		default:
			break;
		}
		return detailTip;
	}

	/**
	 * Returns the item's tips when `shopid` is 0 and `counterid` names column 1 or 3. For other
	 * `counterid` values it logs and returns null. When `shopid` is nonzero, the passed-in
	 * `detailTip` comes back unchanged.
	 */
	private Octets getItemTipsOctets(ShowInfo showinfo, Octets detailTip) {
		if (showinfo.shopid == 0){
			if (showinfo.counterid == 1 ||
					showinfo.counterid == 3){
				ItemColumn bag = Module.getInstance().getItemColumn(showinfo.roleid, showinfo.counterid, true);
				// `thisid` is the item key in that column and must parse as an int.
				BasicItem item = bag.getItem(Integer.parseInt(showinfo.thisid));
				if (item == null){
					Message.sendMsgNotify(senderId, 161025, null);
					return null;
				}
				Octets tipsdata = item.getTips();
				// Side effect: the item's position is written into the caller's show info, so a
				// later marshal of that show info carries it.
				showinfo.shopid = item.getPosition();
				// Items without tips still yield an empty payload rather than null, so the message
				// can be sent.
				if (tipsdata!=null){
					detailTip = tipsdata;
				} else {
					detailTip = new Octets();
				}
			}else{
				logger.error("can't get msgitem tips.counterid:"+showinfo.counterid);
				return null;
			}
		}
		return detailTip;
	}

	/**
	 * Returns false with a notice when the channel disallows the attached media. A channel missing
	 * from `SchatConfig` throws instead of returning.
	 */
	private boolean checkPicAndVoiceLimit() {
		 SchatConfig schatConfig = ConfigManager.getInstance().getConf(SchatConfig.class).get(type);
	        if (null == schatConfig) {
	            throw new NullPointerException("The channelId isn't exist in SchatConfig config! channelId = " + type);
	        }
	        // Voice (1) and picture (2) are blocked only when the matching config switch is 0;
	        // other `urlType` values pass.
	        if(urlType == 1 && schatConfig.getSendvoice() == 0){
	        	Message.sendMsgNotify(senderId, 160968, null);
	        	return false;
	        }
	        if(urlType == 2 && schatConfig.getSendpic() == 0){
	        	Message.sendMsgNotify(senderId, 161140, null);
	        	return false;
	        }
	        return true;
	}

	/**
	 * Returns true only when the channel enables ad filtering, the sender is below the bypass
	 * level, and `AdsFilter` flags the text. A flagged message is logged with the sender's id,
	 * name and level.
	 */
	private boolean isAds() {
		 SchatConfig schatConfig = ConfigManager.getInstance().getConf(SchatConfig.class).get(type);
	        if (null == schatConfig) {
	            throw new NullPointerException("The channelId isn't exist in SchatConfig config! channelId = " + type);
	        }
	        
	        if(schatConfig.getAdfiltering() == 1) {
	        	int senderLevel = Properties.selectLevel(senderId);
	        	String senderName = Properties.selectRolename(senderId);
	        	// Senders at or above `GUANGGAO_GUOLV_LEVEL` are never filtered.
	        	if (senderLevel >= EnumerManager.getIntegerValue("GUANGGAO_GUOLV_LEVEL")) return false;
	        	
	        	// A failure inside the filter is treated as not an ad, so the message goes
	        	// through.
	        	try {
					if (!AdsFilter.getInstance().isAds(msg)) 
						return false;
					
					logger.info("ad filter : roleid = " + senderId + ", name = " + senderName 
							+ ", level = " + senderLevel + ", channel = " + type + ", msg = " + msg);
				} catch (Exception e) {
					e.printStackTrace();
					return false;
				}  
	        	return true;
	        }
		return false;
	}

	public boolean checkSemblable(long roleid) {
		return false;
	}
	
	/**
	 * Runs the current-channel pre-checks and then schedules the send. A true result means only
	 * that the procedure was started; the procedure itself rechecks the cooldown, enforces the
	 * minimum level and charges energy before sending.
	 */
	public boolean checkCurrentChatCondition(long roleid,final Set<Long> pingbiToMe) {     
		RoleChatMsgTime rctime = new RoleChatMsgTime(senderId,true);
		final long now = Calendar.getInstance().getTimeInMillis();
		SchatConfig chatConfig = ConfigManager.getInstance().getConf(SchatConfig.class).get(1);
		if (chatConfig == null) {
			logger.error("SchatConfig配置表不存在频道ID为：1");
			return false;
		}
		// Charge total is divided by 100 with integer division, so 1999 becomes 19 and is compared
		// with `PRIVATE_CHAT_RECHARGE_LINIT`.
		int chargeTotalRmb = StatisticUtil.getChargeTotalRmb(roleid) / 100;
		int limitRmb = EnumerManager.getIntegerValue("PRIVATE_CHAT_RECHARGE_LINIT");
		if ( chargeTotalRmb < limitRmb) {
			Message.sendMsgNotify(roleid, 163677, Message.getStringList(limitRmb));
			return false;
		}
		// The config time is in seconds; a time of 5 gives a cooldown of 5000 ms.
		final long delaytime = Conv.toLong(chatConfig.getTime()*1000);
		// The pre-check rejects for cooldown only when the role has no battle record; the recheck
		// inside the procedure applies in every case.
		if (rctime.getLastcurrentchattime() + delaytime > now && Roleid2battleid.select(roleid) == null) {
			Message.sendMsgNotify(roleid, 140497,null);
			return false;
		}
		
		// Blocks roles with no recorded charge while `GuildManager` disallows channel chat.
		if(this.checkGuildChat(roleid)) {
			Message.sendMsgNotify(roleid, 163564, null);
			return false;
		}
		
		// The cooldown is rechecked here with a writable time record and `WorldTime`, and the new
		// time is written in the same procedure, so the check and the update happen together.
		Procedure p = new Procedure() {
			@Override
			protected boolean process() throws Exception {
				RoleChatMsgTime rctime = new RoleChatMsgTime(senderId,false);
				long now = WorldTime.getInstance().getTimeInMillis();
				if(rctime.getLastcurrentchattime() + delaytime > now) {
					Message.sendMsgNotify(roleid, 140497,null);
					return false;
				}
				
				PropRole senderPropRole = PropRole.getPropRole(senderId, false);
				// Below the channel's minimum level the message is dropped silently.
				if (senderPropRole.getLevel() < chatConfig.getMinlevel()) return false;
				final int consumeEnergy = getConsumeEnergy(senderPropRole.getLevel(), chatConfig);
				// Energy is charged only when requested and positive. If `delEnergy` removes less
				// than asked (e.g. 8 of 10), the send is refused with the required amount.
				if(issubhuoli && consumeEnergy > 0 && consumeEnergy != senderPropRole.delEnergy(consumeEnergy,
						ItemFromEnum.Current_Chat_Consume, false)) {
					Message.psendMsgNotify(senderId, 161503, Message.getStringList(consumeEnergy));
					return false;
				}
				// The cooldown is stamped only after all checks and the charge succeed.
				rctime.setLastcurrentchattime(now);
				Message.sendMsgScreen(senderId, msg, showinfos, pingbiToMe,checkMsg,url,voiceTime,urlType);
				return true;
			}
		};
		// Used by each scheduling block in the class: run nested with `pexecute` inside an open
		// transaction, otherwise `submit` the procedure.
		if (Transaction.current() != null) {
			Procedure.pexecute(p);
		} else {
			p.submit();
		}
		return true;
	}
	
	
	/**
	 * Checks faction membership, the recharge threshold, a faction talk ban, the cooldown and the
	 * guild restriction. On success it stamps the faction chat time in a separate procedure;
	 * sending is left to `process`.
	 */
	public boolean checkFactionChatCondition(long roleid) {
		FactionInfo factionInfo = FactionUtil.getFactionInfoById(roleid,true);
		if(null == factionInfo){
			Message.sendMsgNotify(roleid, 160723,null);
			return false;
		}
		int chargeTotalRmb = StatisticUtil.getChargeTotalRmb(roleid) / 100;
		int limitRmb = EnumerManager.getIntegerValue("FACTION_CHAT_RECHARGE_LINIT");
		if ( chargeTotalRmb < limitRmb) {
			Message.sendMsgNotify(roleid, 163677, Message.getStringList(limitRmb));
			return false;
		}
		RoleChatMsgTime rctime = new RoleChatMsgTime(senderId, true);
		final long now = Calendar.getInstance().getTimeInMillis();
		// Roles whose faction record does not list them among the members are rejected without a
		// notice.
		if (!factionInfo.getMembers().containsKey(roleid)){
			return false;
		}
			
		FactionMemberInfo factionMemberInfo=factionInfo.getMembers().get(roleid);
		if (factionMemberInfo.getIsbannedtalk()){
		    // A ban lasts `FACTION_BANWORD_TIME` minutes from the recorded ban time, and once that
		    // passes the ban flag no longer blocks.
		    long differ = now - factionMemberInfo.getBannedtalktime();
		    long timeConf = EnumerManager.getIntegerValue("FACTION_BANWORD_TIME");
            if ( differ<(timeConf*60*1000)) {
                ArrayList<String> args = new ArrayList<String>();
                // Remaining seconds: with 10 minutes (600000 ms) and 120000 ms elapsed, the notice
                // shows (600000 - 120000) / 1000 = 480.
                args.add(""+((60*1000*timeConf-differ)/1000));
                Message.sendMsgNotify(roleid, 160811, args);
                return false;
            }
		}
		SchatConfig chatConfig = ConfigManager.getInstance().getConf(SchatConfig.class).get(4);
		if (chatConfig == null) {
			logger.error("SchatConfig配置表不存在频道ID为：4");
			return false;
		}
		
		final long delaytime = Conv.toLong(chatConfig.getTime()*1000);
		// Unlike the current channel, the faction cooldown applies in battle too.
		if (rctime.getLastfactionchattime() + delaytime > now ) {
			Message.sendMsgNotify(roleid, 140497,null);
			return false;
		}
		
		if(this.checkGuildChat(roleid)) {
			Message.sendMsgNotify(roleid, 163564, null);
			return false;
		}
		
		Procedure p = new Procedure() {
			@Override
			protected boolean process() {
				RoleChatMsgTime rctime = new RoleChatMsgTime(senderId, false);
				// Stores the `now` captured before scheduling, so the recorded time is the time of
				// the check.
				rctime.setLastfactionchattime(now);
				return true;
			}
		};
		if (Transaction.current() != null) {
			Procedure.pexecute(p);
		} else {
			p.submit();
		}
		return true;
	}
	
	/**
	 * Called on the world chat thread. It runs the recharge, cooldown and guild checks, then a
	 * procedure that stamps the time, charges energy and queues the broadcast on
	 * `WorldChatThread`. The return value tells only whether that procedure was scheduled.
	 */
	public boolean checkWorldChatConditionAndSend(long roleid,final Set<Long> pingbiToMe) {
		
		SchatConfig chatConfig = ConfigManager.getInstance().getConf(SchatConfig.class).get(5);
		if (chatConfig == null) {
			logger.error("SchatConfig配置表不存在频道ID为：5");
			return false;
		}
		// Uses the same recharge key as the current channel, `PRIVATE_CHAT_RECHARGE_LINIT`.
		int chargeTotalRmb = StatisticUtil.getChargeTotalRmb(roleid) / 100;
		int limitRmb = EnumerManager.getIntegerValue("PRIVATE_CHAT_RECHARGE_LINIT");
		if ( chargeTotalRmb < limitRmb) {
			Message.sendMsgNotify(roleid, 163677, Message.getStringList(limitRmb));
			return false;
		}
		final long now = Calendar.getInstance().getTimeInMillis();
		final int time = chatConfig.getTime();
		final long delaytime = time*1000;
		// Only text messages are subject to the world cooldown; voice and picture skip it and
		// never update the time.
		if ( urlType == 0) {
			RoleChatMsgTime rctime = new RoleChatMsgTime(senderId,true);
			if (rctime.getLastWorldChatTime() + delaytime > now) {
				ArrayList<String> args = new ArrayList<String>();
				// Remaining time is rounded down to seconds but shown as at least 1. With last
				// 10000, delay 5000 and now 14500, (15000 - 14500) / 1000 = 0 becomes 1.
				args.add(""+Math.max((rctime.getLastWorldChatTime() + delaytime - now)/1000,1));
				Message.sendMsgNotify(roleid, 140500, args);
				return false;
			}
		}
		
		if(this.checkGuildChat(roleid)) {
			Message.sendMsgNotify(roleid, 163564, null);
			return false;
		}
		
		// Rechecks the cooldown with a writable record before stamping it. Energy is charged next,
		// and the broadcast is queued last, so a failed charge returns before anything is queued.
		Procedure p = new Procedure() {
			@Override
			protected boolean process() throws Exception {
				if (urlType == 0) {
					long now = WorldTime.getInstance().getTimeInMillis();
					RoleChatMsgTime rctime = new RoleChatMsgTime(senderId,false);
					if (rctime.getLastWorldChatTime() + delaytime > now) {
						ArrayList<String> args = new ArrayList<String>();
						args.add(""+Math.max((rctime.getLastWorldChatTime() + delaytime - now)/1000,1));
						Message.sendMsgNotify(roleid, 140500, args);
						return false;
					}
					rctime.setLastWorldChatTime(now);
				}
				
				if (issubhuoli) {
					PropRole prole = PropRole.getPropRole(senderId, false);
					int num = getConsumeEnergy(prole.getLevel(), chatConfig);
					// `delEnergy` must remove exactly `num`; the success notice is sent through
					// `psendMsgNotifyWhileCommit`, tying it to the procedure's commit.
					if (prole.delEnergy(num,	ItemFromEnum.World_Chat_Consume, false) != num) {
						Message.sendMsgNotify(roleid, 161405, Message.getStringList(num));
						return false;
					}
					Message.psendMsgNotifyWhileCommit(roleid, 161423, Message.getStringList(num));
				}
				
				boolean suc = WorldChatThread.add(new Runnable() {
					@Override
					public void run() {
						Message.getInstance().sendMsgWorld(senderId, msg, showinfos, pingbiToMe, checkMsg, url, voiceTime, urlType, 0);
					}
				});

				// A refused enqueue returns false, so no event is dispatched for that message.
				if (!suc) return false;
				
				Poster.getPoster().dispatchEvent(new ChannelMsgEvent(senderId, type));
				return true;
			}
		};
		if (Transaction.current() != null) {
			Procedure.pexecute(p);
		} else {
			p.submit();
		}
		return true;
	}
	
	/**
	 * Recruit messages read channel 5's config for the minimum level and cooldown and share the
	 * world chat timestamp, so a recruit message and a world message hold back each other. Only
	 * text messages (`urlType` 0) are accepted.
	 */
	public boolean checkRecruitChatAndSend(final long roleid, final Set<Long> pingbiToMe) {
		SchatConfig chatConfig = ConfigManager.getInstance().getConf(SchatConfig.class).get(5);
		if (chatConfig == null) {
			logger.error("SchatConfig配置表不存在频道ID为：5");
			return false;
		}
		
		// The minimum-level notice passes the configured level as its argument.
		int level = Properties.selectLevel(senderId);
		if (level < chatConfig.getMinlevel()) {
			List<String> parameters = new ArrayList<String>();
			parameters.add(String.valueOf(chatConfig.getMinlevel()));
			Message.sendMsgNotify(roleid, 140501,parameters);
			return false;
		}
		final int time = chatConfig.getTime();
		final long delaytime = time*1000;
		// Any voice or picture attachment makes the recruit channel drop the message without a
		// notice.
		if ( urlType != 0) {
			return false;
		}
		
		Procedure p = new Procedure() {
			@Override
			protected boolean process() throws Exception {
				// Always true here because of the earlier `urlType` check; it rechecks the shared
				// cooldown and stamps it before sending.
				if ( urlType == 0) {
					long now = WorldTime.getInstance().getTimeInMillis();
					RoleChatMsgTime rctime = new RoleChatMsgTime(senderId,false);
					if (rctime.getLastWorldChatTime() + delaytime > now) {
						ArrayList<String> args = new ArrayList<String>();
						args.add(""+Math.max((rctime.getLastWorldChatTime() + delaytime - now)/1000,1));
						Message.sendMsgNotify(roleid, 140500, args);
						return false;
					}
					rctime.setLastWorldChatTime(now);
				}
				
				Message.getInstance().sendMsgRecruit(senderId, msg, showinfos, pingbiToMe, checkMsg, url, voiceTime, urlType);
				return true;
			}
		};
		if (Transaction.current() != null) {
			Procedure.pexecute(p);
		} else {
			p.submit();
		}
		return true;
	}
	/**
	 * The outer procedure checks camp, level and the text cooldown read-only. The stamp, energy
	 * charge and send are then registered with `pexecuteWhileCommit` as a second procedure. The
	 * outer procedure returns true once that is registered, whatever the inner one later decides.
	 */
	public boolean checkSendCampMsg(final Set<Long> pingbiToMe) {
		Procedure p = new Procedure() {
			@Override
			protected boolean process() throws Exception {
				PropRole propRole = PropRole.getPropRole(senderId, true);
				// A role with camp 0 or below has no camp and is refused.
				if(propRole.getCamp() <= 0) {
					Message.psendMsgNotify(senderId, 161502, null);
					return false;
				}
				SchatConfig schatConfig = ConfigManager.getInstance().getConf(SchatConfig.class).get(13);
		        if (null == schatConfig) {
		            throw new NullPointerException("The channelId isn't exist in SchatConfig config! channelId = 13");
		        }
				if(schatConfig.getMinlevel() > propRole.getLevel()) {
					Message.psendMsgNotify(senderId, 161501, Message.getStringList(schatConfig.getMinlevel()));
					return false;
				}
				long now = Calendar.getInstance().getTimeInMillis();
				// Uses `1000L` so the seconds-to-milliseconds product is computed in long
				// arithmetic.
				long delayTime = Conv.toLong(schatConfig.getTime() * 1000L);
				// As in the world channel, only text messages are subject to the camp cooldown.
				if(urlType == 0) {
					RoleChatMsgTime rcTime = new RoleChatMsgTime(senderId, true);
					if(rcTime.getLastCampChatTime() + delayTime > now) {
						Message.psendMsgNotify(senderId, 161505, Message.getStringList( (rcTime.getLastCampChatTime() + delayTime - now) / 1000L  ));
						return false;
					}
				}
				Procedure.pexecuteWhileCommit(new Procedure() {
					@Override
					protected boolean process() {
						// The inner procedure repeats the cooldown check against a writable record
						// and stamps the time before charging energy.
						if(urlType == 0) {
							long now = WorldTime.getInstance().getTimeInMillis();
							RoleChatMsgTime rcTime = new RoleChatMsgTime(senderId, false);
							if(rcTime.getLastCampChatTime() + delayTime > now) {
								Message.psendMsgNotify(senderId, 161505, Message.getStringList( (rcTime.getLastCampChatTime() + delayTime - now) / 1000L  ));
								return false;
							}
							rcTime.setLastCampchattime(now);
						}
						// `issubhuoli` controls the charge here; when set, the deducted amount
						// must match exactly and the sender is told how much was used.
						if(issubhuoli) {
							PropRole senderPropRole = PropRole.getPropRole(senderId, false);
							int huoli = getConsumeEnergy(senderPropRole.getLevel(), schatConfig);
							if(huoli != senderPropRole.delEnergy(huoli, ItemFromEnum.Camp_Chat_Consume, false)) {
								Message.psendMsgNotify(senderId, 161503, Message.getStringList(huoli));
								return false;
							}
							Message.psendMsgNotify(senderId, 161504, Message.getStringList(huoli));
						}
						// The shield set is passed as the last argument to `sendMsgCamp`.
						Message.sendMsgCamp(senderId, msg, showinfos, checkMsg, url, voiceTime, urlType, pingbiToMe);
						Poster.getPoster().dispatchEvent(new ChannelMsgEvent(senderId, type));
				
						return true;
					}
				});
				return true;
			}
		};
		if (Transaction.current() != null) {
			Procedure.pexecute(p);
		} else {
			p.submit();
		}
		return true;
	}
	
	/**
	 * Camp send without the shield set: it applies the fixed 20 s `CampDelayTime` instead of the
	 * configured cooldown, with no level, camp or energy checks. Shield filtering is skipped
	 * because `null` is passed.
	 */
	public void checkSendCampMsg() {
		RoleChatMsgTime rctime = new RoleChatMsgTime(senderId,true);
		final long now = Calendar.getInstance().getTimeInMillis();
		if ( rctime.getLastCampChatTime() + CampDelayTime > now) {
			ArrayList<String> args = new ArrayList<String>();
			// Remaining whole seconds, rounded down; with 7500 ms left this shows 7.
			args.add(""+(rctime.getLastCampChatTime() + CampDelayTime - now)/1000);
			Message.sendMsgNotify(senderId, 145151, args);
			return ;
		}
		
		Procedure p = new Procedure() {
			@Override
			protected boolean process() {
				RoleChatMsgTime rctime = new RoleChatMsgTime(senderId,false);
				// Rechecks against the `now` captured before scheduling, not a fresh clock read.
				if ( rctime.getLastCampChatTime() + CampDelayTime > now) {
					ArrayList<String> args = new ArrayList<String>();
					args.add(""+(rctime.getLastCampChatTime() + CampDelayTime - now)/1000);
					Message.sendMsgNotify(senderId, 145151, args);
					return false;
				}
				rctime.setLastCampchattime(now);
				Message.sendMsgCamp(senderId, msg, showinfos, checkMsg, url, voiceTime, urlType, null);
				return true;
			}
		};
		if (Transaction.current() != null) {
			Procedure.pexecute(p);
		} else {
			p.submit();
		}
	}
	/**
	 * Main constructor holding everything `process` needs; `issubhuoli` is overridden to false on
	 * a cross server, so energy is never charged there.
	 */
	public ChannelChat(long sender, int type,String msg,String checkMsg,ArrayList<ShowInfo> showinfos,String url,byte voiceTime,int urlType,boolean issubhuoli,boolean isbarrage) {
		this.senderId = sender;
		this.type = type;
		this.msg = msg;
		this.showinfos = showinfos;
		this.checkMsg = checkMsg;
		this.url = url;
		this.voiceTime = voiceTime;
		this.urlType=urlType;
		this.issubhuoli = issubhuoli;
		if ( CrossManager.isCrossServer()) {
			this.issubhuoli = false;
		}
		this.isbarrage = isbarrage;
	}
	
	/**
	 * Sets only the show infos; `senderId` stays 0, and the `getOctets` notices target that id.
	 */
	public ChannelChat(ArrayList<ShowInfo> showinfos) {
		this.showinfos = showinfos;
	}

	/**
	 * Sets the show infos and the sender, which `getOctets` uses both as the notice target and for
	 * the formation ownership check.
	 */
	public ChannelChat(long senderId,ArrayList<ShowInfo> showinfos) {
		this.showinfos = showinfos;
		this.senderId = senderId;
		
	}
	/**
	 * Returns true and notifies the role with its remaining forbid period when the role is
	 * currently forbidden and `isForbidChannel` accepts the channel.
	 */
	public static boolean isChatForbid(long roleId,int type){
        ShutupRole forbidRole = ShutupRole.getShutupRole(roleId, true);
        if (forbidRole.isForbided() && isForbidChannel(type)){
            // The remaining period is the forbid end time minus the current system time, formatted
            // by `TimeUtils`.
            String time = TimeUtils.getPeriodShortFormat(forbidRole.getForbidTime() - System.currentTimeMillis());
            Message.sendMsgNotify(roleId,161785, Message.getStringList(time));
            return true;
        }
        return false;
    }
	/**
	 * Evaluates the channel's energy formula from `SchatConfig.getHuoli` with the role level bound
	 * to `lv`. Any parse or evaluation failure is logged with the config id and yields 0.
	 */
	private int getConsumeEnergy(int level, SchatConfig conf) {
		try {
			ParseStringExpression engine = JsEngineFactory.createParseEngine();
			Map<String, Object> paras = new HashMap<String, Object>();
			paras.put("lv", level);
			return engine.ParseStr(conf.getHuoli(), paras).intValue();
		} catch (Exception e) {
			logger.error("活力消耗计算公式配置错误 :" + conf.id);
			return 0;
		}
	}
	
	/**
	 * Barrage messages go straight to `PZBDanMuPorc`. Other messages are checked, charged and
	 * queued on `LiveChatThread` by a procedure. Returns false only when channel 16 is missing
	 * from the config.
	 */
	private boolean checkLiveChannelSend(final long roleid, final Set<Long> pingbiToMe) {
		SchatConfig chatConfig = ConfigManager.getInstance().getConf(SchatConfig.class).get(16);
		if (chatConfig == null) {
			logger.error("SchatConfig配置表不存在频道ID为：16");
			return false;
		}
		if(this.isbarrage){
		    Procedure p = new PZBDanMuPorc(msg,roleid);
		    if (Transaction.current() != null) {
                Procedure.pexecute(p);
            } else {
                p.submit();
            }
		    return true;
		}
		// Order inside the procedure: minimum level, energy charge, text cooldown, then queueing;
		// the cooldown is looked up per role in `LiveChatManager`, not in `RoleChatMsgTime`.
		Procedure p = new Procedure() {
			@Override
			protected boolean process() throws Exception {
				PropRole prole = PropRole.getPropRole(senderId, false);
				int roleLevel = prole.getLevel();
				// Below the minimum level the procedure returns false without a notice.
				if (roleLevel < chatConfig.minlevel)
					return false;
				
				if (issubhuoli) {
					int num = getConsumeEnergy(roleLevel, chatConfig);
					if (prole.delEnergy(num, ItemFromEnum.Live_Chat_Consume,
							false) != num) {
						Message.sendMsgNotify(roleid,
								161503, Message
										.getStringList(num));
						return false;
					}
					Message.psendMsgNotifyWhileCommit(roleid,
							161504, Message
									.getStringList(num));
				}
				// Only text messages update or respect the live cooldown; with time 3 the role
				// must wait 3000 ms after its last recorded live text.
				if ( urlType == 0 ){
					long liveTime = LiveChatManager.getInstance().getLiveTimeById(roleid);
					long now = WorldTime.getInstance().getTimeInMillis();
					int time = chatConfig.getTime();
					long delaytime = time * 1000;
					if ((liveTime + delaytime) > now) {
						return false;
					}
					
					LiveChatManager.getInstance().setLiveTimeById(roleid, now);
				}
				// The broadcast and the push notifications run later on the live chat thread,
				// outside the procedure.
				LiveChatThread.add(new Runnable() {
					@Override
					public void run() {
						Message.getInstance().sendMsgLive(senderId, msg,
								showinfos, pingbiToMe, checkMsg, url, voiceTime,
								urlType);
						
						// Pushes are sent only for non-empty text; voice (1) is pushed with kind 2
						// and text (0) with kind 1, and other `urlType` values send no push.
						if ( msg.length() > 0 ) {
							if ( urlType == 1 ) {
								PropRole prop = PropRole.getPropRole(roleid, true);
								ApnsManager.pushApnsLiveChatMsg(2,roleid,prop.getName(),prop.getSchool(),prop.getLevel(),msg);
							} else if ( urlType == 0 ) {
								PropRole prop = PropRole.getPropRole(roleid, true);
								ApnsManager.pushApnsLiveChatMsg(1,roleid,prop.getName(),prop.getSchool(),prop.getLevel(),msg);
							}
						}
					}
				});
				return true;
			}
		};
		if (Transaction.current() != null) {
			Procedure.pexecute(p);
		} else {
			p.submit();
		}
		return true;
	}
	public static boolean isForbidChannel(int channelType) {
        List<Integer> notForbidChannels = new ArrayList<Integer>();
        if (notForbidChannels.contains(channelType)) { return false; }
        return true;
    }
	
	/**
	 * True only when `GuildManager` disallows channel chat and the role's charge total is zero or
	 * less; callers treat true as a reason to block.
	 */
	public boolean checkGuildChat(long roleId) {
		return !GuildManager.checkCanChannelChat() && StatisticUtil.getChargeTotalRmb(roleId) <= 0;
	}


}
