/*
 * Wraps one stored xbean.ZuoqiInfo record of a role and carries out the operations on it: raising
 * degree by consuming items, stage promotion with counted attempts, washing and saving blood
 * stones, linking the record to controls that receive a continual buff, and building the client
 * protocol view. Most public entry points first pass canTrain, then change the record, and finish
 * by sending a protocol or notice to the role. Changes that affect attributes (stage up, stone
 * save) are followed by updateAllFinalAttrs and then updateAllBuff, because the control buff is
 * built from the recomputed final attributes. Control links are kept both in the record's per-type
 * key lists and in the role's ZuoqiColumn map, and adding or deleting a key updates both.
 */
package ares.logic.zuoqi;

import ares.logic.EnumerManager;
import ares.logic.GsClient;
import ares.logic.buff.BuffAgent;
import ares.logic.buff.BuffZuoqiImpl;
import ares.logic.buff.Module;
import ares.logic.buff.continual.ContinualBuff;
import ares.logic.effect.Role;
import ares.logic.effect.ZuoqiImpl;
import ares.logic.item.Bag;
import ares.logic.item.ItemFromEnum;
import ares.logic.item.Sqinmidu;
import ares.logic.main.ConfigManager;
import ares.logic.msg.Message;
import ares.logic.role.PCalFightPower;
import ares.logic.role.SZuoqiAttr;
import ares.logic.role.SZuoqiSkill;
import ares.logic.role.SZuoqiTrain;
import ares.logic.role.useitem;
import ares.logic.util.CommonUtil;
import ares.logic.util.Conv;
import ares.logic.zuoqi.control.AbstractControl;
import ares.logic.zuoqi.control.ControlFactory;
import ares.maplogic.zuoqi.GNotifyZuoqiUpStage;

import java.util.ArrayList;
import java.util.Collection;
import java.util.HashMap;
import java.util.HashSet;
import java.util.List;
import java.util.Map;
import java.util.Set;

import xbean.Pod;

import xdb.Procedure;

import xtable.Properties;

/**
 * 坐骑接口
 * !! 外部调用时不要直接调用ZuoqiRole方法，要调用ZuoqiColumn的方法
 *
 */
public class ZuoqiRole {
	/**
	 * Attribute ids sent to the client in getProtocoInfo and turned into control effects by
	 * getBuff and getControlAttrs; a shared static set filled once by the static block below.
	 */
	public static Set<Integer> clientAttrs = new HashSet<Integer>();
	static{
		clientAttrs.add(140);//物理攻击
        clientAttrs.add(150);//法术攻击
        clientAttrs.add(80);//物理防御
        clientAttrs.add(100);//法术防御
        clientAttrs.add(810);//命中
		clientAttrs.add(820);//闪避
        clientAttrs.add(130);//生命上限
        clientAttrs.add(1800);//速度
	}
	
	private final long roleid;
	/**
	 * The stored record that every method reads and writes; canTrain treats a null record as not
	 * trainable.
	 */
	private final xbean.ZuoqiInfo zuoqiInfo;
	/**
	 * Passed unchanged to each ZuoqiColumn.getRoleZuoqiColumn lookup and to BuffZuoqiImpl.
	 */
	private final boolean readonly;
	
	public ZuoqiRole(long roleid, xbean.ZuoqiInfo zuoqiInfo, boolean readonly){
		this.roleid = roleid;
		this.zuoqiInfo = zuoqiInfo;
		this.readonly = readonly;
	}
	
	/***********************************************************************************/
	/**************                        接口                        ********************************/
	/***********************************************************************************/
	public static ZuoqiRole getZuoqi(long roleid, int zuoqiKey, boolean readonly){
		// The record is found through the role's ZuoqiColumn, and whatever ZuoqiColumn.getZuoqi
		// returns for the key is returned as is.
		ZuoqiColumn zuoqiCol = ZuoqiColumn.getRoleZuoqiColumn(roleid, readonly, null);
		return zuoqiCol.getZuoqi(zuoqiKey);
	}
	
	//！不要直接调用该接口，调用ZuoqiColumn.getZuoqi
	public static ZuoqiRole getZuoqi(long roleid, xbean.ZuoqiInfo zuoqiInfo, boolean readonly){
		// Wraps the given record directly, without any ZuoqiColumn lookup.
		return new ZuoqiRole(roleid, zuoqiInfo, readonly);
	}
	
	/** 任务进修id */
	public long getTransformTaskLineId(){
		return zuoqiInfo.getTransformtasklineid();
	}
	
	/** 是否是该进阶类型的任务 */
	public boolean isTransformTask(){
		// Any positive line id counts as a task-line record, and zero or below means none;
		// getZuoqiType reports 1 or 0 from this.
		return getTransformTaskLineId() > 0;
	}
	
