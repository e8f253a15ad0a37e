/*
 * Grants a title to a role as a rank award; a title the role already holds is first removed and
 * then granted again, then switched on with onTitle.
 */
package ares.logic.ranklist.proc;

import ares.log.Logger;
import ares.logic.title.STitleConfig;
import ares.logic.title.Title;
import ares.logic.title.TitleManager;

import xdb.Procedure;

public class PAddRankAwardTitleProc extends Procedure {

    private static final Logger logger = Logger.getLogger(PAddRankAwardTitleProc.class);

    private final long roleId;

    private final int titleId;

    public PAddRankAwardTitleProc(long roleId, int titleId) {
        this.roleId = roleId;
        this.titleId = titleId;
    }

    @Override
    protected boolean process() throws Exception {
        Title title = new Title(this.roleId, false);
        // Removing a held title first lets the add below grant it anew instead of skipping it.
        if (title.roleHasTitle(this.titleId)) {
            Title.removeTitle(this.roleId, this.titleId);
        }
        // If the role is still reported as holding the title, nothing is added and the call still
        // returns true.
        if (!title.roleHasTitle(titleId)) {
            STitleConfig titleConfig = TitleManager.getTitleConfigById(this.titleId);
            // An unknown title id is logged and fails the procedure before the add is attempted.
            if (null == titleConfig) {
                logger.error("配置的titleId不存在 ：" + this.titleId);
                return false;
            }
            Title.addTitle(this.roleId, this.titleId, "", -1L, true);
            title.onTitle(this.titleId);
        }
        return true;
    }

}
