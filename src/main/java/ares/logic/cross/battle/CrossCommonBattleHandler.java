/*
 * Per-activity callbacks that CrossBattleRole calls at each battle stage, holding both leaders'
 * ids and ordered member sets; on the host side CrossBattleRole adds guest members to guestMembers
 * before onBattleCanStart.
 */
package ares.logic.cross.battle;

import java.util.LinkedHashSet;
import java.util.Set;

public abstract class CrossCommonBattleHandler {
	protected boolean isHost;
	protected long hostRoleId;
	protected long guestRoleId;
	protected Set<Long> hostMembers = new LinkedHashSet<Long>();
	protected Set<Long> guestMembers = new LinkedHashSet<Long>();

    public abstract void onBattleStartFail(byte from, byte reason);

    public abstract void onBattleCanStart();

    public abstract void onBattleStart();

    public abstract void onBattleEnd();
}