	/** 是否等同于这个taskLine */
	public boolean isSameTaskLine(int taskLineId){
		// The stored long id is compared with the int argument after widening.
		return getTransformTaskLineId() == taskLineId;
	}
	
	public Role getEffectRole(){
		// A new ZuoqiImpl is built on every call over the same record, so no effect state is
		// cached in this class.
		return new ZuoqiImpl(zuoqiInfo);
	}
	
	public void updateAllFinalAttrs(){
		// Records rejected by canTrain are skipped without a notice.
		if (!canTrain(false)){
			return;
		}
		
		// This must run before updateAllBuff, since getEffectValue reads the final attributes
		// written here.
		new ZuoqiImpl(zuoqiInfo).updateAllFinalAttrs();
	}
	
	public BuffAgent getBuffAgent(){
		// Gives a buff agent over this record's own buffs, separate from the control buffs placed
		// on other targets.
		return new BuffZuoqiImpl(zuoqiInfo, readonly);
	}
	
	/**
	 * 坐骑上线
	 */
	public void online(){
		if (!canTrain(false)){
			return;
		}
		
		// offline clears buffs, effects and final attributes first, so the rebuild starts from
		// empty; attributes are then rebuilt before buffs because the control buff values come
		// from them.
		offline();
		updateAllFinalAttrs();
		updateAllBuff();
	}
	
	/**
	 * 坐骑下线
	 */
	public void offline(){
		// Only this record's own buff list, effects and final attributes are cleared; control
		// buffs added to targets through addControlBuff are not removed here.
		zuoqiInfo.getBuffzuoqi().getBuffs().clear();
		zuoqiInfo.getEffects().clear();
		zuoqiInfo.getFinalattrs().clear();
	}
	
	/**
	 * 增加亲密度
	 */
	public boolean upDegree(int itemid, int num){
		if (!canTrain(true)){
			return false;
		}
		
		// The degree config is looked up by item id, and an item without config is rejected before
		// anything is taken from the bag.
		Sqinmidu conf = ConfigManager.getInstance().getConf(Sqinmidu.class).get(itemid);
		if (conf == null){			
			return false;
		}
		
		Bag bag = new Bag(roleid, false);
		// The full num must be removed; if removeItemById reports a different count, the role gets
		// a notice and no degree is added.
		if (num != bag.removeItemById(itemid, num, ItemFromEnum.Zuoqi_Degree_Consume).num){
			Message.sendMsgNotify(roleid, 162112, null);
			return false;
		}		
		
		// The config value is added once per consumed item, so num 3 with value 10 raises degree
		// by 30; a non-positive value adds nothing, though the items are still consumed.
		while (num -- > 0){
			addDegree(conf.getValue());
		}		
		
		SUpZuoqiDegree send = new SUpZuoqiDegree();
		send.zuoqikey = zuoqiInfo.getZuoqikey();
		send.degree = zuoqiInfo.getDegree();
		CommonUtil.sendProtocol(roleid, send);
		return true;
	}
	
	private boolean addDegree(int addValue){
		// Rejects zero or negative additions, which upDegreeWhenAddZuoqi passes when the time is
		// shorter than one interval or its config lookup throws.
		if (addValue <=  0){
			return false;
		}
		
		// Plain int addition with no upper bound.
		int degree = zuoqiInfo.getDegree() + addValue;
		zuoqiInfo.setDegree(degree);
		return true;
	}
	
	public boolean upDegreeWhenAddZuoqi(long duetime){
		if (!canTrain(false)){
			return false;
		}
		
		// A duetime of zero or below adds no degree.
		if (duetime <= 0){
			return false;
		}
		
		int addNum = 0;
		try{
			int degreeTime = EnumerManager.getIntegerValue("QINMIDU_TIME");
			int degreeNum = EnumerManager.getIntegerValue("QINMIDU_ADD");
			// One QINMIDU_ADD step is added per full QINMIDU_TIME interval: duetime 7200, interval
			// 3600 and step 5 give 2 * 5 = 10, and the remainder is dropped by integer division.
			// Any exception, including division by a zero interval, leaves addNum at 0.
			addNum = Conv.toInt(duetime / degreeTime) * degreeNum;
		}catch(Exception e){
			e.printStackTrace();
		}
		
		return addDegree(addNum);
	}
	
	/**
	 * 添加或删除某个类型的控制信息
	 * @param operateType 0 添加，1 删除
	 */
	public boolean addOrDelControl(int operateType, int controlType, int key){	
		if (!canTrain(true)){
			return false;
		}
		
		// ZuoqiManager.isValid checks the type and key pair before anything changes.
		if (!ZuoqiManager.isValid(roleid, controlType, key)){
			return false;
		}
		
		boolean result = false;		
		// An operateType other than 0 or 1 changes nothing but still sends control info and
		// returns false.
		if (operateType == 0){
			result = addControlUnit(controlType, key);			
		}else if (operateType == 1){
			result = delControlUnit(controlType, key);						
		}
		
		// Sent whether or not the operation succeeded, so the client view is resynced either way.
		sendControlInfo();
		
		return result;
	}
	
