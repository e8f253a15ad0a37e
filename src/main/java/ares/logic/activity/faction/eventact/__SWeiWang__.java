/*
 * An empty abstract Protocol base that SWeiWang extends; it adds no members.
 */
package ares.logic.activity.faction.eventact;

import xio.Protocol;

abstract class __SWeiWang__ extends Protocol
{
}
