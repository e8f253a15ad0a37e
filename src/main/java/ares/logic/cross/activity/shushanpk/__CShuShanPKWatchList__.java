/*
 * Empty package-private abstract subclass of xio Protocol with no members of its own.
 */
package ares.logic.cross.activity.shushanpk;

import xio.Protocol;

abstract class __CShuShanPKWatchList__ extends Protocol {
}
