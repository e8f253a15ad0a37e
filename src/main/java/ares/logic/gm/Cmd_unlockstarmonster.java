/*
 * Resets star monster unlocks for every role whose stored camp type is above zero. The Properties
 * table is walked first only to gather those role ids. Each role then gets its own procedure,
 * awaited with get before the next starts, which sets three star monsters chosen by the role's
 * camp. The GM receives the number of procedures that finished without throwing.
 */
package ares.logic.gm;

import ares.logic.PropRole;
import ares.logic.activity.starmonster.BeatStarMonsterRole;

import java.util.LinkedList;
import java.util.List;

import xbean.Properties;

import xdb.Procedure;
import xdb.TTable;

public class Cmd_unlockstarmonster extends GMCommand {
    @Override
    boolean exec(String[] args) {
        //伏魔解锁重置
        final List<Long> roleIds = new LinkedList<>();
        xtable.Properties.getTable().walk(new TTable.IWalk<Long, Properties>() {
            @Override
            public boolean onRecord(Long k, Properties role) {
                // Roles with a camp type of zero or below are not collected.
                if(role.getCamptype() > 0) {
                    roleIds.add(k);
                }
                return true;
            }
        });
        int count = 0;
        for(long roleId: roleIds) {
            try {
                new Procedure() {
                    @Override
                    protected boolean process() throws Exception {
                        BeatStarMonsterRole starMonsterRole = BeatStarMonsterRole.getBeatStarMonsterRole(roleId, false);
                        int camp = PropRole.getPropRole(roleId, true).getCamp();
                        // The camp here comes from PropRole, not from the walked record. A camp
                        // other than 1 or 2 sets nothing yet still adds to the count.
                        if(camp ==1) {
                            starMonsterRole.setStarMonster(20303);
                            starMonsterRole.setStarMonster(20304);
                            starMonsterRole.setStarMonster(20305);
                        } else if(camp == 2) {
                            starMonsterRole.setStarMonster(20435);
                            starMonsterRole.setStarMonster(20436);
                            starMonsterRole.setStarMonster(20437);

                        }
                        return true;
                    }
                }.submit().get();
                count++;
            }catch (Exception e) {
                e.printStackTrace();
            }
        }
        sendToGM("完成伏魔解锁重置" + count);
        return true;
    }
    
    @Override
    String usage() {
        return "//unlockstarmonster";
    }
}
