/*
 * A Procedure built from a role id; its process step keeps no state and returns true.
 */
package ares.logic.item.onlinegift;

import xdb.Procedure;

public class PTotalLoginOnline extends Procedure {

    public PTotalLoginOnline(final long roleId) {
    }

    @Override
    protected boolean process() throws Exception {
        return true;
    }

}
