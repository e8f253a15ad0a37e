/*
 * Teaches a pet a skill by consuming one skill book from the role's bag. The book's config row
 * names the skill, whose own config row must exist. The pet must not already have that skill or
 * its mutex skill, and its subject must be listed for the skill. When the pet's skill list is
 * full, a random existing skill is replaced. Otherwise a roll against a learn rate either adds the
 * skill or falls back to replacement. After either path the skill buffs, score, HP/MP, fight
 * power, client skill list and activity counter are updated, and the pet is locked.
 */
package ares.logic.pet;

import ares.logic.buff.BuffAgent;
import ares.logic.buff.BuffPetImpl;
import ares.logic.effect.PetImpl;
import ares.logic.item.Bag;
import ares.logic.item.ItemFromEnum;
import ares.logic.item.PetItemAttr;
import ares.logic.main.ConfigManager;
import ares.logic.msg.Message;
import ares.logic.role.PCalFightPower;
import ares.logic.skill.Result;
import ares.logic.skill.SPetSkillitem;
import ares.logic.skill.SkillPet;
import ares.logic.task.openservice.OpenServiceRole;
import ares.logic.task.openservice.TaskEnum;
import ares.logic.util.Misc;

import java.util.LinkedList;
import java.util.List;

import xbean.PetSkill;
import xbean.Pod;

import xdb.Procedure;

/**
 * @Description：寵物使用技能書
 */
public class PPetUseSkillBookProc extends Procedure {

    private final long roleId;

    private final int bookId;

    private final int petKey;

    public PPetUseSkillBookProc(long roleId, int bookId, int petKey) {
        this.roleId = roleId;
        this.bookId = bookId;
        this.petKey = petKey;
    }

    @Override
    protected boolean process() throws Exception {
        PetColumn petcol = new PetColumn(roleId, 1, false);
        Pet pet = petcol.getPet(petKey);
        if (pet == null) {
            Module.logger.error("宠物使用技能书的宠物： " + petKey + " 不存在...");
            return true;
        }
        Bag bag = new Bag(roleId, false);
        // The book is taken before its config is read, so every later return false depends on the
        // procedure not committing to leave the bag unchanged.
        if (bag.removeItemById(bookId, 1, ItemFromEnum.Pet_Learn_Skill).num != 1) {
            Module.logger.info("role have no skillbook itemid:" + bookId
                    + ",roleId:" + roleId);
            return false;
        }
        PetItemAttr attr = ConfigManager.getInstance()
                .getConf(PetItemAttr.class).get(bookId);
        if (null == attr) {
            Module.logger.error("宠物打造技能的物品并非技能书： ...");
            return false;
        }

        int skillid = attr.getSkillid();
        SPetSkillitem petSkillitem = PetManager.getSPetSkillItemConfig(skillid);
        if (null == petSkillitem) {
            return false;
        }

        // 檢查是否有可以學習的條件--有可能是衝突特性
        if (!checkPetAndSkill(pet, petSkillitem)) {
            return false;
        }

        // LearnPetSkill wraps the same pet, so its skill count and capacity reflect the list that
        // replacePetSKill edits in place.
        AbstractPetSkill learnSkill = new LearnPetSkill(pet);

        // 技能已满时直接替换技能
        if (learnSkill.getPetSkills().size() >= learnSkill.getMaxSkillNum()) {
            // 替换技能
            if (!replacePetSKill(pet, petSkillitem)) {
                return false;
            }
        } else {
            int random;
            // petskillstuycost--技能学习概率配置
            SPetSkillStudyConfig petSkillStudyConfig = PetManager
                    .getSPetSkillStudyConfig(pet.getLearnSkillNum() + 1);
            if (null == petSkillStudyConfig) {
                return false;
            }
            int skillRate = petSkillStudyConfig.normal;
            // Rates are out of 10000, and a rare skill uses the row's rare rate instead of the
            // normal one.
            if (1 == petSkillitem.israre) {
                skillRate = petSkillStudyConfig.rare;
            }
            random = Misc.getRandomBetween(0, 9999);

            // Example: with a rate of 3000, a draw of 2999 learns the skill and a draw of 3000
            // replaces an existing one instead.
            if (random < skillRate) {
                // 将技能打入宠物技能列表
                if (!learnSkill.addSkill(skillid, -1L, 0, 1)) {
                    return false;
                }

                // 提示玩家技能打造成功
                Message.psendMsgNotifyWhileCommit(roleId, 170061,
                        Message.getStringList(petSkillitem.getSkillname()));
            } else {
                // 替换技能
                if (!replacePetSKill(pet, petSkillitem)) {
                    return false;
                }
            }
        }

        // 将技能效果转换成buff
        SkillPet spet = new SkillPet(pet.getPetInfo());

        // Buffs are rebuilt from the pet's whole skill list after the change, so this covers both
        // the learn and the replace path.
        Result result = spet.addSkillBuffWhileOnline();
        BuffAgent bagent = new BuffPetImpl(roleId, petKey);
        bagent.psendSBuffChangeResult(result);

        pet.updatePetScoreWhileChange();

        new PetImpl(roleId, petKey).sendFullHpMp();

        // 添加技能主要数据变化触发战力重算协议
        pexecuteWhileCommit(new PCalFightPower(roleId, PCalFightPower.PET_EQUIPSKILL));

        SRefreshPetSkill send = new SRefreshPetSkill();
        send.petkey = petKey;
        pet.fillSRefreshPetSkill(send);
        // Operating type 1 is set on this refresh only; the refine confirm sends the same packet
        // without setting it.
        send.operatingtype = 1;
        psendWhileCommit(roleId, send);
        OpenServiceRole.getInstance(roleId, false).countActivity(TaskEnum.OPEN_SERVICE_PETSKILL, 1);
        pet.petSetLock();
        return true;
    }

