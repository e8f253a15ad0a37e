/*
 * Abstract package-private subclass of xio Protocol that adds no members of its own.
 */
package ares.logic.move;

import xio.Protocol;

abstract class __SSetRoleTeamInfo__ extends Protocol {
}
