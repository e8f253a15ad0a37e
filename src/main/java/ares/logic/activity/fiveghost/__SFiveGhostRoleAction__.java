/*
 * Empty abstract base of SFiveGhostRoleAction, adding nothing to Protocol.
 */
package ares.logic.activity.fiveghost;

import xio.Protocol;

abstract class __SFiveGhostRoleAction__ extends Protocol {

}