	/**
	 * 增加某个控制信息
	 */
	private boolean addControlUnit(int controlType, int key){
		List<Integer> keys = getControlAllKeys(controlType);	
		// keys.size() is this record's current count for the type; when canAdd refuses, types 1
		// and 2 get different notices and any other type gets none.
		if (!ZuoqiManager.canAdd(keys.size(), controlType)){
			if (controlType == 1){
				Message.sendMsgNotify(roleid, 162151, null);
			}else if (controlType == 2){
				
				Message.sendMsgNotify(roleid, 162150, null);
			}
			return false;
		}
		
		//去掉别的控制状态
		delOtherZuoqiControl(controlType, key);		
		// Order matters: the key is first taken from whichever record holds it in the column, then
		// this record drops all keys of the opposite type (1 and 2 swap), so the record ends up
		// holding keys of a single type.
		delOtherControlType(controlType, key);
		
		//添加控制信息到列表
		zuoqiInfo.setControltype(controlType);
		// The contains check keeps the key list free of duplicates.
		if (!keys.contains(key)){
			keys.add(key);
		}
		ZuoqiColumn zuoqiCol = ZuoqiColumn.getRoleZuoqiColumn(roleid, readonly, null);
		// The column map records which record key holds each control key per type;
		// delOtherZuoqiControl reads it on the next add.
		zuoqiCol.addControled(controlType, key, zuoqiInfo.getZuoqikey());
		
		//添加buff效果		
		addControlBuff(controlType, key);
		// The name only fills the notice text below.
		String zuoqiName = ZuoqiManager.getInstance().getZuoqiNameByID(zuoqiInfo.getZuoqiid());
		Message.sendMsgNotify(roleid, 162170, Message.getStringList(getControlName(controlType, key), zuoqiName));
		return true;		
	}
	
	public void sendControlInfo(){
		SAddOrDelControl send = new SAddOrDelControl();
		send.zuoqikey = zuoqiInfo.getZuoqikey();
		
		ControlInfo info = new ControlInfo();
		// Only the keys of the current control type are reported, and getControlAllKeys creates an
		// empty entry for that type if none exists.
		info.controltype = zuoqiInfo.getControltype();
		info.keys.addAll(getControlAllKeys(info.controltype));
		send.control = info;		
		CommonUtil.sendProtocol(roleid, send);
	}
	
	private void delOtherControlType(int controlType, int key){
		// Swaps type 1 and 2; any other type is passed through unchanged, so its own keys are the
		// ones removed.
		if (controlType == 1){
			controlType = 2;
		}else if (controlType == 2){
			controlType = 1;
		}		
		delControlUnitByType(controlType);
	}
	
	private void delOtherZuoqiControl(int controlType, int key){
		try{
			ZuoqiColumn zuoqiCol = ZuoqiColumn.getRoleZuoqiColumn(roleid, readonly, null);
			// getControled(controlType) maps a control key to the record key holding it; with no
			// entry there is nothing to take over.
			Integer zuoqiKey = zuoqiCol.getControled(controlType).get(key);
			if (zuoqiKey == null){
				return;
			}
			// The holding record is loaded through ZuoqiColumn, loses the key (which also removes
			// its buff from the control), and its client view is refreshed.
			ZuoqiRole otherZuoqi = ZuoqiRole.getZuoqi(roleid, zuoqiKey, readonly);
			if (otherZuoqi == null){				
				return;
			}
			otherZuoqi.delControlUnit(controlType, key);
			otherZuoqi.sendControlInfo();
		}catch(Exception e){
			e.printStackTrace();
		}
	}
	
	private void delControlUnitByType(int controlType){
		// Keys are copied into a set first because delControlUnit removes from the live stored
		// list, which would break iteration over that same list.
		Set<Integer> keys = new HashSet<Integer>();
		keys.addAll(getControlAllKeys(controlType));
		for (int key : keys){
			delControlUnit(controlType, key);
		}
	}
	
	/**
	 * 删除某个控制信息
	 */
	public boolean delControlUnit(int controlType, int key){
		// A key this record does not hold returns false without any notice, so repeated deletes do
		// nothing.
		if (!getControlAllKeys(controlType).contains(key)){
			return false;
		}
		
		// Storage is updated first, then the buff is taken off the control and the notice sent.
		delFromDB(controlType, key);		
		removeControlBuff(controlType, key);
    	String zuoqiName = ZuoqiManager.getInstance().getZuoqiNameByID(zuoqiInfo.getZuoqiid());
    	Message.sendMsgNotify(roleid, 162171, Message.getStringList(getControlName(controlType, key), zuoqiName));
		return true;
	}
	
