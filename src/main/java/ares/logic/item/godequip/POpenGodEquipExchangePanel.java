/*
 * Procedure that tells a role how many exchange points it has left. It reads the role's current
 * points read-only, subtracts them from the configured SHENBING_EXCHANGE_MAX and sends the
 * difference in an SOpenExchangePanel.
 */
package ares.logic.item.godequip;

import ares.logic.EnumerManager;
import ares.logic.Prop3Role;
import ares.logic.item.SOpenExchangePanel;
import ares.logic.util.CommonUtil;

import xdb.Procedure;

public class POpenGodEquipExchangePanel extends Procedure {

	private final long roleId;

	public POpenGodEquipExchangePanel(long roleId) {
		super();
		this.roleId = roleId;
	}

	@Override
	protected boolean process() throws Exception {
		Prop3Role xprop = Prop3Role.getPropRole(roleId, true);
		// The result is not clamped: 120 current points against a maximum of 100 sends -20.
		int restPoints = EnumerManager.getIntegerValue("SHENBING_EXCHANGE_MAX")
				- xprop.getCurrentpoints();
		SOpenExchangePanel send = new SOpenExchangePanel();
		send.restpoints = restPoints;
		CommonUtil.sendProtocol(roleId, send);
		return true;
	}
}
