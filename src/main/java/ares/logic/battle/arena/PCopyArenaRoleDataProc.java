/*
 * Copies a role's current combat data into its arena records. Shape and fight power go on the
 * arena role. Final attributes, skills, shape, school and level go into the arena prop, together
 * with the fighting pet and each fighting xiake. With enough xiake, the formation and its defend
 * attributes are copied too. Each map is cleared before it is refilled, so the copy replaces the
 * previous data instead of merging with it.
 */
package ares.logic.battle.arena;

import ares.logic.PropRole;
import ares.logic.battle.formation.FormationRole;
import ares.logic.pet.Pet;
import ares.logic.pet.PetColumn;
import ares.logic.skill.SkillPet;
import ares.logic.skill.SkillRole;
import ares.logic.xiake.XiaKe;
import ares.logic.xiake.XiaKeColumn;
import ares.logic.zuoqi.ZuoqiColumn;

import java.util.List;
import java.util.Map;

import xbean.ERole;
import xbean.FormBean;
import xbean.Pod;
import xbean.XiaKeFinalAttrs;
import xbean.petFinalAttrs;

import xdb.Procedure;

import xtable.Erole;

public class PCopyArenaRoleDataProc extends Procedure {

	private final long copyRoleId;

	public PCopyArenaRoleDataProc(long copyRoleId) {
		this.copyRoleId = copyRoleId;
	}

	@Override
	protected boolean process() throws Exception {
		// A non-positive id means nothing to copy and still returns true.
		if (copyRoleId <= 0) {
			return true;
		}

		PropRole prop = PropRole.getPropRole(copyRoleId, false);
		ArenaRole ari = ArenaRole.getArenaRole(copyRoleId, false);
		ari.setShape(prop.getShape());
		ari.setFightpower(prop.getRoleTotalScore());

		// 角色本身属性以及技能属性,和人物模型数据
		ArenaRoleProp arenaRoleProp = ArenaRoleProp.getArenaRoleProp(
				copyRoleId, false);
		@SuppressWarnings("deprecation")
		ERole eRole = Erole.select(copyRoleId);
		// Without the ERole record the procedure stops after shape and fight power were written,
		// leaving the older attribute copy in place.
		if (eRole == null) {
			return true;
		}
		arenaRoleProp.getRolefinalattrs().clear();
		arenaRoleProp.getRolefinalattrs().putAll(eRole.getFinalattrs());
		arenaRoleProp.getRoleSkills().clear();
		arenaRoleProp.getRoleSkills().putAll(
				new SkillRole(copyRoleId, false).getAllSkillsLevel());
		arenaRoleProp.setShape(prop.getShape());
		arenaRoleProp.setSchool(prop.getSchool());
		arenaRoleProp.setLevel(prop.getLevel());
		
		// ZuoqiColumn supplies extra skills for the pet key and for each xiake key. These are
		// stored at level 1 and overwrite any level already recorded under the same skill id.
		ZuoqiColumn zuoqiColmn = ZuoqiColumn.getRoleZuoqiColumn(copyRoleId, false, null);

		//宠物属性
		int fightpetKey = prop.getFightpetkey();
		petFinalAttrs petAttr = arenaRoleProp.getPetfinalattr();
		// The pet attribute and skill maps are cleared even when no pet is fighting or the pet is
		// not found, so they end up empty in that case.
		petAttr.getFinalattrs().clear();
		petAttr.getSkills().clear();
		if (fightpetKey > 0) {
			PetColumn petcol = new PetColumn(copyRoleId, 1, false);
			Pet pet = petcol.getPet(fightpetKey);
			if (pet != null) {
				int shape = pet.getPetAttr().getShape();
				petAttr.getFinalattrs().putAll(pet.getFinalAttrs());
				petAttr.setPettemplateid(pet.getBaseId());
				petAttr.setPetlevel(pet.getLevel());
				petAttr.setPetname(pet.getName());
				petAttr.setShape(shape);
				petAttr.setColor(pet.getColor());
				petAttr.getSkills().putAll(new SkillPet(pet.getPetInfo()).getAllSkillsLevel());
				for(int skillId : zuoqiColmn.getPetSkills(fightpetKey)){
					petAttr.getSkills().put(skillId, 1);
				}
			}
		} 
		//侠客属性
		XiaKeColumn xiakecol = XiaKeColumn.getXiaKeColumn(copyRoleId, false);
		List<XiaKe> xiakes = xiakecol.getFightXiaKes();
		arenaRoleProp.getXiakefinalattrsmap().clear();
		for (XiaKe xk : xiakes) {
			XiaKeFinalAttrs xiaKeBean = Pod.newXiaKeFinalAttrs();
			int xiakeId = xk.getId();
			// The copied map is keyed by xiake id, while ZuoqiColumn skills are looked up by the
			// column's xiake key.
			int xiakeKey = xiakecol.getXiakeKeyById(xiakeId);
			Map<Integer, Float> attr = xk.getXiakeinfo().getFinalattrs();
			xiaKeBean.getFinalattrs().putAll(attr);
			xiaKeBean.setXiakelevel(xk.getLevel());
			xiaKeBean.setColor(0);
			xiaKeBean.getSkills().putAll(xk.getAllSkillsLevel());
			
			for(int skillId : zuoqiColmn.getXiakeSkills(xiakeKey)){
				xiaKeBean.getSkills().put(skillId, 1);
			}
			
			xiaKeBean.setStage(0);
			arenaRoleProp.getXiakefinalattrsmap().put(xiakeId, xiaKeBean);
		}
		// 角色阵形信息和防守属性信息
		if (addForm(xiakes)) {
			int formLevel = 0;
			int formId = prop.getDefultform();
			FormBean level = prop.getFormationsmap().get(formId);
			if (level != null) {
				formLevel = level.getLevel();
			}
			arenaRoleProp.setFormid(formId);
			arenaRoleProp.setFormlevel(formLevel);
			// 角色防守信息
			arenaRoleProp.getDefendattrs().clear();
			arenaRoleProp.getDefendattrs().putAll(
					FormationRole.getFormationRole(copyRoleId, false).getDefendAttrs(
							formId));
		}

		return true;

	}
	
	private boolean addForm(List<XiaKe> xiakes) {
		// True when four or more xiake are fighting.
		return xiakes.size() >= 4;
	}

}
