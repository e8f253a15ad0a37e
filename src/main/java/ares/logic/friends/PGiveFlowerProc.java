/*
 * Runs one flower gift from a giver either to another role or, when receiverRoleId equals LiveID,
 * to a live broadcast that is named only by receiverRoleName. process first checks the config, the
 * count and the message, then locks the role rows and applies the gifting limits. It then removes
 * the flowers from the giver's bag and applies every gain: the giver counter, friendship, the
 * winter score, and the weekly and cross-server rankings. Last, it spawns the optional flower NPC,
 * sends the effects and notices, and dispatches the gift events. The three rank tables are locked
 * in a fixed order before any of them is read, and process returns false at the first failed step.
 */
package ares.logic.friends;

import ares.logic.EnumerManager;
import ares.logic.PropRole;
import ares.logic.Properties2Role;
import ares.logic.StateCommon;
import ares.logic.cross.CrossManager;
import ares.logic.event.FactionFlowerEvent;
import ares.logic.event.GiveFlowerEvent;
import ares.logic.event.Poster;
import ares.logic.faction.FactionUtil;
import ares.logic.friend.SFlowerConfig;
import ares.logic.friends.marry.MarryRole;
import ares.logic.item.Bag;
import ares.logic.item.BasicItem;
import ares.logic.item.Equip;
import ares.logic.item.EquipItem;
import ares.logic.item.ItemAttr;
import ares.logic.item.ItemFromEnum;
import ares.logic.item.Module;
import ares.logic.main.ConfigManager;
import ares.logic.map.Role;
import ares.logic.map.RoleManager;
import ares.logic.map.SceneNpcManager;
import ares.logic.move.Pos;
import ares.logic.msg.ApnsManager;
import ares.logic.msg.Message;
import ares.logic.msg.ShowInfo;
import ares.logic.npc.Position;
import ares.logic.pk.PKManager;
import ares.logic.ranklist.TryInsertRecord;
import ares.logic.ranklist.contest.PStageGoalWhenInsertRank;
import ares.logic.ranklist.proc.RankListManager;
import ares.logic.role.CustomAvatarRole;
import ares.logic.util.CommonUtil;
import ares.logic.util.StringValidateUtil;
import ares.logic.yuanbao.aristocrat.AristocratRole;
import ares.logic.yuanbao.winteractivity.WinterActivityRole;
import ares.maplogic.npc.NpcOwnerParams;

import com.goldhuman.Common.Marshal.OctetsStream;

import cross.rsp.rank.SCInsertCrossRankRecord;

import java.util.ArrayList;
import java.util.LinkedList;
import java.util.List;
import java.util.Set;

import org.apache.log4j.Logger;

import xbean.CrossFlowerLocalRecord;
import xbean.CrossFlowerLocalRecordMap;
import xbean.CrossFlowerRecord;
import xbean.GuardFlowerRecord;
import xbean.Pod;
import xbean.RoseListRecord;
import xbean.RoseListRecordMap;
import xbean.RoseRankList;
import xbean.properties2Info;

import xdb.Lockeys;
import xdb.Procedure;

import xtable.Crossflowerlocalrecords;
import xtable.Locks;
import xtable.Properties;
import xtable.Roleroserank;
import xtable.Roselist;

public class PGiveFlowerProc extends Procedure   {

	private long giverRoleId;
	private long receiverRoleId;// 直播时为LiveID
	private String receiverRoleName;// 直播时只传名字不传ID
	/**
	 * The same id is used to look up SFlowerConfig and ItemAttr, and as the bag item id to remove.
	 */
	private int flowerId;
	/**
	 * This count multiplies every gain below, and process rejects any value under 1.
	 */
	private int flowerNum;
	/**
	 * The optional note from the giver. It is checked by messageIsValid and shown in broadcasts,
	 * pop-ups and the live text.
	 */
	private String message;
	private final byte anony;// 是否匿名
	
	public static final Logger logger = Logger.getLogger(PGiveFlowerProc.class);
	/**
	 * A sentinel receiver id that switches process to live mode, where the receiver row is never
	 * locked or read.
	 */
	public static final long LiveID = -1L;// 直播ID
	
