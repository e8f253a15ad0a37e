/*
 * An empty abstract Protocol base that SEventActInfo extends; it adds no members.
 */
package ares.logic.activity.faction.eventact;

import xio.Protocol;

abstract class __SEventActInfo__ extends Protocol
{
}
