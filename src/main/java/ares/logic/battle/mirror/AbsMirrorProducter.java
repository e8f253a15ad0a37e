/*
 * Builds battle mirror data from a live player's saved state for one use, such as the arena or a
 * faction task. Static product picks the producer registered for the mirror type and calls
 * productMirrorProp. That method fills the property bean through toData, then stores the
 * subclass's role and pet monster template ids. Last, it empties the copied final attributes when
 * the subclass asks for template attributes instead. By default toData copies the role's
 * attributes, skills, look, fighting pet, fighting xiake and, with four or more xiake, its default
 * formation.
 */
package ares.logic.battle.mirror;

import ares.logic.PUpdateFinalAttrs;
import ares.logic.PropRole;
import ares.logic.battle.formation.FormationRole;
import ares.logic.pet.Pet;
import ares.logic.pet.PetColumn;
import ares.logic.skill.SkillPet;
import ares.logic.skill.SkillRole;
import ares.logic.util.CommonUtil;
import ares.logic.xiake.XiaKe;
import ares.logic.xiake.XiaKeColumn;
import ares.logic.zuoqi.ZuoqiColumn;

import java.util.HashMap;
import java.util.List;
import java.util.Map;

import xbean.ArenaRoleProp;
import xbean.ERole;
import xbean.FormBean;
import xbean.Pod;
import xbean.XiaKeFinalAttrs;
import xbean.petFinalAttrs;

import xtable.Erole;

/**
 * 镜像生产器
 */
public abstract class AbsMirrorProducter {
	
	/** 竞技场  镜像生产器 */
	public static final int TYPE_ARENA = 1;
	
	// 帮派任务
	public static final int TYPE_FACTION_TASK = 2;
	
	/**
	 * Registry of producers keyed by mirror type. Each type maps to one shared instance for the
	 * whole process, so a producer keeps no state between calls.
	 */
	private static Map<Integer,AbsMirrorProducter> producterMap = new HashMap<Integer, AbsMirrorProducter>();
	static {
		producterMap.put(TYPE_ARENA, new ArenaMirrorProducter());
		producterMap.put(TYPE_FACTION_TASK, new FactionTaskProducter());
	}
	
	/**
	 * 生产镜像
	 * @param mirrorType 使用场景的镜像，如 竞技场，
	 * @param roleId  
	 * @return
	 */
	public static MirrorPropData product(int mirrorType , long roleId){
		
		AbsMirrorProducter producter = producterMap.get(mirrorType);
		// Any type with no registered producer, meaning any value other than 1 or 2, fails with a
		// RuntimeException that carries the type.
		if(producter == null) throw new RuntimeException("AbsMirrorProducter ... \u8fd9\u79cd\u7c7b\u578b\u4e0d\u9700\u8981\u521b\u5efa\u955c\u50cf   mirrorType = " + mirrorType );
		
		return producter.productMirrorProp(roleId);
	}
	
	/**
	 * 生成 要使用的镜像数据
	 * @param roleId
	 * @return
	 */
	public MirrorPropData productMirrorProp(long roleId){
		MirrorPropData mirror = new MirrorPropData(roleId, toData(roleId));
		
		mirror.setRoleMonsterId(getRoleMonsterId(roleId));
		mirror.setPetMonsterId(getPetMonsterId(roleId));
		
		// Clearing runs last so that it empties the attributes toData has just copied. The monster
		// ids set above are not affected.
		clearAttr(mirror);
		
		return mirror;
	}
	
	/**
	 * 获取 玩家镜像使用的 怪物ID
	 * @param roleId
	 * @return
	 */
	protected abstract int getRoleMonsterId(long roleId);
	/**
	 * 获取 宠物镜像使用的 怪物ID
	 * @param roleId
	 * @return
	 */
	protected abstract int getPetMonsterId(long roleId);
	/**
	 * 将玩家转换为镜像元素数据
	 * @param roleId
	 * @return
	 */
	protected ArenaRoleProp toData( long roleId ){
		return createRoleMirror(roleId);
	}
	/**
	 * 是使用镜像的属性还是怪物模板属性
	 * @return
	 */
	protected boolean replaceRoleAttr(){
		return false;
	}
	protected boolean replacePetAttr(){
		return false;
	}
	
	private void clearAttr(MirrorPropData mirror){
		// Emptying the role's final attributes makes the role monster template's attributes apply
		// in their place.
		if( replaceRoleAttr() ){
			mirror.getPropBean().getRolefinalattrs().clear();
		}
		if( replacePetAttr() ){
			petFinalAttrs petAttr = mirror.getPropBean().getPetfinalattr();
			// Pet attributes are cleared only when they are present and non-empty.
			if( petAttr != null && CommonUtil.isNotEmpty(petAttr.getFinalattrs()) ){
				petAttr.getFinalattrs().clear();
			}
		}
	}
	