	/**
	 * 删除坐骑上的信息
	 */
	public void delFromDB(int controlType, int key){
		// The Integer cast selects remove(Object), so the key value is removed rather than the
		// element at index key.
		getControlAllKeys(controlType).remove((Integer)key);
		
		ZuoqiColumn zuoqiCol = ZuoqiColumn.getRoleZuoqiColumn(roleid, readonly, null);
		zuoqiCol.delControled(controlType, key);
	}
	
	/**
	 * 坐骑升阶
	 */
	public boolean upStage(){
		if (!canTrain(true)){
			return false;
		}
		
		// canFeed checks config, role level and degree, and sends its own notices.
		if(!canFeed()){
			return false;
		}
		
		// The config for the current stage gives the materials and the number of attempts a roll
		// needs.
		SZuoqiTrain conf = ZuoqiManager.getTrainConf(zuoqiInfo.getZuoqiid(), zuoqiInfo.getStage());
		if (conf == null){			
			return false;
		}
		
		//材料消耗
		List<useitem> need = conf.getNeed();
		Bag bag = new Bag(roleid, false);
		for (useitem item : need){
			// Each material must come out in full; on the first shortfall the method returns false
			// without counting the attempt or sending the stage protocol.
			if (item.getItemnum() != bag.removeItemById(item.getItemid(), item.getItemnum(), ItemFromEnum.Zuoqi_Feed_Consume).num){
				return false;
			}
		}
				
		boolean result = true;
		//次数加1
		zuoqiInfo.setTimes(zuoqiInfo.getTimes() + 1);
		// The attempt has just been counted; a roll via ZuoqiManager.canSuccess on stage and
		// failure count happens only once times reaches promoteTime, for example times 4 becoming
		// 5 with promoteTime 5.
		if (zuoqiInfo.getTimes() >= conf.getPromoteTime()){
			if (ZuoqiManager.canSuccess(zuoqiInfo.getStage(), zuoqiInfo.getCount())){				
				result = stageUpSuccess();
			}else{				//次数满了，且失败
				result = stageUpFail(conf);
			}
		}
		
		// Sent after every counted attempt, carrying the stage and times as they now stand.
		SUpZuoqiStage send = new SUpZuoqiStage();
		send.zuoqikey = zuoqiInfo.getZuoqikey();
		send.stage = zuoqiInfo.getStage();
		send.times = zuoqiInfo.getTimes();
		CommonUtil.sendProtocol(roleid, send);
		return result;
	}
	
	private boolean stageUpFail(SZuoqiTrain conf){
		// A failure raises the count used by the next canSuccess roll and sets times to the
		// failure effect value instead of zero, so with promoteTime 5 and failure effect 2 three
		// more attempts reach the next roll.
		zuoqiInfo.setCount(zuoqiInfo.getCount() + 1);
		zuoqiInfo.setTimes(conf.getFailureEffect());
		Message.sendMsgNotify(roleid, 162169, 
				Message.getStringList(conf.getFailureEffect(), conf.getPromoteTime()));
		return true;
	}
	
	/**
	 * 坐骑升阶成功
	 */
	private boolean stageUpSuccess(){
		int newStage = zuoqiInfo.getStage() + 1;
		// Without a config for the next stage, the record is left unchanged and false is returned.
		SZuoqiTrain conf = ZuoqiManager.getTrainConf(zuoqiInfo.getZuoqiid(), newStage);
		if (conf == null){
			return false;
		}
		
		// Attempts and failure count restart from zero for the new stage.
		zuoqiInfo.setTimes(0);
		zuoqiInfo.setStage(newStage);
		zuoqiInfo.setCount(0);
		if (conf.getIsPermanent() == 1){
			zuoqiInfo.setDuetime(-1);	// 永久坐骑的时间处理
		}
		// The stage is set before this call, so new stones are stored under the new stage.
		openBloodStone(conf);
		
		// Attributes are rebuilt before buffs, and the fight power procedure is queued to run when
		// the transaction commits.
		updateAllFinalAttrs();	
		updateAllBuff();
		Procedure.pexecuteWhileCommit(new PCalFightPower(roleid, PCalFightPower.ZUOQI_STAGE_UP));
		if (conf.Previewfashionid >0){
			changeFashion(conf.Previewfashionid);			
		}
		
		sendZuoqiInfo();
		return true;
	}
	
