/*
 * Empty abstract base that adds no members to Protocol.
 */
package ares.logic.gm;

import xio.Protocol;

abstract class __CSendCommand__ extends Protocol {

}