	/**
	 * Only stores the request. All validation happens in process.
	 */
	public PGiveFlowerProc(long giverRoleId, long receiverRoleId, int flowerId, 
			int flowerNum, String message,String receiverRoleName,byte anony) {
		this.giverRoleId = giverRoleId;
		this.receiverRoleId = receiverRoleId;
		this.flowerId = flowerId;
		this.flowerNum = flowerNum;
		this.message = message;
		this.receiverRoleName = receiverRoleName;
		this.anony = anony;
	}
	
	

	@Override
	public boolean process() {
		// Both config lookups use flowerId, and a missing entry aborts before any lock is taken.
		SFlowerConfig flowerConfigInfo = ConfigManager.getInstance().getConf(SFlowerConfig.class).get(flowerId);
		if(flowerConfigInfo == null) {
			logger.error("SFlowerConfig 中不存在");
			return false;
		}
		ItemAttr itemAttr = ConfigManager.getInstance().getConf(ItemAttr.class).get(flowerId);
		if(itemAttr == null) {
			return false;
		}
		
		// Live gifts must reach a configured minimum count. For example, with a minimum of 10, a
		// gift of 5 is refused with a notice.
		if (receiverRoleId == LiveID) {
			int min = EnumerManager.getIntegerValue("LIVE_GIFTNUM_MIN");
			if (flowerNum < min) {
				Message.sendMsgNotify(giverRoleId, 170122,null);
				return false;
			}
		}
		// 不能送自己
		if(giverRoleId == receiverRoleId) {
			Message.sendMsgNotify(giverRoleId, 161129, null);
			return false;
		}
		
		// Zero and negative counts are refused before bag removal or any rank arithmetic
		// multiplies by them.
		if(flowerNum < 1) {
			return false;
		}
		
		//验证参数
		if(!messageIsValid()) {
			Message.sendMsgNotify(giverRoleId, 161130, null);
			return false;
		}
		
		// The giver and the receiver are locked in one call before either PropRole is read. In
		// live mode only the giver is locked.
		List<Long> roleLocks = new ArrayList<Long>();
		roleLocks.add(giverRoleId);
		if (LiveID!=receiverRoleId) {// 送人时要锁
			roleLocks.add(receiverRoleId);
		}
		lock(xtable.Locks.ROLELOCK,roleLocks);
		
		PropRole giver = PropRole.getPropRole(giverRoleId, false);
		FriendRole friendRole = FriendRole.getFriendRole(giverRoleId, true);// 不存在才创建
		boolean isSameFaction = false;
		if (LiveID!=receiverRoleId) {// 送人时才用到
			PropRole receiver = PropRole.getPropRole(receiverRoleId, true);// 不存在才创建
			// The unlock level applies only to gifts between roles. Live gifts skip it.
			if(giver.getLevel() < EnumerManager.getIntegerValue("FLOWER_UNLOCK_LEVEL")) {
				Message.sendMsgNotify(giverRoleId, 170122, null);
				return false;
			}
			//赠送限制
			if(!checkLimit(flowerConfigInfo, giver, receiver, friendRole)) {
				return false;
			}
			
			
			// The faction key must be positive, so two roles with key 0 do not count as the same
			// faction.
			if(giver.getFactionKey() > 0 && giver.getFactionKey() == receiver.getFactionKey()) {
				isSameFaction = true;
			}
			
			//先发离线消息
			offOnlineMsg(itemAttr.name);
		}
		//移除鲜花
		if(!removeFlower(giver)) {
			return false;
		}
		
		//赠送
		int giveNumTotal = giver.getFlower() + flowerNum;
		giver.setFlower(giveNumTotal);
		
		if (LiveID!=receiverRoleId) {// 送人时才用到
			// 赠送鲜花只对双方好友有效
			if(-1L != receiverRoleId && friendRole.isMyFriend(receiverRoleId)) {
				int friendLevel = flowerConfigInfo.getAddfriendship() *flowerNum;
				
				//判断是否是夫妻
				// 查看指定玩家是否是自己配偶
				MarryRole marryRole =  MarryRole.getMarryRole(giverRoleId, true);
				friendLevel *= marryRole.calGiveFlowerMultiple(receiverRoleId);// 送花有增加好友度的收益倍率
				if(!FriendsManager.addFriendsLevel(giverRoleId, receiverRoleId, friendLevel)) {
					return false;
				}
			}
		}
		//冬日活动，赠送后增加活动积分
		WinterActivityRole winterActivityRole = WinterActivityRole.getWinterActivityRole(giverRoleId, false);
		// A result of -1 skips the crystal grant. Any other value is passed on to addLightNum as
		// the crystal count.
		int addFlowerscore = winterActivityRole.addFlowerscore(flowerConfigInfo.getIntegral()*flowerNum);
		if (addFlowerscore != -1) {//设置水晶
			winterActivityRole.addLightNum(addFlowerscore);// 加水晶
		}
		
		// In live mode the client-supplied name is used. Otherwise the name is read from the
		// Properties table, so the supplied name is ignored.
		String receiverName = receiverRoleName;
		if (LiveID!=receiverRoleId) {
			receiverName = Properties.selectRolename(receiverRoleId);
		}
		
		//事务周榜玫瑰榜,魅力王座,跨服花榜的
		List<Integer> locks = new ArrayList<Integer>();
		locks.add(22);
		locks.add(24);
		Lockeys.lock(Lockeys.get(Locks.ROSELIST, locks));
		
		List<Integer> roleRoseRankIds = new LinkedList<Integer>();
		roleRoseRankIds.add(22);
		roleRoseRankIds.add(24);
		Lockeys.lock(Lockeys.get(Locks.ROLEROSERANK, roleRoseRankIds));
		
		List<Integer> crossRoleRankIds = new LinkedList<Integer>();
		crossRoleRankIds.add(50);
		crossRoleRankIds.add(51);
		Lockeys.lock(Lockeys.get(Locks.CROSSFLOWERLOCALRECORDS, crossRoleRankIds));

		// Example: Addaffectionate 3 with 9 flowers gives 27. The giver gets 27 in ranks 22 and
		// 50, and in person mode the receiver gets the popularity amount in ranks 24 and 51.
		int roseNum = flowerNum*flowerConfigInfo.getAddaffectionate();
		// 爱慕度周榜
		insertFlowerWeekRank(giverRoleId, 22, roseNum);
		// 跨服花榜爱慕度
		insertCrossFlowerRank(giverRoleId, 50, roseNum);
		
		if (LiveID!=receiverRoleId) {
			// 鲜活度周榜
			int addPopularity = flowerConfigInfo.getAddpopularity()*flowerNum;
			insertFlowerWeekRank(receiverRoleId, 24, addPopularity);
			// 跨服花榜鲜活度
			insertCrossFlowerRank(receiverRoleId, 51, addPopularity);
			
			logger.info("PGiveFlowerProc-角色： " + giverRoleId + "赠送" + flowerNum +"朵"+flowerId+"花给玩家："+receiverRoleId);
		}
		
		if (LiveID!=receiverRoleId) {// 普通逻辑
			// A false result comes from the visibility switch in createNpcIfNecessary or from the
			// area check.
			if (!createNpcIfNecessary(flowerConfigInfo,giver,itemAttr)) {// 创建NPC或tips
				return false;
			}
			
			//npc上的特效先放上去
			if(!sendEffectFirst(flowerConfigInfo, giver, friendRole)) {
				return false;
			}
			
			//公告广播
			if(flowerConfigInfo.getAnnounceid() > 0 && flowerNum >= flowerConfigInfo.announcemin) {
				List<String> param = new ArrayList<String>();
				if (anony==1) {
					param.add(EnumerManager.getStringValue("FLOWER_ANONYMOUS"));
				}else {
					param.add(giver.getName());
				}
				param.add(receiverName);
				param.add(flowerNum+"");
				param.add(String.valueOf(itemAttr.name));
				// An empty note falls back to the configured default text.
				param.add(CommonUtil.isEmpty(message) ? flowerConfigInfo.getLanguage() : message);
				Message.pbroadcastMsgNotify(flowerConfigInfo.getAnnounceid(), 0, param);
			}
		}else {// 直播
			// The template's parameter1 gets the receiver name, parameter2 the count and
			// parameter4 the note, and parameter3 is blanked.
			String msg = EnumerManager.getStringValue("LIVE_GIFT_INFO");
			msg = msg.replace("$parameter1$", receiverName).replace("$parameter2$", ""+flowerNum)
					.replace("$parameter3$", "").replace("$parameter4$", message);
			properties2Info pro2Role = Properties2Role.getPropRole(giverRoleId, true)
					.getProperties();
			// The keys of the giver's shield-chat-to-me map are passed to sendMsgLive along with
			// the message.
			Set<Long> pingbiToMe = pro2Role.getShieldchattomemap().keySet();
			Message.getInstance().sendMsgLive(giverRoleId, msg, new ArrayList<ShowInfo>(), pingbiToMe, "", "", (byte)0, 0);
			
			int flowerNumConf = EnumerManager.getIntegerValue("LIVE_GIFTNUM_NOTICE");
			byte broadcast = 0;
			// The push is flagged for broadcast only when flowerId is positive and the count
			// reaches LIVE_GIFTNUM_NOTICE.
			if(flowerId > 0 && flowerNum >= flowerNumConf ) {
				broadcast = 1;// 广播
			}
			// APNS推送直播聊天
			ApnsManager.pushApnsLiveChatMsg(3 ,
					giverRoleId, giver.getName(), 
					giver.getSchool(), giver.getLevel(), msg,flowerNum,flowerId,receiverRoleName,message,broadcast);
		}
		
		//给赠送者发送协议
		SGiveFlowerToGiver srf = new SGiveFlowerToGiver();
		srf.itemid = flowerId;
		srf.itemnum = flowerNum;
		CommonUtil.sendProtocol(giverRoleId, srf);
		
		//阵营送花
		if(isSameFaction) {
			//阵营送花事件
			Poster.getPoster().dispatchEvent(new FactionFlowerEvent(giverRoleId));
		}
		//送花事件
		Poster.getPoster().dispatchEvent(new GiveFlowerEvent(giverRoleId));
		return true;
	}
	