	private void openBloodStone(SZuoqiTrain conf){
		int randomSontied = 0;
		// For each kind with a positive count in config, one random id is drawn and stored as type
		// 1 (attribute) or type 2 (skill); a draw of 0 or below adds nothing.
		if (conf.getAttributeNum() > 0){
			randomSontied = ZuoqiManager.getRandomAttrid(ConfigManager.getInstance().getConf(SZuoqiAttr.class));
			if (randomSontied > 0){
				getStoneInfos(zuoqiInfo.getStage()).add(getNewStoneInfo(randomSontied, 1));
				sendProtocolNewStone(zuoqiInfo.getStage(), conf.getAttributeNum(), 1);
			}
		}
		
		if (conf.getSkillNum() > 0){
			randomSontied = ZuoqiManager.getRandomSkillid(ConfigManager.getInstance().getConf(SZuoqiSkill.class));
			if (randomSontied > 0){
				getStoneInfos(zuoqiInfo.getStage()).add(getNewStoneInfo(randomSontied, 2));
				sendProtocolNewStone(zuoqiInfo.getStage(), conf.getSkillNum(), 2);
			}
		}		
	}
	
	private void sendProtocolNewStone(int stage, int stoneid, int stoneType){
		SWashZuoqi send = new SWashZuoqi();
		send.zuoqikey = zuoqiInfo.getZuoqikey();
		send.stage = stage;
		send.stoneid = stoneid;
		send.stonetype = stoneType;
		CommonUtil.sendProtocol(roleid, send);
	}
	
	private xbean.BloodStoneInfo getStoneInfo(int stage, int stoneid, int stoneType){
		// Linear search for the first entry matching both id and type; asking about an unknown
		// stage creates an empty list for it through getBloodStoneInfos.
		for (xbean.BloodStoneInfo info : getStoneInfos(stage)){
			if (info.getStoneid() == stoneid && info.getStonetype() == stoneType){
				return info;
			}
		}
		return null;
	}
	
	private List<xbean.BloodStoneInfo> getStoneInfos(int stage){
		return getBloodStoneInfos(stage).getInfos();
	}
	
	private xbean.BloodStoneInfos getBloodStoneInfos(int stage){
		// Creates and stores an empty container the first time a stage is accessed.
		xbean.BloodStoneInfos bloodStoneInfos = zuoqiInfo.getBloodstones().get(stage);
		if (bloodStoneInfos == null){
			bloodStoneInfos = Pod.newBloodStoneInfos();
			zuoqiInfo.getBloodstones().put(stage, bloodStoneInfos);
		}
		return bloodStoneInfos;
	}
	
	private xbean.BloodStoneInfo getNewStoneInfo(int stoneid, int stoneType){
		xbean.BloodStoneInfo info = Pod.newBloodStoneInfo();
		info.setStoneid(stoneid);
		info.setStonetype(stoneType);
		return info;
	}
	
	/**
	 * 洗练
	 * @param operatetype 0 洗练，1 保存
	 */
	public boolean washOrSave(int operatetype, int stage, int stoneid, int stoneType){
		if (!canTrain(true)){
			return false;
		}
		
		boolean result = false;
		// Any other operatetype does nothing and returns false, but the wash protocol is still
		// sent.
		switch (operatetype){
		case 0:
			result = washStone(stage, stoneid, stoneType);
			break;
		case 1:
			// After a save, stoneid becomes the saved id, so sendWashProtocol finds the stone
			// under its new id; 0 means nothing was saved.
			stoneid = saveStone(stage, stoneid, stoneType);
			result = stoneid > 0;
			break;
		}
		
		sendWashProtocol(stage, stoneid, stoneType);
		return result;
	}
	
	private void sendWashProtocol(int stage, int stoneid, int stoneType){
		SWashZuoqi send = new SWashZuoqi();
		send.zuoqikey = zuoqiInfo.getZuoqikey();
		send.stage = stage;
		send.score = zuoqiInfo.getScore();
		
		// When no stone matches, only key, stage and score are filled in.
		xbean.BloodStoneInfo stoneInfo = getStoneInfo(stage, stoneid, stoneType);
		if (stoneInfo != null){
			send.stoneid = stoneInfo.getStoneid();
			send.stonetype = stoneInfo.getStonetype();
			send.washid = stoneInfo.getWashid();
		}
		
		CommonUtil.sendProtocol(roleid, send);
	}
	
	private boolean washStone(int stage, int stoneid, int stoneType){
		Bag bag = new Bag(roleid, false);
		int itemid = EnumerManager.getIntegerValue("ZUOQI_XILIAN_ITEM");
		int num = EnumerManager.getIntegerValue("ZUOQI_XILIAN_NUM");
		// The configured wash cost is taken in full before a result is drawn; an unknown stone
		// type or a draw of 0 then returns false with the items already removed.
		if (num != bag.removeItemById(itemid, num, ItemFromEnum.Zuoqi_Wash_Consume).num){
			return false;
		}
		
		int washid = 0;
		switch (stoneType){
		case 1:
			washid = ZuoqiManager.getWashAttrid(stoneid);
			break;
		case 2:
			washid = ZuoqiManager.getWashSkillid(stoneid);
			break;
		}
		if (washid == 0){
			return false;
		}
		
		// The drawn id is kept as a pending washid, and the stone id itself stays until saveStone.
		return updateWashid(stage, stoneid, stoneType, washid);		
	}
	
