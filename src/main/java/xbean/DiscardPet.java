/*
 * Declares an xdb bean that wraps one PetInfo with a role id, a delete date and an int reason.
 */
package xbean;

import xdb.Bean;

public interface DiscardPet extends Bean {
    public DiscardPet copy();
    public DiscardPet toPoolData();
    public DiscardPet toData();
    public DiscardPet toBean();
    public DiscardPet toDataIf();
    public DiscardPet toBeanIf();

    /**
     * The pet has getters only; roleid, deletedate and reason each have a setter.
     */
    public PetInfo getPet();
    public PetInfo getPetAsData();
    public long getRoleid();
    public long getDeletedate();
    public int getReason();

    public void setRoleid(long o);
    public void setDeletedate(long o);
    public void setReason(int o);
}
