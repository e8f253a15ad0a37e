/*
 * Package-private abstract parent of SRefreshActivityListFinishTimes, extending xio.Protocol,
 * adding nothing.
 */
package ares.logic.activity.activelist;

import xio.Protocol;

abstract class __SRefreshActivityListFinishTimes__ extends Protocol {
}
