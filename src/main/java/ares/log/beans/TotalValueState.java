/*
 * Starts with an empty row list, and the getter returns that live list, so callers add rows to it
 * directly.
 */
package ares.log.beans;

import java.util.ArrayList;
import java.util.List;

/**
 * The log analysis shown over JMX: the charge rows.
 */
public class TotalValueState {
	private List<ChargeUser> chargeUsersList = new ArrayList<ChargeUser>();

	public List<ChargeUser> getChargeUsersList() {
		return chargeUsersList;
	}
}
