/*
 * Package-private abstract parent of SActivityInfo, extending xio.Protocol with no members.
 */
package ares.logic.activity.activelist;

import xio.Protocol;

abstract class __SActivityInfo__ extends Protocol {
}
