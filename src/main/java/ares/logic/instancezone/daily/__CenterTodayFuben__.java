/*
 * Empty abstract base placing its subclass under xio Protocol, with no members.
 */
package ares.logic.instancezone.daily;

import xio.Protocol;

abstract class __CenterTodayFuben__ extends Protocol
{
}
