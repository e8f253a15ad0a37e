/*
 * Provides lookup and weighted random-roll helpers for mounts, backed by tables from
 * ConfigManager. initConfig, run by init and reload, groups the SZuoqiTrain table into the static
 * trainConfs map, first by type and then by rank level. getTrainConf, getBaseAttr and getBaseScore
 * read that map and return null or 0 when a key is missing. The other helpers query the SZuoQi,
 * SzuoqiUpdate, SZuoqiAttr and SZuoqiSkill tables on each call. One instance is created eagerly,
 * while most helpers are static.
 */
package ares.logic.zuoqi;

import ares.logic.main.ConfigManager;
import ares.logic.role.Attrdetail;
import ares.logic.role.SZuoQi;
import ares.logic.role.SZuoqiAttr;
import ares.logic.role.SZuoqiSkill;
import ares.logic.role.SZuoqiTrain;
import ares.logic.role.SzuoqiUpdate;
import ares.logic.util.Misc;
import ares.logic.zuoqi.control.AbstractControl;
import ares.logic.zuoqi.control.ControlFactory;
import ares.logic.zuoqi.entity.FlyZuoqi;
import ares.logic.zuoqi.entity.TempZuoqi;
import ares.logic.zuoqi.entity.WalkZuoqi;
import ares.logic.zuoqi.entity.Zuoqi;
import ares.logic.zuoqi.state.IState;
import ares.logic.zuoqi.state.StateMachine;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.TreeMap;

public class ZuoqiManager
{
	public static final int ZUOQI_DUETIME = -1;//设定的数据,请不要修改其数据
	//坐骑过期时间 的 发邮件 间隔时间，这里使用 负数为 赠送坐骑 的 过期时间发邮件
	public static final int ZUOQI_OUTTIME_SEND_MAIL = -2; //设定的数据,请不要修改其数据
	public static final int ZUOQI_MAIL_CONF_ID = 28;
	public static final int DEFAULT_STAGES_CREATE = 0;
	public static final int BASE = 1000;

	public static final int ATTR_BASE = 1000;
	/**
	 * Limits read by canAdd: control type 1 allows sizes below MAX_PET_NUM and type 2 sizes below
	 * MAX_XIAKE_NUM.
	 */
	public static final int MAX_PET_NUM = 1;
	public static final int MAX_XIAKE_NUM = 2;

	public static final int PET_DEL = 1;
	public static final int PET_IN_STORE = 2;

	public static final int CONTROL_BUFF = 500570;

	/**
	 * key 坐骑id ： value 进阶信息 key 阶数id ： 进阶配置
	 */
	public static Map<Integer, Map<Integer, SZuoqiTrain>> trainConfs = new HashMap<Integer, Map<Integer, SZuoqiTrain>>();

	public static ZuoqiManager getInstance()
	{
		return instance;
	}

	/**
	 * Created when the class loads; the private constructor keeps other code from making more
	 * instances.
	 */
	public static ZuoqiManager instance = new ZuoqiManager();

	private ZuoqiManager()
	{
	}

	/**
	 * init and reload both rebuild the whole training table from the current config.
	 */
	public void init()
	{
		initConfig();
	}

	public void reload()
	{
		initConfig();
	}

	/**
	 * 初始化配置文件
	 */
	public void initConfig()
	{
		// Built in a local map and assigned at the end, so trainConfs keeps its old content until
		// the rebuild is complete.
		Map<Integer, Map<Integer, SZuoqiTrain>> tempConfs = new HashMap<Integer, Map<Integer, SZuoqiTrain>>();
		TreeMap<Integer, SZuoqiTrain> confs = ConfigManager.getInstance()
				.getConf(SZuoqiTrain.class);

		for (SZuoqiTrain conf : confs.values())
		{
			// The outer key is getType and the inner key is getRankLevel. The first row of a type
			// creates its inner map, and later rows fall through to the put below. A later row
			// with the same type and rank level replaces the earlier one; rows arrive in the
			// TreeMap's ascending key order.
			Map<Integer, SZuoqiTrain> map = tempConfs.get(conf.getType());
			if (map == null)
			{
				map = new HashMap<Integer, SZuoqiTrain>();
				map.put(conf.getRankLevel(), conf);

				tempConfs.put(conf.getType(), map);
				continue;
			}

			map.put(conf.getRankLevel(), conf);
		}

		trainConfs = tempConfs;
	}

