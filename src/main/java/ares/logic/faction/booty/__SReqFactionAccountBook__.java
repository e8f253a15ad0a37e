/*
 * Empty abstract Protocol base that SReqFactionAccountBook extends; it adds nothing.
 */
package ares.logic.faction.booty;

import xio.Protocol;

abstract class __SReqFactionAccountBook__ extends Protocol
{

}
