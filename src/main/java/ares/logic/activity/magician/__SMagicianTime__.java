/*
 * Empty abstract base through which SMagicianTime extends xio Protocol.
 */
package ares.logic.activity.magician;

import xio.Protocol;

abstract class __SMagicianTime__ extends Protocol {
}