	/**
	 * 获取坐骑基础属性
	 * 
	 * @param zuoqiId
	 * @param stage
	 * @param attrType
	 * @return
	 */
	public static int getBaseAttr(int zuoqiId, int stage, int attrType)
	{
		// The zuoqiId argument is matched against the outer keys, which initConfig took from
		// SZuoqiTrain.getType.
		SZuoqiTrain conf = getTrainConf(zuoqiId, stage);
		if (conf == null)
			return 0;

		// Maps an attribute type code to one field of the training row; e.g. attrType 130 returns
		// conf.sudu, and any code not listed returns 0.
		if (attrType == 140)
		{
			return conf.shengming;
		}
		else if (attrType == 150)
		{
			return conf.fali;
		}
		else if (attrType == 810)
		{
			return conf.xiangong;
		}
		else if (attrType == 820)
		{
			return conf.xianfang;
		}
		else if (attrType == 80)
		{
			return conf.wugong;
		}
		else if (attrType == 100)
		{
			return conf.wufang;
		}
		else if (attrType == 130)
		{
			return conf.sudu;
		}
		else if (attrType == 1800)
		{
			return conf.zhiliao;
		}

		return 0;
	}

	/**
	 * 获取坐骑评价
	 * 
	 * @param zuoqiId
	 * @param stage
	 * @return
	 */
	public static int getBaseScore(int zuoqiId, int stage)
	{
		// Uses the same lookup as getBaseAttr; a missing type or stage gives a score of 0.
		SZuoqiTrain conf = getTrainConf(zuoqiId, stage);
		return conf == null ? 0 : conf.getScore();
	}

	/**
	 * 获取坐骑所有阶段的进阶信息
	 * 
	 * @param zuoqiId
	 * @return
	 */
	public static Map<Integer, SZuoqiTrain> getTrainConfs(int zuoqiId)
	{
		// Returns null when no SZuoqiTrain row has this type.
		return trainConfs.get(zuoqiId);
	}

	/**
	 * 获取坐骑进阶信息
	 * 
	 * @param zuoqiId
	 * @param stage
	 * @return
	 */
	public static SZuoqiTrain getTrainConf(int zuoqiId, int stage)
	{
		Map<Integer, SZuoqiTrain> map = getTrainConfs(zuoqiId);
		return map == null ? null : map.get(stage);
	}

	/**
	 * 增加能否为控制加速
	 * 
	 * @param size
	 * @param controlType 1 宠物，2 侠客
	 * @return
	 */
	public static boolean canAdd(int size, int controlType)
	{
		// With MAX_PET_NUM 1, type 1 accepts only size 0; with MAX_XIAKE_NUM 2, type 2 accepts
		// sizes 0 and 1; every other type is refused.
		if (controlType == 1)
		{
			return size < MAX_PET_NUM;
		}
		else if (controlType == 2)
		{
			return size < MAX_XIAKE_NUM;
		}
		else
		{
			return false;
		}
	}

	/**
	 * 是否可以控制此类型
	 * 
	 * @param roleid
	 * @param controlType
	 * @param key
	 * @return
	 */
	public static boolean isValid(long roleid, int controlType, int key)
	{
		AbstractControl control = ControlFactory.getControl(roleid,
				controlType, key);
		// Delegates to the control that ControlFactory returns; if no control is found, the answer
		// is not valid.
		return control == null ? false : control.isValid();
	}

	/**
	 * 创建坐骑状态
	 * 
	 * @param state
	 * @return
	 */
	public IState createState(int state)
	{
		// Maps the ZuoqiState codes 0 to 3 onto the shared StateMachine constants; any other code
		// throws RuntimeException.
		if (ZuoqiState.NULL == state)
		{
			return StateMachine.NULL;
		}

		if (ZuoqiState.WALK == state)
		{
			return StateMachine.WALK;
		}

		if (ZuoqiState.Fly == state)
		{
			return StateMachine.FLY;
		}

		if (ZuoqiState.TEMPFLY == state)
		{
			return StateMachine.TEMPFLY;
		}

		throw new RuntimeException("不存在的状态：" + state);
	}

	/**
	 * 创建坐骑
	 * 
	 * @param curZuoqiInfo
	 * @return
	 */
	public Zuoqi createZuoqi(xbean.ZuoqiInfo curZuoqiInfo)
	{
		// The class is chosen from the SZuoQi row's type: 0 builds a WalkZuoqi, 1 a FlyZuoqi and 2
		// a TempZuoqi; any other value throws.
		SZuoQi conf = getInstance().getZuoqiConf(curZuoqiInfo.getZuoqiid());
		if (0 == conf.type)
		{
			return new WalkZuoqi(curZuoqiInfo);
		}
		if (1 == conf.type)
		{
			return new FlyZuoqi(curZuoqiInfo);
		}
		if (2 == conf.type)
		{
			return new TempZuoqi(curZuoqiInfo);
		}
		throw new RuntimeException("不存在的坐骑类型：" + conf.type);
	}