	/**
	 * 有匿名标记需要记录离线匿名花离线消息
	 * @param flowerName 
	 */
	private void offOnlineMsg(String flowerName) {
		//接收人离线
		if(!StateCommon.isOnline(receiverRoleId)) {
			if (anony==1) {
				FriendRole friendRole = FriendRole.getFriendRole(receiverRoleId, false);
				//记录离线匿名鲜花和赠送者
				friendRole.addOfflineAnonyFlower(flowerId,flowerNum);
				friendRole.addOfflineAnonyRoleID(giverRoleId);
			}else if (anony==0) {
				sendOfflineFlowerMsg(flowerName);
			}else {
				logger.error("送花时候匿名状态非法！anony:"+anony);
			}
		}
	}
	
	
	/**
	 * 发送离线消息
	 * @param flowerName
	 */
	private void sendOfflineFlowerMsg(String flowerName) {
		// Builds one ShowInfo of type 12, with baseid holding the flower id and shopid holding the
		// count. It is run as a separate PSendFriendMsgProc through CommonUtil.executeProcedure.
		LinkedList<ShowInfo> showInfos = new LinkedList<ShowInfo>();
		ShowInfo showInfo = new ShowInfo();
		showInfos.add(showInfo);
		showInfo.showtype = 12;
		showInfo.baseid = flowerId;
		showInfo.shopid = flowerNum;
		String offlineMsg = getOfflineFlowerStr(flowerName);
		//发离线聊天消息
		Procedure p = new PSendFriendMsgProc(giverRoleId, offlineMsg, receiverRoleId, offlineMsg, message, showInfos, 0);
		CommonUtil.executeProcedure(p);
	}
	
