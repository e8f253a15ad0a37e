/*
 * Builds static lookup tables from config and serves config lookups for TransformRole. init fills
 * temporary maps and then swaps the static references, so a reader sees either the old table or
 * the complete new one, never a half-built table. The other methods read config directly and
 * return -1, false or null when an entry is missing.
 */
package ares.logic.school.transformrole;

import ares.log.Module;
import ares.logic.item.Schoolequip;
import ares.logic.item.Sgemid;
import ares.logic.item.Sgenderequip;
import ares.logic.item.Sschoolequip;
import ares.logic.main.ConfigManager;
import ares.logic.role.RoleColorManager;
import ares.logic.role.SdyeCost;
import ares.logic.skill.SkillManager;
import ares.logic.util.CommonUtil;
import ares.logic.yuanbao.SAddCash;
import ares.logic.yuanbao.SZhuanZhicost;
import ares.logic.yuanbao.platform.CommonPlatChannel;
import ares.logic.zhiye.SVocationalskill;

import java.util.HashMap;
import java.util.List;
import java.util.Map;

public class TransformRoleManager {
	// 好友信息的messageid
	public static int FRIEND_MSG_ID =  369 ;
	
	// 角色染色奖励
	public static int ROLECOLOR_AWARD_ID = 7497;
	
	/**
	 * Keys are built from roofid and channel, and only configs that pass checkServerId are kept. A
	 * later config with an equal key replaces an earlier one.
	 */
	private static Map<CommonPlatChannel,SZhuanZhicost> platChannelInfo = new HashMap<CommonPlatChannel,SZhuanZhicost>();
	
	/**
	 * Maps a school to a second map from point to skill id. That inner map holds only skills whose
	 * acupoint is 1.
	 */
	private static Map<Integer,Map<Integer,Integer> > skillIds = new HashMap<Integer,Map<Integer,Integer> >();
	
	public static void init(){
		Map<CommonPlatChannel,SZhuanZhicost> platChannelTemp = new HashMap<CommonPlatChannel,SZhuanZhicost>();
		for(SZhuanZhicost goodConf : ConfigManager.getInstance().getConf(SZhuanZhicost.class).values() ){
			if( !CommonUtil.checkServerId(goodConf.serverid) ){
				continue;
			}
			CommonPlatChannel platChannel = new CommonPlatChannel(goodConf.roofid,goodConf.channel);
			platChannelTemp.put(platChannel,goodConf);
		}
		platChannelInfo = platChannelTemp;
		
		Map<Integer,Map<Integer,Integer> > skillIdsTmp = new HashMap<Integer,Map<Integer,Integer> >();
		for( SVocationalskill conf : ConfigManager.getInstance().getConf(SVocationalskill.class).values() ){
			int schoolId = SkillManager.getSchoolByAcupointId(conf.id);
			Map<Integer,Integer> schoolSkillIdsTmp = skillIdsTmp.get(schoolId);
			if( null == schoolSkillIdsTmp ){
				schoolSkillIdsTmp = new HashMap<Integer,Integer>();
				skillIdsTmp.put(schoolId, schoolSkillIdsTmp);
			}
			for( int skillIdTmp : conf.getSkilllist() ){
				if( SkillManager.getAcupoint(skillIdTmp) == 1 ){
					// When two skills of a school share a point, the one iterated last wins.
					schoolSkillIdsTmp.put(SkillManager.getPoint(skillIdTmp), skillIdTmp);
				}
			}
		}
		skillIds = skillIdsTmp;
	}
	
	public static Map<Integer,Integer> getNewSchoolSkills(int school){
		// Returns null for a school that has no vocational skill config.
		return skillIds.get(school);
	}
	
	public static List<Integer> getSkillInfo(int school){
		return SkillManager.getSchoolSkills(school);
	}
	
	public static int getNewSchoolItemId(long roleId, int equipId, int school){
		Sschoolequip schoolEquip = ConfigManager.getInstance().getConf(Sschoolequip.class).get(equipId);
		if( schoolEquip == null ){
			Module.logger.error("门派装备转换ItemId对应信息不存在!Sschoolequip roleId="+roleId+ " itemId=" + equipId);
			return -1;
		}
		
		// The first entry whose school matches wins. A missing equipId config is logged and
		// returns -1, while an existing config with no matching school returns -1 without logging.
		for( Schoolequip conf : schoolEquip.schoolequip ){
			if( conf.school == school ){
				return conf.equipid;
			}
		}
		return -1;
	}
	
	public static int getNewSexItemId(long roleId, int equipId){
		Sgenderequip genderEquip = ConfigManager.getInstance().getConf(Sgenderequip.class).get(equipId);
		if( null == genderEquip ){
			Module.logger.error("性别装备转换ItemId对应信息不存在!Sgenderequip roleId="+roleId + " itemId=" + equipId);
			return -1;
		}
		// Returns -1 and logs an error when equipId has no gender config.
		return genderEquip.equipid;
	}
	
	public static SdyeCost getReturnColorItemNum(int pos, int color){
		return RoleColorManager.getColorCostConfig(pos,color);
	}
	
	public static boolean canConvert(int srcItemId, int convertItemId){
		Sgemid gemConf = ConfigManager.getInstance().getConf(Sgemid.class).get(srcItemId);
		if( gemConf == null ){
			return false;
		}
		
		// Returns false when the source gem has no config. Otherwise the target must appear in
		// that config's gemid list.
		return gemConf.gemid.contains(convertItemId);
	}
	
	public static SAddCash getRoleTransformGoods(CommonPlatChannel myPlatChannel){
		// The first entry whose key generalContains the role's channel wins. Because HashMap
		// iteration order is unspecified, overlapping keys can match in any order. The returned
		// SAddCash is looked up by sellpricenum, and null is returned when nothing matches.
		for( Map.Entry<CommonPlatChannel,SZhuanZhicost> entry : TransformRoleManager.platChannelInfo.entrySet() ){
			if( entry.getKey().generalContains(myPlatChannel) ){
				return (SAddCash)ConfigManager.getInstance().getConf(SAddCash.class).get(entry.getValue().sellpricenum);
			}
		}
		return null;
	}
}
