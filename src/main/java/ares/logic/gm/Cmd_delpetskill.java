/*
 * GM command that trims the talent skills of a role's fighting pet down to one, then rebuilds the
 * pet's skill buffs and sends the refreshed skill list to the role. exec picks the target role and
 * submits a procedure. Inside it, the fighting-pet key is read, skills are removed starting from
 * the end of the list, and the buff rebuild and client refresh run only after every removal has
 * succeeded.
 */
package ares.logic.gm;

import ares.logic.buff.BuffAgent;
import ares.logic.buff.BuffPetImpl;
import ares.logic.pet.Pet;
import ares.logic.pet.PetColumn;
import ares.logic.pet.SRefreshPetSkill;
import ares.logic.pet.TalentPetSkill;
import ares.logic.skill.Result;
import ares.logic.skill.SkillPet;
import ares.logic.util.CommonUtil;

import xbean.PetInfo;
import xbean.PetSkill;

import xdb.Procedure;

import xtable.Properties;

public class Cmd_delpetskill extends GMCommand{

	@Override
	boolean exec(String[] args) {
		// Targets the GM's own role unless the argument supplies another role id.
		long roleId = getGmroleid();
		// With no argument the GM's own role is used; the first argument, when present, must parse
		// as a long.
		if(args.length>0){
			roleId = Long.valueOf(args[0]);
		}
		
		final long roleid = roleId;
		
		new Procedure() {
			
			@Override
			protected boolean process() {
				int petKey = Properties.selectFightpetkey(roleid);
				// A key of zero or below means no fighting pet is set, so the procedure ends
				// normally after telling the GM.
				if(petKey<=0) {
					sendToGM("没有设置参战宠物");
					return true;
				}
				
				PetColumn petColumn = new PetColumn(roleid, 1, false);
				
				Pet pet = petColumn.getPet(petKey);
				
				PetInfo petBean = petColumn.getPetInfo(petKey);
				if(petBean.getTalentskills().size()>1){
					// The loop walks from the last index down and rechecks the size before each
					// removal. With three skills it removes indices 2 and 1, then stops at index 0
					// because one skill is left.
					for (int i = petBean.getTalentskills().size() - 1 ; i >= 0; i--) {
						PetSkill petSkill =  petBean.getTalentskills().get(i);
						if(petBean.getTalentskills().size()<=1){
							break;
						}
						
						// A failed removal skips the buff rebuild and client refresh, and the
						// procedure returns sendToGM's result.
						if(!new TalentPetSkill(pet).removeSkillById(petSkill.getSkillid())) {
							return sendToGM("删除宠物技能失败："+petSkill.getSkillid());
						}
					}
				}
				
				// Buffs are recomputed from the pet info after the removals, and the change result
				// is sent through the pet's buff agent before the skill list refresh.
				SkillPet spet = new SkillPet(pet.getPetInfo());
				
				 Result result =  spet.addSkillBuffWhileOnline();
				 
				 BuffAgent bagent = new BuffPetImpl(roleid, petKey);
				 bagent.psendSBuffChangeResult(result);
				 
				 SRefreshPetSkill send = new SRefreshPetSkill();
				 send.petkey = petKey;
				 
				 pet.fillSRefreshPetSkill(send);
				 
				 CommonUtil.sendProtocol(roleid, send);
				
				sendToGM("删除宠物技能成功：");
				return true;
			}
		}.submit();
			
		return true;
	}
	
	@Override
	String usage() {
		return "//delpetskill [roleid]";
	}

}