	/**
	 * 从配置中读取离线送花消息
	 * @param flowerName 
	 */
	private String getOfflineFlowerStr(String flowerName) {
		// Example: a template with $parameter1$ and $parameter2$ becomes "9" and the flower name.
		String str = new String(EnumerManager.getStringValue("OFFLINE_FLOWERS"));
		str = str.replace("$parameter1$", ""+flowerNum);
		str = str.replace("$parameter2$", ""+flowerName);
		return str;
	}
	
	
	private void sendPopOrTips(SFlowerConfig flowerConfigInfo, ItemAttr itemAttr, PropRole giver, NpcInfo npcInfo) {
		// At or above popnumber the receiver gets the full gift protocol, with the NPC location
		// when one was created. Below that, a short notice is sent. This branch tests anony
		// against 0, so any nonzero value is shown as anonymous.
		if(flowerNum >= flowerConfigInfo.getPopnumber()) {
			SGiveFlowerToReceiver sgf = new SGiveFlowerToReceiver();
			sgf.senderroleid = giverRoleId;
			sgf.senderrolename = giver.getName();
			sgf.isanony = anony;
			sgf.itemid = flowerId;
			sgf.itemnum = flowerNum;
			sgf.message = message;
			if (npcInfo != null) {
				sgf.mapid = npcInfo.getMapId();
				sgf.npckey = npcInfo.getNpcKey();
				sgf.npcpos = npcInfo.getPos();
			}
			CommonUtil.sendProtocol(receiverRoleId, sgf);
		}else {
			if (anony==0) {
				Message.sendMsgNotify(receiverRoleId, 161106, Message.getStringList(giver.getName(),
						flowerNum,itemAttr.getName(),itemAttr.getNamecolor()));
			}else {// 匿名送花
				Message.sendMsgNotify(receiverRoleId, 161106, Message.getStringList(EnumerManager.getStringValue
						("FLOWER_ANONYMOUS"),flowerNum,itemAttr.getName(),itemAttr.getNamecolor()));
			}
		}
	}
	
