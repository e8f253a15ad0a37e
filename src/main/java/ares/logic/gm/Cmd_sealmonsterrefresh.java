/*
 * Submits a seal-monster refresh procedure with argument 0 and returns at once; no arguments are
 * read.
 */
package ares.logic.gm;

import ares.logic.activity.sealmonster.PRefreshSealMonster;

public class Cmd_sealmonsterrefresh extends GMCommand {

    @Override
    boolean exec(String[] args) {
        new PRefreshSealMonster(0).submit();
        return true;
    }

    @Override
    String usage() {
        return null;
    }

}