	/**
	 * 生成 镜像战香客的 属性数据
	 * @param copyRoleId
	 * @return
	 */
	private ArenaRoleProp createRoleMirror( long copyRoleId ){
		// A non-positive id yields null, so the mirror then carries no property bean.
		if( copyRoleId <= 0 ){
			return null;
		}
		ArenaRoleProp arenaRoleProp = Pod.newArenaRolePropData();
		PropRole prop = PropRole.getPropRole(copyRoleId, true);
		ERole eRole = Erole.select(copyRoleId);
		
		arenaRoleProp.getRolefinalattrs().clear();
		// When the role has no stored ERole record, its final attributes are computed first and
		// the record is then read again with get.
		if( eRole == null ){
			new PUpdateFinalAttrs( copyRoleId ).call();
			eRole = Erole.get(copyRoleId);
		}
		
		
		arenaRoleProp.getRoleskills().clear();
		
		//人物基础属性
		arenaRoleProp.getRolefinalattrs().putAll(eRole.getFinalattrs());
		
		//技能
		arenaRoleProp.getRoleskills().putAll(new SkillRole(copyRoleId, true).getAllSkillsLevel());
		
		arenaRoleProp.setShape(prop.getShape());
		arenaRoleProp.setSchool(prop.getSchool());
		arenaRoleProp.setLevel(prop.getLevel());
		
		//坐骑
		ZuoqiColumn zuoqiColmn = ZuoqiColumn.getRoleZuoqiColumn(copyRoleId, true, null);
		
		//宠物
		int fightpetKey = prop.getFightpetkey();
		petFinalAttrs petAttr = arenaRoleProp.getPetfinalattr();
		petAttr.getFinalattrs().clear();
		petAttr.getSkills().clear();
		// A fight pet key of 0 or below, or a key with no matching pet, leaves the pet attributes
		// and skills empty.
		if (fightpetKey > 0) {
			PetColumn petcol = new PetColumn(copyRoleId, 1,true);
			Pet pet = petcol.getPet(fightpetKey);
			if (pet != null) {
				int shape = pet.getPetAttr().getShape();
				//基础属性
				petAttr.getFinalattrs().putAll(pet.getFinalAttrs());
				petAttr.setPettemplateid(pet.getBaseId());
				petAttr.setPetlevel(pet.getLevel());
				petAttr.setPetname(pet.getName());
				petAttr.setShape(shape);
				petAttr.setColor(pet.getColor());
				//技能＝自身技能＋骑乘技能
				petAttr.getSkills().putAll(new SkillPet(pet.getPetInfo()).getAllSkillsLevel());
				// Riding skills are added at level 1 after the pet's own skills. A riding skill
				// with the same id as an own skill replaces that skill's level.
				for (int skillId : zuoqiColmn.getPetSkills(fightpetKey)) {
					petAttr.getSkills().put(skillId, 1);
				}
			}
		}
		
		//战香客属性
		XiaKeColumn xiakecol = XiaKeColumn.getXiaKeColumn(copyRoleId,true);
		List<XiaKe> xiakes = xiakecol.getFightXiaKes();
		arenaRoleProp.getXiakefinalattrsmap().clear();
		
		for (XiaKe xk : xiakes) {
			XiaKeFinalAttrs xiaKeBean = Pod.newXiaKeFinalAttrs();
			int xiakeId = xk.getId();
			// Riding skills are looked up by the column key, while the output map is keyed by the
			// xiake id.
			int xiakeKey = xiakecol.getXiakeKeyById(xiakeId);
			//基础属性
			Map<Integer, Float> attr = xk.getXiakeinfo().getFinalattrs();
			xiaKeBean.getFinalattrs().putAll(attr);
			xiaKeBean.setXiakelevel(xk.getLevel());
			// Color and stage are fixed at 0 in the mirror instead of being copied.
			xiaKeBean.setColor(0);
			//技能＝自身技能＋坐骑骑乘技能
			xiaKeBean.getSkills().putAll(xk.getAllSkillsLevel());
			for(int skillId : zuoqiColmn.getXiakeSkills(xiakeKey)){
				xiaKeBean.getSkills().put(skillId, 1);
			}
			xiaKeBean.setStage(0);
			arenaRoleProp.getXiakefinalattrsmap().put(xiakeId, xiaKeBean);
		}
		//阵型
		if(addForm(xiakes)){
			int formLevel = 0;
			int formId = prop.getDefultform();
			FormBean level = prop.getFormationsmap().get(formId);
			// A default form with no entry in the role's formation map is copied with level 0.
			if( level != null ) formLevel = level.getLevel();
			
			arenaRoleProp.setFormid(formId);
			arenaRoleProp.setFormlevel(formLevel);
			
			arenaRoleProp.getDefendattrs().clear();
			arenaRoleProp.getDefendattrs().putAll(FormationRole.getFormationRole(copyRoleId, true).getDefendAttrs(formId));
		}
		return arenaRoleProp;
	}
	/**
	 * 是否使用阵型加成
	 * 取决于有无4个战侠
	 * @param xiakes
	 * @return
	 */
	private boolean addForm(List<XiaKe> xiakes){
		//如果不使用4个战侠，将没有阵型加成
		return (xiakes.size() >= 4);
	}
}
