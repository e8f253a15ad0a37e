/*
 * Empty base that makes STodayFubenSchedule an xio Protocol; it adds no members.
 */
package ares.logic.instancezone.daily;

import xio.Protocol;

abstract class __STodayFubenSchedule__ extends Protocol
{
}
