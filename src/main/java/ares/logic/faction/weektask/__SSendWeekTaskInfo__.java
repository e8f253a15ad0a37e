/*
 * Empty parent of SSendWeekTaskInfo, placing that message class under xio.Protocol.
 */
package ares.logic.faction.weektask;

import xio.Protocol;

abstract class __SSendWeekTaskInfo__ extends Protocol
{
}
