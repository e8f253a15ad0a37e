/*
 * Empty package-private abstract subclass of Protocol that adds no members.
 */
package ares.logic.activity.pagoda;

import xio.Protocol;

abstract class __SChallengeInfo__ extends Protocol
{
}
