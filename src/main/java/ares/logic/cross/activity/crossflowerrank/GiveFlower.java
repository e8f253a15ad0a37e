/*
 * Runs the shared flow for giving or receiving flowers, with the flow split into steps. A subclass
 * fills the fields through the setters, then giveOrReceiveFlower calls the abstract steps in a
 * fixed order and stops at the first one that returns false. getFlowerConfig runs before check and
 * every later step, because it loads flowerConfigInfo from the SFlowerConfig table by flowerId.
 * Steps can call insertFlowerWeekRank and insertCrossFlowerRank to add roses to a role's local
 * rank records and to push a fresh snapshot to the cross server. Under rank type 51 the cross path
 * also keeps each giver's running total per receiver.
 */
package ares.logic.cross.activity.crossflowerrank;

import ares.logic.EnumerManager;
import ares.logic.PropRole;
import ares.logic.cross.CrossManager;
import ares.logic.friend.SFlowerConfig;
import ares.logic.item.BasicItem;
import ares.logic.item.Equip;
import ares.logic.item.EquipItem;
import ares.logic.main.ConfigManager;
import ares.logic.ranklist.TryInsertRecord;
import ares.logic.ranklist.proc.RankListManager;
import ares.logic.role.CustomAvatarRole;

import com.goldhuman.Common.Marshal.OctetsStream;

import cross.rsp.rank.SCInsertCrossRankRecord;

import java.util.List;
import java.util.Map;

import xbean.CrossFlowerLocalRecord;
import xbean.CrossFlowerLocalRecordMap;
import xbean.CrossFlowerRecord;
import xbean.GuardFlowerRecord;
import xbean.Pod;
import xbean.RoseListRecord;
import xbean.RoseListRecordMap;
import xbean.RoseRankList;

import xtable.Crossflowerlocalrecords;
import xtable.Roleroserank;
import xtable.Roselist;

public abstract class GiveFlower {
	protected long giverRoleId;
	protected String giverRoleName;
	protected long receiverRoleId;
	protected String receiverRoleName;
	protected int flowerId;
	protected int flowerNum;
	protected String message;
	protected SFlowerConfig flowerConfigInfo; //鲜花配置信息
	/**
	 * Written by setAnnoy, whose name differs from this field's.
	 */
	protected byte anony;
	/**
	 * Together with giverSchool and giverSex, filled by setLevel, setSchool and setSex, whose
	 * names leave out the giver prefix.
	 */
	protected int giverlevel;
	protected int giverSchool;
	protected int giverSex;
	//锁定隔离线程
	protected abstract boolean lock();
	//各种检查有无错误
	protected abstract boolean check();
	//效果
	protected abstract boolean flowersEffect();
	//通知客户端
	protected abstract boolean flowersNotify();
	//播放动画
	protected abstract boolean dance();
	//排行榜
	protected abstract boolean rank();
	//协议Gs间
	protected abstract boolean sendProtocol();
	//特别操作,如成功后操作等
	protected abstract boolean otherSingleHandle();
	
	
	/*处理鲜花信息，如果出错直接返回，
	 * 1.挂锁
	 *2.获取鲜花配置信息
	 *3.检查
	 *4.结算排行榜
	 *5.效果
	 *6.提示
	 *7.跑动画
	 *8.个体化操作
	 *9.发送双方更新后数据
	 */
	public boolean giveOrReceiveFlower() {
		// lock is the first call, before the config lookup, so everything after it runs under
		// whatever the subclass locks.
		lock();
		//获取鲜花配置信息
		if(!getFlowerConfig()) {
			// Each failed step returns at once. Nothing here undoes work from earlier steps, so if
			// flowersEffect fails after rank succeeded, rank's updates are not reverted by this
			// method.
			return false;
		}
		//检查
		if(!check()) {
			return false;
		}
		//排行榜
		if(!rank()){
			return false;
		}
		//效果
		if(!flowersEffect()) {
			return false;
		}
		//提示
		if(!flowersNotify()) {
			return false;
		}
		//跑动画
		if(!dance()) {
			return false;
		}
		//个体化操作
		if(!otherSingleHandle()) {
			return false;
		}
		//通知双方数据刷新
		sendProtocol();
		return true;
	}
	//获取鲜花配置信息
	protected boolean getFlowerConfig() {
		Map<Integer, SFlowerConfig> flowerConfig = ConfigManager.getInstance().getConf(SFlowerConfig.class);
		// Keyed by flowerId. An id missing from the table gives null, which is logged and makes
		// giveOrReceiveFlower stop before check.
		SFlowerConfig sFlowerConfig = flowerConfig.get(this.flowerId);
		if(sFlowerConfig == null) {
			GiveFlowerManager.logger.error("送花获取鲜花配置失败 "
					+ "配置表SFlowerConfig flowerId=" + this.flowerId
					+ " flowerNum=" + flowerNum
					+ " giverRoleId=" + giverRoleId
					+ " receiverRoleId=" + receiverRoleId
					+ " message=" + message);
			return false;
		}
		this.flowerConfigInfo = sFlowerConfig;
		return true;
	}
	
