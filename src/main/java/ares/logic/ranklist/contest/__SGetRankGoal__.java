/*
 * Empty abstract parent of SGetRankGoal; it only extends xio Protocol.
 */
package ares.logic.ranklist.contest;

import xio.Protocol;

abstract class __SGetRankGoal__ extends Protocol
{
}
