/*
 * Abstract xio Protocol base class with no members of its own.
 */
package ares.logic.activity.guardsbattle;

import xio.Protocol;

abstract class __STeamGather__ extends Protocol {

}
