/*
 * One treasure map state step for a role, returning whether it succeeded.
 */
package ares.logic.activity.treasuremap.state;

import ares.logic.activity.treasuremap.TreasureMap;

public interface IStateHandler {
    boolean doLogic(final long roleId, final TreasureMap treasureMap);
}
