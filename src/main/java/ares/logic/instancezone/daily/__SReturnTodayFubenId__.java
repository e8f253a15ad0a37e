/*
 * Empty base that makes SReturnTodayFubenId an xio Protocol; it adds no members.
 */
package ares.logic.instancezone.daily;

import xio.Protocol;

abstract class __SReturnTodayFubenId__ extends Protocol
{
}