	/**
	 * 获取坐骑配置
	 * 
	 * @param id
	 * @return
	 */
	public SZuoQi getZuoqiConf(int id)
	{
		// Reads the SZuoQi table on each call and returns null when the id is absent.
		return ConfigManager.getInstance().getConf(SZuoQi.class).get(id);
	}

	/**
	 * 获取坐骑是否可以培养
	 * 
	 * @param zuoqiId
	 * @return
	 */
	public boolean canTrain(int zuoqiId)
	{
		SZuoQi conf = getZuoqiConf(zuoqiId);
		if (conf == null)
			return false;
		// Any non-zero isTrained counts as trainable; an unknown id does not.
		return conf.isTrained != 0;
	}

	public String getZuoqiNameByID(int rideId)
	{
		// An unknown id gives an empty string rather than null.
		SZuoQi zuoqiConfig = getZuoqiConf(rideId);
		if (zuoqiConfig == null)
			return "";
		return zuoqiConfig.getName();
	}

	/**
	 * 可否成功
	 * 
	 * @param stage
	 * @param count
	 * @return
	 */
	public static boolean canSuccess(int stage, int count)
	{
		// Rates come from the SzuoqiUpdate row for the stage; if there is no row, the attempt
		// fails.
		SzuoqiUpdate conf = ConfigManager.getInstance().getConf(
				SzuoqiUpdate.class).get(stage);
		if (conf == null)
			return false;

		List<Integer> rates = new ArrayList<Integer>(conf.getSuccessRate());
		// count indexes the rate list and is capped at its last entry, so later tries reuse the
		// final rate; e.g. with three rates, count 5 uses rates.get(2).
		if (count >= rates.size())
			count = rates.size() - 1;
		// Succeeds when the rate is at least the roll, so rates are read on the same 0 to 1000
		// scale as the roll.
		int random = Misc.getRandomBetween(0, 1000);

		return rates.get(count) >= random;
	}

	/**
	 * 获取洗练属性id
	 * 
	 * @param stoneid
	 * @return
	 */
	public static int getWashAttrid(int stoneid)
	{
		// Copies the table into a new TreeMap so that removing the current stone leaves the config
		// table unchanged.
		Map<Integer, SZuoqiAttr> confs = new TreeMap<Integer, SZuoqiAttr>();
		confs.putAll(ConfigManager.getInstance().getConf(
				SZuoqiAttr.class));

		SZuoqiAttr conf = confs.get(stoneid);
		if (conf == null)
			return 0;
		// When isRepeat is 0, the current stone leaves the pool and the roll cannot return the
		// same id; otherwise it may.
		if (conf.isRepeat == 0)
		{
			confs.remove(stoneid);
		}

		return getRandomAttrid(confs);
	}

	/**
	 * 根据随机权重获取对应的属性
	 * 
	 * @param confs
	 * @return
	 */
	public static int getRandomAttrid(Map<Integer,SZuoqiAttr> confs)
	{
		// An empty pool returns 0.
		if (confs.size() == 0)
			return 0;

		// weightList and allConfs are filled in the same index order, so the index from
		// Misc.getProbability picks the row whose weight it chose.
		List<Integer> weightList = new ArrayList<Integer>();
		List<SZuoqiAttr> allConfs = new ArrayList<SZuoqiAttr>(confs
				.values());

		for (SZuoqiAttr eachConf : allConfs)
		{
			weightList.add(eachConf.getRatio());
		}

		SZuoqiAttr sZuoqiAttr = allConfs.get(Misc
				.getProbability(weightList));

		return sZuoqiAttr.getId();
	}

	/**
	 * 根据属性id获取类型对应的属性
	 * 
	 * @param stoneid
	 * @param attrType
	 * @return
	 */
	public static int getAttrRatioById(int stoneid, int attrType)
	{
		SZuoqiAttr conf = ConfigManager.getInstance().getConf(
				SZuoqiAttr.class).get(stoneid);
		if (conf == null)
			return 0;

		// Sums every Attrdetail of the given type, so a row that lists the type twice adds both
		// values; no match gives 0.
		int result = 0;
		for (Attrdetail detail : conf.getAttr())
		{
			if (detail.attrType == attrType)
				result += detail.attrValue;
		}

		return result;
	}