    /**
     * Picks one forgettable skill by weighted chance and overwrites it in place with the new
     * skill. Innate skills (type 0) are refused with a notice.
     */
    private boolean replacePetSKill(Pet pet, SPetSkillitem petSkillitem) {
        int addSkillId = petSkillitem.id;
        List<Integer> canForgetSkillIds = pet.getCanForgetSkillIds();

        // Weights are parallel to the candidate list, so the index drawn from them also indexes
        // canForgetSkillIds.
        List<Integer> canForgetSkillRate = getReplaceRate(canForgetSkillIds);

        int index = Misc.getProbability(canForgetSkillRate);
        if (index < 0 || index >= canForgetSkillIds.size()) {
            PetManager.logger.error("PPetUseSkillBookProc.random index is error!roleId:"
                    + roleId
                    + ",index:"
                    + index
                    + ",canForgetSkillIds:"
                    + canForgetSkillIds.toString());
            return false;
        }

        int forgetSkillId = canForgetSkillIds.get(index);
        List<PetSkill> skills = pet.getPetInfo().getSkills();
        for (int i = 0; i < skills.size(); ++i) {
            if (skills.get(i).getSkillid() != forgetSkillId) {
                continue;
            }

            // 不能替换固有技能
            if (skills.get(i).getSkilltype() == 0) {
                Message.sendMsgNotify(roleId, 160729, null);
                return false;
            }

            // Removing and inserting at the same index keeps the position of every other skill in
            // the list.
            skills.remove(i);
            skills.add(i, genPetSkill(addSkillId));
            // 遗忘闪现技能，删除闪现宠物缓存
            if (pet.isShanXianSkill(forgetSkillId)) {
                PetColumn petColumn = new PetColumn(roleId, 1, false);
                petColumn.removeFromShanXianPets(pet.getPetkey());
            }

            // 新增闪现技能,添加到闪现宠物缓存
            if (pet.isShanXianSkill(addSkillId)) {
                PetColumn petColumn = new PetColumn(roleId, 1, false);
                petColumn.addPetKeyWithShanXian(pet.getPetkey());
            }

            break;
        }

        // The forgotten skill is also cleared from the pet's auto-skill setting.
        PetManager.removePetAutoSkill(roleId, petKey, forgetSkillId);

        SPetSkillitem forgetPetSkillitem = PetManager
                .getSPetSkillItemConfig(forgetSkillId);
        if (null == forgetPetSkillitem) {
            return false;
        }
        // 提示玩家技能替换成功
        Message.psendMsgNotifyWhileCommit(
                roleId,
                170062,
                Message.getStringList(petSkillitem.getSkillname(),
                        forgetPetSkillitem.skillname));
        return true;
    }

    /**
     * Builds a skill with expiry -1 and type 1; type 1 is not the type 0 that replacePetSKill
     * refuses, so a learned skill can itself be replaced later.
     */
    private PetSkill genPetSkill(int skillId) {
        PetSkill petSkill = Pod.newPetSkill();
        petSkill.setExpiretime(-1L);
        petSkill.setSkilltype(1);
        petSkill.setSkillid(skillId);
        return petSkill;
    }

    /**
     * Returns one weight per skill id in the same order; an id with no config gets weight 0.
     */
    private List<Integer> getReplaceRate(List<Integer> skillIds) {
        List<Integer> rates = new LinkedList<Integer>();
        for (Integer skillId : skillIds) {
            SPetSkillitem petSkillItemConfig = PetManager
                    .getSPetSkillItemConfig(skillId);
            if (null == petSkillItemConfig) {
                rates.add(0);
                continue;
            }
            rates.add(petSkillItemConfig.exchangeweight);
        }
        return rates;
    }

    /**
     * 检查是否符合学习的条件
     */
    private boolean checkPetAndSkill(Pet pet, SPetSkillitem petSkillitem) {
        if (!checkPetHasSkill(pet, petSkillitem)) {
            return false;
        }

        // 检查 职业和属性
        if (!checkPetType(pet, petSkillitem)) {
            return false;
        }
        return true;
    }

    /**
     * 检查 是否 已有此技能或有冲突的技能
     */
    private boolean checkPetHasSkill(Pet pet, SPetSkillitem petSkillitem) {
        if (pet.hasSkill(petSkillitem.getId())) {
            return false;
        }

        if (pet.hasSkill(petSkillitem.mutexskill)) {
            return false;
        }

        return true;
    }

    /**
     * 检查 职业和属性
     */
    private boolean checkPetType(Pet pet, SPetSkillitem petSkillitem) {
        // The subject field is a ";"-separated list of integers; for "1;3", a pet with subject 3
        // matches. A non-numeric entry makes parseInt throw.
        String[] types = petSkillitem.subject.split(";");
        for (String type : types) {
            if (pet.getPetAttr().petSubject == Integer.parseInt(type)) {
                return true;
            }
        }

        return false;
    }
}
