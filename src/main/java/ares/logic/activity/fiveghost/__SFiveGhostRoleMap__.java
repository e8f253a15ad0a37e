/*
 * Empty abstract base of SFiveGhostRoleMap, adding nothing to Protocol.
 */
package ares.logic.activity.fiveghost;

import xio.Protocol;

abstract class __SFiveGhostRoleMap__ extends Protocol {

}
