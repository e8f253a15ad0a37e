/*
 * Abstract base that ties SAcuPointInfo to the xio Protocol type.
 */
package ares.logic.attr.acupoint;

import xio.Protocol;

abstract class __SAcuPointInfo__ extends Protocol {
}