	private boolean createNpcIfNecessary(SFlowerConfig flowerConfigInfo, PropRole giver, ItemAttr itemAttr) {
		//先创建NPC，再发消息（npc可能消失需要产生NPC的key）
		NpcInfo npcInfo = null;

		// Only type 4 flowers spawn an NPC, and the giver must be inside area 4. Every other type
		// goes straight to sendPopOrTips.
		if(flowerConfigInfo.getType() == 4) {
			//是否在允许的区域
			if(!PKManager.isInArea(giver.getRoleId(), 4)) {
				Message.sendMsgNotify(giverRoleId, 170129, null);
				return false;
			}

			int ownerType = -1;
			NpcOwnerParams npcOwnerParams = new NpcOwnerParams();
			// rangevisible picks the NPC owner type and owner parameters. An unknown value returns
			// false before any NPC key is taken.
			switch(flowerConfigInfo.getRangevisible()) {
			case 1:
				//仅送花者、收花者可见
				ownerType = 1;
				npcOwnerParams.roleid = receiverRoleId;
				break;
			case 2:
				//0：全服可见
				ownerType = 0;
				break;
			case 3:
				//3：仅送花者可见
				ownerType = 5;
				npcOwnerParams.roleid = giverRoleId;
				break;
			case 4:
				//送花者阵营
				ownerType = 3;
				npcOwnerParams.factionkey = giver.getFactionKey();
				break;
			default:
				return false;
			}

			Role role = RoleManager.getInstance().getRoleById(giverRoleId);
			// The key is taken now so the receiver's message can carry it. The NPC itself is
			// created only at commit, and it lives npctime seconds, converted to milliseconds.
			long npcKey = SceneNpcManager.getInstance().getNextId();
			SceneNpcManager.createNpcByPosWhileCommit(npcKey, flowerConfigInfo.getNpcid(), "", role.getScene(), 0, role.getPos(), 1, 1,
					flowerConfigInfo.getNpctime()*1000L, ownerType, npcOwnerParams,null);

			//NPC位置
			Pos pos = role.getPos().toProtocolPos();
			// The giver's position is converted to the protocol form for the message.
			Position npcPos = new Position(pos.x, pos.y, pos.z);
			npcInfo = new NpcInfo(npcKey, role.getMapId(), npcPos);
		}
		//广播或者弹框
		sendPopOrTips(flowerConfigInfo,itemAttr,giver,npcInfo);
		return true;
	}
	
	/**
	 * 花NPC信息
	 */
	private class NpcInfo {

		private final long npcKey;
		private final int mapId;
		private final Position pos;

		public NpcInfo(long npcKey, int mapId, Position pos) {
			this.npcKey = npcKey;
			this.mapId = mapId;
			this.pos = pos;
		}

		public long getNpcKey() {
			return npcKey;
		}
		
		public int getMapId() {
			return mapId;
		}
		
