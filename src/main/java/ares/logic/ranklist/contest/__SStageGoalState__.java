/*
 * Empty abstract parent of SStageGoalState; it only extends xio Protocol.
 */
package ares.logic.ranklist.contest;

import xio.Protocol;

abstract class __SStageGoalState__ extends Protocol
{
}
