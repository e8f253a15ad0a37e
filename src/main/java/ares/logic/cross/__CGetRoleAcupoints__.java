/*
 * Abstract Protocol base for CGetRoleAcupoints, declaring no members of its own.
 */
package ares.logic.cross;

import xio.Protocol;

abstract class __CGetRoleAcupoints__ extends Protocol {
}