	private boolean updateWashid(int stage, int stoneid, int stoneType, int washid){
		xbean.BloodStoneInfo stoneInfo = getStoneInfo(stage, stoneid, stoneType);
		if (stoneInfo == null){
			return false;
		}
		
		stoneInfo.setWashid(washid);
		return true;
	}
	
	private int saveStone(int stage, int stoneid, int stoneType){
		xbean.BloodStoneInfo stoneInfo = getStoneInfo(stage, stoneid, stoneType);
		// Only a stone with a pending washid can be saved.
		if (stoneInfo == null || stoneInfo.getWashid() == 0){
			return 0;
		}
		
		// The pending id replaces the stone id and the pending slot is cleared; attributes, buffs
		// and fight power are refreshed after that.
		stoneInfo.setStoneid(stoneInfo.getWashid());		
		stoneInfo.setWashid(0);		
		Message.sendMsgNotify(roleid, 162226, Message.getStringList(ZuoqiManager.getStoneName(stoneInfo.getStoneid(), stoneType)));
		updateAllFinalAttrs();
		updateAllBuff();
		Procedure.pexecuteWhileCommit(new PCalFightPower(roleid, 801));
		return stoneInfo.getStoneid();
	}
	
	public void sendZuoqiInfo(){
		SZuoqiInfo send = new SZuoqiInfo();
		send.zuoqiinfo = getProtocoInfo();
		CommonUtil.sendProtocol(roleid, send);
	}

	/**
	 * 更新所有buff
	 */
	private boolean updateAllBuff(){
		// Re-applies the buff only for keys of the current control type.
		List<Integer> keys = getControlAllKeys(zuoqiInfo.getControltype());
		for (int key : keys){
			addControlBuff(zuoqiInfo.getControltype(), key);
		}
		return true;
	}
	private boolean addControlBuff(int controlType, int key){
		// ControlFactory resolves the target from type and key; a null target gets no buff.
		AbstractControl control = ControlFactory.getControl(roleid, controlType, key);
		if (control == null){
			return false;
		}
		
		// A fresh buff from getBuff is passed on each call, so its values reflect the current
		// final attributes.
		return control.addBuff(getBuff());
	}
	
	private boolean removeControlBuff(int controlType, int key){
		AbstractControl control = ControlFactory.getControl(roleid, controlType, key);
		if (control == null){
			return false;
		}
		
		// Removal goes by the shared CONTROL_BUFF id, not by the buff object.
		return control.removeBuff(ZuoqiManager.CONTROL_BUFF);		
	}
	
	private String getControlName(int controlType, int key){
		AbstractControl control = ControlFactory.getControl(roleid, controlType, key);
		// An unresolved control gives an empty name in notices.
		return control == null ? "" : control.getName();
	}
	
	private ContinualBuff getBuff(){
		ContinualBuff cb = Module.getInstance().createContinualBuff(ZuoqiManager.CONTROL_BUFF);
		for (int attrType : clientAttrs){
			// Each attribute id is shifted by 3 to form its effect key, so 140 becomes 143; if the
			// created buff already has that key, the value is added to the existing one.
			int effectType = attrType + 3;
			if (effectType == 0) continue;
			
			if (!cb.getEffects().containsKey(effectType)){
				cb.getEffects().put(effectType, getEffectValue(attrType));
				continue;
			}
			
			Float oldEffectAtt = cb.getEffects().get(effectType);
			cb.getEffects().put(effectType, getEffectValue(attrType) + oldEffectAtt);
		}
		
		return cb;
	}
	
	private float getEffectValue(int attrType){
		Float val = zuoqiInfo.getFinalattrs().get(attrType);
		// A missing final attribute contributes 0.
		if (val == null){
			return 0;
		}
		// The final attribute is scaled by ATTR_TRANSFORM plus the stone ratio: a value of 200
		// with ATTR_TRANSFORM 0.1 and ratio 0.05 gives 200 * 0.15 = 30.
		return val * (EnumerManager.getFloatValue("ATTR_TRANSFORM") + getAddRatioBy(attrType));
	}
	
	public Map<Integer, Float> getControlAttrs(){
		Map<Integer, Float> attrs = new HashMap<Integer, Float>();
		// On an exception the trace is printed and the entries added so far are returned.
		try{
			for (int attrType : clientAttrs){
				attrs.put(attrType, getEffectValue(attrType));
			}
		}catch(Exception e){
			e.printStackTrace();
		}
		
		return attrs;
	}
	
