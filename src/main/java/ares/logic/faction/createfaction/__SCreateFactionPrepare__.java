/*
 * Empty package-private base that SCreateFactionPrepare extends to become an xio Protocol.
 */
package ares.logic.faction.createfaction;

import xio.Protocol;

abstract class __SCreateFactionPrepare__ extends Protocol {

}
