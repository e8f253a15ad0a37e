/*
 * Abstract base class with no members, extending xio Protocol.
 */
package ares.logic.msg.report;

import xio.Protocol;

abstract class __SPreReportRole__ extends Protocol {
}
