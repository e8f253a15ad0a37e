/*
 * Adds one partner to a role's partner column with a source value. When the caller passes a result
 * map, the gain is also recorded there as an item entry, so the caller can report what was
 * granted.
 */
package ares.logic.xiake;

import ares.logic.activity.award.AwardItem;
import ares.logic.activity.award.Item;

import java.util.Map;

import xdb.Procedure;

public class PAddXiake extends Procedure {

    private final long roleId;

    private final int xiakeId;

    private final int from;

    private final Map<Integer, AwardItem> result;

    public PAddXiake(long roleId, int xiakeId, int from, Map<Integer, AwardItem> result) {
        this.roleId = roleId;
        this.xiakeId = xiakeId;
        this.from = from;
        this.result = result;
    }

    @Override
    protected boolean process() throws Exception {
        XiaKeColumn xiaKeColumn = XiaKeColumn.getXiaKeColumn(roleId, false);
        if (!xiaKeColumn.addXiaKe(xiakeId, from)) {
            return false;
        }
        // A null result map skips reporting. The entry under key 12 is created on first use and
        // reused after that, so several grants into one map pile up as separate one-count items.
        if (result != null) {
            AwardItem old = result.get(12);
            if (null == old) {
                old = new AwardItem();
                result.put(12, old);
            }
            old.getItems().add(new Item(xiakeId, 1, 0, 0));
        }
        return true;
    }
}
