/*
 * Empty abstract base; subclasses inherit everything from xio Protocol through it.
 */
package cross.rsp.pvp;

import xio.Protocol;

abstract class __CSReqCrossPvpTeamInfo__ extends Protocol {
}
