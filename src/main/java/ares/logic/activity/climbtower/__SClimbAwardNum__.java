/*
 * Empty package-private abstract base that makes its subclass an xio.Protocol.
 */
package ares.logic.activity.climbtower;

import xio.Protocol;

abstract class __SClimbAwardNum__ extends Protocol {

}