	private float getAddRatioBy(int attrType){
		int addRatio = 0;
		Collection<xbean.BloodStoneInfos> values = zuoqiInfo.getBloodstones().values();
		// Adds up the ratios of every type 1 stone in every stage for this attribute, read as
		// thousandths: ratios 30 and 20 give 50 / 1000 = 0.05.
		for (xbean.BloodStoneInfos infos : values){
			for (xbean.BloodStoneInfo info : infos.getInfos()){
				if (info.getStonetype() == 1){
					addRatio += ZuoqiManager.getAttrRatioById(info.getStoneid(), attrType);
				}
			}
		}
		return addRatio / 1000f;
	}
	
	/***********************************************************************************/
	/*************                                 判断                                 */
	/***********************************************************************************/
	
	private boolean canTrain(boolean isShowMsg){		
		// A null record or an id that ZuoqiManager rejects fails; the notice goes out only when
		// isShowMsg is true, so background paths stay silent.
		if (null == zuoqiInfo || !ZuoqiManager.getInstance().canTrain(zuoqiInfo.getZuoqiid())){
			if (isShowMsg){
				Message.sendMsgNotify(roleid, 162108, null);
			}
			return false;
		}
		return true;
	}
	
	/**
	 * 是否能喂养
	 */
	private boolean canFeed(){
		int stage = zuoqiInfo.getStage();
		SZuoqiTrain conf = ZuoqiManager.getTrainConf(zuoqiInfo.getZuoqiid(), stage);
		if (conf == null){
			return false;
		}
		// A promoteTime of 0 or -1 blocks feeding with no notice, while the level and degree
		// limits send notices carrying the required value.
		if (conf.getPromoteTime() == 0|| conf.getPromoteTime() == -1){
			return false;
		}
		
		if (Properties.selectLevel(roleid) < conf.getLevelLimit()){
			Message.sendMsgNotify(roleid, 162110, Message.getStringList(conf.getLevelLimit()));
			return false;
		}
		
		if (zuoqiInfo.getDegree() < conf.getIntimacyLimit()){
			Message.sendMsgNotify(roleid, 162109, Message.getStringList(conf.getIntimacyLimit()));
			return false;
		}
		
		return true;
	}
	
	
	
	/***********************************************************************************/
	/*****************************             读数据                                   */
	/***********************************************************************************/
	
	public ZuoqiInfo getProtocoInfo(){
		ZuoqiInfo info = new ZuoqiInfo();
		info.zuoqikey = zuoqiInfo.getZuoqikey();
		info.zuoqiid = zuoqiInfo.getZuoqiid();
		info.duetime = zuoqiInfo.getDuetime();
		info.zuoqitype = getZuoqiType();
		// A stored duetime of -2 is reported as 0.
		if (zuoqiInfo.getDuetime() == -2){
			info.duetime = 0;
		}

		// Records rejected by canTrain are sent with only key, id, duetime and type set; training
		// fields, attributes and stones keep the protocol defaults.
		if (canTrain(false)){
			info.degree = zuoqiInfo.getDegree();
			info.score = zuoqiInfo.getScore();
			info.stage = zuoqiInfo.getStage();
			info.times = zuoqiInfo.getTimes();
			info.controls = getProtocolControlInfo();
			info.fashionid = zuoqiInfo.getFashionid();
			//attrs
			Role ezuoqi = getEffectRole();
			for (int attrId : clientAttrs){
				// Values are read through one ZuoqiImpl for each id in clientAttrs.
				info.datas.put(attrId, ezuoqi.getAttrById(attrId));
			}
			
			for (Map.Entry<Integer, xbean.BloodStoneInfos> entry : zuoqiInfo.getBloodstones().entrySet()){
				info.bloodstones.put(entry.getKey(), getProtocolStoneInfos(entry.getValue()));
			}
		}
		return info;
	}
	
	private BloodStoneInfos getProtocolStoneInfos(xbean.BloodStoneInfos dbinfos){
		BloodStoneInfos stoneInfos = new BloodStoneInfos();
		for (xbean.BloodStoneInfo dbinfo : dbinfos.getInfos()){
			stoneInfos.infos.add(getProtocolStoneInfo(dbinfo));
		}
		
		return stoneInfos;
	}
	
	private BloodStoneInfo getProtocolStoneInfo(xbean.BloodStoneInfo dbinfo){
		BloodStoneInfo info = new BloodStoneInfo();
		info.stonetype = dbinfo.getStonetype();
		info.stoneid = dbinfo.getStoneid();
		info.washid = dbinfo.getWashid();
		return info;
	}
	
	public List<Integer> getSkillList(int type){
		List<Integer> skillList = new ArrayList<Integer>();
		try{
			Map<Integer, Integer> stoneCounts = new HashMap<Integer, Integer>();
			// Counts the type 2 stones sharing each id across all stages (two stones with id 7
			// give 7 -> 2), then asks ZuoqiManager for the skill of the requested type at that
			// count and keeps only positive ids.
			for (xbean.BloodStoneInfos infos : zuoqiInfo.getBloodstones().values()){
				for (xbean.BloodStoneInfo info : infos.getInfos()){
					if (info.getStonetype() == 2){
						updateStoneCount(stoneCounts, info.getStoneid());
					}
				}
			}
			
			for (Map.Entry<Integer, Integer> entry : stoneCounts.entrySet()){
				int skillid = ZuoqiManager.getSkillIdByType(entry.getKey(), type, entry.getValue());
				if (skillid > 0){
					skillList.add(skillid);
				}
			}
		}catch(Exception e){
			e.printStackTrace();
		}
		
		return skillList;
	}
	