	/**
	 * 获取洗练的技能id
	 * 
	 * @param stoneid
	 * @return
	 */
	public static int getWashSkillid(int stoneid)
	{
		// Follows the same pattern as getWashAttrid, but on the skill table.
		Map<Integer, SZuoqiSkill> confs = new TreeMap<Integer, SZuoqiSkill>();
		confs.putAll(ConfigManager.getInstance().getConf(
				SZuoqiSkill.class));
		SZuoqiSkill conf = confs.get(stoneid);
		if (conf == null)
			return 0;
		if (conf.isRepeat == 0)
		{
			confs.remove(stoneid);
		}

		return getRandomSkillid(confs);
	}

	/**
	 * 根据随机权重获取对应的技能
	 * 
	 * @param confs
	 * @return
	 */
	public static int getRandomSkillid(Map<Integer, SZuoqiSkill> confs)
	{
		// Mirrors getRandomAttrid: weights come from getRatio and the index from
		// Misc.getProbability.
		if (confs.size() == 0)
			return 0;

		List<Integer> weightList = new ArrayList<Integer>();
		List<SZuoqiSkill> allConfs = new ArrayList<SZuoqiSkill>(confs
				.values());

		for (SZuoqiSkill eachConf : allConfs)
		{
			weightList.add(eachConf.getRatio());
		}

		SZuoqiSkill sZuoqiSkill = allConfs.get(Misc
				.getProbability(weightList));

		return sZuoqiSkill.getId();
	}

	/**
	 * 获取洗练石评价
	 * @param stoneid
	 * @param stoneType 1 属性，2 技能
	 * @return
	 */
	public static int getStoneScore(int stoneid, int stoneType)
	{
		// stoneType 1 reads the attr table and 2 the skill table; any other type scores 0.
		if (stoneType == 1)
		{
			return getAttrScoreById(stoneid);
		}
		else if (stoneType == 2)
		{
			return getSkillScoreById(stoneid);
		}

		return 0;
	}

	/**
	 * 根据ID获取洗练石评价
	 * @param stoneid
	 * @return
	 */
	public static int getAttrScoreById(int stoneid)
	{
		SZuoqiAttr conf = ConfigManager.getInstance().getConf(
				SZuoqiAttr.class).get(stoneid);
		return conf == null ? 0 : conf.getZuoqiScore();
	}

	/**
	 * 根据ID获取洗练石评价
	 * @param stoneid
	 * @return
	 */
	public static int getSkillScoreById(int stoneid)
	{
		SZuoqiSkill conf = ConfigManager.getInstance().getConf(
				SZuoqiSkill.class).get(stoneid);
		return conf == null ? 0 : conf.getZuoqiScore();
	}

	/**
	 * 获取洗练石名称
	 * 
	 * @param stoneid
	 * @param stoneType 1 属性，2 技能
	 * @return
	 */
	public static String getStoneName(int stoneid, int stoneType)
	{
		// Uses the same type codes as getStoneScore; an unknown type or id gives an empty string.
		if (stoneType == 1)
		{
			return getAttrNameById(stoneid);
		}
		else if (stoneType == 2)
		{
			return getSkillNameById(stoneid);
		}

		return "";
	}

	/**
	 * 根据id获取属性配置的name
	 * @param stoneid
	 * @return
	 */
	public static String getAttrNameById(int stoneid)
	{
		SZuoqiAttr conf = ConfigManager.getInstance().getConf(
				SZuoqiAttr.class).get(stoneid);
		return conf == null ? "" : conf.getName();
	}

	/**
	 * 根据id获取技能配置的name
	 * @param stoneid
	 * @return
	 */
	public static String getSkillNameById(int stoneid)
	{
		SZuoqiSkill conf = ConfigManager.getInstance().getConf(
				SZuoqiSkill.class).get(stoneid);
		return conf == null ? "" : conf.getName();
	}

	/**
	 * 获取坐骑的技能Id
	 * @param stoneid
	 * @param type 1 宠物技能，2 侠客技能
	 * @param num
	 */
	public static int getSkillIdByType(int stoneid, int type, int num)
	{
		SZuoqiSkill conf = ConfigManager.getInstance().getConf(
				SZuoqiSkill.class).get(stoneid);
		if (conf == null)
			return 0;

		// Type 1 reads getPetSkillRank and type 2 reads getQixiaSkillRank, each only when its
		// effect flag is non-zero. num is 1-based, so num 1 reads index 0. In all other cases the
		// result is 0.
		int skillid = 0;
		if (type == 1)
		{
			if (conf.petEffect != 0)
			{
				skillid = conf.getPetSkillRank().get(num - 1);
			}
		}
		else if (type == 2)
		{
			if (conf.qixiaEffect != 0)
			{
				skillid = conf.getQixiaSkillRank().get(num - 1);
			}
		}

		return skillid;
	}

}
