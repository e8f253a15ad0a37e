/*
 * Applies a new speed-up level and value to one of a role's pets. The request is ignored when the
 * pet is missing or already has exactly this level and value. A missing config row for the level
 * throws, naming the account creation time. The value must lie inside the row's min/max range, and
 * the pet level must meet the row's requirement. Only after all checks pass are the new values
 * written, the speed-up buff rebuilt, HP/MP pushed and the confirmation queued.
 */
package ares.logic.pet;

import ares.logic.buff.BuffAgent;
import ares.logic.buff.BuffPetImpl;
import ares.logic.effect.PetImpl;

import xdb.Procedure;

import xtable.Properties;

/**
 * 宠物御风
 *
 */
public class PPetSpeedUp extends Procedure {
    private final long roleId;
    private final int petKey;
    private final int speedupLevel;
    private final int speedupValue;

    public PPetSpeedUp(long roleId, int petKey, int speedupLevel,
            int speedupValue) {
        super();
        this.roleId = roleId;
        this.petKey = petKey;
        this.speedupLevel = speedupLevel;
        this.speedupValue = speedupValue;
    }

    @Override
    protected boolean process() throws Exception {
        PetColumn petColumn = new PetColumn(roleId, 1, false);
        Pet pet = petColumn.getPet(petKey);
        if (null == pet)
            return false;

        // 新的和旧的一致时直接返回
        if (pet.getSpeedUpValue() == speedupValue
                && pet.getSpeedUpLevel() == speedupLevel) {
            return false;
        }

        // 检查新的 数值区间
        SPetControlSpeed newConfig = PetManager
                .getSPetControlSpeed(speedupLevel);
        if (newConfig == null) {
            throw new NullPointerException("宠物御风配置表配置有问题  speedupLevel="
                    + speedupLevel + "不存在" + "账号创建时间 :"
                    + Properties.selectCreatetime(roleId));
        }

        // Bounds are inclusive: with min 100 and max 200, values 100 through 200 pass and 201 is
        // logged and rejected.
        if (speedupValue >= newConfig.getMinspeed()
                && speedupValue <= newConfig.getMaxspeed()) {
            // pass

        } else {
            PetManager.logger.error("宠物御风参数有误！！！newLevel:" + speedupLevel
                    + ", newValue:" + speedupValue);
            return false;
        }

        // The level requirement comes from the new level's row, so a pet can meet it for a lower
        // speed-up level and fail it for a higher one.
        if (pet.getLevel() < newConfig.getLvrequire()) {
            return false;
        }

        pet.setSpeedUpLevel(speedupLevel);
        pet.setSpeedUpValue(speedupValue);

        // 移除旧的
        BuffAgent buffpet = new BuffPetImpl(roleId, petKey);
        // The fixed buff id is removed first so that only the buff rebuilt from the values just
        // stored remains on the pet.
        buffpet.psendSBuffChangeResult(buffpet.removeCBuff(500454));
        // 更新新的
        buffpet.psendSBuffChangeResult(pet.refreshSpeedUpBuff());

        new PetImpl(roleId, petKey).sendFullHpMp();

        SPetSpeedUp snd = new SPetSpeedUp(pet.getSpeedUpLevel(),
                pet.getSpeedUpValue(), petKey);
        psendWhileCommit(roleId, snd);
        return true;
    }

}