	private void updateStoneCount(Map<Integer, Integer> stoneCounts, int stoneid){
		Integer count = stoneCounts.get(stoneid);
		if (count == null){
			stoneCounts.put(stoneid, 1);
		}else{
			stoneCounts.put(stoneid, count+1);
		}		
	}
	
	/***********************************************************************************/
	/*****************************             通知其他地图                             */
	/***********************************************************************************/
	
	private void sendGNotifyUpStage(){
		//只有当前坐骑的key和通知的坐骑要创建的key是一样时，才能通知
		ZuoqiColumn zuoqiCol = ZuoqiColumn.getRoleZuoqiColumn(roleid, readonly, null);
		int status = zuoqiCol.getCurState().toInt();
		// status is the column's current state as an int; nothing is sent unless this record is
		// the selected one and status is positive.
		if (zuoqiCol.getSelectedKey() != zuoqiInfo.getZuoqikey() || status <= 0){
			return;
		}
		
		GNotifyZuoqiUpStage send = new GNotifyZuoqiUpStage();
		send.roleid = roleid;
		send.zuoqiinfo = ZuoqiColumn.creatShowZuoqiInfo(zuoqiInfo.getZuoqiid(), status, zuoqiInfo.getFashionid());
		// Queued to be sent when the surrounding procedure commits.
		GsClient.pSendWhileCommit(send);
	}
	
	/***********************************************************************************/
	/*****************************             容器操作                                 */
	/***********************************************************************************/
	
	private ControlInfo getProtocolControlInfo(){
		ControlInfo info = new ControlInfo();
		// Defaults to type 1 with no keys when there is no controls map or no entry for the
		// current type; unlike getControlInfo, it creates no entry.
		info.controltype = 1;
		if (getControls() == null){
			return info;
		}
		
		xbean.ControlInfo controlInfo = getControls().get(zuoqiInfo.getControltype());
		if (controlInfo == null){
			return info;
		}
		info.controltype = controlInfo.getControltype();
		info.keys.addAll(controlInfo.getAllkeys());
		return info;
	}
	
	private Map<Integer, xbean.ControlInfo> getControls(){
		return zuoqiInfo.getControls();
	}
	
	private xbean.ControlInfo getControlInfo(int controlType){
		// Creates and stores an empty entry for the type on first access, so callers always get a
		// stored object.
		xbean.ControlInfo controlInfo = getControls().get(controlType);
		if (controlInfo == null){
			controlInfo = Pod.newControlInfo();
			controlInfo.setControltype(controlType);
			getControls().put(controlType, controlInfo);
		}
		
		return controlInfo;
	}
	
	private List<Integer> getControlAllKeys(int controlType){
		// Returns the live stored list; adding to or removing from it changes the record directly.
		return getControlInfo(controlType).getAllkeys();
	}
	

	
	public xbean.ZuoqiInfo getZuoqiInfo(){
		return zuoqiInfo;
	}
	
	/** 坐骑key */
	public long getZuoqiKey(){
		return zuoqiInfo.getZuoqikey();
	}
	
	/** 任务进阶坐骑类型为1，否则为0 */
	private int getZuoqiType(){
		int zuoqiType = 0;
		if (isTransformTask()){
			zuoqiType = 1;
		}
		return zuoqiType;
	}
	
	/***********************************************************************************/
	/*****************************            坐骑皮肤                                  */
	/***********************************************************************************/
	
	/**获得当前外观*/	
	public int getFashionId(){
		return zuoqiInfo.getFashionid();
	}
	
	/**判断是否有这个坐骑时装id */
	public boolean hasFashion(int fashionid){
		Map<Integer,SZuoqiTrain> confs = ZuoqiManager.getTrainConfs(zuoqiInfo.getZuoqiid());
		// Checks the preview fashion of each stage from the current one down to stage 1.
		for(int stage = zuoqiInfo.getStage();stage>0;--stage){
			SZuoqiTrain conf = confs.get(stage);
			if(conf.Previewfashionid == fashionid) 
				return true;
		}
		
		return false;
	}
	
	/**替换坐骑的当前外观*/
	public void changeFashion(int fashionid){
		// Stores the new look, and sendGNotifyUpStage passes it to the map side only when this
		// record is selected and active.
		zuoqiInfo.setFashionid(fashionid);
		sendGNotifyUpStage();
	}
	
}
