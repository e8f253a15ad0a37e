/*
 * Empty package-private abstract subclass of xio Protocol; it declares no members.
 */
package ares.logic.cross.activity.shushanpk;

import xio.Protocol;

abstract class __SRefreshShuShanPKBox__ extends Protocol {
}
