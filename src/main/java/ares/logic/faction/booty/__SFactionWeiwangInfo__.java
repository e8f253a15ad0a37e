/*
 * Empty abstract Protocol base that SFactionWeiwangInfo extends; it adds nothing.
 */
package ares.logic.faction.booty;

import xio.Protocol;

abstract class __SFactionWeiwangInfo__ extends Protocol
{

}
