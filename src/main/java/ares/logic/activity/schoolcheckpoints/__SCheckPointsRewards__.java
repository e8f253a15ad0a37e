/*
 * Declares an empty package-private abstract subclass of the xio Protocol class.
 */
package ares.logic.activity.schoolcheckpoints;

import xio.Protocol;

abstract class __SCheckPointsRewards__ extends Protocol
{
}
