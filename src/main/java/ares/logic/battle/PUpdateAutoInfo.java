/*
 * Validates and stores a role's auto-battle settings: the role's operation and the pet's
 * operation. When the role is a fighter in a live battle, it also pushes the stored data to that
 * fighter. Operation types 1, 2 and 4 are accepted, and type 2 also requires the chosen skill to
 * be known. Pet skills are checked against the pet column outside battle, and against the pet
 * fighter when one exists in battle.
 */
package ares.logic.battle;

import ares.logic.pet.Pet;
import ares.logic.pet.PetColumn;
import ares.logic.skill.SkillRole;

import xbean.BattleInfo;

import xdb.Procedure;

import xtable.Battle;
import xtable.Roleid2battleid;

/**
 * 更新托管时所需要的数据
 *
 */
public class PUpdateAutoInfo extends Procedure
{
    private final long roleId;
    private final boolean isAuto;
    private final int roleOpId;
    private final int roleOpType;
    private final int petkey;
    private final int petOpId;
    private final int petOpType;

    public PUpdateAutoInfo(long roleId,
            boolean isAuto,
            int roleOpId,
            int roleOpType,
            int petkey,
            int petOpId,
            int petOpType)
    {
        this.roleId = roleId;
        this.isAuto = isAuto;
        this.roleOpId = roleOpId;
        this.roleOpType = roleOpType;
        this.petkey = petkey;
        this.petOpId = petOpId;
        this.petOpType = petOpType;
    }

    @Override
    protected boolean process() throws Exception
    {
        // The role's operation type is always checked. The pet's type is checked only when it is
        // positive, so 0 means no pet operation.
        if (!checkOpType(roleOpType))
        {
            return false;
        }

        if (petOpType > 0)
        {
            if (!checkOpType(petOpType))
            {
                return false;
            }
        }

        SkillRole skillRole = new SkillRole(roleId, true);
        // Type 2 names a skill id, so the role must know roleOpId.
        if (roleOpType == 2 &&
                !skillRole.hasSkill(roleOpId))
        {
            return false;
        }

        PetColumn petColumn = new PetColumn(roleId, 1, true);
        // A petkey above 0 means a pet was chosen, and that pet must exist in the role's pet
        // column. The lookup itself runs even for petkey 0.
        boolean havePet = (petkey > 0);
        Pet pet = petColumn.getPet(petkey);
        if (havePet)
        {
            if (null == pet)
            {
                return false;
            }
        }

        // outside battle the pet's skill is checked here; in battle it is checked against the pet fighter below
        Long battleId = Roleid2battleid.select(roleId);
        boolean inBattle = (null != battleId);
        BattleInfo battle = inBattle ? Battle.get(battleId) : null;
        // battle is null both when the role has no battle and when the record for its battle id is
        // missing.
        if (havePet && null == battle)
        {
            if (petOpType == 2 &&
                    !pet.hasSkill(petOpId))
            {
                return false;
            }
        }
        // The auto settings are written to BattleAutoRole before the in-battle skill checks run.
        final BattleAutoRole autoRole = BattleAutoRole.getBattleAutoRole(roleId, false);
        autoRole.setIsAuto(isAuto);
        autoRole.setRoleOpId(roleOpId);
        autoRole.setRoleOpType((short) roleOpType);
        autoRole.setPetAutoInfo(petkey, petOpId, (short) petOpType);

        if (null != battle)
        {
            Fighter roleFighter = null;
            // The role's fighter is the role-type fighter whose unique id equals roleId.
            for (Fighter fighter : battle.getFighterobjects().values())
            {
                if (fighter.isRole() &&
                        fighter.fighterBean.getUniqueid() == roleId)
                {
                    roleFighter = fighter;
                    break;
                }
            }

            if (null != roleFighter)
            {
                if (roleOpType == 2 &&
                        !roleFighter.skillAgent.hasSkill(roleOpId))
                {
                    return false;
                }

                // The pet fighter is found at the index that BattleField maps from the role
                // fighter's bean.
                final Fighter petFighter = battle.getFighterobjects()
                        .get(BattleField.getMappingIndex(roleFighter.fighterBean));

                // With a pet fighter present, the pet skill is checked against that fighter's
                // skill agent. Without one, it falls back to the pet column.
                if (null != petFighter && havePet)
                {
                    if (petOpType == 2 &&
                            !petFighter.skillAgent.hasSkill(petOpId))
                    {
                        return false;
                    }
                }
                else if (havePet && petOpType == 2 &&
                        !pet.hasSkill(petOpId))
                {
                    return false;
                }

                // The fighter receives a data snapshot of the stored auto settings.
                roleFighter.updatexAuto(autoRole.getXauto().toData());
            }
            else if (havePet && petOpType == 2 &&
                    !pet.hasSkill(petOpId))
            {
                return false;
            }

            return true;
        }

        return true;
    }

    /**
     * Accepts only operation types 1, 2 and 4. For example, 3 and 0 return false.
     */
    private boolean checkOpType(int opType)
    {
        return (opType == 1 ||
                opType == 2 ||
                opType == 4);
    }
}
