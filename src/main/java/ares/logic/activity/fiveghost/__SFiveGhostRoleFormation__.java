/*
 * Empty abstract base of SFiveGhostRoleFormation, adding nothing to Protocol.
 */
package ares.logic.activity.fiveghost;

import xio.Protocol;

abstract class __SFiveGhostRoleFormation__ extends Protocol {

}
