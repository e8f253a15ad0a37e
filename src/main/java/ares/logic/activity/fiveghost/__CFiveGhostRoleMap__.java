/*
 * Empty package-private abstract subclass of Protocol with no members.
 */
package ares.logic.activity.fiveghost;

import xio.Protocol;

abstract class __CFiveGhostRoleMap__ extends Protocol {

}