		public Position getPos() {
			return pos;
		}
	
	}
	
	
	/**
	 * Does nothing and succeeds when the first-flower effect id is not positive. Otherwise the
	 * audience follows rangevisible: both parties, the whole server, the giver and their friends,
	 * or the giver and their faction. An unknown value returns false.
	 */
	private boolean sendEffectFirst(SFlowerConfig flowerConfigInfo, PropRole giver, FriendRole friendRole) {
		if(flowerConfigInfo.getFirstFlowerEffectid() > 0) {
			SPlayRoseEffect effect = new SPlayRoseEffect(flowerConfigInfo.getFirstFlowerEffectid(),flowerConfigInfo.getId());
			switch(flowerConfigInfo.getRangevisible()) {
			case 1:
				//仅送花者、收花者可见
				CommonUtil.sendProtocol(receiverRoleId, effect);
				CommonUtil.sendProtocol(giverRoleId, effect);
				break;
			case 2:
				//0：全服可见
				Procedure.pbroadcast(effect, 0);
				break;
			case 3:
				//3：向自己以及所有好友发送
				CommonUtil.sendProtocol(friendRole.getMyFriends().keySet(), effect);
				CommonUtil.sendProtocol(giverRoleId, effect);
				break;
			case 4:
				//4：向自己以及阵营成员可见
				CommonUtil.sendProtocol(giverRoleId, effect);
				// Faction members get the effect only when the giver has a positive faction key,
				// but the giver always gets it.
				if(giver.getFactionKey() > 0) {
					CommonUtil.sendProtocol(FactionUtil.getFactionAllMembers(giver.getFactionKey()).keySet(), effect);
				}
				break;
			default:
				return false;
			}
		}
		return true;
	}
	
	
	/**
	 * 检查赠送限制:
	 * 性别限定、在线限定
	 * VIP免除好友限定
	 * 好友限定、好友度限定
	 * @param flowerConfigInfo 
	 * @param giver
	 * @param receiver
	 * @param friendRole
	 * @return
	 */
	private boolean checkLimit(SFlowerConfig flowerConfigInfo, PropRole giver, PropRole receiver, FriendRole friendRole) {
		if(!checkSex(flowerConfigInfo, giver, receiver)) {
			return false;
		}
		if(flowerConfigInfo.getOnlinelimit() == 1 && !StateCommon.isOnline(receiverRoleId)) {
			Message.sendMsgNotify(giverRoleId, 170113, null);
			return false;
		}
		
		//判断是否购买鲜花vip
		if(checkVip()) {
			return true;
		}
		if(flowerConfigInfo.getFriendlimit() == 1 && !friendRole.isMyFriend(receiverRoleId)) {
			Message.sendMsgNotify(giverRoleId, 170124, Message.getStringList(flowerConfigInfo.getName()));
			return false;
		}
		if(!checkFriendLevel(friendRole)) {
			Message.sendMsgNotify(giverRoleId, 163383, null);
			return false;
		}
		return true;
	}
	
	
	
	
	
	

	/**
	 * 1 requires the same sex, 2 the opposite sex, and 3 allows any. Any other config value
	 * refuses the gift without a notice.
	 */
	private boolean checkSex(SFlowerConfig flowerConfigInfo, PropRole giver, PropRole receiver) {
		switch(flowerConfigInfo.getSexlimit()) {
		case 1://同性
			if(giver.getSex() != receiver.getSex()) {
				return false;
			}
			break;
		case 2://异性
			if(giver.getSex() == receiver.getSex()) {
				return false;
			}
			break;
		case 3://双性
			break;
		default:
			return false;
		}
		return true;
	}
	
	/**
	 * 玫瑰周榜记录
	 * @param roleId
	 * @param rankType
	 * @param roseNum
	 */
	private void insertFlowerWeekRank(long roleId, int rankType, int roseNum) {
		RoseRankList rankListBean = Roselist.get(rankType);
		if(null == rankListBean) {
			rankListBean = Pod.newRoseRankList();
			Roselist.insert(rankType, rankListBean);
		}
		RoseListRecordMap roseListRecordMap = Roleroserank.get(rankType);
		if(null == roseListRecordMap) {
			roseListRecordMap = Pod.newRoseListRecordMap();
			Roleroserank.insert(rankType, roseListRecordMap);
		}
		
		RoseListRecord roleRecord = roseListRecordMap.getRecords().get(roleId);
		if(null == roleRecord) {
			roleRecord = Pod.newRoseListRecord();
			roseListRecordMap.getRecords().put(roleId, roleRecord);
		}
		
		PropRole pRole = PropRole.getPropRole(roleId, true);
		roleRecord.getMarshaldata().setLevel(pRole.getLevel());
		roleRecord.getMarshaldata().setName(pRole.getName());
		roleRecord.getMarshaldata().setRoleid(roleId);
		roleRecord.getMarshaldata().setRosenum(roseNum+roleRecord.getMarshaldata().getRosenum());
		
		RankListManager.getInstance().tryInsertRecord(rankType, rankListBean.getRecords(), roleRecord.copy());
		pexecuteWhileCommit(new PStageGoalWhenInsertRank(roleRecord.getMarshaldata().getRoleid(), rankType, roleRecord.getMarshaldata().getRosenum()));
	}
	