	//给角色的本服榜单累加玫瑰
	protected void insertFlowerWeekRank(long roleId, int rankType, int roseNum) {
		//本服总排行榜
		RoseRankList rankListBean = Roselist.get(Integer.valueOf(rankType));
		
		// The rank list for a rankType is created and stored the first time that type is used.
		if(null == rankListBean){ 
			rankListBean = Pod.newRoseRankList();
			Roselist.insert(rankType, rankListBean);
		}
		
		//所有排行榜的排行记录
		RoseListRecordMap roseListRecordMap = Roleroserank.get(Integer.valueOf(rankType));
		if (null == roseListRecordMap) {
			roseListRecordMap = Pod.newRoseListRecordMap();
			Roleroserank.insert(rankType, roseListRecordMap);
		}
		
		// Per-role record keyed by role id inside the map for this rankType, created empty on
		// first use.
		RoseListRecord roleRecord = roseListRecordMap.getRecords().get(roleId);
		if (null == roleRecord) {
			roleRecord = Pod.newRoseListRecord();
			roseListRecordMap.getRecords().put(roleId, roleRecord);
		} 

		
		//得到角色的属性信息
		PropRole pRole = PropRole.getPropRole(roleId, false);
		// Level and name are rewritten on every call, so the stored record follows the role's
		// current values.
		roleRecord.getMarshaldata().setLevel(pRole.getLevel());
		roleRecord.getMarshaldata().setName(pRole.getName());
		roleRecord.getMarshaldata().setRoleid(roleId);
		//鲜花次数累计
		int totalNum = roseNum + roleRecord.getMarshaldata().getRosenum();
		if( totalNum < 0){
			totalNum = 0;
		}
		roleRecord.getMarshaldata().setRosenum(totalNum);
		// Offers the updated record to the rankType's list through RankListManager, passing
		// roleRecord.copy() rather than the stored record.
		RankListManager.getInstance().tryInsertRecord(rankType, rankListBean.getRecords(), roleRecord.copy());
	}
	
	//给角色的跨服榜单累加玫瑰
	protected void insertCrossFlowerRank(long roleId, int rankType, int roseNum) {
		// Same lazy creation as the local rank: one map per rankType, and one record per role
		// inside it.
		CrossFlowerLocalRecordMap recordMap = Crossflowerlocalrecords.get(Integer.valueOf(rankType));
		if(null == recordMap){ 
			recordMap = Pod.newCrossFlowerLocalRecordMap();
			Crossflowerlocalrecords.insert(rankType, recordMap);
		}
		CrossFlowerLocalRecord roleRecord = recordMap.getRolerecords().get(roleId);
		if (null == roleRecord) {
			roleRecord = Pod.newCrossFlowerLocalRecord();
			recordMap.getRolerecords().put(roleId, roleRecord);
		} 
		int totalNum = roseNum + roleRecord.getNum();
		if( totalNum < 0){
			totalNum = 0;
		}
		roleRecord.setNum(totalNum);
		//守护鲜花榜单另记送花人的累计数量
		if(rankType == 51) {
			Integer guardNum = roleRecord.getGuardnum().get(giverRoleId);
			if(guardNum == null) {
				guardNum = 0;
			}
			// For example, a giver with 4 earlier flowers sending 3 more stores 7, and a fresh
			// giver snapshot carrying 7 is offered to guardrank.
			int guardTotalNum = guardNum + roseNum;
			if(guardTotalNum < 0) {
				guardTotalNum = 0;
			}
			roleRecord.getGuardnum().put(giverRoleId, guardTotalNum);
			tryInsertGuardFlowerRecord(roleRecord.getGuardrank(), getNewGuardFlowerRecord(guardTotalNum));
		}
		//得到角色的属性信息
		PropRole pRole = PropRole.getPropRole(roleId, false);
		
		// A new record is built on each call and carries the role's running total from roleRecord,
		// not just this call's increment.
		CrossFlowerRecord crossFlowerRecord = Pod.newCrossFlowerRecord();
		crossFlowerRecord.setRoleid(roleId);
		crossFlowerRecord.setRolename(pRole.getName());
		crossFlowerRecord.setLevel(pRole.getLevel());
		crossFlowerRecord.setShapeid(pRole.getShape());
		crossFlowerRecord.setSchoolid(pRole.getSchool());
		CustomAvatarRole customAvatarRole = CustomAvatarRole.getCustomAvatarRole(roleId, false);
		// headurl is set only for a custom avatar; otherwise it keeps the new record's default.
		if( customAvatarRole.isCustomAvatar() ) {
			crossFlowerRecord.setHeadurl(customAvatarRole.getAvatarUrl());
		}
		crossFlowerRecord.setNum(roleRecord.getNum());
		Equip equip = new Equip(roleId, false);
		BasicItem bi = equip.getWeapon();
		// Weapon fields are filled only when the weapon slot holds an EquipItem.
		if(bi != null && bi instanceof EquipItem) {
			EquipItem ei = EquipItem.class.cast(bi);
			crossFlowerRecord.setEquipitemid(ei.getItemid());
			crossFlowerRecord.setEquiplevel( ei.getGodEquipItemLevel());
			crossFlowerRecord.setEquipturned(ei.equipTurned());
			crossFlowerRecord.setEquipcolor(ei.getAttr().equipcolor);
		}
		bi = equip.getFashion();
		if(bi != null && bi instanceof EquipItem) {
			EquipItem ei = EquipItem.class.cast(bi);
			// A fashion item counts only while it has not timed out.
			if(!ei.isEquipTimeOut()) {
				crossFlowerRecord.setFactionid(bi.getItemid());
			}
		}
		//发送到跨服数据中心
		SCInsertCrossRankRecord csnd = new SCInsertCrossRankRecord();
		csnd.ranktype = rankType;
		// The record is marshalled to bytes and sent with its rankType to the cross server through
		// CrossManager.sendToCrossGs.
		csnd.recordoctets = crossFlowerRecord.marshal(new OctetsStream());
		CrossManager.sendToCrossGs(csnd);
	}
	
