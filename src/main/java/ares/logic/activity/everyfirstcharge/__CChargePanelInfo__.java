/*
 * Empty package-private abstract class that only extends xio.Protocol.
 */
package ares.logic.activity.everyfirstcharge;

import xio.Protocol;

abstract class __CChargePanelInfo__ extends Protocol {
}
