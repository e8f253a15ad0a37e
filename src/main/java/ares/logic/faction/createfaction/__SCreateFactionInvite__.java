/*
 * Empty package-private base that SCreateFactionInvite extends to become an xio Protocol.
 */
package ares.logic.faction.createfaction;

import xio.Protocol;

abstract class __SCreateFactionInvite__ extends Protocol {

}
