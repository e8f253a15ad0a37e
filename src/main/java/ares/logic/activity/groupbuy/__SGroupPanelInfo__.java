/*
 * Package-private abstract base for SGroupPanelInfo, extending xio.Protocol without adding
 * members.
 */
package ares.logic.activity.groupbuy;

import xio.Protocol;

abstract class __SGroupPanelInfo__ extends Protocol
{
}
