/*
 * Empty abstract subclass of Protocol; it declares no fields or methods.
 */
package ares.logic.activity.fiveghost;

import xio.Protocol;

abstract class __CFiveGhostRoleAction__ extends Protocol {

}
