/*
 * Empty abstract base through which SMagicianNpc extends xio Protocol.
 */
package ares.logic.activity.magician;

import xio.Protocol;

abstract class __SMagicianNpc__ extends Protocol {
}
