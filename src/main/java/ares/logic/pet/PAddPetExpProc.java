/*
 * Changes a pet's experience by a signed amount and carries out any level-ups it triggers. A
 * positive gain is refused when the pet is more than five levels above the role and already one
 * point short of its next level. A negative total clamps at zero. A total that reaches the
 * next-level threshold loops through levelUp, and the attribute changes it gathers are merged into
 * the skill-buff result sent to the client. Score, fight power, the exp refresh message and a log
 * entry follow, mostly deferred to commit.
 */
package ares.logic.pet;

import ares.log.LogDataType;
import ares.logic.buff.BuffAgent;
import ares.logic.buff.BuffPetImpl;
import ares.logic.effect.PetImpl;
import ares.logic.effect.Role;
import ares.logic.item.ItemAttr;
import ares.logic.item.ItemFromEnum;
import ares.logic.msg.Message;
import ares.logic.role.PCalFightPower;
import ares.logic.skill.Result;
import ares.logic.skill.SkillPet;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import xbean.PetInfo;
import xbean.Properties;

import xdb.Procedure;

/**
 * 宠物增加经验
 */
public class PAddPetExpProc extends Procedure{
	private final long roleid;
	private final int petkey;
	private final long addexp;
	/**
	 * Controls only the gain notice and stays true when the first constructor is used.
	 */
	private boolean showMsg=true;

    private ItemFromEnum itemFromEnum;



	/**
	 * @param roleid 角色ID
	 * @param petkey
	 * @param addexp  增加的经验，可为负数
	 */
	public PAddPetExpProc(long roleid, int petkey, long addexp, ItemFromEnum itemFromEnum) {
		this.roleid = roleid;
		this.petkey = petkey;
		this.addexp = addexp;
        this.itemFromEnum = itemFromEnum;
	}

	/**
	 * @param roleid 角色ID
	 * @param petkey
	 * @param addexp  增加的经验，可为负数
	 * @param show 是否显示经验提示
	 */
	public PAddPetExpProc(long roleid, int petkey, long addexp,boolean show, ItemFromEnum itemFromEnum) {
		this.roleid = roleid;
		this.petkey = petkey;
		this.addexp = addexp;
		this.showMsg=show;
        this.itemFromEnum = itemFromEnum;
	}

	@Override
	public boolean process() {
		// A zero amount counts as failure, so nothing is sent or logged.
		if(addexp==0L){
			return false;
		}

		Properties prop=xtable.Properties.get(roleid);
		if(null == prop){
			return false;
		}

		PetColumn petcol = new PetColumn(roleid, 1, false);
		Pet pet = petcol.getPet(petkey);
		if(pet == null) return false;
		PetInfo petinfo = pet.getPetInfo();
		// The values before the change are kept for the refresh message and the log.
		long srcaddexp = addexp;
		int srcLevel = petinfo.getLevel();

		long srcexp = petinfo.getExp();

		long curexp = petinfo.getExp();
		Role epet = new PetImpl(roleid, petkey);
		long nexp = epet.getNextExp();

		// Example: role level 40, pet level 46, curexp 999 and next level at 1000 give 46 > 45 and
		// 999 >= 999, so the gain is refused with a notice.
		if(petinfo.getLevel() > prop.getLevel()+ 5 && addexp>0L &&
				curexp >= nexp - 1)
		{
			Message.psendMsgNotify(roleid, 161005, null);
			return false;
		}


		// A loss that would go below zero sets exp to 0 instead, and no level is lost in this
		// branch.
		if(curexp+addexp<=0L){
			petinfo.setExp(0L);
		}else
		if(curexp+addexp>=nexp){

			petinfo.setExp(curexp+addexp); // set value

			Map<Integer, Float> changeattrs = new HashMap<Integer, Float>();
			int i = 1;
			// The loop relies on levelUp changing the exp or the threshold; a null result and the
			// cap are its only other exits. Since i starts at 1, the cap allows at most 155
			// level-ups before logging an error.
			while(petinfo.getExp() >= epet.getNextExp()) // read value
			{
				Map<Integer, Float> res = epet.levelUp();
				if(res == null)
					break;
				// putAll means a later level-up's value for an attribute replaces an earlier one.
				changeattrs.putAll(res);
				if (++i > 155)
				{
					ares.logic.item.Module.logger.error("宠物一次升级次数过多。PetExp = " + petinfo.getExp()
															+ "NextExp = " + epet.getNextExp());
					break;
				}
			}
			if(!changeattrs.isEmpty()){
				// 技能buffer变化，通知客户端
				SkillPet skillPet = new SkillPet(petinfo);
				Result result = skillPet.addSkillBuffWhileOnline();

				//补充技能结果中没有的升级属性变化
				for (Map.Entry<Integer, Float> entry : changeattrs.entrySet()) {
					// Skill-buff values take priority, and level-up values only fill in attributes
					// the result does not already report.
					if(!result.getChangedAttrs().containsKey(entry.getKey())){
						result.getChangedAttrs().put(entry.getKey(), entry.getValue());
					}
				}

				BuffAgent bagent = new BuffPetImpl(roleid, petkey);
				bagent.psendSBuffChangeResult(result);
			}

		}else{
			petinfo.setExp(curexp+addexp); // set value
		}
		// The score achievement and the gain notice apply to every positive gain, including one
		// that levelled the pet up.
		if (addexp>0L)
		{
			pet.achivePetScore(roleid);
			if (showMsg)
			{
				ItemAttr attr_petexp=ares.logic.item.Module.getInstance().getItemManager().getAttr(38746);//宠物经验道具
				if(attr_petexp!=null){
					List<String> paras = new ArrayList<String>();
					paras.add(attr_petexp.getNamecolor());
					paras.add(String.valueOf(addexp));
					Message.psendMsgNotifyWhileCommit(roleid, 160772, paras);					
				}
			}
		}

		int currLevel = petinfo.getLevel();
		// Score and fight power are recomputed only when at least one level was gained.
		if(currLevel-srcLevel>0){
			pet.updatePetScoreWhileChange();
			pexecuteWhileCommit(new PCalFightPower(roleid,PCalFightPower.PET_LVUP));

		}
		// Sends the old and new level and exp so the client can show the change.
		psendWhileCommit(roleid, new SRefreshPetExp(petkey, srcLevel, srcexp,petinfo.getLevel(), petinfo.getExp()));

        // Logs the requested amount, not the amount actually applied after clamping.
        LogDataType.CUSTOMIZE_PETEXP.logWhileCommit(roleid,pet.getBaseId(),pet.getPetkey(),pet.getUniqueId(),srcaddexp,itemFromEnum);

        return true;
	}
}
