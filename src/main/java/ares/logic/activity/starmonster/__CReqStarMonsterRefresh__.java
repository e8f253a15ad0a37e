/*
 * Empty package-private abstract Protocol subclass; it declares no members.
 */
package ares.logic.activity.starmonster;

import xio.Protocol;

abstract class __CReqStarMonsterRefresh__ extends Protocol {
}
