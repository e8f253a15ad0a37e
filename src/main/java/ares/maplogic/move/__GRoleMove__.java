/*
 * Declares a package-private abstract Protocol subtype with no members of its own.
 */
package ares.maplogic.move;

import xio.Protocol;

abstract class __GRoleMove__ extends Protocol {
}