	/**
	 * 留言的验证
	 * @return
	 */
	private boolean messageIsValid() {
		//非法词汇验证
		if(!StringValidateUtil.checkIllegalWord(message)) {
			return false;
		}
		if(StringValidateUtil.charNum(message) > EnumerManager.getIntegerValue("FLOWER_WORD_LENGTH")) {
			return false;
		}
		return true;
	}
	
	private boolean removeFlower(PropRole giver) {
		// Column 1 of the giver's items is cast to Bag, and a null result throws instead of
		// returning false.
		Bag giverBag = (Bag) (Module.getInstance().getItemColumn(giverRoleId, 1, false));
		if(null == giverBag) {
			throw new RuntimeException("Bag instance is null!!!");
		}
		int removeNum = giverBag.removeItemById(flowerId, flowerNum, ItemFromEnum.Give_Flower).num;
		// A partial removal, for example 7 removed when 9 were asked, makes the gift fail.
		if(removeNum != flowerNum) {
			return false;
		}
		return true;
	}
	
	
	public static void playFlowerEffect(int flowerId, int flowerNum) {
		getFlowerConfig(flowerId);
	}
	
	private static SFlowerConfig getFlowerConfig(int flowerId) {
		return ConfigManager.getInstance().getConf(SFlowerConfig.class).get(flowerId);
	}
	
	/**
	 * 跨服鲜花榜记录
	 * @param roleId
	 * @param rankType
	 * @param roseNum
	 */
	protected void insertCrossFlowerRank(long roleId, int rankType, int roseNum) {
		CrossFlowerLocalRecordMap recordMap = Crossflowerlocalrecords.get(rankType);
		if(null == recordMap) {
			recordMap = Pod.newCrossFlowerLocalRecordMap();
			Crossflowerlocalrecords.insert(rankType, recordMap);
		}
		CrossFlowerLocalRecord roleRecord = recordMap.getRolerecords().get(roleId);
		if(null == roleRecord) {
			roleRecord = Pod.newCrossFlowerLocalRecord();
			recordMap.getRolerecords().put(roleId, roleRecord);
		}
		int totalNum = roseNum + roleRecord.getNum();
		if(totalNum < 0) {
			totalNum = 0;
		}
		roleRecord.setNum(totalNum);
		
		if(rankType == 51) {
			//守护花榜
			Integer guardNum = roleRecord.getGuardnum().get(giverRoleId);
			if(guardNum == null) {
				guardNum = 0;
			}
			int guardTotalNum = guardNum + roseNum;
			if(guardTotalNum < 0) {
				guardTotalNum = 0;
			}
			roleRecord.getGuardnum().put(giverRoleId, guardTotalNum);
			//尝试插入集合
			tryInsertGuardFlowerRecord(roleRecord.getGuardrank(), getNewGuardFlowerRecord(guardTotalNum));
		}
		
		
		//上传数据至跨服服
		PropRole pRole = PropRole.getPropRole(roleId, false);
		CrossFlowerRecord crossFlowerRecord = Pod.newCrossFlowerRecord();
		crossFlowerRecord.setRoleid(roleId);
		crossFlowerRecord.setRolename(pRole.getName());
		crossFlowerRecord.setLevel(pRole.getLevel());
		crossFlowerRecord.setShapeid(pRole.getShape()); // 这里是形象
		CustomAvatarRole customAvatarRole = CustomAvatarRole.getCustomAvatarRole(roleId, false);
		// The head url is set only for roles that use a custom avatar.
		if (customAvatarRole.isCustomAvatar()) {
			crossFlowerRecord.setHeadurl(customAvatarRole.getAvatarUrl());
		}
		crossFlowerRecord.setNum(roleRecord.getNum());
		crossFlowerRecord.setSchoolid(pRole.getSchool());
		Equip equip = new Equip(roleId, false);
		BasicItem bi = equip.getWeapon();
		// Weapon fields are filled only when the weapon slot holds an EquipItem.
		if(bi != null && bi instanceof EquipItem){
			EquipItem ei = EquipItem.class.cast(bi);
			crossFlowerRecord.setEquipitemid(ei.getItemid());
			crossFlowerRecord.setEquiplevel(ei.getGodEquipItemLevel());
			crossFlowerRecord.setEquipturned(ei.equipTurned());
			crossFlowerRecord.setEquipcolor(ei.getAttr().equipcolor);
		}
		bi = equip.getFashion();  
		if(bi != null && bi instanceof EquipItem){
			EquipItem ei = EquipItem.class.cast(bi);
			if (!ei.isEquipTimeOut()) {  //判断时装是否过期，未过期才显示
				// The fashion item id is stored through setFactionid, and only while the fashion
				// has not expired.
				crossFlowerRecord.setFactionid(bi.getItemid());
			}
		}
		
		SCInsertCrossRankRecord csnd = new SCInsertCrossRankRecord();
		csnd.ranktype = rankType;
		csnd.recordoctets = crossFlowerRecord.marshal(new OctetsStream());
		CrossManager.sendToCrossGs(csnd);
	}
	
