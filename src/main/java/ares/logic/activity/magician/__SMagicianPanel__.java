/*
 * Empty abstract base through which SMagicianPanel extends xio Protocol.
 */
package ares.logic.activity.magician;

import xio.Protocol;

abstract class __SMagicianPanel__ extends Protocol {
}
