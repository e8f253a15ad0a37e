/*
 * Empty abstract parent of SGetStageGoal; it only extends xio Protocol.
 */
package ares.logic.ranklist.contest;

import xio.Protocol;

abstract class __SGetStageGoal__ extends Protocol
{
}