	/**
	 * Takes a snapshot of the giver's display data together with their new guard total for the
	 * receiver.
	 */
	protected GuardFlowerRecord getNewGuardFlowerRecord(int guardTotalNum) {
		PropRole giverRole = PropRole.getPropRole(giverRoleId, false);
		GuardFlowerRecord guardRecord = Pod.newGuardFlowerRecord();
		guardRecord.setRoleid(giverRoleId);
		guardRecord.setRolename(giverRole.getName());
		guardRecord.setShapeid(giverRole.getShape());
		CustomAvatarRole customAvatarRole = CustomAvatarRole.getCustomAvatarRole(giverRoleId, false);
		if (customAvatarRole.isCustomAvatar()) {
			guardRecord.setHeadurl(customAvatarRole.getAvatarUrl());
		}
		guardRecord.setFlowernum(guardTotalNum);
		guardRecord.setSchool(giverRole.getSchool());
		guardRecord.setLevel(giverRole.getLevel());
		return guardRecord;
	}
	
	
	private void tryInsertGuardFlowerRecord(List<GuardFlowerRecord> ranklist, GuardFlowerRecord guardRecord) {
		// The list capacity comes from KUAFU_FLOWER_GUARDNUM. isExist matches entries by role id,
		// and canInsert compares flower totals with <=.
		int guardNum = EnumerManager.getIntegerValue("KUAFU_FLOWER_GUARDNUM");
		TryInsertRecord<GuardFlowerRecord> tryInsertRecord = new TryInsertRecord<GuardFlowerRecord>(guardNum, ranklist, guardRecord) {

			@Override
			protected boolean isExist(GuardFlowerRecord newRecord, GuardFlowerRecord curRecord) {
				return newRecord.getRoleid() == curRecord.getRoleid();
			}

			@Override
			protected boolean canInsert(GuardFlowerRecord newRecord, GuardFlowerRecord beforeRecord) {
				return newRecord.getFlowernum()  <= beforeRecord.getFlowernum();
			}
		};
		tryInsertRecord.process();
	}
	
	/**
	 * Succeeds when the giver's aristocrat level is at or above FLOWER_VIP_LIMIT.
	 */
	private boolean checkVip() {
		int limit = EnumerManager.getIntegerValue("FLOWER_VIP_LIMIT");
		int viplevel = AristocratRole.getAristocratRole(giverRoleId, false).getLevel();
		return viplevel >= limit;
	}
	
	/**
	 * The friendship level with the receiver must reach FLOWER_FRIEND_LIMIT.
	 */
	private boolean checkFriendLevel(FriendRole friendRole) {
		int limit = EnumerManager.getIntegerValue("FLOWER_FRIEND_LIMIT");
		return friendRole.getFriendLevel(receiverRoleId) >= limit;
	}
	
}