	/**
	 * Builds a snapshot of the giver, not the receiver, carrying the giver's total to one
	 * receiver, for that receiver's guardrank list.
	 */
	protected GuardFlowerRecord getNewGuardFlowerRecord(int guardTotalNum) {
		PropRole giverRole = PropRole.getPropRole(giverRoleId, false);
		GuardFlowerRecord guardRecord = Pod.newGuardFlowerRecord();
		guardRecord.setRoleid(giverRoleId);
		guardRecord.setRolename(giverRole.getName());
		guardRecord.setShapeid(giverRole.getShape());
		CustomAvatarRole customAvatarRole = CustomAvatarRole.getCustomAvatarRole(giverRoleId, false);
		if( customAvatarRole.isCustomAvatar() ) {
			guardRecord.setHeadurl(customAvatarRole.getAvatarUrl());
		}
		guardRecord.setFlowernum(guardTotalNum);
		guardRecord.setSchool(giverRole.getSchool());
		guardRecord.setLevel(giverRole.getLevel());
		return guardRecord;
	}
	/**
	 * TryInsertRecord receives the count read from enum KUAFU_FLOWER_GUARDNUM, the list and the
	 * new record. isExist matches entries by giver role id, and canInsert compares flower counts.
	 */
	private void tryInsertGuardFlowerRecord(List<GuardFlowerRecord> ranklist, GuardFlowerRecord guardRecord) {
		int guardNum = EnumerManager.getIntegerValue("KUAFU_FLOWER_GUARDNUM");
		TryInsertRecord<GuardFlowerRecord> tryInsertRecord = 
				new TryInsertRecord<GuardFlowerRecord>(guardNum, ranklist, guardRecord) {
			@Override
			protected boolean isExist( GuardFlowerRecord newRecord, GuardFlowerRecord curRecord) {
			    return newRecord.getRoleid() == curRecord.getRoleid();
			}
			@Override
			protected boolean canInsert( GuardFlowerRecord newRecord, GuardFlowerRecord beforeRecord) {
				return  newRecord.getFlowernum() <= beforeRecord.getFlowernum();
			}
		};
		tryInsertRecord.process();
	}

	public void setGiverRoleId(long giverRoleId) {
		this.giverRoleId = giverRoleId;
	}
	
	public void setReceiverRoleId(long receiverRoleId) {
		this.receiverRoleId = receiverRoleId;
	}
	
	public void setReceiverRoleName(String receiverRoleName) {
		this.receiverRoleName = receiverRoleName;
	}

	public void setFlowerId(int flowerId) {
		this.flowerId = flowerId;
	}

	public void setFlowerNum(int flowerNum) {
		this.flowerNum = flowerNum;
	}

	public void setMessage(String message) {
		this.message = message;
	}

	public void setFlowerConfigInfo(SFlowerConfig flowerConfigInfo) {
		this.flowerConfigInfo = flowerConfigInfo;
	}

	public void setGiverRoleName(String giverRoleName) {
		this.giverRoleName = giverRoleName;
	}

	/**
	 * Stores into anony; the parameter spelling differs from the field's.
	 */
	public void setAnnoy(byte annoy) {
		this.anony = annoy;
	}

	/**
	 * Sets giverlevel; setSchool and setSex likewise set the giver-prefixed fields.
	 */
	public void setLevel(int level) {
		this.giverlevel = level;
	}

	public void setSchool(int school) {
		this.giverSchool = school;
	}
	public void setSex(int sex) {
		this.giverSex = sex;
	}
	

}
