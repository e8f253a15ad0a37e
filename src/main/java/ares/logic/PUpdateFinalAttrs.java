/*
 * Recomputes the role's final attributes through RoleImpl.updateAllFinalAttrs and always returns
 * true.
 */
package ares.logic;

import ares.logic.effect.Role;
import ares.logic.effect.RoleImpl;

import xdb.Procedure;

public class PUpdateFinalAttrs extends Procedure
{
    long roleId;
    public PUpdateFinalAttrs(long roleId)
    {
        this.roleId=roleId;
    }

    @Override
    public boolean process()
    {
        Role erole = new RoleImpl(roleId);
        erole.updateAllFinalAttrs();
        return true;
    }
}
