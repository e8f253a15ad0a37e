/*
 * Grants a role a title inside a database procedure, first removing that title if the role already
 * has it, then adding it with the values passed here and calling onTitle for the same id; the
 * procedure always reports success.
 */
package ares.logic.activity.schoolcheckpoints;

import ares.logic.title.Title;

import xdb.Procedure;

public class PAddSchoolCheckPointsTitleProc extends Procedure {
    private final long roleId;
    private final int titleId;

    public PAddSchoolCheckPointsTitleProc(long roleId, int titleId) {
        this.roleId = roleId;
        this.titleId = titleId;
    }

    @Override
    protected boolean process() throws Exception {
        //删除重复称号
        Title title = new Title(roleId, false);
        if (title.roleHasTitle(titleId)) {
            Title.removeTitle(roleId, titleId);
        }
        //给予称号
        if (!title.roleHasTitle(titleId)) {
            Title.addTitle(roleId, titleId, "", -1, true);
            title.onTitle(titleId);
        }
        return true;
    }
}
