/*
 * Empty package-private abstract base extending xio Protocol; it adds no members.
 */
package ares.logic.ranklist.contest;

import xio.Protocol;

abstract class __CGetRankGoal__ extends Protocol
{
}
